/*
 * Finds the shopping-home fragment's views inside a root view, stores each one in a field of the
 * fragment, and sends clicks on five image views to the fragment's single onViewClicked handler.
 * The constructor does every lookup and attaches every listener at once. unbind undoes this: it
 * clears the fragment's view fields and detaches the five listeners. The five clickable views are
 * also kept in this object's own fields, so unbind can still reach them after the fragment's
 * fields are nulled. Both steps are meant for the UI thread, and each instance can be unbound only
 * once.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.xwweb.X5WebView;
import com.youth.banner.Banner;

public class ScrviewHomesFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards, which is how a second unbind call is
     * detected.
     */
    private ScrviewHomesFragment target;

    /**
     * Each clickable view is kept here rather than read back from the fragment, because unbind
     * nulls the fragment's fields before it removes the listeners.
     */
    private View ivimglinquView;
    private View ivimgteamView;
    private View ivimgjifenView;
    private View zbimgView;
    private View infanhuiView;

    /**
     * Every id below must exist in source with a compatible type; otherwise Utils throws an
     * exception whose message quotes the field description, so renaming or retyping a view in the
     * layout breaks binding here.
     */
    @UiThread
    public ScrviewHomesFragment_ViewBinding(final ScrviewHomesFragment target, View source) {
        this.target = target;

        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.viewpagerHome = Utils.findRequiredViewAsType(source, R.id.viewpagerHome, "field 'viewpagerHome'", ViewPager.class);
        target.rlGoodsTileView = Utils.findRequiredViewAsType(source, R.id.rlGoodsTileView, "field 'rlGoodsTileView'", RelativeLayout.class);
        target.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.ivHomeBg, "field 'ivHomeBg'", ImageView.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
        target.cvHomeBanner = Utils.findRequiredViewAsType(source, R.id.cvHomeBanner, "field 'cvHomeBanner'", CardView.class);
        target.rlVieLunbo = Utils.findRequiredViewAsType(source, R.id.rlVieLunbo, "field 'rlVieLunbo'", RelativeLayout.class);
        target.newhomeGv = Utils.findRequiredViewAsType(source, R.id.newhome_gv, "field 'newhomeGv'", CGridView.class);
        // Clickable views are looked up as plain Views first, so the same object can be cast into
        // the fragment's field, remembered for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ivimglinqu, "field 'ivimglinqu' and method 'onViewClicked'");
        target.ivimglinqu = Utils.castView(view, R.id.ivimglinqu, "field 'ivimglinqu'", ImageView.class);
        ivimglinquView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to doClick; all five
        // handlers call the same onViewClicked, so that method has to branch on the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivimgteam, "field 'ivimgteam' and method 'onViewClicked'");
        target.ivimgteam = Utils.castView(view, R.id.ivimgteam, "field 'ivimgteam'", ImageView.class);
        ivimgteamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivimgjifen, "field 'ivimgjifen' and method 'onViewClicked'");
        target.ivimgjifen = Utils.castView(view, R.id.ivimgjifen, "field 'ivimgjifen'", ImageView.class);
        ivimgjifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
        target.webPayVideo = Utils.findRequiredViewAsType(source, R.id.webPayVideo, "field 'webPayVideo'", X5WebView.class);
        target.llvideo = Utils.findRequiredViewAsType(source, R.id.llvideo, "field 'llvideo'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tabLayoutHomeClass = Utils.findRequiredViewAsType(source, R.id.tabLayoutHomeClass, "field 'tabLayoutHomeClass'", TabLayout.class);
        // viewFengexian is only ever used as a plain View, so no cast is needed.
        target.viewFengexian = Utils.findRequiredView(source, R.id.viewFengexian, "field 'viewFengexian'");
        view = Utils.findRequiredView(source, R.id.zbimg, "field 'zbimg' and method 'onViewClicked'");
        target.zbimg = Utils.castView(view, R.id.zbimg, "field 'zbimg'", ImageView.class);
        zbimgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.infanhui, "field 'infanhui' and method 'onViewClicked'");
        target.infanhui = Utils.castView(view, R.id.infanhui, "field 'infanhui'", ImageView.class);
        infanhuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlfantop = Utils.findRequiredViewAsType(source, R.id.rlfantop, "field 'rlfantop'", RelativeLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.lvshoplist = Utils.findRequiredViewAsType(source, R.id.lvshoplist, "field 'lvshoplist'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScrviewHomesFragment target = this.target;
        // A second unbind fails here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before anything else marks this binding as used even if a
        // later step throws.
        this.target = null;

        // Nulling the fragment's fields releases the view tree, which is no longer valid after the
        // view is destroyed.
        target.appBar = null;
        target.viewpagerHome = null;
        target.rlGoodsTileView = null;
        target.ivHomeBg = null;
        target.homeBanner = null;
        target.cvHomeBanner = null;
        target.rlVieLunbo = null;
        target.newhomeGv = null;
        target.ivimglinqu = null;
        target.ivimgteam = null;
        target.ivimgjifen = null;
        target.tvtitle = null;
        target.webPayVideo = null;
        target.llvideo = null;
        target.llContent = null;
        target.tabLayoutHomeClass = null;
        target.viewFengexian = null;
        target.zbimg = null;
        target.infanhui = null;
        target.rlfantop = null;
        target.coordinator = null;
        target.lvshoplist = null;

        // Listener removal uses this object's copies; each listener refers to the fragment, so
        // leaving them attached would keep the fragment reachable from views that may outlive it.
        ivimglinquView.setOnClickListener(null);
        ivimglinquView = null;
        ivimgteamView.setOnClickListener(null);
        ivimgteamView = null;
        ivimgjifenView.setOnClickListener(null);
        ivimgjifenView = null;
        zbimgView.setOnClickListener(null);
        zbimgView = null;
        infanhuiView.setOnClickListener(null);
        infanhuiView = null;
    }
}
