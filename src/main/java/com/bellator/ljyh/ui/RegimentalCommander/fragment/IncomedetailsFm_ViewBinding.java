/*
 * Binds IncomedetailsFm's two total text views, its income list and its failure view by view id.
 * It clears all four fields in unbind().
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class IncomedetailsFm_ViewBinding implements Unbinder {
  private IncomedetailsFm target;

  @UiThread
  public IncomedetailsFm_ViewBinding(IncomedetailsFm target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. A layout without any
    // one of these views fails during binding.
    target.symonty = Utils.findRequiredViewAsType(source, R.id.symonty, "field 'symonty'", TextView.class);
    target.salemoney = Utils.findRequiredViewAsType(source, R.id.salemoney, "field 'salemoney'", TextView.class);
    target.lvsymx = Utils.findRequiredViewAsType(source, R.id.lvsymx, "field 'lvsymx'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomedetailsFm target = this.target;
    // Throws if unbind() is called again, because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symonty = null;
    target.salemoney = null;
    target.lvsymx = null;
    target.includeFailnetworkd = null;
  }
}
