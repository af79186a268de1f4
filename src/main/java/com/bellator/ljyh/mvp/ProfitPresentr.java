/*
 * Drives the profit screen: initFlmTabData fills a pager with five fragments, and four request
 * methods each fetch one kind of revenue data for a ProfitView method. Every request is described
 * by an HttpBean built on the FragmentManager given to the constructor. The bean carries fixed
 * type codes, an endpoint and the caller's token. MyOkgoUtils then starts it with the class the
 * response is parsed into. Results arrive through MyBaseMvpView callbacks, so the view is updated
 * asynchronously, and this class reacts only to onSuccessShowData.
 */
package com.bellator.ljyh.mvp;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.mvp.View.ProfitView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsMarkMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.GiftMgFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.GroupMgFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.MarketsubsidiesFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.ShopmgFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.groupsyFm;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;

public class ProfitPresentr extends MVPBasePresenter<ProfitView> {

    private ProfitView mvpBaseView;
    private Activity activity;
    /**
     * Used only to construct each HttpBean. It is separate from the manager passed to
     * initFlmTabData.
     */
    private FragmentManager fm;

    public ProfitPresentr(FragmentManager fm, ProfitView mvpBaseView, Activity activity) {
        this.mvpBaseView = mvpBaseView;
        this.activity = activity;
        this.fm = fm;
    }

    /**
     * Page order follows the adds, from ShopmgFragment at 0 to groupsyFm at 4. The offscreen limit
     * of 5 covers all five pages, so none is torn down while swiping.
     */
    public void initFlmTabData(FragmentManager mFragmentManager, NoscrollViewPager vpMainView) {
        ArrayList<Fragment> listFragment = new ArrayList<>();
        ArrayList<String> listTitlt = new ArrayList<>();
        listFragment.add(new ShopmgFragment());
        listFragment.add(new GroupMgFragment());
        listFragment.add(new GiftMgFragment());
        listFragment.add(new MarketsubsidiesFragment());
        listFragment.add(new groupsyFm());

        vpMainView.setAdapter(new BasePagerAdapter(mFragmentManager, listFragment));
        vpMainView.setOffscreenPageLimit(5);
        vpMainView.setCurrentItem(0);
    }
    /**
     * Sends the requested page with a fixed page size of 10 under the key "pageize". It is the
     * only request here that carries parameters or uses HttpGetType 141 instead of 142.
     */
    public void getShoprevenue(String ticket, int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.service.example/Financial/shop_shouyi_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        // The anonymous callback lets the base handler run first, then passes the GsShoprevenue
        // object to ProfitView.ShopRevenue.
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                mvpBaseView.ShopRevenue(data);
            }
        });
    }
    /**
     * Takes no paging parameters. The response is parsed as GsGiftMg and delivered to GiftMg.
     */
    public void giftmg(String ticket) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.service.example/api/v7_2/financial/libao_shouyi");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsGiftMg.class, new MyBaseMvpView<GsGiftMg>() {
            @Override
            public void onSuccessShowData(GsGiftMg data) {
                super.onSuccessShowData(data);
                mvpBaseView.GiftMg(data);
            }
        });
    }

    /**
     * Differs from giftmg only in endpoint and in the view method. The response is parsed with the
     * same GsGiftMg class but delivered to GroupMg.
     */
    public void getGroup(String ticket) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.service.example/api/v7_2/financial/team_shouyi");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsGiftMg.class, new MyBaseMvpView<GsGiftMg>() {
            @Override
            public void onSuccessShowData(GsGiftMg data) {
                super.onSuccessShowData(data);
                mvpBaseView.GroupMg(data);
            }
        });
    }

    /**
     * Same pattern with GsMarkMg as the response class, delivered to MarkMg.
     */
    public void getMark(String ticket) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.service.example/api/v7_2/financial/market_shouyi");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsMarkMg.class, new MyBaseMvpView<GsMarkMg>() {
            @Override
            public void onSuccessShowData(GsMarkMg data) {
                super.onSuccessShowData(data);
                mvpBaseView.MarkMg(data);
            }
        });
    }
}
