/*
 * Connects groupFm's lvtui and includeFailnetworkd fields to views looked up by id in a source
 * view, and sets them back to null on unbind. The constructor binds both fields at once. A second
 * unbind throws IllegalStateException because the stored target has already been cleared.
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

public class groupFm_ViewBinding implements Unbinder {
  private groupFm target;

  @UiThread
  public groupFm_ViewBinding(groupFm target, View source) {
    this.target = target;

    // Throws if R.id.lvtui is absent from source or is not a ListView, so a layout mismatch shows
    // up at bind time.
    target.lvtui = Utils.findRequiredViewAsType(source, R.id.lvtui, "field 'lvtui'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    groupFm target = this.target;
    // The null check stops a second unbind from touching the fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fragment's view fields are set to null.
    this.target = null;

    target.lvtui = null;
    target.includeFailnetworkd = null;
  }
}
