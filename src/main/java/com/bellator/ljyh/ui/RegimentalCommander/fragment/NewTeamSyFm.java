/*
 * Lists paged income records for one user in a ListView, with a running row count and an income
 * total shown above it. initData reads type and uid from the fragment arguments, and getsy sends
 * both with every request. initView wires the base class's mRefreshLayout so that refresh resets
 * page to 1, load-more increments it, and both call getsy. On success the rows go to
 * tools.initLoadRefreshData and both text views are updated. On failure page is rolled back, so
 * the next load-more asks for the same page again.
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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ProfitAd;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ShopMgAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class NewTeamSyFm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lvshopsy)
    ListView lvshopsy;
    @BindView(R.id.tvdayorder)
    TextView tvdayorder;
    Unbinder unbinder1;
    Unbinder unbinder;
    Unbinder unbinder2;
    @BindView(R.id.tvyjsy)
    TextView tvyjsy;
    private ShopMgAd shopMgAd;
    private String uid;
    private int type;
    private UserInfo.InfoBean userInfo;
    private int page = 1;
    private ProfitAd profitAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.newteamsy;
    }

    @Override
    protected void initData() {
        profitAd = new ProfitAd(base,false);
        userInfo = getUserInfo();
        Bundle arguments = getArguments();
        // Without arguments, type stays 0 and uid stays null. Both are still put into every
        // request.
        if (arguments != null) {
            type = arguments.getInt("type", 0);
            uid = arguments.getString("uid");
        }
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast requires the refresh layout's footer to be a ClassThisFooter; any other footer
        // type throws ClassCastException here.
        ClassThisFooter footer = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        footer.setTextSizeTitle(13);
        footer.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);//开启列表滚动到底部自动加载功能
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before getsy builds its parameters. onfailShow undoes this
                // if the request fails.
                page++;
                getsy();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getsy();
            }
        });
        lvshopsy.setAdapter(profitAd);
    }

    public void getsy() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        params.put("uid", uid);
        params.put("type", type);
        // Writes the full parameter set, including uid, to logcat on every request.
        Log.d("xxxxxxxx",params.toString());
        com.bellator.ljyh.base.HttpBean mHttpBean = new com.bellator.ljyh.base.HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/LeaderCore/income_details_list");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                List<GsShoprevenue.shopinformation.Shoprevenue> data1 = data.getData().getData();
                tools.initLoadRefreshData(page, data1, profitAd, mRefreshLayout, failnetworkd);
                // Shows the rows of every page loaded so far, as the reply carries no total. After
                // a 10-row page and a load-more of a final page with 4 rows it reads "14".
                tvdayorder.setText(profitAd.getCount() + "");
                // The total is replaced on every reply, so it always shows the value from the most
                // recently loaded page.
                tvyjsy.setText(data.getData().getIncome_num_money() + "");
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Undoing onLoadMore's increment keeps page at the last page that loaded. For
                // example, a failure while fetching page 3 leaves page at 2, so the next load-more
                // requests 3 again. Page 1 is never taken below 1.
                if (page > 1) {
                    page--;
                }
                // Both the refresh indicator and the load-more indicator are stopped, because the
                // failed request may have come from either kind of load.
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
