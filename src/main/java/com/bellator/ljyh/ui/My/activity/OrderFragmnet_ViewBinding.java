/*
 * Binds the fragment's two views, a NetworkLayout and a ListView, to its fields and releases them
 * in unbind; no click handlers are attached.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class OrderFragmnet_ViewBinding implements Unbinder {
  private OrderFragmnet target;

  /**
   * Only this two-argument constructor exists, so the fragment must pass the root view it
   * inflated.
   */
  @UiThread
  public OrderFragmnet_ViewBinding(OrderFragmnet target, View source) {
    this.target = target;

    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.includeListview = Utils.findRequiredViewAsType(source, R.id.includeListview, "field 'includeListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragmnet target = this.target;
    // Repeat calls throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.includeListview = null;
  }
}
