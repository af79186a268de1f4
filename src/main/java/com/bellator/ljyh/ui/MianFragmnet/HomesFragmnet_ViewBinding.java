/*
 * Binds HomesFragmnet's home-screen views from an inflated layout into the fragment's fields,
 * wires six clickable images to the fragment's single onViewClicked handler, and undoes all of it
 * in unbind. The constructor must run on the UI thread and be given the root view of the inflated
 * layout. Every lookup is required, so a missing ID or a mismatched view class stops binding with
 * an IllegalStateException. The binding keeps its own references to the clickable views because
 * unbind nulls the fragment's fields before it detaches their listeners.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.xwweb.X5WebView;
import com.youth.banner.Banner;

public class HomesFragmnet_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private HomesFragmnet target;

  /**
   * Separate handles on the clickable views, kept so unbind can still reach them to remove
   * listeners after the fragment's matching fields have been cleared.
   */
  private View ivimglinquView;
  private View ivimgteamView;
  private View ivimgjifenView;
  private View zbimgView;
  private View infanhuiView;
  private View imginvitedView;

  /**
   * Looks up each view in source by layout ID and casts it to the field's declared type. The
   * string argument is used only in the exception message when the ID is absent or the class
   * differs. Binding stops at the first failure and leaves the fields assigned before it set.
   */
  @UiThread
  public HomesFragmnet_ViewBinding(final HomesFragmnet target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a fragment field and a click
    // listener.
    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.rlGoodsTileView = Utils.findRequiredViewAsType(source, R.id.rlGoodsTileView, "field 'rlGoodsTileView'", RelativeLayout.class);
    target.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.ivHomeBg, "field 'ivHomeBg'", ImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.cvHomeBanner = Utils.findRequiredViewAsType(source, R.id.cvHomeBanner, "field 'cvHomeBanner'", CardView.class);
    target.rlVieLunbo = Utils.findRequiredViewAsType(source, R.id.rlVieLunbo, "field 'rlVieLunbo'", RelativeLayout.class);
    target.newhomeGv = Utils.findRequiredViewAsType(source, R.id.newhome_gv, "field 'newhomeGv'", CGridView.class);
    // Clickable views are fetched untyped first so the same View can be stored in the listener
    // handle and then cast for the fragment field. The message names both the field and
    // onViewClicked because a missing ID breaks both.
    view = Utils.findRequiredView(source, R.id.ivimglinqu, "field 'ivimglinqu' and method 'onViewClicked'");
    target.ivimglinqu = Utils.castView(view, R.id.ivimglinqu, "field 'ivimglinqu'", ImageView.class);
    ivimglinquView = view;
    // DebouncingOnClickListener calls doClick only if no debounced click has been accepted since
    // its re-enable task, posted to the clicked view, last ran. Two quick taps on any of these
    // views therefore reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same method, so onViewClicked has to
        // tell the six sources apart, for example by p0.getId(). The listener captures the final
        // target parameter, which is why unbind detaches these listeners.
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
    // Unlike the other fields, this one gets no class check and receives the found view as a plain
    // View.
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
    target.viewpagerHome = Utils.findRequiredViewAsType(source, R.id.viewpagerHome, "field 'viewpagerHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imginvited, "field 'imginvited' and method 'onViewClicked'");
    target.imginvited = Utils.castView(view, R.id.imginvited, "field 'imginvited'", ImageView.class);
    imginvitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvgg = Utils.findRequiredViewAsType(source, R.id.cvgg, "field 'cvgg'", CardView.class);
  }

  /**
   * Must be called at most once, on the same fragment the constructor bound. A second call throws
   * IllegalStateException because target is already null. Subclasses overriding this must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies to a local first so the field can be nulled at once, marking the binding as spent
    // before any other step runs.
    HomesFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references into the destroyed view hierarchy, and any
    // fragment code that reads these fields later sees null.
    target.appBar = null;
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
    target.viewpagerHome = null;
    target.imginvited = null;
    target.cvgg = null;

    // Removing listeners drops each view's reference to an anonymous listener that holds the
    // fragment. The handles are then nulled so the binding keeps no views either. None of them can
    // be null here, because a constructor that failed to set one threw and produced no binding.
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
    imginvitedView.setOnClickListener(null);
    imginvitedView = null;
  }
}
