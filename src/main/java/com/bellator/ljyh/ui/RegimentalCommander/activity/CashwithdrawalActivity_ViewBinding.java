/*
 * Binds the cash withdrawal screen's views to fields on CashwithdrawalActivity and routes clicks
 * on seven of them to the activity's single onViewClicked handler. The constructor looks up each
 * view by id under the source view, casts it to the field's type and stores it on the target. Each
 * clickable view is also kept in a private field so unbind can detach its listener. Calls belong
 * on the UI thread: build the binding after the layout is in place, and call unbind only once,
 * because a second call throws IllegalStateException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class CashwithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, which is how a second unbind is
   * detected.
   */
  private CashwithdrawalActivity target;

  /**
   * The seven clickable views are held here as plain View references only so unbind can remove
   * their click listeners after the activity's fields are nulled.
   */
  private View rldrView;

  private View lltixianView;

  private View rlbankView;

  private View ivtixianView;

  private View llTitleBarLefeView;

  private View tvdateView;

  private View tvsxView;

  @UiThread
  public CashwithdrawalActivity_ViewBinding(CashwithdrawalActivity target) {
    // Uses the activity's window decor view as the search root, so every required id must already
    // be in the activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashwithdrawalActivity_ViewBinding(final CashwithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent from source; the description
    // string names the field and the handler for that error message.
    view = Utils.findRequiredView(source, R.id.rldr, "field 'rldr' and method 'onViewClicked'");
    // castView fails if the view found for rldr is not a RelativeLayout, so the layout and the
    // field type must agree.
    target.rldr = Utils.castView(view, R.id.rldr, "field 'rldr'", RelativeLayout.class);
    rldrView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been reset on the main thread, so a fast double tap reaches onViewClicked once;
    // all seven listeners call the same handler, which must tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltixian, "field 'lltixian' and method 'onViewClicked'");
    target.lltixian = Utils.castView(view, R.id.lltixian, "field 'lltixian'", LinearLayout.class);
    lltixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlbank, "field 'rlbank' and method 'onViewClicked'");
    target.rlbank = Utils.castView(view, R.id.rlbank, "field 'rlbank'", RelativeLayout.class);
    rlbankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, with no listener and no View
    // kept for unbind.
    target.tvbalance = Utils.findRequiredViewAsType(source, R.id.tvbalance, "field 'tvbalance'", TextView.class);
    target.Accumulatedincome = Utils.findRequiredViewAsType(source, R.id.Accumulatedincome, "field 'Accumulatedincome'", TextView.class);
    target.banknum = Utils.findRequiredViewAsType(source, R.id.banknum, "field 'banknum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivtixian, "field 'ivtixian' and method 'onViewClicked'");
    target.ivtixian = Utils.castView(view, R.id.ivtixian, "field 'ivtixian'", ImageView.class);
    ivtixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe' and method 'onViewClicked'");
    target.llTitleBarLefe = Utils.castView(view, R.id.ll_title_bar_lefe, "field 'llTitleBarLefe'", LinearLayout.class);
    llTitleBarLefeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvdate, "field 'tvdate' and method 'onViewClicked'");
    target.tvdate = Utils.castView(view, R.id.tvdate, "field 'tvdate'", TextView.class);
    tvdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsx, "field 'tvsx' and method 'onViewClicked'");
    target.tvsx = Utils.castView(view, R.id.tvsx, "field 'tvsx'", TextView.class);
    tvsxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvls = Utils.findRequiredViewAsType(source, R.id.lvls, "field 'lvls'", ListView.class);
    target.payzc = Utils.findRequiredViewAsType(source, R.id.payzc, "field 'payzc'", TextView.class);
    target.paysr = Utils.findRequiredViewAsType(source, R.id.paysr, "field 'paysr'", TextView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.tvjf = Utils.findRequiredViewAsType(source, R.id.tvjf, "field 'tvjf'", TextView.class);
    target.tvhb = Utils.findRequiredViewAsType(source, R.id.tvhb, "field 'tvhb'", TextView.class);
    target.tvyhq = Utils.findRequiredViewAsType(source, R.id.tvyhq, "field 'tvyhq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashwithdrawalActivity target = this.target;
    // Reading target into a local before nulling the field lets the rest of unbind work on it
    // after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rldr = null;
    target.lltixian = null;
    target.rlbank = null;
    target.tvbalance = null;
    target.Accumulatedincome = null;
    target.banknum = null;
    target.ivtixian = null;
    target.llTitleBarLefe = null;
    target.tvdate = null;
    target.tvsx = null;
    target.lvls = null;
    target.payzc = null;
    target.paysr = null;
    target.includeFailnetworkd = null;
    target.tvjf = null;
    target.tvhb = null;
    target.tvyhq = null;

    // Each listener captures the activity through the final target parameter, so clearing it stops
    // a view that outlives the activity from keeping the activity reachable.
    rldrView.setOnClickListener(null);
    rldrView = null;
    lltixianView.setOnClickListener(null);
    lltixianView = null;
    rlbankView.setOnClickListener(null);
    rlbankView = null;
    ivtixianView.setOnClickListener(null);
    ivtixianView = null;
    llTitleBarLefeView.setOnClickListener(null);
    llTitleBarLefeView = null;
    tvdateView.setOnClickListener(null);
    tvdateView = null;
    tvsxView.setOnClickListener(null);
    tvsxView = null;
  }
}
