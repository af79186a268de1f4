/*
 * Binds LookLogisticsActivity's three TextViews and its ListView by id, with no click handling.
 * unbind() clears the four fields and only works once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Binds LookLogisticsActivity's views.
 */
public class LookLogisticsActivity_ViewBinding implements Unbinder {
  private LookLogisticsActivity target;

  @UiThread
  public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target) {
    // Uses the decor view as root, so the activity's layout must already be inflated into its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookLogisticsActivity_ViewBinding(final LookLogisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that message.
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tvLogisticsInfo, "field 'tvLogisticsInfo'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tvLogisticsName, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tvLogisticsNumber, "field 'tvLogisticsNumber'", TextView.class);
    target.lvLogistics = Utils.findRequiredViewAsType(source, R.id.lvLogistics, "field 'lvLogistics'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookLogisticsActivity target = this.target;
    // A repeated unbind() throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogisticsInfo = null;
    target.tvLogisticsName = null;
    target.tvLogisticsNumber = null;
    target.lvLogistics = null;
  }
}
