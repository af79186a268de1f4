/*
 * Binds shop product cards in a RecyclerView from RegimentalShopBean items, each showing a price
 * label, a name and an image loaded through Glide. Taps on a card's llhot area are reported to a
 * registered callback by position. loadUrlImage builds each image request from the settings held
 * in a GlideBean.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellator.ljyh.tools.Configs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.RegimentalShopBean;

public class ReXiaoShopAd extends CommonRecyclerAdapter<RegimentalShopBean>{
    private OnLikeTeacherTabItemCallback onLikeTeacherTabItemCallback;
    public ReXiaoShopAd(Context context) {
        super(context);


    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.shouyetui;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RegimentalShopBean item = mList.get(position);
        // A null tvxsnum shows ￥0; otherwise the value is prefixed with ￥, so "12.5" becomes
        // ￥12.5.
        if (item.getTvxsnum() == null) {
            holder.setText(R.id.tvxsnum, "￥0");
        } else {
            holder.setText(R.id.tvxsnum, "￥" + item.getTvxsnum());
        }
        holder.setText(R.id.tvname,item.getTvname());
        ImageView ivshop=holder.get(R.id.ivshop);
        LinearLayout llhot=holder.get(R.id.llhot);

        GlideBean mGlideBean=new GlideBean(item.getIvshop(), ivshop, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        loadUrlImage(mContext,mGlideBean);

        // position is captured when the row is bound, and a click with no registered callback does
        // nothing.
        llhot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onLikeTeacherTabItemCallback!=null){
                    onLikeTeacherTabItemCallback.onLikeTeacherTabClick(position);
                }
            }
        });
    }

    /**
     * Turns a GlideBean into RequestOptions. A size override is added only when both width and
     * height are positive, and the transformation, placeholder and error image only when set
     * (non-null or non-zero). The disk cache strategy is always applied, then the URL is loaded
     * into the bean's ImageView.
     */
    public void  loadUrlImage(Context mContext,GlideBean mGlideBean) {
        RequestOptions options = new RequestOptions();
        if (mGlideBean.getWidth() > 0 && mGlideBean.getHeigh() > 0) {
            options.override(mGlideBean.getWidth(), mGlideBean.getHeigh());
        }
        BitmapTransformation transformation = mGlideBean.getTransformation();
        if (transformation != null) {
            options.transform(transformation);
        }
        int placeholderImage = mGlideBean.getPlaceholderImage();
        if (placeholderImage != 0) {
            options.placeholder(placeholderImage);
        }
        int errorImage = mGlideBean.getErrorImage();
        if (errorImage != 0) {
            options.error(errorImage);
        }
        // Any non-zero type other than CENTER_CROP or FIT_CENTER adds no scaling option.
        int loadImageType = mGlideBean.getLoadImageType();
        if (loadImageType != 0) {
            if (loadImageType == Configs.CENTER_CROP) {
                options.centerCrop();
            }
            if (loadImageType == Configs.FIT_CENTER) {
                options.fitCenter();
            }

        }
        options.diskCacheStrategy(mGlideBean.getDiskCacheStrategy());
        Glide.with(mContext).load(mGlideBean.getUrl()).apply(options).into(mGlideBean.getImageView());
    }


    /**
     * Stores the single callback used by the click listener; a later call replaces the previous
     * one, and passing null turns click reporting off.
     */
    public void setOnWenDaTabItemCallback(OnLikeTeacherTabItemCallback onLikeTeacherTabItemCallback) {
        this.onLikeTeacherTabItemCallback = onLikeTeacherTabItemCallback;
    }
    /**
     * Receives the adapter position of a tapped llhot area.
     */
    public interface OnLikeTeacherTabItemCallback {
        void onLikeTeacherTabClick(int pos);
    }
}
