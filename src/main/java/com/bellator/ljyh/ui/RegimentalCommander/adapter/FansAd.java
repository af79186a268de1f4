/*
 * Builds one fan row per getView call. The nickname and time are written on every call, the phone
 * line appears only for a non-empty mobile, and the avatar is loaded with a GlideRoundTransform
 * applied. Reused rows come back with the previous fan's content, so every view is reset each
 * time.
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
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsFans;
import com.bellator.ljyh.view.GlideRoundTransform;

/**
 * 粉丝列表：头像、昵称、手机号(没有时不显示)与访问时间。
 */
public class FansAd extends BaseUiAdapter<GsFans.fanslist.fansdetails> {

    public FansAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_fans_item, null);
        }
        ImageView ivheadimg = ViewHolder.get(view, R.id.ivheadimg);
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        TextView tvphone = ViewHolder.get(view, R.id.tvphone);
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);

        GsFans.fanslist.fansdetails item = getItem(position);
        tvname.setText(item.getNickname());
        // Both branches set the visibility, because the list hands back rows of other fans.
        if (item.getMobile() != null && !item.getMobile().equals("")) {
            // Reached only for a mobile that is neither null nor exactly empty, so a value of only
            // spaces still shows.
            tvphone.setVisibility(View.VISIBLE);
            tvphone.setText(item.getMobile());
        } else {
            // A null mobile and an empty one both end here.
            tvphone.setVisibility(View.GONE);
        }
        tvtime.setText(item.getCreatetime());
        // The avatar string goes to the loader unchanged, without passing through
        // tools.getImageSeverUrl.
        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivheadimg, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideRoundTransform(mContext, 4));
        tools.loadUrlImage(mContext, mGlideBean);
        return view;
    }
}
