/*
 * Binds AddressSearch's seven view fields by id and wires the closing view llSearchQX and the
 * clear-history link tvDelSearchLssu to its onViewClicked. The binder also keeps the two clickable
 * views in its own fields, because unbind must detach their listeners after the target's fields
 * have been nulled. Lookups are required, so a missing id or a wrong view class throws during
 * construction.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.bellator.ljyh.R;

public class AddressSearch_ViewBinding implements Unbinder {
    private AddressSearch target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View llSearchQXView;
    private View tvDelSearchLssuView;

    @UiThread
    public AddressSearch_ViewBinding(AddressSearch target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressSearch_ViewBinding(final AddressSearch target, View source) {
        this.target = target;

        View view;
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
        // Looked up untyped first because the same view is needed both for the field cast and for
        // attaching the listener.
        view = Utils.findRequiredView(source, R.id.llSearchQX, "field 'llSearchQX' and method 'onViewClicked'");
        target.llSearchQX = Utils.castView(view, R.id.llSearchQX, "field 'llSearchQX'", LinearLayout.class);
        llSearchQXView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable
        // runnable has run on the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDelSearchLssu, "field 'tvDelSearchLssu' and method 'onViewClicked'");
        target.tvDelSearchLssu = Utils.castView(view, R.id.tvDelSearchLssu, "field 'tvDelSearchLssu'", TextView.class);
        tvDelSearchLssuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llSearchLssu = Utils.findRequiredViewAsType(source, R.id.llSearchLssu, "field 'llSearchLssu'", RelativeLayout.class);
        target.lvSeacrData = Utils.findRequiredViewAsType(source, R.id.lvSeacrData, "field 'lvSeacrData'", LabelsView.class);
        // Plain View field, so no cast is needed.
        target.viewSearchZw = Utils.findRequiredView(source, R.id.viewSearchZw, "field 'viewSearchZw'");
        target.llsearch = Utils.findRequiredViewAsType(source, R.id.llsearch, "field 'llsearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressSearch target = this.target;
        // unbind may run once; the cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchContent = null;
        target.llSearchQX = null;
        target.tvDelSearchLssu = null;
        target.llSearchLssu = null;
        target.lvSeacrData = null;
        target.viewSearchZw = null;
        target.llsearch = null;

        // Removing the listeners stops the views from keeping the anonymous listeners alive, and
        // through them the activity.
        llSearchQXView.setOnClickListener(null);
        llSearchQXView = null;
        tvDelSearchLssuView.setOnClickListener(null);
        tvDelSearchLssuView = null;
    }
}
