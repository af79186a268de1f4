/*
 * Shows the user's gift coupons in a paged, pull-to-refresh list and lets each coupon be shared.
 * The page field is shared by the refresh listener, the load-more listener and getyhqlist: a
 * refresh resets it to 1, a load-more increments it before requesting, and a failed request rolls
 * it back. Each response is handed with the current page to tools.initLoadRefreshData, which fills
 * the adapter and refresh layout. The adapter's callback builds a ShareBean from the tapped item
 * and opens the share dialog. lqyhq posts a receive request and toasts the server's message.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.NonNull;
import android.widget.ListView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.OnYhqCallBack;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.GiftactivitiesAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.SnatchcouponsGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的礼券
 */
public class Mygiftcertificate extends MVPBaseActivity<NullView, AAAPresentr> implements NullView{


    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvyh)
    ListView lvyh;
    private GiftactivitiesAd giftactivitiesAd;
    /**
     * Page number of the latest request, starting at 1, with a fixed page size of 10.
     */
    private int page = 1;
    private ShareBean mShareBean;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.mygiftcertificate;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true,"我的礼券",null);
        // The adapter has to exist before initView sets it on the list and registers its callback.
        giftactivitiesAd = new GiftactivitiesAd(base,2);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13.0F);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Requests an automatic refresh when the screen opens, and the listener below handles a
        // refresh by loading page 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing before the request means a failed load of page 3 is rolled back to
                // 2 in onfailShow, so the next load-more asks for page 3 again.
                page++;
                getyhqlist();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getyhqlist();
            }
        });
        lvyh.setAdapter(giftactivitiesAd);

        giftactivitiesAd.setOnYhqqCallBack(new OnYhqCallBack() {
            @Override
            public void OnyhqCallBack(int position) {
                // The share content, title and URL all come from the adapter item at the tapped
                // position.
                mShareBean = new ShareBean();
                mShareBean.setContent(giftactivitiesAd.getItem(position).getShare_desc());
                mShareBean.setTitle(giftactivitiesAd.getItem(position).getShare_title());
                mShareBean.setUrl(giftactivitiesAd.getItem(position).getUrl());
                ShareTools mShareTools = new ShareTools(base,mShareBean,getSupportFragmentManager(),tools);
                mShareTools.indexshowCommentDialog();
            }

            @Override
            public void Setnum(String num, String id, Boolean isuser) {

            }
        });
    }


    public void getyhqlist(){
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/coupon/share_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, SnatchcouponsGs.class, new MyBaseMvpView<SnatchcouponsGs>() {
            @Override//请求成功返回
            public void onSuccessShowData(SnatchcouponsGs data) {
                super.onSuccessShowData(data);
                List<SnatchcouponsGs.Snatchcoupons.Snatchc> list = data.getData().getList();
                // The same call serves both first-page and appended loads, since it receives the
                // current page along with the list.
                tools.initLoadRefreshData(page, list, giftactivitiesAd, mRefreshLayout, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Page 1 is never decremented, so it stays a valid first page after a failed
                // refresh.
                if (page > 1) {
                    page--;
                }
                // Ends both the refresh and the load-more indicators, because the failure may come
                // from either one.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 领取礼券接口
     */
    public void lqyhq(String id) {
        // Sends the fixed type 2 with the record id. Success only toasts the server message, and
        // failure only ends the refresh indicator.
        HttpParams params = new HttpParams();
        params.put("type", 2);
        params.put("packpage_record_id", id);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/coupon/receive");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);
                tools.showToast(base,data.getMessage());
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
            }
        });
    }


}
