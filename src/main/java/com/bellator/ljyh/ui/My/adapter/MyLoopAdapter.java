/*
 * Feeds a looping RecyclerView with one page per image URL in thumb, and each page shows that
 * image plus a QR bitmap decoded from the shared code string. When code is null, the page instead
 * shows the same URL as a round avatar and hides the layout that holds the image and QR code.
 * Images load through loadUrlImage, which turns the settings of a GlideBean into Glide
 * RequestOptions and starts the load into the bean's ImageView.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bellator.ljyh.tools.Configs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.ui.Home.adapter.IndexLoopAdapter;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.RLoopRecyclerView;

import java.util.List;

public class MyLoopAdapter extends RLoopRecyclerView.LoopAdapter<IndexLoopAdapter.MyViewHolder>{
    private List<String> thumb;//图片
    private Context context;
    private String code;
    /**
     * Holds the bitmap from the most recent bind; each bind decodes code again and overwrites it.
     */
    private Bitmap btimg;//解码后的图片

    public MyLoopAdapter(Context context, String code, List<String> thumb) {
        this.context = context;
        this.code = code;
        this.thumb = thumb;
    }
    @Override
    public IndexLoopAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.invitedimg, parent, false);
        return new IndexLoopAdapter.MyViewHolder(inflate);
    }

    @Override
    public int getItemRawCount() {
        // Number of real pages, one per entry in thumb.
        return thumb.size();
    }

    @Override
    public void onBindLoopViewHolder(IndexLoopAdapter.MyViewHolder holder, int position) {
        String photo = thumb.get(position);
        ImageView invitedimger = holder.itemView.findViewById(R.id.invitedimger);//二维码
        ImageView ivhead = holder.itemView.findViewById(R.id.ivhead);//头像布局
        RelativeLayout rlimgs = holder.itemView.findViewById(R.id.rlimgs);//图片布局
        ImageView invitedimg = holder.itemView.findViewById(R.id.invitedimg);//邀请图
        LinearLayout layout=holder.itemView.findViewById(R.id.llimg);//图片背景布局
        GlideBean mGlideBean = new GlideBean(photo, invitedimg, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        // A null code switches the page to avatar mode, loading the same photo URL into ivhead
        // with a circular transform.
        if (code==null){
            rlimgs.setVisibility(View.GONE);
            ivhead.setVisibility(View.VISIBLE);
            GlideBean mGlideBean1 = new GlideBean(photo, ivhead, R.drawable.my_page_head_portrait_img);
            mGlideBean1.setTransformation(new GlideCircleTransform());
            loadUrlImage(context, mGlideBean1);
        }else {
            rlimgs.setVisibility(View.VISIBLE);
            ivhead.setVisibility(View.GONE);
        }
        // Runs in both modes, so invitedimg receives the photo even while its layout is hidden.
        loadUrlImage(context, mGlideBean);
        // In avatar mode code is null, so stringToBitmap returns null and the QR view is cleared.
        btimg=stringToBitmap(code);
        invitedimger.setImageBitmap(btimg);
    }

    public Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Base64-decodes the text between the first and second comma, or up to the end when
            // there is only one comma. A null string, a string with no comma or invalid Base64
            // throws here; the catch below swallows it and null is returned. Bytes that are not an
            // image make decodeByteArray return null as well.
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public  void loadUrlImage(Context mContext, GlideBean mGlideBean){

        RequestOptions options = new RequestOptions();
        // 设置宽高，注意override
        if (mGlideBean.getWidth() > 0 && mGlideBean.getHeigh() > 0)
            options.override(mGlideBean.getWidth(), mGlideBean.getHeigh());

        // 变换
        BitmapTransformation transformation = mGlideBean.getTransformation();
        if (transformation != null)
            options.transform(transformation);

        // 占位图
        int placeholderImage = mGlideBean.getPlaceholderImage();
        // A resource id of 0 means no placeholder, and the error image below follows the same
        // rule.
        if (placeholderImage != 0)
            options.placeholder(placeholderImage);

        // 异常图
        int errorImage = mGlideBean.getErrorImage();
        if (errorImage != 0)
            options.error(errorImage);
        // 处理ImageView的显示
        int loadImageType = mGlideBean.getLoadImageType();
        // Only CENTER_CROP and FIT_CENTER change scaling. Other non-zero values are
        // ignored.
        if (loadImageType != 0) {
            if (loadImageType == Configs.CENTER_CROP)
                options.centerCrop();
            if (loadImageType == Configs.FIT_CENTER)
                options.fitCenter();
        }
        // 缓存方式
        options.diskCacheStrategy(mGlideBean.getDiskCacheStrategy());
        // 加载图片
        Glide.with(mContext)
                .load(mGlideBean.getUrl())
                .apply(options)
                .into(mGlideBean.getImageView());
    }
}
