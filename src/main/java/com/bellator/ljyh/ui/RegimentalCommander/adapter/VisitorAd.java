/*
 * Binds today's visitor records to todayjd rows, showing the nickname, an optional mobile, a
 * rounded avatar and an identity label coloured by visitor type. The adapter keeps no fields of
 * its own and registers no click handlers, so every row is display only.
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
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTodayVisitor;
import com.bellator.ljyh.view.GlideRoundTransform;

/**
 * Items are visitordate records nested in GsTodayVisitor, fetched by position through the base
 * adapter's getItem.
 */
public class VisitorAd extends BaseUiAdapter<GsTodayVisitor.visitor.visitordate> {
    public VisitorAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.todayjd, null);
        }
        ImageView ivheadimg=ViewHolder.get(convertView,R.id.ivheadimg);
        TextView tvname=ViewHolder.get(convertView,R.id.tvname);
        TextView tvphone=ViewHolder.get(convertView,R.id.tvphone);
        TextView tvidentity=ViewHolder.get(convertView,R.id.tvidentity);
        GsTodayVisitor.visitor.visitordate item=getItem(position);
        tvname.setText(item.getNickname());
        // Only a null mobile hides the phone line; any other value is shown as is, without a
        // prefix.
        if(item.getMobile()!=null){
            tvphone.setText(item.getMobile());
            tvphone.setVisibility(View.VISIBLE);
        }else{
            tvphone.setVisibility(View.GONE);
        }
        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivheadimg, R.drawable.my_page_head_portrait_img);
        // Same avatar handling as TeamAd: GlideRoundTransform with the context and 4, over a
        // default portrait placeholder.
        mGlideBean.setTransformation(new GlideRoundTransform(mContext ,4));
        tools.loadUrlImage(mContext, mGlideBean);
        // Type 1 is labelled as a visitor in dark grey, type 2 as a fan in red, and type 3 as a
        // customer in orange. Any other type sets neither text nor colour, so a recycled row keeps
        // its earlier label.
        switch (item.getType()) {
            case 1:
                tvidentity.setText("游客");
                tvidentity.setTextColor(Color.parseColor("#333333"));
                if(item.getType() != 1){
                    tvidentity.setText("游客");
                    tvidentity.setTextColor(Color.parseColor("#333333"));
                }
                break;
            case 2:
                tvidentity.setText("粉丝");
                tvidentity.setTextColor(Color.parseColor("#D0021B"));
                if(item.getType() != 2){
                    tvidentity.setText("粉丝");
                    tvidentity.setTextColor(Color.parseColor("#D0021B"));
                }
                break;
            case 3:
                tvidentity.setText("顾客");
                tvidentity.setTextColor(Color.parseColor("#F5A623"));
                if(item.getType() != 3){
                    tvidentity.setText("顾客");
                    tvidentity.setTextColor(Color.parseColor("#F5A623"));
                }
                break;
        }
        return convertView;
    }
}
