/*
 * Binds the tab-menu fragment's views and wires the three tab rows to its onViewClicked. The
 * clickable rows are first found as plain views, then cast and stored. Each one gets a ButterKnife
 * DebouncingOnClickListener, which ignores repeated clicks that arrive before the first one is
 * handled. The same views are also kept in private fields so unbind can detach those listeners.
 * Unbind clears every bound field and all three listeners, and throws if it is called a second
 * time.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

public class TeamdataFragment_ViewBinding implements Unbinder {
    private TeamdataFragment target;

    /**
     * References kept only so unbind can remove the click listeners from exactly the views that
     * received them.
     */
    private View view2131297204;
    private View view2131297129;
    private View view2131297151;

    @UiThread
    public TeamdataFragment_ViewBinding( final TeamdataFragment target, View source ) {
        this.target = target;

        View view;
        // The row is looked up as a generic View first because it needs both a typed field and a
        // listener; the error text names both uses.
        view = Utils.findRequiredView( source, R.id.llteam, "field 'llteam' and method 'onViewClicked'" );
        target.llteam = Utils.castView( view, R.id.llteam, "field 'llteam'", LinearLayout.class );
        view2131297204 = view;
        // The listener is anonymous and calls through the final target, so it holds the fragment
        // for as long as the listener stays set on the view.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onViewClicked( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.llgaoteam, "field 'llgaoteam' and method 'onViewClicked'" );
        target.llgaoteam = Utils.castView( view, R.id.llgaoteam, "field 'llgaoteam'", LinearLayout.class );
        view2131297129 = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onViewClicked( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.lljunteam, "field 'lljunteam' and method 'onViewClicked'" );
        target.lljunteam = Utils.castView( view, R.id.lljunteam, "field 'lljunteam'", LinearLayout.class );
        view2131297151 = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onViewClicked( p0 );
            }
        } );
        target.vpMainView = Utils.findRequiredViewAsType( source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class );
        target.tvteamnum = Utils.findRequiredViewAsType( source, R.id.tvteamnum, "field 'tvteamnum'", TextView.class );
        // The underline views are stored as plain View, so they need no cast, unlike the TextView
        // and LinearLayout fields.
        target.teamview = Utils.findRequiredView( source, R.id.teamview, "field 'teamview'" );
        target.tvgaoteamnum = Utils.findRequiredViewAsType( source, R.id.tvgaoteamnum, "field 'tvgaoteamnum'", TextView.class );
        target.tvgaoteamview = Utils.findRequiredView( source, R.id.tvgaoteamview, "field 'tvgaoteamview'" );
        target.tvjunteamnum = Utils.findRequiredViewAsType( source, R.id.tvjunteamnum, "field 'tvjunteamnum'", TextView.class );
        target.tvjunview = Utils.findRequiredView( source, R.id.tvjunview, "field 'tvjunview'" );
        target.tvteamtitle = Utils.findRequiredViewAsType( source, R.id.tvteamtitle, "field 'tvteamtitle'", TextView.class );
        target.tvgaotitle = Utils.findRequiredViewAsType( source, R.id.tvgaotitle, "field 'tvgaotitle'", TextView.class );
        target.tvjuntitle = Utils.findRequiredViewAsType( source, R.id.tvjuntitle, "field 'tvjuntitle'", TextView.class );
        target.llteammenu = Utils.findRequiredViewAsType( source, R.id.llteammenu, "field 'llteammenu'", LinearLayout.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamdataFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Nulling the target first makes a repeated unbind throw instead of touching cleared
        // fields.
        this.target = null;

        target.llteam = null;
        target.llgaoteam = null;
        target.lljunteam = null;
        target.vpMainView = null;
        target.tvteamnum = null;
        target.teamview = null;
        target.tvgaoteamnum = null;
        target.tvgaoteamview = null;
        target.tvjunteamnum = null;
        target.tvjunview = null;
        target.tvteamtitle = null;
        target.tvgaotitle = null;
        target.tvjuntitle = null;
        target.llteammenu = null;

        // Removing the listeners breaks the reference from each view back to the fragment, so a
        // view that outlives the binding no longer holds it.
        view2131297204.setOnClickListener( null );
        view2131297204 = null;
        view2131297129.setOnClickListener( null );
        view2131297129 = null;
        view2131297151.setOnClickListener( null );
        view2131297151 = null;
    }
}
