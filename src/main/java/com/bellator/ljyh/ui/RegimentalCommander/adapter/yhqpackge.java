/*
 * Binds each coupon row in the yhqpackge layout with its title and styles every row the same way,
 * by the flag passed to the constructor. True gives the ka_hong_icon image and dark #333333 text;
 * false gives the ka_hui_icon image and grey #979797 text.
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
import com.bellator.ljyh.ui.RegimentalCommander.bean.SnatchcouponsGs;

public class yhqpackge  extends BaseUiAdapter<SnatchcouponsGs.Snatchcoupons.Snatchc.Snatchcouponsdate> {
    public yhqpackge(Context mContext,boolean flage) {
        super(mContext);
        this.flage=flage;
    }
    /**
     * In Java this initializer runs before the constructor body even though it is declared later,
     * so the constructor argument always overrides the default of true.
     */
    private boolean flage=true;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
                  if (view==null){
                      view=View.inflate(mContext, R.layout.yhqpackge,null);
                  }
        TextView tvyhname= (TextView) ViewHolder.get(view,R.id.tvyhname);
        ImageView ivimg= (ImageView) ViewHolder.get(view,R.id.ivimg);
          SnatchcouponsGs.Snatchcoupons.Snatchc.Snatchcouponsdate item=getItem(position);
          tvyhname.setText(item.getTitle());
                   if (flage){
                       ivimg.setImageResource(R.drawable.ka_hong_icon);
                       tvyhname.setTextColor(Color.parseColor("#333333"));
                   }else{
                       ivimg.setImageResource(R.drawable.ka_hui_icon);
                       tvyhname.setTextColor(Color.parseColor("#979797"));
                   }
          return view;
    }
}
