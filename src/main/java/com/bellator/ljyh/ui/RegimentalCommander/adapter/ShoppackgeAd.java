/*
 * Fills month rows of a BaseUiAdapter from ShoppackgeBean items. It inflates ad_month_money_item
 * only when no recycled row is given, and looks up the time and money text views on every call.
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
 * 礼包收益与管理收益按月列表：月份与当月收益，点击进入当月明细(由页面处理)。
 */
public class ShoppackgeAd extends BaseUiAdapter<ShoppackgeBean> {

    public ShoppackgeAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_month_money_item, null);
        }
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);
        TextView tvmoney = ViewHolder.get(view, R.id.tvmoney);

        ShoppackgeBean item = getItem(position);
        tvtime.setText(item.getTvtime());
        // The amount is shown as text after "¥ " with one space, so "128.00" appears as "¥
        // 128.00". No number formatting is done here.
        tvmoney.setText("¥ " + item.getTvmoney());
        return view;
    }
}
