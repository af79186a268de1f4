/*
 * Shows each string in the adapter's data as one text row.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;

/**
 * 物流公司下拉列表(Spinner)，每项一个公司名称。
 */
public class WuliuAD extends BaseUiAdapter<String> {

    public WuliuAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_wuliu_item, null);
        }
        TextView tvWuliuName = ViewHolder.get(view, R.id.tvWuliuName);
        // The row shows the string exactly as given, and a null item leaves the TextView empty
        // because TextView treats null text as empty.
        tvWuliuName.setText(getItem(position));
        return view;
    }
}
