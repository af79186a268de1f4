/*
 * Feeds a RecyclerView adapter with plain image address strings. onCreateViewLayoutID returns
 * ad_shophd_item for every view type, and onBindViewHolder loads the mList entry at the bound
 * position into that cell's image view.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;

/**
 * 收益记录里一单多件商品时的横向缩略图列表，每格一张商品图片(地址)。
 */
public class ShophdAd extends CommonRecyclerAdapter<String> {

    public ShophdAd(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.ad_shophd_item;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView ivshophd = holder.get(R.id.ivshophd);
        // The string goes to GlideBean as it is. ReceivingRecordsAd first passes its thumb through
        // tools.getImageSeverUrl, but here each entry is loaded exactly as stored in mList.
        GlideBean mGlideBean = new GlideBean(mList.get(position), ivshophd, R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext, mGlideBean);
    }
}
