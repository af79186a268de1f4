/*
 * Binds one points collection record to each list row of a BaseUiAdapter. getView inflates
 * ad_record_order_item only when no recycled row is passed in. It then finds the five child views
 * through ViewHolder.get and fills them from the linqudetails item at that position. That item
 * type takes all of its fields from GsDhjilu.databean.order_lists, so changing a field there
 * changes what this row can show.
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
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsPromotionCollection;

/**
 * 产品推广奖励的领取记录：商品图片、名称、数量、订单号与领取时间；点击行打开订单详情(由页面处理)。
 */
public class ReceivingRecordsAd extends BaseUiAdapter<GsPromotionCollection.linqulist.linqudetails> {

    public ReceivingRecordsAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_record_order_item, null);
        }
        ImageView ivshopimg = ViewHolder.get(view, R.id.ivshopimg);
        TextView tvshopname = ViewHolder.get(view, R.id.tvshopname);
        TextView tvshopnum = ViewHolder.get(view, R.id.tvshopnum);
        TextView tvOrdernumber = ViewHolder.get(view, R.id.tvOrdernumber);
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);

        GsPromotionCollection.linqulist.linqudetails item = getItem(position);
        // The thumb goes through tools.getImageSeverUrl before loading, with
        // home_page_product_list_img as the placeholder. The other fields are formatted inline: a
        // total of 3 shows as "x3", the order number follows "订单号:", and createtime is followed by
        // two spaces and 领取.
        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(item.getZt_thumb()), ivshopimg, R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext, mGlideBean);
        tvshopname.setText(item.getTitle());
        tvshopnum.setText("x" + item.getTotal());
        tvOrdernumber.setText("订单号:" + item.getOrder_sn());
        tvtime.setText(item.getCreatetime() + "  领取");
        return view;
    }
}
