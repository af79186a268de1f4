/*
 * Looks up WelcomeActivity's countdown container, two text views and image in the given root,
 * assigns them to the activity's fields and nulls those fields on unbind(); it sets no listeners.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Binds WelcomeActivity's views.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the decor view as root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing or mistyped view throws, and the fields after
    // it stay unset.
    target.lldjs = Utils.findRequiredViewAsType(source, R.id.lldjs, "field 'lldjs'", LinearLayout.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    target.tvtg = Utils.findRequiredViewAsType(source, R.id.tvtg, "field 'tvtg'", TextView.class);
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.ivWelcome, "field 'ivWelcome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Calling unbind() a second time throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lldjs = null;
    target.tvnum = null;
    target.tvtg = null;
    target.ivWelcome = null;
  }
}
