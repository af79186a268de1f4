/*
 * Connects a PurchaserecordPtFlm to its inflated layout. The constructor looks up lvbuy,
 * tvlookshop and zonnum in the source view, stores them in the fragment's fields, and routes taps
 * on tvlookshop to the fragment's onViewClicked. unbind undoes all of this and works only once per
 * binding.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class PurchaserecordPtFlm_ViewBinding implements Unbinder {
  private PurchaserecordPtFlm target;

  /**
   * Kept here so unbind can still remove the click listener after the fragment's own tvlookshop
   * field has been cleared.
   */
  private View tvlookshopView;

  @UiThread
  public PurchaserecordPtFlm_ViewBinding(final PurchaserecordPtFlm target, View source) {
    this.target = target;

    View view;
    target.lvbuy = Utils.findRequiredViewAsType(source, R.id.lvbuy, "field 'lvbuy'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvlookshop, "field 'tvlookshop' and method 'onViewClicked'");
    target.tvlookshop = Utils.castView(view, R.id.tvlookshop, "field 'tvlookshop'", TextView.class);
    tvlookshopView = view;
    // With a debouncing listener, a tap that arrives before the previous one has been handled is
    // dropped instead of reaching onViewClicked a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zonnum = Utils.findRequiredViewAsType(source, R.id.zonnum, "field 'zonnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaserecordPtFlm target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvbuy = null;
    target.tvlookshop = null;
    target.zonnum = null;

    tvlookshopView.setOnClickListener(null);
    tvlookshopView = null;
  }
}
