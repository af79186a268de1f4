/*
 * Shows withdrawal dates with their amounts, using the same ad_month_money_item layout and view
 * ids as ShoppackgeAd. The only difference in binding is that the amount comes from
 * getTvwithdrawal of a withdrawalBean.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.withdrawalBean;

/**
 * 提现记录按日期列表：日期与当日提现金额，点击进入当日明细(由页面处理)。
 */
public class WithdrawalAd extends BaseUiAdapter<withdrawalBean> {

    public WithdrawalAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_month_money_item, null);
        }
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);
        TextView tvmoney = ViewHolder.get(view, R.id.tvmoney);

        withdrawalBean item = getItem(position);
        tvtime.setText(item.getTvtime());
        // The value is appended to "¥ " unchanged. A null amount would read "¥ null", because
        // string concatenation turns null into that word.
        tvmoney.setText("¥ " + item.getTvwithdrawal());
        return view;
    }
}
