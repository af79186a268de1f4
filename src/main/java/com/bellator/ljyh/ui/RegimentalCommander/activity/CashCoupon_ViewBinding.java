/*
 * Connects CashCoupon's annotated fields to the views in its layout and routes taps on the two tab
 * layouts to onViewClicked. The constructor looks up every view as required and fails at once if
 * one is missing or has the wrong type. unbind reverses this by nulling each field and removing
 * both listeners, and it may be called only once.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

public class CashCoupon_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the start of unbind relies on this to reject a second
   * call.
   */
  private CashCoupon target;

  /**
   * Kept only so that unbind can remove the click listeners later.
   */
  private View srjluView;
  private View zcjluView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before binding.
   */
  @UiThread
  public CashCoupon_ViewBinding(CashCoupon target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashCoupon_ViewBinding(final CashCoupon target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another type, so a layout change shows up at bind time rather than as a null field later.
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    // Looked up first as a plain View so that the same object can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.srjlu, "field 'srjlu' and method 'onViewClicked'");
    target.srjlu = Utils.castView(view, R.id.srjlu, "field 'srjlu'", LinearLayout.class);
    srjluView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zcjlu, "field 'zcjlu' and method 'onViewClicked'");
    target.zcjlu = Utils.castView(view, R.id.zcjlu, "field 'zcjlu'", LinearLayout.class);
    zcjluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ddnum = Utils.findRequiredViewAsType(source, R.id.ddnum, "field 'ddnum'", TextView.class);
    target.pbarStock = Utils.findRequiredViewAsType(source, R.id.pbarStock, "field 'pbarStock'", ProgressBar.class);
    target.hdtime = Utils.findRequiredViewAsType(source, R.id.hdtime, "field 'hdtime'", TextView.class);
    target.kuser = Utils.findRequiredViewAsType(source, R.id.kuser, "field 'kuser'", TextView.class);
    target.lltodaysy = Utils.findRequiredViewAsType(source, R.id.lltodaysy, "field 'lltodaysy'", LinearLayout.class);
    target.tvdff = Utils.findRequiredViewAsType(source, R.id.tvdff, "field 'tvdff'", TextView.class);
    target.tvdaysy = Utils.findRequiredViewAsType(source, R.id.tvdaysy, "field 'tvdaysy'", TextView.class);
    target.llmonthsy = Utils.findRequiredViewAsType(source, R.id.llmonthsy, "field 'llmonthsy'", LinearLayout.class);
    target.tvze = Utils.findRequiredViewAsType(source, R.id.tvze, "field 'tvze'", TextView.class);
    target.tvmonthsy = Utils.findRequiredViewAsType(source, R.id.tvmonthsy, "field 'tvmonthsy'", TextView.class);
    target.lldai = Utils.findRequiredViewAsType(source, R.id.lldai, "field 'lldai'", LinearLayout.class);
    target.djusertime = Utils.findRequiredViewAsType(source, R.id.djusertime, "field 'djusertime'", TextView.class);
    target.todayvisitor = Utils.findRequiredViewAsType(source, R.id.todayvisitor, "field 'todayvisitor'", TextView.class);
    target.tvfans = Utils.findRequiredViewAsType(source, R.id.tvfans, "field 'tvfans'", TextView.class);
    target.tvrule = Utils.findRequiredViewAsType(source, R.id.tvrule, "field 'tvrule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashCoupon target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so a retained binding does
    // not keep the view tree reachable after unbinding.
    target.vpMainView = null;
    target.srjlu = null;
    target.zcjlu = null;
    target.ddnum = null;
    target.pbarStock = null;
    target.hdtime = null;
    target.kuser = null;
    target.lltodaysy = null;
    target.tvdff = null;
    target.tvdaysy = null;
    target.llmonthsy = null;
    target.tvze = null;
    target.tvmonthsy = null;
    target.lldai = null;
    target.djusertime = null;
    target.todayvisitor = null;
    target.tvfans = null;
    target.tvrule = null;

    // The listeners are removed before the view references are dropped, because afterwards no
    // handle would be left to clear them.
    srjluView.setOnClickListener(null);
    srjluView = null;
    zcjluView.setOnClickListener(null);
    zcjluView = null;
  }
}
