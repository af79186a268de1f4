/*
 * Binds a GoodsDetailsActivity to the views in its layout and routes their clicks back to it,
 * using ButterKnife's Unbinder contract. The constructor looks up each view by resource id, stores
 * it in a field of the activity, and attaches a debounced click listener to the clickable ones.
 * Every listener forwards to the same target.onViewClicked(View), passing the clicked view, so
 * that one method receives all of this screen's clicks. The binding keeps its own reference to
 * each clickable view, so that unbind can detach the listeners after it has cleared the activity's
 * fields. Construction must come before unbind, and unbind may run only once.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.tablayout.CommonTabLayout;
import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CustomLinearLayout;

/**
 * Holds the activity from construction until unbind. The listeners it installs capture that
 * activity, so a view that outlives the screen keeps the activity reachable until unbind detaches
 * them.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its "already cleared"
     * marker.
     */
    private GoodsDetailsActivity target;

    /**
     * Convenience form that searches the activity's whole window. The content view must already be
     * set, or the required lookups below find nothing and throw.
     */
    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // The decor view is the root of the window, so every id set through setContentView lies
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, for example an inflated layout. Lookups run in order and stop
     * at the first failure, so the fields before a missing or mistyped view stay assigned and
     * their listeners stay attached.
     */
    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is not under source. The
        // quoted description is used only in that exception's message.
        target.viewZws = Utils.findRequiredView(source, R.id.viewZws, "field 'viewZws'");
        target.videoFengexian = Utils.findRequiredView(source, R.id.videoFengexian, "field 'videoFengexian'");
        // Reused scratch reference for each view that needs both a field and a click listener.
        View view;
        // The view is looked up once and then cast separately, because the same view feeds both
        // the field and the click binding. That is why its description names the method as well.
        view = Utils.findRequiredView(source, R.id.ivGoodsDetalisBacks, "field 'ivGoodsDetalisBacks' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not an ImageView, so a layout
        // change to another widget type fails here rather than later.
        target.ivGoodsDetalisBacks = Utils.castView(view, R.id.ivGoodsDetalisBacks, "field 'ivGoodsDetalisBacks'", ImageView.class);
        // Kept by the binding so unbind can remove the listener even after the activity's field
        // has been nulled.
        ivGoodsDetalisBacksView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
        // still being handled, until its posted re-enable runs on the main thread. This guards
        // against double taps across all of these views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked, so onViewClicked can tell the source apart by
                // it.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivGoodsDetalisFx, "field 'ivGoodsDetalisFx' and method 'onViewClicked'");
        target.ivGoodsDetalisFx = Utils.castView(view, R.id.ivGoodsDetalisFx, "field 'ivGoodsDetalisFx'", ImageView.class);
        ivGoodsDetalisFxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check in one step. It is used
        // for views that have a field but no click handler.
        target.rlNoSucaiTitle = Utils.findRequiredViewAsType(source, R.id.rlNoSucaiTitle, "field 'rlNoSucaiTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rlfxmd, "field 'rlfxmd' and method 'onViewClicked'");
        target.rlfxmd = Utils.castView(view, R.id.rlfxmd, "field 'rlfxmd'", RelativeLayout.class);
        rlfxmdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivGoodsDetalisBack, "field 'ivGoodsDetalisBack' and method 'onViewClicked'");
        target.ivGoodsDetalisBack = Utils.castView(view, R.id.ivGoodsDetalisBack, "field 'ivGoodsDetalisBack'", ImageView.class);
        ivGoodsDetalisBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tab layout comes from the FlycoTabLayout library. The layout's element must be that
        // class or a subclass of it, or the cast check throws.
        target.ctbGoodsView = Utils.findRequiredViewAsType(source, R.id.ctbGoodsView, "field 'ctbGoodsView'", CommonTabLayout.class);
        target.llTzSccaiView = Utils.findRequiredViewAsType(source, R.id.llTzSccaiView, "field 'llTzSccaiView'", LinearLayout.class);
        // Only the pager reference is stored here. Its adapter and its pairing with the tabs are
        // left to the activity.
        target.viewPageGoodsDetails = Utils.findRequiredViewAsType(source, R.id.viewPageGoodsDetails, "field 'viewPageGoodsDetails'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.llGoodsDetailsBackHome, "field 'llGoodsDetailsBackHome' and method 'onViewClicked'");
        target.llGoodsDetailsBackHome = Utils.castView(view, R.id.llGoodsDetailsBackHome, "field 'llGoodsDetailsBackHome'", LinearLayout.class);
        llGoodsDetailsBackHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivGoodsDetailsShopCar = Utils.findRequiredViewAsType(source, R.id.ivGoodsDetailsShopCar, "field 'ivGoodsDetailsShopCar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llGoodsDetailsShopCar, "field 'llGoodsDetailsShopCar' and method 'onViewClicked'");
        target.llGoodsDetailsShopCar = Utils.castView(view, R.id.llGoodsDetailsShopCar, "field 'llGoodsDetailsShopCar'", LinearLayout.class);
        llGoodsDetailsShopCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGoodsStatusXj = Utils.findRequiredViewAsType(source, R.id.tvGoodsStatusXj, "field 'tvGoodsStatusXj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llGoodsDetailsAddShopCar, "field 'llGoodsDetailsAddShopCar' and method 'onViewClicked'");
        target.llGoodsDetailsAddShopCar = Utils.castView(view, R.id.llGoodsDetailsAddShopCar, "field 'llGoodsDetailsAddShopCar'", LinearLayout.class);
        llGoodsDetailsAddShopCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvbuy = Utils.findRequiredViewAsType(source, R.id.tvbuy, "field 'tvbuy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llGoodsDetailsPay, "field 'llGoodsDetailsPay' and method 'onViewClicked'");
        target.llGoodsDetailsPay = Utils.castView(view, R.id.llGoodsDetailsPay, "field 'llGoodsDetailsPay'", LinearLayout.class);
        llGoodsDetailsPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoodsDetailsBottm = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailsBottm, "field 'llGoodsDetailsBottm'", LinearLayout.class);
        target.rladdress = Utils.findRequiredViewAsType(source, R.id.rladdress, "field 'rladdress'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvupdateaddress, "field 'tvupdateaddress' and method 'onViewClicked'");
        target.tvupdateaddress = Utils.castView(view, R.id.tvupdateaddress, "field 'tvupdateaddress'", TextView.class);
        tvupdateaddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvmdprice = Utils.findRequiredViewAsType(source, R.id.tvmdprice, "field 'tvmdprice'", TextView.class);
        // The view must be the project's own CustomLinearLayout type, not a plain LinearLayout, to
        // pass the type check.
        target.clldetails = Utils.findRequiredViewAsType(source, R.id.clldetails, "field 'clldetails'", CustomLinearLayout.class);
        target.llshop = Utils.findRequiredViewAsType(source, R.id.llshop, "field 'llshop'", LinearLayout.class);
        // This field name begins with a capital letter. It is used as it stands because the string
        // and the activity field must match exactly.
        view = Utils.findRequiredView(source, R.id.Sjnotice, "field 'Sjnotice' and method 'onViewClicked'");
        target.Sjnotice = Utils.castView(view, R.id.Sjnotice, "field 'Sjnotice'", TextView.class);
        SjnoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llkefu, "field 'llkefu' and method 'onViewClicked'");
        target.llkefu = Utils.castView(view, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
        llkefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.Sdjbuy = Utils.findRequiredViewAsType(source, R.id.Sdjbuy, "field 'Sdjbuy'", TextView.class);
        target.Sdjmoney = Utils.findRequiredViewAsType(source, R.id.Sdjmoney, "field 'Sdjmoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llsdjbuy, "field 'llsdjbuy' and method 'onViewClicked'");
        target.llsdjbuy = Utils.castView(view, R.id.llsdjbuy, "field 'llsdjbuy'", LinearLayout.class);
        llsdjbuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A countdown widget from the iwgang library. Starting and stopping the countdown is not
        // done here.
        target.mMxCountdownViewTime = Utils.findRequiredViewAsType(source, R.id.mMxCountdownViewTime, "field 'mMxCountdownViewTime'", CountdownView.class);
        target.rlMxGoodsDjs = Utils.findRequiredViewAsType(source, R.id.rlMxGoodsDjs, "field 'rlMxGoodsDjs'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivcancle, "field 'ivcancle' and method 'onViewClicked'");
        target.ivcancle = Utils.castView(view, R.id.ivcancle, "field 'ivcancle'", ImageView.class);
        ivcancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llfxbottom = Utils.findRequiredViewAsType(source, R.id.llfxbottom, "field 'llfxbottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivfxbt, "field 'ivfxbt' and method 'onViewClicked'");
        target.ivfxbt = Utils.castView(view, R.id.ivfxbt, "field 'ivfxbt'", ImageView.class);
        ivfxbtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivlq, "field 'ivlq' and method 'onViewClicked'");
        target.ivlq = Utils.castView(view, R.id.ivlq, "field 'ivlq'", ImageView.class);
        ivlqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivylq = Utils.findRequiredViewAsType(source, R.id.ivylq, "field 'ivylq'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivzk, "field 'ivzk' and method 'onViewClicked'");
        target.ivzk = Utils.castView(view, R.id.ivzk, "field 'ivzk'", ImageView.class);
        ivzkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flyjbuy = Utils.findRequiredViewAsType(source, R.id.flyjbuy, "field 'flyjbuy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llyjbuy, "field 'llyjbuy' and method 'onViewClicked'");
        target.llyjbuy = Utils.castView(view, R.id.llyjbuy, "field 'llyjbuy'", LinearLayout.class);
        llyjbuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ljdh = Utils.findRequiredViewAsType(source, R.id.ljdh, "field 'ljdh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llljdh, "field 'llljdh' and method 'onViewClicked'");
        target.llljdh = Utils.castView(view, R.id.llljdh, "field 'llljdh'", LinearLayout.class);
        llljdhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llfldh = Utils.findRequiredViewAsType(source, R.id.llfldh, "field 'llfldh'", LinearLayout.class);
        target.llViewGroupWork = Utils.findRequiredViewAsType(source, R.id.llViewGroupWork, "field 'llViewGroupWork'", LinearLayout.class);
        target.tvGroupWorkPirce = Utils.findRequiredViewAsType(source, R.id.tvGroupWorkPirce, "field 'tvGroupWorkPirce'", TextView.class);
        target.tvYjPirce = Utils.findRequiredViewAsType(source, R.id.tvYjPirce, "field 'tvYjPirce'", TextView.class);
        // This view binds a method only, with no activity field, so the binding's own field is the
        // sole place its reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.rlFaqipintuan, "method 'onViewClicked'");
        rlFaqipintuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same method-only binding as above, again forwarding to the shared onViewClicked.
        view = Utils.findRequiredView(source, R.id.rlDandugoumai, "method 'onViewClicked'");
        rlDandugoumaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor attached. It must be called at most once, typically when
     * the activity is destroyed.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // A second call fails fast instead of hitting the view fields already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The marker is cleared before any other work, so even if a later step throws, the binding
        // counts as cleared.
        this.target = null;

        // Nulls every view field the constructor assigned, so that the activity no longer holds
        // the old view hierarchy.
        target.viewZws = null;
        target.videoFengexian = null;
        target.ivGoodsDetalisBacks = null;
        target.ivGoodsDetalisFx = null;
        target.rlNoSucaiTitle = null;
        target.rlfxmd = null;
        target.ivGoodsDetalisBack = null;
        target.ctbGoodsView = null;
        target.llTzSccaiView = null;
        target.viewPageGoodsDetails = null;
        target.llGoodsDetailsBackHome = null;
        target.ivGoodsDetailsShopCar = null;
        target.llGoodsDetailsShopCar = null;
        target.tvGoodsStatusXj = null;
        target.llGoodsDetailsAddShopCar = null;
        target.tvbuy = null;
        target.llGoodsDetailsPay = null;
        target.llGoodsDetailsBottm = null;
        target.rladdress = null;
        target.tvupdateaddress = null;
        target.tvmdprice = null;
        target.clldetails = null;
        target.llshop = null;
        target.Sjnotice = null;
        target.llkefu = null;
        target.Sdjbuy = null;
        target.Sdjmoney = null;
        target.llsdjbuy = null;
        target.mMxCountdownViewTime = null;
        target.rlMxGoodsDjs = null;
        target.ivcancle = null;
        target.llfxbottom = null;
        target.ivfxbt = null;
        target.ivlq = null;
        target.ivylq = null;
        target.ivzk = null;
        target.flyjbuy = null;
        target.llyjbuy = null;
        target.ljdh = null;
        target.llljdh = null;
        target.llfldh = null;
        target.llViewGroupWork = null;
        target.tvGroupWorkPirce = null;
        target.tvYjPirce = null;

        // Detaching each listener matters because the anonymous listeners capture target. Removing
        // them breaks the path from the views back to the activity.
        ivGoodsDetalisBacksView.setOnClickListener(null);
        ivGoodsDetalisBacksView = null;
        ivGoodsDetalisFxView.setOnClickListener(null);
        ivGoodsDetalisFxView = null;
        rlfxmdView.setOnClickListener(null);
        rlfxmdView = null;
        ivGoodsDetalisBackView.setOnClickListener(null);
        ivGoodsDetalisBackView = null;
        llGoodsDetailsBackHomeView.setOnClickListener(null);
        llGoodsDetailsBackHomeView = null;
        llGoodsDetailsShopCarView.setOnClickListener(null);
        llGoodsDetailsShopCarView = null;
        llGoodsDetailsAddShopCarView.setOnClickListener(null);
        llGoodsDetailsAddShopCarView = null;
        llGoodsDetailsPayView.setOnClickListener(null);
        llGoodsDetailsPayView = null;
        tvupdateaddressView.setOnClickListener(null);
        tvupdateaddressView = null;
        SjnoticeView.setOnClickListener(null);
        SjnoticeView = null;
        llkefuView.setOnClickListener(null);
        llkefuView = null;
        llsdjbuyView.setOnClickListener(null);
        llsdjbuyView = null;
        ivcancleView.setOnClickListener(null);
        ivcancleView = null;
        ivfxbtView.setOnClickListener(null);
        ivfxbtView = null;
        ivlqView.setOnClickListener(null);
        ivlqView = null;
        ivzkView.setOnClickListener(null);
        ivzkView = null;
        llyjbuyView.setOnClickListener(null);
        llyjbuyView = null;
        llljdhView.setOnClickListener(null);
        llljdhView = null;
        // The two method-only views are released here too; they had no activity field to clear
        // above.
        rlFaqipintuanView.setOnClickListener(null);
        rlFaqipintuanView = null;
        rlDandugoumaiView.setOnClickListener(null);
        rlDandugoumaiView = null;
    }

    /**
     * Click-bound views, one field per view that has an onViewClicked listener. Each is set in the
     * constructor and cleared to null in unbind.
     */
    private View ivGoodsDetalisBacksView;
    private View ivGoodsDetalisFxView;
    private View rlfxmdView;
    private View ivGoodsDetalisBackView;
    private View llGoodsDetailsBackHomeView;
    private View llGoodsDetailsShopCarView;
    private View llGoodsDetailsAddShopCarView;
    private View llGoodsDetailsPayView;
    private View tvupdateaddressView;
    private View SjnoticeView;
    private View llkefuView;
    private View llsdjbuyView;
    private View ivcancleView;
    private View ivfxbtView;
    private View ivlqView;
    private View ivzkView;
    private View llyjbuyView;
    private View llljdhView;
    private View rlFaqipintuanView;
    private View rlDandugoumaiView;
}
