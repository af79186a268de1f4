/*
 * Shows each feedback type as a tappable label whose colours follow the item's selected flag, and
 * reports taps by position to an optional TongYong callback.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.ui.My.bean.fankuibean;

public class fankuiAD extends BaseUiAdapter<fankuibean> {
    public fankuiAD(Context mContext) {
        super(mContext);
    }
    private TongYong tongYong;
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view==null){
            view = View.inflate(mContext, R.layout.fankuilayout,null);
        }
       TextView tvtype= ViewHolder.get(view, R.id.tvtype);
        fankuibean item = getItem(position);
        tvtype.setText(item.getType());
        // Both branches set text colour and background, so a recycled label never keeps the look
        // of the row it showed before.
        if (item.isSelect()){
            tvtype.setTextColor(Color.parseColor("#E02020"));
            tvtype.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red2));
        }else {
            tvtype.setTextColor(Color.parseColor("#000000"));
            tvtype.setBackground(mContext.getResources().getDrawable(R.drawable.shape_home_pros_baihui));
        }
        // The adapter never changes isSelect itself; the highlight moves only if the callback
        // owner updates the items and refreshes the list.
        tvtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tongYong!=null){
                    tongYong.Onclick(position);
                }
            }
        });
        return view;
    }

    public void setTongYong(TongYong tongYong) {
        this.tongYong = tongYong;
    }
}
