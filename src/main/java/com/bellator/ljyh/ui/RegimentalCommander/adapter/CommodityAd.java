/*
 * Fills commodity_item rows for a product-performance list with a product's thumbnail, name,
 * retail price, profit and sales count. getView reuses the recycled row when one is offered, sets
 * every text from the item at that position and loads the thumbnail through the shared image
 * helper.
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
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShopSales;

/**
 * description:商品表现
 */
public class CommodityAd extends BaseUiAdapter<GsShopSales.shopdate.salesdate> {


    public CommodityAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(mContext, R.layout.commodity_item, null);
        }

        ImageView ivheadimg = ViewHolder.get(view, R.id.ivheadimg);
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        TextView tvretail = ViewHolder.get(view, R.id.tvretail);
        TextView tvprofit = ViewHolder.get(view, R.id.tvprofit);
        TextView tvxsnum = ViewHolder.get(view, R.id.tvxsnum);

        GsShopSales.shopdate.salesdate item = getItem(i);
        // Retail price and profit are shown exactly as the item returns them, prefixed with a
        // label and the yuan sign, with no number formatting.
        tvretail.setText("零售价:￥" + item.getMarketprice());
        tvname.setText(item.getGoods_name());
        tvprofit.setText("利润:￥" + item.getCommission_money());
        // A missing sales total is written as 0, so rows with no sales read 0 rather than blank.
        if (item.getSumTotal() == null) {
            tvxsnum.setText("0");
        } else {
            tvxsnum.setText(item.getSumTotal());
        }
        GlideBean mGlideBean = new GlideBean(item.getThumb(), ivheadimg, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);

        return view;
    }
}
