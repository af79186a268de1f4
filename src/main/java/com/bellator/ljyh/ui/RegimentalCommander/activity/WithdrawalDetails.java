/*
 * Shows a paged list of withdrawal records for one date, with the date and a total amount passed
 * in through the launching Intent. initData reads the extras and creates the adapter. initView
 * wires the refresh layout so that pull-to-refresh resets the page to 1, load-more advances it,
 * and both then call tixianlist. tixianlist sends the page, date and page size through
 * MyOkgoUtils. Its callback hands the returned list to tools.initLoadRefreshData, or on failure
 * steps the page back and stops both refresh animations.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.DiscountRecordAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsWithdrawalDetails;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class WithdrawalDetails extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.clvwithdrawaldetal)
    CListView clvwithdrawaldetal;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * Comes from the "date" extra; it is shown in tvtime and sent as the request's date filter.
     */
    private String date;
    private String tixian;
    /**
     * A 1-based page counter: load-more increments it, refresh resets it to 1, and a failed
     * request rolls it back.
     */
    private int page = 1;
    private DiscountRecordAd discountRecordAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.withdrawaldetails_activity;
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast requires that tools.initRefreshLayout installed a ClassThisFooter; any other
        // footer type throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");


        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, after page 2 has loaded, a load-more requests page 3; if that
                // request fails, onfailShow steps page back to 2.
                ++page;
                tixianlist();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                tixianlist();
            }
        });
        clvwithdrawaldetal.setAdapter(discountRecordAd);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        date = intent.getStringExtra("date");
        tixian = intent.getStringExtra("tixian");
        tvtime.setText(date);
        // The total is appended as received, so a missing "tixian" extra is displayed as the text
        // null.
        tvmoney.setText("累计提现：￥" + tixian);
        showTitleBarLayout(true, "提现记录", null);
        discountRecordAd=new DiscountRecordAd(base);

    }

    /**
     * Requests one page of at most 10 records for the current date, using the current page value
     * and the login ticket as token.
     */
    public void tixianlist() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("date", date);
        params.put("pagesize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/withdraw/withdraw_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsWithdrawalDetails.class, new MyBaseMvpView<GsWithdrawalDetails>() {
            @Override
            public void onSuccessShowData(GsWithdrawalDetails data) {
                super.onSuccessShowData(data);
                // The records sit two levels down in the parsed response, under
                // getData().getList().
                List<GsWithdrawalDetails.tixian.tixiandeyails> datelist = data.getData().getList();
                Log.d("ccccccccccccccc",String.valueOf(datelist.size()));
                // The page number, list, adapter, refresh layout and error layout are all handed
                // over. tools.initLoadRefreshData decides how the rows are shown.
                tools.initLoadRefreshData(page,datelist,discountRecordAd,mRefreshLayout,includeFailnetworkd);
            }
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // The counter never drops below 1. Rolling back a failed load-more makes the next
                // load-more retry the same page instead of skipping it.
                if (page > 1) {
                    page--;
                }
                // Both the refresh and the load-more animations are stopped, because the failed
                // request may have come from either gesture.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });

    }

}
