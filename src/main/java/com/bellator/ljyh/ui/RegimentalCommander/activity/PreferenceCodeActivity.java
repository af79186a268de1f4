/*
 * Shows a list of discount codes in a CListView through PreferenceAd. The list is filled in
 * initData with three fixed entries whose flags are true, false and true. getcode builds a request
 * that sends the login ticket as a TICKET parameter and parses the reply as GsHomeGoodsList. Its
 * success handler only passes the data to the base MyBaseMvpView handling.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.PreferenceAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.PreferenceCodeBean;
import com.bellator.ljyh.view.CListView;

public class PreferenceCodeActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lvpreferencecode)
    CListView lvpreferencecode;

    private PreferenceAd preferenceAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.preferencecode_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "我的客户", null);
        // Items are added before the adapter is attached, so the list shows all three entries on
        // its first layout.
        preferenceAd = new PreferenceAd(base);
        preferenceAd.addItem(new PreferenceCodeBean("优惠码：32WDQ89213", true));
        preferenceAd.addItem(new PreferenceCodeBean("优惠码：32WDQ89213", false));
        preferenceAd.addItem(new PreferenceCodeBean("优惠码：32WDQ89213", true));
        lvpreferencecode.setAdapter(preferenceAd);

    }

    @Override
    protected void initView() {
    }
    public void getcode(){
        HttpParams params = new HttpParams();
        // Here the ticket goes as a request parameter, while NewIncomedetails sends it through
        // setToken.
        params.put("TICKET", this.getTicket());
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/appindex/index");
        mHttpBean.setGetType(132);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {
            @Override
            public void onSuccessShowData(GsHomeGoodsList data) {
                super.onSuccessShowData(data);

            }
        });
    }
}
