/*
 * Shows the gift-package revenue entries for one date. The date and amount come from the launching
 * intent and are shown in the header. Pages of ten entries for that date are then requested and
 * passed to the list adapter through tools.initLoadRefreshData. The page counter is shared by the
 * refresh callback, the load-more callback and the request. It is rolled back when a later page
 * fails to load.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.GiftdetaileAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class GiftMgActivity extends MVPBaseActivity<NullView,AAAPresentr> implements NullView {


    @BindView(R.id.lvgiftmg)
    ListView lvgiftmg;
    @BindView(R.id.tvsr)
    TextView tvsr;
    @BindView(R.id.tvdate)
    TextView tvdate;
    private GiftdetaileAd giftdetaileAd;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * The page to request next. Pull-to-refresh sets it to 1, each load-more adds one, and it is
     * sent with every request.
     */
    private int page=1;
    /**
     * Read from the intent in initData and reused as the filter on every page request, so it must
     * be set before the first load.
     */
    private String date;
    private String money;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.giftmg_activity;
    }

    /**
     * initView depends on this setup, since the adapter and the date must exist before the list is
     * wired and the first load runs. If the "sy" extra is absent, string concatenation shows "¥
     * null".
     */
    @Override
    protected void initData() {
        showTitleBarLayout(true,"礼包管理收益明细",null);
        giftdetaileAd = new GiftdetaileAd(base);
        Intent intent = getIntent();
         date = intent.getStringExtra("date");
         money = intent.getStringExtra("sy");
        tvdate.setText(date);
        tvsr.setText("¥ "+money);

    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout,true,true);
        // The cast assumes tools.initRefreshLayout installed a ClassThisFooter as the footer; any
        // other footer type throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter)mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        // Refresh restarts at page 1, while load-more advances page before requesting, so each
        // request asks for the page about to be shown.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getgiftdetails();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getgiftdetails();
            }
        });

        lvgiftmg.setAdapter(giftdetaileAd);
    }

    /**
     * Requests one page of ten entries for date, using the ticket from getTicket() as the token.
     * On success the page's list is handed to tools.initLoadRefreshData together with the current
     * page number.
     */
    public void getgiftdetails(){
        HttpParams params = new HttpParams();
        params.put("date", date);
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean=new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/financial/libao_shouyi_detail");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                List<GsShoprevenue.shopinformation.Shoprevenue> giftdetailsdate = data.getData().getList();
                tools.initLoadRefreshData(page,giftdetailsdate,giftdetaileAd,mRefreshLayout,includeFailnetworkd);
            }

            // Stops both the refresh and the load-more indicators, then undoes the increment made
            // by onLoadMore so the next load-more asks for the same page again. For example, a
            // failed request for page 3 leaves page at 2, and the next scroll requests 3 again;
            // page 1 is left unchanged.
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
