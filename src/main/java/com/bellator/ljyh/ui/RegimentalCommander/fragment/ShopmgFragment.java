/*
 * Shows a paged list of shop revenue records with pull-to-refresh and load-more, and opens the
 * order details screen when a row is tapped. initView wires the refresh layout and the list. Both
 * refresh callbacks set the page field and then call getShoprevenue. That method posts the page
 * and a page size of 10 with the user's ticket, then hands the parsed rows to
 * tools.initLoadRefreshData along with page, the adapter and includeFailnetworkd. shopMgAd is
 * created in initData and attached in initView, so initView relies on initData having run first.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.MyOrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ShopMgAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ShopmgFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lvshopmg)
    CListView lvshopmg;
    Unbinder unbinder;
    private UserInfo.InfoBean userInfo;
    private ShopMgAd shopMgAd;
    /**
     * Page sent with each request: reset to 1 on refresh and raised by one on each load-more, so
     * the first page plus two load-mores leaves it at 3.
     */
    private int page = 1;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    Unbinder unbinder1;
    Unbinder unbinder2;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID(

    ) {
        return R.layout.shopmgfragment_layout;
    }

    @Override
    protected void initData() {
        // Created here so that initView has an adapter to attach and the response callback has one
        // to fill.
        shopMgAd = new ShopMgAd(base);
        userInfo = getUserInfo();
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();//底部加载下拉刷新
        // The cast above needs the layout's footer to be a ClassThisFooter; any other footer type
        // throws ClassCastException.
        refreshFooter.setTextSizeTitle(13);
        // Text the footer shows once the list has no more goods to load.
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Starts the first load, which runs through onRefresh below and so begins at page 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Moves to the next page before requesting it, because getShoprevenue reads page
                // from the field.
                page++;
                getShoprevenue();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so tools.initLoadRefreshData sees
                // page 1 for this reply.
                page = 1;
                getShoprevenue();
            }
        });
        lvshopmg.setAdapter(shopMgAd);
        lvshopmg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("ddddddddd",userInfo.getNickname()+"");
                Intent intent=new Intent(base, MyOrderDetailsActivity.class);
                // The tapped row's oid goes to the details screen as a String under "orderId", and
                // address selection is turned off there.
                intent.putExtra("orderId", String.valueOf(shopMgAd.getItem(i).getOid()));
                intent.putExtra("isSelectAddress",false);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the request from the current page field, so callers must set page before calling. The
     * shared MyOkgoUtils request parses the reply into GsShoprevenue and calls onSuccessShowData
     * with it.
     */
    public void getShoprevenue() {
        HttpParams params = new HttpParams();
        params.put("page", page);//页数
        params.put("pageize", 10);//页面大小
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.service.example/Financial/shop_shouyi_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                List<GsShoprevenue.shopinformation.Shoprevenue> Shoprevenuelist = data.getData().getList();
                Log.d("ccccccccccccccc",String.valueOf(Shoprevenuelist.size()));
                // Passes the current page with the rows so the shared helper can handle them
                // against the adapter, the refresh layout and the failure view.
                tools.initLoadRefreshData(page, Shoprevenuelist, shopMgAd, mRefreshLayout, includeFailnetworkd);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
