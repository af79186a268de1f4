/*
 * Shows one member's paged consumption records and lets the user upgrade that member once the
 * server reports no remaining amount. initData reads the "type", "mid" and "name" extras, creates
 * the adapter and wires the upgrade button. initView attaches that adapter, so shopad must already
 * exist when it runs, and connects refresh and load-more to consumptionList through the shared
 * page counter. Each successful load restyles the button from the returned money value and may set
 * Is_upgrade. Confirming the dialog calls update, which posts the member's id.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.MyOrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.consumptionAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.Gsconsumptiondetail;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.ClassThisHeader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RecordsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.lvjlu)
    ListView lvjlu;
    @BindView(R.id.header)
    ClassThisHeader header;
    @BindView(R.id.refreshflmLayoutxiaofei)
    SmartRefreshLayout refreshflmLayoutxiaofei;
    @BindView(R.id.tvsj)
    TextView tvsj;
    /**
     * Adapter behind lvjlu. Item taps read its entries by position to get the order id.
     */
    private consumptionAd shopad;
    /**
     * One-based page number shared by refresh, load-more and the failure rollback in
     * consumptionList.
     */
    private int page = 1;
    private UserInfo.InfoBean userInfo;
    private String uid;
    private String name;
    /**
     * Set to 1 by consumptionList when the remaining money is zero. Until then, taps on tvsj open
     * no dialog.
     */
    private int Is_upgrade;
    /**
     * Read from the "type" extra, defaulting to 0, and sent unchanged as the request's "type"
     * parameter.
     */
    private int type;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.recordsofconsumptionlayout;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        shopad = new consumptionAd(base, false);
        uid = getIntent().getStringExtra("mid");
        name = getIntent().getStringExtra("name");
        showTitleBarLayout(true, name + "的消费记录", null);
        userInfo = getUserInfo();
        //升级为团长
        tvsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored unless a load has marked the member upgradable. Cancelling the
                // dialog sends nothing; only confirming calls update.
                if (Is_upgrade == 1) {
                    ConfirmDialog.newInstance("提示", "确定升级" + name + "为团长吗？升级后请在到【我的团队】里查看该用户信息", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            update();
                        }
                    }).show(getSupportFragmentManager());
                }

            }
        });

    }

    @Override
    protected void initView() {
        //下拉刷新,上拉加载
        tools.initRefreshLayout(refreshflmLayoutxiaofei, true, true);
        // The cast assumes the footer installed by initRefreshLayout is a ClassThisFooter. Any
        // other footer type throws ClassCastException here.
        ClassThisFooter footer = (ClassThisFooter) refreshflmLayoutxiaofei.getRefreshFooter();
        footer.setTextSizeTitle(13);
        footer.setFootTextString("~没有更多的商品了~");
        refreshflmLayoutxiaofei.setEnableAutoLoadMore(true);
        // Starts the first load through onRefresh, which resets page to 1 before requesting.
        refreshflmLayoutxiaofei.autoRefresh();
        refreshflmLayoutxiaofei.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so consumptionList sends the next page
                // number, e.g. 1 becomes 2.
                page++;
                consumptionList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                consumptionList();
            }
        });
        lvjlu.setAdapter(shopad);
        lvjlu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(base, MyOrderDetailsActivity.class);
                // The tapped item's oid is passed as a String under "orderId".
                intent.putExtra("orderId", String.valueOf(shopad.getItem(position).getOid()));
                intent.putExtra("isSelectAddress", false);
                startActivity(intent);
            }
        });
    }


    /**
     * Requests the records at the current value of page, 10 per page, for member uid. Callers must
     * set page before calling, because the value is read only when the parameters are built.
     */
    public void consumptionList() {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("mid", uid);
        params.put("page", page);
        params.put("pagesize", 10);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/LeaderCore/today_xf_detail");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        Log.d("ooooooooooo", params.toString());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, Gsconsumptiondetail.class, new MyBaseMvpView<Gsconsumptiondetail>() {
            @Override
            public void onSuccessShowData(Gsconsumptiondetail data) {
                super.onSuccessShowData(data);
                tvsj.setVisibility(View.VISIBLE);
                // Only the exact strings "0" and "0.00" enable the upgrade. For example, "0.00"
                // gives the red button with white text, while "25.50" gives grey text saying 25.50
                // more must be spent.
                if (data.getData().getMoney().equals("0")||data.getData().getMoney().equals("0.00")) {
                    Is_upgrade = 1;
                    tvsj.setText("升级" + name + "为团长");
                    tvsj.setTextColor(Color.parseColor("#ffffff"));
                    tvsj.setBackgroundColor(Color.parseColor("#F61639"));
                } else {
                    tvsj.setText("升级" + name + "为团长(需再消费" + data.getData().getMoney() + "元)");
                    tvsj.setTextColor(Color.parseColor("#757575"));
                    tvsj.setBackgroundColor(Color.parseColor("#E0E0E0"));
                }
                List<Gsconsumptiondetail.xiaofei.Consumptiondetail> Shoprevenuelist = data.getData().getData();
                // Hands this page's items to the shared helper along with the page number,
                // adapter, refresh layout and network-failure view.
                tools.initLoadRefreshData(page, Shoprevenuelist, shopad, refreshflmLayoutxiaofei, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // This undoes the increment made in onLoadMore. For example, if loading page 3
                // fails, page returns to 2, so the next load-more asks for 3 again. Page 1 is
                // never lowered to 0.
                if (page > 1) {
                    page--;
                }
                sendMessageFinishRefresh();
                refreshflmLayoutxiaofei.finishLoadMore();
            }
        });
    }

    /**
     * Posts the member's uid to the upgrade endpoint and toasts the server's data string on
     * success. The record list is not reloaded.
     */
    public void update() {
        HttpParams params = new HttpParams();
        params.put("uid", uid);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/LeaderCore/upgrade_team");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        Log.d("uuuuuuuuuu", params.toString());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getData());
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
                refreshflmLayoutxiaofei.finishLoadMore();
            }
        });

    }
}
