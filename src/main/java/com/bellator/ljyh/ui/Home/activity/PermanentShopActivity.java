/*
 * Shows a paged grid of goods fetched over HTTP, with pull-to-refresh and load-more driving the
 * field page and getAssemble sending the request for that page. Refresh resets page to 1 and
 * load-more increments it, while the response callback either passes the goods to the shared
 * helper that fills the adapter or, on failure, undoes the increment. Tapping a grid item opens
 * AssembleGoodsDetailsActivity with that item's goodsId and type extras.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.adapter.PermanentAd;
import com.bellator.ljyh.ui.Home.bean.AssembleGs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class PermanentShopActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.lvpermanent)
    GridView lvpermanent;
    /**
     * Read from the starting intent's "title" extra and shown in the title bar; it is null if the
     * caller did not supply that extra.
     */
    private String title;
    /**
     * The 1-based page being shown or requested; the refresh listeners and the failure callback
     * both change it.
     */
    private int page = 1;
    PermanentAd permanentAd;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.permanentshop;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        showTitleBarLayout(true, title, null);
        // The adapter is created here, and initView later sets it on the grid and uses it in the
        // click listener, so it must exist before initView runs.
        permanentAd=new PermanentAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before the request is sent; if the request fails, the callback rolls
                // the value back.
                page++;
                getAssemble();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 also makes any older load-more response stale, since that
                // response's page no longer equals page.
                page = 1;
                getAssemble();
            }
        });
        lvpermanent.setAdapter(permanentAd);
        lvpermanent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current items, so the goods id and type passed
                // along belong to the tapped cell.
                startActivity(new Intent(base,AssembleGoodsDetailsActivity.class)
                        .putExtra("goodsId", permanentAd.getItem(position).getId())
                        .putExtra("type", permanentAd.getItem(position).getType()));
            }
        });

    }
    /**
     * The callback keeps the page the request was sent for, and drops a response whose page no
     * longer matches because a refresh reset page to 1 meanwhile.
     */
    public void getAssemble() {
        final int requestPage = page;
        HttpParams params = new HttpParams();
        // Sends the current page along with a page size of 10 under the key "pageize", the key
        // name used here.
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/goods/group_goods_list");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        // Attaches the session ticket as the request token.
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base,mHttpBean, AssembleGs.class, new MyBaseMvpView<AssembleGs>() {
            @Override
            public void onSuccessShowData(AssembleGs data) {
                super.onSuccessShowData(data);
                // Example: while page 3 is loading the user refreshes, so page becomes 1; the
                // response for page 3 then arrives, and because 3 != 1 it is ignored.
                if (requestPage != page) {
                    return;
                }
                List<AssembleGs.assemble.listassemble> goodsList = data.getData().getGoods_list();
                // requestPage equals page at this point; the helper receives it along with the new
                // list, the adapter and the refresh layout.
                tools.initLoadRefreshData(requestPage, goodsList, permanentAd, mRefreshLayout, null);
            }
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Example: load-more moves page from 2 to 3 and the request fails, so page goes
                // back to 2 and the next load-more asks for 3 again. A failure on page 1 leaves
                // page at 1, and a failure for an outdated page leaves page unchanged.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
            }
        });
    }
}
