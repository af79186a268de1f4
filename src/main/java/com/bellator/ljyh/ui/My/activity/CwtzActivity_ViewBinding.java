/*
 * Wires the views of an activity's layout into fields of a CwtzActivity and sends clicks on nine
 * of them to its single onViewClicked method. The constructor looks up each view by resource id
 * under a root view and stores it in the matching activity field. For each of the nine clickable
 * views it also keeps the view in one of its own fields so that unbind can later remove the
 * listener. The constructor runs first and unbind runs once afterwards, both on the UI thread. A
 * second unbind throws.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;
import com.youth.banner.Banner;

public class CwtzActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is also how a repeated unbind is
     * detected.
     */
    private CwtzActivity target;

    /**
     * Each of these nine fields holds one view that received a click listener in the constructor.
     * They stay reachable here after the activity's fields are cleared, so unbind can detach the
     * listeners. Names are used as they stand.
     */
    private View view2131297544;
    private View view2131297969;
    private View view2131296796;
    private View view2131298152;
    private View view2131296860;
    private View view2131296887;
    private View view2131296903;
    private View view2131296924;
    private View view2131296961;

    /**
     * Uses the window's decor view as the lookup root. The layout containing all the ids below
     * must already be attached, or the first required lookup fails.
     */
    @UiThread
    public CwtzActivity_ViewBinding(CwtzActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id or a view of the wrong class throws, and the quoted
     * description names the field in the error. Fields assigned before the failure stay set on the
     * target.
     */
    @UiThread
    public CwtzActivity_ViewBinding(final CwtzActivity target, View source) {
        this.target = target;

        View view;
        // Finds and casts in one step. These views are only exposed to the activity and get no
        // listener.
        target.clvCwtzGoods = Utils.findRequiredViewAsType(source, R.id.clvCwtzGoods, "field 'clvCwtzGoods'", CListView.class);
        target.bannerCwtzDetalis = Utils.findRequiredViewAsType(source, R.id.bannerCwtzDetalis, "field 'bannerCwtzDetalis'", Banner.class);
        target.tvNewsUserCwtzGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsUserCwtzGoodsTitle, "field 'tvNewsUserCwtzGoodsTitle'", TextView.class);
        target.tvNewsUserCwtzGoodsContent = Utils.findRequiredViewAsType(source, R.id.tvNewsUserCwtzGoodsContent, "field 'tvNewsUserCwtzGoodsContent'", TextView.class);
        target.ivNewsUserCwtzGoodsImage = Utils.findRequiredViewAsType(source, R.id.ivNewsUserCwtzGoodsImage, "field 'ivNewsUserCwtzGoodsImage'", ImageView.class);
        // Clickable views follow a fixed pattern: find as a plain View, cast into the activity
        // field, remember the raw view locally, then attach a listener.
        view = Utils.findRequiredView(source, R.id.rlNewsUserGoods, "field 'rlNewsUserGoods' and method 'onViewClicked'");
        target.rlNewsUserGoods = Utils.castView(view, R.id.rlNewsUserGoods, "field 'rlNewsUserGoods'", RelativeLayout.class);
        view2131297544 = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before the previous click's
        // re-enable has been posted. A fast double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine clickable views call the same method with the clicked view. The
                // activity has to tell them apart itself, typically by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLijichengweituanzhang, "field 'tvLijichengweituanzhang' and method 'onViewClicked'");
        target.tvLijichengweituanzhang = Utils.castView(view, R.id.tvLijichengweituanzhang, "field 'tvLijichengweituanzhang'", TextView.class);
        view2131297969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener here. Only the field is filled, so clicks on this view are not routed to the
        // activity.
        target.ivteam = Utils.findRequiredViewAsType(source, R.id.ivteam, "field 'ivteam'", ImageView.class);
        target.llViewLunbotu = Utils.findRequiredViewAsType(source, R.id.llViewLunbotu, "field 'llViewLunbotu'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivCwtzActivityBack, "field 'ivCwtzActivityBack' and method 'onViewClicked'");
        target.ivCwtzActivityBack = Utils.castView(view, R.id.ivCwtzActivityBack, "field 'ivCwtzActivityBack'", ImageView.class);
        view2131296796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvback, "field 'tvback' and method 'onViewClicked'");
        target.tvback = Utils.castView(view, R.id.tvback, "field 'tvback'", TextView.class);
        view2131298152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTopImage, "field 'ivTopImage' and method 'onViewClicked'");
        target.ivTopImage = Utils.castView(view, R.id.ivTopImage, "field 'ivTopImage'", ImageView.class);
        view2131296860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTzPrice = Utils.findRequiredViewAsType(source, R.id.tvTzPrice, "field 'tvTzPrice'", TextView.class);
        target.ivspimg = Utils.findRequiredViewAsType(source, R.id.ivspimg, "field 'ivspimg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'onViewClicked'");
        target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
        view2131296887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivfx, "field 'ivfx' and method 'onViewClicked'");
        target.ivfx = Utils.castView(view, R.id.ivfx, "field 'ivfx'", ImageView.class);
        view2131296903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivljyx, "field 'ivljyx' and method 'onViewClicked'");
        target.ivljyx = Utils.castView(view, R.id.ivljyx, "field 'ivljyx'", ImageView.class);
        view2131296924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlhd = Utils.findRequiredViewAsType(source, R.id.rlhd, "field 'rlhd'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivyq, "field 'ivyq' and method 'onViewClicked'");
        target.ivyq = Utils.castView(view, R.id.ivyq, "field 'ivyq'", ImageView.class);
        view2131296961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three lookups bind the title area and the scroll container. These are plain
        // field assignments, as with the other non-clickable views.
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
        target.rltitle = Utils.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
        target.slScrollView = Utils.findRequiredViewAsType(source, R.id.slScrollView, "field 'slScrollView'", ScrollView.class);
    }

    /**
     * Undoes the constructor's work. It clears all twenty-two activity fields and removes the nine
     * click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        CwtzActivity target = this.target;
        // A second call lands here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding as cleared before the rest runs, so any later call fails at the check
        // above.
        this.target = null;

        // Dropping these references lets the views be collected, even if the activity object
        // itself outlives its layout.
        target.clvCwtzGoods = null;
        target.bannerCwtzDetalis = null;
        target.tvNewsUserCwtzGoodsTitle = null;
        target.tvNewsUserCwtzGoodsContent = null;
        target.ivNewsUserCwtzGoodsImage = null;
        target.rlNewsUserGoods = null;
        target.tvLijichengweituanzhang = null;
        target.ivteam = null;
        target.llViewLunbotu = null;
        target.ivCwtzActivityBack = null;
        target.tvback = null;
        target.ivTopImage = null;
        target.tvTzPrice = null;
        target.ivspimg = null;
        target.ivback = null;
        target.ivfx = null;
        target.ivljyx = null;
        target.rlhd = null;
        target.ivyq = null;
        target.tvtitle = null;
        target.rltitle = null;
        target.slScrollView = null;

        // Each anonymous listener holds the activity through the captured target. Clearing it on
        // the view stops a view that outlives the activity from keeping the activity reachable.
        // The field is nulled afterwards so this binding holds no views either.
        view2131297544.setOnClickListener(null);
        view2131297544 = null;
        view2131297969.setOnClickListener(null);
        view2131297969 = null;
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131298152.setOnClickListener(null);
        view2131298152 = null;
        view2131296860.setOnClickListener(null);
        view2131296860 = null;
        view2131296887.setOnClickListener(null);
        view2131296887 = null;
        view2131296903.setOnClickListener(null);
        view2131296903 = null;
        view2131296924.setOnClickListener(null);
        view2131296924 = null;
        view2131296961.setOnClickListener(null);
        view2131296961 = null;
    }
}
