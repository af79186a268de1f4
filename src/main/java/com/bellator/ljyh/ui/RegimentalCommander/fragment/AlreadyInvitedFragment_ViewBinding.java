/*
 * Binds the fragment's network layout and list view fields to views found by id in the given root
 * view, and clears them again on unbind.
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

public class AlreadyInvitedFragment_ViewBinding implements Unbinder {
  private AlreadyInvitedFragment target;

  @UiThread
  public AlreadyInvitedFragment_ViewBinding(AlreadyInvitedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is missing or the view
    // has another type, so both fields are set once construction returns.
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.cvendinvited = Utils.findRequiredViewAsType(source, R.id.cvendinvited, "field 'cvendinvited'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyInvitedFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.cvendinvited = null;
  }
}
