/*
 * Connects PaySuccessActivity's view fields to views found by id in a view tree, and sends clicks
 * on six of them to the activity's single onViewClicked method. The constructor looks up each id,
 * casts the view to its field's widget type and stores it on the target. For each clickable view
 * it also keeps a private reference and attaches a debounced listener. unbind reverses this: it
 * nulls the target's fields and detaches every stored listener, and it may run only once per
 * binding.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Clickable views are held here as well as on the target, so unbind can still reach them to
   * detach listeners after the target's fields are nulled.
   */
  private View tvfxView;

  private View tvYqhyView;

  private View tvlookOrderView;

  private View tvkefuView;

  private View ivmdimgView;

  private View tvfxmdView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // layout. The content view must already be inflated, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the field from this
    // description if the id is missing or the view has a different type. A layout change therefore
    // fails at bind time rather than as a later null.
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    // Clickable views are fetched as a plain View first, so one reference can be both cast into
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvfx, "field 'tvfx' and method 'onViewClicked'");
    target.tvfx = Utils.castView(view, R.id.tvfx, "field 'tvfx'", TextView.class);
    tvfxView = view;
    // All six listeners forward to the same onViewClicked, which must tell the views apart by the
    // clicked view's id; ButterKnife's debouncing drops clicks that arrive before the previous
    // click has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yqhy, "field 'tv_yqhy' and method 'onViewClicked'");
    target.tv_yqhy = Utils.castView(view, R.id.tv_yqhy, "field 'tv_yqhy'", TextView.class);
    tvYqhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_yct = Utils.findRequiredViewAsType(source, R.id.tv_yct, "field 'tv_yct'", TextView.class);
    target.tvorderid = Utils.findRequiredViewAsType(source, R.id.tvorderid, "field 'tvorderid'", TextView.class);
    target.tvxdtime = Utils.findRequiredViewAsType(source, R.id.tvxdtime, "field 'tvxdtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvlookOrder, "field 'tvlookOrder' and method 'onViewClicked'");
    target.tvlookOrder = Utils.castView(view, R.id.tvlookOrder, "field 'tvlookOrder'", TextView.class);
    tvlookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvkefu, "field 'tvkefu' and method 'onViewClicked'");
    target.tvkefu = Utils.castView(view, R.id.tvkefu, "field 'tvkefu'", TextView.class);
    tvkefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmdimg, "field 'ivmdimg' and method 'onViewClicked'");
    target.ivmdimg = Utils.castView(view, R.id.ivmdimg, "field 'ivmdimg'", ImageView.class);
    ivmdimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rltest = Utils.findRequiredViewAsType(source, R.id.rltest, "field 'rltest'", RelativeLayout.class);
    target.tvpayxx = Utils.findRequiredViewAsType(source, R.id.tvpayxx, "field 'tvpayxx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvfxmd, "field 'tvfxmd' and method 'onViewClicked'");
    target.tvfxmd = Utils.castView(view, R.id.tvfxmd, "field 'tvfxmd'", TextView.class);
    tvfxmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // target is cleared before anything else is released, so a second unbind call fails here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvprice = null;
    target.tvfx = null;
    target.tv_yqhy = null;
    target.tv_yct = null;
    target.tvorderid = null;
    target.tvxdtime = null;
    target.tvlookOrder = null;
    target.tvkefu = null;
    target.ivmdimg = null;
    target.rltest = null;
    target.tvpayxx = null;
    target.tvfxmd = null;

    // Each anonymous listener captured target, so removing it from the view breaks the link from
    // the view back to the activity.
    tvfxView.setOnClickListener(null);
    tvfxView = null;
    tvYqhyView.setOnClickListener(null);
    tvYqhyView = null;
    tvlookOrderView.setOnClickListener(null);
    tvlookOrderView = null;
    tvkefuView.setOnClickListener(null);
    tvkefuView = null;
    ivmdimgView.setOnClickListener(null);
    ivmdimgView = null;
    tvfxmdView.setOnClickListener(null);
    tvfxmdView = null;
  }
}
