/*
 * Template for property animations: subclasses fill the animator set for a target view, and playOn
 * runs it with the stored duration.
 */
package com.bellator.ljyh.view;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * 属性动画基类：子类在 setAnimation 中把动画放进 mAnimatorSet，playOn 以 mDuration 播放。
 */
public abstract class BaseAnimator {
    protected AnimatorSet mAnimatorSet = new AnimatorSet();
    protected long mDuration = 500L;

    public abstract void setAnimation(View target);

    public void playOn(View target) {
        // A fresh set on each call drops animators added in earlier plays, so setAnimation must
        // add to mAnimatorSet, and the duration applied next covers all of them.
        mAnimatorSet = new AnimatorSet();
        setAnimation(target);
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.start();
    }
}
