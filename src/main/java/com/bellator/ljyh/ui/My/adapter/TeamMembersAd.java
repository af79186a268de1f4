/*
 * Binds group-buy team members, one row each with a name, a circular avatar and a formatted time
 * whose label depends on the row's position.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.TeamMembersGs;
import com.bellator.ljyh.view.GlideCircleTransform;

public class TeamMembersAd extends BaseUiAdapter<TeamMembersGs> {
    public TeamMembersAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // Inflates only when no recycled view is passed in.
        if(v==null){
            v = View.inflate(mContext, R.layout.teammembers, null);
        }
        ImageView ivhead = ViewHolder.get(v,R.id.ivhead);
        TextView tvname = ViewHolder.get(v, R.id.ptname);
        TextView tvtime = ViewHolder.get(v, R.id.pttime);
        TeamMembersGs item = getItem(position);
        tvname.setText(item.getName());
        // The member time must be a numeric string; parseInt throws NumberFormatException on
        // anything else.
        String time = tools.dataTime1(Integer.parseInt(item.getTime()));
        // Position 0 is labelled as the one who started the group buy and every later row as a
        // joiner, so list order decides who shows as initiator.
        if(position == 0){
            tvtime.setText(time+"发起拼团");
        }else{
            tvtime.setText(time+"参加拼团");
        }

        GlideBean mGlideBean = new GlideBean(item.getUrl(), ivhead, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(mContext, mGlideBean);
        return v;
    }
}
