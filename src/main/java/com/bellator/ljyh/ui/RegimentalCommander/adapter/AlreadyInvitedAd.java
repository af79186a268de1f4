/*
 * Binds each invited-member record into a row of the alreadyinvited layout for a list view.
 * getView reuses a recycled row when the list passes one in. It fills the name, member ID and an
 * invite-or-transfer label from the item at that position. It then hands the avatar URL to the
 * shared image loader, which rounds the corners using a radius argument of 5.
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
import com.bellator.ljyh.ui.RegimentalCommander.bean.QuoteListGs;
import com.bellator.ljyh.view.GlideRoundTransform;

/**
 * description:已邀请
 */
public class AlreadyInvitedAd extends BaseUiAdapter<QuoteListGs.QuoteBean.quote> {


    public AlreadyInvitedAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(mContext, R.layout.alreadyinvited, null);
        }

        TextView tvname = ViewHolder.get(view, R.id.tvname);
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);
        TextView tvstatus = ViewHolder.get(view, R.id.tvstatus);
        ImageView ivhead = ViewHolder.get(view, R.id.ivhead);

        QuoteListGs.QuoteBean.quote item = getItem(i);
        tvname.setText(item.getUse_realname());
        // The tvtime view is reused to show the member ID prefixed with "ID:", not a time.
        tvtime.setText("ID:" + item.getUse_mid());
        // Only an is_yq value of exactly 1 reads as invited (邀请); 0 or any other value shows
        // transferred (转赠).
        if (item.getIs_yq() == 1) {
            tvstatus.setText("邀请");
        } else {
            tvstatus.setText("转赠");
        }
        GlideBean mGlideBean = new GlideBean(item.getUse_avatar(), ivhead, R.drawable.home_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideRoundTransform(mContext, 5));
        tools.loadUrlImage(mContext, mGlideBean);

        return view;
    }
}
