/*
 * Binds product rows for a topic list: a media area sized to half the usable screen width, the
 * title, the current and struck-through prices, a stock bar, and a buy button whose look depends
 * on remaining stock. The media area shows either a Glide-loaded thumbnail or a SampleCoverVideo
 * player, and the video takes priority when both URLs exist. Tapping the row or the buy button
 * opens goods details through IntentTools with the item's type and id, while the player's
 * fullscreen button opens a video details screen.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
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
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.view.video.SampleCoverVideo;

/**
 * 专题
 */
public class ZhuantiFeiAd extends BaseUiAdapter<HomeGoodsItem> {

    public ZhuantiFeiAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null){
            view= View.inflate(mContext,R.layout.ad_home_goods_item,null);
        }
        final LinearLayout llHomeGoodsItem = ViewHolder.get(view,R.id.llHomeGoodsItem_);
        final ImageView ivHomeGoodsImage = ViewHolder.get(view,R.id.ivHomeGoodsImage_);
        final TextView tvHomeGoodsDescribe = ViewHolder.get(view,R.id.tvHomeGoodsDescribe_);
        final TextView tvHomeGoodsPrice = ViewHolder.get(view,R.id.tvHomeGoodsPrice_);
        final TextView tvHomeGoodsOldPrice = ViewHolder.get(view,R.id.tvHomeGoodsOldPrice_);
        final ProgressBar pbarStock = ViewHolder.get(view,R.id.pbarStock_);
        final TextView tvHomeGoodsCurrentStock = ViewHolder.get(view,R.id.tvHomeGoodsCurrentStock_);
        final TextView tvHomeGoodsPurchase = ViewHolder.get(view,R.id.tvHomeGoodsPurchase_);
        final SampleCoverVideo gsyVideoPlayer = ViewHolder.get(view,R.id.videoGoodsPlayer_);
        final RelativeLayout rlGoodsImageView=ViewHolder.get(view,R.id.rlGoodsImageView_);
        final View viewHomeGoodsYs = ViewHolder.get(view,R.id.viewHomeGoodsYs_);
        final ImageView ivHomeGoodsYs = ViewHolder.get(view,R.id.ivHomeGoodsYs_);
        //设置高度
        ViewGroup.LayoutParams layoutParams = rlGoodsImageView.getLayoutParams();
        // The height is half of the screen width less 20dp. If 20dp is 60px on a 1080px screen,
        // the area is 1020 / 2 = 510px tall. It is recomputed on every bind, including for
        // recycled rows.
        int marginPx=tools.dp2px(20,mContext);
        int phoneWidth=tools.getPhoneWidth(mContext);
        int imageVideoHeight=phoneWidth-marginPx;
        layoutParams.height=imageVideoHeight/2;
        rlGoodsImageView.setLayoutParams(layoutParams);
        final HomeGoodsItem item = getItem(position);
        int total = item.getTotal();
        // Zero or negative stock shows the sold-out overlay and greys the button. Both branches
        // set the overlay visibility, text, background and colour, so a recycled row carries none
        // of them over.
        if(total<=0){
            viewHomeGoodsYs.setVisibility(View.VISIBLE);
            ivHomeGoodsYs.setVisibility(View.VISIBLE);
            tvHomeGoodsPurchase.setText("已售罄 ");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.regimental_bt_huise));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.textHUise));
        }else{
            viewHomeGoodsYs.setVisibility(View.GONE);
            ivHomeGoodsYs.setVisibility(View.GONE);
            tvHomeGoodsPurchase.setText("立即购买");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.regimental_bt));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.black));

        }
        String imageUrl=item.getThumb();
        final String videoUrl=item.getVideo_url();
        final String title=item.getTitle();
        tvHomeGoodsDescribe.setText(item.getTitle());
        tvHomeGoodsPrice.setText("¥"+item.getMarketprice());
        tvHomeGoodsOldPrice.setText("¥"+item.getProductprice());
        // OR-ing the strike-through flag into the existing paint flags keeps the other flags
        // already set on the old price's paint.
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The maximum is remaining plus sold, so the bar shows the sold share. With total 30 and
        // salesreal 70, it reads 70 of 100.
        pbarStock.setMax(item.getTotal()+item.getSalesreal());
        pbarStock.setProgress(item.getSalesreal());
        tvHomeGoodsCurrentStock.setText("剩余:" + item.getTotal());
        // The buy button and the whole row both go to the same goods details screen for this item.
        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startGoodsDetailsActivity(mContext,item.getType(),item.getId());
            }
        });
        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startGoodsDetailsActivity(mContext,item.getType(),item.getId());
            }
        });
        // The thumbnail shows only when an image URL exists and no video URL does. Any video URL
        // overrides the image.
        if (!TextUtils.isEmpty(imageUrl)&& TextUtils.isEmpty(videoUrl)){
            rlGoodsImageView.setVisibility(View.VISIBLE);
            ivHomeGoodsImage.setVisibility(View.VISIBLE);
            GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.home_page_product_list_img);
            tools.loadUrlImage(mContext,mGlideBean);
        }else{
            ivHomeGoodsImage.setVisibility(View.GONE);
        }

        // With a video URL, the whole image container is hidden and the player takes its place,
        // showing video_pic as its cover.
        if(TextUtils.isEmpty(videoUrl)){
            gsyVideoPlayer.setVisibility(View.GONE);
        }else {
            rlGoodsImageView.setVisibility(View.GONE);
            gsyVideoPlayer.setVisibility(View.VISIBLE);
            gsyVideoPlayer.loadCoverImage(item.getVideo_pic(),R.drawable.home_page_product_list_img);
            // The player is set up lazily with the video URL. The title, back and fullscreen
            // controls are then hidden, and the progress colours and drawables are applied.
            gsyVideoPlayer.setUpLazy(videoUrl, true, null, null, null);
            //隐藏title
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            //隐藏全屏按键
            gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            gsyVideoPlayer.setDialogProgressColor(mContext.getResources().getColor(R.color.bg_color_red),mContext.getResources().getColor(R.color.bg_color_red_seleted));
            gsyVideoPlayer.setDialogProgressBar(mContext.getResources().getDrawable(R.drawable.video_sty));
            gsyVideoPlayer.setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty));
            gsyVideoPlayer.setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty),mContext.getResources().getDrawable(R.drawable.video_sty));
            // The row position is written on every bind because the player view may have been
            // recycled from another row.
            gsyVideoPlayer.setPlayPosition(position);
            gsyVideoPlayer.setAutoFullWithSize(true);
            gsyVideoPlayer.setReleaseWhenLossAudio(false);
            gsyVideoPlayer.setShowFullAnimation(true);
            gsyVideoPlayer.setIsTouchWiget(false);
            // Although the fullscreen button was hidden above, its click opens the video details
            // screen with this item's URL and title.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentTools.startPlayVodeoDetailsActivity(mContext,videoUrl,title);
                }
            });
        }

        return view;
    }
}
