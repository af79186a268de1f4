/*
 * Finds the activity's web view and back image in a view tree and stores them in the activity's
 * fields. unbind clears those fields again. Create the binding only after the activity's content
 * view is set. unbind may run only once.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import pl.droidsonroids.gif.GifImageView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.xwweb.X5WebView;

/**
 * Binds BannderDetailsActivity's views.
 */
public class BannderDetailsActivity_ViewBinding implements Unbinder {
  private BannderDetailsActivity target;

  @UiThread
  public BannderDetailsActivity_ViewBinding(BannderDetailsActivity target) {
    // The search root is the window's decor view, so the layout must already be attached or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannderDetailsActivity_ViewBinding(final BannderDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // text names the field in that error.
    target.webBannder = Utils.findRequiredViewAsType(source, R.id.webBannder, "field 'webBannder'", X5WebView.class);
    target.tvback = Utils.findRequiredViewAsType(source, R.id.tvback, "field 'tvback'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannderDetailsActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBannder = null;
    target.tvback = null;
  }
}
