/*
 * Renders a row of order-menu entries, each a fifth of the screen wide, showing an icon and a
 * title from a UserOrderMenu item, with an optional count badge. getView reuses a recycled view
 * when given one, fills it from the item at the position and, when the item carries its own
 * QBadgeView, anchors that badge to the flag layout and sets its number.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.UserOrderMenu;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import q.rorbin.badgeview.QBadgeView;

public class UserOrderMenuAD extends BaseUiAdapter<UserOrderMenu> {

    public UserOrderMenuAD(Context mContext) {
        super(mContext);
    }

    private UnreadCountChangeListener listener;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflate only when no recycled view is passed; a reused view keeps its old contents, so
        // every field below is set again on each call.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_user_order_menu, null);
        }
        LinearLayout orderView = (LinearLayout) ViewHolder.get(view, R.id.llUserOrderMenu);
        LinearLayout llflage = ViewHolder.get(view, R.id.llflage);
        ImageView ivUserOrderMenu = (ImageView) ViewHolder.get(view, R.id.ivUserOrderMenu);
        TextView tvUserOrderMenu = (TextView) ViewHolder.get(view, R.id.tvUserOrderMenu);
        ViewGroup.LayoutParams layoutParams = orderView.getLayoutParams();
        // each menu item takes a fifth of the screen width
        layoutParams.width = tools.getPhoneWidth(mContext) / 5;
        // With a 1080-pixel-wide screen, 1080 / 5 gives 216 per item; integer division drops any
        // remainder, so 1082 also gives 216.
        orderView.setLayoutParams(layoutParams);

        UserOrderMenu item = getItem(position);
        ivUserOrderMenu.setImageResource(item.getImage());
        tvUserOrderMenu.setText(item.getTitle());

        // The badge belongs to the item, not the view, so only items that were given one show a
        // count.
        QBadgeView qBadgeView = item.getmQBadgeView();
        if (qBadgeView != null) {
            Log.d("xxxxxxx", "" + item.getMsgNum());
            qBadgeView.bindTarget(llflage);
            qBadgeView.setBadgeNumber(item.getMsgNum());
            qBadgeView.setBadgeTextSize(8, true);
            qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            qBadgeView.setGravityOffset(-3, -7, false);
            qBadgeView.setShowShadow(false);
            // A non-zero getNum replaces the count just set from getMsgNum: msgNum 3 with num 5
            // shows 5, and with num 0 it stays 3.
            if (item.getNum() != 0) {
                qBadgeView.bindTarget(llflage);
                qBadgeView.setBadgeNumber(item.getNum());
                qBadgeView.setBadgeTextSize(8, true);
                qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
                qBadgeView.setGravityOffset(-3, -7, false);
                qBadgeView.setShowShadow(false);

            }

        }


        return view;
    }


}
