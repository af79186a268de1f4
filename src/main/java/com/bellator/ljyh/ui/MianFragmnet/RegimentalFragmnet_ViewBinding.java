/*
 * Binds views from a layout to fields of a RegimentalFragmnet and connects their clicks, then
 * undoes both on request. The constructor looks up each view by its R.id in the source view,
 * checks its type and stores it in the fragment. For clickable views it also keeps the view in a
 * private field of this class and attaches a debouncing listener that forwards the click to
 * target.onViewClicked. unbind reverses this: it nulls every fragment field the constructor set,
 * removes the listeners and drops its own references. It must follow construction and can succeed
 * only once per instance.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;
import com.youth.banner.Banner;

/**
 * Holds the fragment and the clickable views from construction until unbind; implementing
 * ButterKnife's Unbinder lets a caller release everything through one unbind call without knowing
 * the field list.
 */
public class RegimentalFragmnet_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until unbind, which sets it to null, so
   * it also serves as the flag that the bindings were already cleared.
   */
  private RegimentalFragmnet target;

  /**
   * Each of these fields holds one view that got a click listener in the constructor, so unbind
   * can reach that view later and remove its listener; views bound without a listener have no
   * field here.
   */
  private View rlProfitView;
  private View rlCustomerView;
  private View rlteamView;
  private View bttixianView;
  private View rlshopView;
  private View ivQRcodeView;
  private View rlPreferenceCodeView;
  private View btcopyView;
  private View btsiginView;
  private View rlshoshezhiView;
  private View rlteamjihuoView;
  private View rlintegralView;
  private View rltaskView;
  private View rlqdView;
  private View rlsucaiView;
  private View llyueView;
  private View llljdzView;
  private View lltodaysyView;
  private View llmonthsyView;
  private View lldaiView;
  private View llzonsyView;
  private View rlshopxxView;
  private View ivcopyView;
  private View ivggView;
  private View rldjqView;

  /**
   * Must run on the main thread because it reads the view tree and sets listeners. The source must
   * contain every listed id with a view of the matching type, or a ButterKnife lookup throws
   * IllegalStateException whose message includes the description string. There is no rollback, so
   * fields assigned before the failing lookup stay set on the target.
   */
  @UiThread
  public RegimentalFragmnet_ViewBinding(final RegimentalFragmnet target, View source) {
    this.target = target;

    // Scratch holder reused for every clickable view, so the same object can be cast into the
    // fragment field, remembered here and given a listener.
    View view;
    // findRequiredView returns the raw View so it can serve both the typed field and the listener.
    // The description names both the field and the handler, so an error for a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.rlProfit, "field 'rlProfit' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout before assigning. A layout that uses a
    // different widget for rlProfit therefore fails here at bind time rather than later where the
    // field is used.
    target.rlProfit = Utils.castView(view, R.id.rlProfit, "field 'rlProfit'", RelativeLayout.class);
    rlProfitView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click while an earlier one is still
    // pending. Its enabled flag is static, so a click on any view here blocks clicks on all the
    // others until the main thread re-enables it through a posted message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked with the clicked view as p0. The
        // fragment therefore has to tell the sources apart itself, and any new clickable view
        // wired this way reaches that same method.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used where no
    // listener is attached, because the raw view then need not be kept.
    target.rlfacialmask = Utils.findRequiredViewAsType(source, R.id.rlfacialmask, "field 'rlfacialmask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlCustomer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(view, R.id.rlCustomer, "field 'rlCustomer'", RelativeLayout.class);
    rlCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlteam, "field 'rlteam' and method 'onViewClicked'");
    target.rlteam = Utils.castView(view, R.id.rlteam, "field 'rlteam'", RelativeLayout.class);
    rlteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Buttons take the same path as the layouts; only the class passed to castView differs.
    // Changing the widget in the layout means changing both this class argument and the fragment
    // field's type.
    view = Utils.findRequiredView(source, R.id.bttixian, "field 'bttixian' and method 'onViewClicked'");
    target.bttixian = Utils.castView(view, R.id.bttixian, "field 'bttixian'", Button.class);
    bttixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlshop, "field 'rlshop' and method 'onViewClicked'");
    target.rlshop = Utils.castView(view, R.id.rlshop, "field 'rlshop'", RelativeLayout.class);
    rlshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setOnClickListener also marks a view as clickable, so this ImageView responds to taps even
    // if the layout does not declare it clickable.
    view = Utils.findRequiredView(source, R.id.ivQRcode, "field 'ivQRcode' and method 'onViewClicked'");
    target.ivQRcode = Utils.castView(view, R.id.ivQRcode, "field 'ivQRcode'", ImageView.class);
    ivQRcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlvshopTab is bound only as a RecyclerView; this binding sets neither its adapter nor its
    // layout manager.
    target.rlvshopTab = Utils.findRequiredViewAsType(source, R.id.rlvshopTab, "field 'rlvshopTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlPreferenceCode, "field 'rlPreferenceCode' and method 'onViewClicked'");
    target.rlPreferenceCode = Utils.castView(view, R.id.rlPreferenceCode, "field 'rlPreferenceCode'", RelativeLayout.class);
    rlPreferenceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display-only fields are assigned in lookup order. That order matters only for which
    // missing id gets reported first.
    target.tvusername = Utils.findRequiredViewAsType(source, R.id.tvusername, "field 'tvusername'", TextView.class);
    target.tvidentity = Utils.findRequiredViewAsType(source, R.id.tvidentity, "field 'tvidentity'", TextView.class);
    target.tvtuijianname = Utils.findRequiredViewAsType(source, R.id.tvtuijianname, "field 'tvtuijianname'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvye = Utils.findRequiredViewAsType(source, R.id.tvye, "field 'tvye'", TextView.class);
    target.tvsy = Utils.findRequiredViewAsType(source, R.id.tvsy, "field 'tvsy'", TextView.class);
    target.cvHomeSearch = Utils.findRequiredViewAsType(source, R.id.cvHomeSearch, "field 'cvHomeSearch'", CardView.class);
    target.invitationcode = Utils.findRequiredViewAsType(source, R.id.invitationcode, "field 'invitationcode'", TextView.class);
    target.tvdaysy = Utils.findRequiredViewAsType(source, R.id.tvdaysy, "field 'tvdaysy'", TextView.class);
    target.tvmonthsy = Utils.findRequiredViewAsType(source, R.id.tvmonthsy, "field 'tvmonthsy'", TextView.class);
    target.tvCumulativesy = Utils.findRequiredViewAsType(source, R.id.tvCumulativesy, "field 'tvCumulativesy'", TextView.class);
    target.tvVisitor = Utils.findRequiredViewAsType(source, R.id.tvVisitor, "field 'tvVisitor'", TextView.class);
    target.tvfans = Utils.findRequiredViewAsType(source, R.id.tvfans, "field 'tvfans'", TextView.class);
    target.tvcustomer = Utils.findRequiredViewAsType(source, R.id.tvcustomer, "field 'tvcustomer'", TextView.class);
    target.tvPreferenceCode = Utils.findRequiredViewAsType(source, R.id.tvPreferenceCode, "field 'tvPreferenceCode'", TextView.class);
    target.teamnum = Utils.findRequiredViewAsType(source, R.id.teamnum, "field 'teamnum'", TextView.class);
    target.Directinvitation = Utils.findRequiredViewAsType(source, R.id.Directinvitation, "field 'Directinvitation'", TextView.class);
    target.GiftBagSales = Utils.findRequiredViewAsType(source, R.id.GiftBagSales, "field 'GiftBagSales'", TextView.class);
    target.tvCanbeled = Utils.findRequiredViewAsType(source, R.id.tvCanbeled, "field 'tvCanbeled'", TextView.class);
    target.tvtoday = Utils.findRequiredViewAsType(source, R.id.tvtoday, "field 'tvtoday'", TextView.class);
    target.Alreadyled = Utils.findRequiredViewAsType(source, R.id.Alreadyled, "field 'Alreadyled'", TextView.class);
    target.Cumulative = Utils.findRequiredViewAsType(source, R.id.Cumulative, "field 'Cumulative'", TextView.class);
    // Same find, cast, store and listen sequence as above. The listener is attached after the
    // field is assigned, so a type mismatch throws before any listener exists for that view.
    view = Utils.findRequiredView(source, R.id.btcopy, "field 'btcopy' and method 'onViewClicked'");
    target.btcopy = Utils.castView(view, R.id.btcopy, "field 'btcopy'", Button.class);
    btcopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the fragment field are named btsiginin, while the stored view is btsiginView.
    // unbind uses btsiginView, so a rename has to keep both names in step.
    view = Utils.findRequiredView(source, R.id.btsiginin, "field 'btsiginin' and method 'onViewClicked'");
    target.btsiginin = Utils.castView(view, R.id.btsiginin, "field 'btsiginin'", Button.class);
    btsiginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlshoshezhi, "field 'rlshoshezhi' and method 'onViewClicked'");
    target.rlshoshezhi = Utils.castView(view, R.id.rlshoshezhi, "field 'rlshoshezhi'", RelativeLayout.class);
    rlshoshezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlteamjihuo, "field 'rlteamjihuo' and method 'onViewClicked'");
    target.rlteamjihuo = Utils.castView(view, R.id.rlteamjihuo, "field 'rlteamjihuo'", RelativeLayout.class);
    rlteamjihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlintegral, "field 'rlintegral' and method 'onViewClicked'");
    target.rlintegral = Utils.castView(view, R.id.rlintegral, "field 'rlintegral'", RelativeLayout.class);
    rlintegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvintegraltoday = Utils.findRequiredViewAsType(source, R.id.tvintegraltoday, "field 'tvintegraltoday'", TextView.class);
    target.tvintegralavailable = Utils.findRequiredViewAsType(source, R.id.tvintegralavailable, "field 'tvintegralavailable'", TextView.class);
    target.Alreadyexchanged = Utils.findRequiredViewAsType(source, R.id.Alreadyexchanged, "field 'Alreadyexchanged'", TextView.class);
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tvCumulative, "field 'tvCumulative'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rltask, "field 'rltask' and method 'onViewClicked'");
    target.rltask = Utils.castView(view, R.id.rltask, "field 'rltask'", RelativeLayout.class);
    rltaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlqd, "field 'rlqd' and method 'onViewClicked'");
    target.rlqd = Utils.castView(view, R.id.rlqd, "field 'rlqd'", RelativeLayout.class);
    rlqdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlsucai, "field 'rlsucai' and method 'onViewClicked'");
    target.rlsucai = Utils.castView(view, R.id.rlsucai, "field 'rlsucai'", RelativeLayout.class);
    rlsucaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // baibaocv is a CGridView from the app's own view package; this binding checks only that it
    // exists and has that type.
    target.baibaocv = Utils.findRequiredViewAsType(source, R.id.baibaocv, "field 'baibaocv'", CGridView.class);
    target.tvtodaysy = Utils.findRequiredViewAsType(source, R.id.tvtodaysy, "field 'tvtodaysy'", TextView.class);
    // The LinearLayout rows from here on repeat the find, cast, store and listen sequence; only
    // the id, field and class change from block to block.
    view = Utils.findRequiredView(source, R.id.llyue, "field 'llyue' and method 'onViewClicked'");
    target.llyue = Utils.castView(view, R.id.llyue, "field 'llyue'", LinearLayout.class);
    llyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llljdz, "field 'llljdz' and method 'onViewClicked'");
    target.llljdz = Utils.castView(view, R.id.llljdz, "field 'llljdz'", LinearLayout.class);
    llljdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltodaysy, "field 'lltodaysy' and method 'onViewClicked'");
    target.lltodaysy = Utils.castView(view, R.id.lltodaysy, "field 'lltodaysy'", LinearLayout.class);
    lltodaysyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmonthsy, "field 'llmonthsy' and method 'onViewClicked'");
    target.llmonthsy = Utils.castView(view, R.id.llmonthsy, "field 'llmonthsy'", LinearLayout.class);
    llmonthsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lldai, "field 'lldai' and method 'onViewClicked'");
    target.lldai = Utils.castView(view, R.id.lldai, "field 'lldai'", LinearLayout.class);
    lldaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llzonsy, "field 'llzonsy' and method 'onViewClicked'");
    target.llzonsy = Utils.castView(view, R.id.llzonsy, "field 'llzonsy'", LinearLayout.class);
    llzonsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlshopxx, "field 'rlshopxx' and method 'onViewClicked'");
    target.rlshopxx = Utils.castView(view, R.id.rlshopxx, "field 'rlshopxx'", RelativeLayout.class);
    rlshopxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivcopy, "field 'ivcopy' and method 'onViewClicked'");
    target.ivcopy = Utils.castView(view, R.id.ivcopy, "field 'ivcopy'", ImageView.class);
    ivcopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cvteammenu and lltetammenu are bound without listeners, so this binding sets up no click
    // handling for their contents.
    target.cvteammenu = Utils.findRequiredViewAsType(source, R.id.cvteammenu, "field 'cvteammenu'", CGridView.class);
    target.lltetammenu = Utils.findRequiredViewAsType(source, R.id.lltetammenu, "field 'lltetammenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivgg, "field 'ivgg' and method 'onViewClicked'");
    target.ivgg = Utils.castView(view, R.id.ivgg, "field 'ivgg'", ImageView.class);
    ivggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlgg = Utils.findRequiredViewAsType(source, R.id.rlgg, "field 'rlgg'", RelativeLayout.class);
    // myBanner is a Banner from the com.youth.banner library and is bound without a listener;
    // anything it displays is configured elsewhere.
    target.myBanner = Utils.findRequiredViewAsType(source, R.id.myBanner, "field 'myBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rldjq, "field 'rldjq' and method 'onViewClicked'");
    target.rldjq = Utils.castView(view, R.id.rldjq, "field 'rldjq'", RelativeLayout.class);
    rldjqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lljd = Utils.findRequiredViewAsType(source, R.id.lljd, "field 'lljd'", LinearLayout.class);
    target.lldjqshow = Utils.findRequiredViewAsType(source, R.id.lldjqshow, "field 'lldjqshow'", LinearLayout.class);
    target.djqmoney = Utils.findRequiredViewAsType(source, R.id.djqmoney, "field 'djqmoney'", TextView.class);
    target.tvdjqnum = Utils.findRequiredViewAsType(source, R.id.tvdjqnum, "field 'tvdjqnum'", TextView.class);
    // pbarStock is typed as ProgressBar, so a layout that swaps it for another widget type fails
    // the type check at bind time.
    target.pbarStock = Utils.findRequiredViewAsType(source, R.id.pbarStock, "field 'pbarStock'", ProgressBar.class);
    // The last lookup. Once it returns, every fragment field named in this constructor is set and
    // the binding is ready for unbind.
    target.cvMyBanner = Utils.findRequiredViewAsType(source, R.id.cvMyBanner, "field 'cvMyBanner'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // null the fragment's fields.
    RegimentalFragmnet target = this.target;
    // A second call finds target null and throws. For example, calling unbind twice fails on the
    // second call with "Bindings already cleared." before it reaches the now-null view fields,
    // where rlProfitView.setOnClickListener would otherwise throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent even if a later step throws, and it drops
    // this object's hold on the fragment.
    this.target = null;

    // Nulls every view field the constructor assigned, so the fragment stops referencing a view
    // tree it may outlive. Code that reads these fields after unbind sees null.
    target.rlProfit = null;
    target.rlfacialmask = null;
    target.rlCustomer = null;
    target.rlteam = null;
    target.bttixian = null;
    target.rlshop = null;
    target.ivQRcode = null;
    target.rlvshopTab = null;
    target.rlPreferenceCode = null;
    target.tvusername = null;
    target.tvidentity = null;
    target.tvtuijianname = null;
    target.ivUserAvatar = null;
    target.tvye = null;
    target.tvsy = null;
    target.cvHomeSearch = null;
    target.invitationcode = null;
    target.tvdaysy = null;
    target.tvmonthsy = null;
    target.tvCumulativesy = null;
    target.tvVisitor = null;
    target.tvfans = null;
    target.tvcustomer = null;
    target.tvPreferenceCode = null;
    target.teamnum = null;
    target.Directinvitation = null;
    target.GiftBagSales = null;
    target.tvCanbeled = null;
    target.tvtoday = null;
    target.Alreadyled = null;
    target.Cumulative = null;
    target.btcopy = null;
    target.btsiginin = null;
    target.shopname = null;
    target.rlshoshezhi = null;
    target.rlteamjihuo = null;
    target.rlintegral = null;
    target.tvintegraltoday = null;
    target.tvintegralavailable = null;
    target.Alreadyexchanged = null;
    target.tvCumulative = null;
    target.rltask = null;
    target.rlqd = null;
    target.rlsucai = null;
    target.baibaocv = null;
    target.tvtodaysy = null;
    target.llyue = null;
    target.llljdz = null;
    target.lltodaysy = null;
    target.llmonthsy = null;
    target.lldai = null;
    target.llzonsy = null;
    target.rlshopxx = null;
    target.ivcopy = null;
    target.cvteammenu = null;
    target.lltetammenu = null;
    target.ivgg = null;
    target.rlgg = null;
    target.myBanner = null;
    target.rldjq = null;
    target.lljd = null;
    target.lldjqshow = null;
    target.djqmoney = null;
    target.tvdjqnum = null;
    target.pbarStock = null;
    // cvMyBanner is the last fragment field cleared. The listener views come next because they are
    // stored in this class, not in the fragment.
    target.cvMyBanner = null;

    // Each listener captures target from the constructor, so leaving it on a view would keep the
    // fragment reachable through that view. Setting the listener to null removes it, and then the
    // stored view is released.
    rlProfitView.setOnClickListener(null);
    rlProfitView = null;
    rlCustomerView.setOnClickListener(null);
    rlCustomerView = null;
    rlteamView.setOnClickListener(null);
    rlteamView = null;
    bttixianView.setOnClickListener(null);
    bttixianView = null;
    rlshopView.setOnClickListener(null);
    rlshopView = null;
    ivQRcodeView.setOnClickListener(null);
    ivQRcodeView = null;
    rlPreferenceCodeView.setOnClickListener(null);
    rlPreferenceCodeView = null;
    btcopyView.setOnClickListener(null);
    btcopyView = null;
    btsiginView.setOnClickListener(null);
    btsiginView = null;
    rlshoshezhiView.setOnClickListener(null);
    rlshoshezhiView = null;
    rlteamjihuoView.setOnClickListener(null);
    rlteamjihuoView = null;
    rlintegralView.setOnClickListener(null);
    rlintegralView = null;
    rltaskView.setOnClickListener(null);
    rltaskView = null;
    rlqdView.setOnClickListener(null);
    rlqdView = null;
    rlsucaiView.setOnClickListener(null);
    rlsucaiView = null;
    llyueView.setOnClickListener(null);
    llyueView = null;
    llljdzView.setOnClickListener(null);
    llljdzView = null;
    lltodaysyView.setOnClickListener(null);
    lltodaysyView = null;
    llmonthsyView.setOnClickListener(null);
    llmonthsyView = null;
    lldaiView.setOnClickListener(null);
    lldaiView = null;
    llzonsyView.setOnClickListener(null);
    llzonsyView = null;
    rlshopxxView.setOnClickListener(null);
    rlshopxxView = null;
    ivcopyView.setOnClickListener(null);
    ivcopyView = null;
    ivggView.setOnClickListener(null);
    ivggView = null;
    rldjqView.setOnClickListener(null);
    // After this line every field of this class is null. The instance holds no references and
    // cannot be reused; binding again needs a new constructor call.
    rldjqView = null;
  }
}
