/*
 * Loads one unpaged list of records when the fragment's data is initialised and shows it in a
 * ListView. Each record becomes a ShoppackgeBean row of date, money and monthly member count.
 * initData builds the adapter first and then calls getMark, and the list view gets the adapter
 * only after the asynchronous reply has filled it. An empty list switches the shared NetworkLayout
 * to its empty state.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.MarketsubsidiesAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsMarkMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.ShoppackgeBean;

public class MarketsubsidiesFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvMarketsubsidies)
    ListView lvMarketsubsidies;
    Unbinder unbinder;

    private MarketsubsidiesAd marketsubsidiesAd;
    private int page = 1;
    Unbinder unbinder1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.marketsubsidies_activity;
    }

    @Override
    protected void initData() {
        // The adapter has to exist before getMark runs, because the success callback adds rows to
        // it directly.
        marketsubsidiesAd = new MarketsubsidiesAd(base);
        getMark();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getMark() {
        com.bellator.ljyh.base.HttpBean mHttpBean = new com.bellator.ljyh.base.HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/financial/market_shouyi");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsMarkMg.class, new MyBaseMvpView<GsMarkMg>() {

            @Override
            public void onSuccessShowData(GsMarkMg data) {
                super.onSuccessShowData(data);
                // An empty list turns on the empty-state layout. The loop below then adds nothing,
                // and the empty adapter is still attached at the end.
                if (data.getData().getList().size() == 0) {
                    includeFailnetworkd.setVisibility(View.VISIBLE);
                    includeFailnetworkd.setEmtyLayout();
                }
                for (int i = 0; i < data.getData().getList().size(); i++) {
                    // Money and member count go through String.valueOf, so the numbers reach the
                    // row as text. Rows are appended to the adapter and never replaced.
                    marketsubsidiesAd.addItem(new ShoppackgeBean(data.getData().getList().get(i).getDate(), String.valueOf(data.getData().getList().get(i).getMoney()), String.valueOf(data.getData().getList().get(i).getMonth_member_count())));

                }
                // This is the only place the list view is given its adapter, and it happens after
                // all rows of the reply have been added.
                lvMarketsubsidies.setAdapter(marketsubsidiesAd);
            }
        });
    }

}
