/*
 * Wires GroupOrderDetailsActivity to its layout. The constructor looks up each required view under
 * a root and casts it into the activity's fields; for clickable views it also keeps its own
 * reference and installs a debounced listener that calls onViewClicked with the tapped view.
 * unbind reverses this exactly once: it nulls the activity's view fields and detaches the
 * listeners so views no longer point back at the activity. Construction must happen after the
 * content view exists.
 */
package com.bellator.ljyh.ui.GropWork.fragment;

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

/**
 * Binds GroupOrderDetailsActivity's views and sends clicks on llGoodsInfo, tvOrderSqsh, tvCancelOrder, tvOrderPayment, rlLookUserList, tvGroupBtnStatus, tvkefu to onViewClicked.
 */
public class GroupOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null between construction and unbind, and its null value is how unbind
   * detects a second call.
   */
  private GroupOrderDetailsActivity target;

  /**
   * llGoodsInfo has no matching field on the activity, only a click handler, so this private
   * reference is the only handle used to detach its listener later.
   */
  private View llGoodsInfoView;

  /**
   * Each of these View fields mirrors a clickable view so unbind can remove its listener after the
   * activity's own field has been nulled.
   */
  private View tvOrderSqshView;

  private View tvCancelOrderView;

  private View tvOrderPaymentView;

  private View rlLookUserListView;

  private View tvGroupBtnStatusView;

  private View tvkefuView;

  /**
   * Convenience entry for an activity: it searches from the window's decor view, so call it only
   * after setContentView, otherwise the required lookups fail.
   */
  @UiThread
  public GroupOrderDetailsActivity_ViewBinding(GroupOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root; any id missing from source, or a view of the wrong class,
   * makes the ButterKnife helpers throw with the quoted description naming the field or method.
   */
  @UiThread
  public GroupOrderDetailsActivity_ViewBinding(final GroupOrderDetailsActivity target, View source) {
    this.target = target;

    // view is reused as scratch for every click-bound lookup, and each result is saved in its own
    // field straight away so reassigning view loses nothing.
    View view;
    // Every clickable view follows the same steps: find it, store it typed on the activity, keep
    // an untyped copy here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tvOrderSqsh, "field 'tvOrderSqsh' and method 'onViewClicked'");
    target.tvOrderSqsh = Utils.castView(view, R.id.tvOrderSqsh, "field 'tvOrderSqsh'", TextView.class);
    tvOrderSqshView = view;
    // The anonymous listener captures the final target, so the view keeps a path to the activity
    // until unbind clears the listener; DebouncingOnClickListener also filters rapid repeat taps
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view routes to the single onViewClicked, so that method has to branch on the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener, so they need no
    // saved copy for unbind.
    target.clvOrderDetailsUserName = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsUserName, "field 'clvOrderDetailsUserName'", TextView.class);
    target.clvOrderDetailsMoblie = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsMoblie, "field 'clvOrderDetailsMoblie'", TextView.class);
    target.clvOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsAddress, "field 'clvOrderDetailsAddress'", TextView.class);
    target.ivOrderGoodsImage = Utils.findRequiredViewAsType(source, R.id.ivOrderGoodsImage, "field 'ivOrderGoodsImage'", ImageView.class);
    target.tvOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.tvOrderGoodsName, "field 'tvOrderGoodsName'", TextView.class);
    target.tvoldPrice = Utils.findRequiredViewAsType(source, R.id.tvoldPrice, "field 'tvoldPrice'", TextView.class);
    target.tvOrderGoodsPriecs = Utils.findRequiredViewAsType(source, R.id.tvOrderGoodsPriecs, "field 'tvOrderGoodsPriecs'", TextView.class);
    target.tvOrderGoodsNums = Utils.findRequiredViewAsType(source, R.id.tvOrderGoodsNums, "field 'tvOrderGoodsNums'", TextView.class);
    target.tvfreight = Utils.findRequiredViewAsType(source, R.id.tvfreight, "field 'tvfreight'", TextView.class);
    target.tvOrderDetailsToPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderDetailsToPrice, "field 'tvOrderDetailsToPrice'", TextView.class);
    // The order info list is typed as the project's CListView, and the cast fails if the layout
    // declares a different class under this id.
    target.clvOrderDetailsInfo = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsInfo, "field 'clvOrderDetailsInfo'", CListView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderPayment, "field 'tvOrderPayment' and method 'onViewClicked'");
    target.tvOrderPayment = Utils.castView(view, R.id.tvOrderPayment, "field 'tvOrderPayment'", TextView.class);
    tvOrderPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGroupBtnStatus, "field 'tvGroupBtnStatus' and method 'onViewClicked'");
    target.tvGroupBtnStatus = Utils.castView(view, R.id.tvGroupBtnStatus, "field 'tvGroupBtnStatus'", TextView.class);
    tvGroupBtnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhubiaoti = Utils.findRequiredViewAsType(source, R.id.tvZhubiaoti, "field 'tvZhubiaoti'", TextView.class);
    target.tvfubiaoti = Utils.findRequiredViewAsType(source, R.id.tvfubiaoti, "field 'tvfubiaoti'", TextView.class);
    target.tvTishix = Utils.findRequiredViewAsType(source, R.id.tvTishix, "field 'tvTishix'", TextView.class);
    target.ivOrderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.ivOrderDetailsStatus, "field 'ivOrderDetailsStatus'", ImageView.class);
    // mCountdownTimeGroup is typed as the library's CountdownView, so the layout must declare that
    // class here.
    target.mCountdownTimeGroup = Utils.findRequiredViewAsType(source, R.id.mCountdownTimeGroup, "field 'mCountdownTimeGroup'", CountdownView.class);
    target.llPintuanStatus = Utils.findRequiredViewAsType(source, R.id.llPintuanStatus, "field 'llPintuanStatus'", LinearLayout.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.ivOrderStatus, "field 'ivOrderStatus'", ImageView.class);
    target.rlDaojishi = Utils.findRequiredViewAsType(source, R.id.rlDaojishi, "field 'rlDaojishi'", RelativeLayout.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.llSelectAddress, "field 'llSelectAddress'", LinearLayout.class);
    target.ivGroupUser1 = Utils.findRequiredViewAsType(source, R.id.ivGroupUser1, "field 'ivGroupUser1'", ImageView.class);
    target.ivGroupUser2 = Utils.findRequiredViewAsType(source, R.id.ivGroupUser2, "field 'ivGroupUser2'", ImageView.class);
    target.ivGroupUser3 = Utils.findRequiredViewAsType(source, R.id.ivGroupUser3, "field 'ivGroupUser3'", ImageView.class);
    target.llOrderDetailsStatusView = Utils.findRequiredViewAsType(source, R.id.llOrderDetailsStatusView, "field 'llOrderDetailsStatusView'", LinearLayout.class);
    target.llOpenMobieView = Utils.findRequiredViewAsType(source, R.id.llOpenMobieView, "field 'llOpenMobieView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCancelOrder, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tvCancelOrder, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupUserNum = Utils.findRequiredViewAsType(source, R.id.tvGroupUserNum, "field 'tvGroupUserNum'", TextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tvDanwei, "field 'tvDanwei'", TextView.class);
    target.rlUserList = Utils.findRequiredViewAsType(source, R.id.rlUserList, "field 'rlUserList'", RelativeLayout.class);
    target.llGroupUserNum = Utils.findRequiredViewAsType(source, R.id.llGroupUserNum, "field 'llGroupUserNum'", LinearLayout.class);
    target.tvChengttuanyonghu = Utils.findRequiredViewAsType(source, R.id.tvChengttuanyonghu, "field 'tvChengttuanyonghu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlLookUserList, "field 'rlLookUserList' and method 'onViewClicked'");
    target.rlLookUserList = Utils.castView(view, R.id.rlLookUserList, "field 'rlLookUserList'", RelativeLayout.class);
    rlLookUserListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewImage is bound as a plain View with no cast, so the layout may use any view class for
    // it.
    target.viewImage = Utils.findRequiredView(source, R.id.viewImage, "field 'viewImage'");
    target.llPintuanInfo = Utils.findRequiredViewAsType(source, R.id.llPintuanInfo, "field 'llPintuanInfo'", LinearLayout.class);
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
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvgifttitle = Utils.findRequiredViewAsType(source, R.id.tvgifttitle, "field 'tvgifttitle'", TextView.class);
    // llGoodsInfo is required and clickable but not stored on the activity, so only
    // llGoodsInfoView references it.
    view = Utils.findRequiredView(source, R.id.llGoodsInfo, "method 'onViewClicked'");
    llGoodsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings once: a later call throws, the activity's view fields are nulled so it
   * stops holding the views, and listeners are removed so no view keeps the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupOrderDetailsActivity target = this.target;
    // A null target means unbind already ran; throwing here reports that plainly instead of
    // failing later with a NullPointerException on the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest leaves this binding marked as released even if a step below
    // throws.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor needs a
    // matching line here and, if clickable, a listener removal below.
    target.tvOrderSqsh = null;
    target.clvOrderDetailsUserName = null;
    target.clvOrderDetailsMoblie = null;
    target.clvOrderDetailsAddress = null;
    target.ivOrderGoodsImage = null;
    target.tvOrderGoodsName = null;
    target.tvoldPrice = null;
    target.tvOrderGoodsPriecs = null;
    target.tvOrderGoodsNums = null;
    target.tvfreight = null;
    target.tvOrderDetailsToPrice = null;
    target.clvOrderDetailsInfo = null;
    target.tvOrderPayment = null;
    target.tvGroupBtnStatus = null;
    target.tvZhubiaoti = null;
    target.tvfubiaoti = null;
    target.tvTishix = null;
    target.ivOrderDetailsStatus = null;
    target.mCountdownTimeGroup = null;
    target.llPintuanStatus = null;
    target.ivOrderStatus = null;
    target.rlDaojishi = null;
    target.llSelectAddress = null;
    target.ivGroupUser1 = null;
    target.ivGroupUser2 = null;
    target.ivGroupUser3 = null;
    target.llOrderDetailsStatusView = null;
    target.llOpenMobieView = null;
    target.tvCancelOrder = null;
    target.tvGroupUserNum = null;
    target.tvDanwei = null;
    target.rlUserList = null;
    target.llGroupUserNum = null;
    target.tvChengttuanyonghu = null;
    target.rlLookUserList = null;
    target.viewImage = null;
    target.llPintuanInfo = null;
    target.tvkefu = null;
    target.llremark = null;
    target.tvRemark = null;
    target.tvgifttitle = null;

    // Listeners are detached through the saved references because the activity fields above are
    // already null, and llGoodsInfo never had one.
    llGoodsInfoView.setOnClickListener(null);
    llGoodsInfoView = null;
    tvOrderSqshView.setOnClickListener(null);
    tvOrderSqshView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvOrderPaymentView.setOnClickListener(null);
    tvOrderPaymentView = null;
    rlLookUserListView.setOnClickListener(null);
    rlLookUserListView = null;
    tvGroupBtnStatusView.setOnClickListener(null);
    tvGroupBtnStatusView = null;
    tvkefuView.setOnClickListener(null);
    tvkefuView = null;
  }
}
