/*
 * Shows an earnings screen whose header amounts and tab pages depend on the tab the user picks.
 * initData reads the "type" extra: for 3, 5 and 7 it hides the market tab, builds the tab pager
 * through the presenter and requests shop revenue for the current page. Each tab click switches
 * the pager, restyles the five tabs, resets the header labels and asks the presenter for that
 * tab's data. The presenter answers through the ProfitView callbacks, which write into the same
 * header TextViews, so the reply that arrives last decides what they show. The page counter is
 * shared between tab clicks and the refresh/load-more listener.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.mvp.ProfitPresentr;
import com.bellator.ljyh.mvp.View.ProfitView;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.MyOrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ProfitAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsMarkMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.NoscrollViewPager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 收益
 *
 */
public class ProfitActivity extends MVPBaseActivity<ProfitView, ProfitPresentr> implements ProfitView {

    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.llshop)
    LinearLayout llshop;
    @BindView(R.id.llgroup)
    LinearLayout llgroup;
    @BindView(R.id.llgift)
    LinearLayout llgift;
    @BindView(R.id.rlshopsy)
    RelativeLayout rlshopsy;
    @BindView(R.id.lltab)
    LinearLayout lltab;
    @BindView(R.id.lldaijs)
    LinearLayout lldaijs;
    @BindView(R.id.tvjz)
    TextView tvjz;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tvjznum)
    TextView tvjznum;
    @BindView(R.id.llmarket)
    LinearLayout llmarket;
    @BindView(R.id.Forecastmonth)
    TextView Forecastmonth;
    @BindView(R.id.Tobesettled)
    TextView Tobesettled;
    @BindView(R.id.tvxs)
    TextView tvxs;
    @BindView(R.id.xsnum)
    TextView xsnum;
    @BindView(R.id.lvshop)
    ListView lvshop;
    @BindView(R.id.shopnum)
    TextView shopnum;
    @BindView(R.id.groupnum)
    TextView groupnum;
    @BindView(R.id.giftnum)
    TextView giftnum;
    @BindView(R.id.marketnum)
    TextView marketnum;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.daysy)
    TextView daysy;
    @BindView(R.id.daijiesuan)
    TextView daijiesuan;
    @BindView(R.id.tvgroupsy)
    TextView tvgroupsy;
    @BindView(R.id.llgroupsy)
    LinearLayout llgroupsy;

    /**
     * Screen mode from the launching Intent; only 3, 5 and 7 trigger any loading.
     */
    private int type;

    /**
     * Page number sent with every shop-revenue request: reset to 1 on pull-to-refresh, incremented
     * on load-more, and reused unchanged when the shop tab is clicked again.
     */
    private int page = 1;

    /**
     * Backs lvshop once fresh() attaches it; item clicks read their rows through it.
     */
    private ProfitAd profitAd;

    private List<Fragment> listFlm = new ArrayList<Fragment>();

    /**
     * Logged-in user, compared with each list row by real name to choose which order-details
     * screen to open.
     */
    private UserInfo.InfoBean userInfo;

    @Override
    protected ProfitPresentr createPresenter() {
        // The presenter gets the fragment manager, this activity as its ProfitView and base, so
        // its results come back through ShopRevenue, GroupMg, GiftMg and MarkMg.
        return new ProfitPresentr(getSupportFragmentManager(), this, base);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.profit_activity;
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which reaches the default branch: no request is made and the
        // tab pager is never set up.
        type = getIntent().getIntExtra("type", 0);
        // The adapter is created here but only attached to lvshop in fresh().
        profitAd = new ProfitAd(base, false);
        // Must be set before any list click, because the click handler dereferences it.
        userInfo = getUserInfo();
        switch (type) {
            // Cases 3 and 5 run the same three steps in a different order; the order makes no
            // difference, since the request only fills text views.
            case 3:
                mPresenter.getShoprevenue(getTicket(), page);
                llmarket.setVisibility(View.GONE);
                showtab();
                break;
            case 5:
                llmarket.setVisibility(View.GONE);
                mPresenter.getShoprevenue(getTicket(), page);
                showtab();
                break;
            case 7:
                // These labels are the same ones showtab() sets again two lines later.
                daysy.setText("本月预计收益");
                tvjz.setText("￥总计收益");
                daijiesuan.setText("￥待发放收益");
                showtab();
                llmarket.setVisibility(View.GONE);
                mPresenter.getShoprevenue(getTicket(), page);
                break;
            default:
                break;

        }

    }

    /**
     * Switches to the single-list layout: tab bar and pager are hidden, the shop summary and list
     * are shown, and the title is set to the shop-earnings text.
     */
    public void Regimentalcommander() {
        lltab.setVisibility(View.GONE);
        vpMainView.setVisibility(View.GONE);
        rlshopsy.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        lvshop.setVisibility(View.VISIBLE);
        showTitleBarLayout(true, "店铺收益", null);
    }

    @Override
    protected void initView() {
        lvshop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If the row's real name equals the user's, the order opens through IntentTools
                // with flag true; otherwise MyOrderDetailsActivity opens with the order id as a
                // string (oid 1024 gives "1024") and isSelectAddress false.
                if (userInfo.getRealname().toString().equals(profitAd.getItem(position).getRealname().toString())) {
                    IntentTools.startOrderDetailsActivity(base, profitAd.getItem(position).getOid() + "", true);
                } else {
                    Intent intent = new Intent(base, MyOrderDetailsActivity.class);
                    intent.putExtra("orderId", String.valueOf(profitAd.getItem(position).getOid()));
                    intent.putExtra("isSelectAddress", false);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Sets up the shared refresh layout with refresh and load-more enabled, then attaches the
     * adapter to the list.
     */
    public void fresh() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast requires the layout's footer to be a ClassThisFooter; any other footer type
        // throws ClassCastException.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page: after a refresh page is 1, so the first
                // load-more requests page 2.
                page++;
                mPresenter.getShoprevenue(getTicket(), page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from page 1.
                page = 1;
                mPresenter.getShoprevenue(getTicket(), page);
            }
        });
        lvshop.setAdapter(profitAd);
    }

    /**
     * The presenter fills vpMainView with the tab fragments; after that the shop tab is marked
     * selected and the header gets the shop labels and title.
     */
    public void showtab() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        mPresenter.initFlmTabData(mFragmentManager, vpMainView);
        setTabSelcet(true, false, false, false, false);

        daysy.setText("本月预计收益");
        tvjz.setText("￥总计收益");
        daijiesuan.setText("￥待发放收益");

        showTitleBarLayout(true, "店铺收益", null);
    }

    /**
     * Flags map in order to shop, group, gift, market and group-earnings tabs; every caller passes
     * exactly one true.
     */
    private void setTabSelcet(boolean l1, boolean l2, boolean l3, boolean l4, boolean l5) {
        llshop.setSelected(l1);
        llgroup.setSelected(l2);
        llgift.setSelected(l3);
        llmarket.setSelected(l4);
        llgroupsy.setSelected(l5);
    }

    @OnClick({R.id.llshop, R.id.llgroup, R.id.llgift, R.id.llmarket, R.id.llgroupsy})
    public void onViewClicked(View view) {
        // Generic labels are set first; each case then overrides what it needs. The group-earnings
        // case overrides none, so it keeps these texts.
        daysy.setText("本月预计到账");
        tvjz.setText("已到账");
        daijiesuan.setText("待结算");
        switch (view.getId()) {
            case R.id.llshop:
                // Pager pages 0 to 4 follow the tab order used by setTabSelcet.
                vpMainView.setCurrentItem(0);
                setTabSelcet(true, false, false, false, false);
                // Only the shop tab shows the pending-settlement row and its divider again; the
                // group, gift and market cases hide them.
                lldaijs.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                daysy.setText("本月预计收益");
                tvjz.setText("￥总计收益");
                daijiesuan.setText("￥待发放收益");
                // Uses the current page instead of resetting it, so after load-more this requests
                // the last loaded page.
                mPresenter.getShoprevenue(getTicket(), page);
                // The selected tab gets a white background and the others #DFDFDF. This happens on
                // top of the setSelected flags.
                llshop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llgroup.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgift.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llmarket.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroupsy.setBackgroundColor(Color.parseColor("#DFDFDF"));
                showTitleBarLayout(true, "店铺收益", null);
                break;
            case R.id.llgroup:
                vpMainView.setCurrentItem(1);
                setTabSelcet(false, true, false, false, false);
                lldaijs.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                tvjz.setText("累计已结收益");
                // The result comes back through GroupMg.
                mPresenter.getGroup(getTicket());
                llshop.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroup.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llgift.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llmarket.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroupsy.setBackgroundColor(Color.parseColor("#DFDFDF"));
                showTitleBarLayout(true, "我的收益", null);
                break;
            case R.id.llgift:
                vpMainView.setCurrentItem(2);
                setTabSelcet(false, false, true, false, false);
                // The result comes back through GiftMg, which overwrites tvjznum. Until then the
                // literal text set below is shown.
                mPresenter.giftmg(getTicket());
                llshop.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroup.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgift.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llmarket.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroupsy.setBackgroundColor(Color.parseColor("#DFDFDF"));
                lldaijs.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                tvjz.setText("累计已结收益");
                tvjznum.setText("¥ 88");
                showTitleBarLayout(true, "我的收益", null);
                break;
            case R.id.llmarket:
                vpMainView.setCurrentItem(3);
                setTabSelcet(false, false, false, true, false);
                // The result comes back through MarkMg.
                mPresenter.getMark(getTicket());
                llshop.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroup.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgift.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llmarket.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llgroupsy.setBackgroundColor(Color.parseColor("#DFDFDF"));
                lldaijs.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                tvjz.setText("累计已结收益");
                tvjznum.setText("¥ 88");
                showTitleBarLayout(true, "我的收益", null);
                break;
            case R.id.llgroupsy:
                // This tab only changes page and styling: no data is requested, and the lltab row
                // and title stay as the previous tab left them.
                vpMainView.setCurrentItem(4);
                setTabSelcet(false, false, false, false, true);
                llshop.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroup.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgift.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llmarket.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroupsy.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;

            default:
                break;
        }
    }

    @Override
    public void ShopRevenue(GsShoprevenue gsShoprevenue) {
        // The month, pending and received amounts are rounded to two places, half up: 2.125
        // becomes 2.13 and 7 becomes 7.00. A value BigDecimal cannot parse throws
        // NumberFormatException.
        BigDecimal shoprevenue = new BigDecimal(gsShoprevenue.getData().getSum_money()).setScale(2, BigDecimal.ROUND_HALF_UP);
        Forecastmonth.setText("¥ " + shoprevenue);
        BigDecimal shoprevenues = new BigDecimal(gsShoprevenue.getData().getDjs_num()).setScale(2, BigDecimal.ROUND_HALF_UP);
        Tobesettled.setText("¥ " + shoprevenues);
        BigDecimal shoprevenueds = new BigDecimal(gsShoprevenue.getData().getYdz_num()).setScale(2, BigDecimal.ROUND_HALF_UP);
        tvjznum.setText("¥ " + shoprevenueds);
        // These tab totals are shown as received, unrounded. Shop and team sums each fill two
        // views.
        xsnum.setText("¥ " + gsShoprevenue.getData().getSum_dianpu_money());
        shopnum.setText("¥ " + gsShoprevenue.getData().getSum_dianpu_money());
        groupnum.setText("¥ " + gsShoprevenue.getData().getSum_team_money());
        giftnum.setText("¥ " + gsShoprevenue.getData().getSum_libao_money());
        marketnum.setText("¥ " + gsShoprevenue.getData().getSum_market_money());
        tvgroupsy.setText("¥ " + gsShoprevenue.getData().getSum_team_money());
        Log.d("ccccccccccccccc", String.valueOf(gsShoprevenue.getData().getList().size()));

    }

    @Override
    public void GroupMg(GsGiftMg gsGiftMg) {
        // Month and total amounts go into the shared header views, replacing any shop-revenue
        // values written there before.
        Forecastmonth.setText("¥ " + gsGiftMg.getData().getMonth_money());
        tvjznum.setText("¥ " + gsGiftMg.getData().getSum_money());
    }

    @Override
    public void GiftMg(GsGiftMg gsGiftMg) {
        // Same mapping as GroupMg, for the gift-package reply.
        Forecastmonth.setText("¥ " + gsGiftMg.getData().getMonth_money());
        tvjznum.setText("¥ " + gsGiftMg.getData().getSum_money());
    }

    @Override
    public void MarkMg(GsMarkMg gsMarkMg) {
        // Same header mapping as the group and gift replies, with each value also written to the
        // debug log.
        Forecastmonth.setText("¥ " + gsMarkMg.getData().getMonth_money());
        Log.d("ccccccccccccccc", "¥ " + gsMarkMg.getData().getMonth_money());
        tvjznum.setText("¥ " + gsMarkMg.getData().getSum_money());
        Log.d("ccccccccccccccc", "¥ " + gsMarkMg.getData().getSum_money());
    }
}
