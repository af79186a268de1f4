/*
 * Connects RegimentalcdDetails's network-failure layout, detail list, date label and amount label
 * to the activity's fields. unbind nulls all four and may run only once.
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

/**
 * Binds RegimentalcdDetails's views.
 */
public class RegimentalcdDetails_ViewBinding implements Unbinder {
  private RegimentalcdDetails target;

  @UiThread
  public RegimentalcdDetails_ViewBinding(RegimentalcdDetails target) {
    // Passes the decor view on, so the activity's content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegimentalcdDetails_ViewBinding(final RegimentalcdDetails target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing id throws, leaving every field after it unset.
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.lvshopdetail = Utils.findRequiredViewAsType(source, R.id.lvshopdetail, "field 'lvshopdetail'", ListView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tvdate, "field 'tvdate'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegimentalcdDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.includeFailnetworkd = null;
    target.lvshopdetail = null;
    target.tvdate = null;
    target.tvmoney = null;
  }
}
