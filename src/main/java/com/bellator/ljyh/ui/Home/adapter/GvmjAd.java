/*
 * Shows each string of the list as the text of one grid cell. A cell passed back for reuse is
 * refilled instead of inflated again.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;

/**
 * 商品详情的满减活动格子：每格一条满减说明(如“满99减10”)。
 */
public class GvmjAd extends BaseUiAdapter<String> {

    public GvmjAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_gvmj_item, null);
        }
        // The view is looked up on every call, so a reused cell gets this position's text rather
        // than its old one.
        TextView tvManjian = ViewHolder.get(view, R.id.tvManjian);
        tvManjian.setText(getItem(position));
        return view;
    }
}
