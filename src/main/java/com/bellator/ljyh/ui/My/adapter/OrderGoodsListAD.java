/*
 * Binds one ordered product per row: image, name, quantity, price, and unit or option text. It can
 * add a breakdown of freight, group rebate, member discount and coupon amount, a team-leader quota
 * line and an after-sales area. Constructor flags decide what appears: isShowYhj gates the
 * breakdown, showSh the after-sales area, and group_status picks the rebate label. Each getView
 * reloads the signed-in user's info from storage for the quota check. After-sales requests reach
 * the host through the TongYong callback, and a tap on a status opens the audit-status activity.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.GsOrderDetails;
import com.bellator.ljyh.ui.My.bean.OrderItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单可适配的列表适配器
 */
public class OrderGoodsListAD extends BaseUiAdapter<OrderItem> {
    /**
     * Gates the price breakdown; it is false when the one-argument constructor is used, because
     * Java booleans default to false.
     */
    private boolean isShowYhj;
    public OrderGoodsListAD(Context mContext) {
        super(mContext);
    }public OrderGoodsListAD(Context mContext, boolean isShowYhj) {
        super(mContext);
        this.isShowYhj=isShowYhj;
    }
    private boolean showSh;//是否显示申请售后
    private String orderId;
    private String osn;
    /**
     * A value of -2 switches the rebate label from group-buy to solo-buy; it stays 0 unless the
     * full constructor sets it.
     */
    private int group_status;
    private GsOrderDetails orderdetail;
    /**
     * Only this constructor sets showSh and group_status; the other two constructors leave them
     * false and 0.
     */
    public OrderGoodsListAD(Context mContext, boolean isShowYhj, boolean showSh, String orderId, String osn, int group_status, GsOrderDetails orderdetail) {
        super(mContext);
        this.isShowYhj = isShowYhj;
        this.showSh = showSh;
        this.orderId=orderId;
        this.osn=osn;
        this.group_status=group_status;
        this.orderdetail=orderdetail;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_goods, null);
        }
        // Refreshed from storage on every row so that the quota check below sees the current
        // login.
        userInfo = getUserInfo();
        TextView tvOrderGoodsNums = ViewHolder.get(view, R.id.tvOrderGoodsNums);
        ImageView ivOrderGoodsImage = ViewHolder.get(view, R.id.ivOrderGoodsImage);
        TextView tvOrderGoodsPriecs = ViewHolder.get(view, R.id.tvOrderGoodsPriecs);
        TextView tvOrderGoodsName = ViewHolder.get(view, R.id.tvOrderGoodsName);
        TextView tvDanwei = ViewHolder.get(view, R.id.tvDanwei);
        TextView tvpt = ViewHolder.get(view, R.id.tvpt);
        View rlOsYouhuijiuanView = ViewHolder.get(view, R.id.rlOsYouhuijiuanView);
        View rlOsYouhuijiuanView1 = ViewHolder.get(view, R.id.rlOsYouhuijiuanView1);
        RelativeLayout rlOsYouhuijiuanPrice = ViewHolder.get(view, R.id.rlOsYouhuijiuanPrice);
        RelativeLayout rlfreight = ViewHolder.get(view, R.id.rlfreight);
        RelativeLayout rlRegimentalconcession = ViewHolder.get(view, R.id.rlRegimentalconcession);
        RelativeLayout rlptback = ViewHolder.get(view, R.id.rlptback);
        RelativeLayout rlteamfg = ViewHolder.get(view, R.id.rlteamfg);
        TextView tvteamfg = ViewHolder.get(view, R.id.tvteamfg);
        TextView tvOsYouhuijiuanPrice = ViewHolder.get(view, R.id.tvOsYouhuijiuanPrice);
        TextView view1 = ViewHolder.get(view, R.id.tvOsYouhuijiuanPrice);
        TextView tvRegimentalconcession = ViewHolder.get(view, R.id.tvRegimentalconcession);
        TextView tvfreight = ViewHolder.get(view, R.id.tvfreight);
        TextView tvbackname = ViewHolder.get(view, R.id.tvbackname);
        TextView tvSdj = ViewHolder.get(view, R.id.tvSdj);
        LinearLayout llOrderDetailsSqsh = ViewHolder.get(view, R.id.llOrderDetailsSqsh);
        TextView tvOrderDetailsShouhou = ViewHolder.get(view, R.id.tvOrderDetailsShouhou);
        TextView tvOrderDetailsStatus = ViewHolder.get(view, R.id.tvOrderDetailsStatus);
        final OrderItem item = getItem(position);
        String discount = item.getDiscount();
        if (item.getCommission_is_first() == 1) {
            tvSdj.setVisibility(View.VISIBLE);
        } else {
            tvSdj.setVisibility(View.GONE);
        }
        // Without a discount string, or with isShowYhj false, none of the breakdown rows below are
        // touched, and they keep their layout or reused state.
        if (!TextUtils.isEmpty(discount) && isShowYhj) {
            // Throws NumberFormatException for text that is not a decimal number; 0.00 parses to
            // zero and hides the coupon row further down.
            BigDecimal disBg = new BigDecimal(discount);
            if (item.getDispatchprice() != null) {
                // Freight counts as free only for the exact strings 0 and 0.00, so a value such as
                // 0.0 is shown as ￥0.0.
                if (item.getDispatchprice().equals("0") || item.getDispatchprice().equals("0.00")) {
                    rlfreight.setVisibility(View.GONE);
                } else {
                    rlfreight.setVisibility(View.VISIBLE);
                    tvfreight.setText("￥" + item.getDispatchprice());
                }
            } else {
                rlfreight.setVisibility(View.GONE);
            }
            // The two label checks run first, and the zero check after them can still hide the
            // row. For example, with rebate 0.00 and group_status 1 the row is first shown with
            // the group-buy label and then hidden.
            if (!TextUtils.isEmpty(item.getGroup_price_back()) && group_status!=-2) {
                rlptback.setVisibility(View.VISIBLE);
                tvpt.setText("￥" + item.getGroup_price_back());
                tvbackname.setText("拼购返:");
            }
            if (group_status == -2 && !TextUtils.isEmpty(item.getGroup_price_back())) {
                rlptback.setVisibility(View.VISIBLE);
                tvpt.setText("￥" + item.getGroup_price_back());
                tvbackname.setText("独购返:");
            }
            if (TextUtils.isEmpty(item.getGroup_price_back()) || item.getGroup_price_back().equals("0") || item.getGroup_price_back().equals("0.00")) {
                rlptback.setVisibility(View.GONE);
            }
            // The member discount is shown as a negative amount unless it is empty, 0 or 0.00.
            if (!TextUtils.isEmpty(item.getMember_discount_new())){
                if (item.getMember_discount_new().equals("0.00") || item.getMember_discount_new().equals("0")) {
                    rlRegimentalconcession.setVisibility(View.GONE);
                } else {
                    rlRegimentalconcession.setVisibility(View.VISIBLE);
                    tvRegimentalconcession.setText("- ¥ " + item.getMember_discount_new());
                }
            }else{
                rlRegimentalconcession.setVisibility(View.GONE);
            }
             rlOsYouhuijiuanView1.setVisibility(View.VISIBLE);

            // compareTo ignores scale, so 5.50 is positive and shows - ¥ 5.50, while 0.00 or a
            // negative value hides the coupon price; rlOsYouhuijiuanView is hidden either way.
            if (disBg.compareTo(BigDecimal.ZERO) > 0) {
                rlOsYouhuijiuanView.setVisibility(View.GONE);
                rlOsYouhuijiuanPrice.setVisibility(View.VISIBLE);

                tvOsYouhuijiuanPrice.setText("- ¥ " + discount);
            } else {
                rlOsYouhuijiuanView.setVisibility(View.GONE);
                rlOsYouhuijiuanPrice.setVisibility(View.GONE);
            }
        }
        // The stored thumbnail path goes through getImageSeverUrl before loading.
        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(item.getZt_thumb()), ivOrderGoodsImage, R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);
        // This runs after the breakdown block, so for types 1 and 3 the member discount row is
        // hidden even when a discount was shown above.
        if (item.getType() == 3||item.getType() == 1) {//拼团商品
            rlRegimentalconcession.setVisibility(View.GONE);
        }
        Log.d("fffffffffffff", ""+item.getPackage_member_count());
        // The null check must stay before Integer.parseInt, which the && chain reaches only when
        // every earlier condition holds, and an empty count string would still throw. For example,
        // type 1, activated, role 5, status 1 and count 3 shows a quota of 3.
        if (item.getType() == 1 && userInfo != null && userInfo.getIsactivate() == 1 && userInfo.getRole()<9 && userInfo.getStatus() == 1 && item.getPackage_member_count()!=null&&Integer.parseInt(item.getPackage_member_count())!=0 ){//是否显示团长商品
            rlteamfg.setVisibility(View.VISIBLE);
            tvteamfg.setText("团长名额"+item.getPackage_member_count()+"位");
        } else {
            rlteamfg.setVisibility(View.GONE);
        }
        // For type 2, is_original_buy 0 appends the point cost to the price, for example ¥ 9.90 +
        // 100 followed by the points suffix; any other value shows the cash price alone.
        if (item.getType() == 2) {//积分商城
            rlRegimentalconcession.setVisibility(View.GONE);
            if (item.getIs_original_buy() == 0) {
                tvOrderGoodsPriecs.setText("¥ " + item.getGoods_price() + " + " + item.getJifen() + "积分");
            } else {

                tvOrderGoodsPriecs.setText("¥ " + item.getGoods_price());
            }
            tvOrderGoodsName.setText(item.getGoods_name());
            tvOrderGoodsNums.setText("x " + item.getTotal());
            // An empty option name falls back to the unit with a unit label.
            String goods_option_name = item.getGoods_option_name();
            if (TextUtils.isEmpty(goods_option_name)) {
                goods_option_name = "单位:" + item.getUnit();
            }
            tvDanwei.setText(goods_option_name);
        } else {

            tvOrderGoodsPriecs.setText("¥ " + item.getGoods_price());
            tvOrderGoodsName.setText(item.getGoods_name());
            tvOrderGoodsNums.setText("x " + item.getTotal());
            String goods_option_name = item.getGoods_option_name();
            if (TextUtils.isEmpty(goods_option_name)) {
                goods_option_name = "单位:" + item.getUnit();
            }
            tvDanwei.setText(goods_option_name);
        }
        if (showSh) {//显示申请售后
            int aftersale_status = item.getAftersale_status();
            // Status 10 shows the apply button only when is_after_sale is 1 and is_invite is 0, 6
            // or 8; otherwise nothing in this area is set, so it keeps its layout or reused state.
            if (aftersale_status == 10) {//可申请售后
                if (item.getIs_after_sale() == 1 && (item.getIs_invite() == 0 || item.getIs_invite() == 6 || item.getIs_invite() == 8)) {
                    llOrderDetailsSqsh.setVisibility(View.VISIBLE);
                    tvOrderDetailsShouhou.setVisibility(View.VISIBLE);
                    tvOrderDetailsStatus.setVisibility(View.GONE);
                }
            } else {//显示审核结果
                llOrderDetailsSqsh.setVisibility(View.VISIBLE);
                tvOrderDetailsShouhou.setVisibility(View.GONE);
                tvOrderDetailsStatus.setVisibility(View.VISIBLE);
                // This default text is overwritten by every case below, including the default
                // branch.
                tvOrderDetailsStatus.setText("售后详情");
                switch (aftersale_status) {
                    case -1:
                        tvOrderDetailsStatus.setText("退款关闭");
                        break;
                    // The second setText wins, so status 0 shows the same accepted text as
                    // statuses 1, 3 and 7.
                    case 0://申请售后已提交
                        tvOrderDetailsStatus.setText("售后申请已提交");
                        tvOrderDetailsStatus.setText("售后申请已受理");
                        break;
                    case 1://申请已受理
                        tvOrderDetailsStatus.setText("售后申请已受理");
                        break;
                    case 2://审核
                        tvOrderDetailsStatus.setText("审核通过请退货!");
                        break;
                    case 3:
                        tvOrderDetailsStatus.setText("售后申请已受理");
                        break;
                    case 5:
                        tvOrderDetailsStatus.setText("已退款");
                        break;
                    case 6:
                        tvOrderDetailsStatus.setText("取消售后申请");
                        break;
                    case 7:
                        tvOrderDetailsStatus.setText("售后申请已受理");
                        break;
                    default:
                        tvOrderDetailsStatus.setText("售后详情");
                        break;

                }
            }
        } else {
            llOrderDetailsSqsh.setVisibility(View.GONE);
        }
        // The tap only reports the row position to the callback from setTongYong; with no callback
        // set it does nothing.
        tvOrderDetailsShouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<OrderItem> goodsList = new ArrayList<>();
                goodsList.add(item);
                if (tongYong != null) {
                    tongYong.Onclick(position);

                }
            }
        });
        tvOrderDetailsStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity or the cast throws ClassCastException; the item's
                // work id is passed with the fixed values 1 and 101.
                IntentTools.startAuditStatusActivity((Activity) mContext, item.getWork_id(), 1, 101);
            }
        });
        return view;
    }

    /**
     * Holds the info loaded by the most recent getView call; it is null when no login object is
     * stored.
     */
    UserInfo.InfoBean userInfo;
    /**
     * Reads the saved UserInfo object using the savaLoginKey and savaLoginSpname names and returns
     * its inner info, or null when nothing was saved.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo userInfo = tools.readObject(mContext,"savaLoginKey","savaLoginSpname");
        if (null != userInfo) {
            return userInfo.getInfo();
        }
        return null;
    }

    private TongYong tongYong;

    /**
     * Registers the listener that receives the row position when the after-sales apply text is
     * tapped; passing null turns those taps off.
     */
    public void setTongYong(TongYong tongYong) {

        this.tongYong = tongYong;
    }
}
