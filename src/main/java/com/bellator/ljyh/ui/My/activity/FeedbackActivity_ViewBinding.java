/*
 * Wires a FeedbackActivity to its layout. It stores seven views in the activity's fields and
 * routes taps on three views to the one onViewClicked, which receives the tapped view. Those three
 * are the left title-bar area, btbc and the right title-bar view. The binding keeps each clickable
 * view itself so unbind() can remove the listeners after the fields are nulled. A second unbind()
 * throws.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;

/**
 * Binds FeedbackActivity's views and sends clicks on tv_base_title_bar_right, ll_title_bar_lefe, btbc to onViewClicked.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The only reference to the right title-bar view, which has no field in the activity. unbind()
   * needs it to remove that view's listener.
   */
  private View tv_base_title_bar_rightView;

  private View ll_title_bar_lefeView;

  private View btbcView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // any missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout. The quoted string names the field
    // in that error.
    target.llTitleBarLefe = Utils.castView(view, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe'", LinearLayout.class);
    ll_title_bar_lefeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Displayed only, so it is found and cast in one step with no listener.
    target.tvBaseTitleBarLefe = Utils.findRequiredViewAsType(source, R.id.tv_base_title_bar_lefe, "field 'tvBaseTitleBarLefe'", TextView.class);
    // The view is kept as a plain View first so the same reference can hold the listener and later
    // be cleared.
    view = Utils.findRequiredView(source, R.id.btbc, "field 'btbc' and method 'onViewClicked'");
    target.btbc = Utils.castView(view, R.id.btbc, "field 'btbc'", TextView.class);
    btbcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the project's CGridView, so the layout must use that class for this id.
    target.gvfankui = Utils.findRequiredViewAsType(source, R.id.gvfankui, "field 'gvfankui'", CGridView.class);
    target.etPublisBiaoti = Utils.findRequiredViewAsType(source, R.id.etPublisBiaoti, "field 'etPublisBiaoti'", EditText.class);
    target.etlianxi = Utils.findRequiredViewAsType(source, R.id.etlianxi, "field 'etlianxi'", EditText.class);
    target.rvJubaoAddImage = Utils.findRequiredViewAsType(source, R.id.rvJubaoAddImage, "field 'rvJubaoAddImage'", RecyclerView.class);
    // Bound for the click only: the description names no field and nothing is assigned to target.
    view = Utils.findRequiredView(source, R.id.tv_base_title_bar_right, "method 'onViewClicked'");
    tv_base_title_bar_rightView = view;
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
    FeedbackActivity target = this.target;
    // target is copied to a local and the member is nulled first, so a repeated call throws here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBarLefe = null;
    target.tvBaseTitleBarLefe = null;
    target.btbc = null;
    target.gvfankui = null;
    target.etPublisBiaoti = null;
    target.etlianxi = null;
    target.rvJubaoAddImage = null;

    // Listeners are removed through the kept views because the activity fields are already null
    // here. One of these views never had a field.
    tv_base_title_bar_rightView.setOnClickListener(null);
    tv_base_title_bar_rightView = null;
    ll_title_bar_lefeView.setOnClickListener(null);
    ll_title_bar_lefeView = null;
    btbcView.setOnClickListener(null);
    btbcView = null;
  }
}
