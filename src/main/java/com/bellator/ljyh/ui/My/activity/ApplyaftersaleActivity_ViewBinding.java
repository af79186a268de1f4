/*
 * Binds four views of ApplyaftersaleActivity. clvAftersale is a plain field; rlReturngoods,
 * rlmyrefund and lxkf each get a debounced listener that calls onViewClicked, and each is kept so
 * unbind can remove it. All lookups are required, so any id missing from the layout throws during
 * construction. unbind runs once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

/**
 * Binds ApplyaftersaleActivity's views and sends clicks on rlReturngoods, rlmyrefund, lxkf to onViewClicked.
 */
public class ApplyaftersaleActivity_ViewBinding implements Unbinder {
  private ApplyaftersaleActivity target;

  private View rlReturngoodsView;

  private View rlmyrefundView;

  private View lxkfView;

  @UiThread
  public ApplyaftersaleActivity_ViewBinding(ApplyaftersaleActivity target) {
    // Searches the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyaftersaleActivity_ViewBinding(final ApplyaftersaleActivity target, View source) {
    this.target = target;

    View view;
    // CListView comes from the app's own view package. The lookup throws if the layout puts
    // another view class under this id.
    target.clvAftersale = Utils.findRequiredViewAsType(source, R.id.clvAftersale, "field 'clvAftersale'", CListView.class);
    view = Utils.findRequiredView(source, R.id.rlReturngoods, "field 'rlReturngoods' and method 'onViewClicked'");
    target.rlReturngoods = Utils.castView(view, R.id.rlReturngoods, "field 'rlReturngoods'", RelativeLayout.class);
    rlReturngoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three listeners share one handler, so onViewClicked must branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlmyrefund, "field 'rlmyrefund' and method 'onViewClicked'");
    target.rlmyrefund = Utils.castView(view, R.id.rlmyrefund, "field 'rlmyrefund'", RelativeLayout.class);
    rlmyrefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lxkf, "field 'lxkf' and method 'onViewClicked'");
    target.lxkf = Utils.castView(view, R.id.lxkf, "field 'lxkf'", TextView.class);
    lxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyaftersaleActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvAftersale = null;
    target.rlReturngoods = null;
    target.rlmyrefund = null;
    target.lxkf = null;

    // The kept references are used because the target's fields were already nulled above. Removing
    // each listener stops the view from holding the activity.
    rlReturngoodsView.setOnClickListener(null);
    rlReturngoodsView = null;
    rlmyrefundView.setOnClickListener(null);
    rlmyrefundView = null;
    lxkfView.setOnClickListener(null);
    lxkfView = null;
  }
}
