/*
 * Connects NewsUserGoodsDetailsActivity's fields to the views in its window and sends clicks on
 * seven of them to the activity's single onViewClicked method, passing the clicked view. Each
 * clickable view is also kept in a private field so that unbind can detach its listener later.
 * unbind nulls the activity's fields, then removes the listeners through those saved references,
 * and it may run only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.bellator.ljyh.R;

public class NewsUserGoodsDetailsActivity_ViewBinding implements Unbinder {
  private NewsUserGoodsDetailsActivity target;

  /**
   * References to the seven clickable views, held only so unbind can remove their listeners after
   * the matching activity fields have been nulled.
   */
  private View ivGoodsDetalisBacksView;
  private View ivGoodsDetalisBackView;
  private View llGoodsDetailsPayView;
  private View llGoodsDetailsBackHomeView;
  private View tvupdateaddressView;
  private View SjnoticeView;
  private View llkefuView;

  @UiThread
  public NewsUserGoodsDetailsActivity_ViewBinding(NewsUserGoodsDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsUserGoodsDetailsActivity_ViewBinding(final NewsUserGoodsDetailsActivity target,
      View source) {
    this.target = target;

    // viewZws is bound as a plain View without a cast; every other field is cast to its declared
    // widget type, and a missing view or a type mismatch throws.
    target.viewZws = Utils.findRequiredView(source, R.id.viewZws, "field 'viewZws'");
    View view;
    // Each clickable view follows the same order: find it, cast it into the activity field, save
    // it in the private field, then attach a DebouncingOnClickListener so rapid repeat taps do not
    // reach onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.ivGoodsDetalisBacks, "field 'ivGoodsDetalisBacks' and method 'onViewClicked'");
    target.ivGoodsDetalisBacks = Utils.castView(view, R.id.ivGoodsDetalisBacks, "field 'ivGoodsDetalisBacks'", ImageView.class);
    ivGoodsDetalisBacksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same onViewClicked with the clicked view, so that
        // method must tell the sources apart itself.
        target.onViewClicked(p0);
      }
    });
    target.rlNoSucaiTitle = Utils.findRequiredViewAsType(source, R.id.rlNoSucaiTitle, "field 'rlNoSucaiTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivGoodsDetalisBack, "field 'ivGoodsDetalisBack' and method 'onViewClicked'");
    target.ivGoodsDetalisBack = Utils.castView(view, R.id.ivGoodsDetalisBack, "field 'ivGoodsDetalisBack'", ImageView.class);
    ivGoodsDetalisBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ctbGoodsView = Utils.findRequiredViewAsType(source, R.id.ctbGoodsView, "field 'ctbGoodsView'", CommonTabLayout.class);
    target.llTzSccaiView = Utils.findRequiredViewAsType(source, R.id.llTzSccaiView, "field 'llTzSccaiView'", LinearLayout.class);
    target.viewPagerNewsUser = Utils.findRequiredViewAsType(source, R.id.viewPagerNewsUser, "field 'viewPagerNewsUser'", ViewPager.class);
    target.tvGoodsStatusXj = Utils.findRequiredViewAsType(source, R.id.tvGoodsStatusXj, "field 'tvGoodsStatusXj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsPay, "field 'llGoodsDetailsPay' and method 'onViewClicked'");
    target.llGoodsDetailsPay = Utils.castView(view, R.id.llGoodsDetailsPay, "field 'llGoodsDetailsPay'", LinearLayout.class);
    llGoodsDetailsPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsDetailsBottm = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailsBottm, "field 'llGoodsDetailsBottm'", LinearLayout.class);
    target.tvGoodsBunType = Utils.findRequiredViewAsType(source, R.id.tvGoodsBunType, "field 'tvGoodsBunType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsBackHome, "field 'llGoodsDetailsBackHome' and method 'onViewClicked'");
    target.llGoodsDetailsBackHome = Utils.castView(view, R.id.llGoodsDetailsBackHome, "field 'llGoodsDetailsBackHome'", LinearLayout.class);
    llGoodsDetailsBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvupdateaddress, "field 'tvupdateaddress' and method 'onViewClicked'");
    target.tvupdateaddress = Utils.castView(view, R.id.tvupdateaddress, "field 'tvupdateaddress'", TextView.class);
    tvupdateaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rladdress = Utils.findRequiredViewAsType(source, R.id.rladdress, "field 'rladdress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.Sjnotice, "field 'Sjnotice' and method 'onViewClicked'");
    target.Sjnotice = Utils.castView(view, R.id.Sjnotice, "field 'Sjnotice'", TextView.class);
    SjnoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llkefu, "field 'llkefu' and method 'onViewClicked'");
    target.llkefu = Utils.castView(view, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
    llkefuView = view;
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
    NewsUserGoodsDetailsActivity target = this.target;
    // Setting target to null first makes a second unbind call throw instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewZws = null;
    target.ivGoodsDetalisBacks = null;
    target.rlNoSucaiTitle = null;
    target.ivGoodsDetalisBack = null;
    target.ctbGoodsView = null;
    target.llTzSccaiView = null;
    target.viewPagerNewsUser = null;
    target.tvGoodsStatusXj = null;
    target.llGoodsDetailsPay = null;
    target.llGoodsDetailsBottm = null;
    target.tvGoodsBunType = null;
    target.llGoodsDetailsBackHome = null;
    target.tvupdateaddress = null;
    target.rladdress = null;
    target.Sjnotice = null;
    target.llkefu = null;

    // Listeners are removed through the saved references because the activity fields were already
    // nulled above; a view left out here would keep a listener that still points at the activity.
    ivGoodsDetalisBacksView.setOnClickListener(null);
    ivGoodsDetalisBacksView = null;
    ivGoodsDetalisBackView.setOnClickListener(null);
    ivGoodsDetalisBackView = null;
    llGoodsDetailsPayView.setOnClickListener(null);
    llGoodsDetailsPayView = null;
    llGoodsDetailsBackHomeView.setOnClickListener(null);
    llGoodsDetailsBackHomeView = null;
    tvupdateaddressView.setOnClickListener(null);
    tvupdateaddressView = null;
    SjnoticeView.setOnClickListener(null);
    SjnoticeView = null;
    llkefuView.setOnClickListener(null);
    llkefuView = null;
  }
}
