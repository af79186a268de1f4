/*
 * Connects WithdrawalDetails's amount label, detail list, time label and network-failure layout to
 * the activity's fields, and nulls them in unbind, which may be called only once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CListView;

/**
 * Binds WithdrawalDetails's views.
 */
public class WithdrawalDetails_ViewBinding implements Unbinder {
  private WithdrawalDetails target;

  @UiThread
  public WithdrawalDetails_ViewBinding(WithdrawalDetails target) {
    // Uses the window's decor view as root, so bind only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDetails_ViewBinding(final WithdrawalDetails target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the field and
    // stops the remaining lookups.
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.clvwithdrawaldetal = Utils.findRequiredViewAsType(source, R.id.clvwithdrawaldetal, "field 'clvwithdrawaldetal'", CListView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind throw.
    this.target = null;

    target.tvmoney = null;
    target.clvwithdrawaldetal = null;
    target.tvtime = null;
    target.includeFailnetworkd = null;
  }
}
