/*
 * Binds each order to a recycled list row. It fills in the order number, item count, shipping text
 * and total, and puts the order's goods into a nested list. It then sets the status label and
 * action buttons from the order's integer status. When the order belongs to a free-order share
 * activity, it also shows helper counts, the claim button's look and up to three round helper
 * avatars. Buttons and goods rows report to the OnOrderStatusCallBack, which does nothing until it
 * is set. Tapping the order area opens the order details screen directly.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.My.OnOrderStatusCallBack;
import com.bellator.ljyh.ui.My.bean.GsOrderList;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;

import java.util.List;

public class OrderListAD extends BaseUiAdapter<GsOrderList.DataBean.OrderListBean> {
    /**
     * These flags belong to the whole adapter, not to one row, and getView rewrites them.
     * isactivity becomes true for an order with a user share record and false for an activity
     * without one. Orders with no activity leave it unchanged. So both flags show whatever the
     * last bound rows set.
     */
    private boolean isactivity = false;
    private boolean islq = false;
    /**
     * While this is null, every callback-based click in a row does nothing. It can be assigned
     * directly or through setOnOrderStatusCallBack.
     */
    public OnOrderStatusCallBack onOrderStatusCallBack;

    public OrderListAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so any widget state that getView touches keeps the previous order's
        // value unless this bind sets it again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_order_item, null);
        }
        final TextView tvOrderNumber = ViewHolder.get(convertView, R.id.tvOrderNumber);//订单编号
        TextView tvOrderGoodsStatus = ViewHolder.get(convertView, R.id.tvOrderGoodsStatus);//订单商品状态
        TextView tvOrderGoodsNumYf = ViewHolder.get(convertView, R.id.tvOrderGoodsNumYf);
        TextView tvOrderGoodsTotalPrice = ViewHolder.get(convertView, R.id.tvOrderGoodsTotalPrice);
        LinearLayout llOrderStatusView = ViewHolder.get(convertView, R.id.llOrderStatusView);
        LinearLayout llSelcetOrderItem = ViewHolder.get(convertView, R.id.llSelcetOrderItem);
        TextView tvCancelOrder = ViewHolder.get(convertView, R.id.tvCancelOrder);//取消订单
        final TextView tvOrderPayment = ViewHolder.get(convertView, R.id.tvOrderPayment);//付款
        TextView tvOrderConfirmationReceipt = ViewHolder.get(convertView, R.id.tvOrderConfirmationReceipt);//确认收货
        TextView tvOrderLockLogistics = ViewHolder.get(convertView, R.id.tvOrderLockLogistics);//查看物流
        TextView tvOrderShenqingshouhou = ViewHolder.get(convertView, R.id.tvOrderShenqingshouhou);//申请售后
        TextView tvfx = ViewHolder.get(convertView, R.id.tvfx);//（分享商品还差1件组团成功）
        TextView tvfxpy = ViewHolder.get(convertView, R.id.tvfxpy);//分享拼团
        RelativeLayout rlfxmd = ViewHolder.get(convertView, R.id.rlfxmd);//分享免单区域

        TextView tvnum = ViewHolder.get(convertView, R.id.tvnum);//（还差人数）
        TextView zlnum = ViewHolder.get(convertView, R.id.zlnum);//（1个好友已助力,还差）
        RelativeLayout llimgs = ViewHolder.get(convertView, R.id.llimgs);//助力好友头像
        TextView tvfxmd = ViewHolder.get(convertView, R.id.tvfxmd);//分享免单
        TextView tvlq = ViewHolder.get(convertView, R.id.tvlq);
        ImageView ivone = ViewHolder.get(convertView, R.id.ivone);
        ImageView ivtwo = ViewHolder.get(convertView, R.id.ivtwo);
        ImageView ivthree = ViewHolder.get(convertView, R.id.ivthree);
        CListView clvGoodsInfo = ViewHolder.get(convertView, R.id.clvGoodsInfo);
        View viewLine = ViewHolder.get(convertView, R.id.viewLine);
        // The divider shows under every row except the last. With three orders, only position 2
        // hides it.
        if (position == getList().size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        final GsOrderList.DataBean.OrderListBean item = getItem(position);

        //加载列表
        OrderGoodsListAD mOrderGoodsListAD = new OrderGoodsListAD(mContext);
        // Each bind builds a new goods adapter, attaches it, then hands it this order's goods. No
        // goods adapter is shared between rows.
        clvGoodsInfo.setAdapter(mOrderGoodsListAD);
        mOrderGoodsListAD.setList(item.getGoods());

        // The inner position parameter hides the row position. Tapping any goods line reports the
        // order's id, not the goods line's index.
        clvGoodsInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.Ordertz(item.getId());
                }
            }
        });
        tvOrderNumber.setText("订单编号:" + item.getOrder_sn());
        // A null, "0" or "0.00" fee shows the free-shipping text. Any other string, such as "0.0"
        // or "12", is shown as a fee: "运费: ¥12".
        if (item.getYunfei() == null || item.getYunfei().equals("0") || item.getYunfei().equals("0.00")) {//运费
            tvOrderGoodsNumYf.setText("共" + item.getTotal() + "商品       包邮");
        } else {
            tvOrderGoodsNumYf.setText("共" + item.getTotal() + "商品       运费: ¥" + item.getYunfei());
        }
        // pay_price is shown as the string it arrives as, with no formatting.
        tvOrderGoodsTotalPrice.setText("合计: ¥" + item.getPay_price());

//        计算是否免单，计算是否显示分享免单
        if (item.getTake_award_info() == null || item.getTake_award_info().getId() == null) {
            // The share area is hidden when the activity info is null or has no id.
            rlfxmd.setVisibility(View.GONE);
        } else {//有参加免单活动
            rlfxmd.setVisibility(View.VISIBLE);
            // Counts and the claim button are set only when the order has a user share record with
            // an id.
            if (item.getTake_award_info().getUserPart() != null && item.getTake_award_info().getUserPart().getId() != null) {
                zlnum.setText(item.getTake_award_info().getUserPart().getShare_index() + "个好友已助力,还差");
                // Remaining helpers = share_max − share_index. For example, "5" and "2" give 3,
                // shown as "3人". Integer.parseInt throws NumberFormatException on a non-integer
                // string, which ends getView.
                int num = Integer.parseInt(item.getTake_award_info().getUserPart().getShare_max()) - Integer.parseInt(item.getTake_award_info().getUserPart().getShare_index());
                tvnum.setText(num + "人");
                isactivity = true;
                int maxnum = Integer.parseInt(item.getTake_award_info().getUserPart().getShare_max());
                int shareindex = Integer.parseInt(item.getTake_award_info().getUserPart().getShare_index());
                // Once the helper count reaches the maximum (for example 5 of 5), the claim look
                // is applied. The status switch below then overrides text, colour and enabled
                // state for statuses 1–3. Only other status values keep this look.
                if (maxnum <= shareindex) {
                    tvfxmd.setVisibility(View.VISIBLE);
                    tvfxmd.setTextColor(Color.parseColor("#E02020"));
                    tvfxmd.setBackgroundResource(R.drawable.shape_red2);
                    tvfxmd.setText("立即领取");
                    islq = true;
                }
                // Status 1 enables sharing. Statuses 2 and 3 disable the button with different
                // text and backgrounds. Any other value leaves tvfxmd as set above.
                switch (Integer.parseInt(item.getTake_award_info().getUserPart().getStatus())) {//1参加2已成功3免单完成
                    case 1:
                        tvfxmd.setTextColor(Color.parseColor("#FFFFFF"));
                        tvfxmd.setBackgroundResource(R.drawable.shape_red1);
                        tvfxmd.setText("分享免单");
                        tvfxmd.setEnabled(true);
                        break;
                    case 2:
                        tvfxmd.setTextColor(Color.parseColor("#E02020"));
                        tvfxmd.setBackgroundResource(R.drawable.shape_red2);
                        tvfxmd.setText("立即领取");
                        tvfxmd.setEnabled(false);
                        break;
                    case 3:
                        tvfxmd.setTextColor(Color.parseColor("#000000"));
                        tvfxmd.setBackgroundResource(R.drawable.shape_clss_hs_bg);
                        tvfxmd.setText("已领取");
                        tvfxmd.setEnabled(false);
                        break;

                }
                // size() is called on this list directly, so it must not be null. Zero helpers
                // hide the avatar row. One, two or three-plus helpers show that many avatars. Past
                // three, only the first three appear. Each avatar uses the head-portrait
                // placeholder and a circle crop.
                List<GsOrderList.DataBean.OrderListBean.takeActivity.take_User_Part.takeHelpUserinfo> group_member_list_new = item.getTake_award_info().getUserPart().getHelp_userInfo();
                if (group_member_list_new.size() <= 0) {
                    llimgs.setVisibility(View.GONE);
                }
                if (group_member_list_new.size() == 1) {
                    llimgs.setVisibility(View.VISIBLE);
                    GlideBean mGlideBean = new GlideBean(group_member_list_new.get(0).getHelp_avatar(), ivone, R.drawable.my_page_head_portrait_img);
                    mGlideBean.setTransformation(new GlideCircleTransform());
                    tools.loadUrlImage(mContext, mGlideBean);
                    ivone.setVisibility(View.VISIBLE);
                    ivtwo.setVisibility(View.GONE);
                    ivthree.setVisibility(View.GONE);
                }
                if (group_member_list_new.size() == 2) {
                    llimgs.setVisibility(View.VISIBLE);
                    GlideBean mGlideBean = new GlideBean(group_member_list_new.get(0).getHelp_avatar(), ivone, R.drawable.my_page_head_portrait_img);
                    mGlideBean.setTransformation(new GlideCircleTransform());
                    tools.loadUrlImage(mContext, mGlideBean);

                    GlideBean mGlideBean2 = new GlideBean(group_member_list_new.get(1).getHelp_avatar(), ivtwo, R.drawable.my_page_head_portrait_img);
                    mGlideBean2.setTransformation(new GlideCircleTransform());
                    tools.loadUrlImage(mContext, mGlideBean2);
                    ivone.setVisibility(View.VISIBLE);
                    ivtwo.setVisibility(View.VISIBLE);
                    ivthree.setVisibility(View.GONE);
                }
                if (group_member_list_new.size() >= 3) {
                    llimgs.setVisibility(View.VISIBLE);
                    GlideBean mGlideBean = new GlideBean(group_member_list_new.get(0).getHelp_avatar(), ivone, R.drawable.my_page_head_portrait_img);
                    mGlideBean.setTransformation(new GlideCircleTransform());
                    tools.loadUrlImage(mContext, mGlideBean);

                    GlideBean mGlideBean2 = new GlideBean(group_member_list_new.get(1).getHelp_avatar(), ivtwo, R.drawable.my_page_head_portrait_img);
                    mGlideBean2.setTransformation(new GlideCircleTransform());
                    tools.loadUrlImage(mContext, mGlideBean2);
                    GlideBean mGlideBean5 = new GlideBean(group_member_list_new.get(2).getHelp_avatar(), ivthree, R.drawable.my_page_head_portrait_img);
                    mGlideBean5.setTransformation(new GlideCircleTransform());
                    tools.loadUrlImage(mContext, mGlideBean5);

                    ivone.setVisibility(View.VISIBLE);
                    ivtwo.setVisibility(View.VISIBLE);
                    ivthree.setVisibility(View.VISIBLE);
                }

            } else {
                // An activity without a user share record changes no share widgets here, only the
                // flag.
                isactivity = false;
            }
        }

        // These defaults apply before every switch. The status label is visible and the
        // group-share button hidden, so only case 88 turns them the other way.
        tvOrderGoodsStatus.setVisibility(View.VISIBLE);
        tvfxpy.setVisibility(View.GONE);
        // A status value with no case leaves the label text and the other buttons as they are.
        switch (item.getStatus()) {
            // This is the only status that shows the button bar with the cancel and pay buttons.
            case 0://待支付
                tvOrderGoodsStatus.setText("待付款");
                tvOrderGoodsStatus.setSelected(true);
                llOrderStatusView.setVisibility(View.VISIBLE);

                tvCancelOrder.setVisibility(View.VISIBLE);
                tvOrderPayment.setVisibility(View.VISIBLE);

                tvOrderConfirmationReceipt.setVisibility(View.GONE);
                tvOrderLockLogistics.setVisibility(View.GONE);
                tvOrderShenqingshouhou.setVisibility(View.GONE);
                tvfx.setVisibility(View.GONE);
                tvfxpy.setVisibility(View.GONE);
                break;
            // Statuses 1, 3, 6, 7 and 8 only set the label and hide the button bar. Their
            // individual buttons keep whatever visibility they had before.
            case 1://待审核
                tvfx.setVisibility(View.GONE);
                tvOrderGoodsStatus.setText("待审核");
                llOrderStatusView.setVisibility(View.GONE);
                break;
            case 2://待发货
                tvfx.setVisibility(View.GONE);
                tvOrderGoodsStatus.setText("待发货");
                tvOrderGoodsStatus.setSelected(false);
                tvfx.setVisibility(View.GONE);
                tvfxpy.setVisibility(View.GONE);
                // In this status, the refund button appears for is_invite values 0, 6 and 8. In
                // status 5, the return button accepts only 0 and 6.
                if (item.getIs_invite() == 0 || item.getIs_invite() == 6 || item.getIs_invite() == 8) {
                    tvOrderShenqingshouhou.setVisibility(View.VISIBLE);
                    tvOrderShenqingshouhou.setText("申请退款");
                    llOrderStatusView.setVisibility(View.GONE);
                } else {
                    tvOrderShenqingshouhou.setVisibility(View.GONE);
                    llOrderStatusView.setVisibility(View.GONE);
                }
                tvCancelOrder.setVisibility(View.GONE);
                tvOrderPayment.setVisibility(View.GONE);
                tvOrderConfirmationReceipt.setVisibility(View.GONE);
                tvOrderLockLogistics.setVisibility(View.GONE);
                break;
            case 3://出库中
                tvfx.setVisibility(View.GONE);
                tvOrderGoodsStatus.setText("出库中");
                tvOrderGoodsStatus.setSelected(false);
                llOrderStatusView.setVisibility(View.GONE);
                break;
            // This is the only status that shows confirm-receipt and view-logistics.
            case 4://待收货
                tvfx.setVisibility(View.GONE);
                tvOrderGoodsStatus.setText("待收货");
                tvOrderGoodsStatus.setSelected(false);
                tvfx.setVisibility(View.GONE);
                tvfxpy.setVisibility(View.GONE);
                llOrderStatusView.setVisibility(View.GONE);
                tvOrderConfirmationReceipt.setVisibility(View.VISIBLE);
                tvOrderLockLogistics.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvOrderPayment.setVisibility(View.GONE);
                tvOrderShenqingshouhou.setVisibility(View.GONE);
                break;
            case 5://已完成
                tvfx.setVisibility(View.GONE);
                llOrderStatusView.setVisibility(View.GONE);
                tvOrderGoodsStatus.setText("已完成");
                tvfx.setVisibility(View.GONE);
                tvfxpy.setVisibility(View.GONE);
                tvOrderGoodsStatus.setSelected(false);
                if (item.getIs_invite() == 0 || item.getIs_invite() == 6) {
                    // A return can be offered only while sale_after is 0. Any other value hides
                    // the after-sale button.
                    if (item.getSale_after() == 0) {//未申请售后时可申请退货
                        llOrderStatusView.setVisibility(View.GONE);
                        tvOrderLockLogistics.setVisibility(View.GONE);
                        tvOrderConfirmationReceipt.setVisibility(View.GONE);
                        tvOrderPayment.setVisibility(View.GONE);
                        tvCancelOrder.setVisibility(View.GONE);
                        tvOrderShenqingshouhou.setVisibility(View.VISIBLE);
                        tvOrderShenqingshouhou.setText("申请退货");
                    } else {
                        llOrderStatusView.setVisibility(View.GONE);
                        tvOrderShenqingshouhou.setVisibility(View.GONE);
                    }
                } else {
                    llOrderStatusView.setVisibility(View.GONE);
                    tvOrderShenqingshouhou.setVisibility(View.GONE);
                }
                break;
            case 6://退款中
                tvOrderGoodsStatus.setText("退款中");
                tvfx.setVisibility(View.GONE);
                llOrderStatusView.setVisibility(View.GONE);
                break;
            case 7://已退款
                tvOrderGoodsStatus.setText("已退款");
                tvfx.setVisibility(View.GONE);
                llOrderStatusView.setVisibility(View.GONE);
                break;
            case 8://已关闭
                tvOrderGoodsStatus.setText("已关闭");
                tvfx.setVisibility(View.GONE);
                llOrderStatusView.setVisibility(View.GONE);
                break;
            // The group-in-progress state hides the status label and shows the share text. For
            // example, a group_num_left of 1 gives "待分享,差1件".
            case 88://拼团中
                tvOrderShenqingshouhou.setVisibility(View.GONE);
                tvfx.setVisibility(View.VISIBLE);
                tvOrderGoodsStatus.setVisibility(View.GONE);
                llOrderStatusView.setVisibility(View.GONE);
                tvfxpy.setVisibility(View.VISIBLE);
                tvOrderPayment.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                tvfx.setText("待分享,差" + item.getGroup_num_left() + "件");
                tvOrderGoodsStatus.setVisibility(View.GONE);
                break;
        }

        //点击事件
        tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnCancelOrder(position);
                }
            }
        });
        tvOrderShenqingshouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnShenqingshouhou(position);
                }
            }
        });
        tvOrderPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnPaymentOrder(position);
                }
            }
        });
        tvOrderConfirmationReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnConfirmationReceiptOrder(position);
                }
            }
        });
        tvOrderLockLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnLockLogisticsOrder(position);
                }
            }
        });
        // This tap goes straight to the order details screen with the order's id and true. It does
        // not use the callback, so it works even when no callback is set.
        llSelcetOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderId = item.getId();
                IntentTools.startOrderDetailsActivity(mContext, orderId, true);
            }
        });
        tvfxpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnPtfx(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Replaces any earlier callback. Rows already on screen pick it up at click time, because
     * their listeners read the field when clicked.
     */
    public void setOnOrderStatusCallBack(OnOrderStatusCallBack onOrderStatusCallBack) {
        this.onOrderStatusCallBack = onOrderStatusCallBack;
    }
}
