/*
 * Binds PurchaserecordFlm's lvbuy, tvlookshop and zonnum from a source view and routes tvlookshop
 * clicks to onViewClicked through a debouncing listener. unbind reverses all of this and may run
 * only once.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class PurchaserecordFlm_ViewBinding implements Unbinder {
  private PurchaserecordFlm target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View view2131298255;

  @UiThread
  public PurchaserecordFlm_ViewBinding(final PurchaserecordFlm target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing from the layout, naming the field in the
    // message.
    target.lvbuy = Utils.findRequiredViewAsType(source, R.id.lvbuy, "field 'lvbuy'", CListView.class);
    view = Utils.findRequiredView(source, R.id.tvlookshop, "field 'tvlookshop' and method 'onViewClicked'");
    target.tvlookshop = Utils.castView(view, R.id.tvlookshop, "field 'tvlookshop'", TextView.class);
    view2131298255 = view;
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
    PurchaserecordFlm target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvbuy = null;
    target.tvlookshop = null;
    target.zonnum = null;

    view2131298255.setOnClickListener(null);
    view2131298255 = null;
  }
}
