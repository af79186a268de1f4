// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): the standard player view.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

/**
 * A video view for lists: shows a cover (setThumbImageView) with a start button, and plays the
 * url given to setUpLazy in a VideoView when the button is tapped (tap again to pause or resume),
 * with a progress bar along the bottom. Only one player plays at a time (GSYVideoManager).
 * Full-screen mode, gesture seeking and its dialog are not part of this stand-in.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    protected RelativeLayout mThumbImageViewLayout;
    protected ImageView mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ProgressBar mBottomProgressBar;
    protected FrameLayout mTextureViewGroup;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoView videoView;
    private String url;
    private String playTag = "";
    private int playPosition = -1;

    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            if (videoView != null && videoView.getDuration() > 0) {
                mBottomProgressBar.setProgress(videoView.getCurrentPosition() * 100 / videoView.getDuration());
            }
            handler.postDelayed(this, 500);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Builds the player's views. */
    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mTextureViewGroup = new FrameLayout(context);
        addView(mTextureViewGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        FrameLayout top = new FrameLayout(context);
        top.addView(mBackButton, new LayoutParams(dp(40), dp(40), Gravity.START | Gravity.CENTER_VERTICAL));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL);
        titleParams.leftMargin = dp(44);
        top.addView(mTitleTextView, titleParams);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44), Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));

        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setMax(100);
        mBottomProgressBar.setVisibility(GONE);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));
    }

    /** Puts the cover view (shown while not playing) into the player. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Sets the video without preparing it; it is loaded when playback starts. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        release();
        this.url = url;
        mTitleTextView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Names the list the player belongs to; with the position it tells its rows apart. */
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /** Progress drawable of the bottom progress bar. */
    public void setBottomProgressBarDrawable(Drawable drawable) {
        mBottomProgressBar.setProgressDrawable(drawable);
    }

    /** Seek bar drawables of the controls; this stand-in shows no seek bar. */
    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
    }

    /** Colours of the gesture-seek dialog; this stand-in has no gesture seeking. */
    public void setDialogProgressColor(int highLightColor, int normalColor) {
    }

    /** Progress drawable of the gesture-seek dialog; this stand-in has no gesture seeking. */
    public void setDialogProgressBar(Drawable drawable) {
    }

    /** Touch gestures (seek, volume, brightness); this stand-in has none either way. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** Full-screen by video size; this stand-in has no full-screen mode. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    /** Full-screen animation; this stand-in has no full-screen mode. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /** Whether losing audio focus stops the video; playback here never takes audio focus. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    private void clickStart() {
        if (url == null) {
            return;
        }
        if (videoView == null) {
            GSYVideoManager.instance().setCurrent(this);
            videoView = new VideoView(getContext());
            mTextureViewGroup.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, Gravity.CENTER));
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    release();
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    release();
                    return true;
                }
            });
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
            mThumbImageViewLayout.setVisibility(GONE);
            mBottomProgressBar.setVisibility(VISIBLE);
            handler.post(progressUpdate);
            mStartButton.setImageResource(android.R.drawable.ic_media_pause);
        } else if (videoView.isPlaying()) {
            onVideoPause();
        } else {
            videoView.start();
            mStartButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    /** Pauses playback, keeping the position. */
    public void onVideoPause() {
        if (videoView != null) {
            videoView.pause();
            mStartButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    /** Stops playback and shows the cover again. */
    public void release() {
        handler.removeCallbacks(progressUpdate);
        if (videoView != null) {
            videoView.stopPlayback();
            mTextureViewGroup.removeView(videoView);
            videoView = null;
        }
        GSYVideoManager.instance().clearCurrent(this);
        mThumbImageViewLayout.setVisibility(VISIBLE);
        mBottomProgressBar.setVisibility(GONE);
        mBottomProgressBar.setProgress(0);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
