/*
 * Butter Knife binder that finds the required listGoodsData view in the source view, stores it in
 * the fragment's field, and clears that field on unbind; calling unbind a second time throws
 * IllegalStateException.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class HomeGoodsFlm_ViewBinding implements Unbinder {
  private HomeGoodsFlm target;

  @UiThread
  public HomeGoodsFlm_ViewBinding(HomeGoodsFlm target, View source) {
    this.target = target;

    target.listGoodsData = Utils.findRequiredViewAsType(source, R.id.listGoodsData, "field 'listGoodsData'", CListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsFlm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the next unbind call fail.
    this.target = null;

    target.listGoodsData = null;
  }
}
