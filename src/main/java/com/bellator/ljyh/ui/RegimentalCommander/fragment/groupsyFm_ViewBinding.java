/*
 * Connects groupsyFm's lvgfmg and includeFailnetworkd fields to views looked up by id in a source
 * view, and sets them back to null on unbind. Both fields are bound together in the constructor. A
 * binding can be unbound once; a repeated call throws IllegalStateException.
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

public class groupsyFm_ViewBinding implements Unbinder {
  private groupsyFm target;

  @UiThread
  public groupsyFm_ViewBinding(groupsyFm target, View source) {
    this.target = target;

    // Throws when R.id.lvgfmg is absent or is not a ListView, so a layout change that drops the
    // list fails here.
    target.lvgfmg = Utils.findRequiredViewAsType(source, R.id.lvgfmg, "field 'lvgfmg'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    groupsyFm target = this.target;
    // A cleared target signals that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the view fields are nulled.
    this.target = null;

    target.lvgfmg = null;
    target.includeFailnetworkd = null;
  }
}
