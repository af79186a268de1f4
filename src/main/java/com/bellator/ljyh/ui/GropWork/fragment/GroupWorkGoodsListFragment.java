/*
 * Fetches group-buy goods ten per page and shows them in a vertical RecyclerView. initView styles
 * the refresh footer, installs the refresh and load-more listeners, attaches the adapter and
 * requests page 1. getGroupWorkGoodsList sends the request for the current page. Its callbacks
 * replace or append adapter data and end the refresh and load-more states. The page field is
 * shared by the listeners and the callbacks.
 */
package com.bellator.ljyh.ui.GropWork.fragment;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.GropWork.adapter.GroupWorkGoodsAd;
import com.bellator.ljyh.ui.GropWork.bean.GroupWorkGoods;
import com.bellator.ljyh.ui.GropWork.bean.GsGroupGoodsList;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Paged list of group-buy goods: a refresh loads page 1, load-more the next page.
 */
public class GroupWorkGoodsListFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.rvGroupWork)
    RecyclerView rvGroupWork;
    private GroupWorkGoodsAd mGroupWorkGoodsAd;
    /**
     * Page sent with the next request; the listeners set it before calling getGroupWorkGoodsList,
     * and the failure handler steps it back.
     */
    private int page = 1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragmnet_group_work_goods;
    }

    /**
     * All setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, false);
        // The cast requires the layout's refresh footer to be a ClassThisFooter; any other footer
        // type throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        refreshFooter.setBackgroundColor(Color.parseColor("#f4f4f4"));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getGroupWorkGoodsList();
            }
        });
        // With auto load-more, reaching the end of the list starts the next page request.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getGroupWorkGoodsList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGroupWork.setLayoutManager(layoutManager);
        mGroupWorkGoodsAd = new GroupWorkGoodsAd(getActivity());
        rvGroupWork.setAdapter(mGroupWorkGoodsAd);
        // The first request runs after the adapter is attached, since its callbacks write to the
        // adapter.
        getGroupWorkGoodsList();

    }

    /**
     * The ticket is set as token only when user info exists, while the request itself is sent
     * either way.
     */
    public void getGroupWorkGoodsList() {
        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/groupwork/goodsList");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        if (getUserInfo() != null) {
            mHttpBean.setToken(getTicket());
        }
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsGroupGoodsList.class, new MyBaseMvpView<GsGroupGoodsList>() {
            @Override
            public void onSuccessShowData(GsGroupGoodsList data) {
                super.onSuccessShowData(data);
                List<GroupWorkGoods> data1 = data.getData().getItems();
                // Page 1 replaces the adapter contents. A page shorter than 10 marks no more data:
                // 7 items are shown and further loads stop, while exactly 10 items re-enable
                // load-more. An empty or null page 1 hides the list.
                if (page == 1) {
                    if (data1 != null && data1.size() > 0) {
                        rvGroupWork.setVisibility(View.VISIBLE);
                        mGroupWorkGoodsAd.clear();
                        if (data1.size() < 10) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                            mRefreshLayout.setNoMoreData(false);
                        }
                        mGroupWorkGoodsAd.setList(data1);
                    } else {
                        rvGroupWork.setVisibility(View.GONE);
                    }
                } else if (data1 != null) {
                    mGroupWorkGoodsAd.addList(data1);
                    if (data1.size() > 0) {
                        if (data1.size() < 10)
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Both finishes run on every success, so neither the refresh nor the load-more
                // indicator stays active.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Rolls back the page advanced by onLoadMore, never below 1, so the same page is
                // requested again next time.
                if (page > 1) {
                    page--;
                }
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
