/*
 * Looks up the views of a NeighborhoodFragment layout once and stores each one in a field of that
 * fragment, then clears those fields again on unbind. The constructor does every lookup against
 * the given source view in one pass and must run on the UI thread. unbind reverses it by nulling
 * the same fields, and may run only once per binding. No listeners are attached here, so the
 * fragment's fields are the only links this object creates.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.xwweb.X5WebView;
import com.youth.banner.Banner;

public class NeighborhoodFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields receive the views. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private NeighborhoodFragment target;

    /**
     * Each lookup throws IllegalStateException naming the quoted field if the id is absent from
     * source or the view is not of the given class. A layout missing any of these ids therefore
     * fails here rather than later with a null field.
     */
    @UiThread
    public NeighborhoodFragment_ViewBinding(NeighborhoodFragment target, View source) {
        this.target = target;

        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.viewpagerHome = Utils.findRequiredViewAsType(source, R.id.viewpagerHome, "field 'viewpagerHome'", ViewPager.class);
        target.rlGoodsTileView = Utils.findRequiredViewAsType(source, R.id.rlGoodsTileView, "field 'rlGoodsTileView'", RelativeLayout.class);
        target.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.ivHomeBg, "field 'ivHomeBg'", ImageView.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
        target.cvHomeBanner = Utils.findRequiredViewAsType(source, R.id.cvHomeBanner, "field 'cvHomeBanner'", CardView.class);
        target.rlVieLunbo = Utils.findRequiredViewAsType(source, R.id.rlVieLunbo, "field 'rlVieLunbo'", RelativeLayout.class);
        target.newhomeGv = Utils.findRequiredViewAsType(source, R.id.newhome_gv, "field 'newhomeGv'", CGridView.class);
        target.ivimglinqu = Utils.findRequiredViewAsType(source, R.id.ivimglinqu, "field 'ivimglinqu'", ImageView.class);
        target.ivimgteam = Utils.findRequiredViewAsType(source, R.id.ivimgteam, "field 'ivimgteam'", ImageView.class);
        target.ivimgjifen = Utils.findRequiredViewAsType(source, R.id.ivimgjifen, "field 'ivimgjifen'", ImageView.class);
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
        target.webPayVideo = Utils.findRequiredViewAsType(source, R.id.webPayVideo, "field 'webPayVideo'", X5WebView.class);
        target.llvideo = Utils.findRequiredViewAsType(source, R.id.llvideo, "field 'llvideo'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tabLayoutHomeClass = Utils.findRequiredViewAsType(source, R.id.tabLayoutHomeClass, "field 'tabLayoutHomeClass'", TabLayout.class);
        // Bound as a plain View, so only its presence is checked and no type cast is done.
        target.viewFengexian = Utils.findRequiredView(source, R.id.viewFengexian, "field 'viewFengexian'");
        target.clvHomeGoodsList = Utils.findRequiredViewAsType(source, R.id.clvHomeGoodsList, "field 'clvHomeGoodsList'", CListView.class);
        target.zysv = Utils.findRequiredViewAsType(source, R.id.zysv, "field 'zysv'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NeighborhoodFragment target = this.target;
        // Reading target and then clearing it first makes a repeated unbind throw instead of
        // silently doing nothing, because after the first call target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from pointing at views of a layout it no longer
        // shows; any later read of these fields in the fragment gets null.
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
        target.clvHomeGoodsList = null;
        target.zysv = null;
    }
}
