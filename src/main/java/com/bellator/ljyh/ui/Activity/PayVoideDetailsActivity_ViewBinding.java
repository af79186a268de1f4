/*
 * Holds the activity only between construction and unbind(), and during that time its
 * videoDetailsPlayer field refers to the view found under the videoDetailsPlayer id.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds PayVoideDetailsActivity's player view; unbind() clears it.
 */
public class PayVoideDetailsActivity_ViewBinding implements Unbinder {
  private PayVoideDetailsActivity target;

  @UiThread
  public PayVoideDetailsActivity_ViewBinding(PayVoideDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Unlike the other bindings here, target is not final, since no listener captures it.
   */
  @UiThread
  public PayVoideDetailsActivity_ViewBinding(PayVoideDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a StandardGSYVideoPlayer, so the layout must
    // contain that player class or a subclass.
    target.videoDetailsPlayer = Utils.findRequiredViewAsType(source, R.id.videoDetailsPlayer, "field 'videoDetailsPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayVoideDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoDetailsPlayer = null;
  }
}
