/*
 * Fills each row of a product list from a HomeGoodsItem with a picture sized to half the usable
 * screen width, title, current and struck-through old price, a stock bar, an optional earnings tag
 * and a coupon tag. getView reads the stored login info through getUserInfo on every bind, and
 * only an active, eligible user sees the coupon. The stock total switches the buy button between
 * its in-stock and sold-out styles. Both the row and the button open GoodsDetailsActivity, and an
 * item with a video URL also gets its embedded player configured.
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
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.video.SampleCoverVideo;

/**
 * List-view adapter whose rows are recycled, so every widget that depends on the item is set in
 * both branches of each condition below.
 */
public class HomeGoodsAD extends BaseUiAdapter<HomeGoodsItem> {
    public HomeGoodsAD(Context mContext) {
        super(mContext);
    }
    /**
     * Play tag given to each row's video player; HomeNewsGoodsAD declares the same value.
     */
    public static final String TAG = "ListNormalAdapter22";

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A recycled row view is reused as it is and only a missing one is inflated, so nothing
        // below may assume default widget state.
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

        // Image box height is half of the screen width minus the 20dp passed to dp2px; e.g. if the
        // screen is 1080px wide and dp2px returns 60, the height is (1080-60)/2 = 510px.
        ViewGroup.LayoutParams layoutParams = rlGoodsImageView.getLayoutParams();
        int dp2Px = tools.dp2px(20, mContext);
        int imageWidth = tools.getPhoneWidth(mContext) - dp2Px;
        layoutParams.height = imageWidth / 2;
        rlGoodsImageView.setLayoutParams(layoutParams);

        final HomeGoodsItem item = getItem(position);
        // The earnings tag shows only when the discount string is non-null and not "", "0.00" or
        // "0"; the null test comes first so equals is never called on null.
        if (item.getMember_discount_new()!=null&&!item.getMember_discount_new().equals("") &&
                !item.getMember_discount_new().equals("0.00")&&!item.getMember_discount_new().equals("0")) {
            tvyj.setVisibility(View.VISIBLE);
            tvyj.setText("赚:￥"+item.getMember_discount_new());
        }else {
            tvyj.setVisibility(View.GONE);
        }


        int total = item.getTotal();
        // The coupon title shows only if stored user info exists, isactivate is 1, status is 1,
        // role is below 9 and the item has a non-empty title; every other path hides it so a
        // recycled row never keeps an old coupon.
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

        // A zero or negative stock total marks the item sold out: the overlay view and image
        // appear and the button takes the grey label, drawable and text colour; otherwise all of
        // these are reset to the red buy style.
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
        tvHomeGoodsPrice.setText("¥"+item.getMarketprice());
        tvHomeGoodsOldPrice.setText("¥"+item.getProductprice());
        // The strike-through flag is OR'ed into the existing paint flags so the others stay set,
        // and repeating it on a recycled row changes nothing.
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//文字加删除线
        // Bar maximum is remaining stock plus real sales and progress is real sales, so e.g. 70
        // left and 30 sold fills 30 of 100.
        pbarStock.setMax(item.getTotal() + item.getSalesreal());
        pbarStock.setProgress(item.getSalesreal());
        tvHomeGoodsCurrentStock.setText("剩余:" + item.getTotal());
        // Listeners are set anew on every bind so they capture this row's final item rather than
        // the one from an earlier use of the view.
        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);

            }
        });

        // Tapping anywhere on the row opens the same details screen with the same goodsId and type
        // extras as the buy button.
        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);

            }
        });
        rlGoodsImageView.setVisibility(View.VISIBLE);
        // The picture always comes from list_thumb, even when the item also has a video, with the
        // banner placeholder shown while loading.
        GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
        mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);
        if (TextUtils.isEmpty(videoUrl)) {
            gsyVideoPlayer.setVisibility(View.GONE);
        } else {
            // 播放器在这里同样保持隐藏，封面图不会显示
            gsyVideoPlayer.setVisibility(View.GONE);
            // The player gets the video_pic cover, the video URL and progress-bar drawables, while
            // its title, back and fullscreen buttons are hidden.
            gsyVideoPlayer.loadCoverImage(item.getVideo_pic(), R.drawable.goods_banner_placeholder_figure_img);
            gsyVideoPlayer.setUpLazy(videoUrl, true, null, null, null);

            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

            gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            //设置dialog bar颜色
            gsyVideoPlayer.setDialogProgressColor(mContext.getResources().getColor(R.color.bg_color_red), mContext.getResources().getColor(R.color.bg_color_red_seleted));
            gsyVideoPlayer.setDialogProgressBar(mContext.getResources().getDrawable(R.drawable.video_sty));
            gsyVideoPlayer.setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty));
            gsyVideoPlayer.setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty),mContext.getResources().getDrawable(R.drawable.video_sty));

            // Tag and row position are handed to the player so it can be tied to this list row.
            gsyVideoPlayer.setPlayTag(TAG);
            gsyVideoPlayer.setPlayPosition(position);
            gsyVideoPlayer.setAutoFullWithSize(true);
            gsyVideoPlayer.setReleaseWhenLossAudio(false);
            gsyVideoPlayer.setShowFullAnimation(true);
            gsyVideoPlayer.setIsTouchWiget(false);
            // A fullscreen tap opens a separate playback screen with the video URL and product
            // title instead of the player's own fullscreen mode.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    IntentTools.startPlayVodeoDetailsActivity(mContext, videoUrl, title);
                }
            });
        }

        return view;
    }

    /**
     * Casts the object saved under the login key and file name to UserInfo and returns its info
     * bean, or null when nothing is saved; getView calls this on every bind.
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
