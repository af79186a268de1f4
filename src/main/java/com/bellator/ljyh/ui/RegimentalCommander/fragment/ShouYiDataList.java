/*
 * Shows one income period as a paged list of order rows, along with a row count and an income
 * total, and opens order details when a row is tapped. initData reads the page type from the
 * arguments and sets the count label. initView sets up refresh and load-more, which both set page
 * and call getsy. getsy posts page, uid and type, fills the adapter through
 * tools.initLoadRefreshData and updates the two summary texts. When a request fails, page is
 * rolled back so the same page can be asked for again.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.MyOrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ProfitAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ShouYiDataList extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.tvorernum)
    TextView tvorernum;
    @BindView(R.id.tvyjsy)
    TextView tvyjsy;
    @BindView(R.id.lvsy)
    ListView lvsy;
    Unbinder unbinder;
    /**
     * Period type from the arguments: 1 is today, 2 is this month and 3 is cumulative. It is sent
     * as "type" with each request.
     */
    private int type;
    private ProfitAd profitAd;
    /**
     * Page to request: reset to 1 on refresh, raised by one on load-more, and lowered again when a
     * request fails.
     */
    private int page = 1;
    private int fltype;
    @BindView(R.id.ordertext)
    TextView ordertext;
    private UserInfo.InfoBean userInfo;
    Unbinder unbinder1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.shouyidatalist;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Created before the type switch so the adapter exists by the time initView attaches it.
        profitAd = new ProfitAd(base, false);
        userInfo = getUserInfo();
        if (bundle != null) {
            type = bundle.getInt("type");
            fltype = bundle.getInt("fltype");
        }
        // A type outside 1 to 3, including the default 0 when there are no arguments, leaves the
        // label as the layout defines it. ordertext must already be bound when initData runs.
        switch (type) {
            case 1:
                ordertext.setText("今日订单数");
                break;
            case 2:
                ordertext.setText("本月订单数");
                break;
            case 3:
                ordertext.setText("累计订单数");
                break;
        }
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();//底部加载下拉刷新
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances first because getsy reads page from the field. onfailShow undoes this
                // step if the load fails.
                page++;
                getsy();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, so tools.initLoadRefreshData receives page 1 for
                // this reply.
                page = 1;
                getsy();
            }
        });
        lvsy.setAdapter(profitAd);
        lvsy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(base, MyOrderDetailsActivity.class);
                // The tapped row's oid goes to the details screen as a String under "orderId",
                // with address selection turned off.
                intent.putExtra("orderId", String.valueOf(profitAd.getItem(i).getOid()));
                intent.putExtra("isSelectAddress", false);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the request from the current page and type fields and the logged-in user's id. No
     * page size is sent, so the server decides how many rows a page has.
     */
    public void getsy() {
        HttpParams params = new HttpParams();
        params.put("page", page);//页数
        // Needs userInfo from initData; getsy runs only after initView has set up refresh, so
        // initData has already filled it.
        params.put("uid", userInfo.getId());//用户的id
        params.put("type", type);//类型
        Log.d("xxxxxxxx",params.toString());
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.service.example/LeaderCore/income_details_list");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                // This endpoint's rows come from getData().getData(), not from the getList() that
                // the shop revenue list uses.
                List<GsShoprevenue.shopinformation.Shoprevenue> Shoprevenuelist = data.getData().getData();
                tools.initLoadRefreshData(page, Shoprevenuelist, profitAd, mRefreshLayout, failnetworkd);
                // Shows the rows of every page loaded so far, as the reply carries no total. For
                // example, a 10-row page followed by a 4-row load-more shows 10 and then 14.
                tvorernum.setText(""+profitAd.getCount());
                // The income total comes straight from the reply and is shown as received.
                tvyjsy.setText(data.getData().getIncome_num_money());
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Rolls back a failed load-more so the next attempt asks for the same page again.
                // For example, if page 3 fails, page returns to 2 and the next load-more asks for
                // 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                sendMessageFinishRefresh();
                // Stops the load-more indicator as well, because a failed load-more would
                // otherwise keep it running.
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
