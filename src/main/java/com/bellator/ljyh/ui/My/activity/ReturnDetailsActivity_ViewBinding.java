/*
 * Connects ReturnDetailsActivity's view fields to its layout and routes logistics button clicks to
 * onViewClicked. The constructor finds each id under the source view, which is the decor view by
 * default, and casts it where the field has a widget type. The button's view is also kept so that
 * unbind can detach its listener. unbind clears every field and that listener, and throws if run a
 * second time.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class ReturnDetailsActivity_ViewBinding implements Unbinder {
    private ReturnDetailsActivity target;

    /**
     * Held only so that unbind can remove the click listener, which captures the activity.
     */
    private View btlogisticsView;

    @UiThread
    public ReturnDetailsActivity_ViewBinding(ReturnDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnDetailsActivity_ViewBinding(final ReturnDetailsActivity target, View source) {
        this.target = target;

        target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
        target.tvstatustext = Utils.findRequiredViewAsType(source, R.id.tvstatustext, "field 'tvstatustext'", TextView.class);
        target.ivstatus = Utils.findRequiredViewAsType(source, R.id.ivstatus, "field 'ivstatus'", ImageView.class);
        target.lvshop = Utils.findRequiredViewAsType(source, R.id.lvshop, "field 'lvshop'", CListView.class);
        target.rvReturngoodsAddImage = Utils.findRequiredViewAsType(source, R.id.rvReturngoodsAddImage, "field 'rvReturngoodsAddImage'", RecyclerView.class);
        target.llupload = Utils.findRequiredViewAsType(source, R.id.llupload, "field 'llupload'", LinearLayout.class);
        target.rlcancle = Utils.findRequiredViewAsType(source, R.id.rlcancle, "field 'rlcancle'", RelativeLayout.class);
        target.llAuditsuccess = Utils.findRequiredViewAsType(source, R.id.llAuditsuccess, "field 'llAuditsuccess'", LinearLayout.class);
        // shopview is a plain View field, so no cast is needed.
        target.shopview = Utils.findRequiredView(source, R.id.shopview, "field 'shopview'");
        View view;
        // The message names both the field and the click method, for the error thrown when the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.btlogistics, "field 'btlogistics' and method 'onViewClicked'");
        // castView throws if the found view is not a Button.
        target.btlogistics = Utils.castView(view, R.id.btlogistics, "field 'btlogistics'", Button.class);
        btlogisticsView = view;
        // ButterKnife's debouncing listener collapses rapid repeated clicks into one before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so that the anonymous listener can call back into the activity.
                target.onViewClicked(p0);
            }
        });
        target.tvAftersaleNumber = Utils.findRequiredViewAsType(source, R.id.tvAftersaleNumber, "field 'tvAftersaleNumber'", TextView.class);
        target.tvApplicationtime = Utils.findRequiredViewAsType(source, R.id.tvApplicationtime, "field 'tvApplicationtime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnDetailsActivity target = this.target;
        // Guards against a double unbind, which would otherwise reach btlogisticsView after it was
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvstatus = null;
        target.tvstatustext = null;
        target.ivstatus = null;
        target.lvshop = null;
        target.rvReturngoodsAddImage = null;
        target.llupload = null;
        target.rlcancle = null;
        target.llAuditsuccess = null;
        target.shopview = null;
        target.btlogistics = null;
        target.tvAftersaleNumber = null;
        target.tvApplicationtime = null;

        // Detaching the listener drops the button's reference to the activity once the fields are
        // cleared.
        btlogisticsView.setOnClickListener(null);
        btlogisticsView = null;
    }
}
