/*
 * Fetches a list of quotes once, when the fragment's data is initialised, and shows it without
 * refresh or paging. initData creates the adapter and then calls gitteamnum. That request sends
 * status 1 with the session ticket. On success the returned quote list goes into the adapter, the
 * adapter is attached to the list view, and an empty list switches the network layout to its empty
 * state.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.view.View;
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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.AlreadyInvitedAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.QuoteListGs;

/**
 * 已邀请 的 页面
 */
public class AlreadyInvitedFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.cvendinvited)
    ListView cvendinvited;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    /**
     * Created in initData before the request starts, so the success callback has an adapter to
     * fill.
     */
    private AlreadyInvitedAd alreadyInvitedAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.alreadyinvitedlayout;
    }

    @Override
    protected void initData() {
        // Must come before gitteamnum(), because that request's success callback writes into this
        // adapter.
        alreadyInvitedAd =new AlreadyInvitedAd(base);
        gitteamnum();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void gitteamnum() {
        HttpParams params = new HttpParams();
        // status is fixed at 1 for every request from this fragment, and no page parameter is
        // sent.
        params.put("status", 1);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shopapp.example/MemberQuote/quote_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(this.base, mHttpBean, QuoteListGs.class, new MyBaseMvpView<QuoteListGs>() {

            @Override
            public void onSuccessShowData(QuoteListGs data) {
                super.onSuccessShowData(data);
                if(data!=null){
                    // The list is set before the adapter is attached, and both happen on each
                    // successful response.
                    alreadyInvitedAd.setList(data.getData().getQuote_list());
                    cvendinvited.setAdapter(alreadyInvitedAd);
                    // An empty list still attaches the adapter and then shows the empty layout. A
                    // non-empty list leaves the layout's visibility as it was.
                    if(data.getData().getQuote_list().size()==0){
                        includeFailnetworkd.setVisibility(View.VISIBLE);
                        includeFailnetworkd.setEmtyLayout();
                    }
                }
            }
        });
    }
}
