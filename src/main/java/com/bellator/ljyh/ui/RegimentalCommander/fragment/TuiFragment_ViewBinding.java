/*
 * Connects TuiFragment's list and network-state fields to their views by id under the given root,
 * and nulls them on unbind.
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

public class TuiFragment_ViewBinding implements Unbinder {
  private TuiFragment target;

  @UiThread
  public TuiFragment_ViewBinding(TuiFragment target, View source) {
    this.target = target;

    target.lvtui = Utils.findRequiredViewAsType(source, R.id.lvtui, "field 'lvtui'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiFragment target = this.target;
    // Unbinding is allowed once: target is cleared next, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvtui = null;
    target.includeFailnetworkd = null;
  }
}
