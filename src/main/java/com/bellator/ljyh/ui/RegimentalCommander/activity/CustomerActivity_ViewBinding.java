/*
 * Binds CustomerActivity's view fields to views looked up by id and sends clicks on the three tab
 * layouts to onViewClicked; unbind undoes both. The one-argument constructor searches the window's
 * decor view, so it must run after the content view is set. Every lookup is required, so a missing
 * or wrongly typed view throws while binding rather than failing later. unbind may be called only
 * once.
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

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  /**
   * Each tab layout is kept in a field so unbind can remove the click listener it was given.
   */
  private View view2131297223;

  private View view2131297118;

  private View view2131297103;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.llvisitor, "field 'llvisitor' and method 'onViewClicked'");
    target.llvisitor = Utils.castView(view, R.id.llvisitor, "field 'llvisitor'", LinearLayout.class);
    view2131297223 = view;
    // DebouncingOnClickListener ignores a click that comes in quick succession after another, so a
    // rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llfans, "field 'llfans' and method 'onViewClicked'");
    target.llfans = Utils.castView(view, R.id.llfans, "field 'llfans'", LinearLayout.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llcustomer, "field 'llcustomer' and method 'onViewClicked'");
    target.llcustomer = Utils.castView(view, R.id.llcustomer, "field 'llcustomer'", LinearLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.todayvisitor = Utils.findRequiredViewAsType(source, R.id.todayvisitor, "field 'todayvisitor'", TextView.class);
    target.tvfans = Utils.findRequiredViewAsType(source, R.id.tvfans, "field 'tvfans'", TextView.class);
    target.tvcustomer = Utils.findRequiredViewAsType(source, R.id.tvcustomer, "field 'tvcustomer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMainView = null;
    target.llvisitor = null;
    target.llfans = null;
    target.llcustomer = null;
    target.todayvisitor = null;
    target.tvfans = null;
    target.tvcustomer = null;

    // The listeners are removed as well as the fields being nulled, so the views no longer hold
    // anonymous listeners that refer to the activity.
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
  }
}
