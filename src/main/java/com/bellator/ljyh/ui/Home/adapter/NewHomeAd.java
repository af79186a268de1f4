/*
 * Fills each row of a home-feed list with either an advertisement banner or a goods card,
 * depending on whether the item has a logo. onBindViewHolder looks up the row's views and sizes
 * the image containers to half of the screen width minus 20dp. For goods it derives the badge
 * count, the commission label (from getUserInfo), the sold-out, pre-sale or on-sale state and a
 * one- or two-line title. It then wires click handlers that open goods details, forward to
 * IntentTools, sign in, or call the HomeIsdy callback set through setOndy. The tools and xsnum
 * fields are shared across binds and are rewritten on each one.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.video.SampleCoverVideo;

import java.util.List;

/**
 * Recycler adapter over HomeGoodsBean items. All binding happens in onBindViewHolder, which resets
 * every view it touches because rows are reused.
 */
public class NewHomeAd extends CommonRecyclerAdapter<HomeGoodsBean> {


    public static final String TAG  = "ListNormalAdapter22";
    private boolean isLogin;
    /**
     * Assigned from GlobalTools.getInstance() at the start of every bind; getUserInfo reads it, so
     * that method relies on a bind having run first.
     */
    private GlobalTools tools;
    /**
     * Receives the row's "申请返团" clicks; while it is null, those clicks from a logged-in user do
     * nothing.
     */
    private HomeIsdy homeIsdy;
    /**
     * Number of visible badges (coupon, cross-border, self-support) on the goods item being bound,
     * from 0 to 3; it is a field, so it is reset before each goods bind.
     */
    private int xsnum=0;

    public NewHomeAd(Context context) {
        super(context);

    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        // A single layout holds both the ad card (Cvgg) and the goods card (Cvshop); the bind
        // toggles which one is visible.
        return R.layout.newhomead;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final List<HomeGoodsBean> list = getList();
        // The position must be within the adapter's current list, or get throws.
        final HomeGoodsBean item = list.get(position);
        final LinearLayout llHomeGoodsItem = (LinearLayout) holder.get(R.id.llHomeGoodsItem);
        final ImageView ivHomeGoodsImage = (ImageView) holder.get(R.id.ivHomeGoodsImage);
        final TextView tvHomeGoodsDescribe = (TextView) holder.get(R.id.tvHomeGoodsDescribe);
        final TextView tvHomeGoodsDescribetwo = (TextView) holder.get(R.id.tvHomeGoodsDescribetwo);
        final TextView tvHomeGoodsDescribethree = (TextView) holder.get(R.id.tvHomeGoodsDescribethree);
        final TextView tvHomeGoodsPrice = (TextView) holder.get(R.id.tvHomeGoodsPrice);
        final TextView tvHomeGoodsOldPrice = (TextView) holder.get(R.id.tvHomeGoodsOldPrice);
        final ProgressBar bar = (ProgressBar) holder.get(R.id.pbarStock);
        final TextView view = (TextView) holder.get(R.id.tvHomeGoodsCurrentStock);
        final TextView tvHomeGoodsPurchase = (TextView) holder.get(R.id.tvHomeGoodsPurchase);
        final ImageView tvdjq = (ImageView) holder.get(R

                .id.tvdjq);
        final ImageView ivkj = (ImageView) holder.get(R.id.ivkj);
        final ImageView ivzy = (ImageView) holder.get(R.id.ivzy);
        final ImageView ivHomeGoodsggImage = (ImageView) holder.get(R.id.ivHomeGoodsggImage);
        final CardView Cvgg = (CardView) holder.get(R.id.Cvgg);
        final CardView Cvshop = (CardView) holder.get(R.id.Cvshop);
        final TextView tvyj = (TextView) holder.get(R.id.tvyj);
        final TextView tvtitle = (TextView) holder.get(R.id.tvtitle);
        final TextView tvhs = (TextView) holder.get(R.id.tvhs);
        final TextView tvsale = (TextView) holder.get(R.id.tvsale);
        final TextView sqft = (TextView) holder.get(R.id.sqft);
        final LinearLayout rldjs = (LinearLayout) holder.get(R.id.rldjs);
        final SampleCoverVideo video = (SampleCoverVideo) holder.get(R.id.videoGoodsPlayer);
        final RelativeLayout rlyj = (RelativeLayout) holder.get(R.id.rlyj);
        final RelativeLayout rlGoodsImageView = (RelativeLayout) holder.get(R.id.rlGoodsImageView);
        final RelativeLayout rlGoodsggImageView = (RelativeLayout) holder.get(R.id.rlGoodsggImageView);
        final CountdownView mCountdownViewTime = (CountdownView) holder.get(R.id.mCountdownViewTime);
        final CountdownView mCountdownViewTime_sale = (CountdownView) holder.get(R.id.mCountdownViewTime_sale);
        final View viewHomeGoodsYs = holder.get(R.id.viewHomeGoodsYs);
        final ImageView ivHomeGoodsYs = (ImageView) holder.get(R.id.ivHomeGoodsYs);
        // Height is (screen width − 20dp) / 2; e.g. a 1080px screen where 20dp is 60px gives 1020
        // / 2 = 510px.
        ViewGroup.LayoutParams layoutParams = rlGoodsImageView.getLayoutParams();
        tools = GlobalTools.getInstance();
        int dp2Px = tools.dp2px(20, mContext);
        int imageWidth = tools.getPhoneWidth(mContext)-dp2Px;
        layoutParams.height = imageWidth/2 ;
        rlGoodsImageView.setLayoutParams(layoutParams);
        // Read once per bind and captured by the click listeners below, so clicks act on the login
        // state as it was when the row was bound.
        final UserInfo.InfoBean userInfo = getUserInfo();
        //判断是否 是广告还是商品
        if (item.getLogo() != null && !item.getLogo().equals("")){
            // The ad banner container gets the same half-width height as the goods image
            // container.
            ViewGroup.LayoutParams layoutParamstwo = rlGoodsggImageView.getLayoutParams();
            tools = GlobalTools.getInstance();
            int dp2Pxtwo = tools.dp2px(20, mContext);
            int imageWidthtwo = tools.getPhoneWidth(mContext)-dp2Pxtwo;
            layoutParamstwo.height = imageWidthtwo/2 ;
            rlGoodsggImageView.setLayoutParams(layoutParamstwo);
            Cvgg.setVisibility(View.VISIBLE);
            Cvshop.setVisibility(View.GONE);
            GlideBean mGlideBean = new GlideBean(item.getLogo(),ivHomeGoodsggImage, R.drawable.goods_banner_placeholder_figure_img);
            mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
            tools.loadUrlImage(mContext, mGlideBean);
        }else{
            Cvgg.setVisibility(View.GONE);
            Cvshop.setVisibility(View.VISIBLE);
            // total must be a numeric string; null or non-numeric text throws
            // NumberFormatException and aborts the bind.
            int total = Integer.parseInt(item.getTotal());
            // badge count of this item decides how the title is split
            xsnum = 0;
            if (item.getCash_coupon_title() != null && !item.getCash_coupon_title().equals("")){
                tvdjq.setVisibility(View.VISIBLE);
                xsnum++;
            }else {
                tvdjq.setVisibility(View.GONE);
            }
            if (item.getCross_border_name() != null && !item.getCross_border_name().equals("")){
                ivkj.setVisibility(View.VISIBLE);
                xsnum++;
            }else {
                ivkj.setVisibility(View.GONE);
            }
            if (item.getSelf_support_name() != null && !item.getSelf_support_name().equals("")){
                ivzy.setVisibility(View.VISIBLE);
                xsnum++;
            }else {
                ivzy.setVisibility(View.GONE);
            }
            Log.d("eeeeeeeeeeeeeeee", "" + item.getCommission_price());
            // Commission is hidden for null, empty, "0" or "0.00"; any other text, e.g. "0.0" or
            // "5.50", is shown.
            if (item.getCommission_price() != null && !item.getCommission_price().equals("") && !item.getCommission_price().equals("0") && !item.getCommission_price().equals("0.00") ){
                rlyj.setVisibility(View.VISIBLE);
                if (userInfo != null){
                    // Only an activated user (isactivate 1) with role below 9 and status 1 gets
                    // the shorter "省" prefix; other users and logged-out viewers get "团长省".
                    if (userInfo.getIsactivate() ==1 && userInfo.getRole() <9 && userInfo.getStatus() == 1){
                        tvyj.setText("省\n￥"+item.getCommission_price());
                    }else {

                        tvyj.setText("团长省\n￥"+item.getCommission_price());
                    }
                }else {
                    tvyj.setText("团长省\n￥"+item.getCommission_price());
                }
            }else {
                rlyj.setVisibility(View.GONE);
            }

            // A stock of zero or less marks the item sold out: the overlay is shown and the buy
            // button is restyled grey, then hidden in favour of the apply button, whose label
            // follows is_subscriber.
            if (total<=0){
                viewHomeGoodsYs.setVisibility(View.VISIBLE);
                ivHomeGoodsYs.setVisibility(View.VISIBLE);
                tvHomeGoodsPurchase.setText("已售罄");
                tvHomeGoodsPurchase.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.huise_sp));
                tvHomeGoodsPurchase.setTextColor(mContext.getResources()
                        .getColor(R.color.textHUisesp));
                tvHomeGoodsPurchase.setVisibility(View.GONE);
                sqft.setVisibility(View.VISIBLE);
                if (item.getIs_subscriber() == 1) {
                    sqft.setText("已申请");
                } else {
                    sqft.setText("申请返团");
                }
            }else {
                tvHomeGoodsPurchase.setVisibility(View.VISIBLE);
                sqft.setVisibility(View.GONE);
                viewHomeGoodsYs.setVisibility(View.GONE);
                ivHomeGoodsYs.setVisibility(View.GONE);
                tvHomeGoodsPurchase.setText("立即购买");
                tvHomeGoodsPurchase.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.shape_red1));
                tvHomeGoodsPurchase.setTextColor(mContext.getResources()
                        .getColor(R.color.white));
            }
            // Hidden first so that a recycled row never keeps a previous item's countdown bar; the
            // checks below turn it on again only when they match.
            rldjs.setVisibility(View.GONE);
            // Both halves differ only in sale_type 2 or 3: auto-listing on, a positive pre-sale
            // countdown, type 0 and status 0 show the start countdown. Seconds are converted to
            // milliseconds, e.g. 3600 → 3,600,000.
            if ((item.getIs_auto_shangjia() == 1 && item.getYs_count_down_time() >0 && Integer.parseInt(item.getType()) == 0 && Integer.parseInt(item.getStatus()) == 0 && item.getSale_type() ==2)||(item.getYs_count_down_time() >0 && Integer.parseInt(item.getType()) == 0 && item.getIs_auto_shangjia() == 1 && Integer.parseInt(item.getStatus()) == 0&& item.getSale_type() ==3)) {
                rldjs.setVisibility(View.VISIBLE);
                mCountdownViewTime_sale.setVisibility(View.GONE);
                mCountdownViewTime.setVisibility(View.VISIBLE);
                mCountdownViewTime.start(item.getYs_count_down_time() * 1000);
                tvtitle.setText("距开始还有");
                rldjs.setBackgroundColor(Color.parseColor("#44D7B6"));
                tvHomeGoodsPurchase.setText("即将开售");
                tvHomeGoodsPurchase.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.shape_hui));
                tvHomeGoodsPurchase.setTextColor(mContext.getResources()
                        .getColor(R.color.nodeColor));
            }
            // For type 0, status 1 and sale_type 2 or 3, the end countdown replaces the start one.
            // It cannot overlap the block above, which needs status 0.
            if (Integer.parseInt(item.getType()) == 0 && Integer.parseInt(item.getStatus()) == 1&& item.getSale_type() ==2 || Integer.parseInt(item.getType()) == 0 && Integer.parseInt(item.getStatus()) == 1&& item.getSale_type() ==3) {
                rldjs.setVisibility(View.VISIBLE);
                mCountdownViewTime_sale.setVisibility(View.VISIBLE);
                mCountdownViewTime.setVisibility(View.GONE);
                mCountdownViewTime_sale.start(item.getEnd_count_down_time() * 1000);
                tvtitle.setText("距结束还有");
                rldjs.setBackgroundColor(Color.parseColor("#FA6400"));
                tvHomeGoodsPurchase.setText("立即购买");
                tvHomeGoodsPurchase.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.shape_red1));
                tvHomeGoodsPurchase.setTextColor(mContext.getResources()
                        .getColor(R.color.white));
            }
            // For type 0, status 1 and sale_type 1 or 4 the countdown bar stays hidden.
            if (Integer.parseInt(item.getType()) == 0 && Integer.parseInt(item.getStatus()) == 1&& item.getSale_type() ==1 || Integer.parseInt(item.getType()) == 0 && Integer.parseInt(item.getStatus()) == 1&& item.getSale_type() ==4) {
                rldjs.setVisibility(View.GONE);
            }

            String imageUrl = item.getZt_thumb();
            String title = item.getTitle();


            Log.d("qqqqqqqqqqqqq", ""+xsnum);
            // With badges taking room on the first line, titles are cut at 15, 14 or 12 characters
            // for 1, 2 or 3 badges. Shorter titles use the single line, longer ones split: with 2
            // badges, a 20-character title puts characters 0–13 on the first line and 14–19 on the
            // second. With no badges, the full title goes in the single line.
            switch (xsnum){
                case 0:
                    xsnum=0;
                    tvHomeGoodsDescribe.setVisibility(View.GONE);
                    tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                    tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                    tvHomeGoodsDescribethree.setText(item.getTitle());
                    break;
                case  1:
                    if (item.getTitle().length() < 15){
                        tvHomeGoodsDescribe.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                        tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setText(item.getTitle());
                    }else {
                        xsnum = 0;
                        String titlenameer = item.getTitle().substring(15);
                        String titlename = item.getTitle().substring(0,15);
                        tvHomeGoodsDescribe.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribetwo.setText(titlenameer);
                        tvHomeGoodsDescribe.setText(titlename);
                    }
                    break;
                case  2:
                    if (item.getTitle().length() <14){
                        tvHomeGoodsDescribe.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                        tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setText(item.getTitle());
                    }else {
                        xsnum = 0;
                        String titlenameer = item.getTitle().substring(14);
                        String titlename = item.getTitle().substring(0,14);
                        tvHomeGoodsDescribe.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribetwo.setText(titlenameer);
                        tvHomeGoodsDescribe.setText(titlename);
                    }
                    break;
                case  3:
                    if (item.getTitle().length() <12){
                        tvHomeGoodsDescribe.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                        tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setText(item.getTitle());
                    }else {
                        xsnum = 0;
                        String titlenameer = item.getTitle().substring(12);
                        String titlename = item.getTitle().substring(0,12);
                        tvHomeGoodsDescribe.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribetwo.setText(titlenameer);
                        tvHomeGoodsDescribe.setText(titlename);
                    }
                    break;
            }
            tvHomeGoodsPrice.setText(item.getMarketprice());
            tvHomeGoodsOldPrice.setText("¥" + item.getProductprice());
            // Adds strike-through to the paint's existing flags.
            tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Shows the raw total string, so a sold-out item can read a zero or negative count
            // here.
            tvhs.setText("还剩:" + item.getTotal()+"份");
            // Missing sales figures are written back into the bean as "0" so that the sum below
            // can parse them; e.g. salesreal "12" plus virtual_sales "30" shows 42.
            if (item.getSalesreal() == null){
                item.setSalesreal("0");
            }
            if (item.getVirtual_sales() == null) {
                item.setVirtual_sales("0");
            }
            int soldCount = Integer.parseInt(item.getSalesreal()) + Integer.parseInt(item.getVirtual_sales());
            tvsale.setText(""+soldCount);
            rlGoodsImageView.setVisibility(View.VISIBLE);
            // The goods image uses zt_thumb, while the ad branch above uses the logo; both share
            // the same placeholder.
            GlideBean mGlideBean = new GlideBean(imageUrl,ivHomeGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
            mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
            tools.loadUrlImage(mContext, mGlideBean);
        }

        // Set on every row, but the image sits in the ad card, which is visible only for ad items;
        // the item's jump type, ids, link and title are passed to IntentTools to choose the
        // destination.
        ivHomeGoodsggImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Log.d("qqqqqqqqqqqqqq", "" + item.getId()+"qqq");
                IntentTools.New_startActivity(mContext, item.getJump_type(), item.getGoods_id(), null, item.getLink(), item.getTitle(), item.getActivity_special_id(), item.getPcate(), item.getId(), null, userInfo, item.getId());
            }
        });
        // Opens the details screen with the goods id and the type string unparsed; the row click
        // below sends the same extras.
        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId",item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
            }
        });
        // Logged-in users trigger the callback with the bound position and parsed type. The label
        // switches to "已申请" only when is_subscriber was 0, and the bean is not changed here, so a
        // rebind shows whatever the bean holds then. Logged-out users are sent to LoginActivity
        // instead.
        sqft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //申请返团的逻辑
                if (userInfo != null){
                    if (homeIsdy != null){
                        homeIsdy.Onclick(position,Integer.parseInt(item.getType()));
                        if (item.getIs_subscriber() == 0) {
                            sqft.setText("已申请");
                        }
                    }
                }else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId",item.getId());

                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Registers the apply-button callback; rows bound earlier read the field at click time, so
     * setting it later still takes effect.
     */
    public void setOndy(HomeIsdy  homeIsdy){
        this.homeIsdy = homeIsdy;
    }
    //获取用户信息
    protected UserInfo.InfoBean getUserInfo(){
        // Reads the stored login object and casts it to UserInfo; a null result yields null info,
        // which the bind treats as logged out.
        UserInfo object = (UserInfo)tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        UserInfo.InfoBean infoBean = null;
        if (object != null) {
            infoBean = object.getInfo();

        }
        return infoBean;
    }
}
