/*
 * Binds TeamDetailTwo's two tab TextViews and its pager, and sends taps on both tabs to the
 * activity's onViewClicked. The constructor stores each view in its field and keeps its own
 * reference to the two tabs. unbind later nulls the fields and removes the listeners, and it may
 * be called only once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

public class TeamDetailTwo_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, and it doubles as the guard against a second unbind.
   */
  private TeamDetailTwo target;

  private View view2131298430;

  private View view2131298210;

  @UiThread
  public TeamDetailTwo_ViewBinding(TeamDetailTwo target) {
    // Searches the window's decor view, so the content view must already be set when this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailTwo_ViewBinding(final TeamDetailTwo target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvzz, "field 'tvzz' and method 'onViewClicked'");
    target.tvzz = Utils.castView(view, R.id.tvzz, "field 'tvzz'", TextView.class);
    view2131298430 = view;
    // The debounced listener captures the final target and forwards the tapped view, so one
    // handler serves both tabs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvfzz, "field 'tvfzz' and method 'onViewClicked'");
    target.tvfzz = Utils.castView(view, R.id.tvfzz, "field 'tvfzz'", TextView.class);
    view2131298210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailTwo target = this.target;
    // Throws on a repeated call, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvzz = null;
    target.tvfzz = null;
    target.vpMainView = null;

    // The listeners hold the activity through the captured target, so they are removed before the
    // stored views are dropped.
    view2131298430.setOnClickListener(null);
    view2131298430 = null;
    view2131298210.setOnClickListener(null);
    view2131298210 = null;
  }
}
