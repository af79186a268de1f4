/*
 * Binds detailed team member records to myteam_item rows: a circular avatar, a role badge, the
 * phone, the nickname, the monthly commission, the member count, an invalid marker and an optional
 * referrer block. The next-page arrow is hidden on every bind. Taps on the phone text go to a
 * CallPhone callback set through setOnYhqqCallBack, as in TeamAd.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.CallPhone;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TeamDetailGs;
import com.bellator.ljyh.view.GlideCircleTransform;

/**
 * 我的团队Item适配器（嵌套）
 */
public class TeamdetailAd extends BaseUiAdapter<TeamDetailGs.teamdatadetail> {
    /**
     * Receiver of phone taps; null until setOnYhqqCallBack is called, in which case taps do
     * nothing.
     */
    private CallPhone callPhone;
    public TeamdetailAd(Context mContext) {
        super(mContext);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.myteam_item, null);
        }
        ImageView ivheadimg = ViewHolder.get(convertView, R.id.ivheadimg);
        TextView tvname = ViewHolder.get(convertView, R.id.tvname);
        TextView tvphone = ViewHolder.get(convertView, R.id.tvphone);
        TextView tvteamnum = ViewHolder.get(convertView, R.id.tvteamnum);
        TextView tvsale = ViewHolder.get(convertView, R.id.tvsale);
        TextView teamnum=ViewHolder.get(convertView,R.id.teamnum);
        TextView commisionsr=ViewHolder.get(convertView,R.id.commisionsr);
        TextView rolename = ViewHolder.get(convertView, R.id.rolename);
        ImageView nextpage = ViewHolder.get(convertView, R.id.nextpage);
        TextView monthyj = ViewHolder.get(convertView, R.id.monthyj);
        TextView tvteamqx = ViewHolder.get(convertView, R.id.tvteamqx);
        TextView tvisyx = ViewHolder.get(convertView, R.id.tvisyx);
        RelativeLayout rltuijian = ViewHolder.get(convertView, R.id.rltuijian);
        TextView tvtuijian = ViewHolder.get(convertView, R.id.tvtuijian);
        TextView tvtuiphone = ViewHolder.get(convertView, R.id.tvtuiphone);
        TextView tvt_role=ViewHolder.get(convertView,R.id.tvt_role);
        // Hidden on every bind, so rows from this adapter never show the onward arrow.
        nextpage.setVisibility(View.GONE);
        final TeamDetailGs.teamdatadetail item = getItem(position);
        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivheadimg, R.drawable.my_page_head_portrait_img);
        // Unlike TeamAd, the avatar here is cropped with GlideCircleTransform.
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(mContext, mGlideBean);
        // Role codes 3, 5 and 7 each choose a label, text colour and background drawable for the
        // badge; no other code touches it.
        switch (item.getRole()) {
            case 3:
                rolename.setText("军级团长");
                rolename.setTextColor(Color.parseColor("#FFFFFF"));
                rolename.setBackgroundResource(R.drawable.juntuan);
                break;
            case 5:
                rolename.setText("高级团长");
                rolename.setTextColor(Color.parseColor("#D05300"));
                rolename.setBackgroundResource(R.drawable.gaotuan);
                break;
            case 7:
                rolename.setText("团长");
                rolename.setTextColor(Color.parseColor("#682A00"));
                rolename.setBackgroundResource(R.drawable.tuanzhang);
                break;
        }
        // Only a null mobile hides the phone line; any non-null value is shown with a Tel: prefix.
        if(item.getMobile()!=null){
            tvphone.setText("Tel:" + item.getMobile());
            tvphone.setVisibility(View.VISIBLE);
        }else{
            tvphone.setVisibility(View.GONE);
        }
        tvname.setText(item.getNickname());
        monthyj.setText("本月佣金：" + item.getCommission_money());
        tvteamqx.setText(item.getNum_member());
        // A value of exactly 1 shows the invalid marker; every other value hides it.
        int is_invaliid = item.getIs_invalid();
        if (is_invaliid == 1) {
            tvisyx.setVisibility(View.VISIBLE);
        } else {
            tvisyx.setVisibility(View.GONE);
        }
        // An empty referrer mobile hides the whole referrer block. equals is called directly on
        // getT_mobile(), so the value must not be null here.
        if (item.getT_mobile().equals("")) {
            rltuijian.setVisibility(View.GONE);
        } else {
            rltuijian.setVisibility(View.VISIBLE);
            // Referrer roles use the same 3, 5 and 7 codes as the member badge but only set the
            // referrer name line and a bracketed role; other codes leave both views as they were.
            switch (item.getT_role()) {
                case 3:

                    tvtuijian.setText("推荐人:" + item.getT_nickname());
                    tvt_role.setText("(军团长)");
                    break;
                case 5:
                    tvtuijian.setText("推荐人:" + item.getT_nickname());
                    tvt_role.setText("(高级团长)");
                    break;
                case 7:
                    tvtuijian.setText("推荐人:" + item.getT_nickname());
                    tvt_role.setText("(团长)");
                    break;
            }
            if (item.getT_mobile().equals("")) {
                tvtuiphone.setVisibility(View.GONE);
            } else {
                tvtuiphone.setText("Tel:" + item.getT_mobile());
            }
        }
        // The listener is rebound per row and passes the member's mobile, which may be null, to
        // the callback when one is set.
        tvphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callPhone!=null){
                    callPhone.OnyhqCallBack(item.getMobile());
                }
            }
        });
        return convertView;
    }
    /**
     * Registers the phone tap receiver; passing null turns forwarding off.
     */
    public void setOnYhqqCallBack(CallPhone callPhone) {
        this.callPhone = callPhone;
    }
}
