/*
 * Shows an income screen with two locked pager pages, the user's own income and the team's income,
 * switched by two text tabs, plus a cumulative income total loaded from the server into tvljsy.
 * initData builds the pager before it sends the request, so both pages exist whether or not the
 * request succeeds. Each tab click does three things together: it moves the pager, sets the
 * selected state of both tabs and recolors both tabs, so the tapped tab takes the highlight color
 * and the other takes the neutral color. Fields marked @BindView are filled from the layout by
 * Butter Knife.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.ShouYiDataFlm;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.TeamShouYiFlm;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewIncomedetails extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.mysy)
    TextView mysy;
    @BindView(R.id.teamsy)
    TextView teamsy;
    @BindView(R.id.tvljsy)
    TextView tvljsy;
    private List<Fragment> listFlm = new ArrayList<>();


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.newlncomedetails;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "团队列表", null);
        initFlmTabData(getSupportFragmentManager(), vpMainView);
        getsy();
    }

    @Override
    protected void initView() {
        // These starting colors match page 0 being current, and are the same as isui(0) sets.
        mysy.setTextColor(Color.parseColor("#F61639"));
        teamsy.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Selected state is kept apart from the text colors, which isui sets, so a tab switch must
     * call both.
     */
    private void setTabSelcet(boolean isMyselfSelect, boolean isTeamSelect) {
        mysy.setSelected(isMyselfSelect);
        teamsy.setSelected(isTeamSelect);
    }


    /**
     * Tab id to page index: mysy goes to page 0 and teamsy goes to page 1. Any other id falls
     * through the switch and changes nothing.
     */
    @OnClick({R.id.mysy, R.id.teamsy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mysy:
                vpMainView.setCurrentItem(0);
                setTabSelcet(true, false);
                isui(0);
                break;
            case R.id.teamsy:
                vpMainView.setCurrentItem(1);
                setTabSelcet(false, true);
                isui(1);
                break;

        }
    }

    /**
     * Index 0 puts the highlight color on mysy and 1 puts it on teamsy. Any other value leaves
     * both colors as they are.
     */
    public void isui(int i) {
        switch (i) {
            case 0:
                mysy.setTextColor(Color.parseColor("#F61639"));
                teamsy.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                mysy.setTextColor(Color.parseColor("#333333"));
                teamsy.setTextColor(Color.parseColor("#F61639"));
                break;

        }
    }

    /**
     * Returns a ShouYiDataFlm whose "type" argument is the given level, so the fragment can read
     * it from getArguments.
     */
    public ShouYiDataFlm newFlmInstance(int level) {
        ShouYiDataFlm jingBianFragment = new ShouYiDataFlm();
        Bundle bundle = new Bundle();
        bundle.putInt("type", level);
        jingBianFragment.setArguments(bundle);
        return jingBianFragment;
    }

    /**
     * Page 0 is a ShouYiDataFlm with type 1 and page 1 is a TeamShouYiFlm with no arguments. The
     * offscreen limit of 5 is higher than the two pages, so both pages stay alive once created.
     */
    public void initFlmTabData(FragmentManager mFragmentManager, NoscrollViewPager vpMainView) {
        List<Fragment> fragments = new ArrayList<>();
        ShouYiDataFlm jingBianFragment = new ShouYiDataFlm();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        jingBianFragment.setArguments(bundle);

        fragments.add(jingBianFragment);
        fragments.add(new TeamShouYiFlm());
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(mFragmentManager, fragments);
        vpMainView.setAdapter(basePagerAdapter);
        vpMainView.setOffscreenPageLimit(5);
        vpMainView.setCurrentItem(0);
    }

    /**
     * Sends the user id, a page size of 10 and type 3, with the login ticket set as the token. The
     * reply is parsed as GsShoprevenue and only its income total is used.
     */
    public void getsy() {
        String uid = getUserInfo().getId();
        HttpParams params = new HttpParams();
        params.put("pageize", 10);
        params.put("uid", uid);
        params.put("type", 3);
        Log.d("xxxxxxxx", params.toString());

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/LeaderCore/income_details_list");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                // The amount is shown as the server returns it, with only the ￥ sign added in
                // front and no number formatting.
                tvljsy.setText("￥" + data.getData().getIncome_num_money());
            }

            @Override
            public void onfailShow(String data) {
                super.onfailShow(data);
                // On failure the refresh and load-more indicators are stopped so they do not keep
                // spinning.
                sendMessageFinishRefresh();

                mRefreshLayout.finishLoadMore();

            }
        });
    }
}
