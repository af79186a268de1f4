/*
 * Assigns the fragment's CListView and network-failure layout from its inflated view and nulls
 * them in unbind, so the fragment holds no views once unbound.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CListView;

/**
 * Binds ShopmgFragment's views.
 */
public class ShopmgFragment_ViewBinding implements Unbinder {
  private ShopmgFragment target;

  @UiThread
  public ShopmgFragment_ViewBinding(final ShopmgFragment target, View source) {
    this.target = target;

    target.lvshopmg = Utils.findRequiredViewAsType(source, R.id.lvshopmg, "field 'lvshopmg'", CListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopmgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any second unbind stop at the check above
    // with an exception.
    this.target = null;

    target.lvshopmg = null;
    target.includeFailnetworkd = null;
  }
}
