/*
 * Fills one gift good's row in the order-goods layout with its image, name, unit, current and
 * original price, and quantity, all taken from one MzGoods item.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.NewOrderSettlementGs;

public class SettlementGiftGoodsAd extends BaseUiAdapter<NewOrderSettlementGs.Databean.GoodsList.mzdata.MzGoods> {
    public SettlementGiftGoodsAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
          if(view==null){
              view = View.inflate(mContext, R.layout.ad_order_goods,null);

          }

        ImageView  ivOrderGoodsImage = ViewHolder.get(view, R.id.ivOrderGoodsImage);
        TextView tvOrderGoodsName = ViewHolder.get(view, R.id.tvOrderGoodsName);
        TextView tvDanwei = ViewHolder.get(view, R.id.tvDanwei);
        TextView tvOrderGoodsPriecs= ViewHolder.get(view, R.id.tvOrderGoodsPriecs);
        TextView tvOrderGoodsNums= ViewHolder.get(view, R.id.tvOrderGoodsNums);

        // tvgifttitle and tvoldPrice are made visible on every bind, so each gift row shows the
        // gift label and the original price whatever state a recycled view was left in.
        TextView tvgifttitle = ViewHolder.get(view, R.id.tvgifttitle);
        TextView tvoldPrice = ViewHolder.get(view, R.id.tvoldPrice);

        NewOrderSettlementGs.Databean.GoodsList.mzdata.MzGoods item = getItem(position);
        // The image comes from the share thumbnail, with a placeholder drawable passed along.
        GlideBean mGlideBean = new GlideBean(item.getShare_thumb(),ivOrderGoodsImage,R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext,mGlideBean);
        tvoldPrice.setVisibility(View.VISIBLE);
        tvOrderGoodsName.setText(item.getTitle());
        // Text is built by prefixing: the unit follows "单位:", both prices get "¥", and an amount
        // of 2 shows as "x2".
        tvDanwei.setText("单位:"+item.getUnit());
        tvOrderGoodsPriecs.setText("¥"+item.getMarketprice());
        tvoldPrice.setText("¥"+item.getProductprice());
        tvOrderGoodsNums.setText("x"+item.getAmount());
        tvgifttitle.setVisibility(View.VISIBLE);
        return view;
    }
}
