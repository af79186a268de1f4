/*
 * Shows a paged list of red-envelope records. A spinner filters the list: "全部" means all, "使用"
 * means used and "获得" means obtained. Each filter has its own ListView, but all three share the
 * single adapter jfJiLuAd. Choosing a filter clears the adapter, bumps filterGen, resets paging,
 * attaches the adapter to that filter's list and calls Integralflow. Pull-to-refresh and load-more
 * reuse the current type with page 1 or the next page. Each reply writes the total into zjf, shows
 * only the matching list and hands the rows to the shared refresh helper.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.tools.Configs;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.JfJiLuAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.IntegralFlowGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 积分流水
 */

public class IntegralRecordActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.jfjl)
    ListView jfjl;
    @BindView(R.id.spiner)
    Spinner spiner;
    @BindView(R.id.zjf)
    TextView zjf;
    JfJiLuAd jfJiLuAd;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.hdjfjl)
    ListView hdjfjl;
    @BindView(R.id.userjfjl)
    ListView userjfjl;

    /**
     * One-based page number sent with each request. Refresh sets it to 1 and load-more adds 1.
     */
    private int page = 1;
    /**
     * "" means all records and sends no type parameter. "1" means used and "2" means obtained.
     */
    private String type ="";
    private String jfnum;
    /**
     * Generation counter for the spinner. For example, a request sent while it is 3 is dropped if
     * the user changes the filter and it becomes 4 before the reply arrives.
     */
    private int filterGen;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.integrairecord;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "红包记录", null);

        jfJiLuAd = new JfJiLuAd(base);
        spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Old rows are cleared before the adapter moves to another list, so the previous
                // filter's rows are not shown under the new one. A label that matches none of the
                // three branches still clears and bumps the counter but sends no request.
                jfJiLuAd.clear();
                filterGen++;
                if (spiner.getSelectedItem().toString().equals("全部")) {
                    page = 1;
                    type = "";
                    // The adapter is attached to the list that belongs to this filter. The reply
                    // later makes that list the visible one.
                    jfjl.setAdapter(jfJiLuAd);
                    Integralflow(type);
                }
                else if (spiner.getSelectedItem().toString().equals("使用")) {
                    page =1;
                    type = "1";
                    userjfjl.setAdapter(jfJiLuAd);
                    Integralflow(type);
                }
                else  if (spiner.getSelectedItem().toString().equals("获得")) {
                    page =1;
                    hdjfjl.setAdapter(jfJiLuAd);
                    type = "2";
                    Integralflow(type);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void initView() {
        // The footer is cast to ClassThisFooter, so the layout must use that footer class.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");

        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, and the request reads the new value.
                page++;
                Integralflow(type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                Integralflow(type);
            }
        });
        // type starts as "", so this attaches jfJiLuAd to the "all" list. That relies on initData
        // having created the adapter first.
        if(type.equals("")) {
            jfjl.setAdapter(jfJiLuAd);
        }
    }

    /**
     * The callback checks the type passed in here, not the field. A reply that arrives after the
     * spinner has changed since the request was sent is ignored.
     */
    public void Integralflow(final String type){
        // Captures the generation at send time for comparison in the callback.
        final int gen = filterGen;
        HttpParams params = new HttpParams();
        // The type parameter is left out entirely for "all", not sent as an empty value.
        if(!type.equals("")){
            params.put("type", type);
        }
        params.put("page", page);
        // Asks for 10 rows per page under the key "pageize".
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl("https://api.shop.example/RecruitActivities/redEnvelopesLog");
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        // Sends the current user's ticket as the request token.
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("ssssssssss", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, IntegralFlowGs.class, new MyBaseMvpView<IntegralFlowGs>() {
            @Override
            public void onSuccessShowData(IntegralFlowGs data) {
                super.onSuccessShowData(data);
                if (gen != filterGen) {
                    return;
                }
                // The total comes from the reply's num_cash_money and replaces zjf's text on every
                // accepted reply, including load-more pages.
                List<IntegralFlowGs.redpackgedata.Integraldate> Integraldate = data.getData().getItems();
                zjf.setText(data.getData().getNum_cash_money());
                // Exactly one of the three lists is made visible, the one for the type this
                // request carried.
                if(type.equals("1")){
                    jfjl.setVisibility(View.GONE);
                    userjfjl.setVisibility(View.VISIBLE);
                    hdjfjl.setVisibility(View.GONE);
                }
                if(type.equals("2")){
                    jfjl.setVisibility(View.GONE);
                    userjfjl.setVisibility(View.GONE);
                    hdjfjl.setVisibility(View.VISIBLE);
                }
                if(type.equals("")){
                    jfjl.setVisibility(View.VISIBLE);
                    userjfjl.setVisibility(View.GONE);
                    hdjfjl.setVisibility(View.GONE);
                }

                // Hands the current page number, the new rows, the shared adapter, the refresh
                // layout and the network-failure layout to the shared helper.
                tools.initLoadRefreshData(page,Integraldate,jfJiLuAd,mRefreshLayout,includeFailnetworkd);
            }
        });
    }
}
