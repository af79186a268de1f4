/*
 * Binds one team-member row: a round avatar, the nickname with the role in parentheses, an
 * optional phone line, and labelled sales, team size and commission values. A CallPhone handler
 * can be stored through setOnYhqqCallBack.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.CallPhone;
import com.bellator.ljyh.ui.RegimentalCommander.bean.MyteamGs;
import com.bellator.ljyh.view.GlideCircleTransform;

/**
 * 我的团队列表
 */
public class MyTeamAd extends BaseUiAdapter<MyteamGs.myteam.myteamdate> {
    /**
     * Assigned only through setOnYhqqCallBack.
     */
    private CallPhone callPhone;
    public MyTeamAd(Context mContext) {
        super(mContext);
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.myteam_item, null);
        }
        //头像
        ImageView ivheadimg = ViewHolder.get(view, R.id.ivheadimg); //头像
        //昵称
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        //手机号
        TextView tvphone = ViewHolder.get(view, R.id.tvphone);
        //团队人数
        TextView tvteamnum = ViewHolder.get(view, R.id.tvteamnum);
        //销售额
        TextView tvsale = ViewHolder.get(view, R.id.tvsale);
        //团队
        TextView teamnum = ViewHolder.get(view, R.id.teamnum);
        //佣金收入
        TextView commisionsr = ViewHolder.get(view, R.id.commisionsr);
        //角色名称
        TextView rolename = ViewHolder.get(view, R.id.rolename);
        //获取当前条目
        final MyteamGs.myteam.myteamdate item = getItem(position);
        // The circle transform is set on the bean before tools.loadUrlImage receives it, so the
        // load uses that transform along with the head-portrait drawable given to the bean.
        GlideBean mGlideBean = new GlideBean(item.getAvatar(),ivheadimg, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(mContext, mGlideBean);
        //昵称
        tvname.setText(item.getNickname());
        // String concatenation turns a null role name into "(null)".
        rolename.setText("("+item.getRole_name()+")");
        //Tel：手机号
        if (item.getMobile()!=null){
            tvphone.setText("Tel:"+item.getMobile());
            tvphone.setVisibility(View.VISIBLE);
        }else {
            tvphone.setVisibility(View.GONE);
        }
        //销售额
        tvsale.setText("销售额："+item.getNum_pay_price());
        //团队人数
        teamnum.setText("团队："+item.getTeam_num());
        //佣金收入
        commisionsr.setText("佣金收入："+item.getCommission_money());
        return view;
    }
    public void setOnYhqqCallBack(CallPhone callPhone) {
        this.callPhone = callPhone;
    }
}
