/*
 * Shows a paged list of claim records for one record id passed in the launching intent, with the
 * total claim count above the list. Pull-to-refresh resets page to 1 and load-more increments it;
 * both then call lqjlu, which requests that page with ten rows per page. On success the total text
 * is updated and the rows, together with the page number, go to tools.initLoadRefreshData. On
 * failure the page counter is rolled back and both refresh indicators are stopped. initData must
 * run before initView, because initView installs the adapter that initData creates.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.packgelqjl;
import com.bellator.ljyh.ui.RegimentalCommander.bean.jluGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class Collectionrecord extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    private packgelqjl recordAdapter;
    /**
     * Taken from the intent extra of the same name and sent unchanged with every request; it is
     * null if the extra is missing.
     */
    private String packpage_record_id;
    @BindView(R.id.tvlqnum)
    TextView tvlqnum;
    @BindView(R.id.lvlq)
    ListView lvlq;

    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;

    /**
     * 1-based number of the page last requested; it is changed before each request and stepped
     * back if that request fails.
     */
    private int page = 1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.collectionrecord;
    }

    @Override
    protected void initData() {
        recordAdapter = new packgelqjl(base);
        packpage_record_id = getIntent().getStringExtra("packpage_record_id");
        showTitleBarLayout(true, "领取记录", null);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast assumes the refresh layout's footer is a ClassThisFooter; any other footer type
        // throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with page 2 loaded, load-more requests page 3; if that fails,
                // onfailShow puts page back to 2, so the next load-more asks for page 3 again.
                page++;
                lqjlu();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page, whatever was loaded before.
                page = 1;
                lqjlu();
            }
        });
        lvlq.setAdapter(recordAdapter);
    }


    /**
     * Builds the record id, the current page and a page size of 10 into the query, sends it with
     * the user's ticket as token, and parses the reply as jluGs.
     */
    public void lqjlu() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("packpage_record_id", packpage_record_id);
        httpParams.put("page", page);
        httpParams.put("pagesize", 10);
        HttpBean mHttpBean = new HttpBean(this.getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/coupon/record");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(this.getTicket());
        mHttpBean.setHttpParams(httpParams);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, jluGs.class, new MyBaseMvpView<jluGs>() {
            @Override
            public void onSuccessShowData(jluGs data) {
                super.onSuccessShowData(data);
                // The total comes from the response, not from the rows loaded so far, so it stays
                // correct when only the first ten rows are shown.
                tvlqnum.setText("已有" + data.getData().getTotal() + "人领取");
                tvlqnum.setVisibility(View.VISIBLE);
                List<jluGs.jilu.jiludate> list = data.getData().getList();
                // The current page is passed along with the rows, so the same call serves both the
                // refresh path and the load-more path.
                tools.initLoadRefreshData(page, list, recordAdapter, mRefreshLayout, includeFailnetworkd);
            }
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Page 1 is never decremented, so page stays at 1 or above after any number of
                // failures.
                if (page > 1) {
                    page--;
                }
                // Both indicators are stopped because the failed request may have come from either
                // a refresh or a load-more.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
