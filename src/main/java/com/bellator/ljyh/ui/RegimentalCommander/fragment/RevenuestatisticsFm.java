/*
 * Shows a team revenue list that can be filtered by a mobile number typed into a search box, and
 * opens a detail screen for a tapped row. initData reads type from the arguments and calls Team
 * straight away. Tapping the search area calls Team again with page reset to 1, but only when the
 * box has text. Team sends type + 1, plus the search text when present, and passes the reply rows
 * to tools.initLoadRefreshData without a refresh layout. A tap on a row starts Incomedetails with
 * that row's avatar, name, mobile, role, role name and id.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Incomedetails;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.RevenueAd;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.TeamAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TeamGs;

import java.util.List;

public class RevenuestatisticsFm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvtj)
    ListView lvtj;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    private RevenueAd revenueAd;
    private TeamAd teamAd;
    private UserInfo.InfoBean userInfo;
    private int page = 1;
    private int type;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.revenuestatisticsfm;
    }

    @Override
    protected void initData() {
        userInfo = getUserInfo();
        revenueAd = new RevenueAd(base);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        }
        // Team reads etSearchContent, so this call depends on the views being bound before
        // initData runs. On this first call the box is normally empty, so no mobile filter is
        // sent.
        Team();
    }

    @Override
    protected void initView() {
        // The adapter is attached while still empty; Team's reply fills it later through
        // initLoadRefreshData.
        lvtj.setAdapter(revenueAd);

        lvtj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every extra is read from the adapter item at the same position, so the detail
                // screen receives the fields of one row.
                startActivity(new Intent(base, Incomedetails.class)
                        .putExtra("avater", revenueAd.getItem(position).getAvatar())
                        .putExtra("name", revenueAd.getItem(position).getRealname())
                        .putExtra("mobile", revenueAd.getItem(position).getMobile())
                        .putExtra("role", revenueAd.getItem(position).getRole())
                        .putExtra("role_name", revenueAd.getItem(position).getRole_name())
                        .putExtra("uid", revenueAd.getItem(position).getId()));
            }
        });
    }

    @OnClick({R.id.llSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearch:
                // An empty box only shows a toast and does not trigger a reload.
                if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {
                    // page is reset before reloading, so the filtered reply is handed over as page
                    // 1.
                    page = 1;
                    Team();
                } else {
                    tools.showToast(base, "输入不能为空");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 团队列表
     */
    public void Team() {
        HttpParams params = new HttpParams();
        // The argument is shifted by one before sending. Argument 0, which is also the default
        // when no arguments exist, goes out as 1, and argument 1 goes out as 2.
        params.put("type", type + 1);
        // The mobile filter is added only when the box has text. TextUtils.isEmpty does not trim,
        // so a box holding only spaces still sends a filter.
        if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {
            params.put("mobile", etSearchContent.getText().toString());
        }
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/LeaderCore/team_revenue_statistics");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, TeamGs.class, new MyBaseMvpView<TeamGs>() {

            @Override
            public void onSuccessShowData(TeamGs data) {
                super.onSuccessShowData(data);
                List<TeamGs.team.teamdate> data1 = data.getData().getData();
                // No refresh layout is passed, and this fragment only ever sets page to 1. Every
                // reply is therefore handed over as page 1.
                tools.initLoadRefreshData(page, data1, revenueAd, null, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // A failure stops the base class's refresh and load-more indicators.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

}
