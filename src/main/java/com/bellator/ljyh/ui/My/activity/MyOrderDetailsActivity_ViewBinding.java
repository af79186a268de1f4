/*
 * Looks up the views that MyOrderDetailsActivity uses from its layout by resource id and stores
 * each one in a field of that activity. It also wires thirteen clickable views to the activity's
 * single onViewClicked method through ButterKnife's DebouncingOnClickListener. All binding happens
 * in the constructor, in a fixed order. If any id is absent or its view has the wrong type,
 * ButterKnife's Utils throws and binding stops part-way. The binder keeps its own reference to
 * each clickable view, and unbind, which may run only once, nulls the activity fields and removes
 * every click listener.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class MyOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses a
   * null value here to detect a second call.
   */
  private MyOrderDetailsActivity target;

  /**
   * Binder-owned copies of the clickable views, one per listener: this field and the twelve below.
   * unbind needs them because it nulls the activity's own fields before it removes the listeners.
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

  /**
   * Binds against the activity window's decor view, so the activity's content view must already be
   * set when this runs. Otherwise the first required lookup, clvOrderDetailsUserName, throws.
   */
  @UiThread
  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches source, so source may be any view whose subtree holds all the ids, not
   * only the decor view. target is final because each anonymous listener below captures it. A
   * missing id or mismatched type throws an IllegalStateException that carries the quoted
   * description, and any fields assigned before that point stay set.
   */
  @UiThread
  public MyOrderDetailsActivity_ViewBinding(final MyOrderDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; the quoted string is used
    // only in the error message.
    target.clvOrderDetailsUserName = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsUserName, "field 'clvOrderDetailsUserName'", TextView.class);
    target.clvOrderDetailsMoblie = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsMoblie, "field 'clvOrderDetailsMoblie'", TextView.class);
    target.clvOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsAddress, "field 'clvOrderDetailsAddress'", TextView.class);
    target.clvOrderDetails = Utils.findRequiredViewAsType(source, R.id.clvOrderDetails, "field 'clvOrderDetails'", CListView.class);
    target.clvOrderDetailsInfo = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsInfo, "field 'clvOrderDetailsInfo'", CListView.class);
    // A clickable view is looked up once as a plain View and then cast for the field. The same
    // instance is therefore stored in the activity, kept in tvCancelOrderView and given the
    // listener. The description names both the field and the method, so a missing-view error
    // points at both bindings.
    View view = Utils.findRequiredView(source, R.id.tvCancelOrder, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tvCancelOrder, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    // Every clickable view calls the same target.onViewClicked and passes the clicked view, so the
    // activity must tell the views apart itself, for example by id. DebouncingOnClickListener
    // ignores a click while an earlier debounced click's re-enable, posted to the main thread, has
    // not yet run. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for each clickable lookup. Each block must copy it into its own
    // binder field before the next reassignment, or unbind would lose that view.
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
    target.tvOrderDetailsToPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderDetailsToPrice, "field 'tvOrderDetailsToPrice'", TextView.class);
    target.ivOrderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.ivOrderDetailsStatus, "field 'ivOrderDetailsStatus'", ImageView.class);
    target.llOrderDetailsStatusView = Utils.findRequiredViewAsType(source, R.id.llOrderDetailsStatusView, "field 'llOrderDetailsStatusView'", LinearLayout.class);
    // viewWuliu is taken as a plain View with no cast, so its layout element may be any View type.
    // The same holds for viewZwYhmLine, viewpt and viewzw below.
    target.viewWuliu = Utils.findRequiredView(source, R.id.viewWuliu, "field 'viewWuliu'");
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tvLogisticsInfo, "field 'tvLogisticsInfo'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tvLogisticsName, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tvLogisticsNumber, "field 'tvLogisticsNumber'", TextView.class);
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
    // CountdownView comes from the cn.iwgang.countdownview library. The cast fails unless the
    // layout declares that class or a subclass of it.
    target.mCountdownViewTime = Utils.findRequiredViewAsType(source, R.id.mCountdownViewTime, "field 'mCountdownViewTime'", CountdownView.class);
    target.tvctnum = Utils.findRequiredViewAsType(source, R.id.tvctnum, "field 'tvctnum'", TextView.class);
    target.llpttime = Utils.findRequiredViewAsType(source, R.id.llpttime, "field 'llpttime'", LinearLayout.class);
    target.ptheadimg1 = Utils.findRequiredViewAsType(source, R.id.ptheadimg1, "field 'ptheadimg1'", ImageView.class);
    target.ptheadimg2 = Utils.findRequiredViewAsType(source, R.id.ptheadimg2, "field 'ptheadimg2'", ImageView.class);
    target.ptheadimg3 = Utils.findRequiredViewAsType(source, R.id.ptheadimg3, "field 'ptheadimg3'", ImageView.class);
    target.llstatus = Utils.findRequiredViewAsType(source, R.id.llstatus, "field 'llstatus'", LinearLayout.class);
    target.ddgb = Utils.findRequiredViewAsType(source, R.id.ddgb, "field 'ddgb'", RelativeLayout.class);
    target.tvstatustext = Utils.findRequiredViewAsType(source, R.id.tvstatustext, "field 'tvstatustext'", TextView.class);
    // tvkefu is the last of the thirteen clickable views. Adding another one needs a binder field,
    // a listener block here and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.tvkefu, "field 'tvkefu' and method 'onViewClicked'");
    target.tvkefu = Utils.castView(view, R.id.tvkefu, "field 'tvkefu'", TextView.class);
    tvkefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clgift and llordergift are the last lookups. If the layout lacks either one, every earlier
    // field and listener is already assigned when the exception propagates.
    target.clgift = Utils.findRequiredViewAsType(source, R.id.clgift, "field 'clgift'", CListView.class);
    target.llordergift = Utils.findRequiredViewAsType(source, R.id.llordergift, "field 'llordergift'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailsActivity target = this.target;
    // For example, suppose unbind is called twice. The first call clears this.target, and the
    // second finds null here and throws instead of touching the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field loop, so a repeated call reports the bindings as
    // cleared even if a later step fails.
    this.target = null;

    // Nulling these fields lets the view hierarchy be garbage-collected even while the activity
    // object is still referenced. Activity code that runs after unbind must expect these fields to
    // be null.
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
    target.clgift = null;
    target.llordergift = null;

    // Listeners are removed through the binder's own copies because the activity fields above are
    // already null. Clearing each listener also drops the anonymous listener's reference to
    // target.
    tvCancelOrderView.setOnClickListener(null);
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
  }
}
