/*
 * Binds the home page's category tabs: each HomeTabBean gives the label text, and its selected
 * flag drives the label's selected state, the underline's visibility and a bold or normal
 * typeface.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.ui.Home.bean.HomeTabBean;

import java.util.List;

/**
 * 首页 类别 切换
 * 
 */

public class HomeGoodsClassTabAD extends CommonRecyclerAdapter<HomeTabBean> {

	public HomeGoodsClassTabAD(Context context) {
		super(context);
	}

	/**
	 * Every tab uses the same layout whatever the view type.
	 */
	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.ad_home_tab_item;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		List<HomeTabBean> datas = getList();
		HomeTabBean bean = datas.get(position);
		
		TextView tvHomeTabName= holder.get(R.id.tvHomeTabName);
		View viewTabLine= holder.get(R.id.viewTabLine);
		
		tvHomeTabName.setText(bean.getTabStr());
		tvHomeTabName.setSelected(bean.isSelcet());
		viewTabLine.setVisibility(bean.isSelcet() ? View.VISIBLE:View.GONE);
		
		// Both branches set the typeface because holders are reused, and a tab that was once
		// selected would otherwise stay bold.
		if (bean.isSelcet()) {
			tvHomeTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		}else {
			tvHomeTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}
		
	}

}
