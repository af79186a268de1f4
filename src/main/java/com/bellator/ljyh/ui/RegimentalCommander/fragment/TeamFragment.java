/*
 * Shows the signed-in user's team as a paged list with pull-to-refresh and load-more. A page
 * counter drives each request to the team list endpoint, 10 rows at a time. Results go to
 * tools.initLoadRefreshData together with the page number, and a failed request rolls the counter
 * back and ends both spinners. Tapping a row opens Incomedetails with that row's member fields.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.MyTeamAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.MyteamGs;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TeamFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    Unbinder unbinder, unbinder1, unbinder2;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvtteam)
    CListView lvtteam;
    /**
     * 1-based number of the page most recently requested. Refresh resets it, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    private MyTeamAd teamAd;
    private UserInfo.InfoBean userInfo;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.gaoteamlayout;

    }

    @Override
    protected void initData() {
        userInfo = getUserInfo();
        // The adapter is created here, and initView later attaches it to lvtteam.
        teamAd = new MyTeamAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast throws ClassCastException unless the layout's footer is a ClassThisFooter.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Starts the first load. When the layout fires onRefresh, the listener below sets page to
        // 1 and calls Team.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested with the raised number. Refresh sets it back to 1,
                // and a failed load-more takes the raise back.
                page++;
                Team();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                Team();
            }
        });
        // The list and teamAd share row positions, so getItem(position) in the click handler is
        // the tapped member.
        lvtteam.setAdapter(teamAd);
        lvtteam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each extra reads the tapped row. "uid" carries getUid().
                startActivity(new Intent(base,Incomedetails.class)
                        .putExtra("avater", teamAd.getItem(position).getAvatar())
                        .putExtra("name", teamAd.getItem(position).getRealname())
                        .putExtra("mobile", teamAd.getItem(position).getMobile())
                        .putExtra("role_name", teamAd.getItem(position).getRole_name())
                        .putExtra("uid", teamAd.getItem(position).getUid()));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the current page with a page size of 10 under the key "pageize", along with
     * getTicket() as the token, and parses the reply into MyteamGs. Example: the second load-more
     * after a refresh sends page=3.
     */
    public void Team() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/LeaderCore/my_team_xj_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("oooooooooooo", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, MyteamGs.class, new MyBaseMvpView<MyteamGs>() {
            @Override
            public void onSuccessShowData(MyteamGs data) {
                super.onSuccessShowData(data);
                // The member rows sit two levels down, in data.getData().getData().
                List<MyteamGs.myteam.myteamdate> teamdate = data.getData().getData();
                Log.d("ccccccccccccccc", String.valueOf(teamdate.size()));
                // The helper receives the page number together with the rows, the adapter, the
                // refresh layout and the failure view, so it knows which page these rows belong
                // to.
                tools.initLoadRefreshData(page, teamdate, teamAd, mRefreshLayout, includeFailnetworkd);

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Example: a load-more that raised page from 2 to 3 fails, so page returns to 2
                // and the next load-more asks for 3 again. A failure on page 1 leaves it at 1.
                if (page > 1) {
                    page--;
                }
                // Both finish calls run so that whichever spinner was active, refresh or
                // load-more, stops.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });
    }
}
