/*
 * Shows a paged goods list with banner entries woven in at server-chosen positions, in a fragment
 * whose list type, category id and flag come from newInstance arguments. initData reads the
 * arguments, sets up the refresh footer and load-more listener, attaches NewHomeHBAd to a vertical
 * RecyclerView and requests the first page through getHomeGoodsList. Each load-more raises page
 * and requests again. Each response either replaces (page 1) or extends (later pages) the adapter
 * list, inserts that response's banners, decides whether more data remains and ends the refresh
 * indicators. numdata carries the running banner count between responses, so later pages can
 * offset their banner positions. Tapping a list item sends that item's id through sqftp.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.adapter.NewHomeHBAd;
import com.bellator.ljyh.ui.Home.adapter.ReHomeNewsGoodsAD;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsBean;
import com.bellator.ljyh.ui.Home.bean.NewHomeShopGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

/**
 * 首页新接口recylview
 */


public class NewHomePageFlm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    private RecyclerView mRv;
    private ReHomeNewsGoodsAD mReHomeNewsGoodsAD;
    private NewHomeHBAd mNewHomeHBAd;
    /**
     * Index of the last clicked list item, set by the adapter callback just before sqftp reads
     * that item's id.
     */
    private int item;
    private int height;
    private List<NewHomeShopGs.HomeShop.bannershop> gglist;
    private List<HomeGoodsBean> data1;
    private MainActivity mMainActivity;
    private int fltype = 0;
    private int page = 1;
    private int position;
    private int cid;
    /**
     * Always position + 1 as packed by newInstance; it is sent as the "flag" request parameter.
     */
    private int flage;
    /**
     * Number of banners inserted since the last page-1 response; later pages add it to their
     * banner insert positions.
     */
    private int numdata=0;
    /**
     * Both views are assigned by NewHomePageFlm_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.llnodata)
    LinearLayout llnodata;

    /**
     * type becomes fltype and id becomes cid; flage is derived from position, so position 0 sends
     * flag 1.
     */
    public static NewHomePageFlm newInstance(int type, int id ,int rePage, int position) {
        NewHomePageFlm pagerFragment = new NewHomePageFlm();
        Bundle args = new Bundle();
        args.putInt("fltype", type);
        args.putInt("page", rePage);
        args.putInt("position", position);
        args.putInt("cid", id);
        args.putInt("flage", position+1);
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
    protected void initView() {
        // Uses mNewHomeHBAd, which only initData creates, so this has to run after initData; the
        // callback's type argument is ignored.
        mNewHomeHBAd.setOndy(new HomeIsdy() {
            @Override
            public void Onclick(int i, int type) {
                    item = i;
                  sqftp(mNewHomeHBAd.getList().get(item).getId());

            }
        });

    }

    @Override
    protected void initData() {
        // The cast requires the host activity to be a MainActivity.
        mMainActivity = (MainActivity) getActivity();
        mRv = (RecyclerView) view.findViewById(R.id.rv);
        mRv.setNestedScrollingEnabled(true);

        // Without arguments the fields keep their defaults (fltype 0, page 1), and cid, flage and
        // position stay 0.
        if (getArguments() != null) {
            fltype = getArguments().getInt("fltype");
            page = getArguments().getInt("page");
            position = getArguments().getInt("position");
            cid = getArguments().getInt("cid");
            flage = getArguments().getInt("flage");
        }
        tools.initRefreshLayout(mRefreshLayout, false, true);
        // The cast requires the refresh layout's footer to be a ClassThisFooter; the text set next
        // is its end-of-list message.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~\u6ca1\u6709\u66f4\u591a\u7684\u5546\u54c1\u4e86~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request so the fetch asks for the next page; a
                // failed request rolls it back.
                page++;
                getHomeGoodsList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(layoutManager);
        mReHomeNewsGoodsAD = new ReHomeNewsGoodsAD(getActivity());
        mNewHomeHBAd = new NewHomeHBAd(getActivity());
        mRv.setAdapter(mNewHomeHBAd);
        // The first fetch uses the page taken from the arguments, which is 1 unless newInstance
        // passed something else.
        getHomeGoodsList();
    }

    /**
     * 获取首页商品列表
     */
    public void getHomeGoodsList() {
        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("page", page);
        params.put("type", fltype);
        params.put("cid", cid);
        params.put("flag", flage);
        // A page counts as the last one when it returns fewer than 10 items, whatever page size is
        // requested here.
        params.put("pageize", 20);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.shopapp.example/index/goodsList");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        // The token is attached only when getUserInfo returns non-null, while the TICKET parameter
        // above is always sent.
        if (getUserInfo() != null) {
            mHttpBean.setToken(getTicket());
        }
        tools.logD("============page :" + page);
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, NewHomeShopGs.class, new MyBaseMvpView<NewHomeShopGs>() {
            @Override
            public void onSuccessShowData(NewHomeShopGs data) {
                super.onSuccessShowData(data);
                data1 = data.getData().getItems();
                // Page 1 replaces the adapter content by clearing it before setList; a null or
                // empty result shows the no-data layout and hides the list instead.
                if (page == 1) {
                    if (data1!=null&&data1.size()>0){
                        llnodata.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                        mNewHomeHBAd.clear();
                        // For example, 8 items set no-more-data, while 10 or more re-enable
                        // loading and clear any no-more-data state left from earlier paging.
                        if (data1.size() < 10) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                            mRefreshLayout.setNoMoreData(false);
                        }
                        mNewHomeHBAd.setList(data1);
                    }else {
                        llnodata.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    }

                } else {
                    // Later pages are appended. An empty page or one under 10 items ends loading
                    // with no-more-data, and a null list adds nothing and leaves the state
                    // unchanged.
                    if (data1 != null) {
                        mNewHomeHBAd.addList(data1);
                        if (data1.size() > 0) {
                            if (data1.size() < 10) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                }

                if (data.getData().getBanner_list()!=null&&!(data.getData().getBanner_list().size()==0)){
                    // Banners are inserted after the goods are already in the adapter list, and
                    // each one shifts later indices by one.
                    for (int i = 0; i < data.getData().getBanner_list().size(); i++) {
                        NewHomeShopGs.HomeShop.bannershop  shopimg = data.getData().getBanner_list().get(i);
                        String pcate = shopimg.getPcate();
                        int logo_position = shopimg.getDisplayorder();
                        // num counts the earlier banners in this same response whose displayorder
                        // is smaller, since each of them has already pushed this banner's slot one
                        // place down.
                        int num = 0;
                        for (int j = 0; j < i; j++) {
                            NewHomeShopGs.HomeShop.bannershop shopimg1 = data.getData().getBanner_list().get(j);
                            int A = shopimg1.getDisplayorder();
                            if (logo_position > A) {
                                num++;
                            }
                        }
                        // On page 1 the index is displayorder + num; when num is 0 both branches
                        // give the same index. Example: banners with displayorder 2 then 5 go in
                        // at index 2, then at 6 (num 1), and the second is stored with
                        // displayorder 6. An index beyond the list size makes List.add throw
                        // IndexOutOfBoundsException.
                        if (page == 1) {
                            if (num == 0) {
                                HomeGoodsBean homeGoodsItem = new HomeGoodsBean(shopimg.getId(),shopimg.getTitle(),shopimg.getType(),shopimg.getJump_type(), shopimg.getAid(), shopimg.getDisplayorder(), shopimg.getGoods_id(), shopimg.getLink(), shopimg.getThumb(), pcate);
                                mNewHomeHBAd.getList().add(logo_position, homeGoodsItem);
                            } else {
                                HomeGoodsBean homeGoodsItem = new HomeGoodsBean(shopimg.getId(),shopimg.getTitle(), shopimg.getType(),shopimg.getJump_type(),shopimg.getAid(), shopimg.getDisplayorder() + num, shopimg.getGoods_id(), shopimg.getLink(), shopimg.getThumb(), pcate);
                                mNewHomeHBAd.getList().add(logo_position + num, homeGoodsItem);
                            }
                        } else {
                            // Later pages also add numdata to the index, but not to the stored
                            // displayorder. Example: with numdata 2, a banner with displayorder 25
                            // and num 0 is inserted at 27 but keeps 25.
                            if ((numdata + num) == 0) {
                                HomeGoodsBean homeGoodsItem = new HomeGoodsBean(shopimg.getId(),shopimg.getTitle(), shopimg.getType(),shopimg.getJump_type(),shopimg.getAid(), shopimg.getDisplayorder(), shopimg.getGoods_id(), shopimg.getLink(), shopimg.getThumb(), pcate);
                                mNewHomeHBAd.getList().add(logo_position, homeGoodsItem);
                            } else {
                                HomeGoodsBean homeGoodsItem = new HomeGoodsBean(shopimg.getId(),shopimg.getTitle(), shopimg.getType(),shopimg.getJump_type(),shopimg.getAid(), shopimg.getDisplayorder() + num, shopimg.getGoods_id(), shopimg.getLink(), shopimg.getThumb(), pcate);
                                mNewHomeHBAd.getList().add(logo_position + num + numdata, homeGoodsItem);
                            }
                        }
                    }
                }
                // a missing banner list counts as no banners
                int bannerCount = data.getData().getBanner_list() != null ? data.getData().getBanner_list().size() : 0;
                // Page 1 resets the count before adding, so it only spans banners from the current
                // first load onward. Example: 2 banners on page 1 and 1 on page 2 give numdata 3
                // when page 3's banners are placed.
                if (page==1){
                    numdata =0;
                    numdata +=  bannerCount;
                }else {
                    numdata +=  bannerCount;
                }
                // Success ends both indicators just as failure does, so neither pull-refresh nor
                // load-more stays active after a response.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // The page > 1 guard keeps page from dropping below 1 when the first request
                // fails.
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
        // Pauses whatever GSYVideoManager is currently playing, through its static calls.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video the manager holds, not only ones from this list.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 置顶列表
     */
    public void setRecyclerViewTop() {
        // mRv is set only in initData, so calls made before that are ignored.
        if (mRv != null) {
            mRv.scrollToPosition(0);
        }
    }
    /**
     * 关注商品
     */
    public void getdyGoods(String goodsid, int type) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsid);
        // type is forwarded unchanged, and only a successful reply is handled here, by toasting
        // its message.
        params.put("type", type);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shopapp.example/api/v7_2/goods/subscriber_goods");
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

    /**
     * Posts one goods id with the login ticket as token; both success and failure go only to
     * MyBaseMvpView's default handling.
     */
    public  void sqftp(String goodsid) {
        HttpParams params = new HttpParams();
        params.put("goods_id",goodsid);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.api.shopapp.example/goods/returnGroup");
        mHttpBean.setGetType(133);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        // Logs the request parameters at debug level before sending.
        Log.d("ssssssssssssss",params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);

            }
        });
    }


}
