/*
 * Binds the six views YhqActivity declares with BindView to its fields and routes clicks on its
 * two tab views to onViewClicked. unbind clears those fields and detaches both listeners, and it
 * may run only once per binding.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.NoscrollViewPager;

public class YhqActivity_ViewBinding implements Unbinder {
  private YhqActivity target;

  private View viewLlnouser;

  private View viewLlNotavailable;

  @UiThread
  public YhqActivity_ViewBinding(YhqActivity target) {
    // Binds against the window's decor view, so setContentView must already have run, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YhqActivity_ViewBinding(final YhqActivity target, View source) {
    this.target = target;

    View view;
    target.clvyhq = Utils.findRequiredViewAsType(source, R.id.clvyhq, "field 'clvyhq'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    // The tab views are also kept in private fields, so unbind can still remove their listeners
    // after the activity's fields are nulled.
    view = Utils.findRequiredView(source, R.id.llnouser, "field 'llnouser' and method 'onViewClicked'");
    target.llnouser = Utils.castView(view, R.id.llnouser, "field 'llnouser'", LinearLayout.class);
    viewLlnouser = view;
    // Debounced, so a quick double tap on a tab switches the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNotavailable, "field 'llNotavailable' and method 'onViewClicked'");
    target.llNotavailable = Utils.castView(view, R.id.llNotavailable, "field 'llNotavailable'", LinearLayout.class);
    viewLlNotavailable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.todayvisitor = Utils.findRequiredViewAsType(source, R.id.todayvisitor, "field 'todayvisitor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhqActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvyhq = null;
    target.includeFailnetworkd = null;
    target.vpMainView = null;
    target.llnouser = null;
    target.llNotavailable = null;
    target.todayvisitor = null;

    // Removing the listeners drops their captured reference to the activity, so it can be
    // released.
    viewLlnouser.setOnClickListener(null);
    viewLlnouser = null;
    viewLlNotavailable.setOnClickListener(null);
    viewLlNotavailable = null;
  }
}
