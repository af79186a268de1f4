/*
 * Binds and unbinds the lvGroupOrderList field of GroupOrderListFragment for ButterKnife; the
 * constructor looks up R.id.lvGroupOrderList in the source view and fails if it is missing.
 */
package com.bellator.ljyh.ui.GropWork.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class GroupOrderListFragment_ViewBinding implements Unbinder {
  private GroupOrderListFragment target;

  @UiThread
  public GroupOrderListFragment_ViewBinding(GroupOrderListFragment target, View source) {
    this.target = target;

    target.lvGroupOrderList = Utils.findRequiredViewAsType(source, R.id.lvGroupOrderList, "field 'lvGroupOrderList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOrderListFragment target = this.target;
    // A second unbind throws because the first one nulled target; clearing the field drops the
    // reference to the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGroupOrderList = null;
  }
}
