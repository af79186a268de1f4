/*
 * Fills one row per preference code with the code and a used or unused label, reusing recycled
 * rows.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.PreferenceCodeBean;

/**
 * 优惠码列表：优惠码与使用状态(已使用灰字，未使用红字)。
 */
public class PreferenceAd extends BaseUiAdapter<PreferenceCodeBean> {

    public PreferenceAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_preference_code_item, null);
        }
        TextView tvcode = ViewHolder.get(view, R.id.tvcode);
        TextView tvuse = ViewHolder.get(view, R.id.tvuse);

        PreferenceCodeBean item = getItem(position);
        tvcode.setText(item.getTvcode());
        // Both branches set both text and colour, because a reused row keeps the state of the code
        // it showed before. Setting only one branch's colour would leave the other colour behind
        // on later rows.
        if (item.isIsuse()) {
            tvuse.setText("已使用");
            tvuse.setTextColor(mContext.getResources().getColor(R.color.textHUisesp));
        } else {
            tvuse.setText("未使用");
            tvuse.setTextColor(mContext.getResources().getColor(R.color.bg_color_red));
        }
        return view;
    }
}
