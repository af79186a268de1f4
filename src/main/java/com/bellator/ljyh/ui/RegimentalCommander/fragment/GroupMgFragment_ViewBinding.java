/*
 * Binds the fragment's list and network layout from the given view into its fields on the UI
 * thread. unbind() reverses this and is allowed only once per binding.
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

/**
 * Binds GroupMgFragment's views.
 */
public class GroupMgFragment_ViewBinding implements Unbinder {
  private GroupMgFragment target;

  @UiThread
  public GroupMgFragment_ViewBinding(final GroupMgFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a ListView; the quoted field name
    // appears in that error.
    target.lvgroup = Utils.findRequiredViewAsType(source, R.id.lvgroup, "field 'lvgroup'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMgFragment target = this.target;
    // Any call after the first unbind() throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after unbind.
    target.lvgroup = null;
    target.includeFailnetworkd = null;
  }
}
