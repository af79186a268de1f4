/*
 * Connects DiscountRecordActivity's two total labels, its record list and its network-failure
 * layout to the activity's fields, and nulls them in unbind. The activity may use these fields
 * only between construction and unbind.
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

/**
 * Binds DiscountRecordActivity's views.
 */
public class DiscountRecordActivity_ViewBinding implements Unbinder {
  private DiscountRecordActivity target;

  @UiThread
  public DiscountRecordActivity_ViewBinding(DiscountRecordActivity target) {
    // Binds against the window's decor view, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountRecordActivity_ViewBinding(final DiscountRecordActivity target, View source) {
    this.target = target;

    // Ids and field names match exactly, including the capitalised Accumulatedwithdrawal. A
    // missing id throws IllegalStateException naming the field.
    target.Accumulatedwithdrawal = Utils.findRequiredViewAsType(source, R.id.Accumulatedwithdrawal, "field 'Accumulatedwithdrawal'", TextView.class);
    target.Accumulatedincome = Utils.findRequiredViewAsType(source, R.id.Accumulatedincome, "field 'Accumulatedincome'", TextView.class);
    target.lvDiscountRecord = Utils.findRequiredViewAsType(source, R.id.lvDiscountRecord, "field 'lvDiscountRecord'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountRecordActivity target = this.target;
    // A second unbind throws here and never reaches the field writes below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Accumulatedwithdrawal = null;
    target.Accumulatedincome = null;
    target.lvDiscountRecord = null;
    target.includeFailnetworkd = null;
  }
}
