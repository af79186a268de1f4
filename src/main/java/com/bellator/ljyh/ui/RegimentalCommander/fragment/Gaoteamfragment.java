/*
 * Shows a paged list of team entries with pull-to-refresh and load-more. The list footer is set to
 * a 13-size title with a fixed end-of-data text, and load-more also fires when the list is
 * scrolled to its end. Both gestures set page and then call Team(), which sends page, a page size
 * of 10 and the ticket. The reply goes to tools.initLoadRefreshData with the GaoMyTeamAd adapter.
 * On failure, the page advanced by a load-more is taken back.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.NonNull;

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
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.GaoMyTeamAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.MyteamGs;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class Gaoteamfragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    Unbinder unbinder,unbinder1,unbinder2;
    /**
     * Shared between the refresh listener and the request callback. It is 1 after a refresh and
     * goes up by one on each load-more.
     */
    private int page = 1;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvtteam)
    CListView lvtteam;
    private GaoMyTeamAd teamAd;
    private UserInfo.InfoBean userInfo;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.gaoteamlayout;
    }

    @Override
    protected void initData() {
        userInfo = getUserInfo();
        teamAd=new GaoMyTeamAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast needs the layout's footer to be a ClassThisFooter. Any other footer type throws
        // ClassCastException here, before the listener or adapter is set up.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        // With this on, the layout calls onLoadMore by itself when the list reaches its end, and
        // not only on a pull-up gesture.
        mRefreshLayout.setEnableAutoLoadMore(true);
        // The initial fetch goes through onRefresh, so page is 1 for it.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                Team();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                Team();

            }
        });
        lvtteam.setAdapter(teamAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Builds the request from the current page field. It must be called only after page has been
     * set for the gesture that started it.
     */
    public void Team(){
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);

        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/LeaderCore/my_team_pj_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, MyteamGs.class, new MyBaseMvpView<MyteamGs>() {
            @Override
            public void onSuccessShowData(MyteamGs data) {
                super.onSuccessShowData(data);
                List<MyteamGs.myteam.myteamdate> teamdate =data.getData().getData();
                tools.initLoadRefreshData(page,teamdate,teamAd,mRefreshLayout, includeFailnetworkd);
            }
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Undoes a failed load-more so that the next attempt asks for the same page. For
                // example, page 4 fails, page becomes 3, and the next scroll asks for 4 again.
                // Page 1 is left unchanged.
                if (page > 1) {
                    page--;
                }
                // The refresh and load-more states are both finished, because either gesture could
                // have started this request.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
