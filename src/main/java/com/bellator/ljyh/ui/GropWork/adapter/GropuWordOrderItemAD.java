/*
 * Fills each row of an order list for group purchases from a GroupWorkItem: order number, goods
 * image and text, prices, how many more people the group needs, up to three member avatars,
 * subsidy amounts and a status-dependent action button. getView sets text and visibility for the
 * row's sections on every call, because a recycled row would otherwise keep what an earlier item
 * showed. The action button only reports the row position to the OnStatusBtnCallBack given through
 * setmOnStatusBtnCallBack, leaving the action to the caller. Tapping the order body opens a
 * details screen directly. For status 2 a share picture is fetched in the background and stored on
 * the item's share info.
 */
package com.bellator.ljyh.ui.GropWork.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.GropWork.bean.GroupWorkItem;
import com.bellator.ljyh.ui.GropWork.bean.PtUser;
import com.bellator.ljyh.ui.GropWork.fragment.GroupOrderDetailsActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.view.GlideCircleTransform;

import java.util.List;

public class GropuWordOrderItemAD extends BaseUiAdapter<GroupWorkItem> {

    /**
     * Stays null until the owner sets it; button taps are ignored until then.
     */
    private OnStatusBtnCallBack mOnStatusBtnCallBack;

    public GropuWordOrderItemAD(Context context) {
        super(context);
    }

    public void setmOnStatusBtnCallBack(OnStatusBtnCallBack mOnStatusBtnCallBack) {
        this.mOnStatusBtnCallBack = mOnStatusBtnCallBack;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is none to reuse; ViewHolder.get then finds each
        // child, and the code below must overwrite whatever a reused row last showed.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_group_order_item, null);
        }

        TextView tvOrderNumber = ViewHolder.get(convertView, R.id.tvOrderNumber);
        TextView tvChengttuanyonghu = ViewHolder.get(convertView, R.id.tvChengttuanyonghu);
        TextView tvOrderGoodsStatus = ViewHolder.get(convertView, R.id.tvOrderGoodsStatus);
        ImageView ivGoodsImage = ViewHolder.get(convertView, R.id.ivGoodsImage);
        TextView tvGoodsName = ViewHolder.get(convertView, R.id.tvGoodsName);
        TextView tvGuigeShuliang = ViewHolder.get(convertView, R.id.tvGuigeShuliang);
        TextView tvPrice = ViewHolder.get(convertView, R.id.tvPrice);
        TextView tvYujibutie = ViewHolder.get(convertView, R.id.tvYujibutie);
        LinearLayout llYujibutie = ViewHolder.get(convertView, R.id.llYujibutie);
        TextView tvGoodsNum = ViewHolder.get(convertView, R.id.tvGoodsNum);
        TextView tvGoodsYunfei = ViewHolder.get(convertView, R.id.tvGoodsYunfei);
        TextView tvHeji = ViewHolder.get(convertView, R.id.tvHeji);
        LinearLayout llPintuanUser = ViewHolder.get(convertView, R.id.llPintuanUser);
        LinearLayout llviewyujibutiefqr = ViewHolder.get(convertView, R.id.llviewyujibutiefqr);
        RelativeLayout rlUserList = ViewHolder.get(convertView, R.id.rlUserList);
        ImageView ivGroupUser1 = ViewHolder.get(convertView, R.id.ivGroupUser1);
        ImageView ivGroupUser2 = ViewHolder.get(convertView, R.id.ivGroupUser2);
        ImageView ivGroupUser3 = ViewHolder.get(convertView, R.id.ivGroupUser3);
        LinearLayout llGroupUserNum = ViewHolder.get(convertView, R.id.llGroupUserNum);
        LinearLayout llOrderView = ViewHolder.get(convertView, R.id.llOrderView);
        TextView tvGroupUserNum = ViewHolder.get(convertView, R.id.tvGroupUserNum);
        TextView tvGroupBtnStatus = ViewHolder.get(convertView, R.id.tvGroupBtnStatus);
        RelativeLayout rlGroupTime = ViewHolder.get(convertView, R.id.rlGroupTime);
        TextView tvGroupTime = ViewHolder.get(convertView, R.id.tvGroupTime);
        TextView tvGoodsNums = ViewHolder.get(convertView, R.id.tvGoodsNums);
        TextView tvYujibutieptr = ViewHolder.get(convertView, R.id.tvYujibutieptr);
        TextView tvYujibutieptrUser = ViewHolder.get(convertView, R.id.tvYujibutieptrUser);
        TextView tv_faqi_des = ViewHolder.get(convertView, R.id.tv_faqi_des);
        TextView tv_faqi_user = ViewHolder.get(convertView, R.id.tv_faqi_user);
        LinearLayout llygbtUser = ViewHolder.get(convertView, R.id.llygbtUser);
        LinearLayout ll_view_yuji = ViewHolder.get(convertView, R.id.ll_view_yuji);
        // Declared final so the click listeners created below can use this item after getView
        // returns.
        final GroupWorkItem item = getItem(position);

        tvOrderNumber.setText("订单编号:" + item.getOrder_sn());
        GlideBean mGlideBean = new GlideBean(item.getGoods_thumb(), ivGoodsImage, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);
        tvGoodsName.setText(item.getGoods_name());
        String goods_option_name = item.getGoods_option_name();
        // A null or empty option name hides the spec line instead of leaving an empty gap.
        if (TextUtils.isEmpty(goods_option_name)) {
            tvGuigeShuliang.setVisibility(View.GONE);
        } else {
            tvGuigeShuliang.setVisibility(View.VISIBLE);
            tvGuigeShuliang.setText(goods_option_name);
        }

        tvPrice.setText("¥" + item.getGoods_price());
        tvYujibutie.setText("¥" + item.getReturn_money());
        tvGoodsNum.setText("共" + item.getTotal() + "件商品");
        tvGoodsNums.setText("x" + item.getTotal());
        tvGoodsYunfei.setText("运费:¥" + item.getYunfei());
        tvHeji.setText("合计:¥" + item.getTotal_price());


        final int groupwork_status = item.getGroupwork_status();//拼团状态
        if (groupwork_status == 1) {//已成团
            llGroupUserNum.setVisibility(View.GONE);
            tvChengttuanyonghu.setVisibility(View.VISIBLE);
        } else {
            // Places still open are the group size minus the people joined, e.g. group_num 5 and
            // join_num 3 show "2人"; when the result is 0 the count section is hidden.
            int pintuanrenshu = item.getGroup_num() - item.getJoin_num();
            tvChengttuanyonghu.setVisibility(View.GONE);
            if (pintuanrenshu == 0) {
                llGroupUserNum.setVisibility(View.GONE);
            } else {
                llGroupUserNum.setVisibility(View.VISIBLE);
                tvGroupUserNum.setText(pintuanrenshu + "人");
            }
        }

        tvGroupTime.setText("参团时间:" + item.getJoin_time());
        // Final because the order-view listener below decides its target screen from this value
        // when tapped.
        final int orderStatus = item.getGroup_status();
        tvOrderGoodsStatus.setText(item.getGroup_status_name());
        List<PtUser> userList = item.getJoin_user();
        // At most three avatars are shown. Each branch hides the image views it does not fill, so
        // a row reused from a bigger group does not keep old faces; a null or empty list hides the
        // whole avatar strip.
        if (userList != null && userList.size() > 0) {
            rlUserList.setVisibility(View.VISIBLE);
            if (userList.size() == 1) {
                String image1 = userList.get(0).getAvatar();
                setUserImage(image1, ivGroupUser1);
                ivGroupUser2.setVisibility(View.GONE);
                ivGroupUser3.setVisibility(View.GONE);
            }
            if (userList.size() == 2) {
                String image1 = userList.get(0).getAvatar();
                String image2 = userList.get(1).getAvatar();
                setUserImage(image1, ivGroupUser1);
                setUserImage(image2, ivGroupUser2);
                ivGroupUser3.setVisibility(View.GONE);
            }
            // For three or more members only the first three are used; setUserImage makes each
            // view visible again.
            if (userList.size() >= 3) {
                String image1 = userList.get(0).getAvatar();
                String image2 = userList.get(1).getAvatar();
                String image3 = userList.get(2).getAvatar();
                setUserImage(image1, ivGroupUser1);
                setUserImage(image2, ivGroupUser2);
                setUserImage(image3, ivGroupUser3);
            }

        } else {
            rlUserList.setVisibility(View.GONE);
        }


        //预计补贴
        int return_status = item.getReturn_status();
        // Both amounts are strings, and only null, empty or exactly "0.00" count as no subsidy for
        // that party.
        String head_money = item.getHead_money();
        String return_money = item.getReturn_money();

        tools.logD("=============return_status:" + return_status);
        tools.logD("=============head_money:" + head_money);
        tools.logD("=============return_money:" + return_money);

        // Statuses 1 and 2 produce the same visibility layout and differ only in label wording;
        // any other return status hides the whole subsidy block.
        if (return_status == 1 || return_status == 2) {
            //加载预计补贴领取情况
            if (return_status == 1) { // 未领取 两种方式 拼团发起人 其他拼团人
                if (TextUtils.isEmpty(head_money) || TextUtils.equals("0.00", head_money)) {
                    ll_view_yuji.setVisibility(View.GONE);
                    //没有给拼团发起人的预计补贴
                    if (TextUtils.isEmpty(return_money) || TextUtils.equals("0.00", return_money)) {
                        //没有补帖 拼团其他人
                        llviewyujibutiefqr.setVisibility(View.GONE);
                    } else {
                        llviewyujibutiefqr.setVisibility(View.VISIBLE);
                        llygbtUser.setVisibility(View.VISIBLE);
                        // With no initiator amount the member label starts with a space; the
                        // branch that also shows the initiator amount starts it with "；" instead.
                        tv_faqi_user.setText(" 未成团预计补贴");
                        tvYujibutieptrUser.setText("¥" + return_money);
                    }
                } else {
                    // The initiator amount is set here, and the member part is then shown or
                    // hidden on its own.
                    llviewyujibutiefqr.setVisibility(View.VISIBLE);
                    ll_view_yuji.setVisibility(View.VISIBLE);
                    tv_faqi_des.setText("拼团发起人预计补贴");
                    tvYujibutieptr.setText("¥" + head_money);
                    if (TextUtils.isEmpty(return_money) || TextUtils.equals("0.00", return_money)) {
                        //没有补帖 拼团其他人
                        llygbtUser.setVisibility(View.GONE);
                    } else {
                        llviewyujibutiefqr.setVisibility(View.VISIBLE);
                        llygbtUser.setVisibility(View.VISIBLE);
                        tv_faqi_user.setText(" ；未成团预计补贴");
                        tvYujibutieptrUser.setText("¥" + return_money);
                    }
                }
            }

            // Mirrors the status 1 branch with "已补贴" wording in place of "预计补贴".
            if (return_status == 2) { // 已领取
                if (TextUtils.isEmpty(head_money) || TextUtils.equals("0.00", head_money)) {
                    ll_view_yuji.setVisibility(View.GONE);
                    //没有给拼团发起人的预计补贴
                    if (TextUtils.isEmpty(return_money) || TextUtils.equals("0.00", return_money)) {
                        //没有补帖 拼团其他人
                        llviewyujibutiefqr.setVisibility(View.GONE);
                    } else {
                        llviewyujibutiefqr.setVisibility(View.VISIBLE);
                        llygbtUser.setVisibility(View.VISIBLE);
                        tv_faqi_user.setText(" 未成团已补贴：");
                        tvYujibutieptrUser.setText("¥" + return_money);
                    }
                } else {
                    llviewyujibutiefqr.setVisibility(View.VISIBLE);
                    ll_view_yuji.setVisibility(View.VISIBLE);
                    tv_faqi_des.setText("拼团发起人已补贴");
                    tvYujibutieptr.setText("¥" + head_money);
                    if (TextUtils.isEmpty(return_money) || TextUtils.equals("0.00", return_money)) {
                        //没有补帖 拼团其他人
                        llygbtUser.setVisibility(View.GONE);
                    } else {
                        llviewyujibutiefqr.setVisibility(View.VISIBLE);
                        llygbtUser.setVisibility(View.VISIBLE);
                        tv_faqi_user.setText(" ；未成团已补贴");
                        tvYujibutieptrUser.setText("¥" + return_money);
                    }
                }
            }
        } else {
            llviewyujibutiefqr.setVisibility(View.GONE);
        }

        // These three sections are reset to visible before the switch so each case only hides what
        // it needs; without the reset a recycled row could stay hidden for an item that should
        // show them.
        llPintuanUser.setVisibility(View.VISIBLE);
        rlGroupTime.setVisibility(View.VISIBLE);
        llYujibutie.setVisibility(View.VISIBLE);
        switch (orderStatus) {
            case 1://待付款
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#FF001F"));
                tvGroupBtnStatus.setText("马上支付");
                tvGroupBtnStatus.setTextColor(Color.parseColor("#FF001F")); // ff001f
                tvGroupBtnStatus.setBackground(mContext.getDrawable(R.drawable.shape_line_hongse));
                tvGroupBtnStatus.setVisibility(View.VISIBLE);
                llYujibutie.setVisibility(View.GONE);
                break;
            case 2://2  待分享,
                // Only the share-pending state starts the background load of the share picture,
                // which is stored on this item's share info.
                initNetWorkImage(item, mContext);
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#FF001F"));
                tvGroupBtnStatus.setText("邀请好友");
                tvGroupBtnStatus.setTextColor(Color.parseColor("#ffffff"));
                tvGroupBtnStatus.setBackground(mContext.getDrawable(R.drawable.shape_group_btn_hs));
                tvGroupBtnStatus.setVisibility(View.VISIBLE);
                llYujibutie.setVisibility(View.GONE);
                break;
            case 3://3 待收货
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#FA6400"));
                tvGroupBtnStatus.setVisibility(View.GONE);
                llPintuanUser.setVisibility(View.GONE);
                rlGroupTime.setVisibility(View.GONE);
                llYujibutie.setVisibility(View.GONE);
                break;
            case 42:
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#757575"));
                // Status 42 and statuses 41, 43 and 44 show the same reopen button when
                // can_open_new is 1 and differ only in status text colour; otherwise the button is
                // hidden.
                if (item.getCan_open_new() == 1) {
                    tvGroupBtnStatus.setText("重新发起拼团");
                    tvGroupBtnStatus.setVisibility(View.VISIBLE);
                    tvGroupBtnStatus.setTextColor(Color.parseColor("#ffffff"));
                    tvGroupBtnStatus.setBackground(mContext.getDrawable(R.drawable.shape_group_btn_fs));
                } else {
                    tvGroupBtnStatus.setVisibility(View.GONE);
                }
                break;
            case 41:
            case 43:
            case 44:
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#FF8A9C"));
                int can_open_new = item.getCan_open_new();
                if (can_open_new == 1) {
                    tvGroupBtnStatus.setText("重新发起拼团");
                    tvGroupBtnStatus.setTextColor(Color.parseColor("#ffffff"));
                    tvGroupBtnStatus.setBackground(mContext.getDrawable(R.drawable.shape_group_btn_fs));
                    tvGroupBtnStatus.setVisibility(View.VISIBLE);
                } else {
                    tvGroupBtnStatus.setVisibility(View.GONE);
                }
                break;
            // Any status not listed hides the button, the subsidy line and the member section.
            default:
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#757575"));
                tvGroupBtnStatus.setVisibility(View.GONE);
                llYujibutie.setVisibility(View.GONE);
                llPintuanUser.setVisibility(View.GONE);
                break;

        }


        // A new listener is set on each bind and captures this call's position, so a reused row
        // reports the position it now shows.
        tvGroupBtnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnStatusBtnCallBack != null) {
                    mOnStatusBtnCallBack.onStatusBtnCallBack(position);
                }
            }
        });

        llOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 3 opens the order details with orderId and an isSelectAddress flag; every
                // other status opens the group details with both the group id and the order id.
                if (orderStatus == 3) {
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("orderId", item.getOrder_id());
                    intent.putExtra("isSelectAddress", true);
                    mContext.startActivity(intent);
                } else { // 其他跳转到拼团详情
                    Intent intent = new Intent(mContext, GroupOrderDetailsActivity.class);
                    intent.putExtra("groupId", item.getGroup_id());
                    intent.putExtra("orderId", item.getOrder_id());
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Makes the view visible first, undoing a GONE from an earlier bind, then loads the avatar
     * cropped to a circle with the head-portrait placeholder.
     */
    private void setUserImage(String url, ImageView iv) {
        iv.setVisibility(View.VISIBLE);
        GlideBean mGlideBean2 = new GlideBean(url, iv, R.drawable.my_page_head_portrait_img);
        mGlideBean2.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(mContext, mGlideBean2);
    }

    /**
     * Glide's submit(360, 480).get() blocks until the bitmap is ready, so it runs in
     * doInBackground, and onPostExecute stores the result on the main thread.
     */
    public void initNetWorkImage(final GroupWorkItem itemss, final Context context) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(context).asBitmap()
                            .load(itemss.getShare_info().getImages()).submit(360, 480)
                            .get();
                } catch (Exception e) {
                    // Any exception leaves the bitmap null, so onPostExecute only logs and stores
                    // nothing.
                    e.printStackTrace();
                }

                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    tools.logD("=========图片转换成");
                    itemss.getShare_info().setImagebit(bitmap);
                } else {
                    tools.logD("=========扯犊子");
                }
            }
        }.execute();
    }

    /**
     * Receives the adapter position of the tapped action button.
     */
    public interface OnStatusBtnCallBack {

        void onStatusBtnCallBack(int position);
    }
}
