/*
 * Fills one list row per discount record: title, remarks, change amount and time as text, a text
 * colour picked from the amount's first character, and an icon picked from the record type. Rows
 * are reused, so R.layout.newdiscountrecord is inflated only when no old view is passed in, and
 * child views are looked up through ViewHolder.get.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.NewdiscountrecordGs;

public class Newdiscountrecord extends BaseUiAdapter<NewdiscountrecordGs.discountrecord.newdiscountrecord> {
    public Newdiscountrecord(Context mContext) {
        super(mContext);

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if(view==null){
           view = View.inflate(mContext, R.layout.newdiscountrecord, null);
        }
        ImageView ivhead=ViewHolder.get(view,R.id.ivhead);
        TextView tvname=ViewHolder.get(view,R.id.tvname);
        TextView saletype=ViewHolder.get(view,R.id.saletype);
        TextView tvtime=ViewHolder.get(view,R.id.tvtime);
        TextView tvmoney=ViewHolder.get(view,R.id.tvmoney);

        NewdiscountrecordGs.discountrecord.newdiscountrecord item=getItem(position);
        tvname.setText(item.getTitle());
        saletype.setText(item.getRemarks());
        tvmoney.setText(item.getChange_money());
        tvtime.setText(item.getAddtime());


        // The colour depends on the first character of change_money, which must have at least one
        // character or substring throws. compareTo returns the char difference, so "-5" gives '-'
        // minus '+' = 2 > 0 and grey #333333, while "+5" gives 0 and red #E02020; a leading digit
        // also sorts after '+' and turns grey.
        String str =item.getChange_money();
        String substr =str.substring(0,1);
        int result = substr.compareTo("+");
        if(result>0){
            tvmoney.setTextColor(Color.parseColor("#333333"));
        }else{
            tvmoney.setTextColor(Color.parseColor("#E02020"));
        }

        switch(item.getType()){
            case 3:
                ivhead.setImageResource(R.drawable.tui_kuan_icon1);
                break;
            case 4:
                ivhead.setImageResource(R.drawable.gou_wu_icon);
                break;
            case 7:
                ivhead.setImageResource(R.drawable.shou_yi_icon);
                break;
            case 9:
                ivhead.setImageResource(R.drawable.ti_xian_yhk_icon);
                break;
            case 21:
                ivhead.setImageResource(R.drawable.shou_yi_icon);
                break;
            case 33:
                ivhead.setImageResource(R.drawable.pintuan_icon);
                break;
                // Unlisted types clear the icon so a reused row does not keep the previous
                // record's image.
                default:
                    ivhead.setImageDrawable(null);
                    break;

        }

        return view;
    }
}
