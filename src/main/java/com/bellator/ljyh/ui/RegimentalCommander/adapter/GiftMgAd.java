/*
 * Lists gift order details in giftmg_item rows, showing the ordering user, amount, order number
 * and add time as plain text with fixed labels and no click handling.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftDetials;

public class GiftMgAd extends BaseUiAdapter<GsGiftDetials.giftdetails.giftlist> {


    public GiftMgAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.giftmg_item, null);
        }

        TextView tvuser = ViewHolder.get(view, R.id.tvuser);
        TextView tvmoney = ViewHolder.get(view, R.id.tvmoney);
        TextView tvordernumber = ViewHolder.get(view, R.id.tvordernumber);
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);

        // Values are shown exactly as the item returns them: the amount gets a yuan sign and the
        // add time is written unformatted.
        GsGiftDetials.giftdetails.giftlist item = getItem(i);
        tvuser.setText("下单用户:" + item.getRealname());
        tvmoney.setText("¥ " + item.getMoney());
        tvordernumber.setText("订单号:" + item.getOrder_sn());
        tvtime.setText(item.getAddtime());
        return view;
    }
}
