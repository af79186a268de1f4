/*
 * Shows paged income detail rows together with two totals for one user and one category. Both the
 * user and the category come from the fragment's arguments. The refresh layout is set up in
 * initData, where pull-to-refresh resets page and load-more raises it, and both call getsy().
 * getsy() sends page, a page size of 10, uid and type+1 with the ticket. Each reply sets the two
 * total text views and passes the page's rows to tools.initLoadRefreshData with ProfitAd. A failed
 * request takes back the page advanced by a load-more.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ProfitAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class IncomedetailsFm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    /**
     * Page for the next request. It is reset to 1 on refresh and raised on load-more.
     */
    private int page = 1;
    private String uid;
    Unbinder unbinder, unbinder1;
    @BindView(R.id.symonty)
    TextView symonty;
    @BindView(R.id.salemoney)
    TextView salemoney;
    @BindView(R.id.lvsymx)
    ListView lvsymx;
    private ProfitAd profitAd;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * Category index from the arguments, 0 when absent. It is sent to the server as type+1.
     */
    private int type;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.lncomedetailsfm;
    }

    @Override
    protected void initData() {
        // With no arguments, type stays 0 and uid stays null, and both are still sent with every
        // request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            uid=bundle.getString("uid");
        }
        tools.logD("==========type:" + type);
        profitAd = new ProfitAd(base, false);
        // All of the refresh setup happens here, because initView is left empty.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // This cast throws ClassCastException if the footer is of any type other than
        // ClassThisFooter.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getsy();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getsy();

            }
        });
        lvsymx.setAdapter(profitAd);
    }

    @Override
    protected void initView() {

    }

    public void getsy() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        params.put("uid",uid);
        // Index 0 is sent as 1, index 1 as 2, and so on.
        params.put("type",type+1);
        Log.d("xxxxxxxx", params.toString());
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/LeaderCore/income_details_list");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                // The totals are overwritten on every page, so they always show the values from
                // the latest reply.
                symonty.setText(data.getData().getIncome_num_money());
                salemoney.setText(data.getData().getSale_num_money());
                List<GsShoprevenue.shopinformation.Shoprevenue> Shoprevenuelist = data.getData().getData();
                tools.initLoadRefreshData(page, Shoprevenuelist, profitAd, mRefreshLayout, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Restores the page before the failed load-more so that the next one asks for it
                // again. For example, a failed page 2 leaves page at 1. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
