/*
 * Shows one paged list of team members for the role passed in as fltype, inside the pager built by
 * TeamdataFragment. initData reads the arguments and sets up the adapter, including a phone
 * callback that opens the dialer. initView sets up the refresh layout: pull-to-refresh resets to
 * page 1, and load-more advances the page, both through getteam. getteam requests ten rows per
 * page and hands the result to a shared helper. On failure it steps the page counter back and ends
 * both loading indicators.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListView;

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
import com.bellator.ljyh.interfaces.CallPhone;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.TeamdetailAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.NewteanGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TeamDetailGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TeamdatalistFm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    Unbinder unbinder;
    private int type;
    private int flagetype;
    /**
     * Role code of the members this page lists; it is sent as the role parameter unless the user's
     * own role is 7.
     */
    private int fltype;
    /**
     * One-based page index. Each listener moves it before a request, and a failed load-more undoes
     * the step.
     */
    private int page = 1;
    Unbinder unbinder1;
    @BindView(R.id.teamdatalist)
    ListView teamdatalist;
    private TeamdetailAd teamdetailAd;
    private NewteanGs data;
    private UserInfo.InfoBean userInfo;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr( this );
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.teamdatalist;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        userInfo = getUserInfo();
        if (bundle != null) {
            type = bundle.getInt( "type" );
            data = (NewteanGs) bundle.getSerializable( "data" );
            flagetype = bundle.getInt( "flagetype" );
            fltype = bundle.getInt( "fltype" );
        }
        teamdetailAd = new TeamdetailAd( base );
        // Empty or null numbers are ignored. Otherwise ACTION_DIAL opens the dialer with the
        // number filled in, leaving the user to place the call. The new-task flag lets the intent
        // start outside the normal task flow.
        teamdetailAd.setOnYhqqCallBack( new CallPhone() {
            @Override
            public void OnyhqCallBack( String phone ) {
                if (TextUtils.isEmpty( phone )) {
                    return;
                } else {
                    Intent intent = new Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse( "tel:" + phone ) );
                    intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                    startActivity( intent );
                }

            }
        } );

    }

    @Override
    protected void initView() {
        tools.initRefreshLayout( mRefreshLayout, true, true );
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle( 13 );
        refreshFooter.setFootTextString( "~没有更多的数据了~" );
        mRefreshLayout.setEnableAutoLoadMore( true );
        // No direct getteam call exists, so the first page is requested through the onRefresh
        // handler set just below.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore( @NonNull RefreshLayout refreshLayout ) {
                // The page is increased before the request. For example, loading more from page 3
                // asks for page 4, and if that fails onfailShow sets it back to 3.
                page++;
                getteam( fltype );
            }

            @Override
            public void onRefresh( @NonNull RefreshLayout refreshLayout ) {
                // A refresh always restarts from page 1.
                page = 1;
                getteam( fltype );
            }
        } );
        teamdatalist.setAdapter( teamdetailAd );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * role becomes the request's role filter; flag carries the type value from the arguments.
     */
    public void getteam( int role ) {
        HttpParams params = new HttpParams();
        params.put( "page", page );
        params.put( "flag", type );
        // Users with role 7 send no role filter, so all three of their pages send identical
        // queries.
        if (userInfo.getRole() != 7) {
            params.put( "role", role );
        }
        params.put( "pagesize", 10 );
        HttpBean mHttpBean = new HttpBean( getChildFragmentManager() );
        mHttpBean.setHttpGetType( 141 );
        mHttpBean.setHttpurl( "https://api.example/LeaderCore/team_member_list" );
        mHttpBean.setGetType( 133 );
        mHttpBean.setToken( getTicket() );
        mHttpBean.setHttpParams( params );
        Log.d( "rrrrrrrrrrr", params.toString() );
        MyOkgoUtils.newInstance().startHttpRequest( base, mHttpBean, TeamDetailGs.class, new MyBaseMvpView<TeamDetailGs>() {
            @Override
            public void onSuccessShowData( TeamDetailGs data ) {
                super.onSuccessShowData( data );
                List<TeamDetailGs.teamdatadetail> invitationlist = data.getData();
                // The helper receives the current page together with the adapter, the refresh
                // layout and the failed-network view, and updates the list on this page's behalf.
                tools.initLoadRefreshData( page, invitationlist, teamdetailAd, mRefreshLayout, includeFailnetworkd );

            }

            @Override
            public void onfailShow( String msg ) {
                super.onfailShow( msg );
                // The guard keeps the page at 1 or above: a failed refresh on page 1 leaves it at
                // 1.
                if (page > 1) {
                    page--;
                }
                // A failure may come from either a refresh or a load-more, so both indicators are
                // stopped.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        } );
    }


}
