/*
 * Renders each invalid goods entry of an order settlement as one list row. A row shows a
 * thumbnail, the short title, the invalid reason, and either the option's key name or a unit line.
 * Rows are reused through convertView, and each child view is looked up through ViewHolder.get.
 * Tapping tvdel reports the row position to the TongYong callback set by setOnYhqqCallBack.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.ui.Home.bean.GsOrderSettlement;

public class InvalidShopAd extends BaseUiAdapter<GsOrderSettlement.DataBean.invalidgoods> {
    /**
     * Null until setOnYhqqCallBack is called; delete taps are ignored while it is null.
     */
    private TongYong tongYong;

    public InvalidShopAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            // A new row is inflated only when none is recycled. A reused row still holds the last
            // item's values, so each text set below must overwrite them.
            view = View.inflate(mContext, R.layout.layoutinvalid_item, null);
        }
        TextView tvOrderGoodsNums = ViewHolder.get(view, R.id.tvOrderGoodsNums);
        TextView tvOrderGoodsyuanjia = ViewHolder.get(view, R.id.tvOrderGoodsyuanjia);


        ImageView ivOrderGoodsImage = ViewHolder.get(view, R.id.ivOrderGoodsImage);
        TextView tvOrderGoodsPriecs = ViewHolder.get(view, R.id.tvOrderGoodsPriecs);
        TextView tvOrderGoodsName = ViewHolder.get(view, R.id.tvOrderGoodsName);
        TextView tvGuidges = ViewHolder.get(view, R.id.tvGuidges);
        TextView tvtext = ViewHolder.get(view, R.id.tvtext);
        TextView tvdel = ViewHolder.get(view, R.id.tvdel);
        RelativeLayout rlyujia = ViewHolder.get(view, R.id.rlyujia);
        RelativeLayout teamRegimentalconcession = ViewHolder.get(view, R.id.teamRegimentalconcession);
        RelativeLayout rlshopfreight = ViewHolder.get(view, R.id.rlshopfreight);
        GsOrderSettlement.DataBean.invalidgoods item = getItem(position);
        GlideBean mGlideBean = new GlideBean(item.getZt_thumb(), ivOrderGoodsImage, R.drawable.xiang_qing_img);
        // Loads the item's thumbnail into the image view, with xiang_qing_img as the fallback
        // drawable.
        tools.loadUrlImage(mContext, mGlideBean);
        tvtext.setText(item.getNvalid_reason());
        //优惠券活动
        View rlOsYouhuijiuanView = ViewHolder.get(view, R.id.rlOsYouhuijiuanView);
        RelativeLayout rlOsYouhuijiuanPrice = ViewHolder.get(view, R.id.rlOsYouhuijiuanPrice);
        TextView tvOsYouhuijiuanPrice = ViewHolder.get(view, R.id.tvOsYouhuijiuanPrice);
        TextView tvYouhuijuanName = ViewHolder.get(view, R.id.tvYouhuijuanName);
        //团队免佣金
        TextView tvRegimentalconcessionnum = ViewHolder.get(view, R.id.tvRegimentalconcessionnum);

        // A new listener is attached on every bind so that the captured position matches the row's
        // current item after reuse. The two flags passed are always true.
        tvdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tongYong != null) {
                    tongYong.OnyhqCallBack(position, true, true);
                }
            }
        });
        tvOrderGoodsName.setText(item.getShort_title());
        // Set to VISIBLE on every bind, so a recycled row where it was hidden shows it again.
        tvGuidges.setVisibility(View.VISIBLE);
        if (item.getOption() != null) {
            // String concatenation turns a null key_name into the text "null" rather than
            // throwing.
            tvGuidges.setText("" + item.getOption().getKey_name());
        } else {
            // Without an option, the unit is shown after the "单位:" prefix; for example, unit "箱"
            // gives "单位:箱".
            tvGuidges.setText("单位:" + item.getUnit());
        }

        return view;
    }

    public void setOnYhqqCallBack(TongYong tongYong) {
        this.tongYong = tongYong;
    }
}
