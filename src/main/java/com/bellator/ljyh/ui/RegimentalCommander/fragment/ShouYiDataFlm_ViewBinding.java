/*
 * Connects ShouYiDataFlm's bound fields to views in the inflated layout and routes taps on the
 * three tab containers to onViewClicked. The constructor looks up every view and installs the
 * listeners. unbind later clears the fields and listeners, and it may run only once per binding.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

public class ShouYiDataFlm_ViewBinding implements Unbinder {
  private ShouYiDataFlm target;

  /**
   * Kept so that unbind can remove the click listeners from these exact views.
   */
  private View llDayView;
  private View llMonthView;
  private View llZjView;

  @UiThread
  public ShouYiDataFlm_ViewBinding(ShouYiDataFlm target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so the fragment never gets a
    // null tab view.
    view = Utils.findRequiredView(source, R.id.llday, "field 'llday' and method 'onViewClicked'");
    target.llday = Utils.castView(view, R.id.llday, "field 'llday'", LinearLayout.class);
    llDayView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap switches the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmonth, "field 'llmonth' and method 'onViewClicked'");
    target.llmonth = Utils.castView(view, R.id.llmonth, "field 'llmonth'", LinearLayout.class);
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llzj, "field 'llzj' and method 'onViewClicked'");
    target.llzj = Utils.castView(view, R.id.llzj, "field 'llzj'", LinearLayout.class);
    llZjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are only found and cast.
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    target.tvdayyj = Utils.findRequiredViewAsType(source, R.id.tvdayyj, "field 'tvdayyj'", TextView.class);
    target.tvmonthyj = Utils.findRequiredViewAsType(source, R.id.tvmonthyj, "field 'tvmonthyj'", TextView.class);
    target.tvljyj = Utils.findRequiredViewAsType(source, R.id.tvljyj, "field 'tvljyj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYiDataFlm target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llday = null;
    target.llmonth = null;
    target.llzj = null;
    target.vpMainView = null;
    target.tvdayyj = null;
    target.tvmonthyj = null;
    target.tvljyj = null;

    // Removing the listeners means the tab views no longer hold a path back to the fragment after
    // unbinding.
    llDayView.setOnClickListener(null);
    llDayView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    llZjView.setOnClickListener(null);
    llZjView = null;
  }
}
