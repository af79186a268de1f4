/*
 * Plays one video in a StandardGSYVideoPlayer that fills the screen. initData hides the activity's
 * title bar and hands both intent extras to the player, and initView hides the fullscreen toggle
 * and reroutes the player's back button. Lifecycle calls go to the static GSYVideoManager rather
 * than to the view.
 */
package com.bellator.ljyh.ui.Activity;

import android.view.View;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频详情：整屏播放 "videoUrl"，播放器顶部显示 "videoTitle"，播放器的返回键关闭页面。
 * 离开页面时暂停，关闭时释放播放器。
 */
public class PayVoideDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.videoDetailsPlayer)
    StandardGSYVideoPlayer videoDetailsPlayer;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_pay_voide_details;
    }

    @Override
    protected void initData() {
        // The player draws its own title and back button.
        hideFlmTitleBarLayout();
        String videoUrl = getIntent().getStringExtra("videoUrl");
        String videoTitle = getIntent().getStringExtra("videoTitle");
        // setUpLazy receives null for the cache path and the headers; an absent extra is passed on
        // as null as well.
        videoDetailsPlayer.setUpLazy(videoUrl, true, null, null, videoTitle);
    }

    @Override
    protected void initView() {
        // Already full screen here.
        videoDetailsPlayer.getFullscreenButton().setVisibility(View.GONE);
        // setOnClickListener replaces any listener the player had set on this button, so one tap
        // finishes the screen.
        videoDetailsPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos acts on the shared manager, not on this view alone, so any other player
        // held by GSYVideoManager is released too.
        GSYVideoManager.releaseAllVideos();
    }
}
