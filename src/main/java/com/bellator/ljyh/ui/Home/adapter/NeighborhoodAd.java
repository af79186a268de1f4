/*
 * Binds goods entries to rows that show an image, a title, current and struck-through old prices,
 * a stock bar and a buy button, plus optional earnings and coupon labels. The coupon label depends
 * on the logged-in user, which getUserInfo reads from stored data on every bind. Tapping the buy
 * button or the row opens GoodsDetailsActivity with the goods id and type. Entries with a video
 * url also get their SampleCoverVideo player configured, and its fullscreen button opens a video
 * details screen. Each optional label and the sold-out overlay is set explicitly in every branch,
 * so recycled rows carry no state over.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.NeighborhppdGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.video.SampleCoverVideo;

public class NeighborhoodAd extends BaseUiAdapter<NeighborhppdGs.neighborhooddate.neighborhooddate_two.speciallist.goodssj> {
    /**
     * Passed to each video player through setPlayTag, marking the players created by this adapter.
     */
    public static final String TAG = "ListNormalAdapter22";

    public NeighborhoodAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_home_goods_item, null);
        }
        LinearLayout llHomeGoodsItem = ViewHolder.get(view, R.id.llHomeGoodsItem);
        ImageView ivHomeGoodsImage = ViewHolder.get(view, R.id.ivHomeGoodsImage);
        TextView tvHomeGoodsDescribe = ViewHolder.get(view, R.id.tvHomeGoodsDescribe);
        TextView tvHomeGoodsPrice = ViewHolder.get(view, R.id.tvHomeGoodsPrice);
        TextView tvHomeGoodsOldPrice = ViewHolder.get(view, R.id.tvHomeGoodsOldPrice);
        ProgressBar pbarStock = ViewHolder.get(view, R.id.pbarStock);
        TextView tvHomeGoodsCurrentStock = ViewHolder.get(view, R.id.tvHomeGoodsCurrentStock);
        TextView tvHomeGoodsPurchase = ViewHolder.get(view, R.id.tvHomeGoodsPurchase);
        TextView tvdjq = ViewHolder.get(view, R.id.tvdjq);
        TextView tvyj = ViewHolder.get(view, R.id.tvyj);
        SampleCoverVideo gsyVideoPlayer = ViewHolder.get(view, R.id.videoGoodsPlayer);
        RelativeLayout rlGoodsImageView = ViewHolder.get(view, R.id.rlGoodsImageView);
        View viewHomeGoodsYs = ViewHolder.get(view, R.id.viewHomeGoodsYs);
        ImageView ivHomeGoodsYs = ViewHolder.get(view, R.id.ivHomeGoodsYs);
        // The box height is half of the screen width minus 20 dp, for example (1080 - 60) / 2 =
        // 510 px when 20 dp is 60 px.
        ViewGroup.LayoutParams layoutParams = rlGoodsImageView.getLayoutParams();
        int dp2Px = tools.dp2px(20, mContext);
        int imageWidth = tools.getPhoneWidth(mContext) - dp2Px;
        layoutParams.height = imageWidth / 2;
        rlGoodsImageView.setLayoutParams(layoutParams);
        // The item must be non-null: every field below is read from it without a check.
        final NeighborhppdGs.neighborhooddate.neighborhooddate_two.speciallist.goodssj item = getItem(position);

        // The earnings label appears only for a non-empty amount other than the exact strings
        // "0.00" and "0"; a value such as "0.0" still shows.
        if (item.getMember_discount_new() != null && !item.getMember_discount_new().equals("") && !item.getMember_discount_new().equals("0.00") && !item.getMember_discount_new().equals("0")) {
            tvyj.setVisibility(View.VISIBLE);
            tvyj.setText("赚:￥" + item.getMember_discount_new());
        } else {
            tvyj.setVisibility(View.GONE);
        }
        int total = item.getTotal();
        // The coupon label needs a stored user with isactivate 1, role below 9 and status 1, and a
        // non-empty coupon title; any other combination, or no stored user, hides it.
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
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
        // Zero or negative stock shows the sold-out overlay and the grey button style; positive
        // stock hides the overlay and restores the red style, which a recycled sold-out row needs.
        if (total <= 0) {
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
        String imageUrl = item.getList_thumb();
        final String videoUrl = item.getVideo_url();
        final String title = item.getTitle();
        tvHomeGoodsDescribe.setText(item.getTitle());
        tvHomeGoodsPrice.setText("¥" + item.getMarketprice());
        tvHomeGoodsOldPrice.setText("¥" + item.getProductprice());
        // OR-ing in the strike-through flag keeps the paint's other flags, and repeating it on a
        // recycled view changes nothing.
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The bar's maximum is remaining plus sold, so progress shows the sold share: 30 left and
        // 70 sold gives a maximum of 100 and progress of 70.
        pbarStock.setMax(item.getTotal() + item.getSalesreal());
        pbarStock.setProgress(item.getSalesreal());
        tvHomeGoodsCurrentStock.setText("剩余:" + item.getTotal());
        // Both the buy button and the whole row open the same details screen; a fresh listener on
        // each bind captures this position's item.
        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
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
        // The image box is shown unconditionally, since the video player stays hidden in both
        // branches below.
        rlGoodsImageView.setVisibility(View.VISIBLE);
        GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
        mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);
        // Without a video url the player is only hidden; with one it is given a cover, a lazy url
        // setup and styling, and it still stays hidden.
        if (TextUtils.isEmpty(videoUrl)) {
            gsyVideoPlayer.setVisibility(View.GONE);
        } else {
            gsyVideoPlayer.setVisibility(View.GONE);
            //增加封面
            gsyVideoPlayer.loadCoverImage(item.getVideo_pic(), R.drawable.goods_banner_placeholder_figure_img);
            //设置播放URL
            gsyVideoPlayer.setUpLazy(videoUrl, true, null, null, null);
            //隐藏title
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            //设置返回键
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            //隐藏全屏按键
            gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            //设置拖动条颜色
            gsyVideoPlayer.setDialogProgressColor(mContext.getResources().getColor(R.color.bg_color_red),
                    mContext.getResources().getColor(R.color.bg_color_red_seleted));
            //设置拖动条背景
            gsyVideoPlayer.setDialogProgressBar(mContext.getResources().getDrawable(R.drawable.video_sty));
            //设置底部进度条颜色
            gsyVideoPlayer.setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty));
            //设置底部显示进度条颜色样式背景
            gsyVideoPlayer.setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty),
                    mContext.getResources().getDrawable(R.drawable.video_sty));
            //设置tag
            gsyVideoPlayer.setPlayTag(TAG);
            //设置播放位置
            gsyVideoPlayer.setPlayPosition(position);
            //全屏时根据视频尺寸自动调整
            gsyVideoPlayer.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            gsyVideoPlayer.setReleaseWhenLossAudio(false);
            //全屏动画
            gsyVideoPlayer.setShowFullAnimation(true);
            //小屏时不触摸滑动
            gsyVideoPlayer.setIsTouchWiget(false);
            //全屏按键跳转到视频详情页
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The url and title are handed to IntentTools, which opens a separate video
                    // details screen instead of going fullscreen in place.
                    IntentTools.startPlayVodeoDetailsActivity(mContext, videoUrl, title);
                }
            });
        }
        return view;
    }

    /**
     * Reads the object saved under the login key and preference name on each call; returns null
     * when nothing is stored, otherwise the nested info.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo userInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        UserInfo.InfoBean info = null;
        if (userInfo != null) {
            info = userInfo.getInfo();
        }
        return info;
    }
}
