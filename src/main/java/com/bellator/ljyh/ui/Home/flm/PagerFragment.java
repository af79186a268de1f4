/*
 * Shows one paged, vertically scrolling list of goods for the type given in its arguments, with
 * load-more paging and a subscribe toggle on each item. initData reads the arguments, sets up the
 * refresh layout and adapter, and fetches the first page. Each load-more increments page and
 * fetches again. The success callback replaces the list on page 1 and appends on later pages, and
 * it mirrors the adapter's items into shownGoods so that a click index from the adapter can be
 * turned into a goods id for getdyGoods. A failed load rolls page back so the next load-more
 * retries that page, and video playback through GSYVideoManager follows the fragment's pause and
 * destroy.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.adapter.ReHomeNewsGoodsAD;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class PagerFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    /**
     * Goods type sent as the "type" parameter of every list request; set from the "fltype"
     * argument.
     */
    private int fltype = 0;

    private MainActivity mMainActivity;
    private ReHomeNewsGoodsAD mReHomeNewsGoodsAD;
    private int item;
    private RecyclerView mRv;
    private int position;
    private int height;
    private List<HomeGoodsItem> data1;
    /**
     * Copy of every item handed to the adapter, in the same order, so adapter positions index into
     * it; it is cleared and refilled on page 1 and appended to on later pages.
     */
    private List<HomeGoodsItem> shownGoods = new ArrayList<>();
    /**
     * Page sent with the next list request; it starts from the "page" argument, goes up by one per
     * load-more and back down by one when that load fails.
     */
    private int page = 1;


    /**
     * Packs the values under the keys initData reads back: curt becomes fltype, rePage the first
     * page fetched, and position is stored as position.
     */
    public static PagerFragment newInstance(int curt, int rePage, int position) {
        PagerFragment pagerFragment = new PagerFragment();
        Bundle args = new Bundle();
        args.putInt("fltype", curt);
        args.putInt("page", rePage);
        args.putInt("position", position);
        pagerFragment.setArguments(args);
        return pagerFragment;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_pager;
    }

    @Override
    protected void initData() {
        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        mRv = (RecyclerView) view.findViewById(R.id.rv);
        mRv.setNestedScrollingEnabled(true);
        // Without arguments the field defaults stay, so type 0 and page 1 are requested.
        if (getArguments() != null) {
            fltype = getArguments().getInt("fltype");
            page = getArguments().getInt("page");
            position = getArguments().getInt("position");
        }
        tools.initRefreshLayout(mRefreshLayout, false, true);
        // The cast assumes the refresh layout's footer is a ClassThisFooter.
        ClassThisFooter classThisFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        classThisFooter.setTextSizeTitle(13f);
        classThisFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request so it asks for the next page; onfailShow undoes
                // this if the request fails.
                page++;
                getHomeGoodsList();
            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(mLinearLayoutManager);
        mReHomeNewsGoodsAD = new ReHomeNewsGoodsAD(getActivity());
        mRv.setAdapter(mReHomeNewsGoodsAD);
        // The first fetch uses the page from the arguments, so a rePage above 1 takes the append
        // branch and shows only that page.
        getHomeGoodsList();
    }

    @Override
    protected void initView() {
        // zt 1 sends type 2 and any other zt sends type 1. Index i is looked up in shownGoods,
        // which holds every item given to the adapter.
        mReHomeNewsGoodsAD.setOndy(new HomeIsdy() {
            @Override
            public void Onclick(int i, int zt) {
                item = i;
                if (zt == 1) {
                    getdyGoods(shownGoods.get(i).getId(), 2);
                } else {
                    getdyGoods(shownGoods.get(i).getId(), 1);
                }
            }
        });
    }

    public void getHomeGoodsList() {
        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("page", page);
        params.put("type", fltype);
        // Requests 20 items per page, and the success handler treats a page with fewer than 20 as
        // the last one.
        params.put("pageize", 20);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/appindex/index");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        tools.logD("============page :" + page);
        Log.d("ooooooooo", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {
            @Override
            public void onSuccessShowData(GsHomeGoodsList data) {
                super.onSuccessShowData(data);
                // Items of this page; null when the response has no list, which each branch below
                // checks.
                data1 = data.getData().getData();
                // The ad is spliced in only when there is a list and the ad carries a non-empty
                // logo.
                if (data1 != null && data.getData().getAdvinfo() != null && data.getData().getAdvinfo().getLogo() != null
                        && !data.getData().getAdvinfo().getLogo().equals("")) {//判断是否存在置顶的公告位
                    String pcate = data.getData().getAdvinfo().getPcate();
                    String ccate = data.getData().getAdvinfo().getCcate();
                    String logo = data.getData().getAdvinfo().getLogo();
                    int goods_type = data.getData().getAdvinfo().getGoods_type();
                    String goods_id = data.getData().getAdvinfo().getGoods_id();
                    int logo_position = data.getData().getAdvinfo().getLogo_position();
                    int jump_type = data.getData().getAdvinfo().getJump_type();
                    String link = data.getData().getAdvinfo().getLink();
                    String name = data.getData().getAdvinfo().getName();
                    HomeGoodsItem mHomeGoodsItem = new HomeGoodsItem(pcate, ccate, logo,
                            goods_type, goods_id, logo_position, jump_type, link, name);
                    // Inserts the ad at logo_position and shifts later items down: with 20 goods
                    // and logo_position 3, the list grows to 21 with the ad at index 3.
                    // logo_position must lie between 0 and the list size, or List.add throws.
                    data1.add(logo_position, mHomeGoodsItem);
                }
                if (page == 1) {
                    if (data1 != null && data1.size() > 0) {
                        // Clearing happens only when the first page has items, so an empty or null
                        // first page leaves the old list showing.
                        mReHomeNewsGoodsAD.clear();
                        // The size includes any inserted ad, so 19 goods plus an ad count as 20
                        // and leave load-more enabled.
                        if (data1.size() < 20) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                            mRefreshLayout.setNoMoreData(false);
                        }
                        mReHomeNewsGoodsAD.setList(data1);
                        shownGoods.clear();
                        shownGoods.addAll(data1);
                    }
                } else {
                    // On later pages a null list changes nothing, while an empty list or one under
                    // 20 items marks the end of the data.
                    if (data1 != null) {
                        mReHomeNewsGoodsAD.addList(data1);
                        shownGoods.addAll(data1);
                        if (data1.size() > 0) {
                            if (data1.size() < 20) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                // Runs after both branches, whatever the page size, to end the pending refresh and
                // load-more.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Page 1 is never decremented, so after a failed first load page stays 1.
                if (page > 1) {
                    page--;
                }
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        GSYVideoManager.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Jumps to the first item without animation; mRv stays null until initData runs, which is why
     * it is checked.
     */
    public void setRecyclerViewTop() {
        if (mRv != null) {
            mRv.scrollToPosition(0);
        }
    }

    //关注/取消关注
    public void getdyGoods(String id, int zt) {
        // Sends goods_id and type zt (2 or 1, chosen in initView) and passes the ticket as a
        // token, unlike the list request, which puts it in the TICKET parameter. On success the
        // server's message is shown as a toast.
        HttpParams params = new HttpParams();
        params.put("goods_id", id);
        params.put("type", zt);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/goods/subscriber_goods");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonData.class, new MyBaseMvpView<RetJsonData>() {
            @Override
            public void onSuccessShowData(RetJsonData data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMsg());
            }
        });
    }
}
