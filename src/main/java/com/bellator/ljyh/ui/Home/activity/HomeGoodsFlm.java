/*
 * Shows one category of home-page goods as a paged list inside a pager page, with the category
 * read from the "type" argument. initData binds the adapter and subscribes to EventBus, and
 * initView loads the first page through getHomeGoodsList. Later loads come only from EvnHomeData
 * events whose item matches this fragment's type: a refresh clears the list and resets page to 1,
 * and any other event advances page. Both request outcomes end the refresh and load-more
 * indicators, and a failed load moves page back so the next attempt asks for the same page.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.adapter.HomeGoodsAD;
import com.bellator.ljyh.ui.Home.bean.EvnHomeData;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ViewPagerForScrollView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class HomeGoodsFlm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.listGoodsData)
    CListView listGoodsData;
    /**
     * Category number from the "type" argument, 0 when no arguments are set; it is also the pager
     * position and the filter for EvnHomeData events.
     */
    private int type;
    private HomeGoodsAD mHomeGoodsAD;
    /**
     * Page sent with the next request; starts at 1 and is changed by showUpdate and by failed
     * requests.
     */
    private int page = 1;
    private ViewPagerForScrollView vp;

    public HomeGoodsFlm() {
    }

    /**
     * Keeps the pager so initData can hand it this fragment's view; the no-argument constructor
     * leaves it null and that step is skipped.
     */
    public HomeGoodsFlm(ViewPagerForScrollView vp) {
        this.vp = vp;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.flm_home_goods_list;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        if (vp != null) {
            vp.setObjectForPosition(view, type);
        }
        mHomeGoodsAD = new HomeGoodsAD(getActivity());
        listGoodsData.setAdapter(mHomeGoodsAD);
        // EventBus register throws if the subscriber is already registered, so the check keeps a
        // repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }

    @Override
    protected void initView() {
        // Relies on initData having already created mHomeGoodsAD, because the success callback
        // adds to it.
        getHomeGoodsList();
    }

    public void getHomeGoodsList() {
        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/appindex/index");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {

            @Override
            public void onSuccessShowData(GsHomeGoodsList data) {
                super.onSuccessShowData(data);
                List<HomeGoodsItem> data1 = data.getData().getData();
                // Items are appended; clearing for a refresh is done in showUpdate before the
                // request. An empty page adds nothing but still ends both indicators.
                for (int i = 0; i < data1.size(); i++) {
                    mHomeGoodsAD.addItem(data1.get(i));
                }
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Undoes the increment from showUpdate: a failed load of page 3 leaves page at 2,
                // and page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUpdate(EvnHomeData mEvnHomeData) {
        tools.logD("==========type:"+mEvnHomeData.getItem());
        // Each instance receives every EvnHomeData event, so only the fragment whose type equals
        // the event's item reacts.
        if (type == mEvnHomeData.getItem()) {
            if (mEvnHomeData.isRefresh()) {
                mHomeGoodsAD.clear();
                page = 1;
            } else {
                page++;
            }
            getHomeGoodsList();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
