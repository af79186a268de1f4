/*
 * Binds team member records to teamlayout rows, showing the sales amount, real name, phone and a
 * rounded avatar, and forwards taps on the phone text to a CallPhone callback registered through
 * setOnYhqqCallBack.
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

/**
 * 个人中心-个人中心-我的团队适配器
 */
public class TeamAd extends BaseUiAdapter<TeamGs.team.teamdate> {
    /**
     * Receiver of phone taps; while it is null, taps do nothing.
     */
    private CallPhone callPhone;
    public TeamAd(Context mContext) {

        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.teamlayout, null);
        }
        ImageView ivheadimg = ViewHolder.get(convertView, R.id.ivheadimg);
        TextView tvname = ViewHolder.get(convertView, R.id.tvname);
        TextView tvphone = ViewHolder.get(convertView, R.id.tvphone);
        TextView issj = ViewHolder.get(convertView, R.id.issj);
        LinearLayout llprice = ViewHolder.get(convertView, R.id.llprice);
        TextView tvprice = ViewHolder.get(convertView, R.id.tvprice);
        // Declared final so the click listener below can read this member's mobile when it fires.
        final TeamGs.team.teamdate item = getItem(position);
        tvprice.setText("￥"+item.getSale_money());
        tvname.setText(item.getRealname());
        tvphone.setText("Tel:" + item.getMobile());
        // The avatar goes through GlideRoundTransform, built with the context and 4, over a
        // default portrait placeholder.
        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivheadimg, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideRoundTransform(mContext ,4));
        tools.loadUrlImage(mContext, mGlideBean);
        // Set anew on each bind so a recycled row reports its current member; the callback is
        // checked at click time, so it may be registered after rows are bound.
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
