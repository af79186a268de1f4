/*
 * Looks up the six views of IntegralRecordActivity under a root view and writes them into the
 * activity's fields. No click listeners are bound, so unbind only nulls those fields. unbind works
 * once per instance, because the target field marks whether the bindings are still live.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  private IntegralRecordActivity target;

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    // Searches from the window's decor view, so the content view must be set first or a required
    // view is reported missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of another class fails
    // here, inside the constructor.
    target.jfjl = Utils.findRequiredViewAsType(source, R.id.jfjl, "field 'jfjl'", ListView.class);
    target.spiner = Utils.findRequiredViewAsType(source, R.id.spiner, "field 'spiner'", Spinner.class);
    target.zjf = Utils.findRequiredViewAsType(source, R.id.zjf, "field 'zjf'", TextView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.hdjfjl = Utils.findRequiredViewAsType(source, R.id.hdjfjl, "field 'hdjfjl'", ListView.class);
    target.userjfjl = Utils.findRequiredViewAsType(source, R.id.userjfjl, "field 'userjfjl'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.jfjl = null;
    target.spiner = null;
    target.zjf = null;
    target.includeFailnetworkd = null;
    target.hdjfjl = null;
    target.userjfjl = null;
  }
}
