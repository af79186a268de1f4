/*
 * Binds every view field of ProfitActivity from its layout and wires the five tab containers to
 * onViewClicked; unbind() undoes both. The constructor looks up each id under the source view,
 * checks the view's type and assigns it to the activity's field. The tab views are also kept in
 * fields of this class so their listeners can be detached later. The single-argument constructor
 * searches the window's decor view, so it only works once the activity's content view is set.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.NoscrollViewPager;

public class ProfitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to detect a second call.
   */
  private ProfitActivity target;

  /**
   * Copies of the clickable views, kept only so unbind() can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View llshopView;
  private View llgroupView;
  private View llgiftView;
  private View llmarketView;
  private View llgroupsyView;

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not a NoscrollViewPager, so a layout
    // without any bound id fails at bind time.
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    View view;
    // The same local is reused for each clickable view: it is looked up untyped, cast into the
    // field, stored for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.llshop, "field 'llshop' and method 'onViewClicked'");
    target.llshop = Utils.castView(view, R.id.llshop, "field 'llshop'", LinearLayout.class);
    llshopView = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llgroup, "field 'llgroup' and method 'onViewClicked'");
    target.llgroup = Utils.castView(view, R.id.llgroup, "field 'llgroup'", LinearLayout.class);
    llgroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llgift, "field 'llgift' and method 'onViewClicked'");
    target.llgift = Utils.castView(view, R.id.llgift, "field 'llgift'", LinearLayout.class);
    llgiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlshopsy = Utils.findRequiredViewAsType(source, R.id.rlshopsy, "field 'rlshopsy'", RelativeLayout.class);
    target.lltab = Utils.findRequiredViewAsType(source, R.id.lltab, "field 'lltab'", LinearLayout.class);
    target.lldaijs = Utils.findRequiredViewAsType(source, R.id.lldaijs, "field 'lldaijs'", LinearLayout.class);
    target.tvjz = Utils.findRequiredViewAsType(source, R.id.tvjz, "field 'tvjz'", TextView.class);
    // The view_1 and view_2 fields are plain View, so no cast is needed.
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvjznum = Utils.findRequiredViewAsType(source, R.id.tvjznum, "field 'tvjznum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmarket, "field 'llmarket' and method 'onViewClicked'");
    target.llmarket = Utils.castView(view, R.id.llmarket, "field 'llmarket'", LinearLayout.class);
    llmarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Forecastmonth = Utils.findRequiredViewAsType(source, R.id.Forecastmonth, "field 'Forecastmonth'", TextView.class);
    target.Tobesettled = Utils.findRequiredViewAsType(source, R.id.Tobesettled, "field 'Tobesettled'", TextView.class);
    target.tvxs = Utils.findRequiredViewAsType(source, R.id.tvxs, "field 'tvxs'", TextView.class);
    target.xsnum = Utils.findRequiredViewAsType(source, R.id.xsnum, "field 'xsnum'", TextView.class);
    target.lvshop = Utils.findRequiredViewAsType(source, R.id.lvshop, "field 'lvshop'", ListView.class);
    target.shopnum = Utils.findRequiredViewAsType(source, R.id.shopnum, "field 'shopnum'", TextView.class);
    target.groupnum = Utils.findRequiredViewAsType(source, R.id.groupnum, "field 'groupnum'", TextView.class);
    target.giftnum = Utils.findRequiredViewAsType(source, R.id.giftnum, "field 'giftnum'", TextView.class);
    target.marketnum = Utils.findRequiredViewAsType(source, R.id.marketnum, "field 'marketnum'", TextView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.daysy = Utils.findRequiredViewAsType(source, R.id.daysy, "field 'daysy'", TextView.class);
    target.daijiesuan = Utils.findRequiredViewAsType(source, R.id.daijiesuan, "field 'daijiesuan'", TextView.class);
    target.tvgroupsy = Utils.findRequiredViewAsType(source, R.id.tvgroupsy, "field 'tvgroupsy'", TextView.class);
    // The fifth tab is bound last but wired exactly like the other four.
    view = Utils.findRequiredView(source, R.id.llgroupsy, "field 'llgroupsy' and method 'onViewClicked'");
    target.llgroupsy = Utils.castView(view, R.id.llgroupsy, "field 'llgroupsy'", LinearLayout.class);
    llgroupsyView = view;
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
    ProfitActivity target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so an exception below still counts as unbound.
    this.target = null;

    // Nulling every field releases the views with the activity; after this any use of them in
    // ProfitActivity throws NullPointerException.
    target.vpMainView = null;
    target.llshop = null;
    target.llgroup = null;
    target.llgift = null;
    target.rlshopsy = null;
    target.lltab = null;
    target.lldaijs = null;
    target.tvjz = null;
    target.view2 = null;
    target.view1 = null;
    target.tvjznum = null;
    target.llmarket = null;
    target.Forecastmonth = null;
    target.Tobesettled = null;
    target.tvxs = null;
    target.xsnum = null;
    target.lvshop = null;
    target.shopnum = null;
    target.groupnum = null;
    target.giftnum = null;
    target.marketnum = null;
    target.includeFailnetworkd = null;
    target.daysy = null;
    target.daijiesuan = null;
    target.tvgroupsy = null;
    target.llgroupsy = null;

    // Detaching the listeners drops their references to the activity, so a view held elsewhere no
    // longer keeps it reachable.
    llshopView.setOnClickListener(null);
    llshopView = null;
    llgroupView.setOnClickListener(null);
    llgroupView = null;
    llgiftView.setOnClickListener(null);
    llgiftView = null;
    llmarketView.setOnClickListener(null);
    llmarketView = null;
    llgroupsyView.setOnClickListener(null);
    llgroupsyView = null;
  }
}
