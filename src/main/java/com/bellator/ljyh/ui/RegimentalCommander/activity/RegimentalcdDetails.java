/*
 * Shows the paged income details for one date. The date and the amount come from the "date" and
 * "sy" extras and are shown in the header. The refresh layout's refresh and load-more events reset
 * or advance page and call getShoprevenue, which hands each page's list to the shared helper. A
 * failed load-more rolls page back. The refresh layout used here is mRefreshLayout from the base
 * class, not a field bound in this class.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ProfitAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RegimentalcdDetails extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvshopdetail)
    ListView lvshopdetail;
    @BindView(R.id.tvdate)
    TextView tvdate;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    private ProfitAd profitAd;
    /**
     * One-based page number. Refresh sets it to 1, load-more increments it before requesting, and
     * a failure lowers it again.
     */
    private int page = 1;
    private String money;
    private String date;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.regimentalcddetails_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "团购管理收益明细", null);
        Intent intent = getIntent();
        date = intent.getStringExtra("date");
        // This amount is only displayed, prefixed with "¥ ". It is never sent in a request.
        money = intent.getStringExtra("sy");
        tvdate.setText(date);
        tvmoney.setText("¥ " + money);
        profitAd = new ProfitAd(base, true);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter footer = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        footer.setTextSizeTitle(13);
        footer.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // The first load goes through onRefresh below, so it always starts at page 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getShoprevenue();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getShoprevenue();
            }
        });
        lvshopdetail.setAdapter(profitAd);
    }


    /**
     * Requests the current page of details for date, 10 items per page. The date is the one read
     * from the intent in initData.
     */
    public void getShoprevenue() {
        HttpParams params = new HttpParams();
        params.put("date", this.date);
        params.put("page", this.page);
        params.put("pageize", 10);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/financial/team_shouyi_detail");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {

            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                List<GsShoprevenue.shopinformation.Shoprevenue> Shoprevenuelist = data.getData().getList();
                Log.d("ccccccccccccccc", String.valueOf(Shoprevenuelist.size()));
                // The page number is passed along with the list so the helper can tell a first
                // page from a later one.
                tools.initLoadRefreshData(page, Shoprevenuelist, profitAd, mRefreshLayout, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Rolls back a failed load-more. For example, a failure on page 2 returns page to
                // 1, so the next load-more retries page 2. Page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
