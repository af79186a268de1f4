/*
 * Connects AssembleGoodsDetailsActivity to its layout views: the constructor resolves each
 * required id under a root view, stores typed references on the activity, and gives thirteen
 * clickable views a debounced listener that forwards to onViewClicked. Each clickable view is also
 * kept in a private field here, because unbind nulls the activity's references first and then
 * needs these copies to strip the listeners. The root must already hold the full layout when
 * construction runs, and unbind works only once.
 */
package com.bellator.ljyh.ui.Home.activity;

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
import cn.iwgang.countdownview.CountdownView;
import com.flyco.tablayout.CommonTabLayout;

import com.bellator.ljyh.R;

/**
 * Binds AssembleGoodsDetailsActivity's views and sends clicks on Sjnotice, fqpt, llddbuy, myct, qtherct, participatept, tvupdateaddress, ivGoodsDetalisBacks, ivGoodsDetalisBack, llGoodsDetailsPay, llGoodsDetailsShopCar, llGoodsDetailsBackHome, llGoodsDetailsAddShopCar to onViewClicked.
 */
public class AssembleGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value marks the binding as
   * released.
   */
  private AssembleGoodsDetailsActivity target;

  /**
   * One saved reference per clickable view, each used only by unbind to clear that view's
   * listener.
   */
  private View SjnoticeView;

  private View fqptView;

  private View llddbuyView;

  private View myctView;

  private View qtherctView;

  private View participateptView;

  private View tvupdateaddressView;

  private View ivGoodsDetalisBacksView;

  private View ivGoodsDetalisBackView;

  private View llGoodsDetailsPayView;

  private View llGoodsDetailsShopCarView;

  private View llGoodsDetailsBackHomeView;

  private View llGoodsDetailsAddShopCarView;

  /**
   * Single-argument form for use inside the activity: it searches from the window's decor view,
   * which holds the inflated content only after setContentView.
   */
  @UiThread
  public AssembleGoodsDetailsActivity_ViewBinding(AssembleGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves every id under source in a fixed order; the first id not found, or found with a
   * different view class than the field, throws from the ButterKnife helper and stops binding
   * there, with earlier fields already set.
   */
  @UiThread
  public AssembleGoodsDetailsActivity_ViewBinding(final AssembleGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Both ivGoodsDetalisBack and ivGoodsDetalisBacks are bound to onViewClicked, so the handler
    // receives either view and has to tell them apart from the view passed in.
    view = Utils.findRequiredView(source, R.id.ivGoodsDetalisBack, "field 'ivGoodsDetalisBack' and method 'onViewClicked'");
    target.ivGoodsDetalisBack = Utils.castView(view, R.id.ivGoodsDetalisBack, "field 'ivGoodsDetalisBack'", ImageView.class);
    ivGoodsDetalisBackView = view;
    // The listener keeps the final target captured, tying the view to the activity until unbind
    // sets it to null; DebouncingOnClickListener drops quick repeat taps before doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewZws and videoFengexian are bound as untyped View, so no class check applies to them.
    target.viewZws = Utils.findRequiredView(source, R.id.viewZws, "field 'viewZws'");
    // The tab bar is typed as the FlycoTabLayout CommonTabLayout and the pager as the
    // support-library ViewPager; the layout must declare these classes or subclasses for the casts
    // to pass.
    target.ctbGoodsView = Utils.findRequiredViewAsType(source, R.id.ctbGoodsView, "field 'ctbGoodsView'", CommonTabLayout.class);
    target.viewPageGoodsDetails = Utils.findRequiredViewAsType(source, R.id.viewPageGoodsDetails, "field 'viewPageGoodsDetails'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llddbuy, "field 'llddbuy' and method 'onViewClicked'");
    target.llddbuy = Utils.castView(view, R.id.llddbuy, "field 'llddbuy'", LinearLayout.class);
    llddbuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get one combined find-and-cast call and no saved copy, since they carry
    // no listener to remove.
    target.llGoodsDetailsBottm = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailsBottm, "field 'llGoodsDetailsBottm'", LinearLayout.class);
    target.ivGoodsDetailsShopCar = Utils.findRequiredViewAsType(source, R.id.ivGoodsDetailsShopCar, "field 'ivGoodsDetailsShopCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsShopCar, "field 'llGoodsDetailsShopCar' and method 'onViewClicked'");
    target.llGoodsDetailsShopCar = Utils.castView(view, R.id.llGoodsDetailsShopCar, "field 'llGoodsDetailsShopCar'", LinearLayout.class);
    llGoodsDetailsShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoFengexian = Utils.findRequiredView(source, R.id.videoFengexian, "field 'videoFengexian'");
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsBackHome, "field 'llGoodsDetailsBackHome' and method 'onViewClicked'");
    target.llGoodsDetailsBackHome = Utils.castView(view, R.id.llGoodsDetailsBackHome, "field 'llGoodsDetailsBackHome'", LinearLayout.class);
    llGoodsDetailsBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsAddShopCar, "field 'llGoodsDetailsAddShopCar' and method 'onViewClicked'");
    target.llGoodsDetailsAddShopCar = Utils.castView(view, R.id.llGoodsDetailsAddShopCar, "field 'llGoodsDetailsAddShopCar'", LinearLayout.class);
    llGoodsDetailsAddShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsPay, "field 'llGoodsDetailsPay' and method 'onViewClicked'");
    target.llGoodsDetailsPay = Utils.castView(view, R.id.llGoodsDetailsPay, "field 'llGoodsDetailsPay'", LinearLayout.class);
    llGoodsDetailsPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoSucaiTitle = Utils.findRequiredViewAsType(source, R.id.rlNoSucaiTitle, "field 'rlNoSucaiTitle'", RelativeLayout.class);
    target.llTzSccaiView = Utils.findRequiredViewAsType(source, R.id.llTzSccaiView, "field 'llTzSccaiView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivGoodsDetalisBacks, "field 'ivGoodsDetalisBacks' and method 'onViewClicked'");
    target.ivGoodsDetalisBacks = Utils.castView(view, R.id.ivGoodsDetalisBacks, "field 'ivGoodsDetalisBacks'", ImageView.class);
    ivGoodsDetalisBacksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsStatusXj = Utils.findRequiredViewAsType(source, R.id.tvGoodsStatusXj, "field 'tvGoodsStatusXj'", TextView.class);
    // ptbuy, ptzcbuy, tvbuy, myctprice and ctnum are read-only here: typed TextView fields with no
    // listener of their own.
    target.ptbuy = Utils.findRequiredViewAsType(source, R.id.ptbuy, "field 'ptbuy'", TextView.class);
    target.ptzcbuy = Utils.findRequiredViewAsType(source, R.id.ptzcbuy, "field 'ptzcbuy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.participatept, "field 'participatept' and method 'onViewClicked'");
    target.participatept = Utils.castView(view, R.id.participatept, "field 'participatept'", RelativeLayout.class);
    participateptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvbuy = Utils.findRequiredViewAsType(source, R.id.tvbuy, "field 'tvbuy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvupdateaddress, "field 'tvupdateaddress' and method 'onViewClicked'");
    target.tvupdateaddress = Utils.castView(view, R.id.tvupdateaddress, "field 'tvupdateaddress'", TextView.class);
    tvupdateaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtherct, "field 'qtherct' and method 'onViewClicked'");
    target.qtherct = Utils.castView(view, R.id.qtherct, "field 'qtherct'", LinearLayout.class);
    qtherctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myctprice = Utils.findRequiredViewAsType(source, R.id.myctprice, "field 'myctprice'", TextView.class);
    target.ctnum = Utils.findRequiredViewAsType(source, R.id.ctnum, "field 'ctnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myct, "field 'myct' and method 'onViewClicked'");
    target.myct = Utils.castView(view, R.id.myct, "field 'myct'", LinearLayout.class);
    myctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invitedct = Utils.findRequiredViewAsType(source, R.id.invitedct, "field 'invitedct'", LinearLayout.class);
    // Sjnotice is the one binding whose name starts with a capital letter; the activity field, the
    // id and the saved reference all use that exact spelling.
    view = Utils.findRequiredView(source, R.id.Sjnotice, "field 'Sjnotice' and method 'onViewClicked'");
    target.Sjnotice = Utils.castView(view, R.id.Sjnotice, "field 'Sjnotice'", TextView.class);
    SjnoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The countdown here is the countdownview library's CountdownView, bound without a listener.
    target.mCountdownViewTime1 = Utils.findRequiredViewAsType(source, R.id.mCountdownViewTime1, "field 'mCountdownViewTime1'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.fqpt, "field 'fqpt' and method 'onViewClicked'");
    target.fqpt = Utils.castView(view, R.id.fqpt, "field 'fqpt'", LinearLayout.class);
    fqptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rladdress = Utils.findRequiredViewAsType(source, R.id.rladdress, "field 'rladdress'", RelativeLayout.class);
    target.llfqpt = Utils.findRequiredViewAsType(source, R.id.llfqpt, "field 'llfqpt'", LinearLayout.class);
  }

  /**
   * Tears down the binding a single time: it fails fast on reuse, clears all 31 view fields on the
   * activity, then detaches the 13 listeners through the saved references.
   */
  @Override
  @CallSuper
  public void unbind() {
    AssembleGoodsDetailsActivity target = this.target;
    // Reaching here with target already null means unbind ran before; the exception is raised
    // before any listener field is touched, since those would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding released before clearing anything keeps a later call from repeating the
    // teardown, even if a step below throws.
    this.target = null;

    // These nulls must match the constructor's assignments one for one; a field left out keeps its
    // view reachable from the activity after unbind.
    target.ivGoodsDetalisBack = null;
    target.viewZws = null;
    target.ctbGoodsView = null;
    target.viewPageGoodsDetails = null;
    target.llddbuy = null;
    target.llGoodsDetailsBottm = null;
    target.ivGoodsDetailsShopCar = null;
    target.llGoodsDetailsShopCar = null;
    target.videoFengexian = null;
    target.llGoodsDetailsBackHome = null;
    target.llGoodsDetailsAddShopCar = null;
    target.llGoodsDetailsPay = null;
    target.rlNoSucaiTitle = null;
    target.llTzSccaiView = null;
    target.ivGoodsDetalisBacks = null;
    target.tvGoodsStatusXj = null;
    target.ptbuy = null;
    target.ptzcbuy = null;
    target.participatept = null;
    target.tvbuy = null;
    target.tvupdateaddress = null;
    target.qtherct = null;
    target.myctprice = null;
    target.ctnum = null;
    target.myct = null;
    target.invitedct = null;
    target.Sjnotice = null;
    target.mCountdownViewTime1 = null;
    target.fqpt = null;
    target.rladdress = null;
    target.llfqpt = null;

    // Listener removal uses the private copies because the activity's fields were nulled just
    // above; after this no view holds the anonymous listener and its captured activity.
    SjnoticeView.setOnClickListener(null);
    SjnoticeView = null;
    fqptView.setOnClickListener(null);
    fqptView = null;
    llddbuyView.setOnClickListener(null);
    llddbuyView = null;
    myctView.setOnClickListener(null);
    myctView = null;
    qtherctView.setOnClickListener(null);
    qtherctView = null;
    participateptView.setOnClickListener(null);
    participateptView = null;
    tvupdateaddressView.setOnClickListener(null);
    tvupdateaddressView = null;
    ivGoodsDetalisBacksView.setOnClickListener(null);
    ivGoodsDetalisBacksView = null;
    ivGoodsDetalisBackView.setOnClickListener(null);
    ivGoodsDetalisBackView = null;
    llGoodsDetailsPayView.setOnClickListener(null);
    llGoodsDetailsPayView = null;
    llGoodsDetailsShopCarView.setOnClickListener(null);
    llGoodsDetailsShopCarView = null;
    llGoodsDetailsBackHomeView.setOnClickListener(null);
    llGoodsDetailsBackHomeView = null;
    llGoodsDetailsAddShopCarView.setOnClickListener(null);
    llGoodsDetailsAddShopCarView = null;
  }
}
