/*
 * Binds and unbinds the rvGroupWork field of GroupWorkGoodsListFragment for ButterKnife; the
 * constructor looks up R.id.rvGroupWork in the source view and fails if it is missing.
 */
package com.bellator.ljyh.ui.GropWork.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class GroupWorkGoodsListFragment_ViewBinding implements Unbinder {
  private GroupWorkGoodsListFragment target;

  @UiThread
  public GroupWorkGoodsListFragment_ViewBinding(GroupWorkGoodsListFragment target, View source) {
    this.target = target;

    target.rvGroupWork = Utils.findRequiredViewAsType(source, R.id.rvGroupWork, "field 'rvGroupWork'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupWorkGoodsListFragment target = this.target;
    // A second unbind throws because the first one nulled target; clearing the field drops the
    // reference to the RecyclerView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroupWork = null;
  }
}
