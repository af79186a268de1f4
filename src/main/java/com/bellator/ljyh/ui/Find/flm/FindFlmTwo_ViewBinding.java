/*
 * Binds FindFlmTwo's view fields to views found by id under the source view and clears them on
 * unbind. The constructor is marked for the UI thread, and unbind may run only once per binding.
 */
package com.bellator.ljyh.ui.Find.flm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.youth.banner.Banner;

public class FindFlmTwo_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private FindFlmTwo target;

  @UiThread
  public FindFlmTwo_ViewBinding(FindFlmTwo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // message names the field.
    target.tabLayoutHomeClass = Utils.findRequiredViewAsType(source, R.id.tabLayoutHomeClass, "field 'tabLayoutHomeClass'", TabLayout.class);
    target.ScBanner = Utils.findRequiredViewAsType(source, R.id.ScBanner, "field 'ScBanner'", Banner.class);
    target.cvHomeBanner = Utils.findRequiredViewAsType(source, R.id.cvHomeBanner, "field 'cvHomeBanner'", CardView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.viewpagerfind = Utils.findRequiredViewAsType(source, R.id.viewpagerfind, "field 'viewpagerfind'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.rllb = Utils.findRequiredViewAsType(source, R.id.rllb, "field 'rllb'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFlmTwo target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.tabLayoutHomeClass = null;
    target.ScBanner = null;
    target.cvHomeBanner = null;
    target.appBar = null;
    target.viewpagerfind = null;
    target.coordinator = null;
    target.rllb = null;
  }
}
