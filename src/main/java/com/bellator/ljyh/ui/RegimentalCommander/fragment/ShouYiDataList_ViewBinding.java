/*
 * Connects ShouYiDataList's four bound fields to views in its layout by id and type, with no click
 * handlers. unbind nulls those fields, and it may run only once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class ShouYiDataList_ViewBinding implements Unbinder {
  private ShouYiDataList target;

  @UiThread
  public ShouYiDataList_ViewBinding(ShouYiDataList target, View source) {
    this.target = target;

    target.tvorernum = Utils.findRequiredViewAsType(source, R.id.tvorernum, "field 'tvorernum'", TextView.class);
    target.tvyjsy = Utils.findRequiredViewAsType(source, R.id.tvyjsy, "field 'tvyjsy'", TextView.class);
    target.lvsy = Utils.findRequiredViewAsType(source, R.id.lvsy, "field 'lvsy'", ListView.class);
    target.ordertext = Utils.findRequiredViewAsType(source, R.id.ordertext, "field 'ordertext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYiDataList target = this.target;
    // A cleared target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvorernum = null;
    target.tvyjsy = null;
    target.lvsy = null;
    target.ordertext = null;
  }
}
