/*
 * Looks up three views of GoodsSucaiFlm's layout by id and stores them in the fragment's fields.
 * unbind clears those fields and drops the fragment. Only the two-argument constructor exists, so
 * the caller must pass the inflated root view.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

/**
 * Binds GoodsSucaiFlm's views.
 */
public class GoodsSucaiFlm_ViewBinding implements Unbinder {
  private GoodsSucaiFlm target;

  @UiThread
  public GoodsSucaiFlm_ViewBinding(final GoodsSucaiFlm target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view has another type, so the layout and the
    // field type must agree.
    target.clvGoodsSucai = Utils.findRequiredViewAsType(source, R.id.clvGoodsSucai, "field 'clvGoodsSucai'", ListView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSucaiFlm target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvGoodsSucai = null;
    target.rv = null;
    target.includeFailnetworkd = null;
  }
}
