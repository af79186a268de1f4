/*
 * Finds the views of the bank-card list layout by id, stores them in BankcardActivity's bound
 * fields, and routes clicks on lladdbank, tvwc, tvdel and tvAdministration to its onViewClicked.
 * The one-argument constructor binds against the activity window's decor view, so the layout must
 * already be set when it runs. unbind may run only once: it clears every field it set and detaches
 * the four click listeners, which is why it keeps its own references to those four views.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class BankcardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private BankcardActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the next three fields serve the
   * same purpose for their views.
   */
  private View lladdbankView;

  private View tvwcView;

  private View tvdelView;

  private View tvAdministrationView;

  @UiThread
  public BankcardActivity_ViewBinding(BankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankcardActivity_ViewBinding(final BankcardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.lladdbank, "field 'lladdbank' and method 'onViewClicked'");
    target.lladdbank = Utils.castView(view, R.id.lladdbank, "field 'lladdbank'", LinearLayout.class);
    lladdbankView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap runs
    // onViewClicked once; every clickable view forwards to that same method, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.lvbank = Utils.findRequiredViewAsType(source, R.id.lvbank, "field 'lvbank'", CListView.class);
    view = Utils.findRequiredView(source, R.id.tvwc, "field 'tvwc' and method 'onViewClicked'");
    target.tvwc = Utils.castView(view, R.id.tvwc, "field 'tvwc'", TextView.class);
    tvwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvdel, "field 'tvdel' and method 'onViewClicked'");
    target.tvdel = Utils.castView(view, R.id.tvdel, "field 'tvdel'", TextView.class);
    tvdelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdministration, "field 'tvAdministration' and method 'onViewClicked'");
    target.tvAdministration = Utils.castView(view, R.id.tvAdministration, "field 'tvAdministration'", TextView.class);
    tvAdministrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lladd = Utils.findRequiredViewAsType(source, R.id.lladd, "field 'lladd'", LinearLayout.class);
    target.cardnum = Utils.findRequiredViewAsType(source, R.id.cardnum, "field 'cardnum'", TextView.class);
    target.tvnobank = Utils.findRequiredViewAsType(source, R.id.tvnobank, "field 'tvnobank'", TextView.class);
    target.rlgl = Utils.findRequiredViewAsType(source, R.id.rlgl, "field 'rlgl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankcardActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lladdbank = null;
    target.lvbank = null;
    target.tvwc = null;
    target.tvdel = null;
    target.tvAdministration = null;
    target.lladd = null;
    target.cardnum = null;
    target.tvnobank = null;
    target.rlgl = null;

    // Each listener captures the activity, so detaching it stops the views from holding the
    // activity through their click handlers.
    lladdbankView.setOnClickListener(null);
    lladdbankView = null;
    tvwcView.setOnClickListener(null);
    tvwcView = null;
    tvdelView.setOnClickListener(null);
    tvdelView = null;
    tvAdministrationView.setOnClickListener(null);
    tvAdministrationView = null;
  }
}
