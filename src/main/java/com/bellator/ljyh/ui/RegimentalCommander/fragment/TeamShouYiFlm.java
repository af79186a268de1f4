/*
 * Shows team revenue statistics: three summary totals plus a paged member list with
 * pull-to-refresh, load-more and an optional search by mobile number. Each request sends the
 * current page, a fixed type of 3 and, when the search box has text, that text as "mobile". The
 * totals are written only for unfiltered replies, and the rows go to tools.initLoadRefreshData.
 * Tapping a row opens NewTeamSyDetail with that member's fields and revenue figures.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.RegimentalCommander.activity.NewTeamSyDetail;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.RevenueAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TeamGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TeamShouYiFlm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.teamnum)
    TextView teamnum;
    @BindView(R.id.teamorder)
    TextView teamorder;
    @BindView(R.id.teamsy)
    TextView teamsy;
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.lvtteamsy)
    ListView lvtteamsy;
    Unbinder unbinder;
    /**
     * 1-based current page. Refresh and search reset it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Holds the "type" argument and is 0 when the fragment has no arguments.
     */
    private int type;
    private int fltype;
    private RevenueAd revenueAd;
    private UserInfo.InfoBean userInfo;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.teamshouyi;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        userInfo = getUserInfo();
        if (bundle!=null){
            type = bundle.getInt("type");

        }
        revenueAd = new RevenueAd(base);
        lvtteamsy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every extra comes from the tapped row. "uid"
                // carries getId(), and "role" and "role_name" are both sent.
                startActivity(new Intent(base, NewTeamSyDetail.class)
                        .putExtra("avater",revenueAd.getItem(position).getAvatar())
                        .putExtra("name",revenueAd.getItem(position).getRealname())
                        .putExtra("mobile",revenueAd.getItem(position).getMobile())
                        .putExtra("role",revenueAd.getItem(position).getRole())
                        .putExtra("role_name",revenueAd.getItem(position).getRole_name())
                        .putExtra("uid",revenueAd.getItem(position).getId())
                        .putExtra("num_pay_price",revenueAd.getItem(position).getNum_pay_price())
                        .putExtra("commission_money",revenueAd.getItem(position).getCommission_money())
                );
            }
        });
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast throws ClassCastException unless the footer is a ClassThisFooter.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Starts the first load through onRefresh below, which sets page to 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getTeam();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTeam();
            }
        });
        lvtteamsy.setAdapter(revenueAd);
        // With an empty box the button only shows a toast and sends nothing. Otherwise it empties
        // the adapter and reloads from page 1, so the filtered rows replace the old list.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etSearchContent.getText().toString())) {
                    tools.showToast(base,"请输入搜索关键字");
                }else {
                    revenueAd.clear();
                    page = 1;
                    getTeam();
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The search box is read at request time, so load-more keeps the current filter. Example:
     * after searching for 138, scrolling to the end sends page=2, type=3, mobile=138.
     */
    public void getTeam() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("type", 3);
        if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {
            params.put("mobile", etSearchContent.getText().toString());
        }
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/LeaderCore/team_revenue_statistics");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("ggggggggg", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, TeamGs.class, new MyBaseMvpView<TeamGs>() {
            @Override
            public void onSuccessShowData(TeamGs data) {
                super.onSuccessShowData(data);
                Log.d("qqqqqqqqqq", data.getData().getTeam_num() + "-----" + data.getData().getOrder_count() + "-------" + data.getData().getIncome_num_money());
                // The box is checked again when the reply arrives. A filtered reply therefore
                // leaves the totals from the last unfiltered load on screen.
                if (TextUtils.isEmpty(etSearchContent.getText().toString())) {
                    Log.d("qqqqqqqqqq", data.getData().getTeam_num() + "-----" + data.getData().getOrder_count() + "-------" + data.getData().getIncome_num_money());
                    teamnum.setText(data.getData().getTeam_num() + "");
                    teamorder.setText(data.getData().getOrder_count() + "");
                    teamsy.setText(data.getData().getIncome_num_money() + "");
                }
                List<TeamGs.team.teamdate> teamdate = data.getData().getData();
                // Unlike TeamFragment, this passes null for the refresh layout and uses the
                // inherited failnetworkd view.
                tools.initLoadRefreshData(page, teamdate, revenueAd, null, failnetworkd);

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Example: a load-more from 1 to 2 that fails puts page back to 1. A failure on
                // page 1 leaves it unchanged.
                if (page > 1) {
                    page--;
                }
                // Both spinners are stopped, because either a refresh or a load-more may have
                // started this request.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }


}
