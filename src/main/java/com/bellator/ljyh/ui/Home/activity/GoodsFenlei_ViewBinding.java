/*
 * Binds a GoodsFenlei screen to its list, grid, search and network-failure views, and sends clicks
 * on two of them to target.onViewClicked(View) through debounced listeners. unbind clears the
 * screen's view fields, then detaches the listeners, and throws if it is called a second time.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class GoodsFenlei_ViewBinding implements Unbinder {
    private GoodsFenlei target;

    @UiThread
    public GoodsFenlei_ViewBinding(GoodsFenlei target) {
        // Uses the window's decor view as the search root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsFenlei_ViewBinding(final GoodsFenlei target, View source) {
        this.target = target;
        target.goods_fenlei = Utils.findRequiredViewAsType(source, R.id.goods_fenlei, "field 'goods_fenlei'", ListView.class);
        target.rlsearch = Utils.findRequiredViewAsType(source, R.id.rlsearch, "field 'rlsearch'", RelativeLayout.class);
        View view;
        // Found once and then cast, because this view serves both a field and the click method.
        // Its reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.llSearchQX, "field 'llSearchQX' and method 'onViewClicked'");
        target.llSearchQX = Utils.castView(view, R.id.llSearchQX, "field 'llSearchQX'", LinearLayout.class);
        llSearchQXView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gvpermanent = Utils.findRequiredViewAsType(source, R.id.gvpermanent, "field 'gvpermanent'", GridView.class);
        // Bound as a TextView and made clickable. Taps on it go to onViewClicked, like taps on the
        // other clickable view.
        view = Utils.findRequiredView(source, R.id.etSearchContent, "field 'etSearchContent' and method 'onViewClicked'");
        target.etSearchContent = Utils.castView(view, R.id.etSearchContent, "field 'etSearchContent'", TextView.class);
        etSearchContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing include or a different root class here throws IllegalStateException before the
        // binding finishes.
        target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsFenlei target = this.target;
        // A repeat call throws, because the marker was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goods_fenlei = null;
        target.rlsearch = null;
        target.llSearchQX = null;
        target.gvpermanent = null;
        target.etSearchContent = null;
        target.includeFailnetworkd = null;

        // Removing the listeners drops the captured target, so the views no longer keep the screen
        // reachable.
        llSearchQXView.setOnClickListener(null);
        llSearchQXView = null;
        etSearchContentView.setOnClickListener(null);
        etSearchContentView = null;
    }

    private View llSearchQXView;
    private View etSearchContentView;
}
