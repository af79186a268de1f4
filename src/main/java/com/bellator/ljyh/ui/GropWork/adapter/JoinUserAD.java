/*
 * Adapter that turns each JoinUser supplied by the base adapter into a row: the nickname, plus an
 * avatar fetched from its URL, cropped round by GlideCircleTransform and loaded through the
 * inherited tools helper.
 */
package com.bellator.ljyh.ui.GropWork.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.GropWork.bean.JoinUser;
import com.bellator.ljyh.view.GlideCircleTransform;

/**
 * 商品详情里正在拼团的用户：圆形头像与昵称。
 */
public class JoinUserAD extends BaseUiAdapter<JoinUser> {

    public JoinUserAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused when the list hands one back, and inflation happens only for
        // new rows; both views are rewritten below, so a reused row always follows the current
        // item.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_join_user_item, null);
        }
        ImageView ivJoinUserAvatar = ViewHolder.get(view, R.id.ivJoinUserAvatar);
        TextView tvJoinUserName = ViewHolder.get(view, R.id.tvJoinUserName);

        // The item must be non-null, because a null entry at this position throws on getNickname.
        JoinUser item = getItem(position);
        tvJoinUserName.setText(item.getNickname());
        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivJoinUserAvatar, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(mContext, mGlideBean);
        return view;
    }
}
