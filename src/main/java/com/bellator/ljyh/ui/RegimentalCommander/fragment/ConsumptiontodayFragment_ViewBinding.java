/*
 * Looks up the fragment's customer list and network layout by id in the given root view and
 * assigns them to its fields; unbind clears both.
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

public class ConsumptiontodayFragment_ViewBinding implements Unbinder {
  private ConsumptiontodayFragment target;

  @UiThread
  public ConsumptiontodayFragment_ViewBinding(ConsumptiontodayFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so both fields are non-null
    // once the constructor returns.
    target.lvcustomer = Utils.findRequiredViewAsType(source, R.id.lvcustomer, "field 'lvcustomer'", CListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptiontodayFragment target = this.target;
    // Unbind works once: target is cleared, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvcustomer = null;
    target.includeFailnetworkd = null;
  }
}
