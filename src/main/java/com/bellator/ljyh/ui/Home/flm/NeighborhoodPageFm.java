/*
 * Shows a vertical list in a fragment backed by NeighborhoodRecycleAd, and starts one request for
 * it once its data is set up. newInstance packs fltype, page and position into the argument
 * bundle. initData reads them back, attaches the layout manager and adapter, and then calls getfy.
 * The fragment pauses shared video playback on pause and releases all videos on destroy. It also
 * offers a scroll-to-top hook and can send a subscribe request for a goods id, toasting the
 * message the server returns.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.adapter.NeighborhoodRecycleAd;
import com.bellator.ljyh.ui.Home.adapter.ReHomeNewsGoodsAD;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.bean.NeighborhppdGs;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

/**
 * 首页recylview
 */


public class NeighborhoodPageFm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    private RecyclerView mRv;

    private int item;
    private int height;
    private List<HomeGoodsItem> data1;
    private MainActivity mMainActivity;
    private int position;
    private ReHomeNewsGoodsAD mReHomeNewsGoodsAD;
    private int fltype = 0;
    private int page = 1;
    private NeighborhoodRecycleAd neighborhoodRecycleAd;


    /**
     * The keys written here must match the ones initData reads; a key that is missing reads back
     * as 0.
     */
    public static NeighborhoodPageFm newInstance(int curt, int rePage, int position) {
        NeighborhoodPageFm pagerFragment = new NeighborhoodPageFm();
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
    protected void initView() {}

    @Override
    protected void initData() {
        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException here.
        mMainActivity = (MainActivity) getActivity();
        mRv = (RecyclerView) view.findViewById(R.id.rv);
        mRv.setNestedScrollingEnabled(true);

        // Without arguments the fields keep their defaults: fltype 0, page 1 and position 0.
        if (getArguments() != null) {
            fltype = getArguments().getInt("fltype");
            page = getArguments().getInt("page");
            position = getArguments().getInt("position");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(layoutManager);
        neighborhoodRecycleAd = new NeighborhoodRecycleAd(getActivity());
        mRv.setAdapter(neighborhoodRecycleAd);
        getfy();
    }




    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // GSYVideoManager works through static calls, so this pauses whatever it is currently
        // playing, not only videos from this list.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video the manager holds when the fragment is destroyed, not only the ones
        // started from this list.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 置顶列表
     */
    public void setRecyclerViewTop() {
        // mRv is assigned only in initData, so this check lets callers use the method before the
        // view is built.
        if (mRv != null) {
            mRv.scrollToPosition(0);
        }
    }
    /**
     * 关注商品
     */
    public void getdyGoods(String goodsid, int type) {
        // The caller's type is forwarded unchanged; this method does not interpret it.
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsid);
        params.put("type", type);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shopapp.example/api/v7_2/goods/subscriber_goods");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        // Only success is handled here, by toasting the server's message; failure falls to
        // MyBaseMvpView's default handling.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonData.class, new MyBaseMvpView<RetJsonData>() {
            @Override
            public void onSuccessShowData(RetJsonData data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMsg());
            }
        });
    }

    public void getfy() {
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shopapp.example/api/v7_2/agent/self_support");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NeighborhppdGs.class, new MyBaseMvpView<NeighborhppdGs>() {
            @Override
            public void onSuccessShowData(NeighborhppdGs data) {
                super.onSuccessShowData(data);

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }


}
