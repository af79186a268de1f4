/*
 * Binds NewUserPurchasereFlm's list, total and tvlookshop views, forwarding debounced tvlookshop
 * clicks to onViewClicked. The constructor throws IllegalStateException if any id is missing from
 * source or has the wrong class. unbind() may run once: it nulls the three fields and detaches the
 * click listener through the stored view.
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

public class NewUserPurchasereFlm_ViewBinding implements Unbinder {
  private NewUserPurchasereFlm target;

  /**
   * Kept apart from target.tvlookshop so the listener can still be removed after that field is
   * nulled.
   */
  private View tvlookshopView;

  @UiThread
  public NewUserPurchasereFlm_ViewBinding(final NewUserPurchasereFlm target, View source) {
    this.target = target;

    target.lvbuy = Utils.findRequiredViewAsType(source, R.id.lvbuy, "field 'lvbuy'", ListView.class);
    View view = Utils.findRequiredView(source, R.id.tvlookshop, "field 'tvlookshop' and method 'onViewClicked'");
    target.tvlookshop = Utils.castView(view, R.id.tvlookshop, "field 'tvlookshop'", TextView.class);
    tvlookshopView = view;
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
    NewUserPurchasereFlm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvbuy = null;
    target.tvlookshop = null;
    target.zonnum = null;

    tvlookshopView.setOnClickListener(null);
    tvlookshopView = null;
  }
}
