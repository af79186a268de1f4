/*
 * Shows a voucher page made of a header, which is filled from one network request, and a two-page
 * pager of DjFm lists that two tabs switch between. initView builds the two fragments and the
 * adapter. initData sets the title, wires the rule link and calls getsy. onViewClicked keeps the
 * pager page and the tab colors in step. The one piece of state shared across calls is the rule
 * address, which getsy's success callback stores and the rule link's listener reads; until that
 * callback runs, the link does nothing.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.bean.DjqGs;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.DjFm;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券首页
 */

public class CashCoupon extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.srjlu)
    LinearLayout srjlu;
    @BindView(R.id.zcjlu)
    LinearLayout zcjlu;
    private List<Fragment> listFlm = new ArrayList<>();
    @BindView(R.id.ddnum)
    TextView ddnum;//订单数
    @BindView(R.id.pbarStock)
    ProgressBar pbarStock;
    @BindView(R.id.hdtime)
    TextView hdtime;
    @BindView(R.id.kuser)
    TextView kuser;
    @BindView(R.id.lltodaysy)
    LinearLayout lltodaysy;
    @BindView(R.id.tvdff)
    TextView tvdff;
    @BindView(R.id.tvdaysy)
    TextView tvdaysy;
    @BindView(R.id.llmonthsy)
    LinearLayout llmonthsy;
    @BindView(R.id.tvze)
    TextView tvze;
    @BindView(R.id.tvmonthsy)
    TextView tvmonthsy;
    @BindView(R.id.lldai)
    LinearLayout lldai;
    @BindView(R.id.djusertime)
    TextView djusertime;    //代金券可用时间
    @BindView(R.id.todayvisitor)
    TextView todayvisitor;
    @BindView(R.id.tvfans)
    TextView tvfans;
    @BindView(R.id.tvrule)
    TextView tvrule;        //活动规则

    /**
     * Holds the rule page address from the last successful response. It stays null until then, so
     * tapping the rule link earlier does nothing.
     */
    private String url;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.cashcouponlayout;
    }


    @Override
    protected void initData() {
        showTitleBarLayout(true, "代金券", null);

        tvrule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page is only opened with a non-empty address, so taps before a
                // response arrives, or after one without a rule address, are ignored.
                if (url == null || url.equals("")) {
                    return;
                }
                startActivity(new Intent(base, BannderDetailsActivity.class).putExtra("title", "活动规则").putExtra("url", url));
            }
        });

        getsy();
    }

    /**
     * Both tabs share this handler and are told apart by view id. srjlu selects page 0 (the type 1
     * fragment) and zcjlu selects page 1 (type 2). The tapped tab gets #FFFFFF and the other
     * #DFDFDF, so only one looks selected.
     */
    @OnClick({R.id.srjlu, R.id.zcjlu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.srjlu:
                vpMainView.setCurrentItem(0);

                srjlu.setBackgroundColor(Color.parseColor("#FFFFFF"));
                zcjlu.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;
            case R.id.zcjlu:
                vpMainView.setCurrentItem(1);

                srjlu.setBackgroundColor(Color.parseColor("#DFDFDF"));
                zcjlu.setBackgroundColor(Color.parseColor("#FFFFFF"));

                break;
        }
    }

    @Override
    protected void initView() {
        // Creates exactly two pages, type 1 at index 0 and type 2 at index 1. onViewClicked
        // assumes this order, so adding or reordering pages also means changing its cases.
        for (int i = 0; i < 2; i++) {
            listFlm.add(newFlmInstance(i + 1));
        }
        vpMainView.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), listFlm));
        // The offscreen limit equals the page count, so both fragments stay alive and keep their
        // state while the user switches tabs.
        vpMainView.setOffscreenPageLimit(listFlm.size());
    }

    /**
     * The page type travels in the fragment's arguments bundle under the key "type", which is
     * restored when the system re-creates the fragment; a constructor argument would be lost.
     */
    public DjFm newFlmInstance(int type) {
        DjFm djFm = new DjFm();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        djFm.setArguments(bundle);
        return djFm;
    }

    /**
     * Sends one request carrying the user's token. The header views are written only in the
     * success callback, so after a failure they keep whatever they showed before.
     */
    public void getsy() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/CashCoupon/cash_coupon_detailed");//详情
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, DjqGs.class, new MyBaseMvpView<DjqGs>() {
            @Override
            public void onSuccessShowData(DjqGs data) {
                super.onSuccessShowData(data);
                // The bar counts up toward the target. For example, order_num 10 and
                // differ_order_num 3 give max 10 and progress 7, so the bar is 7 of 10 full while
                // ddnum reports the 3 still missing.
                pbarStock.setMax(data.getData().getOrder_num());
                int num = data.getData().getOrder_num() - data.getData().getDiffer_order_num();
                pbarStock.setProgress(num);
                ddnum.setText("再支付" + data.getData().getDiffer_order_num() + "个订单，奖" + data.getData().getMoney() + "元代金券");
                hdtime.setText("活动时间:" + data.getData().getActive_time());


                kuser.setText(data.getData().getKy_money());
                tvdff.setText(data.getData().getDjs_money());
                tvze.setText(data.getData().getCash_money());
                // A null or empty usable time hides the label rather than showing the bare prefix.
                // The else branch never makes the label visible again, so it relies on the label
                // starting out visible.
                if (data.getData().getCash_sure_time() == null || data.getData().getCash_sure_time().equals("")) {
                    djusertime.setVisibility(View.GONE);
                } else {
                    djusertime.setText("代金券可用时间：" + data.getData().getCash_sure_time());
                }

                // Stored for the rule link's listener. An empty address also hides the link, and
                // the listener's own check still covers a null value.
                url=data.getData().getRule_url();
                if (url == null || url.equals("")) {
                    tvrule.setVisibility(View.GONE);
                }

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
