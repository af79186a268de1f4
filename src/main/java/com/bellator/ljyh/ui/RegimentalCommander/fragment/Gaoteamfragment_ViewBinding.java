/*
 * Binds Gaoteamfragment's failure view and team list by view id when it is constructed, and
 * releases them in unbind().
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

public class Gaoteamfragment_ViewBinding implements Unbinder {
  private Gaoteamfragment target;

  @UiThread
  public Gaoteamfragment_ViewBinding(Gaoteamfragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change breaks binding at once.
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.lvtteam = Utils.findRequiredViewAsType(source, R.id.lvtteam, "field 'lvtteam'", CListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Gaoteamfragment target = this.target;
    // A second unbind() call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.lvtteam = null;
  }
}
