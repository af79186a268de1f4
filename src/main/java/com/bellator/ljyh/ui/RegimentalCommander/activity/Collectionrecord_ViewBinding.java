/*
 * Binds the three views Collectionrecord uses (the claim count text, the record list and the
 * network-failure layout) to its fields by id, and clears them again in unbind. None of them gets
 * a click listener, so unbind only nulls fields. A second unbind throws IllegalStateException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class Collectionrecord_ViewBinding implements Unbinder {
  private Collectionrecord target;

  @UiThread
  public Collectionrecord_ViewBinding(Collectionrecord target) {
    // The activity's decor view is the search root, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Collectionrecord_ViewBinding(Collectionrecord target, View source) {
    this.target = target;

    target.tvlqnum = Utils.findRequiredViewAsType(source, R.id.tvlqnum, "field 'tvlqnum'", TextView.class);
    target.lvlq = Utils.findRequiredViewAsType(source, R.id.lvlq, "field 'lvlq'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collectionrecord target = this.target;
    // The target field doubles as the bound flag: unbind nulls it, which is how a repeated call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvlqnum = null;
    target.lvlq = null;
    target.includeFailnetworkd = null;
  }
}
