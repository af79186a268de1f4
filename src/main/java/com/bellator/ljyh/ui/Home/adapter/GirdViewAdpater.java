/*
 * Grid adapter for topic cells. Each cell gets one fifth of the screen width less 20dp and shows
 * the item's thumbnail and title. A cell is hidden when the item's status is -1. Tapping a cell
 * hands the item and the login flag from the constructor to IntentTools.startZhuantiTypeActivity.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;

public class GirdViewAdpater extends BaseUiAdapter<ShopingCarAdsense> {
    /**
     * Fixed when the adapter is built and passed unchanged on every click.
     */
    private boolean isLogin;
    private UserInfo.InfoBean userInfo;

    public GirdViewAdpater(Context context, boolean isflag, UserInfo.InfoBean userInfo) {
        super(context);
        isLogin=isflag;
        this.userInfo=userInfo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.activity_gridview_adpater, null);
        }
        ImageView ivhead = (ImageView) ViewHolder.get(convertView, R.id.gridview_iv);
        TextView tvbold = (TextView) ViewHolder.get(convertView, R.id.gridview_tv);
        LinearLayout gridview_ll = (LinearLayout) ViewHolder.get(convertView, R.id.gridview_ll);

        // For example, a 1080px-wide screen where dp2px(20) gives 60 leaves (1080 - 60) / 5 =
        // 204px per cell, with integer division dropping any remainder.
        int width = tools.getPhoneWidth(mContext);
        int widthView = width - tools.dp2px(20, mContext);
        ViewGroup.LayoutParams layoutParams = gridview_ll.getLayoutParams();
        layoutParams.width = widthView / 5;
        gridview_ll.setLayoutParams(layoutParams);


        final ShopingCarAdsense zhuanti = getItem(position);
        if (zhuanti != null) {
            GlideBean mGlideBean = new GlideBean(zhuanti.getThumb(), ivhead, R.drawable.xiang_qian_tu_img);
            tools.loadUrlImage(mContext, mGlideBean);
            tvbold.setText(zhuanti.getTitle());
            if(zhuanti.getStatus()==-1){
                gridview_ll.setVisibility(View.GONE);
            }
        }
        // Visibility is set in both branches because convertView is reused. A cell hidden for a
        // status -1 item must become visible again when it shows another item.
        GlideBean mGlideBean = new GlideBean(zhuanti.getThumb(), ivhead, R.drawable.xiang_qian_tu_img);
        tools.loadUrlImage(mContext, mGlideBean);
        tvbold.setText(zhuanti.getTitle());
        if(zhuanti.getStatus()==-1){
            gridview_ll.setVisibility(View.GONE);
        } else {
            gridview_ll.setVisibility(View.VISIBLE);
        }
        // The listener captures the final zhuanti for this position, so each tap opens the topic
        // that was bound most recently.
        gridview_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startZhuantiTypeActivity(mContext, isLogin, zhuanti);
            }
        });
        return convertView;
    }
}
