/*
 * Renders each after-sale record as one row showing its record number, a nested goods list, the
 * paid total and a coloured status label. Taps on the nested list or on the row container both
 * open the audit status screen for that record. Rows are recycled: a row's child views are looked
 * up through ViewHolder.get, and the row is re-bound on every getView call. The Activity passed to
 * the constructor is kept apart from mContext because the navigation call takes that Activity.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.My.bean.GsWordList;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.view.CListView;

import java.util.ArrayList;
import java.util.List;

public class AftersaleproductsAd extends BaseUiAdapter<GsWordList.DataBean.ListBean>{
    /**
     * Passed to IntentTools when a row is tapped, while mContext is used only for inflating views
     * and creating the nested adapter.
     */
    private Activity activity;
    public AftersaleproductsAd(Context mContext,Activity activity) {
        super(mContext);
        this.activity=activity;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has no recycled view to hand back, so every later
        // line must overwrite all state left over from a previous position.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_order_item, null);
        }
        TextView tvOrderNumber = ViewHolder.get(convertView, R.id.tvOrderNumber);
        TextView tvOrderGoodsStatus = ViewHolder.get(convertView, R.id.tvOrderGoodsStatus);
        TextView tvOrderGoodsNumYf = ViewHolder.get(convertView, R.id.tvOrderGoodsNumYf);
        TextView tvOrderGoodsTotalPrice = ViewHolder.get(convertView, R.id.tvOrderGoodsTotalPrice);
        CListView clvGoodsInfo = ViewHolder.get(convertView, R.id.clvGoodsInfo);
        LinearLayout llSelcetOrderItem=ViewHolder.get(convertView,R.id.llSelcetOrderItem);

        final GsWordList.DataBean.ListBean item = getItem(position);
        // A fresh nested adapter is built on every bind, so a recycled row never shows goods from
        // the position it held before.
        OrderGoodsListAD mOrderGoodsListAD = new OrderGoodsListAD(mContext);
        clvGoodsInfo.setAdapter(mOrderGoodsListAD);
        List<OrderItem> orderlist=new ArrayList<>();
        // Each record carries a single goods entry, so this list always has size 1 and the count
        // label always reads "共1商品".
        orderlist.add(item.getGoods_list());
        mOrderGoodsListAD.setList(orderlist);
        tvOrderNumber.setText("售后单号："+item.getWorksn());
        tvOrderGoodsNumYf.setText("共"+orderlist.size()+"商品");
        tvOrderGoodsTotalPrice.setText("合计： ¥"+item.getPay_price());
        // Both click targets start the same screen with the record id, its type and request code
        // 301.
        clvGoodsInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (item!=null){
                IntentTools.startAuditStatusActivity(activity,item.getId(),item.getType(),301);
            }
            }
        });
        llSelcetOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item!=null){
                    IntentTools.startAuditStatusActivity(activity,item.getId(),item.getType(),301);
                }
            }
        });


        // Codes 1 and 3 share the same text and colour. A code with no case here, such as 4,
        // leaves the text and colour from the row's previous bind.
        switch (item.getStatus()) {
            case -1:
                tvOrderGoodsStatus.setText("拒绝");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#D0021B"));
                // Selected state is cleared in every listed case so a recycled row does not keep a
                // selected look.
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 0:
                tvOrderGoodsStatus.setText("待审核");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#03A2E9"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 1:
                tvOrderGoodsStatus.setText("已退货,待商家处理");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#03A2E9"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 2:
                tvOrderGoodsStatus.setText("审核通过待退货");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#FF001F"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 3:
                tvOrderGoodsStatus.setText("已退货,待商家处理");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#03A2E9"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 5:
                tvOrderGoodsStatus.setText("已完成");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#757575"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 6:
                tvOrderGoodsStatus.setText("取消售后申请");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#757575"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 7:
                tvOrderGoodsStatus.setText("审核通过待退款");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#D0021B"));
                tvOrderGoodsStatus.setSelected(false);
                break;
        }

        return convertView;
    }
}
