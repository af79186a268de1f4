/*
 * Connects ChooseGiftActivity's list and order-button fields to their views, and clears both again
 * on unbind.
 */
package com.bellator.ljyh.ui.ShoppingCart.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class ChooseGiftActivity_ViewBinding implements Unbinder {
  private ChooseGiftActivity target;

  @UiThread
  public ChooseGiftActivity_ViewBinding(ChooseGiftActivity target) {
    // Looks the views up in the activity's window decor view, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGiftActivity_ViewBinding(ChooseGiftActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes this lookup throw rather than leave the field
    // null.
    target.lvgift = Utils.findRequiredViewAsType(source, R.id.lvgift, "field 'lvgift'", ListView.class);
    target.tvShopingCardownorder = Utils.findRequiredViewAsType(source, R.id.tvShopingCardownorder, "field 'tvShopingCardownorder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGiftActivity target = this.target;
    // target is nulled on the first call, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvgift = null;
    target.tvShopingCardownorder = null;
  }
}
