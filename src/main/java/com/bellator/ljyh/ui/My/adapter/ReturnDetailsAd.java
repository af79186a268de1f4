/*
 * Fills one returned-goods row from an OrderItem with a thumbnail, the name, the option name, the
 * unit price and the quantity.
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
import com.bellator.ljyh.ui.My.bean.OrderItem;

/**
 * 退货详情里退回的商品：图片、名称、规格、单价与数量。
 */
public class ReturnDetailsAd extends BaseUiAdapter<OrderItem> {

    public ReturnDetailsAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Because rows are reused, the image load below is started again on every bind so that a
        // reused row is given this item's picture.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_return_goods_item, null);
        }
        ImageView ivReturnGoodsImage = ViewHolder.get(view, R.id.ivReturnGoodsImage);
        TextView tvReturnGoodsName = ViewHolder.get(view, R.id.tvReturnGoodsName);
        TextView tvReturnGoodsSpec = ViewHolder.get(view, R.id.tvReturnGoodsSpec);
        TextView tvReturnGoodsPrice = ViewHolder.get(view, R.id.tvReturnGoodsPrice);
        TextView tvReturnGoodsNum = ViewHolder.get(view, R.id.tvReturnGoodsNum);

        OrderItem item = getItem(position);
        // The thumbnail path goes through tools.getImageSeverUrl and is bundled with the target
        // ImageView and a drawable resource in a GlideBean for tools.loadUrlImage.
        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(item.getZt_thumb()), ivReturnGoodsImage, R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);
        tvReturnGoodsName.setText(item.getGoods_name());
        tvReturnGoodsSpec.setText(item.getGoods_option_name());
        // Price and count are shown as sent with only a prefix added: a price of 12.50 and a total
        // of 2 display as "¥ 12.50" and "x 2".
        tvReturnGoodsPrice.setText("¥ " + item.getGoods_price());
        tvReturnGoodsNum.setText("x " + item.getTotal());
        return view;
    }
}
