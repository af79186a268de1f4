/*
 * Connects ShopMgActivity's fields to views found in its layout and routes clicks on five of those
 * views to the activity's onViewClicked method. The constructor looks up each id under a root
 * view, casts the result to the field's widget type and stores it on the activity. For each
 * clickable view it also keeps the raw View in a private field. unbind reverses this once: it
 * nulls every activity field, then removes the click listeners through the kept View references,
 * and any later unbind call throws IllegalStateException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class ShopMgActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ShopMgActivity target;

  /**
   * Kept so unbind can detach the listener from btbc; the other View fields below play the same
   * role for their own views.
   */
  private View btbcView;

  private View rlshoplogeView;

  private View rlmyerweiView;

  private View rlinvitedView;

  private View rlsfrzView;

  @UiThread
  public ShopMgActivity_ViewBinding(ShopMgActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMgActivity_ViewBinding(final ShopMgActivity target, View source) {
    this.target = target;

    View view;
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method, so a layout that drops btbc fails here rather than with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.btbc, "field 'btbc' and method 'onViewClicked'");
    target.btbc = Utils.castView(view, R.id.btbc, "field 'btbc'", Button.class);
    btbcView = view;
    // DebouncingOnClickListener drops a second click that arrives before its reset runs on the
    // main thread, so a fast double tap calls onViewClicked once. All five clickable views share
    // this handler, and the activity tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etshopname = Utils.findRequiredViewAsType(source, R.id.etshopname, "field 'etshopname'", EditText.class);
    target.ivlogon = Utils.findRequiredViewAsType(source, R.id.ivlogon, "field 'ivlogon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlshoploge, "field 'rlshoploge' and method 'onViewClicked'");
    target.rlshoploge = Utils.castView(view, R.id.rlshoploge, "field 'rlshoploge'", RelativeLayout.class);
    rlshoplogeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invitedcode = Utils.findRequiredViewAsType(source, R.id.invitedcode, "field 'invitedcode'", TextView.class);
    target.tvrole = Utils.findRequiredViewAsType(source, R.id.tvrole, "field 'tvrole'", TextView.class);
    target.iverwei = Utils.findRequiredViewAsType(source, R.id.iverwei, "field 'iverwei'", ImageView.class);
    target.iverback = Utils.findRequiredViewAsType(source, R.id.iverback, "field 'iverback'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlmyerwei, "field 'rlmyerwei' and method 'onViewClicked'");
    target.rlmyerwei = Utils.castView(view, R.id.rlmyerwei, "field 'rlmyerwei'", RelativeLayout.class);
    rlmyerweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlinvited, "field 'rlinvited' and method 'onViewClicked'");
    target.rlinvited = Utils.castView(view, R.id.rlinvited, "field 'rlinvited'", RelativeLayout.class);
    rlinvitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlsfrz, "field 'rlsfrz' and method 'onViewClicked'");
    target.rlsfrz = Utils.castView(view, R.id.rlsfrz, "field 'rlsfrz'", RelativeLayout.class);
    rlsfrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail on the check above.
    this.target = null;

    target.shopname = null;
    target.btbc = null;
    target.etshopname = null;
    target.ivlogon = null;
    target.rlshoploge = null;
    target.invitedcode = null;
    target.tvrole = null;
    target.iverwei = null;
    target.iverback = null;
    target.rlmyerwei = null;
    target.rlinvited = null;
    target.rlsfrz = null;

    // Each anonymous listener captures the activity, so removing the listeners stops these views
    // from keeping it reachable after unbinding.
    btbcView.setOnClickListener(null);
    btbcView = null;
    rlshoplogeView.setOnClickListener(null);
    rlshoplogeView = null;
    rlmyerweiView.setOnClickListener(null);
    rlmyerweiView = null;
    rlinvitedView.setOnClickListener(null);
    rlinvitedView = null;
    rlsfrzView.setOnClickListener(null);
    rlsfrzView = null;
  }
}
