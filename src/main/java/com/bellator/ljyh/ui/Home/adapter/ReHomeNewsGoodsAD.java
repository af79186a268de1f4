/*
 * Binds each HomeGoodsItem in the adapter's list into a product card inflated from
 * ad_news_home_goods, covering title, prices, stock text, sold-share bar and percentage, member
 * savings, coupon label, coupon image, and the sold-out or purchase state. On every bind it
 * fetches the GlobalTools singleton, then reads the stored login object through it, and that
 * result decides whether the coupon label and the restock-subscription label appear. Taps open
 * goods details, open the coupon or activity target, or pass a subscription toggle to the HomeIsdy
 * callback registered with setOndy. The toggle also rewrites the item's is_subscriber value in
 * place, so later binds of that row show the new state.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ReHomeNewsGoodsAD extends CommonRecyclerAdapter<HomeGoodsItem> {

    public static final String TAG = "ListNormalAdapter22";
    /**
     * Reassigned from GlobalTools.getInstance() at the start of every bind, and getUserInfo reads
     * through it, so it is non-null only after the first bind.
     */
    private GlobalTools tools;
    /**
     * Set to true once a bind finds a stored user, and nothing here sets it back; the coupon-image
     * click reads it when tapped and forwards it.
     */
    private boolean isLogin;
    /**
     * Receives subscription taps; while it is null, tapping the subscription label changes
     * nothing.
     */
    private HomeIsdy homeIsdy;

    public ReHomeNewsGoodsAD(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        // Every view type uses this one card layout.
        return R.layout.ad_news_home_goods;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
        List<HomeGoodsItem> list = getList();
        HomeGoodsItem item = list.get(position);
        LinearLayout llHomeGoodsItem = holder.get(R.id.llHomeGoodsItem);
        LinearLayout llshopshow = holder.get(R.id.llshopshow);
        ImageView ivHomeGoodsImage = (ImageView) holder.get(R.id.ivHomeGoodsImage);
        TextView tvHomeGoodsDescribe = (TextView) holder.get(R.id.tvHomeGoodsDescribe);
        TextView tvHomeGoodsPrice = (TextView) holder.get(R.id.tvHomeGoodsPrice);
        TextView tvHomeGoodsOldPrice = (TextView) holder.get(R.id.tvHomeGoodsOldPrice);
        TextView tvHomeGoodsCurrentStock = (TextView) holder.get(R.id.tvHomeGoodsCurrentStock);
        TextView tvHomeGoodsPurchase = (TextView) holder.get(R.id.tvHomeGoodsPurchase);
        //优惠券
        ImageView ivpostimg = (ImageView) holder.get(R.id.ivpostimg);
        TextView tvHomeGoodsdying = (TextView) holder.get(R.id.tvHomeGoodsdying);

        TextView tvyj = (TextView) holder.get(R.id.tvyj);
        TextView tvys = (TextView) holder.get(R.id.tvys);
        TextView tvsy = (TextView) holder.get(R.id.tvsy);
        TextView tvdjq = (TextView) holder.get(R.id.tvdjq);
        RelativeLayout rlGoodsImageView = holder.get(R.id.rlGoodsImageView);
        View viewHomeGoodsYs = holder.get(R.id.viewHomeGoodsYs);
        ImageView ivHomeGoodsYs = (ImageView) holder.get(R.id.ivHomeGoodsYs);
        TextView tvShengyuPro = (TextView) holder.get(R.id.tvShengyuPro);
        ProgressBar pbarStock = (ProgressBar) holder.get(R.id.pbarStock);
        View viewHomeGoodsLine = holder.get(R.id.viewHomeGoodsLine);
        RelativeLayout rlHomegoodsPro = holder.get(R.id.rlHomegoodsPro);
        //省多少钱Menber_discount_new
        if(item.getMember_discount_new()!=null&&!item.getMember_discount_new().equals("")&&!item.getMember_discount_new().equals("0")&&!item.getMember_discount_new().equals("0.00")){
            tvyj.setVisibility(View.VISIBLE);
            tvyj.setText("省:￥"+item.getMember_discount_new());
        }else{
            tvyj.setVisibility(View.GONE);
        }
        //判断最后一个条目是否显示分割线
        if (position == list.size() - 1) {
            //最后一条不显示分割线
            viewHomeGoodsLine.setVisibility(View.GONE);
        } else {
            viewHomeGoodsLine.setVisibility(View.VISIBLE);
        }

        // Has to run before getUserInfo below, which reads the login object through this instance.
        tools = GlobalTools.getInstance();
        //判断是否用户激活
        UserInfo.InfoBean userInfo = getUserInfo();
        // When nobody is logged in, tvdjq is hidden.
        if (userInfo != null) {//登录成功
            isLogin = true;
            // The coupon title needs an activated user (isactivate 1 and status 1) whose role is
            // below 9; a role of 9 hides it even when activated.
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {//已激活,显示有会员显示优惠券
                // A null or empty coupon title hides the label.
                if (item.getCash_coupon_title() != null && !item.getCash_coupon_title().equals("")) {//显示优惠券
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
        //首页直接显示优惠券
        if (item.getLogo() != null && !item.getLogo().equals("")) {
            // A non-empty logo shows the coupon image and loads it through GlobalTools with a
            // placeholder drawable; otherwise the image is hidden.
            ivpostimg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getLogo())) {
                String imagUrl = item.getLogo();
                GlideBean mGlideBean = new GlideBean(imagUrl, ivpostimg, R.drawable.xiang_qian_tu_img);
                mGlideBean.setPlaceholderImage(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
                tools.loadUrlImage(mContext, mGlideBean);
            }
        } else {
            ivpostimg.setVisibility(View.GONE);
        }

        //首页已售罄判断
        int allTotal = item.getTotal() + item.getSalesreal() + item.getVirtual_sales();
        // Sold count is real plus virtual sales, and the bar's range adds the remaining stock; for
        // example total 30, salesreal 50 and virtual 20 give allTotal 100 and yishou 70.
        int yushu = item.getTotal();
        int yishou = item.getSalesreal() + item.getVirtual_sales();
        int Fvirtual_sales=item.getVirtual_sales();

        // The maximum is set before the progress so the progress is measured against this item's
        // range, and ProgressBar clamps the progress into it.
        pbarStock.setMax(allTotal);
        tvys.setText(yishou+"");
        pbarStock.setProgress(yishou);
        // Zero or negative remaining stock counts as sold out: gray background, bar hidden,
        // sold-out overlay shown, gray button and the share fixed at "100 %".
        if (yushu <= 0) {//已售罄
            rlHomegoodsPro.setBackground(mContext.getResources().getDrawable(R.drawable.shape_home_pros_hui));
            pbarStock.setVisibility(View.GONE);
            viewHomeGoodsYs.setVisibility(View.VISIBLE);
            ivHomeGoodsYs.setVisibility(View.VISIBLE);
            tvHomeGoodsPurchase.setText("已售罄 ");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.huise_sp));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.textHUisesp));
            tvShengyuPro.setText("100 %");
            // Only a logged-in user sees the subscription label, and for them the buy button is
            // hidden; is_subscriber 1 selects the already-subscribed text.
            if (userInfo != null) {//登录显示订阅
                tvHomeGoodsdying.setVisibility(View.VISIBLE);
                if (item.getIs_subscriber() == 1) {
                    tvHomeGoodsdying.setText("已订阅");
                } else {
                    tvHomeGoodsdying.setText("上架通知");
                }

                tvHomeGoodsPurchase.setVisibility(View.GONE);

            }
        } else {//未售罄
            rlHomegoodsPro.setBackground(mContext.getResources().getDrawable(R.drawable.shape_home_pros_baihui));
            viewHomeGoodsYs.setVisibility(View.GONE);
            ivHomeGoodsYs.setVisibility(View.GONE);
            // Status 2 selects the upcoming-sale text; any other status shows the buy-now text.
            if (item.getStatus() == 2) {
                tvHomeGoodsPurchase.setText("即将开售");
            } else {
                tvHomeGoodsPurchase.setText("立即抢购");
            }

            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.ljgm_red));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.buy_red));
            //正常商品

            if (yishou <= 0 && Fvirtual_sales <= 0) {
                tvShengyuPro.setText("0 %");
            } else {//(实际+虚拟)/(实际+虚拟+剩余)*100%
                // Remaining stock is above zero in this branch, so allTotal exceeds yishou
                // whenever yishou is non-negative; the division uses yishou, real plus virtual.
                BigDecimal bdvirtual_sales =new BigDecimal(Fvirtual_sales);
                BigDecimal bdAllTotal = new BigDecimal(allTotal);
                BigDecimal bdSalesreal = new BigDecimal(yishou);
                BigDecimal bdYushu = new BigDecimal(yushu);
                int i = bdvirtual_sales.compareTo(bdSalesreal);

                // The quotient is taken to two places rounding up, then the fraction is dropped.
                // With 1 sold of 3: 0.333… becomes 0.34, shown as 34%.
                BigDecimal divide = bdSalesreal.divide(bdAllTotal,2, RoundingMode.UP);
                // Because the quotient rounds up first, 199 sold with 1 left gives 199/200 =
                // 0.995, then 1.00, then "100%".
                BigDecimal Shengyubfb =divide.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_DOWN);
                tvShengyuPro.setText(Shengyubfb.toString() +"%");
            }
        }



        // The main image URL read here is loaded at the end of this method.
        String imageUrl = item.getZt_thumb();
        String svipUrl = item.getVideo_url();
        String describe = item.getTitle();
        tvHomeGoodsDescribe.setText(item.getTitle());
        // Both prices are printed as received after a "¥" sign, with no formatting.
        tvHomeGoodsPrice.setText("¥" +item.getMarketprice());
        tvHomeGoodsOldPrice.setText("¥"+item.getProductprice());
        // Adds strike-through to the paint's existing flags.
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // For remaining 5 and unit "件" this gives "剩余:5件", and tvsy gets "件/还剩5件".
        tvHomeGoodsCurrentStock.setText("剩余:"+item.getTotal()+item.getUnit());
        tvsy.setText(item.getUnit()+"/还剩"+item.getTotal()+item.getUnit());


        // The buy button and the whole card open goods details by the item's type and id, whatever
        // the sold-out state.
        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startGoodsDetailsActivity(mContext, item.getType(), item.getId());
            }
        });
        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startGoodsDetailsActivity(mContext, item.getType(), item.getId());
            }
        });
        tvHomeGoodsdying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the state before the toggle; then 1 becomes 2 with the
                // restock text and any other value becomes 1 with the subscribed text, on both the
                // label and the item.
                if (homeIsdy != null) {
                    //上架通知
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

        //点击跳转到对应的活动/优惠券
        ivpostimg.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The jump target is built from the item's jump type, link, name, two category
                // fields, goods id and goods type as a string; isLogin is read at tap time.
                ShopingCarAdsense zhuanti = new ShopingCarAdsense(item.getJump_type(), item.getLink(), item.getName(), item.getPcate(), item.getCcate(), item.getGoods_id(),String.valueOf(item.getGoods_type()));
                //跳转到ZhuantiTypeActivity
                IntentTools.startZhuantiTypeActivity(mContext, isLogin, zhuanti);

            }
        });

        // The main image is loaded only when zt_thumb is non-empty, and its container is made
        // visible first.
        if (!TextUtils.isEmpty(imageUrl)) {
            rlGoodsImageView.setVisibility(View.VISIBLE);
            GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.xiang_qian_tu_img);
            mGlideBean.setPlaceholderImage(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
            tools.loadUrlImage(mContext, mGlideBean);
        }
    }

    public void setOndy(HomeIsdy mhomeIsdy) {
        this.homeIsdy = mhomeIsdy;
    }

    /**
     * 获取用户存储的信息
     */
    protected UserInfo.InfoBean getUserInfo() {
        // Reads the object stored under "savaLoginKey" in "savaLoginSpname"; null means no stored
        // login, which the caller treats as logged out.
        UserInfo user = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        if (user != null) {//已经登录了
            return user.getInfo();
        } else {
            return null;
        }
    }
}
