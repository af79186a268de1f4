/*
 * Finds the customer list and network layout by id in the given root view, stores them in the
 * fragment's fields, and nulls them on unbind.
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

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  @UiThread
  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the fields are set
    // when construction ends.
    target.lvcustomer = Utils.findRequiredViewAsType(source, R.id.lvcustomer, "field 'lvcustomer'", CListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    // Only one unbind is allowed; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvcustomer = null;
    target.includeFailnetworkd = null;
  }
}
