/*
 * Connects the invite screen's fields to views found by id under a root view, and routes clicks on
 * the WeChat, save, copy-link and back views to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling the fields and detaching those listeners. It can run only once per
 * instance.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class InvitedFirendActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; unbind treats a null here as proof that it
   * already ran.
   */
  private InvitedFirendActivity target;

  /**
   * The four clickable views are held separately so unbind can still detach their listeners after
   * the target's fields are nulled.
   */
  private View tvwechatView;
  private View tvphotofxView;
  private View copyurlView;
  private View ivbackView;

  @UiThread
  public InvitedFirendActivity_ViewBinding(InvitedFirendActivity target) {
    // Searches from the window's decor view, so lookups cover the whole activity content; a
    // required id that is not found under it makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedFirendActivity_ViewBinding(final InvitedFirendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the field's type; the quoted text
    // names the field in the error raised when the view is missing or of the wrong type.
    target.rlheadtitle = Utils.findRequiredViewAsType(source, R.id.rlheadtitle, "field 'rlheadtitle'", RelativeLayout.class);
    target.tvinvitedcode = Utils.findRequiredViewAsType(source, R.id.tvinvitedcode, "field 'tvinvitedcode'", TextView.class);
    target.tvcopy = Utils.findRequiredViewAsType(source, R.id.tvcopy, "field 'tvcopy'", TextView.class);
    target.rlinvitedcode = Utils.findRequiredViewAsType(source, R.id.rlinvitedcode, "field 'rlinvitedcode'", RelativeLayout.class);
    target.tvrule = Utils.findRequiredViewAsType(source, R.id.tvrule, "field 'tvrule'", TextView.class);
    // A click target is found once, cast into its field, remembered for unbind, and then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvwechat, "field 'tvwechat' and method 'onViewClicked'");
    target.tvwechat = Utils.castView(view, R.id.tvwechat, "field 'tvwechat'", TextView.class);
    tvwechatView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvphotofx, "field 'tvphotofx' and method 'onViewClicked'");
    target.tvphotofx = Utils.castView(view, R.id.tvphotofx, "field 'tvphotofx'", TextView.class);
    tvphotofxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXiazaitupian = Utils.findRequiredViewAsType(source, R.id.tvXiazaitupian, "field 'tvXiazaitupian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copyurl, "field 'copyurl' and method 'onViewClicked'");
    target.copyurl = Utils.castView(view, R.id.copyurl, "field 'copyurl'", TextView.class);
    copyurlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'onViewClicked'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The carousel list is bound as a field only and gets no click listener here.
    target.ryimg = Utils.findRequiredViewAsType(source, R.id.ryimg, "field 'ryimg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedFirendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the state check above.
    this.target = null;

    target.rlheadtitle = null;
    target.tvinvitedcode = null;
    target.tvcopy = null;
    target.rlinvitedcode = null;
    target.tvrule = null;
    target.tvwechat = null;
    target.tvphotofx = null;
    target.tvXiazaitupian = null;
    target.copyurl = null;
    target.ivback = null;
    target.ryimg = null;

    // Removing the listeners stops these views from holding the target through the anonymous
    // listener classes.
    tvwechatView.setOnClickListener(null);
    tvwechatView = null;
    tvphotofxView.setOnClickListener(null);
    tvphotofxView = null;
    copyurlView.setOnClickListener(null);
    copyurlView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
