/*
 * Binds the fragment's lvshop ListView from the inflated layout and clears it on unbind, which may
 * run only once per binding.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class GoodsClassFlm_ViewBinding implements Unbinder {
  private GoodsClassFlm target;

  @UiThread
  public GoodsClassFlm_ViewBinding(GoodsClassFlm target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.lvshop view of type ListView.
    target.lvshop = Utils.findRequiredViewAsType(source, R.id.lvshop, "field 'lvshop'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsClassFlm target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvshop = null;
  }
}
