/*
 * Butter Knife binding for RecordsActivity. It fills the activity's five bound view fields from
 * the layout and clears them again in unbind.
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
import com.bellator.ljyh.view.ClassThisHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordsActivity_ViewBinding implements Unbinder {
    private RecordsActivity target;

    @UiThread
    public RecordsActivity_ViewBinding(RecordsActivity target) {
        // With no view given, it looks views up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordsActivity_ViewBinding(RecordsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout lacking any of these views fails here.
        target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
        target.lvjlu = Utils.findRequiredViewAsType(source, R.id.lvjlu, "field 'lvjlu'", ListView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassThisHeader.class);
        target.refreshflmLayoutxiaofei = Utils.findRequiredViewAsType(source, R.id.refreshflmLayoutxiaofei, "field 'refreshflmLayoutxiaofei'", SmartRefreshLayout.class);
        target.tvsj = Utils.findRequiredViewAsType(source, R.id.tvsj, "field 'tvsj'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordsActivity target = this.target;
        // target is nulled first, so a second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeFailnetworkd = null;
        target.lvjlu = null;
        target.header = null;
        target.refreshflmLayoutxiaofei = null;
        target.tvsj = null;
    }
}
