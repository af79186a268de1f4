/*
 * Shows a paged list of today's visitors in a CListView, ten per page, through VisitorAd.
 * Pull-to-refresh sets the shared page counter to 1 and load-more raises it, and both then call
 * todayvisitor. A failure restores the previous page and stops both indicators. Unlike the other
 * lists here, there is no date or tap handling.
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.VisitorAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTodayVisitor;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VisitorFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.llvistor)
    CListView llvistor;
    private VisitorAd visitorAd;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.visitorfragment_layout;
    }

    /**
     * A 1-based page number shared by the refresh listeners and todayvisitor, kept at 1 or more by
     * the failure rollback.
     */
    private int page = 1;

    @Override
    protected void initData() {
        visitorAd = new VisitorAd(base);

    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout,true,true);
        // The cast requires the footer set up by tools.initRefreshLayout to be a ClassThisFooter.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // The animated auto-refresh reaches the listener registered below and loads page 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                todayvisitor();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                todayvisitor();
            }
        });
        // The adapter is attached before any data arrives; later pages are fed into it by
        // tools.initLoadRefreshData.
        llvistor.setAdapter(visitorAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the page number and a fixed page size of 10, then parses the reply into GsTodayVisitor
     * and passes the rows, page and views to tools.initLoadRefreshData.
     */
    public void todayvisitor() {
        HttpParams mapHeader = new HttpParams();
        mapHeader.put("page", page);
        mapHeader.put("pageize", 10);

        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/LeaderCore/today_visit_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(mapHeader);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsTodayVisitor.class, new MyBaseMvpView<GsTodayVisitor>() {
            @Override
            public void onSuccessShowData(GsTodayVisitor result) {
                super.onSuccessShowData(result);
                // The rows are nested as data.data in the response, and neither level is
                // null-checked.
                List<GsTodayVisitor.visitor.visitordate> visitordate = result.getData().getData();
                Log.d("ccccccccccccccc",visitordate.size()+"");
                tools.initLoadRefreshData(page,visitordate,visitorAd,mRefreshLayout,includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Undoes the increment from onLoadMore, so a failed load of page 4 leaves page at
                // 3 for the next attempt, while page 1 is left unchanged.
                if (page > 1) {
                    page--;
                }
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

}
