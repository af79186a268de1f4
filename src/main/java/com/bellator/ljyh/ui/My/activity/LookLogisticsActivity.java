/*
 * Shows the logistics details of an order. initData reads the order id from the "id" intent extra,
 * sets the title, attaches an empty list adapter and requests the logistics data with that id as
 * the oid parameter. The success callback fills in the carrier name and tracking number, writes a
 * one-line summary from the first entry, and hands the whole list to the adapter.
 */
package com.bellator.ljyh.ui.My.activity;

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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.adapter.LogisticsInfoAD;
import com.bellator.ljyh.ui.My.bean.GsLogisticsData;
import com.bellator.ljyh.ui.My.bean.LogisticsBean;

import java.util.List;

public class LookLogisticsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    /**
     * Read from the intent in initData and sent unchanged as oid; it is null if the extra is
     * absent.
     */
    private String id;
    private LogisticsInfoAD mLogisticsInfoAD;
    @BindView(R.id.tvLogisticsInfo)
    TextView tvLogisticsInfo;
    @BindView(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @BindView(R.id.tvLogisticsNumber)
    TextView tvLogisticsNumber;
    @BindView(R.id.lvLogistics)
    ListView lvLogistics;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_look_logistics;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        showTitleBarLayout(true, "物流详情", null);
        // Attached before the request is made, so the list shows nothing until data arrives.
        mLogisticsInfoAD = new LogisticsInfoAD(base);
        lvLogistics.setAdapter(mLogisticsInfoAD);
        getLogisticsData();
    }

    @Override
    protected void initView() {
    }

    public void getLogisticsData() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.store.example/api/v7_2/order/get_wuliu_list");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        HttpParams params = new HttpParams();
        params.put("oid", id);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsLogisticsData.class, new MyBaseMvpView<GsLogisticsData>() {

            @Override
            public void onSuccessShowData(GsLogisticsData data) {
                super.onSuccessShowData(data);
                GsLogisticsData.DataBean mDeliver = data.getData();
                // A response without a data object leaves every view unchanged, including the
                // list.
                if (mDeliver != null) {
                    tvLogisticsName.setText(mDeliver.getDeliver_name());
                    tvLogisticsNumber.setText(mDeliver.getDeliver_sn());
                    List<LogisticsBean> list = mDeliver.getDeliver();
                    if (list != null && list.size() > 0) {
                        // The summary uses the first entry's status and time, and the same entry
                        // is flagged with setOneData(true) before the list reaches the adapter.
                        tvLogisticsInfo.setText("物流信息:" + list.get(0).getStatus() + "   " + list.get(0).getTime());
                        list.get(0).setOneData(true);
                    } else {
                        tvLogisticsInfo.setText("物流信息:暂无物流信息");
                    }
                    // Called even when the list is null or empty, so the adapter always receives
                    // whatever the response held.
                    mLogisticsInfoAD.setList(list);
                }
            }
        });
    }
}
