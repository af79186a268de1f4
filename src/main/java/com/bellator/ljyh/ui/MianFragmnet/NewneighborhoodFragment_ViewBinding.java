/*
 * Binds the fragment's layout views to its fields and sends taps on five image views to the
 * fragment's single onViewClicked handler. The constructor needs the inflated root view and must
 * run on the UI thread. It looks up every id, casts each view to the field's type, and attaches
 * debounced click listeners. unbind reverses this: it nulls the fragment fields and detaches the
 * listeners, and it may be called only once.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.xwweb.X5WebView;
import com.youth.banner.Banner;

public class NewneighborhoodFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets it to null so a second call can tell that bindings
   * were already cleared.
   */
  private NewneighborhoodFragment target;

  /**
   * The five clickable views are kept here as well as in the fragment, because unbind nulls the
   * fragment's fields first and still needs these references to remove their listeners.
   */
  private View ivimglinquView;
  private View ivimgteamView;
  private View ivimgjifenView;
  private View zbimgView;
  private View infanhuiView;

  @UiThread
  public NewneighborhoodFragment_ViewBinding(final NewneighborhoodFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the same instance is cast into the fragment field, saved for
    // unbind, and given a listener.
    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.viewpagerHome = Utils.findRequiredViewAsType(source, R.id.viewpagerHome, "field 'viewpagerHome'", ViewPager.class);
    target.rlGoodsTileView = Utils.findRequiredViewAsType(source, R.id.rlGoodsTileView, "field 'rlGoodsTileView'", RelativeLayout.class);
    target.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.ivHomeBg, "field 'ivHomeBg'", ImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.cvHomeBanner = Utils.findRequiredViewAsType(source, R.id.cvHomeBanner, "field 'cvHomeBanner'", CardView.class);
    target.rlVieLunbo = Utils.findRequiredViewAsType(source, R.id.rlVieLunbo, "field 'rlVieLunbo'", RelativeLayout.class);
    target.newhomeGv = Utils.findRequiredViewAsType(source, R.id.newhome_gv, "field 'newhomeGv'", CGridView.class);
    // The description string is used only in the error message. It names both the field and the
    // method because this view serves both.
    view = Utils.findRequiredView(source, R.id.ivimglinqu, "field 'ivimglinqu' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a type change in the layout shows
    // up when binding runs.
    target.ivimglinqu = Utils.castView(view, R.id.ivimglinqu, "field 'ivimglinqu'", ImageView.class);
    ivimglinquView = view;
    // The debouncing listener shares one enabled flag with every other such listener. Two taps
    // that arrive before the main thread re-enables clicks therefore reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five images call the same handler, and the passed view is the only thing that tells
        // the sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivimgteam, "field 'ivimgteam' and method 'onViewClicked'");
    target.ivimgteam = Utils.castView(view, R.id.ivimgteam, "field 'ivimgteam'", ImageView.class);
    ivimgteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivimgjifen, "field 'ivimgjifen' and method 'onViewClicked'");
    target.ivimgjifen = Utils.castView(view, R.id.ivimgjifen, "field 'ivimgjifen'", ImageView.class);
    ivimgjifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.webPayVideo = Utils.findRequiredViewAsType(source, R.id.webPayVideo, "field 'webPayVideo'", X5WebView.class);
    target.llvideo = Utils.findRequiredViewAsType(source, R.id.llvideo, "field 'llvideo'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tabLayoutHomeClass = Utils.findRequiredViewAsType(source, R.id.tabLayoutHomeClass, "field 'tabLayoutHomeClass'", TabLayout.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted; viewzw
    // below works the same way.
    target.viewFengexian = Utils.findRequiredView(source, R.id.viewFengexian, "field 'viewFengexian'");
    view = Utils.findRequiredView(source, R.id.zbimg, "field 'zbimg' and method 'onViewClicked'");
    target.zbimg = Utils.castView(view, R.id.zbimg, "field 'zbimg'", ImageView.class);
    zbimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infanhui, "field 'infanhui' and method 'onViewClicked'");
    target.infanhui = Utils.castView(view, R.id.infanhui, "field 'infanhui'", ImageView.class);
    infanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlfantop = Utils.findRequiredViewAsType(source, R.id.rlfantop, "field 'rlfantop'", RelativeLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.lvshoplist = Utils.findRequiredViewAsType(source, R.id.lvshoplist, "field 'lvshoplist'", ListView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.viewzw = Utils.findRequiredView(source, R.id.viewzw, "field 'viewzw'");
    target.ivmr = Utils.findRequiredViewAsType(source, R.id.ivmr, "field 'ivmr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first, so the nulling below still has a reference after the
    // field is cleared.
    NewneighborhoodFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view hierarchy be garbage-collected while the
    // fragment object itself lives on.
    target.appBar = null;
    target.viewpagerHome = null;
    target.rlGoodsTileView = null;
    target.ivHomeBg = null;
    target.homeBanner = null;
    target.cvHomeBanner = null;
    target.rlVieLunbo = null;
    target.newhomeGv = null;
    target.ivimglinqu = null;
    target.ivimgteam = null;
    target.ivimgjifen = null;
    target.tvtitle = null;
    target.webPayVideo = null;
    target.llvideo = null;
    target.llContent = null;
    target.tabLayoutHomeClass = null;
    target.viewFengexian = null;
    target.zbimg = null;
    target.infanhui = null;
    target.rlfantop = null;
    target.coordinator = null;
    target.lvshoplist = null;
    target.rv = null;
    target.viewzw = null;
    target.ivmr = null;

    // Each listener captures the fragment through target. Clearing the listeners on the saved
    // views breaks that link from the views back to the fragment.
    ivimglinquView.setOnClickListener(null);
    ivimglinquView = null;
    ivimgteamView.setOnClickListener(null);
    ivimgteamView = null;
    ivimgjifenView.setOnClickListener(null);
    ivimgjifenView = null;
    zbimgView.setOnClickListener(null);
    zbimgView = null;
    infanhuiView.setOnClickListener(null);
    infanhuiView = null;
  }
}
