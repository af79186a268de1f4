/*
 * Connects Revenuestatistics's view pager and its three period rows to the activity's fields. Taps
 * on the rows go, with the tapped view, to the activity's one onViewClicked method. The three row
 * views are kept in this object so unbind can take their listeners off after nulling the
 * activity's fields. unbind may run only once.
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
 * Binds Revenuestatistics's views and sends clicks on llday, llmonth, llzj to onViewClicked.
 */
public class Revenuestatistics_ViewBinding implements Unbinder {
  private Revenuestatistics target;

  /**
   * Kept only for unbind, because the activity's own llday field is nulled before the listeners
   * are removed.
   */
  private View lldayView;

  private View llmonthView;

  private View llzjView;

  @UiThread
  public Revenuestatistics_ViewBinding(Revenuestatistics target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Revenuestatistics_ViewBinding(final Revenuestatistics target, View source) {
    this.target = target;

    View view;
    // The pager is bound first and gets no listener.
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    // The description names both the field and the method, so a missing id fails with a message
    // that covers both.
    view = Utils.findRequiredView(source, R.id.llday, "field 'llday' and method 'onViewClicked'");
    target.llday = Utils.castView(view, R.id.llday, "field 'llday'", LinearLayout.class);
    lldayView = view;
    // The debouncing listener drops repeat taps that arrive before the previous tap is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmonth, "field 'llmonth' and method 'onViewClicked'");
    target.llmonth = Utils.castView(view, R.id.llmonth, "field 'llmonth'", LinearLayout.class);
    llmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llzj, "field 'llzj' and method 'onViewClicked'");
    target.llzj = Utils.castView(view, R.id.llzj, "field 'llzj'", LinearLayout.class);
    llzjView = view;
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
    Revenuestatistics target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMainView = null;
    target.llday = null;
    target.llmonth = null;
    target.llzj = null;

    // Removing the listeners stops the rows from holding the activity through the anonymous
    // listeners.
    lldayView.setOnClickListener(null);
    lldayView = null;
    llmonthView.setOnClickListener(null);
    llmonthView = null;
    llzjView.setOnClickListener(null);
    llzjView = null;
  }
}
