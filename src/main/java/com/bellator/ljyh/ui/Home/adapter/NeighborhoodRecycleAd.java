/*
 * Fills a goods card in a recycler list from one goods entry. It sizes the image area from the
 * screen width and picks which price, savings, first-order and coupon labels show. It switches the
 * buy button between sold-out and buy states by stock, loads the thumbnail, and makes both the buy
 * button and the whole card open GoodsDetailsActivity with the entry's id and type. The coupon
 * label depends on the user record that getUserInfo reads through tools, so onBindViewHolder sets
 * tools before calling it. When the entry has a video URL, the cover player is configured but left
 * hidden.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.NeighborhppdGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.video.SampleCoverVideo;

import java.util.List;

/**
 * Binds one goods card per entry of getList(). The holder caches each view after its first
 * lookup.
 */
public class NeighborhoodRecycleAd extends CommonRecyclerAdapter<NeighborhppdGs.neighborhooddate.neighborhooddate_two.speciallist.goodssj> {
    /**
     * Given to each video player through setPlayTag, together with the row position, on every bind
     * that has a video URL.
     */
    public static final String TAG = "ListNormalAdapter22";
    private boolean isLogin;
    /**
     * Assigned from GlobalTools.getInstance() at the start of every bind; getUserInfo reads
     * through it, so it is null until the first bind.
     */
    private GlobalTools tools;
    private HomeIsdy homeIsdy;

    public NeighborhoodRecycleAd(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        // Every view type inflates the same card layout, so viewType has no effect.
        return R.layout.ad_home_goods_item;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every child view is fetched again on each bind, and most visibilities below are set in
        // both branches of their check, because a recycled holder still carries the state of the
        // card it last showed.
        LinearLayout llHomeGoodsItem = holder.get(R.id.llHomeGoodsItem);
        final ImageView ivHomeGoodsImage = holder.get(R.id.ivHomeGoodsImage);
        final TextView tvHomeGoodsDescribe = holder.get(R.id.tvHomeGoodsDescribe);
        final TextView tvHomeGoodsPrice = holder.get(R.id.tvHomeGoodsPrice);
        final TextView tvHomeGoodsOldPrice = holder.get(R.id.tvHomeGoodsOldPrice);
        final ProgressBar pbarStock = holder.get(R.id.pbarStock);
        final TextView tvHomeGoodsCurrentStock = holder.get(R.id.tvHomeGoodsCurrentStock);
        final TextView tvHomeGoodsPurchase = holder.get(R.id.tvHomeGoodsPurchase);
        final TextView tvdjq = holder.get(R.id.tvdjq);
        final TextView tvyj = holder.get(R.id.tvyj);
        final TextView tvsdj = holder.get(R.id.tvsdj);
        final SampleCoverVideo gsyVideoPlayer = holder.get(R.id.videoGoodsPlayer);
        RelativeLayout rlGoodsImageView = holder.get(R.id.rlGoodsImageView);
        View viewHomeGoodsYs = holder.get(R.id.viewHomeGoodsYs);
        ImageView ivHomeGoodsYs = holder.get(R.id.ivHomeGoodsYs);
        tools = GlobalTools.getInstance();
        // 正文配图控制大小
        ViewGroup.LayoutParams params = rlGoodsImageView.getLayoutParams();
        int left = tools.dp2px(20, mContext);
        int width = tools.getPhoneWidth(mContext) - left;
        // The height is half of the screen width minus a 20 dp margin: on a 1080 px wide screen
        // where 20 dp is 60 px, the image area is (1080 - 60) / 2 = 510 px tall.
        params.height = width / 2;
        rlGoodsImageView.setLayoutParams(params);

        final List<NeighborhppdGs.neighborhooddate.neighborhooddate_two.speciallist.goodssj> homegoodsLst = getList();
        final NeighborhppdGs.neighborhooddate.neighborhooddate_two.speciallist.goodssj item = homegoodsLst.get(position);//获取商品的对象
        // The test is an exact string comparison, so only null, "", "0" and "0.00" hide the
        // savings label; a value such as "0.0" still shows it.
        if (item.getMember_discount_new() != null && !item.getMember_discount_new().equals("") && !item.getMember_discount_new().equals("0.00") && !item.getMember_discount_new().equals("0")) {
            tvyj.setVisibility(View.VISIBLE);
            tvyj.setText("省:￥" + item.getMember_discount_new());
        } else {
            tvyj.setVisibility(View.GONE);
        }
        // A first-order price replaces the struck-through original price. This block runs after
        // the savings check, so the visibility it sets on tvyj wins. When is_first_buy is 1 the
        // tag is red and the savings label is hidden; otherwise the tag is grey and the savings
        // label is shown only when there is a discount.
        if (item.getFirst_price() != null && !item.getFirst_price().equals("") && !item.getFirst_price().equals("0") && !item.getFirst_price().equals("0.00")) {
            tvsdj.setVisibility(View.VISIBLE);
            tvHomeGoodsOldPrice.setVisibility(View.GONE);
            if (item.getIs_first_buy() == 1) {
                tvyj.setVisibility(View.GONE);
                tvsdj.setText("首单专享：￥" + item.getFirst_price());
                tvsdj.setTextColor(Color.parseColor("#F61639"));
                tvsdj.setBackgroundResource(R.drawable.shape_red2);
            } else {
                String discount = item.getMember_discount_new();
                tvyj.setVisibility(discount != null && !discount.equals("") && !discount.equals("0.00") && !discount.equals("0") ? View.VISIBLE : View.GONE);
                tvsdj.setText("首单专享：￥" + item.getFirst_price());
                tvsdj.setTextColor(Color.parseColor("#979797"));
                tvsdj.setBackgroundResource(R.drawable.shape_hui2);
            }
        } else {
            tvsdj.setVisibility(View.GONE);
            tvHomeGoodsOldPrice.setVisibility(View.VISIBLE);
        }
        // Remaining stock; zero or any negative value marks the card as sold out further down.
        int kuciNum = item.getTotal();// 判断是否已卖完逻辑
        // Null when no login record is saved or the record has no info, and in that case the
        // coupon tag stays hidden.
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            // The coupon tag needs an activated account (isactivate 1), status 1 and a role below
            // 9, plus a non-empty coupon title. With no saved user, tvdjq is hidden.
            if (userInfo.getIsactivate() != 1 || userInfo.getRole() >= 9 || userInfo.getStatus() != 1) {
                tvdjq.setVisibility(View.GONE);
            } else {
                if (item.getCash_coupon_title() != null && !item.getCash_coupon_title().equals("")) {
                    tvdjq.setVisibility(View.VISIBLE);
                    tvdjq.setText(item.getCash_coupon_title());
                } else {
                    tvdjq.setVisibility(View.GONE);
                }
            }
        } else {
            tvdjq.setVisibility(View.GONE);
        }

        // When sold out, the grey overlay and its icon cover the image and the button turns grey
        // with the sold-out text, but the button's click listener set below still opens the
        // details page.
        if (kuciNum <= 0) {
            viewHomeGoodsYs.setVisibility(View.VISIBLE);
            ivHomeGoodsYs.setVisibility(View.VISIBLE);
            tvHomeGoodsPurchase.setText("已售罄");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.huise_sp));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.textHUisesp));
        } else {
            viewHomeGoodsYs.setVisibility(View.GONE);
            ivHomeGoodsYs.setVisibility(View.GONE);
            tvHomeGoodsPurchase.setText("立即购买");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.ljgm_red));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.buy_red));
        }
        // 加载配图
        String imageUrl = item.getList_thumb();
        final String videoUrl = item.getVideo_url();
        final String title = item.getTitle();
        // 商品描述
        tvHomeGoodsDescribe.setText(item.getTitle());
        // 商品价格
        tvHomeGoodsPrice.setText("¥" + item.getMarketprice());
        // 商品原价
        tvHomeGoodsOldPrice.setText("¥" + item.getProductprice());
        // 中划线
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 进度
        pbarStock.setMax(item.getTotal() + item.getSalesreal()); // 最大值=库存+真实销量
        pbarStock.setProgress(item.getSalesreal()); // 当前值=真实销量
        tvHomeGoodsCurrentStock.setText("剩余:" + item.getTotal());//库存
        // 点击购买
        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners build the same intent and capture this bind's item, so a recycled
                // view gets new listeners that point at its new entry.
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
            }
        });
        // item的点击监听
        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
            }
        });

        // Shown on every bind because the image view inside it is the only media a card displays.
        rlGoodsImageView.setVisibility(View.VISIBLE);
        // The image is reloaded on every bind so that a recycled card does not keep the previous
        // entry's picture.
        GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
        mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);
        // The player is prepared lazily but stays GONE in both branches; only ivHomeGoodsImage is
        // visible.
        if (!TextUtils.isEmpty(videoUrl)) {
            gsyVideoPlayer.setVisibility(View.GONE);
            gsyVideoPlayer.loadCoverImage(item.getVideo_pic(), R.drawable.goods_banner_placeholder_figure_img);
            gsyVideoPlayer.setUpLazy(videoUrl, true, null, null, null);
            //增加title
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            //设置返回键
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            //dialog进度条颜色 大小
            gsyVideoPlayer.setDialogProgressColor(mContext.getResources().getColor(R.color.bg_color_red), mContext.getResources().getColor(R.color.bg_color_red_seleted));
            gsyVideoPlayer.setDialogProgressBar(mContext.getResources().getDrawable(R.drawable.video_sty));
            // 全屏下的底部progress drawable
            gsyVideoPlayer.setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty));
            //竖屏下的底部progress drawable
            gsyVideoPlayer.setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty), mContext.getResources().getDrawable(R.drawable.video_sty));
            // Tag and position tie this player to its list row.
            gsyVideoPlayer.setPlayTag(TAG);
            gsyVideoPlayer.setPlayPosition(position);
            // 自动全屏播放
            gsyVideoPlayer.setAutoFullWithSize(true);
            // 音频焦点冲突时是否释放
            gsyVideoPlayer.setReleaseWhenLossAudio(false);
            // 全屏动画
            gsyVideoPlayer.setShowFullAnimation(true);
            // 小屏时不触摸滑动
            gsyVideoPlayer.setIsTouchWiget(false);
            // The fullscreen button is hidden above, but its listener still opens the video
            // details screen with the URL and title captured in this bind.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentTools.startPlayVodeoDetailsActivity(mContext, videoUrl, title);
                }
            });
        } else {
            gsyVideoPlayer.setVisibility(View.GONE);
        }
    }

    public void setOndy(HomeIsdy homeIsdy) {
        this.homeIsdy = homeIsdy;
    }

    /**
     * Reads the login record saved under "savaLoginKey" in "savaLoginSpname" and returns its info,
     * or null when nothing is stored; it relies on tools, which onBindViewHolder assigns before
     * calling it.
     */
    protected UserInfo.InfoBean getUserInfo(){
        UserInfo savaUserInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        UserInfo.InfoBean infoBean = null;
        if (savaUserInfo != null) {
            infoBean = savaUserInfo.getInfo();
        }
        return infoBean;
    }
}
