/*
 * Attaches debouncing click listeners to tvCwtzGn and tvCwtzYqm, and both call
 * SelcetCwtzActivity.onViewClicked with the tapped view. No view is stored in the activity, so the
 * binding keeps the two views itself to detach the listeners in unbind().
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Binds SelcetCwtzActivity's views and sends clicks on tvCwtzGn, tvCwtzYqm to onViewClicked.
 */
public class SelcetCwtzActivity_ViewBinding implements Unbinder {
  private SelcetCwtzActivity target;

  private View tvCwtzGnView;

  private View tvCwtzYqmView;

  @UiThread
  public SelcetCwtzActivity_ViewBinding(SelcetCwtzActivity target) {
    // Searches the window's decor view, so both ids must be present once the content view is set,
    // or this throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelcetCwtzActivity_ViewBinding(final SelcetCwtzActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tvCwtzGn, "method 'onViewClicked'");
    tvCwtzGnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCwtzYqm, "method 'onViewClicked'");
    tvCwtzYqmView = view;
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
    SelcetCwtzActivity target = this.target;
    // Any unbind() after the first throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // With no fields to clear, unbind() only detaches the two listeners and drops the views.
    tvCwtzGnView.setOnClickListener(null);
    tvCwtzGnView = null;
    tvCwtzYqmView.setOnClickListener(null);
    tvCwtzYqmView = null;
  }
}
