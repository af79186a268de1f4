/*
 * Looks up the Incomedetails views under a root view and writes them into the activity's fields.
 * It also sends clicks on the three tab layouts llday, llmonth and llzj to onViewClicked, where
 * each one selects its pager page. References to those three views are kept so unbind can detach
 * their listeners after nulling the activity's fields. unbind is valid only once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

public class Incomedetails_ViewBinding implements Unbinder {
  private Incomedetails target;

  private View viewLlday;

  private View viewLlmonth;

  private View viewLlzj;

  @UiThread
  public Incomedetails_ViewBinding(Incomedetails target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Incomedetails_ViewBinding(final Incomedetails target, View source) {
    this.target = target;

    View view;
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    // A single lookup feeds both the llday field and its click listener. The debouncing listener
    // ignores a second click delivered before the main thread re-enables clicks.
    view = Utils.findRequiredView(source, R.id.llday, "field 'llday' and method 'onViewClicked'");
    target.llday = Utils.castView(view, R.id.llday, "field 'llday'", LinearLayout.class);
    viewLlday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmonth, "field 'llmonth' and method 'onViewClicked'");
    target.llmonth = Utils.castView(view, R.id.llmonth, "field 'llmonth'", LinearLayout.class);
    viewLlmonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llzj, "field 'llzj' and method 'onViewClicked'");
    target.llzj = Utils.castView(view, R.id.llzj, "field 'llzj'", LinearLayout.class);
    viewLlzj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager has no listener, so it is bound only as a field.
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Incomedetails target = this.target;
    // The nulled target marks the bindings as released, so a repeated unbind throws instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivhead = null;
    target.tvname = null;
    target.tvphone = null;
    target.llday = null;
    target.llmonth = null;
    target.llzj = null;
    target.vpMainView = null;

    // Detaching the listeners drops their references to the activity captured by the anonymous
    // listeners.
    viewLlday.setOnClickListener(null);
    viewLlday = null;
    viewLlmonth.setOnClickListener(null);
    viewLlmonth = null;
    viewLlzj.setOnClickListener(null);
    viewLlzj = null;
  }
}
