/*
 * Connects a NewHomeFragment to its layout. The constructor finds each required view in source and
 * stores it in a fragment field. For the clickable views it also attaches a debounced listener
 * that forwards the click to the fragment's single onViewClicked method. Each clickable view is
 * kept in a field of this binding as well, so that unbind can detach its listener. Construction
 * must happen on the UI thread before the fragment reads any bound field; unbind then nulls the
 * fragment fields, removes every listener, and may run only once.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.AutoPollRecyclerView;
import com.bellator.ljyh.view.Banner;
import com.bellator.ljyh.view.CGridView;

public class NewHomeFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a null here means the bindings are already gone and a second
     * unbind throws.
     */
    private NewHomeFragment target;

    /**
     * These fields keep a reference to each view that got a click listener, one field per
     * listener. This lets unbind reach the view after the fragment's own field has already been
     * nulled.
     */
    private View view2131297724;
    private View view2131297726;
    private View view2131297725;
    private View view2131297722;
    private View view2131296788;
    private View view2131296790;
    private View view2131296789;
    private View view2131296787;
    private View view2131297182;
    private View view2131297719;
    private View view2131296916;
    private View view2131296919;
    private View view2131296918;
    private View view2131296903;
    private View view2131296957;
    private View view2131296904;
    private View view2131296937;
    private View view2131296956;
    private View view2131296641;
    private View view2131296610;
    private View view2131296776;
    private View view2131296756;

    /**
     * target is final because every anonymous listener below captures it. The listeners call the
     * fragment directly rather than through this.target, so they keep working until unbind removes
     * them.
     */
    @UiThread
    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        this.target = target;

        // tabLayoutHomeClass, viewpagerHome and appBar are plain typed lookups with no click
        // handling; a missing id or wrong type throws IllegalStateException naming the field.
        target.tabLayoutHomeClass = Utils.findRequiredViewAsType(source, R.id.tabLayoutHomeClass, "field 'tabLayoutHomeClass'", TabLayout.class);
        target.viewpagerHome = Utils.findRequiredViewAsType(source, R.id.viewpagerHome, "field 'viewpagerHome'", ViewPager.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        // One local slot is reused for every clickable view: find it, cast it, record it, attach
        // the listener, then move on to the next.
        View view;
        // The description names both the field and the click method, so the exception for a
        // missing id points at both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.selectone, "field 'selectone' and method 'onViewClicked'");
        // castView throws IllegalStateException, naming the field in the message, if the found
        // view is not a TextView.
        target.selectone = Utils.castView(view, R.id.selectone, "field 'selectone'", TextView.class);
        view2131297724 = view;
        // DebouncingOnClickListener drops any click that arrives before the re-enable it posts to
        // the main thread after an accepted click has run. That gate is shared by all such
        // listeners, so two quick taps on different views here deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this class feeds the same handler, so onViewClicked has
                // to tell them apart by p0, the view that was clicked.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selecttwo, "field 'selecttwo' and method 'onViewClicked'");
        target.selecttwo = Utils.castView(view, R.id.selecttwo, "field 'selecttwo'", TextView.class);
        view2131297726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectthree, "field 'selectthree' and method 'onViewClicked'");
        target.selectthree = Utils.castView(view, R.id.selectthree, "field 'selectthree'", TextView.class);
        view2131297725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectfour, "field 'selectfour' and method 'onViewClicked'");
        target.selectfour = Utils.castView(view, R.id.selectfour, "field 'selectfour'", TextView.class);
        view2131297722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.isselectone, "field 'isselectone' and method 'onViewClicked'");
        target.isselectone = Utils.castView(view, R.id.isselectone, "field 'isselectone'", TextView.class);
        view2131296788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.isselecttwo, "field 'isselecttwo' and method 'onViewClicked'");
        target.isselecttwo = Utils.castView(view, R.id.isselecttwo, "field 'isselecttwo'", TextView.class);
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.isselectthree, "field 'isselectthree' and method 'onViewClicked'");
        target.isselectthree = Utils.castView(view, R.id.isselectthree, "field 'isselectthree'", TextView.class);
        view2131296789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.isselectfour, "field 'isselectfour' and method 'onViewClicked'");
        target.isselectfour = Utils.castView(view, R.id.isselectfour, "field 'isselectfour'", TextView.class);
        view2131296787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a listener get no entry among the view fields, since unbind has
        // nothing to detach from them.
        target.lllable = Utils.findRequiredViewAsType(source, R.id.lllable, "field 'lllable'", LinearLayout.class);
        target.llhometitletop = Utils.findRequiredViewAsType(source, R.id.llhometitletop, "field 'llhometitletop'", RelativeLayout.class);
        // llsearch and searchtop are both LinearLayouts routed to onViewClicked, so a tap on
        // either search area reaches the same method and can be told apart only by id.
        view = Utils.findRequiredView(source, R.id.llsearch, "field 'llsearch' and method 'onViewClicked'");
        target.llsearch = Utils.castView(view, R.id.llsearch, "field 'llsearch'", LinearLayout.class);
        view2131297182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchtop, "field 'searchtop' and method 'onViewClicked'");
        target.searchtop = Utils.castView(view, R.id.searchtop, "field 'searchtop'", LinearLayout.class);
        view2131297719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llxx = Utils.findRequiredViewAsType(source, R.id.llxx, "field 'llxx'", LinearLayout.class);
        target.shoplb = Utils.findRequiredViewAsType(source, R.id.shoplb, "field 'shoplb'", AutoPollRecyclerView.class);
        // banner is the app's own Banner class from the imports, not the library one.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // ScBanner needs the fully qualified library Banner type because the simple name Banner
        // already refers to the app's class in this file, so the two fields hold different types.
        target.ScBanner = Utils.findRequiredViewAsType(source, R.id.ScBanner, "field 'ScBanner'", com.youth.banner.Banner.class);
        view = Utils.findRequiredView(source, R.id.ivimgone, "field 'ivimgone' and method 'onViewClicked'");
        target.ivimgone = Utils.castView(view, R.id.ivimgone, "field 'ivimgone'", ImageView.class);
        view2131296916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivimgtwo, "field 'ivimgtwo' and method 'onViewClicked'");
        target.ivimgtwo = Utils.castView(view, R.id.ivimgtwo, "field 'ivimgtwo'", ImageView.class);
        view2131296919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivimgthree, "field 'ivimgthree' and method 'onViewClicked'");
        target.ivimgthree = Utils.castView(view, R.id.ivimgthree, "field 'ivimgthree'", ImageView.class);
        view2131296918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newhomeGv = Utils.findRequiredViewAsType(source, R.id.newhome_gv, "field 'newhomeGv'", CGridView.class);
        // ivfx and ivfx1 are separate views with separate ids, as are ivxx and ivxx1. Each gets
        // its own listener, and all of them reach the same handler.
        view = Utils.findRequiredView(source, R.id.ivfx, "field 'ivfx' and method 'onViewClicked'");
        target.ivfx = Utils.castView(view, R.id.ivfx, "field 'ivfx'", ImageView.class);
        view2131296903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llmiaosha and ivrl1 get no listener, while the ivrl, ivxx and ivfx views bound next to
        // them do.
        target.llmiaosha = Utils.findRequiredViewAsType(source, R.id.llmiaosha, "field 'llmiaosha'", LinearLayout.class);
        target.ivrl1 = Utils.findRequiredViewAsType(source, R.id.ivrl1, "field 'ivrl1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivxx1, "field 'ivxx1' and method 'onViewClicked'");
        target.ivxx1 = Utils.castView(view, R.id.ivxx1, "field 'ivxx1'", ImageView.class);
        view2131296957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivfx1, "field 'ivfx1' and method 'onViewClicked'");
        target.ivfx1 = Utils.castView(view, R.id.ivfx1, "field 'ivfx1'", ImageView.class);
        view2131296904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivrl, "field 'ivrl' and method 'onViewClicked'");
        target.ivrl = Utils.castView(view, R.id.ivrl, "field 'ivrl'", ImageView.class);
        view2131296937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivxx, "field 'ivxx' and method 'onViewClicked'");
        target.ivxx = Utils.castView(view, R.id.ivxx, "field 'ivxx'", ImageView.class);
        view2131296956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ettopSearch and etSearch are cast only to TextView, which also accepts any subclass of
        // it in the layout. A tap on either one reaches onViewClicked like the other clickable
        // views.
        view = Utils.findRequiredView(source, R.id.ettopSearch, "field 'ettopSearch' and method 'onViewClicked'");
        target.ettopSearch = Utils.castView(view, R.id.ettopSearch, "field 'ettopSearch'", TextView.class);
        view2131296641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", TextView.class);
        view2131296610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mCountdownViewTime takes the CountdownView class from the countdown library; no listener
        // is attached to it here.
        target.mCountdownViewTime = Utils.findRequiredViewAsType(source, R.id.mCountdownViewTime, "field 'mCountdownViewTime'", CountdownView.class);
        target.llxx1 = Utils.findRequiredViewAsType(source, R.id.llxx1, "field 'llxx1'", LinearLayout.class);
        target.lldjs = Utils.findRequiredViewAsType(source, R.id.lldjs, "field 'lldjs'", LinearLayout.class);
        target.rlfantop = Utils.findRequiredViewAsType(source, R.id.rlfantop, "field 'rlfantop'", RelativeLayout.class);
        // infanhui is an ImageView wired to the same handler, while rlfantop just above it is only
        // looked up.
        view = Utils.findRequiredView(source, R.id.infanhui, "field 'infanhui' and method 'onViewClicked'");
        target.infanhui = Utils.castView(view, R.id.infanhui, "field 'infanhui'", ImageView.class);
        view2131296776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llContent and the four llselect layouts are looked up without listeners; the clickable
        // select and isselect TextViews are separate views.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivzs = Utils.findRequiredViewAsType(source, R.id.ivzs, "field 'ivzs'", ImageView.class);
        target.llshopgg = Utils.findRequiredViewAsType(source, R.id.llshopgg, "field 'llshopgg'", LinearLayout.class);
        target.llselectone = Utils.findRequiredViewAsType(source, R.id.llselectone, "field 'llselectone'", LinearLayout.class);
        target.llselecttwo = Utils.findRequiredViewAsType(source, R.id.llselecttwo, "field 'llselecttwo'", LinearLayout.class);
        target.llselectthree = Utils.findRequiredViewAsType(source, R.id.llselectthree, "field 'llselectthree'", LinearLayout.class);
        target.llselectfour = Utils.findRequiredViewAsType(source, R.id.llselectfour, "field 'llselectfour'", LinearLayout.class);
        // view1, view2 and view3 are taken as plain View, so only their presence in the layout is
        // checked.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        // hometv is cast to ImageView, and castView throws if the layout puts another kind of view
        // under this id.
        view = Utils.findRequiredView(source, R.id.hometv, "field 'hometv' and method 'onViewClicked'");
        target.hometv = Utils.castView(view, R.id.hometv, "field 'hometv'", ImageView.class);
        view2131296756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These are the last two lookups; only once the constructor returns are all the fragment
        // fields listed here set.
        target.cvLiveImage = Utils.findRequiredViewAsType(source, R.id.cvLiveImage, "field 'cvLiveImage'", CardView.class);
        target.cvHomeBanner = Utils.findRequiredViewAsType(source, R.id.cvHomeBanner, "field 'cvHomeBanner'", CardView.class);
    }

    /**
     * A subclass that overrides this must call super so the fields and listeners still get
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewHomeFragment target = this.target;
        // A second call finds target null and throws. target is cleared before the fields, so even
        // a failure below leaves the binding marked as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every fragment field set in the constructor is nulled, including those without
        // listeners, so the fragment no longer refers to this layout's views.
        target.tabLayoutHomeClass = null;
        target.viewpagerHome = null;
        target.appBar = null;
        target.selectone = null;
        target.selecttwo = null;
        target.selectthree = null;
        target.selectfour = null;
        target.isselectone = null;
        target.isselecttwo = null;
        target.isselectthree = null;
        target.isselectfour = null;
        target.lllable = null;
        target.llhometitletop = null;
        target.llsearch = null;
        target.searchtop = null;
        target.llxx = null;
        target.shoplb = null;
        target.banner = null;
        target.ScBanner = null;
        target.ivimgone = null;
        target.ivimgtwo = null;
        target.ivimgthree = null;
        target.newhomeGv = null;
        target.ivfx = null;
        target.llmiaosha = null;
        target.ivrl1 = null;
        target.ivxx1 = null;
        target.ivfx1 = null;
        target.ivrl = null;
        target.ivxx = null;
        target.ettopSearch = null;
        target.etSearch = null;
        target.mCountdownViewTime = null;
        target.llxx1 = null;
        target.lldjs = null;
        target.rlfantop = null;
        target.infanhui = null;
        target.llContent = null;
        target.ivzs = null;
        target.llshopgg = null;
        target.llselectone = null;
        target.llselecttwo = null;
        target.llselectthree = null;
        target.llselectfour = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.hometv = null;
        target.cvLiveImage = null;
        target.cvHomeBanner = null;

        // Each stored view drops its listener, and with it the captured fragment reference, so a
        // view that outlives the unbind no longer calls into the fragment. These calls assume
        // every stored view is non-null, which holds because the constructor either sets all of
        // them or throws.
        view2131297724.setOnClickListener(null);
        view2131297724 = null;
        view2131297726.setOnClickListener(null);
        view2131297726 = null;
        view2131297725.setOnClickListener(null);
        view2131297725 = null;
        view2131297722.setOnClickListener(null);
        view2131297722 = null;
        view2131296788.setOnClickListener(null);
        view2131296788 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131296789.setOnClickListener(null);
        view2131296789 = null;
        view2131296787.setOnClickListener(null);
        view2131296787 = null;
        view2131297182.setOnClickListener(null);
        view2131297182 = null;
        view2131297719.setOnClickListener(null);
        view2131297719 = null;
        view2131296916.setOnClickListener(null);
        view2131296916 = null;
        view2131296919.setOnClickListener(null);
        view2131296919 = null;
        view2131296918.setOnClickListener(null);
        view2131296918 = null;
        view2131296903.setOnClickListener(null);
        view2131296903 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131296904.setOnClickListener(null);
        view2131296904 = null;
        view2131296937.setOnClickListener(null);
        view2131296937 = null;
        view2131296956.setOnClickListener(null);
        view2131296956 = null;
        view2131296641.setOnClickListener(null);
        view2131296641 = null;
        view2131296610.setOnClickListener(null);
        view2131296610 = null;
        view2131296776.setOnClickListener(null);
        view2131296776 = null;
        // This removes the last listener; every field of this binding is now null, so the object
        // holds nothing and cannot be reused.
        view2131296756.setOnClickListener(null);
        view2131296756 = null;
    }
}
