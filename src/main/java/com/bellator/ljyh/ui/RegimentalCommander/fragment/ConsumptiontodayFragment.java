/*
 * Shows a paged list of customers with pull-to-refresh and load-more. When the adapter reports a
 * phone number, the dialer opens, and tapping a row opens RecordsActivity. initView sets up the
 * refresh layout, requests an automatic refresh and attaches the listener that sets page and calls
 * Consumptiontoday. Consumptiontoday sends page and a size of 10 with the session ticket, then
 * hands the rows, current page, adapter and both layouts to tools.initLoadRefreshData. The page
 * field is the only state shared between the listener and the request callbacks.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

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
import com.bellator.ljyh.interfaces.CallPhone;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.activity.RecordsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.CustomerAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTodayVisitor;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 今日新增 fragment的页面
 */
public class ConsumptiontodayFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lvcustomer)
    CListView lvcustomer;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    Unbinder unbinder;
    Unbinder unbinder1;
    private CustomerAd customerAd;
    /**
     * Page index starting at 1. It is reset to 1 on refresh, raised on load-more, and lowered on a
     * failed load only when above 1, so it never drops below 1.
     */
    private int page = 1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.customerfragment_layout;
    }

    @Override
    protected void initData() {
        // initView attaches and calls into this adapter, so it has to exist before initView runs.
        customerAd = new CustomerAd(this.base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast assumes initRefreshLayout installed a ClassThisFooter; any other footer type
        // throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Requests the initial refresh. The first page is loaded through the onRefresh listener
        // attached next, not directly here.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; a failed request steps it back.
                page++;
                Consumptiontoday();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, whatever page load-more had reached.
                page = 1;
                Consumptiontoday();
            }
        });
        lvcustomer.setAdapter(customerAd);
        customerAd.setOnYhqqCallBack(new CallPhone() {
            @Override
            public void OnyhqCallBack(String item) {
                // Null or empty numbers are ignored, so no dialer opens with a bare tel: URI.
                if(!TextUtils.isEmpty(item)){
                    // ACTION_DIAL only pre-fills the dialer; the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        lvcustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the row's uid as mid, its realname as name, and type 1. CustomerFragment
                // passes type 2 to the same screen.
                startActivity(new Intent(base, RecordsActivity.class).putExtra("mid",customerAd.getItem(position).getUid()).putExtra("name", customerAd.getItem(position).getRealname()).putExtra("type",1));

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 今日新增的 页面 加载
     */
    public void Consumptiontoday() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Ten rows per request.
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shopapp.example/api/v7_2/LeaderCore/today_xf_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(this.base, mHttpBean, GsTodayVisitor.class, new MyBaseMvpView<GsTodayVisitor>() {
            @Override
            public void onSuccessShowData(GsTodayVisitor data) {
                super.onSuccessShowData(data);
                // The rows sit two levels down, in data.getData().getData().
                List<GsTodayVisitor.visitor.visitordate> Customerdate = data.getData().getData();
                Log.d("ccccccccccccccc", String.valueOf(Customerdate.size()));
                // page is read when the response arrives, not when the request was sent.
                tools.initLoadRefreshData(page, Customerdate, customerAd, mRefreshLayout, includeFailnetworkd);

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Example: load-more raised page from 2 to 3 and the request failed, so page
                // returns to 2 and the next load-more asks for 3 again. A failed first page stays
                // at 1.
                if (page > 1) {
                    page--;
                }
                // Both the refresh and load-more indicators are stopped, because the failure may
                // belong to either.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }

        });


    }

}
