/*
 * Shows a paged list of goods sales in a list view that gets pull-to-refresh and load-more from
 * the activity's refresh layout. Refresh sets page to 1 and load-more increments it. Both then
 * call shopsales, which requests that page with the user's ticket as token. It parses the reply as
 * GsShopSales and hands the rows, with the page number, to tools.initLoadRefreshData. The adapter
 * is created in initData and attached in initView, so initData must run first.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.NonNull;
import android.util.Log;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.CommodityAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShopSales;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CommodityActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.lvcommodity)
    CListView lvcommodity;
    private CommodityAd commodityAd;
    /**
     * 1-based page number sent with each request; refresh resets it and load-more raises it before
     * the call.
     */
    private int page = 1;

    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.commodity_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "商品销量详情", null);
        commodityAd = new CommodityAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // Assumes the refresh footer is a ClassThisFooter; another footer type throws
        // ClassCastException.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 1 loads, one load-more sets page to 2 and requests page
                // 2.
                page++;
                shopsales();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                shopsales();
            }
        });
        lvcommodity.setAdapter(commodityAd);
    }


    /**
     * The page number and 10 go into the query under the keys written here, and the reply is
     * parsed as GsShopSales.
     */
    public void shopsales() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(this.getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/member/goods_sales_list");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(httpParams);
        mHttpBean.setToken(this.getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShopSales.class, new MyBaseMvpView<GsShopSales>() {
            @Override
            public void onSuccessShowData(GsShopSales data) {
                super.onSuccessShowData(data);
                // The rows sit two levels deep in the response, under data and then data again.
                List<GsShopSales.shopdate.salesdate> list = data.getData().getData();
                Log.d("ccccccccccccccc", String.valueOf(list.size()));
                // The page number is passed along with the rows, so this one call serves both
                // refresh and load-more.
                tools.initLoadRefreshData(page, list, commodityAd, mRefreshLayout, includeFailnetworkd);
            }
        });

    }
}
