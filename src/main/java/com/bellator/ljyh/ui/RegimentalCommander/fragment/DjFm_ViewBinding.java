/*
 * Binds the voucher list and network layout fields of DjFm to views looked up by id in the given
 * root view, and clears them on unbind.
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

public class DjFm_ViewBinding implements Unbinder {
  private DjFm target;

  @UiThread
  public DjFm_ViewBinding(DjFm target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing or of another type, so neither field is left
    // null after construction.
    target.lvVoucherrecord = Utils.findRequiredViewAsType(source, R.id.lvVoucherrecord, "field 'lvVoucherrecord'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjFm target = this.target;
    // Unbind may run once; the nulled target makes a second call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvVoucherrecord = null;
    target.includeFailnetworkd = null;
  }
}
