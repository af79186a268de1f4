/*
 * Adds a cover image to the GSY player. Both constructors create a centre-cropped ImageView and
 * give it to the player as its thumb view, and loadCoverImage later fills that same ImageView
 * through Glide. Because each constructor calls initCover, loadCoverImage always has an ImageView
 * to load into.
 */
package com.bellator.ljyh.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面图的列表视频播放器：未播放时显示 loadCoverImage 加载的封面。
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        super(context);
        initCover(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The player receives the ImageView itself, so later changes to its image appear in the
        // player.
        setThumbImageView(mCoverImage);
    }

    /**
     * 用 Glide 把 url 的图片居中裁剪显示为封面，加载中和失败时显示 res。
     */
    public void loadCoverImage(String url, int res) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(res)
                .error(res);
        // Glide.with(getContext()) ties the request to that context's lifecycle; a null url shows
        // the error drawable res.
        Glide.with(getContext()).load(url).apply(options).into(mCoverImage);
    }
}
