/*
 * Finds SourceSearchList's network-state layout and its RecyclerView in the given root, assigns
 * them to the activity and nulls both on unbind(); no clicks are wired.
 */
package com.bellator.ljyh.ui.Find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

/**
 * Binds SourceSearchList's views.
 */
public class SourceSearchList_ViewBinding implements Unbinder {
  private SourceSearchList target;

  @UiThread
  public SourceSearchList_ViewBinding(SourceSearchList target) {
    // The window's decor view serves as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceSearchList_ViewBinding(final SourceSearchList target, View source) {
    this.target = target;

    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    // A missing rv id, or a view that is not a RecyclerView, throws here and leaves
    // includeFailnetworkd already assigned.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceSearchList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.rv = null;
  }
}
