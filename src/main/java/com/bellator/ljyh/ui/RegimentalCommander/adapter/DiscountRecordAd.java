/*
 * Turns each withdrawal detail of a month into a list row, inflating the row layout only when the
 * list offers no view to reuse.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsWithdrawalDetails;

/**
 * 某月的提现明细：说明、时间与提现金额。
 */
public class DiscountRecordAd extends BaseUiAdapter<GsWithdrawalDetails.tixian.tixiandeyails> {

    public DiscountRecordAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row still shows its last item, so all three labels are set on every call.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_discount_record_item, null);
        }
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);
        TextView tvmoney = ViewHolder.get(view, R.id.tvmoney);

        GsWithdrawalDetails.tixian.tixiandeyails item = getItem(position);
        tvname.setText(item.getRemarks());
        tvtime.setText(item.getAddtime());
        // The amount gets a "¥ " prefix, so a money value of 12.50 shows as ¥ 12.50.
        tvmoney.setText("¥ " + item.getMoney());
        return view;
    }
}
