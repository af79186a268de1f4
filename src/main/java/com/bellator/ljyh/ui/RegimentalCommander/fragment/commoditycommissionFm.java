/*
 * Shows a paged list of commodity rows, filtered by an integer type taken from the fragment
 * arguments. initData builds the adapter and reads the type. initView sets up the refresh layout:
 * a refresh resets the page to 1 and a load-more advances it, and both then call todayvisitor.
 * todayvisitor posts the page, a page size of 10 and the type, and on success hands the returned
 * list to tools.initLoadRefreshData. On failure it rolls the page back and stops the loading
 * indicators. Tapping a row opens goods details with that row's type and id.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.commoditycommissionAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.shopCommissionGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class commoditycommissionFm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.lvshop)
    ListView lvshop;
    /**
     * One-based page counter shared by the refresh listener, load-more and the request callbacks,
     * so it always names the page currently being requested.
     */
    private int page = 1;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Serves as both the list's data source and the lookup for item clicks, so clicks always refer
     * to rows that todayvisitor has loaded.
     */
    private commoditycommissionAd ccAd;
    /**
     * Sent as the "type" request parameter; it stays 0 when no arguments bundle was supplied.
     */
    private int type;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.commoditycommissionfm;
    }

    @Override
    protected void initData() {
        ccAd = new commoditycommissionAd(base);
        Bundle bundle = getArguments();//从活动Activity中得到传来的bundle
        if (bundle != null) {
            // The default of 0 also covers a bundle that lacks the "type" key.
            type = bundle.getInt("type", 0);
        }
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast requires the footer installed on mRefreshLayout to be a ClassThisFooter; any
        // other footer throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13f);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Starts a refresh without a pull gesture so the first page loads on its own; the listener
        // that performs the request is registered just below.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request so that it asks for the next page; for
                // example, 3 becomes 4, and a failure sets it back to 3 in onfailShow.
                page++;
                todayvisitor();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts from the first page, whatever was loaded before.
                page = 1;
                todayvisitor();
            }
        });
        lvshop.setAdapter(ccAd);
        lvshop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The type and id are read from the same adapter row, so they always describe the
                // item that was tapped.
                IntentTools.startGoodsDetailsActivity(base, ccAd.getItem(position).getType(), ccAd.getItem(position).getId());
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds and sends the list request for the current page and type; the outcome reaches the two
     * callbacks below, not the caller.
     */
    public void todayvisitor() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        params.put("type", type);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.vendor.example/api/v7_2/LeaderCore/goods_sales_list");
        mHttpBean.setGetType(133);
        // The value from getTicket goes with the request as its token.
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("bbbbbbbbbb", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, shopCommissionGs.class, new MyBaseMvpView<shopCommissionGs>() {
            @Override
            public void onSuccessShowData(shopCommissionGs data) {
                super.onSuccessShowData(data);
                // Walks two nested getData levels; a missing level in the response throws
                // NullPointerException here.
                List<shopCommissionGs.shopcommission.shopcommissiondate> Shoprevenuelist = data.getData().getData();
                // The current page goes to the shared helper together with the rows, so the helper
                // knows which page these rows belong to.
                tools.initLoadRefreshData(page, Shoprevenuelist, ccAd, mRefreshLayout, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // The guard keeps the page at 1 or above: a failed load of page 2 returns to 1,
                // and a failed refresh stays at 1.
                if (page > 1) {
                    page--;
                }
                // Both indicators are stopped because either a refresh or a load-more may have
                // started this request.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

}
