/*
 * Lists shop earnings for one period in a paged, pull-to-refresh ListView and opens an order's
 * details when a row is tapped. initData reads the "type" extra to pick the title and the sytype
 * sent to the server. initView wires the refresh layout so that refresh resets page to 1 and
 * load-more advances it, with both calling getsy. getsy sends page, type and a page size of 10
 * through MyOkgoUtils. On success it hands the rows to tools.initLoadRefreshData; on failure it
 * rolls the page back and stops the refresh animations. The page field is shared by all of these
 * callbacks.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.activity.MyOrderDetailsActivity;
import com.bellator.ljyh.ui.My.adapter.NewProfitAd;
import com.bellator.ljyh.ui.My.bean.NewGsShoprevenue;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ProfitAd;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SyDetails extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvsy)
    ListView lvsy;
    /**
     * Raw "type" extra, or 0 if the intent has none.
     */
    private int type;
    private int page = 1;
    private ProfitAd profitAd;
    /**
     * Period code sent as the "type" request parameter; stays 0 when the extra is not 1 to 4.
     */
    private int sytype;
    private NewProfitAd newProfitAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.sydetailslayout;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        profitAd = new ProfitAd(base, false);
        newProfitAd = new NewProfitAd(base, false);
        // Each case from 1 to 4 copies the extra into sytype and sets its own title. Any other
        // value skips showTitleBarLayout and leaves sytype at 0.
        switch (type) {
            case 1:
                showTitleBarLayout(true, "今日预计", null);
                sytype = 1;
                break;
            case 2:
                showTitleBarLayout(true, "本月预计", null);
                sytype = 2;
                break;
            case 3:
                showTitleBarLayout(true, "待发放", null);
                sytype = 3;
                break;
            case 4:
                showTitleBarLayout(true, "总收益", null);
                sytype = 4;
                break;

        }
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast requires that initRefreshLayout installed a ClassThisFooter; any other footer
        // type throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing before the request makes getsy ask for the next page; onfailShow
                // undoes this step if the request fails.
                page++;
                getsy();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page.
                page = 1;
                getsy();
            }
        });
        // newProfitAd is the adapter that getsy's results are loaded into.
        lvsy.setAdapter(newProfitAd);
        lvsy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(base, MyOrderDetailsActivity.class);
                // The order id is sent as a String built from getOid, and address selection is
                // turned off for the details screen.
                intent.putExtra("orderId",String.valueOf(newProfitAd.getItem(i).getOid()));
                intent.putExtra("isSelectAddress",false);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests page `page` of period sytype at ten rows per page. For example, one refresh
     * followed by two load-mores sends page=3 with pagesize=10.
     */
    public void getsy() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("type", sytype);
        params.put("pagesize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://api.shop.example/LeaderCore/shop_shouyi_list");
        mHttpBean.setGetType(133);
        // The value from getTicket is attached as the request token.
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewGsShoprevenue.class, new MyBaseMvpView<NewGsShoprevenue>() {
            @Override
            public void onSuccessShowData(NewGsShoprevenue data) {
                super.onSuccessShowData(data);
                List<NewGsShoprevenue.NewShoprevenue> Shoprevenuelist = data.getData();
                // List filling, the end-of-paging state and the error layout are all left to
                // tools.initLoadRefreshData, which receives the current page along with the rows.
                tools.initLoadRefreshData(page, Shoprevenuelist, newProfitAd, mRefreshLayout, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // This undoes the increment from onLoadMore, so the next load-more retries the
                // same page. For example, a failed page 3 sets page back to 2, and the retry asks
                // for 3 again. Page 1 is never lowered to 0.
                if (page > 1) {
                    page--;
                }
                // Both the refresh and the load-more animations are stopped, because either
                // gesture may have started this request.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
