/*
 * Finds the shopping cart fragment's views in a root view, assigns them to the fragment's fields,
 * and sends clicks on six views to the fragment's onViewClicked. One of these, tvShoppingCarGG,
 * gets only a click listener and is never stored in the fragment. unbind clears the fragment's
 * fields, then removes the six listeners through references kept in this object. The constructor
 * must run before unbind, and unbind can run only once per instance, because the stored target is
 * nulled on the first call.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.youth.banner.Banner;

public class ShoppingCartFragmnet_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to reject a repeated call.
     */
    private ShoppingCartFragmnet target;

    /**
     * These six fields exist only so unbind can remove the listeners; the fragment's own copies
     * are already null by then, and one of these views has no fragment field at all.
     */
    private View llShoppingCarEmptyDataViewView;
    private View llShopingCarAllSelcetView;
    private View tvShopingCarPlaceOrderView;
    private View tvdelView;
    private View llinvalidShopingCarAllSelcetView;
    private View tvShoppingCarGGView;

    /**
     * Each required lookup throws if source lacks the id or if the view cannot be cast to the
     * declared type. The quoted description names the field and method, so the failure points at
     * the binding that broke.
     */
    @UiThread
    public ShoppingCartFragmnet_ViewBinding(final ShoppingCartFragmnet target, View source) {
        this.target = target;

        View view;
        // The empty-data container is clickable as well as stored, so taps on the empty cart state
        // reach onViewClicked just like the buttons do.
        view = Utils.findRequiredView(source, R.id.llShoppingCarEmptyDataView, "field 'llShoppingCarEmptyDataView' and method 'onViewClicked'");
        target.llShoppingCarEmptyDataView = Utils.castView(view, R.id.llShoppingCarEmptyDataView, "field 'llShoppingCarEmptyDataView'", LinearLayout.class);
        llShoppingCarEmptyDataViewView = view;
        // Every listener in this constructor forwards to the same onViewClicked, so the fragment
        // tells the sources apart by view id. The debouncing wrapper drops repeated clicks that
        // arrive too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two status images are only stored, not clickable; their rows, llShopingCarAllSelcet
        // and llinvalidShopingCarAllSelcet, receive the taps.
        target.ivAllSelcetGoodsStatus = Utils.findRequiredViewAsType(source, R.id.ivAllSelcetGoodsStatus, "field 'ivAllSelcetGoodsStatus'", ImageView.class);
        target.ivinvalidAllSelcetGoodsStatus = Utils.findRequiredViewAsType(source, R.id.ivinvalidAllSelcetGoodsStatus, "field 'ivinvalidAllSelcetGoodsStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llShopingCarAllSelcet, "field 'llShopingCarAllSelcet' and method 'onViewClicked'");
        target.llShopingCarAllSelcet = Utils.castView(view, R.id.llShopingCarAllSelcet, "field 'llShopingCarAllSelcet'", LinearLayout.class);
        llShopingCarAllSelcetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShopingCarTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvShopingCarTotalPrice, "field 'tvShopingCarTotalPrice'", TextView.class);
        target.tvShopingCarTotalFreight = Utils.findRequiredViewAsType(source, R.id.tvShopingCarTotalFreight, "field 'tvShopingCarTotalFreight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvShopingCarPlaceOrder, "field 'tvShopingCarPlaceOrder' and method 'onViewClicked'");
        target.tvShopingCarPlaceOrder = Utils.castView(view, R.id.tvShopingCarPlaceOrder, "field 'tvShopingCarPlaceOrder'", TextView.class);
        tvShopingCarPlaceOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlShoppingCarDataView = Utils.findRequiredViewAsType(source, R.id.rlShoppingCarDataView, "field 'rlShoppingCarDataView'", RelativeLayout.class);
        target.llShopingCarDB = Utils.findRequiredViewAsType(source, R.id.llShopingCarDB, "field 'llShopingCarDB'", LinearLayout.class);
        target.shopingCarBanner = Utils.findRequiredViewAsType(source, R.id.shopingCarBanner, "field 'shopingCarBanner'", Banner.class);
        // Both cart lists and cgtuishop use custom view classes, so the cast checks against those
        // classes rather than the framework ListView or GridView.
        target.lvShopingCarGoodsList = Utils.findRequiredViewAsType(source, R.id.lvShopingCarGoodsList, "field 'lvShopingCarGoodsList'", CListView.class);
        target.cgtuishop = Utils.findRequiredViewAsType(source, R.id.cgtuishop, "field 'cgtuishop'", CGridView.class);
        view = Utils.findRequiredView(source, R.id.tvdel, "field 'tvdel' and method 'onViewClicked'");
        target.tvdel = Utils.castView(view, R.id.tvdel, "field 'tvdel'", TextView.class);
        tvdelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvSXShopingCarGoodsList = Utils.findRequiredViewAsType(source, R.id.lvSXShopingCarGoodsList, "field 'lvSXShopingCarGoodsList'", CListView.class);
        target.llinvalid = Utils.findRequiredViewAsType(source, R.id.llinvalid, "field 'llinvalid'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llinvalidShopingCarAllSelcet, "field 'llinvalidShopingCarAllSelcet' and method 'onViewClicked'");
        target.llinvalidShopingCarAllSelcet = Utils.castView(view, R.id.llinvalidShopingCarAllSelcet, "field 'llinvalidShopingCarAllSelcet'", LinearLayout.class);
        llinvalidShopingCarAllSelcetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlgn = Utils.findRequiredViewAsType(source, R.id.rlgn, "field 'rlgn'", RelativeLayout.class);
        target.llshopcar = Utils.findRequiredViewAsType(source, R.id.llshopcar, "field 'llshopcar'", LinearLayout.class);
        target.sllshop = Utils.findRequiredViewAsType(source, R.id.sllshop, "field 'sllshop'", ScrollView.class);
        target.lltuijian = Utils.findRequiredViewAsType(source, R.id.lltuijian, "field 'lltuijian'", LinearLayout.class);
        // This lookup describes only a method, not a field: the view is wired for clicks but never
        // assigned to the fragment, so unbind has no fragment field to clear for it.
        view = Utils.findRequiredView(source, R.id.tvShoppingCarGG, "method 'onViewClicked'");
        tvShoppingCarGGView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fields below can
        // still be nulled after the binding is marked as used.
        ShoppingCartFragmnet target = this.target;
        // A repeated unbind throws instead of silently passing, which shows up as an extra call in
        // the fragment's lifecycle code.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the order they were bound. Anything that touches these views after
        // unbind, such as a pending callback, will see null.
        target.llShoppingCarEmptyDataView = null;
        target.ivAllSelcetGoodsStatus = null;
        target.ivinvalidAllSelcetGoodsStatus = null;
        target.llShopingCarAllSelcet = null;
        target.tvShopingCarTotalPrice = null;
        target.tvShopingCarTotalFreight = null;
        target.tvShopingCarPlaceOrder = null;
        target.rlShoppingCarDataView = null;
        target.llShopingCarDB = null;
        target.shopingCarBanner = null;
        target.lvShopingCarGoodsList = null;
        target.cgtuishop = null;
        target.tvdel = null;
        target.lvSXShopingCarGoodsList = null;
        target.llinvalid = null;
        target.llinvalidShopingCarAllSelcet = null;
        target.rlgn = null;
        target.llshopcar = null;
        target.sllshop = null;
        target.lltuijian = null;

        // Removing each listener keeps a view that outlives this binding from calling
        // onViewClicked on a fragment whose fields are now null. The local references are then
        // dropped.
        llShoppingCarEmptyDataViewView.setOnClickListener(null);
        llShoppingCarEmptyDataViewView = null;
        llShopingCarAllSelcetView.setOnClickListener(null);
        llShopingCarAllSelcetView = null;
        tvShopingCarPlaceOrderView.setOnClickListener(null);
        tvShopingCarPlaceOrderView = null;
        tvdelView.setOnClickListener(null);
        tvdelView = null;
        llinvalidShopingCarAllSelcetView.setOnClickListener(null);
        llinvalidShopingCarAllSelcetView = null;
        // tvShoppingCarGG is handled only here, because the fragment never had a field for it.
        tvShoppingCarGGView.setOnClickListener(null);
        tvShoppingCarGGView = null;
    }
}
