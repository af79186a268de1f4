/*
 * Binds GiftMgActivity's four view fields by looking each id up under a root view and casting it
 * to the field's type; a missing or mistyped view makes the lookup throw during construction.
 * unbind nulls the fields and the stored target, so a second call throws IllegalStateException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class GiftMgActivity_ViewBinding implements Unbinder {
  private GiftMgActivity target;

  @UiThread
  public GiftMgActivity_ViewBinding(GiftMgActivity target) {
    // Uses the activity window's decor view as the lookup root, so the content layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftMgActivity_ViewBinding(GiftMgActivity target, View source) {
    this.target = target;

    target.lvgiftmg = Utils.findRequiredViewAsType(source, R.id.lvgiftmg, "field 'lvgiftmg'", ListView.class);
    target.tvsr = Utils.findRequiredViewAsType(source, R.id.tvsr, "field 'tvsr'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tvdate, "field 'tvdate'", TextView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftMgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvgiftmg = null;
    target.tvsr = null;
    target.tvdate = null;
    target.includeFailnetworkd = null;
  }
}
