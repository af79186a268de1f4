/*
 * Connects OrderSettlementActivity to its inflated layout: the constructor looks up each required
 * view by id, stores it in the matching activity field, and wires eight clickable views to the
 * activity's single onViewClicked handler. The binding keeps its own references to those eight
 * clickable views, apart from the activity fields, so that unbind can still detach their listeners
 * after the fields are cleared. The two classes share state only through the activity's fields,
 * which are filled here and set to null again in unbind. Construction must happen after the layout
 * exists in the window, because any missing id makes the lookup throw, and unbind may run only
 * once per binding.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class OrderSettlementActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null in unbind, so a null value also marks a binding that
     * has already been cleared.
     */
    private OrderSettlementActivity target;

    /**
     * These eight fields duplicate the clickable views stored on the activity, because unbind sets
     * the activity fields to null before it detaches listeners and would otherwise have nothing
     * left to call setOnClickListener(null) on.
     */
    private View rlSelcetAddressView;
    private View rlAddressInfoView;
    private View tvOrderQrTijaoView;
    private View rlSelcetLogisticsView;
    private View tvAddNewAddressView;
    private View ivselectView;
    private View rlyueView;
    private View tvsmrzView;

    @UiThread
    public OrderSettlementActivity_ViewBinding(OrderSettlementActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole window; this
        // only works once the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSettlementActivity_ViewBinding(final OrderSettlementActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws an exception if the id is not found, and the quoted description
        // names the field and method in that error; the local variable view is reused for each
        // clickable view in turn.
        view = Utils.findRequiredView(source, R.id.rlSelcetAddress, "field 'rlSelcetAddress' and method 'onViewClicked'");
        // castView fails if the found view is not a RelativeLayout, so a layout change to this id
        // must keep the type in step with the field.
        target.rlSelcetAddress = Utils.castView(view, R.id.rlSelcetAddress, "field 'rlSelcetAddress'", RelativeLayout.class);
        rlSelcetAddressView = view;
        // The debouncing listener passes only the first of several rapid taps on to doClick, so a
        // quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All eight listeners call the same method, so onViewClicked has to tell the
                // sources apart, for example by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step; it is used for views
        // that only need a field and no click listener.
        target.clvOrderDetailsUserName = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsUserName, "field 'clvOrderDetailsUserName'", TextView.class);
        target.clvOrderDetailsMoblie = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsMoblie, "field 'clvOrderDetailsMoblie'", TextView.class);
        target.clvOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsAddress, "field 'clvOrderDetailsAddress'", TextView.class);
        target.ivSelectBack = Utils.findRequiredViewAsType(source, R.id.ivSelectBack, "field 'ivSelectBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlAddressInfo, "field 'rlAddressInfo' and method 'onViewClicked'");
        target.rlAddressInfo = Utils.castView(view, R.id.rlAddressInfo, "field 'rlAddressInfo'", RelativeLayout.class);
        rlAddressInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // CListView is the app's own list view class; lookup and cast follow the same rules as for
        // the platform widgets.
        target.clvOrderQrGoods = Utils.findRequiredViewAsType(source, R.id.clvOrderQrGoods, "field 'clvOrderQrGoods'", CListView.class);
        target.tvOrderQrToPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderQrToPrice, "field 'tvOrderQrToPrice'", TextView.class);
        target.tvOrderQrToYunfei = Utils.findRequiredViewAsType(source, R.id.tvOrderQrToYunfei, "field 'tvOrderQrToYunfei'", TextView.class);
        // This view and the other clickable ones follow the same four steps as rlSelcetAddress:
        // look up the view, cast it, keep a reference for unbind, and attach the shared click
        // handler.
        view = Utils.findRequiredView(source, R.id.tvOrderQrTijao, "field 'tvOrderQrTijao' and method 'onViewClicked'");
        target.tvOrderQrTijao = Utils.castView(view, R.id.tvOrderQrTijao, "field 'tvOrderQrTijao'", TextView.class);
        tvOrderQrTijaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llOrderQrDb = Utils.findRequiredViewAsType(source, R.id.llOrderQrDb, "field 'llOrderQrDb'", LinearLayout.class);
        target.tvSelcetLogistics = Utils.findRequiredViewAsType(source, R.id.tvSelcetLogistics, "field 'tvSelcetLogistics'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlSelcetLogistics, "field 'rlSelcetLogistics' and method 'onViewClicked'");
        target.rlSelcetLogistics = Utils.castView(view, R.id.rlSelcetLogistics, "field 'rlSelcetLogistics'", RelativeLayout.class);
        rlSelcetLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivTzTouxiang = Utils.findRequiredViewAsType(source, R.id.ivTzTouxiang, "field 'ivTzTouxiang'", ImageView.class);
        target.tvDianpuInfoName = Utils.findRequiredViewAsType(source, R.id.tvDianpuInfoName, "field 'tvDianpuInfoName'", TextView.class);
        target.tvDianpuInfoPhone = Utils.findRequiredViewAsType(source, R.id.tvDianpuInfoPhone, "field 'tvDianpuInfoPhone'", TextView.class);
        target.llInvalid = Utils.findRequiredViewAsType(source, R.id.llInvalid, "field 'llInvalid'", LinearLayout.class);
        // The field name InvalidGoods starts with a capital letter; the binding refers to it
        // exactly as it is declared on the activity.
        target.InvalidGoods = Utils.findRequiredViewAsType(source, R.id.InvalidGoods, "field 'InvalidGoods'", CListView.class);
        view = Utils.findRequiredView(source, R.id.tvAddNewAddress, "field 'tvAddNewAddress' and method 'onViewClicked'");
        target.tvAddNewAddress = Utils.castView(view, R.id.tvAddNewAddress, "field 'tvAddNewAddress'", TextView.class);
        tvAddNewAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvYouhuijuanName = Utils.findRequiredViewAsType(source, R.id.tvYouhuijuanName, "field 'tvYouhuijuanName'", TextView.class);
        target.tvOsYouhuijiuanPrice = Utils.findRequiredViewAsType(source, R.id.tvOsYouhuijiuanPrice, "field 'tvOsYouhuijiuanPrice'", TextView.class);
        target.rlOsYouhuijiuanPrice = Utils.findRequiredViewAsType(source, R.id.rlOsYouhuijiuanPrice, "field 'rlOsYouhuijiuanPrice'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivselect, "field 'ivselect' and method 'onViewClicked'");
        target.ivselect = Utils.castView(view, R.id.ivselect, "field 'ivselect'", ImageView.class);
        ivselectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvyue = Utils.findRequiredViewAsType(source, R.id.tvyue, "field 'tvyue'", TextView.class);
        // viewyue is bound as a plain View with no cast, so any view type under this id is
        // accepted.
        target.viewyue = Utils.findRequiredView(source, R.id.viewyue, "field 'viewyue'");
        view = Utils.findRequiredView(source, R.id.rlyue, "field 'rlyue' and method 'onViewClicked'");
        target.rlyue = Utils.castView(view, R.id.rlyue, "field 'rlyue'", RelativeLayout.class);
        rlyueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // viewYue comes from the id view_yue, while viewyue above comes from viewyue; these are
        // two separate views despite the similar field names.
        target.viewYue = Utils.findRequiredView(source, R.id.view_yue, "field 'viewYue'");
        target.viewRegister = Utils.findRequiredView(source, R.id.viewRegister, "field 'viewRegister'");
        target.zonnum = Utils.findRequiredViewAsType(source, R.id.zonnum, "field 'zonnum'", TextView.class);
        target.etbz = Utils.findRequiredViewAsType(source, R.id.etbz, "field 'etbz'", EditText.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.tvmjPrice = Utils.findRequiredViewAsType(source, R.id.tvmjPrice, "field 'tvmjPrice'", TextView.class);
        target.rlmjhd = Utils.findRequiredViewAsType(source, R.id.rlmjhd, "field 'rlmjhd'", RelativeLayout.class);
        target.tvYouhuijuantitle = Utils.findRequiredViewAsType(source, R.id.tvYouhuijuantitle, "field 'tvYouhuijuantitle'", TextView.class);
        target.tvYouhuijiuanPrice = Utils.findRequiredViewAsType(source, R.id.tvYouhuijiuanPrice, "field 'tvYouhuijiuanPrice'", TextView.class);
        target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
        target.rlYouhuijiuanPrice = Utils.findRequiredViewAsType(source, R.id.rlYouhuijiuanPrice, "field 'rlYouhuijiuanPrice'", RelativeLayout.class);
        target.tvmj = Utils.findRequiredViewAsType(source, R.id.tvmj, "field 'tvmj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvsmrz, "field 'tvsmrz' and method 'onViewClicked'");
        target.tvsmrz = Utils.castView(view, R.id.tvsmrz, "field 'tvsmrz'", TextView.class);
        tvsmrzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvDjq = Utils.findRequiredViewAsType(source, R.id.tvDjq, "field 'tvDjq'", TextView.class);
        // After this last lookup every field that unbind clears has been assigned; a failure
        // earlier in the constructor leaves the remaining fields unset.
        target.rlDjqPrice = Utils.findRequiredViewAsType(source, R.id.rlDjqPrice, "field 'rlDjqPrice'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before this.target is cleared, so the field resets below
        // still have an object to write to.
        OrderSettlementActivity target = this.target;
        if (target == null) {
            // Calling unbind a second time ends here, because the first call already set
            // this.target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated call fails fast before any field is touched.
        this.target = null;

        // Drops every view reference the constructor stored on the activity, so the activity no
        // longer holds the views through these fields after unbind.
        target.rlSelcetAddress = null;
        target.clvOrderDetailsUserName = null;
        target.clvOrderDetailsMoblie = null;
        target.clvOrderDetailsAddress = null;
        target.ivSelectBack = null;
        target.rlAddressInfo = null;
        target.clvOrderQrGoods = null;
        target.tvOrderQrToPrice = null;
        target.tvOrderQrToYunfei = null;
        target.tvOrderQrTijao = null;
        target.llOrderQrDb = null;
        target.tvSelcetLogistics = null;
        target.rlSelcetLogistics = null;
        target.ivTzTouxiang = null;
        target.tvDianpuInfoName = null;
        target.tvDianpuInfoPhone = null;
        target.llInvalid = null;
        target.InvalidGoods = null;
        target.tvAddNewAddress = null;
        target.tvYouhuijuanName = null;
        target.tvOsYouhuijiuanPrice = null;
        target.rlOsYouhuijiuanPrice = null;
        target.ivselect = null;
        target.tvyue = null;
        target.viewyue = null;
        target.rlyue = null;
        target.viewYue = null;
        target.viewRegister = null;
        target.zonnum = null;
        target.etbz = null;
        target.sv = null;
        target.tvmjPrice = null;
        target.rlmjhd = null;
        target.tvYouhuijuantitle = null;
        target.tvYouhuijiuanPrice = null;
        target.tvprice = null;
        target.rlYouhuijiuanPrice = null;
        target.tvmj = null;
        target.tvsmrz = null;
        target.tvDjq = null;
        target.rlDjqPrice = null;

        // Each anonymous listener holds a reference to the final target, so removing it breaks the
        // link from the view back to the activity; the binding's own reference is then dropped as
        // well.
        rlSelcetAddressView.setOnClickListener(null);
        rlSelcetAddressView = null;
        rlAddressInfoView.setOnClickListener(null);
        rlAddressInfoView = null;
        tvOrderQrTijaoView.setOnClickListener(null);
        tvOrderQrTijaoView = null;
        rlSelcetLogisticsView.setOnClickListener(null);
        rlSelcetLogisticsView = null;
        tvAddNewAddressView.setOnClickListener(null);
        tvAddNewAddressView = null;
        ivselectView.setOnClickListener(null);
        ivselectView = null;
        rlyueView.setOnClickListener(null);
        rlyueView = null;
        tvsmrzView.setOnClickListener(null);
        // After this line the binding holds no views and no target, and any further unbind call
        // throws.
        tvsmrzView = null;
    }
}
