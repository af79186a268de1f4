/*
 * A plain Fragment form of the category goods list that inflates its own layout and finds the list
 * view itself. Its requests also send the "fltype" argument as "type", and the ticket comes from
 * the stored login object. onCreateView runs initData and then initView, so the adapter exists
 * before the first request. Later pages are driven by EvnHomeData events matched on type, and a
 * response for page 1 replaces the list while later pages are appended. No refresh layout is
 * touched, so the callbacks only change the adapter and page.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.adapter.HomeGoodsAD;
import com.bellator.ljyh.ui.Home.bean.EvnHomeData;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.CListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class HomeGoodsFlms extends Fragment {
    private CListView listGoodsData;
    /**
     * Category number, 0 without arguments; used as pager position and as the event filter in
     * showUpdate.
     */
    private int type;
    private HomeGoodsAD mHomeGoodsAD;
    private int page = 1;
    private CustomScrollViewPager vp;
    private View view;
    /**
     * Request filter read from the "fltype" argument; stays null when no arguments are set.
     */
    private String fltype;

    public HomeGoodsFlms() {
        //必须要有无参的构造
    }

    public HomeGoodsFlms(CustomScrollViewPager vp) {
        this.vp = vp;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field because initData looks up the list in it and hands
        // it to the pager.
        view = inflater.inflate(R.layout.flm_home_goods_list, container, false);
        initData();
        initView();
        return view;
    }

    private void initData() {
        listGoodsData = (CListView) view.findViewById(R.id.listGoodsData);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            fltype = bundle.getString("fltype");

        }
        if (vp != null) {
            vp.setObjectForPosition(view, type);
        }
        mHomeGoodsAD = new HomeGoodsAD(getActivity());
        listGoodsData.setAdapter(mHomeGoodsAD);
        // Guarded because EventBus register throws for an already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        getHomeGoodsList();
    }

    public void getHomeGoodsList() {
        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("page", page);
        params.put("type", fltype);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/appindex/index");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {

            @Override
            public void onSuccessShowData(GsHomeGoodsList data) {
                super.onSuccessShowData(data);
                // A page 1 response replaces the list, so the first load and refreshes start from
                // an empty adapter.
                if (page == 1) {
                    mHomeGoodsAD.clear();
                }
                List<HomeGoodsItem> data1 = data.getData().getData();
                for (int i = 0; i < data1.size(); i++) {
                    mHomeGoodsAD.addItem(data1.get(i));
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Rolls back the increment from showUpdate, e.g. a failed page 2 returns page to
                // 1; page 1 stays 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUpdate(EvnHomeData mEvnHomeData) {
        int item = mEvnHomeData.getItem();
        // Events whose item differs from this fragment's type are ignored, so sibling pages do not
        // reload.
        if (type == item) {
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

    private String getTicket() {
        // Reads the saved UserInfo from local storage using the fixed key and file name shown.
        UserInfo info = (UserInfo) GlobalTools.getInstance().readObject(getActivity(),
                "savaLoginKey", "savaLoginSpname");
        // Falls back to an empty ticket when no login object is stored, so the request is still
        // sent.
        String ticket = "";
        if (info != null) {
            ticket = info.getTicket();
        }
        return ticket;
    }
}
