/*
 * Binds a NewsHomeFragmnet's view fields to the views of an inflated layout, in the ButterKnife
 * style, and later releases them. The constructor looks up each required view by id under the
 * given root, casts it and stores it on the target. It also routes clicks on three image views to
 * the target's onViewClicked. unbind() reverses this by nulling every field and detaching the
 * listeners. unbind() may run only once per binding.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.ui.Home.activity.CustomScrollViewPager;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.StickyScrollView;
import com.bellator.ljyh.view.xwweb.X5WebView;
import com.youth.banner.Banner;

public class NewsHomeFragmnet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null value marks the binding as already cleared.
   */
  private NewsHomeFragmnet target;

  /**
   * Holds the raw clickable view so unbind() can still remove its listener after target.ivimglinqu
   * has been nulled.
   */
  private View ivimglinquView;

  private View ivimgteamView;

  private View ivimgjifenView;

  /**
   * Must run on the UI thread with an already inflated source. Each required lookup throws if the
   * id is absent or the view has another type, so the layout has to contain every id bound here.
   */
  @UiThread
  public NewsHomeFragmnet_ViewBinding(final NewsHomeFragmnet target, View source) {
    this.target = target;

    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.clvHomeGoodsList = Utils.findRequiredViewAsType(source, R.id.clvHomeGoodsList, "field 'clvHomeGoodsList'", CListView.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.homeScrollView, "field 'homeScrollView'", StickyScrollView.class);
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvteamname = Utils.findRequiredViewAsType(source, R.id.tvteamname, "field 'tvteamname'", TextView.class);
    // The description names both the field and the click method, so a missing view reports which
    // binding failed.
    View view = Utils.findRequiredView(source, R.id.ivimglinqu, "field 'ivimglinqu' and method 'onViewClicked'");
    // castView checks the already found view against ImageView rather than searching the tree
    // again.
    target.ivimglinqu = Utils.castView(view, R.id.ivimglinqu, "field 'ivimglinqu'", ImageView.class);
    ivimglinquView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three image views call the same onViewClicked, so the fragment has to tell them
        // apart through p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for each clickable view. Its own field is set before the variable
    // moves on, so no reference is lost.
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
    target.rlGoodsTileView = Utils.findRequiredViewAsType(source, R.id.rlGoodsTileView, "field 'rlGoodsTileView'", RelativeLayout.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.llvideo = Utils.findRequiredViewAsType(source, R.id.llvideo, "field 'llvideo'", LinearLayout.class);
    target.rlVieLunbo = Utils.findRequiredViewAsType(source, R.id.rlVieLunbo, "field 'rlVieLunbo'", RelativeLayout.class);
    target.webPayVideo = Utils.findRequiredViewAsType(source, R.id.webPayVideo, "field 'webPayVideo'", X5WebView.class);
    target.viewpageHomeGoods = Utils.findRequiredViewAsType(source, R.id.viewpageHomeGoods, "field 'viewpageHomeGoods'", CustomScrollViewPager.class);
    target.homeTopZanwei = Utils.findRequiredViewAsType(source, R.id.homeTopZanwei, "field 'homeTopZanwei'", Space.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewTopStatis = Utils.findRequiredView(source, R.id.viewTopStatis, "field 'viewTopStatis'");
    target.rlvHomeTab = Utils.findRequiredViewAsType(source, R.id.rlvHomeTab, "field 'rlvHomeTab'", RecyclerView.class);
    target.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.ivHomeBg, "field 'ivHomeBg'", ImageView.class);
    target.cvHomeBanner = Utils.findRequiredViewAsType(source, R.id.cvHomeBanner, "field 'cvHomeBanner'", CardView.class);
    target.newhome_gv = Utils.findRequiredViewAsType(source, R.id.newhome_gv, "field 'newhome_gv'", GridView.class);
    target.llTabClass = Utils.findRequiredViewAsType(source, R.id.llTabClass, "field 'llTabClass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    NewsHomeFragmnet target = this.target;
    // A second unbind() on the same binding fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.clvHomeGoodsList = null;
    target.homeScrollView = null;
    target.ivhead = null;
    target.tvteamname = null;
    target.ivimglinqu = null;
    target.ivimgteam = null;
    target.ivimgjifen = null;
    target.rlGoodsTileView = null;
    target.tvtitle = null;
    target.llvideo = null;
    target.rlVieLunbo = null;
    target.webPayVideo = null;
    target.viewpageHomeGoods = null;
    target.homeTopZanwei = null;
    target.viewTopStatis = null;
    target.rlvHomeTab = null;
    target.ivHomeBg = null;
    target.cvHomeBanner = null;
    target.newhome_gv = null;
    target.llTabClass = null;

    // Detaching the listener drops the anonymous class, which captures target, so the view no
    // longer keeps the fragment reachable.
    ivimglinquView.setOnClickListener(null);
    ivimglinquView = null;
    ivimgteamView.setOnClickListener(null);
    ivimgteamView = null;
    ivimgjifenView.setOnClickListener(null);
    ivimgjifenView = null;
  }
}
