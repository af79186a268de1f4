/*
 * Binds the identityauthentication activity's views to its fields and sends clicks on six of them
 * to its single onViewClicked method, then undoes both in unbind. The one-argument constructor
 * passes the window's decor view as the search root to the two-argument constructor, which does
 * all the lookups. Each clickable view is also kept in one of the view fields, so that unbind can
 * remove its listener later. unbind may run only once, because it clears target and a second call
 * throws.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class identityauthentication_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private identityauthentication target;

  /**
   * Holds the llShenfenZm view so unbind can detach its click listener. The five fields below do
   * the same for llShenfenFm, next, llTitleBarLefe, tvBaseTitleBarRight and llxy, in that order.
   */
  private View view2131297051;

  private View view2131297050;

  private View view2131297381;

  private View view2131297088;

  private View view2131298115;

  private View view2131297227;

  @UiThread
  public identityauthentication_ViewBinding(identityauthentication target) {
    // Searching from the decor view reaches every view in the activity's window. The layout must
    // already be set on the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public identityauthentication_ViewBinding(final identityauthentication target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the exception thrown
    // when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.llShenfenZm, "field 'llShenfenZm' and method 'onViewClicked'");
    target.llShenfenZm = Utils.castView(view, R.id.llShenfenZm, "field 'llShenfenZm'", LinearLayout.class);
    view2131297051 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its reset runs, so a
    // fast double tap calls onViewClicked once. All six listeners call the same method, which has
    // to tell the views apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listener, so they are not kept for unbind.
    target.ivViewSfzfm = Utils.findRequiredViewAsType(source, R.id.ivViewSfzfm, "field 'ivViewSfzfm'", ImageView.class);
    target.tvzhenxinxi = Utils.findRequiredViewAsType(source, R.id.tvzhenxinxi, "field 'tvzhenxinxi'", TextView.class);
    target.tvfanxinxi = Utils.findRequiredViewAsType(source, R.id.tvfanxinxi, "field 'tvfanxinxi'", TextView.class);
    target.rlrz = Utils.findRequiredViewAsType(source, R.id.rlrz, "field 'rlrz'", RelativeLayout.class);
    target.ivViewSfzZm = Utils.findRequiredViewAsType(source, R.id.ivViewSfzZm, "field 'ivViewSfzZm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llShenfenFm, "field 'llShenfenFm' and method 'onViewClicked'");
    target.llShenfenFm = Utils.castView(view, R.id.llShenfenFm, "field 'llShenfenFm'", LinearLayout.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe' and method 'onViewClicked'");
    target.llTitleBarLefe = Utils.castView(view, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe'", LinearLayout.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleBarContent = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_content, "field 'tvTitleBarContent'", TextView.class);
    target.llTitleBarRight = Utils.findRequiredViewAsType(source, R.id.ll_title_bar_right, "field 'llTitleBarRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_base_title_bar_right, "field 'tvBaseTitleBarRight' and method 'onViewClicked'");
    target.tvBaseTitleBarRight = Utils.castView(view, R.id.tv_base_title_bar_right, "field 'tvBaseTitleBarRight'", TextView.class);
    view2131298115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llxy, "field 'llxy' and method 'onViewClicked'");
    target.llxy = Utils.castView(view, R.id.llxy, "field 'llxy'", LinearLayout.class);
    view2131297227 = view;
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
    identityauthentication target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.llShenfenZm = null;
    target.ivViewSfzfm = null;
    target.tvzhenxinxi = null;
    target.tvfanxinxi = null;
    target.rlrz = null;
    target.ivViewSfzZm = null;
    target.llShenfenFm = null;
    target.next = null;
    target.llTitleBarLefe = null;
    target.tvTitleBarContent = null;
    target.llTitleBarRight = null;
    target.tvBaseTitleBarRight = null;
    target.llxy = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
  }
}
