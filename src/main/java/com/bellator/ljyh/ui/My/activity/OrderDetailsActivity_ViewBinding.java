/*
 * Binds the order details screen's views to fields of an OrderDetailsActivity and routes clicks on
 * seventeen of them to its single onViewClicked method. The constructor looks up each id under a
 * root view, casts it to the declared widget type and writes it into the activity, keeping a
 * private copy of every clickable view. unbind later nulls those activity fields and detaches the
 * listeners through the private copies, after which the binding cannot be used again. Construction
 * must follow the activity's content view being set, and unbind should be called once when the
 * screen is torn down.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

import lib.homhomlib.view2.DivergeView;

/**
 * The Unbinder handed back for the activity; the caller must keep this instance to release the
 * views later, since nothing else holds the private click-view fields.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already released.
   */
  private OrderDetailsActivity target;

  /**
   * Raw references to each view that received a click listener, one per clickable id, kept so
   * unbind can remove the listener even after the matching activity field has been nulled or
   * reassigned.
   */
  private View tvCancelOrderView;
  private View tvOrderPaymentView;
  private View tvOrderSqshView;
  private View tvOrderLockLogisticsView;
  private View tvOrderConfirmationReceiptView;
  private View llWuliuView;
  private View llSelectAddressView;
  private View llOpenMobieViewView;
  private View tvfzView;
  private View rllookwlView;
  private View rlptingView;
  private View rlptView;
  private View tvkefuView;
  private View zbwaitView;
  private View zbtvView;
  private View tvlqView;
  private View tvfreelqView;

  /**
   * Must run on the main thread, as the view lookups and listener registration touch the view
   * hierarchy.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so each id is found anywhere in the window;
    // called before setContentView, the required lookups fail because the ids are not yet in the
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same bindings can be searched under any view that contains the
   * layout.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // One local reused for each clickable view: it holds the uncast view long enough to cast it,
    // store it and attach its listener.
    View view;
    // Each required lookup throws IllegalStateException when the id is missing under source or the
    // view is not the requested class; the quoted text names the field in that error message.
    target.clvOrderDetailsUserName = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsUserName, "field 'clvOrderDetailsUserName'", TextView.class);
    target.clvOrderDetailsMoblie = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsMoblie, "field 'clvOrderDetailsMoblie'", TextView.class);
    target.clvOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsAddress, "field 'clvOrderDetailsAddress'", TextView.class);
    target.clvOrderDetails = Utils.findRequiredViewAsType(source, R.id.clvOrderDetails, "field 'clvOrderDetails'", CListView.class);
    target.clvOrderDetailsInfo = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsInfo, "field 'clvOrderDetailsInfo'", CListView.class);
    // Clickable views are fetched uncast first and then cast, because the same raw view is also
    // stored privately and given a listener; the description names both the field and the method
    // so an error points at both.
    view = Utils.findRequiredView(source, R.id.tvCancelOrder, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tvCancelOrder, "field 'tvCancelOrder'", TextView.class);
    // Kept for unbind, independent of target.tvCancelOrder, which the activity is free to
    // overwrite.
    tvCancelOrderView = view;
    // Every listener below calls the same onViewClicked, so the activity must tell the sources
    // apart by the clicked view, for example by p0.getId(). The debouncing base class drops a
    // click that arrives before the main thread has re-enabled clicks after the previous one, so a
    // fast double tap reaches onViewClicked once; that enable flag is shared by all such
    // listeners, so two different buttons tapped in the same frame also yield only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view that was clicked, not the stored field, so the call still works if the
        // activity has replaced its own field.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderPayment, "field 'tvOrderPayment' and method 'onViewClicked'");
    target.tvOrderPayment = Utils.castView(view, R.id.tvOrderPayment, "field 'tvOrderPayment'", TextView.class);
    tvOrderPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderSqsh, "field 'tvOrderSqsh' and method 'onViewClicked'");
    target.tvOrderSqsh = Utils.castView(view, R.id.tvOrderSqsh, "field 'tvOrderSqsh'", TextView.class);
    tvOrderSqshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderLockLogistics, "field 'tvOrderLockLogistics' and method 'onViewClicked'");
    target.tvOrderLockLogistics = Utils.castView(view, R.id.tvOrderLockLogistics, "field 'tvOrderLockLogistics'", TextView.class);
    tvOrderLockLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderConfirmationReceipt, "field 'tvOrderConfirmationReceipt' and method 'onViewClicked'");
    target.tvOrderConfirmationReceipt = Utils.castView(view, R.id.tvOrderConfirmationReceipt, "field 'tvOrderConfirmationReceipt'", TextView.class);
    tvOrderConfirmationReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed get one typed lookup and no stored copy; only ids wired to
    // onViewClicked keep a private reference and a listener.
    target.tvOrderDetailsToPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderDetailsToPrice, "field 'tvOrderDetailsToPrice'", TextView.class);
    target.ivOrderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.ivOrderDetailsStatus, "field 'ivOrderDetailsStatus'", ImageView.class);
    target.llOrderDetailsStatusView = Utils.findRequiredViewAsType(source, R.id.llOrderDetailsStatusView, "field 'llOrderDetailsStatusView'", LinearLayout.class);
    // Bound as a plain View with no cast, so the layout may use any widget type for this id; the
    // same holds for viewZwYhmLine, viewpt, viewzw and viewremark.
    target.viewWuliu = Utils.findRequiredView(source, R.id.viewWuliu, "field 'viewWuliu'");
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tvLogisticsInfo, "field 'tvLogisticsInfo'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tvLogisticsName, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tvLogisticsNumber, "field 'tvLogisticsNumber'", TextView.class);
    // Layouts can be click targets too; the cast here requires the id to be a LinearLayout or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.llWuliu, "field 'llWuliu' and method 'onViewClicked'");
    target.llWuliu = Utils.castView(view, R.id.llWuliu, "field 'llWuliu'", LinearLayout.class);
    llWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSleclAddress = Utils.findRequiredViewAsType(source, R.id.ivSleclAddress, "field 'ivSleclAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llSelectAddress, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.llSelectAddress, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoWuliu = Utils.findRequiredViewAsType(source, R.id.llNoWuliu, "field 'llNoWuliu'", LinearLayout.class);
    target.tvTzyhmTitle = Utils.findRequiredViewAsType(source, R.id.tvTzyhmTitle, "field 'tvTzyhmTitle'", TextView.class);
    target.tvTzyhmCode = Utils.findRequiredViewAsType(source, R.id.tvTzyhmCode, "field 'tvTzyhmCode'", TextView.class);
    target.tvFavorablePrice = Utils.findRequiredViewAsType(source, R.id.tvFavorablePrice, "field 'tvFavorablePrice'", TextView.class);
    target.llViewTzyhm = Utils.findRequiredViewAsType(source, R.id.llViewTzyhm, "field 'llViewTzyhm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llOpenMobieView, "field 'llOpenMobieView' and method 'onViewClicked'");
    target.llOpenMobieView = Utils.castView(view, R.id.llOpenMobieView, "field 'llOpenMobieView'", LinearLayout.class);
    llOpenMobieViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWuliuNumView = Utils.findRequiredViewAsType(source, R.id.llWuliuNumView, "field 'llWuliuNumView'", LinearLayout.class);
    target.tvWuliuNum = Utils.findRequiredViewAsType(source, R.id.tvWuliuNum, "field 'tvWuliuNum'", TextView.class);
    target.viewZwYhmLine = Utils.findRequiredView(source, R.id.viewZwYhmLine, "field 'viewZwYhmLine'");
    target.tvYouhuijuanName = Utils.findRequiredViewAsType(source, R.id.tvYouhuijuanName, "field 'tvYouhuijuanName'", TextView.class);
    target.tvOsYouhuijiuanPrice = Utils.findRequiredViewAsType(source, R.id.tvOsYouhuijiuanPrice, "field 'tvOsYouhuijiuanPrice'", TextView.class);
    target.rlOsYouhuijiuanPrice = Utils.findRequiredViewAsType(source, R.id.rlOsYouhuijiuanPrice, "field 'rlOsYouhuijiuanPrice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvfz, "field 'tvfz' and method 'onViewClicked'");
    target.tvfz = Utils.castView(view, R.id.tvfz, "field 'tvfz'", TextView.class);
    tvfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rllookwl, "field 'rllookwl' and method 'onViewClicked'");
    target.rllookwl = Utils.castView(view, R.id.rllookwl, "field 'rllookwl'", RelativeLayout.class);
    rllookwlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlpting, "field 'rlpting' and method 'onViewClicked'");
    target.rlpting = Utils.castView(view, R.id.rlpting, "field 'rlpting'", RelativeLayout.class);
    rlptingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlpt, "field 'rlpt' and method 'onViewClicked'");
    target.rlpt = Utils.castView(view, R.id.rlpt, "field 'rlpt'", RelativeLayout.class);
    rlptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpt = Utils.findRequiredView(source, R.id.viewpt, "field 'viewpt'");
    target.yvfxtip = Utils.findRequiredViewAsType(source, R.id.yvfxtip, "field 'yvfxtip'", TextView.class);
    target.viewzw = Utils.findRequiredView(source, R.id.viewzw, "field 'viewzw'");
    target.tvptstatus = Utils.findRequiredViewAsType(source, R.id.tvptstatus, "field 'tvptstatus'", TextView.class);
    // The countdown widget from the imported library; the cast fails unless the layout declares
    // that class or a subclass of it.
    target.mCountdownViewTime = Utils.findRequiredViewAsType(source, R.id.mCountdownViewTime, "field 'mCountdownViewTime'", CountdownView.class);
    target.tvctnum = Utils.findRequiredViewAsType(source, R.id.tvctnum, "field 'tvctnum'", TextView.class);
    target.llpttime = Utils.findRequiredViewAsType(source, R.id.llpttime, "field 'llpttime'", LinearLayout.class);
    target.ptheadimg1 = Utils.findRequiredViewAsType(source, R.id.ptheadimg1, "field 'ptheadimg1'", ImageView.class);
    target.ptheadimg2 = Utils.findRequiredViewAsType(source, R.id.ptheadimg2, "field 'ptheadimg2'", ImageView.class);
    target.ptheadimg3 = Utils.findRequiredViewAsType(source, R.id.ptheadimg3, "field 'ptheadimg3'", ImageView.class);
    target.llstatus = Utils.findRequiredViewAsType(source, R.id.llstatus, "field 'llstatus'", LinearLayout.class);
    target.ddgb = Utils.findRequiredViewAsType(source, R.id.ddgb, "field 'ddgb'", RelativeLayout.class);
    target.tvstatustext = Utils.findRequiredViewAsType(source, R.id.tvstatustext, "field 'tvstatustext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvkefu, "field 'tvkefu' and method 'onViewClicked'");
    target.tvkefu = Utils.castView(view, R.id.tvkefu, "field 'tvkefu'", TextView.class);
    tvkefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llremark = Utils.findRequiredViewAsType(source, R.id.llremark, "field 'llremark'", LinearLayout.class);
    target.viewremark = Utils.findRequiredView(source, R.id.viewremark, "field 'viewremark'");
    // The only EditText bound here; binding it neither reads its text nor attaches anything to it.
    target.etremark = Utils.findRequiredViewAsType(source, R.id.etremark, "field 'etremark'", EditText.class);
    target.zbtime = Utils.findRequiredViewAsType(source, R.id.zbtime, "field 'zbtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zbwait, "field 'zbwait' and method 'onViewClicked'");
    target.zbwait = Utils.castView(view, R.id.zbwait, "field 'zbwait'", LinearLayout.class);
    zbwaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeView.class);
    view = Utils.findRequiredView(source, R.id.zbtv, "field 'zbtv' and method 'onViewClicked'");
    // Unlike the other clickable views, zbtv is cast to ImageView, so changing its widget type in
    // the layout requires changing this cast and the activity field together.
    target.zbtv = Utils.castView(view, R.id.zbtv, "field 'zbtv'", ImageView.class);
    zbtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zbing = Utils.findRequiredViewAsType(source, R.id.zbing, "field 'zbing'", LinearLayout.class);
    target.llordershare = Utils.findRequiredViewAsType(source, R.id.llordershare, "field 'llordershare'", RelativeLayout.class);
    target.ivone = Utils.findRequiredViewAsType(source, R.id.ivone, "field 'ivone'", ImageView.class);
    target.ivtwo = Utils.findRequiredViewAsType(source, R.id.ivtwo, "field 'ivtwo'", ImageView.class);
    target.ivthree = Utils.findRequiredViewAsType(source, R.id.ivthree, "field 'ivthree'", ImageView.class);
    target.llimgs = Utils.findRequiredViewAsType(source, R.id.llimgs, "field 'llimgs'", RelativeLayout.class);
    target.zlnum = Utils.findRequiredViewAsType(source, R.id.zlnum, "field 'zlnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvlq, "field 'tvlq' and method 'onViewClicked'");
    target.tvlq = Utils.castView(view, R.id.tvlq, "field 'tvlq'", TextView.class);
    tvlqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvfreelq, "field 'tvfreelq' and method 'onViewClicked'");
    target.tvfreelq = Utils.castView(view, R.id.tvfreelq, "field 'tvfreelq'", TextView.class);
    tvfreelqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A throw from any lookup partway through leaves the fields assigned so far set on the
    // activity, with no binding object returned to clear them.
    target.clgift = Utils.findRequiredViewAsType(source, R.id.clgift, "field 'clgift'", CListView.class);
    target.llordergift = Utils.findRequiredViewAsType(source, R.id.llordergift, "field 'llordergift'", LinearLayout.class);
  }

  /**
   * Releases the views in two passes: first the activity's fields, then the listeners on the
   * privately kept clickable views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call throws with this message instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step throws, a repeat call still reports
    // the bindings as cleared.
    this.target = null;

    // After this pass any activity code that reads these fields gets null, so callbacks that can
    // arrive after unbind must check for null first.
    target.clvOrderDetailsUserName = null;
    target.clvOrderDetailsMoblie = null;
    target.clvOrderDetailsAddress = null;
    target.clvOrderDetails = null;
    target.clvOrderDetailsInfo = null;
    target.tvCancelOrder = null;
    target.tvOrderPayment = null;
    target.tvOrderSqsh = null;
    target.tvOrderLockLogistics = null;
    target.tvOrderConfirmationReceipt = null;
    target.tvOrderDetailsToPrice = null;
    target.ivOrderDetailsStatus = null;
    target.llOrderDetailsStatusView = null;
    target.viewWuliu = null;
    target.tvLogisticsInfo = null;
    target.tvLogisticsName = null;
    target.tvLogisticsNumber = null;
    target.llWuliu = null;
    target.ivSleclAddress = null;
    target.llSelectAddress = null;
    target.llNoWuliu = null;
    target.tvTzyhmTitle = null;
    target.tvTzyhmCode = null;
    target.tvFavorablePrice = null;
    target.llViewTzyhm = null;
    target.llOpenMobieView = null;
    target.llWuliuNumView = null;
    target.tvWuliuNum = null;
    target.viewZwYhmLine = null;
    target.tvYouhuijuanName = null;
    target.tvOsYouhuijiuanPrice = null;
    target.rlOsYouhuijiuanPrice = null;
    target.tvfz = null;
    target.rllookwl = null;
    target.rlpting = null;
    target.rlpt = null;
    target.viewpt = null;
    target.yvfxtip = null;
    target.viewzw = null;
    target.tvptstatus = null;
    target.mCountdownViewTime = null;
    target.tvctnum = null;
    target.llpttime = null;
    target.ptheadimg1 = null;
    target.ptheadimg2 = null;
    target.ptheadimg3 = null;
    target.llstatus = null;
    target.ddgb = null;
    target.tvstatustext = null;
    target.tvkefu = null;
    target.llremark = null;
    target.viewremark = null;
    target.etremark = null;
    target.zbtime = null;
    target.zbwait = null;
    target.divergeView = null;
    target.zbtv = null;
    target.zbing = null;
    target.llordershare = null;
    target.ivone = null;
    target.ivtwo = null;
    target.ivthree = null;
    target.llimgs = null;
    target.zlnum = null;
    target.tvlq = null;
    target.tvfreelq = null;
    target.clgift = null;
    target.llordergift = null;

    // Each anonymous listener captures the final target, so removing it stops the view from
    // referring to the activity; this uses the private copies because the activity fields are
    // already null at this point.
    tvCancelOrderView.setOnClickListener(null);
    // Nulling the copy drops the binding's own reference to the view as well.
    tvCancelOrderView = null;
    tvOrderPaymentView.setOnClickListener(null);
    tvOrderPaymentView = null;
    tvOrderSqshView.setOnClickListener(null);
    tvOrderSqshView = null;
    tvOrderLockLogisticsView.setOnClickListener(null);
    tvOrderLockLogisticsView = null;
    tvOrderConfirmationReceiptView.setOnClickListener(null);
    tvOrderConfirmationReceiptView = null;
    llWuliuView.setOnClickListener(null);
    llWuliuView = null;
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    llOpenMobieViewView.setOnClickListener(null);
    llOpenMobieViewView = null;
    tvfzView.setOnClickListener(null);
    tvfzView = null;
    rllookwlView.setOnClickListener(null);
    rllookwlView = null;
    rlptingView.setOnClickListener(null);
    rlptingView = null;
    rlptView.setOnClickListener(null);
    rlptView = null;
    tvkefuView.setOnClickListener(null);
    tvkefuView = null;
    zbwaitView.setOnClickListener(null);
    zbwaitView = null;
    zbtvView.setOnClickListener(null);
    zbtvView = null;
    tvlqView.setOnClickListener(null);
    tvlqView = null;
    // Last of seventeen pairs; a clickable view added in the constructor needs its own pair here
    // too, or its listener keeps the activity reachable from that view.
    tvfreelqView.setOnClickListener(null);
    tvfreelqView = null;
  }
}
