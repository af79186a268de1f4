/*
 * Lists customers page by page with pull-to-refresh and load-more. It uses the same adapter,
 * layout and response type as ConsumptiontodayFragment but a different endpoint, and it passes
 * type 2 when a row opens RecordsActivity. initView configures the refresh layout, wires the dial
 * callback and row clicks, and starts an automatic refresh; the listener then sets page and calls
 * Customerlist. Customerlist sends page, a size of 10 and the session ticket. It passes the rows
 * and the current page to tools.initLoadRefreshData, or on failure rolls page back and stops both
 * indicators.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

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
import com.bellator.ljyh.ui.RegimentalCommander.activity.RecordsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.CustomerAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTodayVisitor;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

//客户页面
public class CustomerFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lvcustomer)
    CListView lvcustomer;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    Unbinder unbinder;
    Unbinder unbinder1;
    private CustomerAd customerAd;
    /**
     * Current page, starting at 1, shared by the refresh listener and the request callbacks. It
     * stays at 1 or above because a failure decrements it only when it is greater than 1.
     */
    private int page = 1;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.customerfragment_layout;
    }

    @Override
    protected void initData() {
        // initView attaches this adapter and sets its callback, so it must be created before
        // initView runs.
        customerAd =new CustomerAd(this.base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast depends on initRefreshLayout having installed a ClassThisFooter; another footer
        // type throws ClassCastException.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        // With auto load-more on, reaching the end of the list triggers onLoadMore, which requests
        // the next page.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented first, so Customerlist() requests the next page. A failed
                // request steps it back.
                page++;
                Customerlist();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 whatever page load-more reached.
                page =1;
                Customerlist();
            }
        });
        lvcustomer.setAdapter(customerAd);
        customerAd.setOnYhqqCallBack(new CallPhone() {
            @Override
            public void OnyhqCallBack(String item) {
                // A null or empty number opens nothing.
                if(!TextUtils.isEmpty(item)){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        lvcustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes type 2, where ConsumptiontodayFragment passes 1. mid and name come from
                // the tapped row's uid and realname.
                startActivity(new Intent(base, RecordsActivity.class).putExtra("mid",customerAd.getItem(position).getUid()).putExtra("name", customerAd.getItem(position).getRealname()).putExtra("type",2));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }



    /**
     * 累计消费人数页面
     */
    public void Customerlist() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Ten rows per request, the same as the today list.
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shopapp.example/api/v7_2/LeaderCore/num_xf_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(this.base, mHttpBean, GsTodayVisitor.class, new MyBaseMvpView<GsTodayVisitor>() {
                    @Override
                    public void onSuccessShowData(GsTodayVisitor data) {
                        super.onSuccessShowData(data);
                        // Rows are read two levels down, from data.getData().getData().
                        List<GsTodayVisitor.visitor.visitordate> Customerdate = data.getData().getData();
                        Log.d("ccccccccccccccc", String.valueOf(Customerdate.size()));
                        // page is read at response time, so it reflects whatever the listener last
                        // set.
                        tools.initLoadRefreshData(page, Customerdate, customerAd, mRefreshLayout, includeFailnetworkd);

                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        // Example: a failed refresh at page 1 leaves it at 1, while a failed
                        // load-more that raised page to 4 drops it back to 3 for the next attempt.
                        if (page > 1) {
                            page--;
                        }
                        // Stops both refresh and load-more indicators, because either gesture may
                        // have started this request.
                        sendMessageFinishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

        });


    }

}
