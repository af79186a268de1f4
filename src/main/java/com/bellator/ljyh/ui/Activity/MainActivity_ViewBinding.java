/*
 * Fills MainActivity's tab bar, pager and image fields from the given root and nulls them on
 * unbind(); no listeners are set.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.CommonTabLayout;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

/**
 * Binds MainActivity's views.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the decor view, so the whole window is scanned for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // class; a plain ViewPager under nvpMian, for example, would fail the NoscrollViewPager check.
    target.ctlMianTab = Utils.findRequiredViewAsType(source, R.id.ctlMianTab, "field 'ctlMianTab'", CommonTabLayout.class);
    target.nvpMian = Utils.findRequiredViewAsType(source, R.id.nvpMian, "field 'nvpMian'", NoscrollViewPager.class);
    target.iv_qupintuan = Utils.findRequiredViewAsType(source, R.id.iv_qupintuan, "field 'iv_qupintuan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlMianTab = null;
    target.nvpMian = null;
    target.iv_qupintuan = null;
  }
}
