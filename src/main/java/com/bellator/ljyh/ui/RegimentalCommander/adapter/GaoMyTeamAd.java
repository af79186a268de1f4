/*
 * Binds senior-team member records into myteam_item rows with a circular avatar, a coloured role
 * badge, phone, nickname and this month's commission. It also shows a member count that depends on
 * a viewing permission, and an invalid-member marker. Phone taps go to the CallPhone handler
 * stored by setOnYhqqCallBack and read at tap time.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.CallPhone;
import com.bellator.ljyh.ui.RegimentalCommander.bean.NewteanGs;
import com.bellator.ljyh.view.GlideCircleTransform;

/**
 * description:高级团队
 */
public class GaoMyTeamAd extends BaseUiAdapter<NewteanGs.teamdate.tetamlist> {


    public GaoMyTeamAd(Context mContext) {
        super(mContext);
    }

    private CallPhone callPhone;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(mContext, R.layout.myteam_item, null);
        }

        ImageView ivheadimg = ViewHolder.get(view, R.id.ivheadimg);
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        TextView tvphone = ViewHolder.get(view, R.id.tvphone);
        TextView tvTeamNum = ViewHolder.get(view, R.id.tvteamnum);
        TextView tvSale = ViewHolder.get(view, R.id.tvsale);
        TextView tvTeamCount = ViewHolder.get(view, R.id.teamnum);
        TextView tvCommission = ViewHolder.get(view, R.id.commisionsr);
        TextView rolename = ViewHolder.get(view, R.id.rolename);
        ImageView nextpage = ViewHolder.get(view, R.id.nextpage);
        TextView monthyj = ViewHolder.get(view, R.id.monthyj);

        TextView tvteamqx = ViewHolder.get(view, R.id.tvteamqx);
        TextView tvisyx = ViewHolder.get(view, R.id.tvisyx);

        // The next-page arrow is hidden on every bind, so rows from this adapter never show it.
        nextpage.setVisibility(View.GONE);
        final NewteanGs.teamdate.tetamlist item = getItem(i);

        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivheadimg, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(mContext, mGlideBean);

        // Role codes map to badges: 7 is 团长, 5 is 高级团长 and 3 is 军级团长, each with its own text
        // colour and background. Any other code sets nothing, leaving whatever badge the reused
        // row view last showed.
        switch (item.getRole()) {
            case 7:
                rolename.setText("团长");
                rolename.setTextColor(Color.parseColor("#682A00"));
                rolename.setBackgroundResource(R.drawable.tuanzhang);
                break;
            case 5:
                rolename.setText("高级团长");
                rolename.setTextColor(Color.parseColor("#D05300"));
                rolename.setBackgroundResource(R.drawable.gaotuan);
                break;
            case 3:
                rolename.setText("军级团长");
                rolename.setTextColor(Color.parseColor("#FFFFFF"));
                rolename.setBackgroundResource(R.drawable.juntuan);
                break;
        }

        if (item.getMobile() != null) {
            tvphone.setText("Tel:" + item.getMobile());
            tvphone.setVisibility(View.VISIBLE);
        } else {
            tvphone.setVisibility(View.GONE);
        }
        tvname.setText(item.getNickname());
        // The commission value is appended to a fixed label as returned, with no formatting.
        monthyj.setText("本月佣金：" + item.getCommission_money());

        // When is_see equals 1 the member count is shown and the strike-through bit is cleared;
        // otherwise 无权限 is shown struck through. The bit is set or cleared explicitly on the
        // TextView's Paint because a recycled row keeps the flag from its last use.
        if (item.getIs_see() == 1) {
            tvteamqx.setText(item.getNum_member());
            tvteamqx.getPaint().setFlags(tvteamqx.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvteamqx.setText("无权限");
            tvteamqx.getPaint().setFlags(tvteamqx.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // is_invalid arrives as a string and goes through Integer.parseInt, so a null or
        // non-numeric value throws NumberFormatException and aborts the bind. Only 1 shows the
        // invalid marker.
        int is_invaliid = Integer.parseInt(item.getIs_invalid());
        if (is_invaliid == 1) {
            tvisyx.setVisibility(View.VISIBLE);
        } else {
            tvisyx.setVisibility(View.GONE);
        }
        // The handler receives this row's mobile number, and the phone line can only be tapped
        // when that number was not null.
        tvphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callPhone != null) {
                    callPhone.OnyhqCallBack(item.getMobile());
                }
            }
        });
        return view;
    }

    public void setOnYhqqCallBack(CallPhone callPhone) {
        this.callPhone = callPhone;
    }
}
