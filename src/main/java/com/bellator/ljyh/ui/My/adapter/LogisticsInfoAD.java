/*
 * Renders one tracking step per row from LogisticsBean, with the status and time text and a dot
 * and status color chosen by isOneData.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.LogisticsBean;

/**
 * 物流详情的轨迹列表：每个节点的状态与时间，最新的一条(oneData)用红点黑字标出。
 */
public class LogisticsInfoAD extends BaseUiAdapter<LogisticsBean> {

    public LogisticsInfoAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A reused row still carries the colors of the step it showed before, so both branches
        // below set the dot and text colors on every bind.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_logistics_info_item, null);
        }
        View viewLogisticsDot = ViewHolder.get(view, R.id.viewLogisticsDot);
        TextView tvLogisticsStatus = ViewHolder.get(view, R.id.tvLogisticsStatus);
        TextView tvLogisticsTime = ViewHolder.get(view, R.id.tvLogisticsTime);

        LogisticsBean item = getItem(position);
        tvLogisticsStatus.setText(item.getStatus());
        tvLogisticsTime.setText(item.getTime());
        // Only the flag decides the highlight, not the position: if several items carry it, each
        // is drawn with the red dot, and if none does, every row uses the other colors.
        if (item.isOneData()) {
            viewLogisticsDot.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color_red));
            tvLogisticsStatus.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            viewLogisticsDot.setBackgroundColor(mContext.getResources().getColor(R.color.nodeColor));
            tvLogisticsStatus.setTextColor(mContext.getResources().getColor(R.color.textHUisesp));
        }
        return view;
    }
}
