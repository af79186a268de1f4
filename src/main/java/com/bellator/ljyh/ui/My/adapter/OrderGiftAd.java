/*
 * Shows each gift promotion of an order as a title above a nested CListView that lists that
 * promotion's free goods through OderGiftGoodAd.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.GsOrderDetails;
import com.bellator.ljyh.view.CListView;

public class OrderGiftAd extends BaseUiAdapter<GsOrderDetails.DataBean.DetailBean.GiftInfo> {


    public OrderGiftAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_gift, null);
        }
        TextView tvgifttitle = ViewHolder.get(view, R.id.tvgifttitle);
        View viewfg = ViewHolder.get(view, R.id.viewfg);
        CListView clgiftshop = ViewHolder.get(view, R.id.clgiftshop);
        GsOrderDetails.DataBean.DetailBean.GiftInfo item = getItem(position);
        // A new child adapter is built on every bind, so a reused row never keeps the goods of the
        // item it displayed before.
        OderGiftGoodAd mOrderGoodsListAD = new OderGiftGoodAd(mContext);
        mOrderGoodsListAD.setList(item.getGoods());
        clgiftshop.setAdapter(mOrderGoodsListAD);
        tvgifttitle.setText(item.getManzeng_active_title());
        // The divider view is hidden for every gift row.
        viewfg.setVisibility(View.GONE);
        return view;
    }


}
