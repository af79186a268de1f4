/*
 * Binds SyDetails' error layout and earnings ListView from the activity's layout, throwing if
 * either id is missing or has the wrong type. unbind nulls both fields and may run only once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class SyDetails_ViewBinding implements Unbinder {
  private SyDetails target;

  @UiThread
  public SyDetails_ViewBinding(SyDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyDetails_ViewBinding(SyDetails target, View source) {
    this.target = target;

    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.lvsy = Utils.findRequiredViewAsType(source, R.id.lvsy, "field 'lvsy'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared here, any repeated unbind throws on the check above.
    this.target = null;

    target.includeFailnetworkd = null;
    target.lvsy = null;
  }
}
