/*
 * Paged list of after-sales orders, driven by the base activity's pull-to-refresh layout. Refresh
 * resets page to 1 and load-more increments it, and both call getAftersaleproducts. That method
 * sends the page, a size of 10 and the ticket from getTicket through MyOkgoUtils, then hands the
 * reply to tools.initLoadRefreshData. initView starts the first load with autoRefresh; the failure
 * layout's reload and an OK result for request 301 start it again from page one.
 */
package com.bellator.ljyh.ui.My.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.bellator.ljyh.ui.My.adapter.AftersaleproductsAd;
import com.bellator.ljyh.ui.My.bean.GsWordList;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

//售后
public class AftersaleproductsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.includeListview)
    ListView includeListview;
    private int page = 1;
    private AftersaleproductsAd aftersaleproductsAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.in_refresh_list_view;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "售后订单", null);
        tools.initRefreshLayout(mRefreshLayout, true, false);
        // Assumes the layout's footer is a ClassThisFooter; any other footer class throws
        // ClassCastException here.
        ClassThisFooter footer = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        footer.setTextSizeTitle(13f);
        footer.setFootTextString("~没有更多的数据了~");
        // With auto load-more on, reaching the end of the list triggers onLoadMore without a pull.
        mRefreshLayout.setEnableAutoLoadMore(true);
        aftersaleproductsAd = new AftersaleproductsAd(base, this);
        includeListview.setAdapter(aftersaleproductsAd);
    }

    @Override
    protected void initView() {
        includeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so from page 2 the request asks for page
                // 3; onfailShow lowers it again if that request fails.
                page++;
                getAftersaleproducts();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getAftersaleproducts();
            }
        });
        // Fires the refresh listener above, so the first request goes out with page 1.
        mRefreshLayout.autoRefresh();
        failnetworkd.setOnReloadListeners(new NetworkLayout.NoNetWorkLayoutCallback() {
            @Override
            public void reloadData() {
                mRefreshLayout.autoRefresh();
            }
        });
    }

    //售后订单列表
    public void getAftersaleproducts() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.shop.example/work/workList");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsWordList.class, new MyBaseMvpView<GsWordList>() {
            @Override
            public void onSuccessShowData(GsWordList data) {
                super.onSuccessShowData(data);
                GsWordList.DataBean dataBean = data.getData();
                // The current page goes along with the rows, so one helper call serves both a
                // refresh and a load-more.
                tools.initLoadRefreshData(page, dataBean.getList(), aftersaleproductsAd, mRefreshLayout, failnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Stops the spinner on failure; a failed load-more steps page back so it is retried.
                if (page > 1) {
                    page--;
                }
                sendMessageFinishRefresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 301 && resultCode == Activity.RESULT_OK) {
            mRefreshLayout.autoRefresh();
        }
    }
}
