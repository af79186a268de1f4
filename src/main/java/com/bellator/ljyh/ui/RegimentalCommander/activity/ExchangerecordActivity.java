/*
 * Shows a paged list of exchange records in a ListView with pull-to-refresh and load-more, and
 * opens an order's details when a row is tapped. The page field is shared by the refresh listener,
 * the load-more listener and the request's failure handler. Refresh resets it to 1, load-more
 * advances it, and a failed later page steps it back. dhjilu fetches each page at ten rows per
 * request and hands it, with its number, to tools.initLoadRefreshData.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ExchangerecordAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsDhjilu;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/*
* 兑换记录
* */
public class ExchangerecordActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.clvdhjlu)
    ListView clvdhjlu;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * One-based number of the last page asked for, and it stays at 1 or above because failure only
     * decrements it when it is above 1.
     */
    private int page = 1;

    private ExchangerecordAd exchangerecordAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.exchangerecord_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "兑换记录", null);
        exchangerecordAd = new ExchangerecordAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast assumes the footer set up by initRefreshLayout is a ClassThisFooter, and any
        // other footer would throw ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                dhjilu();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                dhjilu();
            }
        });
        clvdhjlu.setAdapter(exchangerecordAd);
        clvdhjlu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's id is turned into a string by concatenation before it is passed
                // along with the true flag.
                IntentTools.startOrderDetailsActivity(base,exchangerecordAd.getItem(position).getId()+"",true);
            }
        });

    }


    /*
     * 兑换记录
     * */
    public void dhjilu() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Fixed page size of ten rows, sent with every request.
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/ShareLog/tg_order_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsDhjilu.class, new MyBaseMvpView<GsDhjilu>() {
            @Override
            public void onSuccessShowData(GsDhjilu data) {
                super.onSuccessShowData(data);
                List<GsDhjilu.databean.order_lists> Order_list = data.getData().getOrder_list();
                Log.d("ccccccccccccccc", String.valueOf(Order_list.size()));
                tools.initLoadRefreshData(page, Order_list, exchangerecordAd, mRefreshLayout, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Both indicators are stopped because either a refresh or a load-more may have
                // started this request. For example, a load-more moves page from 2 to 3, page 3
                // fails, page goes back to 2, and the next load-more asks for 3 again. A failed
                // refresh leaves page at 1.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

}
