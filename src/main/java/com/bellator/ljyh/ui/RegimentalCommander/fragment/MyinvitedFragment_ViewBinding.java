/*
 * Connects MyinvitedFragment's two view fields to the views with matching ids inside the given
 * source view, and clears them again on unbind. findRequiredViewAsType throws if a view is missing
 * or has the wrong type, so the layout must contain both ids.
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

public class MyinvitedFragment_ViewBinding implements Unbinder {
  private MyinvitedFragment target;

  @UiThread
  public MyinvitedFragment_ViewBinding(MyinvitedFragment target, View source) {
    this.target = target;

    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.lvsy = Utils.findRequiredViewAsType(source, R.id.lvsy, "field 'lvsy'", CListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyinvitedFragment target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.lvsy = null;
  }
}
