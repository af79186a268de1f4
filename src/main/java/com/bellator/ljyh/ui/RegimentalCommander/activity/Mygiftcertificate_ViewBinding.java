/*
 * Connects the coupon screen's network-error layout and list view to their fields by id, throwing
 * if either is missing. unbind clears both fields and throws if it is called a second time.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class Mygiftcertificate_ViewBinding implements Unbinder {
  private Mygiftcertificate target;

  @UiThread
  public Mygiftcertificate_ViewBinding(Mygiftcertificate target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mygiftcertificate_ViewBinding(Mygiftcertificate target, View source) {
    this.target = target;

    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.lvyh = Utils.findRequiredViewAsType(source, R.id.lvyh, "field 'lvyh'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mygiftcertificate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.lvyh = null;
  }
}
