/*
 * Connects CommodityCommission's three tab rows and its view pager to the activity's fields, and
 * sends taps on the three rows to the activity's single onViewClicked handler. The row views are
 * also kept here, so unbind can detach their listeners after clearing the activity's fields. Bind
 * once and unbind once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

/**
 * Binds CommodityCommission's views and sends clicks on llteam, llcz, llzy to onViewClicked.
 */
public class CommodityCommission_ViewBinding implements Unbinder {
  private CommodityCommission target;

  /**
   * Held only so unbind can remove this row's click listener.
   */
  private View llteamView;

  private View llczView;

  private View llzyView;

  @UiThread
  public CommodityCommission_ViewBinding(CommodityCommission target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityCommission_ViewBinding(final CommodityCommission target, View source) {
    this.target = target;

    View view;
    // Looked up once and used both for the field and for the listener, so the two refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.llteam, "field 'llteam' and method 'onViewClicked'");
    target.llteam = Utils.castView(view, R.id.llteam, "field 'llteam'", LinearLayout.class);
    llteamView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and that is how the one handler tells the three rows
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llcz, "field 'llcz' and method 'onViewClicked'");
    target.llcz = Utils.castView(view, R.id.llcz, "field 'llcz'", LinearLayout.class);
    llczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llzy, "field 'llzy' and method 'onViewClicked'");
    target.llzy = Utils.castView(view, R.id.llzy, "field 'llzy'", LinearLayout.class);
    llzyView = view;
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
    CommodityCommission target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llteam = null;
    target.llcz = null;
    target.llzy = null;
    target.vpMainView = null;

    // Detaching here stops each row from holding the activity through its anonymous listener.
    llteamView.setOnClickListener(null);
    llteamView = null;
    llczView.setOnClickListener(null);
    llczView = null;
    llzyView.setOnClickListener(null);
    llzyView = null;
  }
}
