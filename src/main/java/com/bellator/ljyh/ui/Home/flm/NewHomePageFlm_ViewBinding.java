/*
 * Butter Knife view binding for NewHomePageFlm: the constructor finds the failed-network layout
 * and the no-data layout in the given view and stores them in the fragment's fields, and unbind
 * clears them.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

/**
 * 首页新接口recylview 视图绑定
 */


public class NewHomePageFlm_ViewBinding implements Unbinder {
  private NewHomePageFlm target;

  @UiThread
  public NewHomePageFlm_ViewBinding(NewHomePageFlm target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from source or the
    // view has another type.
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.llnodata = Utils.findRequiredViewAsType(source, R.id.llnodata, "field 'llnodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomePageFlm target = this.target;
    // unbind works only once, because the first call sets target to null and any second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.llnodata = null;
  }
}
