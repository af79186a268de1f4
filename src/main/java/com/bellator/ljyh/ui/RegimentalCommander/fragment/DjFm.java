/*
 * Shows a paged list of voucher records for the type given in the fragment arguments, with
 * pull-to-refresh and load-more. initData reads type from the arguments, defaulting to 0, and
 * creates the adapter with it. initView sets up the refresh layout and footer, starts an automatic
 * refresh and attaches the adapter. giftmg sends page and type with the session ticket and passes
 * the returned list, current page, adapter and both layouts to tools.initLoadRefreshData. On
 * failure it rolls page back and stops both indicators.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.VoucherrecordAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.VoucherrecordGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DjFm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lvVoucherrecord)
    ListView lvVoucherrecord;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Record type taken from the "type" argument, assigned only in initData and sent with every
     * request; it is 0 when arguments or the key are absent.
     */
    private int type;

    private VoucherrecordAd voucherrecordAd;
    /**
     * Page index starting at 1, shared between the refresh listener and the request callbacks.
     */
    private int page=1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.voucherrecord;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments type keeps its field default of 0, the same value getInt returns here
        // for a missing key.
        if(bundle!=null){
            type = bundle.getInt("type", 0);
        }
        // The adapter receives the same type value that giftmg sends.
        voucherrecordAd =new VoucherrecordAd(base,type);

    }

    @Override
    protected void initView() {

        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast assumes initRefreshLayout set a ClassThisFooter; another footer type throws
        // ClassCastException.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before giftmg() runs; a failed load steps it back.
                page++;
                giftmg();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1.
                page =1;
                giftmg();
            }
        });
        // Attached empty; rows arrive only through giftmg's success callback.
        lvVoucherrecord.setAdapter(voucherrecordAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * 加载数据
     */
    public void giftmg(){
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        HttpParams params = new HttpParams();
        // No page size is sent here, unlike the customer lists, which send 10.
        params.put("page",page);
        params.put("type",type);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shopapp.example/api/v7_2/CashCoupon/cash_coupon_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("ssssssssss", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base,mHttpBean,VoucherrecordGs.class,new MyBaseMvpView<VoucherrecordGs>(){
            @Override
            public void onSuccessShowData(VoucherrecordGs data) {
                super.onSuccessShowData(data);
                // Rows are read from data.getData().getList().
                List<VoucherrecordGs.Voucherrecord.Voucherrecordsj> list= data.getData().getList();
                tools.initLoadRefreshData(page,list,voucherrecordAd,mRefreshLayout,includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Example: a load-more that raised page from 2 to 3 and failed returns it to 2,
                // while a failed refresh leaves it at 1.
                if (page > 1) {
                    page--;
                }
                // Both indicators are stopped, because either a refresh or a load-more may have
                // issued this request.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });

    }



}
