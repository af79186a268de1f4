/*
 * Connects SourceMaterialFragment's list and failure view to the inflated layout. Each lookup
 * throws when its id is missing or has the wrong type. unbind nulls both fields and refuses a
 * second call.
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

public class SourceMaterialFragment_ViewBinding implements Unbinder {
  private SourceMaterialFragment target;

  @UiThread
  public SourceMaterialFragment_ViewBinding(SourceMaterialFragment target, View source) {
    this.target = target;

    target.cllistview = Utils.findRequiredViewAsType(source, R.id.cllistview, "field 'cllistview'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceMaterialFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cllistview = null;
    target.includeFailnetworkd = null;
  }
}
