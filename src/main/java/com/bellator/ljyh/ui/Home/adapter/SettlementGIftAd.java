/*
 * Renders each gift promotion of an order settlement as a title above a nested list of its gift
 * goods, with one inner adapter per row.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.NewOrderSettlementGs;
import com.bellator.ljyh.view.CListView;

public class SettlementGIftAd extends BaseUiAdapter<NewOrderSettlementGs.Databean.GoodsList.mzdata> {
    public SettlementGIftAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
          if(view==null){
              view = View.inflate(mContext, R.layout.ad_order_gift,null);
          }

        TextView tvgifttitle = ViewHolder.get(view, R.id.tvgifttitle);
        CListView clgiftshop = ViewHolder.get(view, R.id.clgiftshop);
        NewOrderSettlementGs.Databean.GoodsList.mzdata item = getItem(position);

        // A fresh inner adapter is built on every bind, so a recycled row always lists the goods
        // of its current promotion and never those of the item it showed before.
        SettlementGiftGoodsAd settlementGiftGoodsAd = new SettlementGiftGoodsAd(mContext);
        settlementGiftGoodsAd.setList(item.getManzeng_goos());
        clgiftshop.setAdapter(settlementGiftGoodsAd);
        tvgifttitle.setText(item.getTitle());
        return view;
    }
}
