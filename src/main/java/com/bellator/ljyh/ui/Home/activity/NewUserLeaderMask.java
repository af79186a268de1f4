/*
 * Screen with a paged grid of goods for new users, loaded from the new_user_goods_list endpoint.
 * initData sets the title bar and creates the adapter, and initView enables pull-to-refresh and
 * load-more, fetches page 1, attaches the adapter, and opens goods details on item clicks. Pulling
 * to refresh resets page to 1 and loading more increments it before getfreeshop runs. Successful
 * results go to tools.initLoadRefreshData with the current page, and a failure ends both
 * indicators and steps page back.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.NewUserLeaderMaskAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;
import com.bellator.ljyh.view.CGridView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class NewUserLeaderMask extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.llback)
    LinearLayout llback;
    @BindView(R.id.gvnewfree)
    CGridView gvnewfree;
    /**
     * Page sent by getfreeshop; set by the refresh listener, raised by load-more and lowered again
     * on failure.
     */
    private int page = 1;
    NewUserLeaderMaskAd newUserLeaderMaskAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.newuserleadermask_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "新人专享礼", null);
        newUserLeaderMaskAd = new NewUserLeaderMaskAd(base);
    }

    @Override
    protected void initView() {
        // Both boolean flags are true here, matching the refresh and load-more callbacks set
        // below.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The first request runs before the grid gets its adapter, but the adapter already exists
        // from initData, so the success callback can fill it.
        getfreeshop();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getfreeshop();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getfreeshop();
            }
        });
        gvnewfree.setAdapter(newUserLeaderMaskAd);
        newUserLeaderMaskAd.chufaonclick(new NewUserLeaderMaskAd.SetOnclick() {
            @Override
            public void onclick(int i) {
                // Opens the details screen for the clicked position using that item's type and its
                // id as a string.
                IntentTools.startGoodsDetailsActivity(base,newUserLeaderMaskAd.getItem(i).getType(),String.valueOf(newUserLeaderMaskAd.getItem(i).getId()));
            }
        });
    }

    @OnClick(R.id.llback)
    public void onViewClicked(View view) {
        // Only llback is bound to this handler, so any click here closes the screen.
        switch (view.getId()) {
            case R.id.llback:
                finish();
                break;
        }
    }
    public void getfreeshop(){
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/goods/new_user_goods_list");
        mHttpBean.setGetType(131);
        // The request carries the ticket through setToken, while page and pageize go in the
        // parameters.
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsNewUserLeaderMask.class, new MyBaseMvpView<GsNewUserLeaderMask>() {

            @Override
            public void onSuccessShowData(GsNewUserLeaderMask data) {
                super.onSuccessShowData(data);
                // The size of the returned list is written to the debug log before the items are
                // handed on.
                List<GsNewUserLeaderMask.Databean.shopfree> shopfreelist = data.getData().getNew_user_goods_list();
                Log.d("ccccccccccccccc", String.valueOf(shopfreelist.size()));
                // Passes the current page, the new items, the adapter and the refresh layout to
                // the shared helper, which gets null as its last argument.
                tools.initLoadRefreshData(page, shopfreelist,
                        newUserLeaderMaskAd, mRefreshLayout, null);

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
                // Keeps page in step after a failed load-more, e.g. a failed page 4 leaves page at
                // 3; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
