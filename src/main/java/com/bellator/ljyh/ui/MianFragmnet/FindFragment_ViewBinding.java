/*
 * Stores nine views in FindFragment's fields. For four of them it sets a click listener that
 * passes the tapped view to onViewClicked, and keeps each clickable view in its own field so
 * unbind can detach it. Construction must run on the UI thread after the layout exists under
 * source. unbind reverses everything and can run only once.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.youth.banner.Banner;

import com.bellator.ljyh.R;

/**
 * Binds FindFragment's views and sends clicks on tvtitletwo, tvtitlethree, tvtitleone, ivsearch to onViewClicked.
 */
public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those fields first and still needs
   * these references to remove the listeners.
   */
  private View tvtitletwoView;

  private View tvtitlethreeView;

  private View tvtitleoneView;

  private View ivsearchView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.tabLayoutHomeClass = Utils.findRequiredViewAsType(source, R.id.tabLayoutHomeClass, "field 'tabLayoutHomeClass'", TabLayout.class);
    // Found without a cast so the same reference can be cast into the field, kept, and given a
    // listener. The description names both field and method for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tvtitleone, "field 'tvtitleone' and method 'onViewClicked'");
    target.tvtitleone = Utils.castView(view, R.id.tvtitleone, "field 'tvtitleone'", TextView.class);
    tvtitleoneView = view;
    // DebouncingOnClickListener ignores repeated taps until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, so the fragment must tell them apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvtitletwo, "field 'tvtitletwo' and method 'onViewClicked'");
    target.tvtitletwo = Utils.castView(view, R.id.tvtitletwo, "field 'tvtitletwo'", TextView.class);
    tvtitletwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvtitlethree, "field 'tvtitlethree' and method 'onViewClicked'");
    target.tvtitlethree = Utils.castView(view, R.id.tvtitlethree, "field 'tvtitlethree'", TextView.class);
    tvtitlethreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivsearch, "field 'ivsearch' and method 'onViewClicked'");
    target.ivsearch = Utils.castView(view, R.id.ivsearch, "field 'ivsearch'", ImageView.class);
    ivsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only, with no click handling.
    target.lltitlefind = Utils.findRequiredViewAsType(source, R.id.lltitlefind, "field 'lltitlefind'", RelativeLayout.class);
    target.ScBanner = Utils.findRequiredViewAsType(source, R.id.ScBanner, "field 'ScBanner'", Banner.class);
    target.cvHomeBanner = Utils.findRequiredViewAsType(source, R.id.cvHomeBanner, "field 'cvHomeBanner'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // Checks before nulling this.target, so a repeated call fails loudly rather than running into
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.tabLayoutHomeClass = null;
    target.tvtitleone = null;
    target.tvtitletwo = null;
    target.tvtitlethree = null;
    target.ivsearch = null;
    target.lltitlefind = null;
    target.ScBanner = null;
    target.cvHomeBanner = null;

    // Each listener is removed before its view reference is dropped, so the view stops holding the
    // anonymous listener, which holds the fragment.
    tvtitletwoView.setOnClickListener(null);
    tvtitletwoView = null;
    tvtitlethreeView.setOnClickListener(null);
    tvtitlethreeView = null;
    tvtitleoneView.setOnClickListener(null);
    tvtitleoneView = null;
    ivsearchView.setOnClickListener(null);
    ivsearchView = null;
  }
}
