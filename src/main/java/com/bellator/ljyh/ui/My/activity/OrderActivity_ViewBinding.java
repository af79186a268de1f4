/*
 * Fills OrderActivity's gvOrderMenu GridView and nvpOrder NoscrollViewPager fields from its
 * layout. unbind() clears them and may run only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

/**
 * Binds OrderActivity's views.
 */
public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Searches the window's decor view, which needs the content view set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    target.gvOrderMenu = Utils.findRequiredViewAsType(source, R.id.gvOrderMenu, "field 'gvOrderMenu'", GridView.class);
    // The layout must declare the project's NoscrollViewPager for this id, or the cast check
    // throws.
    target.nvpOrder = Utils.findRequiredViewAsType(source, R.id.nvpOrder, "field 'nvpOrder'", NoscrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvOrderMenu = null;
    target.nvpOrder = null;
  }
}
