/*
 * Shows a paged list of fans in a pull-to-refresh list. A pull resets page to 1 and a load-more
 * raises it, and both call fans(), which sends the current page with a page size of 10 and the
 * user's ticket. A reply is handed to tools.initLoadRefreshData together with the page, the FansAd
 * adapter, the refresh layout and the empty/failure view. A failed request lowers page again so
 * that the same page is asked for next time. The page field is the only state shared between the
 * listener and the request callback.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.NonNull;
import android.util.Log;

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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.FansAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsFans;
import com.bellator.ljyh.view.CListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FansFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    Unbinder unbinder,unbinder1;
    /**
     * Page sent with the next request. It starts at 1, goes up by one on each load-more, and goes
     * back to 1 on each refresh.
     */
    private int page = 1;
    private FansAd fansAd ;
    private UserInfo.InfoBean userInfo;
    @BindView(R.id.lvfans)
    CListView lvfans;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }
    @Override
    protected int setLayoutResID() {
        return R.layout.fansfragment_layout;
    }

    @Override
    protected void initData() {
        fansAd=new FansAd(base);
        userInfo = getUserInfo();
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The first load arrives through onRefresh, so it always asks for page 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                fans();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                fans();
            }
        });
        lvfans.setAdapter(fansAd);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Reads the page field when it is called, so callers must set page before calling; the
     * listener does this for both gestures.
     */
    public void fans(){
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);

        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/member/fensi_visit_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsFans.class, new MyBaseMvpView<GsFans>() {
            @Override
            public void onSuccessShowData(GsFans data) {
                super.onSuccessShowData(data);
                List<GsFans.fanslist.fansdetails> fansdate =data.getData().getData();
                Log.d("ccccccccccccccc",String.valueOf(fansdate.size()));
                // Passing page lets the helper tell a first page, which replaces the list, from a
                // later page, which is added to it. The same call serves both gestures.
                tools.initLoadRefreshData(page,fansdate,fansAd,mRefreshLayout, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Reverses the increment from onLoadMore so that a retry asks for the same page.
                // For example, if loading page 3 fails, page drops to 2, and the next load-more
                // requests 3 again. Page is never lowered below 1.
                if (page > 1) {
                    page--;
                }
                // Both finish calls are made because either gesture may have started this request.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
