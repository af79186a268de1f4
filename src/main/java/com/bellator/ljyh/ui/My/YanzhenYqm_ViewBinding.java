/*
 * Fills YanzhenYqm's seven view fields by id from an inflated view tree and clears them again on
 * unbind. Every lookup is required and typed, so a missing id or a view of another class throws
 * while the binder is being built, before any later field is set.
 */
package com.bellator.ljyh.ui.My;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class YanzhenYqm_ViewBinding implements Unbinder {
    private YanzhenYqm target;

    @UiThread
    public YanzhenYqm_ViewBinding(YanzhenYqm target) {
        // Uses the activity window's decor view as the search root, so the layout must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YanzhenYqm_ViewBinding(YanzhenYqm target, View source) {
        this.target = target;

        target.yqm = Utils.findRequiredViewAsType(source, R.id.yqm, "field 'yqm'", TextView.class);
        target.etinvited = Utils.findRequiredViewAsType(source, R.id.etinvited, "field 'etinvited'", TextView.class);
        target.rlinvited = Utils.findRequiredViewAsType(source, R.id.rlinvited, "field 'rlinvited'", RelativeLayout.class);
        target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", ImageView.class);
        target.teamname = Utils.findRequiredViewAsType(source, R.id.teamname, "field 'teamname'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YanzhenYqm target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target reference first means a second unbind hits the check above and
        // throws instead of clearing the fields twice.
        this.target = null;

        target.yqm = null;
        target.etinvited = null;
        target.rlinvited = null;
        target.headimg = null;
        target.teamname = null;
        target.phone = null;
        target.next = null;
    }
}
