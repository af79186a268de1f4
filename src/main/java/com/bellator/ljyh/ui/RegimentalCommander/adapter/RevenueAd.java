/*
 * Fills one list row per team member with name, phone, sales figures, a role label and a rounded
 * avatar. Taps on the phone number are forwarded to a CallPhone callback. Views are reused through
 * the convertView pattern and looked up with ViewHolder.get, so their text is set again on every
 * call.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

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
import com.bellator.ljyh.interfaces.CallPhone;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TeamGs;
import com.bellator.ljyh.view.GlideRoundTransform;

public class RevenueAd extends BaseUiAdapter<TeamGs.team.teamdate> {
    private CallPhone callPhone;
    public RevenueAd(Context mContext) {
        super(mContext);

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if(view==null){
          view = View.inflate(mContext, R.layout.revenuead, null);
        }

        ImageView ivheadimg=ViewHolder.get(view,R.id.ivheadimg);
        TextView tvname=ViewHolder.get(view,R.id.tvname);
        TextView tvphone=ViewHolder.get(view,R.id.tvphone);
        TextView issj=ViewHolder.get(view,R.id.issj);
        LinearLayout layout=ViewHolder.get(view,R.id.llprice);
        TextView tvprice=ViewHolder.get(view,R.id.tvprice);
        TextView salemoney=ViewHolder.get(view,R.id.salemoney);
        TextView yjmoney=ViewHolder.get(view,R.id.yjmoney);




        // The role label is made visible on each bind before its text is chosen, so a reused row
        // always shows it, even when empty.
        issj.setVisibility(View.VISIBLE);
        TeamGs.team.teamdate item=getItem(position);
        // Amounts are shown as given with a ￥ prefix, e.g. sale_money "30" becomes ￥30. The two
        // lower lines add labels for sales (销售额) and commission income (佣金收入).
        tvprice.setText("￥"+item.getSale_money());
        tvname.setText(item.getRealname());
        tvphone.setText("Tel:"+item.getMobile());
        salemoney.setText("销售额:￥"+item.getNum_pay_price());
        yjmoney.setText("佣金收入:￥"+item.getCommission_money());
        // Roles 3, 5 and 7 get the labels legion commander, senior team leader and team leader.
        // Other roles get an empty label.
        switch(item.getRole()){
            case 3:
                issj.setText("(军团长)");
                break;
            case 5:
                issj.setText("(高级团长)");
                break;
            case 7:
                issj.setText("(团长)");
                break;
            default:
                issj.setText("");
                break;
        }

        GlideBean mGlideBean=new GlideBean(item.getAvatar(),ivheadimg,R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideRoundTransform(mContext,4));
        tools.loadUrlImage(mContext,mGlideBean);


        // The click passes this item's mobile string to OnyhqCallBack; with no callback set
        // through setOnYhqqCallBack, the tap does nothing.
        tvphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callPhone!=null){
                    callPhone.OnyhqCallBack(item.getMobile());
                }
            }
        });
        return view;
    }

    /**
     * Holds one callback; a later call replaces it.
     */
    public void setOnYhqqCallBack(CallPhone callPhone) {
        this.callPhone = callPhone;
    }
}
