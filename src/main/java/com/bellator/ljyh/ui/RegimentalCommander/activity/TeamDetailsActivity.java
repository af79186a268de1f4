/*
 * Shows a paged list of team members filtered by one of six categories, with one tab per category.
 * The starting category comes from the "type" intent extra, and the per-category counts on the tab
 * labels come from the optional serialized "data" extra. Pull-to-refresh, load-more and tab clicks
 * all end in getteam, which shares the page and type fields with them. Each response is handed
 * with the adapter and refresh layout to a shared helper, and a failed request steps page back so
 * paging stays in step.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.TeamdetailAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.NewteanGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TeamDetailGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TeamDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.zzjt)
    TextView zzjt;
    @BindView(R.id.zzgt)
    TextView zzgt;
    @BindView(R.id.zzteam)
    TextView zzteam;
    @BindView(R.id.feizzjt)
    TextView feizzjt;
    @BindView(R.id.feizzgt)
    TextView feizzgt;
    @BindView(R.id.feizzttteam)
    TextView feizzttteam;
    @BindView(R.id.lvteam)
    ListView lvteam;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * One adapter serves every category: tab clicks empty it, and each response is passed with it
     * to the refresh helper.
     */
    private TeamdetailAd teamdetailAd;
    /**
     * Raised by load-more, reset to 1 by refresh and by tab clicks, and lowered by one when a
     * request fails so the next load-more asks for the same page again.
     */
    private int page = 1;//当前第几页 默认第一页
    /**
     * Category sent as the "flag" parameter: 1 to 3 are the zz tabs and 4 to 6 the feizz tabs, in
     * on-screen order.
     */
    private int type;
    private NewteanGs Teamdate;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.teamdetails_layout;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "团队列表", null);
        Intent intent = getIntent();
        // Without the extra this stays 0, so no tab is highlighted and requests go out with flag 0
        // until a tab is clicked.
        type = intent.getIntExtra("type", 0);

        // Only this object is null-checked; the chained getters below also need its data and
        // zz_team_info to be present.
        Teamdate = (NewteanGs) intent.getSerializableExtra("data");
        if (Teamdate != null) {
            zzjt.setText("军团长:" + Teamdate.getData().getZz_team_info().getJt_team_num());
            zzgt.setText("高级团长:" + Teamdate.getData().getZz_team_info().getGj_team_num());
            zzteam.setText("团长:" + Teamdate.getData().getZz_team_info().getTeam_num());
            // No_team_info is read by position, so it needs at least three entries in tab order;
            // fewer throws IndexOutOfBoundsException.
            feizzjt.setText("军团长:" + Teamdate.getData().getNo_team_info().get(0).getNum());
            feizzgt.setText("高级团长:" + Teamdate.getData().getNo_team_info().get(1).getNum());
            feizzttteam.setText("团长:" + Teamdate.getData().getNo_team_info().get(2).getNum());
        }


        teamdetailAd = new TeamdetailAd(base);

    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast needs the footer installed by initRefreshLayout to be a ClassThisFooter, or it
        // throws ClassCastException.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; onfailShow lowers it again if the request
                // fails.
                page++;
                getteam(type);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always reloads from the first page of the current type.
                page = 1;
                getteam(type);


            }
        });

        lvteam.setVisibility(View.VISIBLE);
        lvteam.setAdapter(teamdetailAd);

        // Highlights the tab of the starting type. Unlike imgupdate it clears nothing, since the
        // other tabs still have their layout background; type 0 or any value above 6 highlights
        // none.
        switch (type) {
            case 1:
                zzjt.setBackgroundColor(Color.parseColor("#25000000"));
                break;
            case 2:
                zzgt.setBackgroundColor(Color.parseColor("#25000000"));
                break;
            case 3:
                zzteam.setBackgroundColor(Color.parseColor("#25000000"));
                break;
            case 4:
                feizzjt.setBackgroundColor(Color.parseColor("#25000000"));
                break;
            case 5:
                feizzgt.setBackgroundColor(Color.parseColor("#25000000"));
                break;
            case 6:
                feizzttteam.setBackgroundColor(Color.parseColor("#25000000"));
                break;
        }

    }


    @OnClick({R.id.zzjt, R.id.zzgt, R.id.zzteam, R.id.feizzjt, R.id.feizzgt, R.id.feizzttteam})
    public void onViewClicked(View view) {
        // Reset before the switch so the newly chosen category starts from its first page.
        page = 1;
        switch (view.getId()) {
            case R.id.zzjt:
                // Emptying the adapter first keeps the old category's rows from staying on screen
                // while the new request runs.
                teamdetailAd.clear();
                imgupdate(1);
                // Stored in the field so that later refresh and load-more calls keep using the
                // chosen category.
                type = 1;
                getteam(type);
                break;
            case R.id.zzgt:
                teamdetailAd.clear();
                imgupdate(2);
                type = 2;
                getteam(type);
                break;
            case R.id.zzteam:
                teamdetailAd.clear();
                imgupdate(3);
                type = 3;
                getteam(type);
                break;
            case R.id.feizzjt:
                teamdetailAd.clear();
                imgupdate(4);
                type = 4;
                getteam(type);
                break;
            case R.id.feizzgt:
                teamdetailAd.clear();
                imgupdate(5);
                type = 5;
                getteam(type);
                break;
            case R.id.feizzttteam:
                teamdetailAd.clear();
                imgupdate(6);
                type = 6;
                getteam(type);
                break;
            default:
                break;
        }
    }

    /**
     * Paints all six tabs white, then highlights only the one matching type; a value outside 1 to
     * 6 leaves all six white.
     */
    public void imgupdate(int type) {
        zzjt.setBackgroundColor(Color.parseColor("#ffffff"));
        zzgt.setBackgroundColor(Color.parseColor("#ffffff"));
        zzteam.setBackgroundColor(Color.parseColor("#ffffff"));
        feizzjt.setBackgroundColor(Color.parseColor("#ffffff"));
        feizzgt.setBackgroundColor(Color.parseColor("#ffffff"));
        feizzttteam.setBackgroundColor(Color.parseColor("#ffffff"));
        switch (type) {
            case 1:
                zzjt.setBackgroundColor(Color.parseColor("#25000000"));
                break;
            case 2:
                zzgt.setBackgroundColor(Color.parseColor("#25000000"));
                break;
            case 3:
                zzteam.setBackgroundColor(Color.parseColor("#25000000"));
                break;
            case 4:
                feizzjt.setBackgroundColor(Color.parseColor("#25000000"));
                break;
            case 5:
                feizzgt.setBackgroundColor(Color.parseColor("#25000000"));
                break;
            case 6:
                feizzttteam.setBackgroundColor(Color.parseColor("#25000000"));
                break;
        }

    }

    /**
     * The type parameter hides the field, but every caller passes the field. For example, page 2
     * on tab 4 sends page=2, flag=4, pagesize=10.
     */
    public void getteam(int type) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("flag", type);
        params.put("pagesize", 10);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/LeaderCore/team_member_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, TeamDetailGs.class, new MyBaseMvpView<TeamDetailGs>() {
            @Override
            public void onSuccessShowData(TeamDetailGs data) {
                super.onSuccessShowData(data);
                List<TeamDetailGs.teamdatadetail> invitationlist = data.getData();
                // The page goes along with the list so the helper gets the page the rows belong to
                // together with the adapter, refresh layout and failure view.
                tools.initLoadRefreshData(page, invitationlist, teamdetailAd, mRefreshLayout, includeFailnetworkd);


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Rolls back a failed load-more: if page went from 2 to 3 and the request failed,
                // it returns to 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // Both indicators are stopped because the failed request may have come from either
                // a refresh or a load-more.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });

    }

}
