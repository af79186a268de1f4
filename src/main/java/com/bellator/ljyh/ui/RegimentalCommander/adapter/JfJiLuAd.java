/*
 * Binds one flow record per row: its remark as the name, its creation time passed through
 * tools.dataTime1 as an int, and its amount prefixed with a sign chosen by type.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.IntegralFlowGs;

import java.math.BigDecimal;

public class JfJiLuAd extends BaseUiAdapter<IntegralFlowGs.redpackgedata.Integraldate> {

    public JfJiLuAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.jfjlu_activity, null);
        }
        //获取当前条目
        final IntegralFlowGs.redpackgedata.Integraldate item = getItem(position);
        //时间
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);
        //金钱
        TextView tvnum = ViewHolder.get(view, R.id.tvnum);
        //名称
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        tvname.setText(item.getRemarks());
        String createTime = item.getCreate_time();
        // create_time must be an integer string within int range, or parseInt throws
        // NumberFormatException.
        String time = tools.dataTime1(Integer.parseInt(createTime));
        tvtime.setText(time);
        // BigDecimal keeps the amount's digits as given: "12.50" with type 1 shows +12.50, and
        // with type 2 shows -12.50. The sign comes only from type, and a non-numeric amount throws
        // NumberFormatException.
        BigDecimal num = new BigDecimal(item.getCash_money());
        if (item.getType()==1){
            tvnum.setText("+"+num);
        }else {
            tvnum.setText("-"+num);
        }
        return view;
    }
}
