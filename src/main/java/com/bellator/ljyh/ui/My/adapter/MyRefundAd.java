/*
 * Fills order-goods rows for an after-sales list. Each row gets a thumbnail loaded through the
 * tools helper, the price after a yuan sign, the goods name, the quantity after an x, and a unit
 * line.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.GsShohouList;

public class MyRefundAd extends BaseUiAdapter<GsShohouList.DataBean.OrderGoodsListBean> {
    public MyRefundAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView)
            convertView = View.inflate(mContext, R.layout.ad_order_goods, null);
        TextView tvOrderGoodsNums = ViewHolder.get(convertView, R.id.tvOrderGoodsNums);
        ImageView ivOrderGoodsImage = ViewHolder.get(convertView, R.id.ivOrderGoodsImage);
        TextView tvOrderGoodsPriecs = ViewHolder.get(convertView, R.id.tvOrderGoodsPriecs);
        TextView tvOrderGoodsName = ViewHolder.get(convertView, R.id.tvOrderGoodsName);
        TextView tvDanwei = ViewHolder.get(convertView, R.id.tvDanwei);


        GsShohouList.DataBean.OrderGoodsListBean item = getItem(position);

        // getImageSeverUrl turns the stored thumb value into the URL that is loaded, and
        // xiang_qing_img serves as the placeholder.
        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(item.getThumb()), ivOrderGoodsImage, R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);

        tvOrderGoodsPriecs.setText("¥ " + item.getGoods_price());
        tvOrderGoodsName.setText(item.getGoods_name());
        tvOrderGoodsNums.setText("x " + item.getTotal());
        String unit;
        String option_name = item.getGoods_option_name();
        // With a null or empty option name, the row shows 单位: followed by the unit, so unit 箱
        // gives 单位:箱. Otherwise the option name alone takes the place of the unit line.
        if (TextUtils.isEmpty(option_name)) {
            unit = "单位:" + item.getUnit();
        } else {
            unit = item.getGoods_option_name();
        }
        tvDanwei.setText(unit);
        return convertView;
    }

}
