/*
 * Shows the group-buy order screen: either a tabbed pager of order lists with three return totals,
 * or a status panel when the user is not logged in or has no orders. initData builds the five tabs
 * once. Each lazy resume then fires two independent requests. getGroupWorkOrderList decides,
 * through setViewStatus, which of the two panels is visible, and groupReturnInfo fills the today,
 * month and all-time totals. Both requests run through MyOkgoUtils with callbacks that write to
 * the bound views, so they depend on the bindings made by the generated binding class.
 */
package com.bellator.ljyh.ui.GropWork.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerTabAdapter;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.GropWork.bean.GroupWorkItem;
import com.bellator.ljyh.ui.GropWork.bean.GsGroupOrder;
import com.bellator.ljyh.ui.GropWork.bean.GsReturnInfo;
import com.bellator.ljyh.ui.Home.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupWorkGoodsOrderFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.tvMessageContent)
    TextView tvMessageContent;
    @BindView(R.id.tvToLogin)
    TextView tvToLogin;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.llViewStatus)
    LinearLayout llViewStatus;
    @BindView(R.id.orderMannageClass)
    SlidingTabLayout orderMannageClass;
    @BindView(R.id.vpprder)
    ViewPager vpprder;
    /**
     * Three markers that setViewStatus only compares with each other; their numeric values have no
     * other use in this class.
     */
    private final int VIEW_STATUS_NO_LOGIN = 401;
    private final int VIEW_STATUS_NO_DATA = 402;
    private final int VIEW_STATUS_DATA = 403;
    /**
     * Parallel lists: entry i of mTitleList labels the page at entry i of fragmentList, so both
     * must be filled in the same order.
     */
    private List<Fragment> fragmentList;
    private List<String> mTitleList;
    @BindView(R.id.llGroupWorkView)
    LinearLayout llGroupWorkView;
    @BindView(R.id.tv_today_price)
    TextView tv_today_price;
    @BindView(R.id.tv_month_price)
    TextView tv_month_price;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_group_work_order;
    }

    /**
     * Runs both requests on every lazy resume, so coming back to the fragment after logging in
     * checks the login state again and reloads the totals.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        getGroupWorkOrderList();
        groupReturnInfo();
    }

    @Override
    protected void initData() {
        mTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        mTitleList.add("全部订单");
        mTitleList.add("待付款");
        mTitleList.add("拼团中");
        mTitleList.add("拼团失败");
        mTitleList.add("拼团成功");
        // The last two tabs pass 4 and then 3, so for the fourth and fifth tabs the tab position
        // and the argument given to getInstance differ.
        fragmentList.add(GroupOrderListFragment.getInstance(0));
        fragmentList.add(GroupOrderListFragment.getInstance(1));
        fragmentList.add(GroupOrderListFragment.getInstance(2));
        fragmentList.add(GroupOrderListFragment.getInstance(4));
        fragmentList.add(GroupOrderListFragment.getInstance(3));
        // The pages come from the child fragment manager, so the order lists are nested inside
        // this fragment; the tab strip is then tied to the pager, and both start on the first tab.
        vpprder.setAdapter(new BasePagerTabAdapter(getChildFragmentManager(), fragmentList, mTitleList));
        orderMannageClass.setViewPager(vpprder);
        orderMannageClass.setCurrentTab(0);
        vpprder.setCurrentItem(0);
    }


    /**
     * Opens the login screen; when the user returns, the next lazy resume reloads the order state.
     */
    @OnClick(R.id.tvToLogin)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvToLogin:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    /**
     * Any value other than VIEW_STATUS_DATA hides the tab view and shows the status panel. Within
     * that panel, only VIEW_STATUS_NO_LOGIN shows the login link; every other value shows the
     * empty-orders message and icon.
     */
    private void setViewStatus(int viewStatus) {
        if (viewStatus == VIEW_STATUS_DATA) {
            llViewStatus.setVisibility(View.GONE);
            llGroupWorkView.setVisibility(View.VISIBLE);
        } else {
            llViewStatus.setVisibility(View.VISIBLE);
            llGroupWorkView.setVisibility(View.GONE);
            if (viewStatus == VIEW_STATUS_NO_LOGIN) {
                tvMessageContent.setText("您还没有登录哦！登录之后查看订单！");
                ivStatus.setImageResource(R.drawable.no_data_icon);
                tvToLogin.setVisibility(View.VISIBLE);
            } else {
                tvMessageContent.setText("您还没有拼团的订单哦！赶快去下单吧！");
                tvToLogin.setVisibility(View.GONE);
                ivStatus.setImageResource(R.drawable.ic_gwc_empty);
            }
        }

    }

    /**
     * Without user info no request is made and the login prompt is shown. Otherwise it asks for
     * the first page of orders with status 0 and uses the result only to choose between the empty
     * panel and the tab view; the items are not passed to the tab fragments here.
     */
    public void getGroupWorkOrderList() {
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo == null) {
            setViewStatus(VIEW_STATUS_NO_LOGIN);
        } else {
            final HttpParams params = new HttpParams();
            params.put("TICKET", getTicket());
            params.put("page", 1);
            params.put("pageize", 10);
            params.put("status", 0);
            final HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
            mHttpBean.setHttpGetType(142);
            mHttpBean.setHttpurl("https://api.mall.example/groupwork/groupList");
            mHttpBean.setGetType(133);
            mHttpBean.setHttpParams(params);
            if (getUserInfo() != null) {
                mHttpBean.setToken(getTicket());
            }
            MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsGroupOrder.class, new MyBaseMvpView<GsGroupOrder>() {
                @Override
                public void onSuccessShowData(GsGroupOrder data) {
                    super.onSuccessShowData(data);
                    List<GroupWorkItem> items = data.getData().getItems();
                    // A null list and an empty list both count as having no orders.
                    if (items == null || items.size() == 0) {
                        setViewStatus(VIEW_STATUS_NO_DATA);
                    } else {
                        setViewStatus(VIEW_STATUS_DATA);
                    }
                }

                @Override
                public void onfailShow(String msg) {
                    super.onfailShow(msg);
                }
            });
        }

    }

    /**
     * Fetches the return totals with the ticket as token and writes each one into its text view;
     * on failure the previous texts stay.
     */
    public void groupReturnInfo() {

        final HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.mall.example/groupwork/groupReturnInfo");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsReturnInfo.class, new MyBaseMvpView<GsReturnInfo>() {
            @Override
            public void onSuccessShowData(GsReturnInfo data) {
                super.onSuccessShowData(data);
                GsReturnInfo.DataBean info = data.getData();

                // Each total is concatenated as it arrives, so a value of 12.5 shows as "¥12.5";
                // no formatting or rounding is applied here.
                tv_today_price.setText("¥" + info.getToday());
                tv_month_price.setText("¥" + info.getMonth());
                tv_all_price.setText("¥" + info.getAll());
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);

            }
        });
    }
}
