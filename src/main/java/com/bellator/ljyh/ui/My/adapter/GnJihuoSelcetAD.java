/*
 * Turns each SelectGnAt in the adapter's data into one row, showing its title and styling the text
 * and underline from its isSelcet flag.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.SelectGnAt;

/**
 * 成为团长页的激活方式选项(密码激活 / 验证码激活)，选中项红字。
 */
public class GnJihuoSelcetAD extends BaseUiAdapter<SelectGnAt> {

    /**
     * The context goes to BaseUiAdapter, and getView relies on the inherited mContext for
     * inflation and for reading colors.
     */
    public GnJihuoSelcetAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The view is null only when there is no old row to reuse; a reused row gets its title,
        // color and line visibility all overwritten below.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_gn_jihuo_item, null);
        }
        TextView tvGnJihuoType = ViewHolder.get(view, R.id.tvGnJihuoType);
        View viewGnJihuoLine = ViewHolder.get(view, R.id.viewGnJihuoLine);

        SelectGnAt item = getItem(position);
        tvGnJihuoType.setText(item.getTitle());
        // Both states are set, because the grid hands back rows that showed the other option.
        if (item.isSelcet()) {
            tvGnJihuoType.setTextColor(mContext.getResources().getColor(R.color.bg_color_red));
            viewGnJihuoLine.setVisibility(View.VISIBLE);
        } else {
            tvGnJihuoType.setTextColor(mContext.getResources().getColor(R.color.textHUise));
            // INVISIBLE rather than GONE keeps the line's space, so the text does not shift when
            // the selection moves.
            viewGnJihuoLine.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
