/*
 * Binds the fragment's network-failure layout and its CListView, stored in field llvistor, from
 * the inflated view, then releases both in unbind.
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
 * Binds VisitorFragment's views.
 */
public class VisitorFragment_ViewBinding implements Unbinder {
  private VisitorFragment target;

  @UiThread
  public VisitorFragment_ViewBinding(final VisitorFragment target, View source) {
    // target is the only state here and doubles as the already-unbound flag that unbind checks.
    this.target = target;

    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.llvistor = Utils.findRequiredViewAsType(source, R.id.llvistor, "field 'llvistor'", CListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.llvistor = null;
  }
}
