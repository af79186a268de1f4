/*
 * Rotates a target view half a turn, from 0 to 180 degrees, over 200 milliseconds, through the
 * inherited animator set.
 */
package com.bellator.ljyh.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class RotateEnter extends BaseAnimator {
    public RotateEnter() {
        this.mDuration = 200L;
    }

    @Override
    public void setAnimation(View target) {
        this.mAnimatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(target, "rotation", new float[]{0.0F, 180.0F})});
    }
}
