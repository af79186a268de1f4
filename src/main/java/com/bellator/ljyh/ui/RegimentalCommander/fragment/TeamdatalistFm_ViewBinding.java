/*
 * Binds the member list and the failed-network view onto TeamdatalistFm's fields, and nulls them
 * on unbind. Both lookups fail at bind time if an id is missing or has the wrong type. A second
 * unbind throws IllegalStateException because the stored target is already null.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class TeamdatalistFm_ViewBinding implements Unbinder {
    private TeamdatalistFm target;

    @UiThread
    public TeamdatalistFm_ViewBinding( TeamdatalistFm target, View source ) {
        this.target = target;

        target.teamdatalist = Utils.findRequiredViewAsType( source, R.id.teamdatalist, "field 'teamdatalist'", ListView.class );
        target.includeFailnetworkd = Utils.findRequiredViewAsType( source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamdatalistFm target = this.target;
        if (target == null) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // The target is cleared before the fields so any repeat unbind call fails on the check
        // above.
        this.target = null;

        target.teamdatalist = null;
        target.includeFailnetworkd = null;
    }
}
