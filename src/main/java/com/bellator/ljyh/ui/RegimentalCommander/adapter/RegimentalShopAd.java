/*
 * Binds RegimentalShopBean items into regimentalshop_item rows of a RecyclerView, showing the
 * tvxsnum value and a product image with rounded corners. Its loadUrlImage builds Glide
 * RequestOptions from a GlideBean the same way as the method of the same name in ReXiaoShopAd.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bellator.ljyh.tools.Configs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.RegimentalShopBean;
import com.bellator.ljyh.view.GlideRoundTransform;

public class RegimentalShopAd extends CommonRecyclerAdapter<RegimentalShopBean>{
    public RegimentalShopAd(Context context) {
        super(context);
    }
    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.regimentalshop_item;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RegimentalShopBean item=mList.get(position);

        // A null tvxsnum shows plain "0"; other values are shown as given, with no currency
        // prefix.
        if(item.getTvxsnum()==null){
            holder.setText(R.id.tvxsnum,"0");
        }else{
            holder.setText(R.id.tvxsnum,item.getTvxsnum());
        }


        ImageView ivshop=holder.get(R.id.ivshop);


        // The bean carries the URL, target view and placeholder. A GlideRoundTransform with
        // argument 4 is added, and loadUrlImage applies it through options.transform.
        GlideBean mGlideBean=new GlideBean(item.getIvshop(), ivshop, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        mGlideBean.setTransformation(new GlideRoundTransform(mContext,4));
        loadUrlImage(mContext,mGlideBean);
    }
    /**
     * Options are added only when the bean sets them: override needs both sizes above zero, and
     * placeholder and error need non-zero resource ids. A load type of 0 adds no scaling option,
     * while CENTER_CROP or FIT_CENTER from Configs picks that mode. The disk cache strategy is set
     * unconditionally before loading.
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
}
