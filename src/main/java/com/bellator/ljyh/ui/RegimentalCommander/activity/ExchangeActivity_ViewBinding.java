/*
 * Binds the views of an ExchangeActivity layout to its fields and wires six of them to its
 * onViewClicked method, then undoes both on unbind. The constructor looks up each id under a
 * source view, checks its type and stores it on the target. The clickable views are also kept here
 * so their listeners can be removed later. unbind clears the target reference first, then every
 * field, then the listeners, and it may run only once per instance.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CGridView;
import com.othershe.calendarview.weiget.CalendarView;

public class ExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw.
   */
  private ExchangeActivity target;

  /**
   * This and the five View fields below hold the clickable views, so unbind can still remove their
   * listeners after the activity's own fields are nulled.
   */
  private View btqdView;

  private View rldhjlView;

  private View llbackView;

  private View lookjlView;

  private View tvqdView;

  private View ivggView;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window,
    // and the activity's layout must already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying the given description if the id is absent,
    // and castView does the same on a type mismatch, so a layout missing any of these ids stops
    // binding here.
    view = Utils.findRequiredView(source, R.id.btqd, "field 'btqd' and method 'onViewClicked'");
    target.btqd = Utils.castView(view, R.id.btqd, "field 'btqd'", Button.class);
    btqdView = view;
    // The debouncing listener lets one click through and drops further clicks until the main
    // thread has run its re-enable post, so a fast double tap calls onViewClicked once. Each
    // clickable view passes itself, so onViewClicked must tell the six apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rldhjl, "field 'rldhjl' and method 'onViewClicked'");
    target.rldhjl = Utils.castView(view, R.id.rldhjl, "field 'rldhjl'", RelativeLayout.class);
    rldhjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvfree = Utils.findRequiredViewAsType(source, R.id.gvfree, "field 'gvfree'", CGridView.class);
    target.tvintegraltoday = Utils.findRequiredViewAsType(source, R.id.tvintegraltoday, "field 'tvintegraltoday'", TextView.class);
    target.tvintegralavailable = Utils.findRequiredViewAsType(source, R.id.tvintegralavailable, "field 'tvintegralavailable'", TextView.class);
    target.Alreadyexchanged = Utils.findRequiredViewAsType(source, R.id.Alreadyexchanged, "field 'Alreadyexchanged'", TextView.class);
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tvCumulative, "field 'tvCumulative'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llback, "field 'llback' and method 'onViewClicked'");
    target.llback = Utils.castView(view, R.id.llback, "field 'llback'", LinearLayout.class);
    llbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.rlvshopTab = Utils.findRequiredViewAsType(source, R.id.rlvshopTab, "field 'rlvshopTab'", RecyclerView.class);
    target.rlremai = Utils.findRequiredViewAsType(source, R.id.rlremai, "field 'rlremai'", RelativeLayout.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
    // view1 is bound as a plain View, so no cast or type check applies to it.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.lookjl, "field 'lookjl' and method 'onViewClicked'");
    target.lookjl = Utils.castView(view, R.id.lookjl, "field 'lookjl'", TextView.class);
    lookjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvqd, "field 'tvqd' and method 'onViewClicked'");
    target.tvqd = Utils.castView(view, R.id.tvqd, "field 'tvqd'", TextView.class);
    tvqdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jfnum = Utils.findRequiredViewAsType(source, R.id.jfnum, "field 'jfnum'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivgg, "field 'ivgg' and method 'onViewClicked'");
    target.ivgg = Utils.castView(view, R.id.ivgg, "field 'ivgg'", ImageView.class);
    ivggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvgg = Utils.findRequiredViewAsType(source, R.id.cvgg, "field 'cvgg'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views once unbound.
    target.btqd = null;
    target.rldhjl = null;
    target.gvfree = null;
    target.tvintegraltoday = null;
    target.tvintegralavailable = null;
    target.Alreadyexchanged = null;
    target.tvCumulative = null;
    target.llback = null;
    target.includeFailnetworkd = null;
    target.rlvshopTab = null;
    target.rlremai = null;
    target.calendar = null;
    target.view1 = null;
    target.lookjl = null;
    target.tvqd = null;
    target.jfnum = null;
    target.tvtime = null;
    target.ivgg = null;
    target.cvgg = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity, and each listener field is then nulled as well.
    btqdView.setOnClickListener(null);
    btqdView = null;
    rldhjlView.setOnClickListener(null);
    rldhjlView = null;
    llbackView.setOnClickListener(null);
    llbackView = null;
    lookjlView.setOnClickListener(null);
    lookjlView = null;
    tvqdView.setOnClickListener(null);
    tvqdView = null;
    ivggView.setOnClickListener(null);
    ivggView = null;
  }
}
