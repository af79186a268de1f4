/*
 * Butter Knife binder for the new-user screen. It finds the required back button and grid in the
 * source view, stores them in the activity's fields, and routes back-button clicks to
 * onViewClicked through a debouncing listener. unbind clears both fields and the listener and
 * throws IllegalStateException if called twice.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;

public class NewUserLeaderMask_ViewBinding implements Unbinder {
  private NewUserLeaderMask target;

  private View llbackView;

  @UiThread
  public NewUserLeaderMask_ViewBinding(NewUserLeaderMask target) {
    // Without an explicit source view, the activity window's decor view is searched, so the bound
    // views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserLeaderMask_ViewBinding(final NewUserLeaderMask target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llback, "field 'llback' and method 'onViewClicked'");
    target.llback = Utils.castView(view, R.id.llback, "field 'llback'", LinearLayout.class);
    // The back button view is kept so unbind can remove its click listener after the target field
    // is cleared.
    llbackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gvnewfree = Utils.findRequiredViewAsType(source, R.id.gvnewfree, "field 'gvnewfree'", CGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserLeaderMask target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llback = null;
    target.gvnewfree = null;

    // Removing the listener drops the reference from the view to the activity held by the click
    // callback.
    llbackView.setOnClickListener(null);
    llbackView = null;
  }
}
