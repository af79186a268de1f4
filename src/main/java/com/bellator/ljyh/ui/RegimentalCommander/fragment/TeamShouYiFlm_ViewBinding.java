/*
 * Binds six views from the fragment's inflated layout onto the fragment's fields and clears them
 * again on unbind. The constructor fills each field with findRequiredViewAsType, which fails at
 * bind time if an id is missing or has the wrong view type. Unbind works once: it nulls the stored
 * target first, so a second call hits the null check and throws IllegalStateException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class TeamShouYiFlm_ViewBinding implements Unbinder {
    private TeamShouYiFlm target;

    @UiThread
    public TeamShouYiFlm_ViewBinding( TeamShouYiFlm target, View source ) {
        this.target = target;

        target.etSearchContent = Utils.findRequiredViewAsType( source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class );
        target.lvtteamsy = Utils.findRequiredViewAsType( source, R.id.lvtteamsy, "field 'lvtteamsy'", ListView.class );
        target.teamnum = Utils.findRequiredViewAsType( source, R.id.teamnum, "field 'teamnum'", TextView.class );
        target.teamorder = Utils.findRequiredViewAsType( source, R.id.teamorder, "field 'teamorder'", TextView.class );
        target.teamsy = Utils.findRequiredViewAsType( source, R.id.teamsy, "field 'teamsy'", TextView.class );
        target.llSearch = Utils.findRequiredViewAsType( source, R.id.llSearch, "field 'llSearch'", LinearLayout.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamShouYiFlm target = this.target;
        if (target == null) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // The target is dropped before its fields are cleared, so any later unbind call fails fast
        // instead of clearing fields again.
        this.target = null;

        target.etSearchContent = null;
        target.lvtteamsy = null;
        target.teamnum = null;
        target.teamorder = null;
        target.teamsy = null;
        target.llSearch = null;
    }
}
