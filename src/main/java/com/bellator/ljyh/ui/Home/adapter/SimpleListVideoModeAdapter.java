/*
 * Fills each list row with a cover-image video player for one goods item. Each row gets its title,
 * cover picture, video url, a play tag and position, and a fullscreen button. The button opens the
 * video detail screen with the same url and title. Every field is set again on each bind, so a
 * reused row never keeps the previous item's video.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.view.video.SampleCoverVideo;

/**
 * 视频列表模式：每行一个带封面的商品视频，列表里同一时间只播一个；全屏按钮打开视频详情页。
 */
public class SimpleListVideoModeAdapter extends BaseUiAdapter<HomeGoodsItem> {
    /**
     * One tag shared by the players of every row of this list.
     */
    public static final String TAG = "SimpleListVideoModeAdapter";

    public SimpleListVideoModeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflated with no parent, so the root's layout params from the XML are not applied.
            view = View.inflate(mContext, R.layout.ad_list_video_item, null);
        }
        SampleCoverVideo videoPlayer = ViewHolder.get(view, R.id.videoListPlayer);
        TextView tvVideoTitle = ViewHolder.get(view, R.id.tvVideoTitle);

        // final so that the click listener below captures this row's item.
        final HomeGoodsItem item = getItem(position);
        tvVideoTitle.setText(item.getTitle());
        videoPlayer.loadCoverImage(item.getVideo_pic(), R.drawable.goods_banner_placeholder_figure_img);
        // Setting the url on every bind makes a reused row play this position's video, not the one
        // it showed before.
        videoPlayer.setUpLazy(item.getVideo_url(), true, null, null, null);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Tag and position tie this player to this row of this list.
        videoPlayer.setPlayTag(TAG);
        videoPlayer.setPlayPosition(position);
        // A new listener replaces the one from the row's previous item, so the fullscreen tap
        // always opens the video of the current position.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startPlayVodeoDetailsActivity(mContext, item.getVideo_url(), item.getTitle());
            }
        });
        return view;
    }
}
