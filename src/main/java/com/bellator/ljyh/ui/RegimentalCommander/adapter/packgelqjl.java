/*
 * Binds one claim-record row in the lqjlu layout, showing the claimer's nickname, the creation
 * time followed by "  领取", and a rounded avatar loaded through tools.loadUrlImage.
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
import com.bellator.ljyh.ui.RegimentalCommander.bean.jluGs;
import com.bellator.ljyh.view.GlideRoundTransform;

public class packgelqjl extends BaseUiAdapter<jluGs.jilu.jiludate>
{
	public packgelqjl(Context context)
	{
		super(context);
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		if (view == null)
		{
			view = View.inflate(mContext, R.layout.lqjlu, null);
		}
		jluGs.jilu.jiludate item = getItem(position);
		TextView tvtime = ViewHolder.get(view, R.id.tvtime);
		TextView tvnum = ViewHolder.get(view, R.id.tvnum);
		TextView tvname = ViewHolder.get(view, R.id.tvname);
		ImageView ivimg = ViewHolder.get(view, R.id.ivimg);
		tvname.setText(item.getNickname());
		// The suffix, with its two leading spaces, is appended as-is to whatever string
		// getCreatetime returns.
		tvtime.setText(item.getCreatetime() + "  领取");
		// my_page_head_portrait_img is shown until the avatar image loads.
		GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivimg, R.drawable.my_page_head_portrait_img);
		mGlideBean.setTransformation(new GlideRoundTransform(mContext, 4));
		tools.loadUrlImage(mContext, mGlideBean);
		return view;
	}
}
