/*
 * List adapter for the goods class menu. Each item's isSelcet flag marks the row and its name as
 * selected and shows the underline only for the selected item.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.GoodsClassMenu;

public class GoodsClassMenuAD extends BaseUiAdapter<GoodsClassMenu> {
    public GoodsClassMenuAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflated only when no row can be reused. Otherwise the recycled row is filled again
            // below.
            view = View.inflate(mContext, R.layout.ad_goods_class_menu, null);
        }
        RelativeLayout rlGoodsClassMenu = (RelativeLayout) ViewHolder.get(view, R.id.rlGoodsClassMenu);
        View viewLine = (View) ViewHolder.get(view, R.id.viewLine);
        TextView tvGoodsClassName = (TextView) ViewHolder.get(view, R.id.tvGoodsClassName);

        GoodsClassMenu item = getItem(position);
        // Selection is set to true or false on every bind, so a recycled row never keeps the state
        // of a previous item.
        rlGoodsClassMenu.setSelected(item.isSelcet());
        tvGoodsClassName.setSelected(item.isSelcet());
        tvGoodsClassName.setText(item.getName());
        // The underline uses GONE rather than INVISIBLE, so unselected rows reserve no space for
        // it.
        viewLine.setVisibility(item.isSelcet() ? View.VISIBLE:View.GONE);
        return view;
    }
}
