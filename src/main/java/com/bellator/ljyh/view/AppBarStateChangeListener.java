/*
 * Abstract AppBarLayout offset listener that declares a three-value State enum and a separate
 * onStateChanged callback for subclasses; mCurrentState starts at IDLE.
 */
package com.bellator.ljyh.view;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout 状态监听器
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    private State mCurrentState = State.IDLE;

    public enum State {
        EXPANDED, // 展开
        COLLAPSED, // 折叠
        IDLE // 空闲

    }

    @Override
    public abstract void onOffsetChanged(AppBarLayout appBarLayout, int i);

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);


}
