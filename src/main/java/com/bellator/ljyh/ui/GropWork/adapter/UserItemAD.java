/*
 * Renders the PtUser members of a group order as rows of nickname plus round avatar, using the
 * same inflate, bind and image-load sequence as JoinUserAD but with its own layout and view ids.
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
import com.bellator.ljyh.ui.GropWork.bean.PtUser;
import com.bellator.ljyh.view.GlideCircleTransform;

/**
 * 拼团订单详情的参团用户列表：圆形头像与昵称。
 */
public class UserItemAD extends BaseUiAdapter<PtUser> {

    public UserItemAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // ad_pt_user_item is inflated only when no recycled row is passed in; a reused row has
        // both its views rewritten below for the item at position.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_pt_user_item, null);
        }
        ImageView ivPtUserAvatar = ViewHolder.get(view, R.id.ivPtUserAvatar);
        TextView tvPtUserName = ViewHolder.get(view, R.id.tvPtUserName);

        PtUser item = getItem(position);
        tvPtUserName.setText(item.getNickname());
        // A new GlideBean is built on each bind from the avatar URL, the target view and the
        // head-portrait drawable, and the circle transform is set on it before tools.loadUrlImage
        // receives it.
        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivPtUserAvatar, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(mContext, mGlideBean);
        return view;
    }
}
