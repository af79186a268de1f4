/*
 * Fills each row of the newer product list with picture, title, prices, units left, an optional
 * savings tag, a coupon tag for an eligible logged-in user, and a sold percentage and stock bar
 * that count virtual sales as sold. Sold-out items get a grey style, and for logged-in users a
 * subscribe toggle takes the place of the buy button. A tap on the toggle reports the row position
 * and current subscription state to the HomeIsdy listener set through setOndy, then flips the
 * item's state locally. The divider under the last row is hidden.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.bean.UserInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HomeNewsGoodsAD extends BaseUiAdapter<HomeGoodsItem> {


    public HomeNewsGoodsAD(Context mContext) {
        super(mContext);
    }

    public static final String TAG = "ListNormalAdapter22";

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_news_home_goods, null);
        }

        LinearLayout llHomeGoodsItem = ViewHolder.get(view, R.id.llHomeGoodsItem);
        ImageView ivHomeGoodsImage = ViewHolder.get(view, R.id.ivHomeGoodsImage);
        TextView tvHomeGoodsDescribe = ViewHolder.get(view, R.id.tvHomeGoodsDescribe);
        TextView tvHomeGoodsPrice = ViewHolder.get(view, R.id.tvHomeGoodsPrice);
        TextView tvHomeGoodsOldPrice = ViewHolder.get(view, R.id.tvHomeGoodsOldPrice);

        TextView tvHomeGoodsCurrentStock = ViewHolder.get(view, R.id.tvHomeGoodsCurrentStock);
        TextView tvHomeGoodsPurchase = ViewHolder.get(view, R.id.tvHomeGoodsPurchase);
        final TextView tvHomeGoodsdying = ViewHolder.get(view, R.id.tvHomeGoodsdying);
        TextView tvys = ViewHolder.get(view, R.id.tvys);
        TextView tvsy = ViewHolder.get(view, R.id.tvsy);
        TextView tvdjq = ViewHolder.get(view, R.id.tvdjq);
        TextView tvyj = ViewHolder.get(view, R.id.tvyj);
        RelativeLayout rlGoodsImageView = ViewHolder.get(view, R.id.rlGoodsImageView);
        View viewHomeGoodsYs = ViewHolder.get(view, R.id.viewHomeGoodsYs);
        ImageView ivHomeGoodsYs = ViewHolder.get(view, R.id.ivHomeGoodsYs);
        TextView tvShengyuPro = ViewHolder.get(view, R.id.tvShengyuPro);
        ProgressBar pbarStock = ViewHolder.get(view, R.id.pbarStock);
        View viewHomeGoodsLine = ViewHolder.get(view, R.id.viewHomeGoodsLine);
        RelativeLayout rlHomegoodsPro = ViewHolder.get(view, R.id.rlHomegoodsPro);

        final HomeGoodsItem item = getItem(position);
        // The savings tag shows for any discount string other than null, "", "0" or "0.00", and
        // the null check comes first.
        if (item.getMember_discount_new()!=null&&!item.getMember_discount_new().equals("") &&
                !item.getMember_discount_new().equals("0")&&!item.getMember_discount_new().equals("0.00")) {
            tvyj.setVisibility(View.VISIBLE);
            tvyj.setText("省:￥"+item.getMember_discount_new());
        }else {
            tvyj.setVisibility(View.GONE);
        }

        // The coupon rule matches HomeGoodsAD's: stored info present, isactivate 1, status 1, role
        // below 9 and a non-empty title. The same infoBean later decides whether a sold-out row
        // shows the subscribe toggle.
        UserInfo.InfoBean infoBean = getUserInfo();
        if (infoBean != null) {
            if (infoBean.getIsactivate() == 1 && infoBean.getRole() < 9 && infoBean.getStatus() == 1) {
                if (item.getCash_coupon_title() != null && !item.getCash_coupon_title().equals("")) {
                    tvdjq.setVisibility(View.VISIBLE);
                    tvdjq.setText(item.getCash_coupon_title());
                } else {
                    tvdjq.setVisibility(View.GONE);
                }
            } else {
                tvdjq.setVisibility(View.GONE);
            }

        } else {
            tvdjq.setVisibility(View.GONE);
        }

        // The divider is hidden only under the final row, judged against the current list size.
        if (position == getList().size() - 1) {
            viewHomeGoodsLine.setVisibility(View.GONE);
        } else {
            viewHomeGoodsLine.setVisibility(View.VISIBLE);
        }

        // This local GlobalTools instance shadows the inherited tools field for the rest of the
        // method, including the image load.
        final GlobalTools tools = GlobalTools.getInstance();
        // The sold count includes virtual sales and the bar maximum adds them too; e.g. 70 left,
        // 20 real and 10 virtual give salesreal 30 and allTotal 100.
        int allTotal = item.getTotal() + item.getSalesreal() + item.getVirtual_sales();
        int total = item.getTotal();
        int salesreal = item.getSalesreal() + item.getVirtual_sales();
        int virtual_sales = item.getVirtual_sales();

        tvys.setText(salesreal + "");
        // Sold out: grey background, no stock bar, overlay shown, grey label and the percentage
        // fixed at 100 %. Only when user info exists is the buy button replaced by the subscribe
        // toggle, whose label comes from is_subscriber, with 1 meaning subscribed.
        if (total <= 0) {
            rlHomegoodsPro.setBackground(mContext.getResources().getDrawable(R.drawable.shape_home_pros_hui));
            pbarStock.setVisibility(View.GONE);
            viewHomeGoodsYs.setVisibility(View.VISIBLE);
            ivHomeGoodsYs.setVisibility(View.VISIBLE);
            tvHomeGoodsPurchase.setText("已售罄 ");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.huise_sp));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.textHUisesp));
            tvShengyuPro.setText("100 %");
            if (infoBean != null) {
                tvHomeGoodsdying.setVisibility(View.VISIBLE);
                if (item.getIs_subscriber() == 1) {
                    tvHomeGoodsdying.setText("已订阅");
                } else {
                    tvHomeGoodsdying.setText("上架通知");
                }

                tvHomeGoodsPurchase.setVisibility(View.GONE);
            }
        } else {
            rlHomegoodsPro.setBackground(mContext.getResources().getDrawable(R.drawable.shape_home_pros_baihui));
            // 复用的条目可能来自已售罄状态，需恢复显示
            pbarStock.setVisibility(View.VISIBLE);
            tvHomeGoodsPurchase.setVisibility(View.VISIBLE);
            tvHomeGoodsdying.setVisibility(View.GONE);
            viewHomeGoodsYs.setVisibility(View.GONE);
            ivHomeGoodsYs.setVisibility(View.GONE);
            tvHomeGoodsPurchase.setText("立即抢购");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.ljgm_red));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.buy_red));
            // With no real or virtual sales the percentage is 0 % and the division below is
            // skipped.
            if (salesreal <= 0 && virtual_sales <= 0) {
                tvShengyuPro.setText("0 %");
            } else {
                BigDecimal bdvirtual_sales = new BigDecimal(virtual_sales);
                BigDecimal bdAllTotal = new BigDecimal(allTotal);
                BigDecimal bdSalesreal = new BigDecimal(salesreal);
                BigDecimal bdtotal = new BigDecimal(total);
                int i = bdvirtual_sales.compareTo(bdSalesreal);

                // The ratio is rounded up to two decimals, then scaled by 100 and truncated; e.g.
                // 30/100 gives 0.30 and 30%, while 1/3 gives 0.34 and 34%.
                BigDecimal bigDecimal = bdSalesreal.divide(bdAllTotal, 2, RoundingMode.UP);
                BigDecimal yishouBL = bigDecimal.multiply((new BigDecimal(100))).setScale(0, BigDecimal.ROUND_DOWN);

                tvShengyuPro.setText(yishouBL.toString() + "%");
            }
        }


        // This list takes its picture from zt_thumb, not list_thumb.
        String imageUrl = item.getZt_thumb();

        final String videoUrl = item.getVideo_url();

        final String title = item.getTitle();

        tvHomeGoodsDescribe.setText(item.getTitle());

        tvHomeGoodsPrice.setText("¥" + item.getMarketprice());
        tvHomeGoodsOldPrice.setText("¥" + item.getProductprice());
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both stock texts append the item's unit string after the remaining count.
        tvHomeGoodsCurrentStock.setText("剩余:" + item.getTotal() + item.getUnit());
        tvsy.setText(item.getUnit() + "/还剩" + item.getTotal() + item.getUnit());
        pbarStock.setMax(allTotal);
        pbarStock.setProgress(salesreal);

        Log.d("aaaaaaaaa", "当前setMax：" + allTotal);
        Log.d("aaaaaaaaa", "当前setProgress：" + salesreal);

        // The toggle does nothing until setOndy has supplied a listener. The listener gets the
        // state from before the tap, then the item flips between 1 (subscribed) and 2, so a later
        // rebind shows the new label without fresh data.
        tvHomeGoodsdying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeIsdy != null) {
                    homeIsdy.Onclick(position, item.getIs_subscriber());
                    if (item.getIs_subscriber() == 1) {
                        tvHomeGoodsdying.setText("上架通知");
                        item.setIs_subscriber(2);
                    } else {
                        tvHomeGoodsdying.setText("已订阅");
                        item.setIs_subscriber(1);

                    }
                }
            }
        });

        // With no zt_thumb the whole image box is hidden; a later bind that has a URL shows it
        // again.
        if (!TextUtils.isEmpty(imageUrl)) {
            rlGoodsImageView.setVisibility(View.VISIBLE);
            GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.xiang_qian_tu_img);
            mGlideBean.setPlaceholderImage(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
            tools.loadUrlImage(mContext, mGlideBean);
        } else {
            rlGoodsImageView.setVisibility(View.GONE);
        }


        return view;
    }

    //点击订阅
    private HomeIsdy homeIsdy;

    /**
     * Sets the listener for subscribe taps; until it is called, taps on the toggle are ignored.
     */
    public void setOndy(HomeIsdy homeIsdy) {
        this.homeIsdy = homeIsdy;
    }

    /**
     * Same lookup as HomeGoodsAD: casts the saved login object to UserInfo and returns its info
     * bean, or null when none is saved.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo info = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        if (info != null) {
            return info.getInfo();
        } else {
            return null;
        }
    }
}
