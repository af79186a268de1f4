/*
 * Binds the layout's GridView to the activity's lvpermanent field and clears that field on unbind;
 * the lookup throws if the id is missing or the view is not a GridView.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class PermanentShopActivity_ViewBinding implements Unbinder {
  private PermanentShopActivity target;

  @UiThread
  public PermanentShopActivity_ViewBinding(PermanentShopActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermanentShopActivity_ViewBinding(PermanentShopActivity target, View source) {
    this.target = target;

    target.lvpermanent = Utils.findRequiredViewAsType(source, R.id.lvpermanent, "field 'lvpermanent'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermanentShopActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvpermanent = null;
  }
}
