/*
 * Finds the fragment's list and its network layout in the given view and stores them in the
 * fragment's fields. unbind() clears them and may run only once.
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
 * Binds FansFragment's views.
 */
public class FansFragment_ViewBinding implements Unbinder {
  private FansFragment target;

  @UiThread
  public FansFragment_ViewBinding(final FansFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type; the quoted text names the
    // field in that error.
    target.lvfans = Utils.findRequiredViewAsType(source, R.id.lvfans, "field 'lvfans'", CListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFragment target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.lvfans = null;
    target.includeFailnetworkd = null;
  }
}
