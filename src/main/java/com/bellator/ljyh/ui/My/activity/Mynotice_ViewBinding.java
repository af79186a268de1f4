/*
 * Connects Mynotice's lvnotice and includeFailnetworkd fields to views found by id under a root
 * view, and unbind nulls both fields. No click listeners are attached, so unbind has nothing else
 * to detach.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class Mynotice_ViewBinding implements Unbinder {
  private Mynotice target;

  @UiThread
  public Mynotice_ViewBinding(Mynotice target) {
    // Without an explicit root, the search starts at the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mynotice_ViewBinding(Mynotice target, View source) {
    this.target = target;

    target.lvnotice = Utils.findRequiredViewAsType(source, R.id.lvnotice, "field 'lvnotice'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mynotice target = this.target;
    // Calling unbind twice throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvnotice = null;
    target.includeFailnetworkd = null;
  }
}
