/*
 * Fills the shared order-goods row for one free gift item with its thumbnail, name, unit, market
 * price as the current price, product price as the old price, and quantity. The image loader comes
 * from the inherited tools field, and the thumbnail URL is passed exactly as received.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.GsOrderDetails;

public class OderGiftGoodAd extends BaseUiAdapter<GsOrderDetails.DataBean.DetailBean.GiftInfo.GiftGoods> {
    public OderGiftGoodAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_goods, null);
        }
        ImageView ivOrderGoodsImage = ViewHolder.get(view, R.id.ivOrderGoodsImage);
        TextView tvOrderGoodsName = ViewHolder.get(view, R.id.tvOrderGoodsName);
        TextView tvDanwei = ViewHolder.get(view, R.id.tvDanwei);
        TextView tvOrderGoodsPriecs = ViewHolder.get(view, R.id.tvOrderGoodsPriecs);
        TextView tvOrderGoodsNums = ViewHolder.get(view, R.id.tvOrderGoodsNums);
        TextView tvgifttitle = ViewHolder.get(view, R.id.tvgifttitle);
        TextView tvoldPrice = ViewHolder.get(view, R.id.tvoldPrice);
        GsOrderDetails.DataBean.DetailBean.GiftInfo.GiftGoods item = getItem(position);
        GlideBean mGlideBean = new GlideBean(item.getShare_thumb(), ivOrderGoodsImage, R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);
        // Visibility is set on every bind rather than only when the row is inflated, so a reused
        // row shows the old price and gift title the same way as a new one.
        tvoldPrice.setVisibility(View.VISIBLE);
        tvOrderGoodsName.setText(item.getGoods_name());
        tvDanwei.setText("单位:"+item.getUnit());
        tvOrderGoodsPriecs.setText("¥" + item.getMarketprice());
        tvoldPrice.setText("¥" + item.getProductprice());
        // Values are concatenated as received, so a getter that returns null shows the text null
        // in the row.
        tvOrderGoodsNums.setText("x" + item.getTotal());
        tvgifttitle.setVisibility(View.VISIBLE);
        return view;
    }
}
