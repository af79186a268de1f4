/*
 * Binds AftersaleproductsActivity's failure layout and list view by id. There are no click
 * handlers, so unbind only nulls the two fields. It throws IllegalStateException if called after
 * the bindings were already cleared.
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

public class AftersaleproductsActivity_ViewBinding implements Unbinder {
    private AftersaleproductsActivity target;

    @UiThread
    public AftersaleproductsActivity_ViewBinding(AftersaleproductsActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before this
        // binder is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AftersaleproductsActivity_ViewBinding(AftersaleproductsActivity target, View source) {
        this.target = target;

        // Required typed lookups: a missing id or another view class throws before the activity
        // uses these fields.
        target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
        target.includeListview = Utils.findRequiredViewAsType(source, R.id.includeListview, "field 'includeListview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AftersaleproductsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeFailnetworkd = null;
        target.includeListview = null;
    }
}
