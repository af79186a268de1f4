/*
 * Backs the team screen. initFlmTabData installs three team fragments into a pager. Each list
 * request sends the page and a fixed page size of 10 with the ticket as its token, then passes the
 * parsed bean to a single TeamView callback. Probationaryleader and getOfficialdelegation send the
 * same request with the same parameters and bean type, so their results differ only in which view
 * callback receives them. Newteam uses a different server and get type 141, while the other list
 * requests use 142.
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
import com.bellator.ljyh.mvp.View.TeamView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsSeniorRegiment;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTeam;
import com.bellator.ljyh.ui.RegimentalCommander.bean.MyteamGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.NewteanGs;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.Gaoteamfragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.MyinvitedFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.TeamFragment;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;

public class TeamPresentr extends MVPBasePresenter<TeamView> {

    /**
     * Receives each parsed list page and is set once in the constructor.
     */
    private TeamView mvpBaseView;
    private Activity context;
    private FragmentManager fm;

    /**
     * The FragmentManager comes first here and is stored for the HttpBeans; initFlmTabData takes
     * its own manager for the pager.
     */
    public TeamPresentr(FragmentManager supportFragmentManager, Activity context, TeamView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
        this.context = context;
        this.fm = supportFragmentManager;
    }

    /**
     * The adapter pages in list order: page 0, shown first, is MyinvitedFragment, page 1 is
     * TeamFragment and page 2 is Gaoteamfragment. The offscreen limit of 5 covers all three pages.
     */
    public void initFlmTabData(FragmentManager mFragmentManager, NoscrollViewPager vpMainView) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        fragments.add(new MyinvitedFragment());
        fragments.add(new TeamFragment());
        fragments.add(new Gaoteamfragment());
        BasePagerAdapter mAdapter = new BasePagerAdapter(mFragmentManager, fragments);
        vpMainView.setAdapter(mAdapter);
        vpMainView.setOffscreenPageLimit(5);
        vpMainView.setCurrentItem(0);
    }


    //    初级团领
    public void Probationaryleader(String ticket, int page) {
        // page is sent exactly as given, so the caller keeps the page count and raises it for each
        // further batch of 10.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/member/team_index");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsTeam.class, new MyBaseMvpView<GsTeam>() {
            @Override
            public void onSuccessShowData(GsTeam data) {
                super.onSuccessShowData(data);
                mvpBaseView.Regimentalcommander(data);
            }
        });
    }
    /**
     * Sends the same request as Probationaryleader, but the result goes to Officialdelegation
     * instead.
     */
    public void getOfficialdelegation(String ticket, int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/member/team_index");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsTeam.class, new MyBaseMvpView<GsTeam>() {
            @Override
            public void onSuccessShowData(GsTeam data) {
                super.onSuccessShowData(data);
                mvpBaseView.Officialdelegation(data);
            }
        });
    }
    /**
     * Uses another endpoint and parses MyteamGs rather than GsTeam, delivered to Directleader.
     */
    public void getDirectleader(String ticket, int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/LeaderCore/my_team_zy_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, MyteamGs.class, new MyBaseMvpView<MyteamGs>() {
            @Override
            public void onSuccessShowData(MyteamGs data) {
                super.onSuccessShowData(data);
                mvpBaseView.Directleader(data);

            }
        });
    }
    /**
     * Parses the same GsTeam type as the first two methods, from its own endpoint, and delivers it
     * to SeniorHeadRegiment.
     */
    public void SeniorRegiment(String ticket, int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/member/team_gaoji_index");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsTeam.class, new MyBaseMvpView<GsTeam>() {
            @Override
            public void onSuccessShowData(GsTeam data) {
                super.onSuccessShowData(data);
                mvpBaseView.SeniorHeadRegiment(data);

            }
        });
    }
    /**
     * Parses GsSeniorRegiment and delivers it to leaderarmygroup.
     */
    public void leadergroup(String ticket, int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/member/team_junji_index");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsSeniorRegiment.class, new MyBaseMvpView<GsSeniorRegiment>() {
            @Override
            public void onSuccessShowData(GsSeniorRegiment data) {
                super.onSuccessShowData(data);
                mvpBaseView.leaderarmygroup(data);

            }
        });
    }
    /**
     * Unlike the other list requests, it goes to a different server and uses get type 141, still
     * with page and a page size of 10.
     */
    public void Newteam(String ticket, int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/LeaderCore/my_team_tz");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, NewteanGs.class, new MyBaseMvpView<NewteanGs>() {
            @Override
            public void onSuccessShowData(NewteanGs data) {
                super.onSuccessShowData(data);

                mvpBaseView.Newteam(data);

            }
        });
    }
}
