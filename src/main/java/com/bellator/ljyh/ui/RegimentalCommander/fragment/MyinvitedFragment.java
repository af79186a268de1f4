/*
 * Shows a paged team list in a CListView, with pull-to-refresh and load-more driven by the base
 * class's mRefreshLayout. Refresh resets page to 1 and load-more increments it, and both then call
 * SeniorRegiment. SeniorRegiment sends the page number with a fixed page size of 10 and passes the
 * reply rows, together with the current page, to tools.initLoadRefreshData. initView calls
 * autoRefresh, so the first page is requested without any user action.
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.MyTeamAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.MyteamGs;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyinvitedFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvsy)
    CListView lvsy;
    Unbinder unbinder;
    private MyTeamAd myTeamAd;
    private UserInfo.InfoBean userInfo;
    Unbinder unbinder1;
    Unbinder unbinder2;
    private GaoMyTeamAd gaoMyTeamAd;
    private int page = 1;
    private int role;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.sylayout;
    }

    @Override
    protected void initData() {
        getUserInfo();
        myTeamAd = new MyTeamAd(base);
        gaoMyTeamAd = new GaoMyTeamAd(base);
        userInfo = getUserInfo();
        role = userInfo.getRole();

    }

    @Override
    protected void initView() {

        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast requires the refresh layout's footer to be a ClassThisFooter. Any other footer
        // type makes this line throw ClassCastException.
        ClassThisFooter footer = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        footer.setTextSizeTitle(13);
        footer.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);//开启列表滚动到底部自动加载功能
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request, so SeniorRegiment asks for the next page:
                // after the first page it sends 2.
                page++;
                SeniorRegiment();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from page 1, so both the request and initLoadRefreshData see
                // page 1.
                page = 1;
                SeniorRegiment();
            }
        });
        // The list is bound to gaoMyTeamAd, which is the same adapter SeniorRegiment hands to
        // initLoadRefreshData.
        lvsy.setAdapter(gaoMyTeamAd);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 高级团队
     */
    public void SeniorRegiment() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // The same page size of 10 goes out with every page number.
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/LeaderCore/my_team_zy_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, MyteamGs.class, new MyBaseMvpView<MyteamGs>() {

            @Override
            public void onSuccessShowData(MyteamGs data) {
                super.onSuccessShowData(data);
                List<MyteamGs.myteam.myteamdate> data1 = data.getData().getData();
                // page is read when the reply arrives, not when the request was built. If another
                // refresh or load-more changes page in between, the rows are handed over with the
                // newer value.
                tools.initLoadRefreshData(page, data1, gaoMyTeamAd, mRefreshLayout, includeFailnetworkd);
            }
        });
    }
}
