/*
 * Draws each order-status tab from OrderMenu, with its title, its selected styling and a count
 * badge attached to the title text.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.OrderMenu;

import q.rorbin.badgeview.QBadgeView;

/**
 * 我的订单顶部的状态菜单：选中项红字加下划线，右上角角标显示该状态的订单数。
 */
public class OrderMenuAD extends BaseUiAdapter<OrderMenu> {

    public OrderMenuAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_menu_item, null);
        }
        TextView tvOrderMenu = ViewHolder.get(view, R.id.tvOrderMenu);
        View viewOrderMenuLine = ViewHolder.get(view, R.id.viewOrderMenuLine);

        OrderMenu item = getItem(position);
        tvOrderMenu.setText(item.getTitle());
        // Selected and unselected styling are both written because the row may have been reused
        // from the other state.
        if (item.isSelect()) {
            tvOrderMenu.setTextColor(mContext.getResources().getColor(R.color.bg_color_red));
            viewOrderMenuLine.setVisibility(View.VISIBLE);
        } else {
            tvOrderMenu.setTextColor(mContext.getResources().getColor(R.color.black));
            viewOrderMenuLine.setVisibility(View.INVISIBLE);
        }

        // A count of 0 hides the badge.
        QBadgeView qBadgeView = item.getmQBadgeView();
        // The badge comes from the item rather than the row, so it follows the data when rows are
        // reused, and bindTarget attaches it to whichever TextView now shows that item.
        qBadgeView.bindTarget(tvOrderMenu);
        qBadgeView.setBadgeNumber(item.getMsgNum());
        // These style calls run on every getView, so the same size, corner and shadow settings are
        // applied again each time the row is drawn.
        qBadgeView.setBadgeTextSize(8, true);
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        qBadgeView.setShowShadow(false);
        return view;
    }
}
