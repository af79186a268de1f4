/*
 * RecyclerView adapter whose items are image addresses, each shown in the main image view of an
 * invite card. The constructor's code is a string whose part after the first comma is Base64 image
 * data; it is decoded into a bitmap on every bind and shown in invitedimger. A null code switches
 * rows to a circular head image in place of the card panel. Tapping a row passes its address and
 * the decoded bitmap to the InvitedNew listener. Images are loaded through the adapter's own Glide
 * helper, built from the settings in each GlideBean.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bellator.ljyh.tools.Configs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.interfaces.InvitedNew;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.view.GlideCircleTransform;

public class InvitedActivityAd extends CommonRecyclerAdapter<String> {
    private String code;
    private InvitedNew invitedNew;
    private GlobalTools tools;
    /**
     * One field shared by all rows and overwritten on each bind; the click handler reads it at tap
     * time, not the value from its own bind.
     */
    private Bitmap btimg;

    public InvitedActivityAd(Context context,String code) {
        super(context);
        this.code=code;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.invitedimg;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final String item = mList.get(position);
        final ImageView invitedimger = holder.get(R.id.invitedimger);
        final ImageView ivhead = holder.get(R.id.ivhead);
        final RelativeLayout rlimgs = holder.get(R.id.rlimgs);
        final ImageView invitedimg = holder.get(R.id.invitedimg);
         LinearLayout llimg = holder.get(R.id.llimg);
         GlideBean mGlideBean1;
        // The card image is loaded in both branches below; only the head image depends on code.
        final GlideBean mGlideBean = new GlideBean(item,invitedimg, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        // With no code, the card panel is hidden and the same address is shown as a round head
        // picture with its own placeholder.
        if (code==null){
            rlimgs.setVisibility(View.GONE);
            ivhead.setVisibility(View.VISIBLE);
            mGlideBean1= new GlideBean(item,ivhead, R.drawable.my_page_head_portrait_img);
            mGlideBean1.setTransformation( new GlideCircleTransform());
            loadUrlImage(mContext, mGlideBean1);
        }else {
            rlimgs.setVisibility(View.VISIBLE);
            ivhead.setVisibility(View.GONE);
        }
        loadUrlImage(mContext, mGlideBean);
        //二维码
         btimg = stringToBitmap(code);
        invitedimger.setImageBitmap(btimg);
        llimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invitedNew != null) {
                    invitedNew.Onclick(item,btimg);
                }
            }
        });

    }
    public Bitmap stringToBitmap(String data) {
        Bitmap bitmap = null;
        try {
            // Expects a header and a payload separated by a comma, such as "header,payload". A
            // string without a comma throws ArrayIndexOutOfBoundsException, which is caught, and
            // null is returned.
            String base64 = data.split(",")[1];
            byte[] bitmapArray;
            bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            // Returns null when the bytes are not a decodable image, so callers may receive null
            // even without an exception.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }
    /**
     * 为imageView加载网络图片
     *
     * @param mContext
     * @param mGlideBean GlideBean
     */
    public void loadUrlImage(Context mContext, GlideBean mGlideBean) {
        // Options are added only for values the GlideBean actually sets, so Glide's defaults apply
        // to everything else.
        RequestOptions options = new RequestOptions();
        // A size override is applied only when both width and height are positive; a single
        // positive dimension is ignored.
        if (mGlideBean.getWidth() > 0 && mGlideBean.getHeigh() > 0) {
            options.override(mGlideBean.getWidth(), mGlideBean.getHeigh());
        }
        BitmapTransformation mTransformation = mGlideBean.getTransformation();
        if (mTransformation != null) {
            options.transform(mTransformation);
        }
        int placeholder = mGlideBean.getPlaceholderImage();
        // Zero is read as "no resource" for both the placeholder and the error image.
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }
        int error = mGlideBean.getErrorImage();
        if (error != 0) {
            options.error(error);
        }
        // A type of 0 means no scaling option. Any other value applies center crop or fit center
        // only when it equals the matching Configs constant.
        int imageType = mGlideBean.getLoadImageType();
        if (imageType != 0) {
            if (imageType == Configs.CENTER_CROP) {
                options.centerCrop();
            }
            if (imageType == Configs.FIT_CENTER) {
                options.fitCenter();
            }
        }
        // The disk cache strategy is always taken from the bean, whatever other settings it has.
        options.diskCacheStrategy(mGlideBean.getDiskCacheStrategy());
        Glide.with(mContext).load(mGlideBean.getUrl())
                .apply(options)
                .into(mGlideBean.getImageView());
    }
    /**
     * Sets the listener that receives the tapped address and the decoded bitmap; while it is null,
     * taps do nothing.
     */
    public void setOnCallBack(InvitedNew callBack) {
        this.invitedNew = callBack;
    }
}
