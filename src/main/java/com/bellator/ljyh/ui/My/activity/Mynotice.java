/*
 * Shows the member's messages as a paged list with pull-to-refresh and automatic load-more, and
 * routes a tapped message either to an in-app screen or to a detail page. The page field is shared
 * between the refresh listeners and getnotice: refresh resets it to 1, load-more increments it,
 * and getnotice reads it when building the request. Each response's items are passed to
 * tools.initLoadRefreshData together with the page number, the adapter, the refresh layout and the
 * fallback network layout. Item taps read open_type, type and param_value from the adapter item at
 * the tapped position.
 */
package com.bellator.ljyh.ui.My.activity;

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
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.My.adapter.MyNoticeAd;
import com.bellator.ljyh.ui.My.bean.NoticeBean;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Mynotice extends MVPBaseActivity<NullView,AAAPresentr> implements NullView {

    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvnotice)
    ListView lvnotice;
    /**
     * Page numbers start at 1; getnotice reads this field when it builds the request, so it must
     * be updated before each call.
     */
    private int page = 1;
    MyNoticeAd myNoticeAd;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.mynotice;
    }

    @Override
    protected void initData() {
        // Created here and attached to lvnotice in initView; the tap handler and the load callback
        // both use this same instance.
        myNoticeAd = new MyNoticeAd(base);
        showTitleBarLayout(true,"我的消息",null);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout,true,true);
        // The cast requires the refresh layout's footer to be a ClassThisFooter; any other footer
        // type throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // The first page is requested here, before the refresh listener is registered; page is
        // still 1 at this point.
        getnotice();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getnotice();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request, so with 10 items per page the second
                // load-more asks for page 3, items 21 to 30.
                page++;
                getnotice();
            }
        });

        lvnotice.setAdapter(myNoticeAd);

        lvnotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // open_type 1 routes inside the app by type; any other open_type opens
                // BannderDetailsActivity with param_value as the URL. Types not listed in the
                // switch do nothing.
                if (myNoticeAd.getItem(position).getOpen_type() == 1) {
                    switch (myNoticeAd.getItem(position).getType()) {
                        case 0 :
                            // Types 0, 6 and 7 behave identically: post a MianShowView("home")
                            // event on the default EventBus, then close this screen.
                            EventBus.getDefault().post(new MianShowView("home"));
                            finish();
                            break;
                        case 5 :
                            Intent intent = new Intent(base, GoodsDetailsActivity.class);
                            // For type 5 the item's param_value becomes the goodsId extra of the
                            // goods detail screen.
                            intent.putExtra("goodsId", myNoticeAd.getItem(position).getParam_value());
                            startActivity(intent);
                            break;
                        case 6 :
                            EventBus.getDefault().post(new MianShowView("home"));

                            finish();

                            break;
                        case 7 :
                            EventBus.getDefault().post(new MianShowView("home"));

                            finish();

                            break;
                        case 8:
                            // Types 8 and 9 make the same call, passing param_value with the fixed
                            // arguments 0 and 301.
                            IntentTools.startAuditStatusActivity(base, myNoticeAd.getItem(position).getParam_value(), 0, 301);
                            break;
                        case 9:
                            IntentTools.startAuditStatusActivity(base, myNoticeAd.getItem(position).getParam_value(), 0, 301);
                            break;
                        case 10:
                            // Types 10, 11 and 12 all open order details for param_value with the
                            // flag true.
                            IntentTools.startOrderDetailsActivity(base, myNoticeAd.getItem(position).getParam_value(), true);
                            break;
                        case 11:
                            IntentTools.startOrderDetailsActivity(base, myNoticeAd.getItem(position).getParam_value(), true);
                            break;
                        case 12:
                            IntentTools.startOrderDetailsActivity(base, myNoticeAd.getItem(position).getParam_value(), true);
                            break;
                    }
                } else {
                    Intent intent = new Intent(base, BannderDetailsActivity.class);

                    intent.putExtra("title", "物流详情");

                    intent.putExtra("url", myNoticeAd.getItem(position).getParam_value());

                    startActivity(intent);


                }
            }
        });
    }
    /**
     * Requests one page of messages: page is taken from the field, pagesize is fixed at 10, and
     * the ticket and the failnetworkd view are attached to the HttpBean.
     */
    public   void  getnotice(){
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.example/user/messageList");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        HttpParams params = new HttpParams();
        params.put("page",page);
        params.put("pagesize", 10);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base,mHttpBean, NoticeBean.class,new MyBaseMvpView<NoticeBean>(){
            @Override
            public void onSuccessShowData(NoticeBean data) {
                super.onSuccessShowData(data);
                // Only the item list from the response is used; it goes to initLoadRefreshData
                // along with the page number that produced it.
                List<NoticeBean.noticedate.noticelist> noticedate = data.getData().getItems();
                tools.initLoadRefreshData(page,noticedate,myNoticeAd,mRefreshLayout,includeFailnetworkd);
            }
        });
    }
}
