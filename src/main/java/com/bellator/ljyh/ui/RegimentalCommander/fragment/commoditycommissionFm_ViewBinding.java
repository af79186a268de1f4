/*
 * Connects commoditycommissionFm's lvshop and includeFailnetworkd fields to views looked up by id
 * in a source view, and clears them again on unbind. The constructor assigns both fields. unbind
 * may run only once per binding; a second call throws IllegalStateException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class commoditycommissionFm_ViewBinding implements Unbinder {
  private commoditycommissionFm target;

  @UiThread
  public commoditycommissionFm_ViewBinding(commoditycommissionFm target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type, so a layout mismatch fails here.
    target.lvshop = Utils.findRequiredViewAsType(source, R.id.lvshop, "field 'lvshop'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    commoditycommissionFm target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before it nulls the fragment's fields.
    this.target = null;

    target.lvshop = null;
    target.includeFailnetworkd = null;
  }
}
