/*
 * Binds one home-list row per HomeGoodsBean, choosing between a banner-only card (when the item
 * has a logo URL) and a full goods card with badges, commission, stock, sold count, countdown and
 * a two-line title. The goods card's look is built in stages that overwrite each other, so their
 * order matters: badge visibility is counted first, then the stock state sets the purchase button,
 * then the countdown checks may replace that button's text and style. Click handlers open goods
 * details, follow the banner's jump target, or send a subscription request through the HomeIsdy
 * listener set with setOndy. The logged-in user is read once per bind and shared by the text
 * choices and the click handlers.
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

import java.util.List;

public class NewHomeHBAd extends CommonRecyclerAdapter<HomeGoodsBean> {

    public static final String TAG = "ListNormalAdapter22";
    /**
     * Receives subscription clicks from the sold-out button; while it is null, a logged-in user's
     * click does nothing.
     */
    private HomeIsdy homeIsdy;
    private boolean isLogin;
    private GlobalTools tools;
    /**
     * Counts the visible badges (voucher, cross-border, self-operated) for the current row; it is
     * reset to 0 at the start of each goods bind and decides where the title is split.
     */
    private int xsnum = 0;

    public NewHomeHBAd(Context context) {
        super(context);
    }


    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.newhomead_hb;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        List<HomeGoodsBean> list = getList();
        final HomeGoodsBean item = list.get(position);
        LinearLayout llHomeGoodsItem = holder.get(R.id.llHomeGoodsItem);
        ImageView ivHomeGoodsImage = holder.get(R.id.ivHomeGoodsImage);
        TextView tvHomeGoodsDescribe = holder.get(R.id.tvHomeGoodsDescribe);

        TextView tvHomeGoodsDescribetwo = holder.get(R.id.tvHomeGoodsDescribetwo);
        TextView tvHomeGoodsDescribethree = holder.get(R.id.tvHomeGoodsDescribethree);

        TextView tvHomeGoodsPrice = holder.get(R.id.tvHomeGoodsPrice);
        TextView tvHomeGoodsOldPrice = holder.get(R.id.tvHomeGoodsOldPrice);
        TextView tvHomeGoodsCurrentStock = holder.get(R.id.tvHomeGoodsCurrentStock);
        final TextView tvHomeGoodsPurchase = holder.get(R.id.tvHomeGoodsPurchase);//已售罄  立即购买
        ImageView tvdjq = holder.get(R.id.tvdjq);//代金券
        ImageView ivkj = holder.get(R.id.ivkj);//跨境
        ImageView ivzy = holder.get(R.id.ivzy);//自营
        ImageView ivHomeGoodsggImage = holder.get(R.id.ivHomeGoodsggImage);//广告图片
        CardView Cvgg = holder.get(R.id.Cvgg);//广告图片区域
        CardView Cvshop = holder.get(R.id.Cvshop);//商品区域
        final TextView tvyj = holder.get(R.id.tvyj);//佣金
        final TextView tvtitle = holder.get(R.id.tvtitle);
        TextView tvhs = holder.get(R.id.tvhs);
        TextView tvsale = holder.get(R.id.tvsale);
        final TextView sqft = holder.get(R.id.sqft);
        final LinearLayout rldjs = holder.get(R.id.rldjs);
        RelativeLayout rlGoodsImageView = holder.get(R.id.rlGoodsImageView);//商品区域 显示
        RelativeLayout rlGoodsggImageView = holder.get(R.id.rlGoodsggImageView);//广告区域 显示
        final CountdownView mCountdownViewTime = holder.get(R.id.mCountdownViewTime);
        final CountdownView mCountdownViewTime_sale = holder.get(R.id.mCountdownViewTime_sale);
        View viewHomeGoodsYs=holder.get(R.id.viewHomeGoodsYs);
        ImageView ivHomeGoodsYs=holder.get(R.id.ivHomeGoodsYs);
        // tools must be assigned before getUserInfo on the next line, which reads the saved login
        // through it.
        tools = GlobalTools.getInstance();
        final UserInfo.InfoBean userInfo = getUserInfo();
        // A non-empty logo turns the row into a banner; null or "" falls through to the goods
        // card.
        if (item.getLogo() != null && !item.getLogo().equals("")) {
            ViewGroup.LayoutParams layoutParamstwo = rlGoodsggImageView.getLayoutParams();//取广告区域当前的布局参数
            tools = GlobalTools.getInstance();
            // The banner height is half of the phone width minus dp2px(20); for example, if the
            // width is 1080 and dp2px returns 60, the height is (1080 - 60) / 2 = 510.
            int dp2Pxtwo = tools.dp2px(20, mContext);
            int height = (tools.getPhoneWidth(mContext) - dp2Pxtwo);
            layoutParamstwo.height = height / 2;//把图上边的高度按照比例计算
            rlGoodsggImageView.setLayoutParams(layoutParamstwo);//把改变后的参数设置给广告区域
            Cvgg.setVisibility(View.VISIBLE);
            Cvshop.setVisibility(View.GONE);
            GlideBean mGlideBean = new GlideBean(item.getLogo(), ivHomeGoodsggImage, R.drawable.goods_banner_placeholder_figure_img);
            mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
            tools.loadUrlImage(mContext, mGlideBean);
        } else {
            Cvgg.setVisibility(View.GONE);
            Cvshop.setVisibility(View.VISIBLE);
            // getTotal must hold an integer string, otherwise parseInt throws
            // NumberFormatException and the bind fails.
            int total = Integer.parseInt(item.getTotal());
            xsnum = 0;
            //代金券
            if (item.getCash_coupon_title() != null && !item.getCash_coupon_title().equals("")) {
                tvdjq.setVisibility(View.VISIBLE);
                xsnum++;
            } else {
                tvdjq.setVisibility(View.GONE);
            }
            //跨境
            if (item.getCross_border_name() != null && !item.getCross_border_name().equals("")) {
                ivkj.setVisibility(View.VISIBLE);
                xsnum++;
            } else {
                ivkj.setVisibility(View.GONE);
            }
            if (item.getSelf_support_name() != null && !item.getSelf_support_name().equals("")) {
                ivzy.setVisibility(View.VISIBLE);
                xsnum++;
            } else {
                ivzy.setVisibility(View.GONE);
            }
            Log.d("eeeeeeeeeeeeeeee", item.getCommission_price() + "");
            // Commission is shown unless it is null, "", "0" or "0.00"; any other text, such as
            // "0.0", is still displayed.
            if (item.getCommission_price() != null && !item.getCommission_price().equals("") && !item.getCommission_price().equals("0") && !item.getCommission_price().equals("0.00")) {
                tvyj.setVisibility(View.VISIBLE);
                if (userInfo != null) {
                    // The shorter commission label is used only for an activated user (isactivate
                    // 1) with role below 9 and status 1; a logged-out user and all other users get
                    // the group-leader label.
                    if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                        tvyj.setText("省￥" + item.getCommission_price());
                    } else {
                        tvyj.setText("团长省￥" + item.getCommission_price());
                    }
                } else {
                    tvyj.setText("团长省￥" + item.getCommission_price());
                }

            } else {
                tvyj.setVisibility(View.GONE);
            }
            // Zero or negative stock hides the purchase button and shows the sold-out overlay and
            // the subscribe button; the sold-out text and gray style are still applied to the
            // hidden button.
            if (total <= 0) {
                viewHomeGoodsYs.setVisibility(View.VISIBLE);
                ivHomeGoodsYs.setVisibility(View.VISIBLE);
                tvHomeGoodsPurchase.setText("已售罄");
                tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.huise_sp));
                tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.textHUisesp));
                tvHomeGoodsPurchase.setVisibility(View.GONE);
                sqft.setVisibility(View.VISIBLE);
                if (item.getIs_subscriber() == 1) {
                    // The label reflects the server flag is_subscriber, where 1 means the user
                    // already applied.
                    sqft.setText("已申请");
                } else {
                    sqft.setText("申请返团");
                }
            } else {
                tvHomeGoodsPurchase.setVisibility(View.VISIBLE);
                sqft.setVisibility(View.GONE);
                viewHomeGoodsYs.setVisibility(View.GONE);
                ivHomeGoodsYs.setVisibility(View.GONE);
                tvHomeGoodsPurchase.setText("立即购买");
                tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red1));
                tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            // The countdown strip is hidden first so that a recycled row does not keep an old
            // timer; it reappears only when one of the two checks below matches.
            rldjs.setVisibility(View.GONE);
            // Pre-sale countdown: both alternatives need is_auto_shangjia 1, a positive
            // ys_count_down_time, type 0 and status 0, and they differ only in sale_type 2 or 3.
            if (item.getIs_auto_shangjia() == 1 && item.getYs_count_down_time() > 0 && Integer.parseInt(item.getType()) == 0 && Integer.parseInt(item.getStatus()) == 0 && item.getSale_type() == 2 ||
                    item.getYs_count_down_time() > 0 && Integer.parseInt(item.getType()) == 0 && item.getIs_auto_shangjia() == 1 && Integer.parseInt(item.getStatus()) == 0 && item.getSale_type() == 3) {
                rldjs.setVisibility(View.VISIBLE);
                mCountdownViewTime_sale.setVisibility(View.GONE);
                mCountdownViewTime.setVisibility(View.VISIBLE);
                // The countdown value is in seconds and the view takes milliseconds, so 90 becomes
                // 90000; the 1000L keeps the product in long arithmetic.
                mCountdownViewTime.start(item.getYs_count_down_time() * 1000L);
                tvtitle.setText("距开始还有");
                rldjs.setBackgroundColor(Color.parseColor("#44D7B6"));
                // This overrides the purchase-button text and style chosen by the stock check
                // above.
                tvHomeGoodsPurchase.setText("即将开售");
                tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.shape_hui));
                tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.nodeColor));
            }
            // On-sale countdown for type 0, status 1 and sale_type 2 or 3, counting down to
            // end_count_down_time; status 0 versus 1 keeps this from matching together with the
            // pre-sale check.
            if (Integer.parseInt(item.getType()) == 0 && Integer.parseInt(item.getStatus()) == 1 && item.getSale_type() == 2 ||
                    Integer.parseInt(item.getType()) == 0 && Integer.parseInt(item.getStatus()) == 1 && item.getSale_type() == 3) {
                rldjs.setVisibility(View.VISIBLE);
                mCountdownViewTime_sale.setVisibility(View.VISIBLE);
                mCountdownViewTime.setVisibility(View.GONE);
                mCountdownViewTime_sale.start(item.getEnd_count_down_time() * 1000L);
                tvtitle.setText("距结束还有");
                rldjs.setBackgroundColor(Color.parseColor("#FA6400"));
                tvHomeGoodsPurchase.setText("立即购买");
                tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red1));
                tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            if (Integer.parseInt(item.getType()) == 0 && Integer.parseInt(item.getStatus()) == 1 && item.getSale_type() == 1 ||
                    Integer.parseInt(item.getType()) == 0 && Integer.parseInt(item.getStatus()) == 1 && item.getSale_type() == 4) {
                rldjs.setVisibility(View.GONE);
            }
            final String imageUrl = item.getShare_thumb();
            String titleNameOr = item.getTitle();
            Log.d("qqqqqqqqqqqqq", xsnum + "");
            // The title is split into two lines at a length that shrinks as badges take space: 15
            // characters with one badge, 14 with two, 12 with three. For example, a 20-character
            // title with one badge shows characters 0 to 14 on the first line and the last 5 on
            // the second. A title shorter than the limit, or any title with no badges, goes whole
            // into the single-line view.
            switch (xsnum) {
                case 0:
                    xsnum = 0;
                    tvHomeGoodsDescribe.setVisibility(View.GONE);
                    tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                    tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                    tvHomeGoodsDescribethree.setText(item.getTitle());
                    break;
                case 1:
                    // getTitle must not be null here, since length() is called on it.
                    if (item.getTitle().length() < 15) {
                        tvHomeGoodsDescribe.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                        tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setText(item.getTitle());
                    } else {
                        xsnum = 0;
                        String titlenameer = item.getTitle().substring(15);
                        String titlename = item.getTitle().substring(0, 15);
                        tvHomeGoodsDescribe.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribetwo.setText(titlenameer);
                        tvHomeGoodsDescribe.setText(titlename);
                    }
                    break;
                case 2:
                    if (item.getTitle().length() < 14) {
                        tvHomeGoodsDescribe.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                        tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setText(item.getTitle());
                    } else {
                        xsnum = 0;
                        String titlenameer = item.getTitle().substring(14);
                        String titlename = item.getTitle().substring(0, 14);
                        tvHomeGoodsDescribe.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribetwo.setText(titlenameer);
                        tvHomeGoodsDescribe.setText(titlename);
                    }
                    break;
                case 3:
                    if (item.getTitle().length() < 12) {
                        tvHomeGoodsDescribe.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                        tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setText(item.getTitle());
                    } else {
                        xsnum = 0;
                        String titlenameer = item.getTitle().substring(12);
                        String titlename = item.getTitle().substring(0, 12);
                        tvHomeGoodsDescribe.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribethree.setVisibility(View.GONE);
                        tvHomeGoodsDescribetwo.setVisibility(View.VISIBLE);
                        tvHomeGoodsDescribetwo.setText(titlenameer);
                        tvHomeGoodsDescribe.setText(titlename);
                    }
                    break;
            }
            // The current price is shown as given, while the original price gets a "¥" prefix and
            // a strike-through.
            tvHomeGoodsPrice.setText(item.getMarketprice());
            tvHomeGoodsOldPrice.setText("¥" + item.getProductprice());
            // OR-ing keeps the paint's existing flags and adds the strike-through.
            tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvhs.setText("还剩:" + item.getTotal() + "份");
            // Null sales fields are replaced with "0" on the item itself, so later binds of the
            // same item also see "0".
            if (item.getSalesreal() == null) {
                item.setSalesreal("0");
            }
            if (item.getVirtual_sales() == null) {
                item.setVirtual_sales("0");
            }
            // Sold count is real plus virtual sales; "12" and "30" give 42. Both strings must
            // parse as integers.
            int soldCount = Integer.parseInt(item.getSalesreal()) + Integer.parseInt(item.getVirtual_sales());
            tvsale.setText("已售:" + soldCount + "份");
            rlGoodsImageView.setVisibility(View.VISIBLE);
            GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
            mGlideBean.setPlaceholderImage(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
            tools.loadUrlImage(mContext, mGlideBean);
        }
        // Listeners are attached in both card modes; the banner image is only visible in banner
        // mode, and the goods views only in goods mode.
        ivHomeGoodsggImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("qqqqqqqqqqqqqq", item.getId() + "qqq");
                // The banner's target is chosen by IntentTools from the item's jump type, link and
                // ids, and it is passed the user info read at bind time.
                IntentTools.New_startActivity(mContext, item.getJump_type(), item.getGoods_id(), null, item.getLink(), item.getTitle(), item.getActivity_special_id(), item.getPcate(), item.getId(), null, userInfo, item.getId());
            }
        });
        // The purchase button and the whole item open the same goods-details screen with the item
        // id and type.
        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
            }
        });
        sqft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user snapshot taken at bind time decides this branch, so a login after
                // binding takes effect only once the row is bound again.
                if (userInfo != null) {
                    if (homeIsdy != null) {
                        // The listener gets the adapter position and the parsed type; the label is
                        // then flipped locally to the applied text when is_subscriber is 0,
                        // without changing the item's flag.
                        homeIsdy.Onclick(position, Integer.parseInt(item.getType()));
                        if (item.getIs_subscriber() == 0) {
                            sqft.setText("已申请");
                        }
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
            }
        });


    }

    public void setOndy(HomeIsdy homeIsdy) {
        this.homeIsdy = homeIsdy;
    }

    /**
     * Returns the InfoBean from the UserInfo stored under the login key, or null when nothing is
     * stored (logged out). It relies on tools already being set, which onBindViewHolder does
     * before calling it.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo userInfo = (UserInfo) tools.readObject(mContext,
                "savaLoginKey", "savaLoginSpname");
        if (userInfo != null) {
            return userInfo.getInfo();
        } else {
            return null;
        }
    }


}
