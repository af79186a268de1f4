/*
 * Looks up YhqFm's coupon list and failure/empty layout in the given root view and clears both on
 * unbind; findRequiredViewAsType fails if either id is missing or has another type.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class YhqFm_ViewBinding implements Unbinder {
  private YhqFm target;

  @UiThread
  public YhqFm_ViewBinding(YhqFm target, View source) {
    this.target = target;

    target.clvyhq = Utils.findRequiredViewAsType(source, R.id.clvyhq, "field 'clvyhq'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhqFm target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvyhq = null;
    target.includeFailnetworkd = null;
  }
}
