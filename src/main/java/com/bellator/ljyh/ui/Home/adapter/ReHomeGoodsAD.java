/*
 * Binds home-page goods items into a RecyclerView row that shows either a thumbnail or a lazily
 * set-up video player. The row also carries prices, a stock progress bar, and a buy button whose
 * look depends on remaining stock. onCreateViewLayoutID supplies the row layout, and
 * onBindViewHolder fills it from the item at the bound position. Both the buy button and the whole
 * row open the goods detail screen with the item's type and id, while the player's full-screen
 * button opens a separate video screen.
 */
package com.bellator.ljyh.ui.Home.adapter;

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
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.view.video.SampleCoverVideo;

import java.util.List;

public class ReHomeGoodsAD extends CommonRecyclerAdapter<HomeGoodsItem> {

    /**
     * This play tag is shared by every player in this list; combined with the row position, it
     * marks which player belongs to which row.
     */
    public static final String TAG = "ListNormalAdapter22";


    public ReHomeGoodsAD(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.ad_home_goods_item;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        List<HomeGoodsItem> list = getList();
        HomeGoodsItem item = list.get(position);
        LinearLayout llHomeGoodsItem;   //外部布局
        ImageView ivHomeGoodsImage;     //商品图片
        TextView tvHomeGoodsDescribe;   //商品描述
        TextView tvHomeGoodsPrice;      //现价
        TextView tvHomeGoodsOldPrice;   //原价
        ProgressBar pbarStock;          //库存进度条
        TextView tvHomeGoodsCurrentStock;//当前库存
        TextView tvHomeGoodsPurchase;   //立即购买（已售罄）
        SampleCoverVideo gsyVideoPlayer;//视频
        RelativeLayout rlGoodsImageView;   //图片布局
        View viewHomeGoodsYs;

        ImageView ivHomeGoodsYs;

        llHomeGoodsItem = (LinearLayout) holder.get(R.id.llHomeGoodsItem);
        ivHomeGoodsImage = (ImageView) holder.get(R.id.ivHomeGoodsImage);
        tvHomeGoodsDescribe = (TextView) holder.get(R.id.tvHomeGoodsDescribe);
        tvHomeGoodsPrice = (TextView) holder.get(R.id.tvHomeGoodsPrice);
        tvHomeGoodsOldPrice = (TextView) holder.get(R.id.tvHomeGoodsOldPrice);
        pbarStock = (ProgressBar) holder.get(R.id.pbarStock);
        tvHomeGoodsCurrentStock = (TextView) holder.get(R.id.tvHomeGoodsCurrentStock);
        tvHomeGoodsPurchase = (TextView) holder.get(R.id.tvHomeGoodsPurchase);
        gsyVideoPlayer = (SampleCoverVideo) holder.get(R.id.videoGoodsPlayer);
        rlGoodsImageView = (RelativeLayout) holder.get(R.id.rlGoodsImageView);
        viewHomeGoodsYs = holder.get(R.id.viewHomeGoodsYs);
        ivHomeGoodsYs = (ImageView) holder.get(R.id.ivHomeGoodsYs);

        final GlobalTools tools = GlobalTools.getInstance();

        int total = item.getTotal();
        // Zero or negative stock counts as sold out: the overlay views show and the button turns
        // grey with sold-out text. Otherwise the overlay hides and the button offers purchase.
        // Both branches set every property, because rows are recycled and could otherwise keep the
        // previous item's state.
        if (total <= 0) {
            viewHomeGoodsYs.setVisibility(View.VISIBLE);
            ivHomeGoodsYs.setVisibility(View.VISIBLE);
            tvHomeGoodsPurchase.setText("已售罄 ");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.regimental_bt_huise));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.textHUise));
        } else {      //库存充足
            viewHomeGoodsYs.setVisibility(View.GONE);
            ivHomeGoodsYs.setVisibility(View.GONE);
            tvHomeGoodsPurchase.setText("立即购买");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.regimental_bt));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        final String imageUrl = item.getThumb();        //图片地址
        final String videoUrl = item.getVideo_url();    //视频地址
        final String title = item.getTitle();           //视频标题

        tvHomeGoodsDescribe.setText(item.getTitle());               //描述
        tvHomeGoodsPrice.setText("¥" + item.getMarketprice());      //现价
        tvHomeGoodsOldPrice.setText("¥" + item.getProductprice());  //原价
        // OR-ing the strike-through flag keeps whatever flags the paint already had.
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The bar spans stock left plus units sold, so 30 left and 70 sold fill it to 70 of 100.
        pbarStock.setMax(item.getTotal() + item.getSalesreal());    //最大进度
        pbarStock.setProgress(item.getSalesreal());//当前进度

        tvHomeGoodsCurrentStock.setText("剩余:" + item.getTotal());


        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startGoodsDetailsActivity(mContext, item.getType(), item.getId());
            }
        });

        // The whole row leads to the same detail screen as the buy button, using the item's type
        // and id.
        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startGoodsDetailsActivity(mContext, item.getType(), item.getId());
            }
        });
        //写入图片
        if (!(TextUtils.isEmpty(imageUrl))) {
            // The thumbnail is loaded only when there is an image and no video. With a video, the
            // image layout is left alone here and hidden in the video block below, so that block
            // must run after this one.
            if (TextUtils.isEmpty(videoUrl)) {        //视频地址为空时
                rlGoodsImageView.setVisibility(View.VISIBLE);
                GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.home_page_product_list_img);
                mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
                tools.loadUrlImage(mContext, mGlideBean);
            }
        } else {    //图片地址为空时隐藏图片布局
            rlGoodsImageView.setVisibility(View.GONE);
        }


        // Without a video the player is hidden, so a recycled row that last showed a video does
        // not keep its player visible.
        if (TextUtils.isEmpty(videoUrl)) {
            gsyVideoPlayer.setVisibility(View.GONE);
        } else {      //加载视频
            rlGoodsImageView.setVisibility(View.GONE);
            gsyVideoPlayer.setVisibility(View.VISIBLE);
            gsyVideoPlayer.loadCoverImage(item.getVideo_pic(), R.drawable.home_page_product_list_img);
            gsyVideoPlayer.setUpLazy(videoUrl, true, null, null, null);//(判断是否预先缓存，缓存的路径)
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            gsyVideoPlayer.setDialogProgressColor(mContext.getResources().getColor(R.color.bg_color_red), mContext.getResources().getColor(R.color.bg_color_red_seleted));
            gsyVideoPlayer.setDialogProgressBar(mContext.getResources().getDrawable(R.drawable.video_sty));
            gsyVideoPlayer.setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty));
            gsyVideoPlayer.setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty),
                    mContext.getResources().getDrawable(R.drawable.video_sty));

            // 播放标志
            gsyVideoPlayer.setPlayTag(TAG);
            // The tag and the position together identify this player's row within the list.
            gsyVideoPlayer.setPlayPosition(position);
            gsyVideoPlayer.setAutoFullWithSize(true);   //设置是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
            gsyVideoPlayer.setReleaseWhenLossAudio(false);  //失去音频焦点时,是否释放视频,"true"代表释放
            gsyVideoPlayer.setShowFullAnimation(true);  //全屏动画
            gsyVideoPlayer.setIsTouchWiget(false); //是否可以滑动调整

            // Tapping full screen opens the video detail screen with the URL and title instead of
            // expanding this inline player.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {        //全屏播放
                @Override
                public void onClick(View v) {
                    IntentTools.startPlayVodeoDetailsActivity(mContext, videoUrl, title);
                }
            });
        }
    }
}
