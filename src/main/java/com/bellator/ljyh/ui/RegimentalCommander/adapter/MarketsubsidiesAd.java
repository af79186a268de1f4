/*
 * Fills one row per month with the month, the subsidy amount and the count of people added. It
 * reuses a recycled row when the list offers one.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.ShoppackgeBean;

/**
 * 市场补贴按月列表：月份、当月补贴与当月新增人数(addnum)。
 */
public class MarketsubsidiesAd extends BaseUiAdapter<ShoppackgeBean> {

    public MarketsubsidiesAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_market_subsidies_item, null);
        }
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);
        TextView tvmoney = ViewHolder.get(view, R.id.tvmoney);
        TextView tvaddnum = ViewHolder.get(view, R.id.tvaddnum);

        // All three labels are set on every call, so nothing from a reused row's previous month
        // remains.
        ShoppackgeBean item = getItem(position);
        tvtime.setText(item.getTvtime());
        tvmoney.setText("¥ " + item.getTvmoney());
        // An addnum of 3 shows as 新增3人.
        tvaddnum.setText("新增" + item.getAddnum() + "人");
        return view;
    }
}
