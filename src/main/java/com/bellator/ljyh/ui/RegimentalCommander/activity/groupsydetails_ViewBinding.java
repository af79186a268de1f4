/*
 * Finds groupsydetails' pager, tab rows and labels by id under a source view and assigns them to
 * its fields. It attaches click listeners to the two tab rows, and both listeners call
 * onViewClicked. unbind reverses this once: it nulls the target's fields, detaches both listeners,
 * and throws if it is called again.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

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

public class groupsydetails_ViewBinding implements Unbinder {
  private groupsydetails target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View lltuijianView;

  private View llglView;

  @UiThread
  public groupsydetails_ViewBinding(groupsydetails target) {
    // Lookups start from the decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public groupsydetails_ViewBinding(final groupsydetails target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or has the wrong type; the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.lltuijian, "field 'lltuijian' and method 'onViewClicked'");
    target.lltuijian = Utils.castView(view, R.id.lltuijian, "field 'lltuijian'", LinearLayout.class);
    lltuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tab rows call the same method, which switches on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llgl, "field 'llgl' and method 'onViewClicked'");
    target.llgl = Utils.castView(view, R.id.llgl, "field 'llgl'", LinearLayout.class);
    llglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llmenu = Utils.findRequiredViewAsType(source, R.id.llmenu, "field 'llmenu'", LinearLayout.class);
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    target.tvtuijian = Utils.findRequiredViewAsType(source, R.id.tvtuijian, "field 'tvtuijian'", TextView.class);
    target.tvgl = Utils.findRequiredViewAsType(source, R.id.tvgl, "field 'tvgl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    groupsydetails target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltuijian = null;
    target.llgl = null;
    target.llmenu = null;
    target.vpMainView = null;
    target.tvtuijian = null;
    target.tvgl = null;

    // Removing each listener drops its captured reference to the activity.
    lltuijianView.setOnClickListener(null);
    lltuijianView = null;
    llglView.setOnClickListener(null);
    llglView = null;
  }
}
