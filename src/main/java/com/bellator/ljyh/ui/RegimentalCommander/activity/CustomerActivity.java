/*
 * Shows a screen with three tabs over a non-scrolling view pager, and a count in parentheses next
 * to each tab label. initData has the presenter fill the pager through the support fragment
 * manager, then marks the first tab as selected. onViewClicked switches the pager page and keeps
 * each tab's selected state and white or grey background in step. Each onResume requests the
 * counts again, so they refresh whenever the screen comes back to the foreground.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.mvp.CustomerPresentr;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.KehuGs;
import com.bellator.ljyh.view.NoscrollViewPager;

public class CustomerActivity extends MVPBaseActivity<NullView, CustomerPresentr> implements NullView {

    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.llvisitor)
    LinearLayout llvisitor;
    @BindView(R.id.llfans)
    LinearLayout llfans;
    @BindView(R.id.llcustomer)
    LinearLayout llcustomer;
    @BindView(R.id.todayvisitor)
    TextView todayvisitor;
    @BindView(R.id.tvfans)
    TextView tvfans;
    @BindView(R.id.tvcustomer)
    TextView tvcustomer;
    /**
     * Sent as the "page" parameter of the counts request; it starts at 1 and nothing in this class
     * changes it.
     */
    private int page = 1;

    @Override
    protected CustomerPresentr createPresenter() {
        return new CustomerPresentr(this, base);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.customer_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "我的客户", null);
        FragmentManager mFragmentManager= getSupportFragmentManager();
        // The presenter puts the tab pages into vpMainView, and the tab clicks later jump to items
        // 0, 1 and 2, so they rely on those three positions existing.
        mPresenter.initFlmTabData(mFragmentManager,vpMainView);
        // The starting state matches the llvisitor branch of onViewClicked: the first tab is
        // selected and white, and the other two are grey (#DFDFDF).
        setTabSelcet(true,false,false);
        llvisitor.setBackgroundColor(Color.parseColor("#FFFFFF"));
        llcustomer.setBackgroundColor(Color.parseColor("#DFDFDF"));
        llfans.setBackgroundColor(Color.parseColor("#DFDFDF"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts are fetched on every resume rather than once in initData, so coming back from
        // another screen shows current numbers.
        todayvisitor();
    }

    @Override
    protected void initView() {
    }

    /**
     * Sets the selected flag on the three tab layouts in the order visitor, fans, customer; every
     * caller passes exactly one true, so exactly one tab looks active.
     */
    private void setTabSelcet(boolean one, boolean two, boolean three) {
        llvisitor.setSelected(one);
        llfans.setSelected(two);
        llcustomer.setSelected(three);
    }

    @OnClick({R.id.llvisitor, R.id.llfans, R.id.llcustomer})
    public void onViewClicked(View view) {
        // Each case maps a tab to its pager index (llvisitor 0, llfans 1, llcustomer 2), then
        // repaints all three backgrounds so the chosen tab is white and the rest are grey; any
        // other id falls through and changes nothing.
        switch (view.getId()) {
            case R.id.llvisitor:
                vpMainView.setCurrentItem(0);
                setTabSelcet(true, false, false);
                llvisitor.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llcustomer.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llfans.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
            case R.id.llfans:
                vpMainView.setCurrentItem(1);
                setTabSelcet(false, true, false);
                llvisitor.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llcustomer.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llfans.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.llcustomer:
                vpMainView.setCurrentItem(2);
                setTabSelcet(false, false, true);
                llvisitor.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llcustomer.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llfans.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
        }
    }
    /**
     * Requests the three tab counts with the session ticket as token and a page size of 10; on
     * success each count is written in parentheses, so a visit count of 5 shows as "(5)".
     */
    public void todayvisitor() {
        HttpParams params=new HttpParams();
        params.put("page",page);
        params.put("pageize",10);
        HttpBean mHttpBean =new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/LeaderCore/android_customer_num");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, KehuGs.class, new MyBaseMvpView<KehuGs>() {
            @Override
            public void onSuccessShowData(KehuGs data) {
                super.onSuccessShowData(data);
                // Mind the pairing: tvcustomer takes getCustomer_count, while tvfans takes
                // getToday_xf_count.
                todayvisitor.setText("("+data.getData().getToday_visit_count()+")");
                tvcustomer.setText("("+data.getData().getCustomer_count()+")");
                tvfans.setText("("+data.getData().getToday_xf_count()+")");
            }
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // On failure the labels keep their previous text; the callback only ends any
                // refresh or load-more that is in progress.
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
