/*
 * Shows a paged list of team earnings detail rows for a date string passed in the fragment
 * arguments. The refresh layout drives todayvisitor: a refresh reloads page 1 and a load-more
 * requests the next page. On success the list goes to tools.initLoadRefreshData; on failure the
 * page is rolled back and both indicators stop. Tapping a row opens MyOrderDetailsActivity for
 * that row's order.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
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
import com.bellator.ljyh.ui.My.activity.MyOrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ProfitAd;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.consumptionAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class groupFm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {


    /**
     * Page counter shared by the listener and the callbacks; a load-more advances it and a failed
     * request rolls it back.
     */
    private int page=1;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvtui)
    ListView lvtui;
    Unbinder unbinder;
    Unbinder unbinder1;

    private consumptionAd shopad;
    /**
     * Read from the "date" argument and sent unchanged as the "date" parameter; it stays null when
     * no bundle or key is present.
     */
    private String date;
    /**
     * The adapter the ListView shows; item clicks and the success callback both use it.
     */
    private ProfitAd profitAd;


    @Override
    protected AAAPresentr createPresenter() {

        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.tuilayout;
    }

    @Override
    protected void initData() {
         shopad = new consumptionAd(base, false);
        profitAd = new ProfitAd(base, false);
        Bundle bundle=getArguments();//从活动Activity中得到传来的bundle
        if (bundle!=null){
            date = bundle.getString("date");
        }


    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13f);
        // The footer shown once no more data is available.
        refreshFooter.setFootTextString("~没有更多的商品了~");

        mRefreshLayout.setEnableAutoLoadMore(true);
         mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                todayvisitor();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts paging at 1.
                page=1;
                todayvisitor();
            }
        });
        // profitAd, not shopad, is attached, so clicks and updates go through profitAd.
        lvtui.setAdapter(profitAd);
        lvtui.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(base, MyOrderDetailsActivity.class);
                // The order id is wrapped with String.valueOf, so the extra is always a String
                // whatever type getOrder_id returns.
                intent.putExtra("orderId", String.valueOf(profitAd.getItem(position).getOrder_id()));
                // Opens the details screen with isSelectAddress set to false.
                intent.putExtra("isSelectAddress", false);
                startActivity(intent);



            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void todayvisitor() {
        HttpParams params=new HttpParams();
        params.put("page",page);
        params.put("pageize",10);
        // The date from the arguments goes with every page request, so each page comes from the
        // same day's data.
        params.put("date",date);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
            mHttpBean.setHttpurl("https://user.api.vendor.example/Financial/gl_team_shouyi_detail");


        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base,mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                // The rows come from data.getData().getList(); a missing level throws
                // NullPointerException.
                List<GsShoprevenue.shopinformation.Shoprevenue> Shoprevenuelist = data.getData().getList();
                tools.initLoadRefreshData(page, Shoprevenuelist, profitAd, mRefreshLayout, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Page 1 is the floor; a failed load-more from 3 to 4 sets the counter back to 3.
                if (page > 1) {
                    page--;
                }
                // Both the refresh indicator and the load-more indicator are stopped, since either
                // one may have triggered the request.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

}
