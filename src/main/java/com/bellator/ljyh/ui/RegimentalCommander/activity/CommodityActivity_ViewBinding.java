/*
 * Connects CommodityActivity's list and its network-failure layout to the activity's fields, and
 * clears both in unbind.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CListView;

/**
 * Binds CommodityActivity's views.
 */
public class CommodityActivity_ViewBinding implements Unbinder {
  private CommodityActivity target;

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw IllegalStateException.
    target.lvcommodity = Utils.findRequiredViewAsType(source, R.id.lvcommodity, "field 'lvcommodity'", CListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivity target = this.target;
    // Throws on a repeated unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvcommodity = null;
    target.includeFailnetworkd = null;
  }
}
