/*
 * Shows a paged list of team earnings details for the date passed in the arguments, ten rows per
 * page, through ProfitAd. Pull-to-refresh resets the shared page counter to 1 and load-more
 * advances it, and both then call todayvisitor. A failed request rolls the counter back and stops
 * both refresh indicators. Tapping a row opens the order details screen for that row's order id.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.activity.MyOrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ProfitAd;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.consumptionAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TuiFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvtui)
    ListView lvtui;
    private consumptionAd shopad;
    private ProfitAd profitAd;
    /**
     * Read from the "date" argument. If it is absent, null is still put into the request as
     * "date".
     */
    private String date;
    Unbinder unbinder;
    Unbinder unbinder1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.tuilayout;
    }

    /**
     * A 1-based page number shared by both listeners and the request. It is raised before a
     * load-more request is sent and lowered again if that request fails.
     */
    private int page = 1;

    @Override
    protected void initData() {
        shopad = new consumptionAd(base, false);
        profitAd = new ProfitAd(base, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            date = bundle.getString("date");
        }

    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast assumes tools.initRefreshLayout installed a ClassThisFooter; any other footer
        // type throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // autoRefresh starts an animated refresh that reaches the listener registered just below,
        // so the first page loads through onRefresh.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request so todayvisitor sends the next page. For example,
                // page 2 becomes 3, and a failure sets it back to 2.
                page++;
                todayvisitor();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                todayvisitor();
            }
        });
        // Rows come from profitAd, the adapter that the request results are loaded into.
        lvtui.setAdapter(profitAd);
        lvtui.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(base, MyOrderDetailsActivity.class);
                // The order id is sent as a String extra, and isSelectAddress is false for this
                // screen.
                intent.putExtra("orderId", String.valueOf(profitAd.getItem(position).getOrder_id()));
                intent.putExtra("isSelectAddress", false);
                startActivity(intent);

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void todayvisitor() {
        HttpParams mapHeader = new HttpParams();
        mapHeader.put("page", page);
        // Page size is fixed at 10 under the key "pageize".
        mapHeader.put("pageize", 10);
        mapHeader.put("date", date);

        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/Financial/team_shouyi_detail");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(mapHeader);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue result) {
                super.onSuccessShowData(result);
                List<GsShoprevenue.shopinformation.Shoprevenue> Shoprevenuelist = result.getData().getList();
                // The current page is passed along so the helper gets both the new rows and which
                // page they belong to. result.getData() is read without a null check.
                tools.initLoadRefreshData(page, Shoprevenuelist, profitAd, mRefreshLayout, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // The counter is only lowered above 1, so it never drops below 1. A failed refresh
                // at page 1 stays at 1, while a failed load of page 3 returns to 2.
                if (page > 1) {
                    page--;
                }
                // Both the refresh and the load-more indicator are stopped, because either gesture
                // may have started this request.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

}
