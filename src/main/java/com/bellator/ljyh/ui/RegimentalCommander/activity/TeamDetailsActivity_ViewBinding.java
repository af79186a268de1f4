/*
 * Connects TeamDetailsActivity's six filter labels, its team list and its network-failure layout
 * to the activity's fields. Taps on all six labels go through debouncing listeners to the single
 * onViewClicked method, which receives the tapped view. The six label views are also held here.
 * unbind nulls the activity's eight fields first, then detaches and drops the six listeners, and
 * throws if called again.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

/**
 * Binds TeamDetailsActivity's views and sends clicks on zzjt, zzgt, zzteam, feizzjt, feizzgt, feizzttteam to onViewClicked.
 */
public class TeamDetailsActivity_ViewBinding implements Unbinder {
  private TeamDetailsActivity target;

  /**
   * These six fields exist only so unbind can reach the labels after the activity's fields are
   * nulled.
   */
  private View zzjtView;

  private View zzgtView;

  private View zzteamView;

  private View feizzjtView;

  private View feizzgtView;

  private View feizzttteamView;

  @UiThread
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailsActivity_ViewBinding(final TeamDetailsActivity target, View source) {
    this.target = target;

    // One local is reused for each label. Each label is found, cast into the activity field,
    // stored here, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.zzjt, "field 'zzjt' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view at this id is not a TextView.
    target.zzjt = Utils.castView(view, R.id.zzjt, "field 'zzjt'", TextView.class);
    zzjtView = view;
    // The debouncing listener drops a tap that comes in before the last one has been handled, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each label passes itself here, and that view is the only thing telling onViewClicked
        // which of the six was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzgt, "field 'zzgt' and method 'onViewClicked'");
    target.zzgt = Utils.castView(view, R.id.zzgt, "field 'zzgt'", TextView.class);
    zzgtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzteam, "field 'zzteam' and method 'onViewClicked'");
    target.zzteam = Utils.castView(view, R.id.zzteam, "field 'zzteam'", TextView.class);
    zzteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feizzjt, "field 'feizzjt' and method 'onViewClicked'");
    target.feizzjt = Utils.castView(view, R.id.feizzjt, "field 'feizzjt'", TextView.class);
    feizzjtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feizzgt, "field 'feizzgt' and method 'onViewClicked'");
    target.feizzgt = Utils.castView(view, R.id.feizzgt, "field 'feizzgt'", TextView.class);
    feizzgtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feizzttteam, "field 'feizzttteam' and method 'onViewClicked'");
    target.feizzttteam = Utils.castView(view, R.id.feizzttteam, "field 'feizzttteam'", TextView.class);
    feizzttteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the failure layout are plain lookups with no listener.
    target.lvteam = Utils.findRequiredViewAsType(source, R.id.lvteam, "field 'lvteam'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind fail at the check above instead
    // of running twice.
    this.target = null;

    target.zzjt = null;
    target.zzgt = null;
    target.zzteam = null;
    target.feizzjt = null;
    target.feizzgt = null;
    target.feizzttteam = null;
    target.lvteam = null;
    target.includeFailnetworkd = null;

    // Listeners come off only after the activity fields are cleared, and each held view is then
    // dropped too.
    zzjtView.setOnClickListener(null);
    zzjtView = null;
    zzgtView.setOnClickListener(null);
    zzgtView = null;
    zzteamView.setOnClickListener(null);
    zzteamView = null;
    feizzjtView.setOnClickListener(null);
    feizzjtView = null;
    feizzgtView.setOnClickListener(null);
    feizzgtView = null;
    feizzttteamView.setOnClickListener(null);
    feizzttteamView = null;
  }
}
