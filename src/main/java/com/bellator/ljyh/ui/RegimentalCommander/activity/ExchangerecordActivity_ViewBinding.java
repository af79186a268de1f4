/*
 * Connects ExchangerecordActivity's record list and network-failure layout to the activity's
 * fields, and nulls them in unbind.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

/**
 * Binds ExchangerecordActivity's views.
 */
public class ExchangerecordActivity_ViewBinding implements Unbinder {
  private ExchangerecordActivity target;

  @UiThread
  public ExchangerecordActivity_ViewBinding(ExchangerecordActivity target) {
    // The decor view is the search root, so bind after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangerecordActivity_ViewBinding(final ExchangerecordActivity target, View source) {
    this.target = target;

    // The type passed is ListView, so any ListView subclass at that id also passes the type check.
    target.clvdhjlu = Utils.findRequiredViewAsType(source, R.id.clvdhjlu, "field 'clvdhjlu'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangerecordActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvdhjlu = null;
    target.includeFailnetworkd = null;
  }
}
