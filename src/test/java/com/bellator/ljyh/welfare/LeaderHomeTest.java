/*
 * Tests the leader home fragment and the screens it opens, using the store seeded by
 * Welfare.start. The cash coupon task text and progress bar are checked on the home. The
 * CashCoupon screen is checked with its income and spending pages and rule link. The task centre,
 * preference codes, team notice and promotion rewards are checked too. The rule tests edit store
 * rows before hosting or opening a screen. They show which orders the task counts, that a member
 * sees no cash coupons, and that a tool with an empty jump type starts nothing. They also show
 * that a refresh or load-more that failed while the server was stopped can be pulled again after
 * Welfare.start. Every test logs in first, because the home's requests are made as the logged-in
 * user.
 */
package com.bellator.ljyh.welfare;

import static com.bellator.ljyh.welfare.Welfare.assertRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.server.Store;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.MianFragmnet.RegimentalFragmnet;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CashCoupon;
import com.bellator.ljyh.ui.RegimentalCommander.activity.FacialmaskActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Giftactivities;
import com.bellator.ljyh.ui.RegimentalCommander.activity.PreferenceCodeActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TaskActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The leader home's coupon task, cash coupons and their records, the task centre and preference codes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LeaderHomeTest {

    /**
     * The store is reassigned by each setUp; in the retry tests, Welfare.start's later stores are
     * used locally instead of this field.
     */
    private Store store;

    @Before
    public void setUp() {
        store = Welfare.start();
    }

    @Test
    public void cashCouponsTheirTaskAndRecords() {
        TestShop.login("13800000001");
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        // orders 5002 and 5003 were paid in the running task: 8 of 10 to go; 30.00 to spend
        assertRun(Welfare.shown(home), "代金券", "30.00元", "再支付8个订单，奖励50.00元代金券");
        // The bar holds the raw count of counted orders, 2, not a percentage.
        assertEquals(2, ((ProgressBar) home.findViewById(R.id.pbarStock)).getProgress());

        Welfare.tap(home.findViewById(R.id.rldjq));
        Activity cash = Welfare.follow(home);
        assertEquals(CashCoupon.class, cash.getClass());
        // The income page holds three tasks: 10 orders unsettled, 8 settled and 3 cancelled. The
        // 40.00 earned is the settled task.
        assertRun(Welfare.shown(cash), "累计获得(元)|40.00|待发放(元)|50.00|代金券可用时间：", "活动时间:", "活动规则",
                "再支付8个订单，奖50.00元代金券|可用代金券(元)|30.00|收入记录|支出记录");
        ViewPager pages = cash.findViewById(R.id.vp_main_view);
        assertRun(Welfare.page(pages), "总计10单，获得|50.00", "未结算", "发放日期:", "总计8单，获得|40.00", "已结算",
                "总计3单,|没有收入记录", "已取消");
        Welfare.tap(cash.findViewById(R.id.zcjlu));
        // The spending page gives 2.00 and 8.00. Taking these from the 40.00 earned leaves the
        // 30.00 shown as usable.
        assertRun(Welfare.page(pages), "售后扣除|-2.00", "购买商品|-8.00");

        Welfare.tap(cash, "活动规则");
        // The rule link is started as a BannderDetailsActivity with the rule page in its url
        // extra.
        Intent rule = Welfare.started(cash);
        assertEquals(BannderDetailsActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("https://mall.shopapp.example/pages/cash_coupon/rule", rule.getStringExtra("url"));
    }

    @Test
    public void theTaskCentre() {
        TestShop.login("13800000001");
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        Welfare.tap(home.findViewById(R.id.rltask));
        Activity tasks = Welfare.follow(home);
        assertEquals(TaskActivity.class, tasks.getClass());
        // Welfare.shown joins the screen's texts with "|", so an exact match proves these two
        // texts are all the screen shows.
        assertEquals("任务领取|暂无可领取的任务", Welfare.shown(tasks));
    }

    @Test
    public void preferenceCodes() {
        TestShop.login("13800000001");
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        Welfare.tap(home.findViewById(R.id.rlPreferenceCode));
        Activity codes = Welfare.follow(home);
        assertEquals(PreferenceCodeActivity.class, codes.getClass());
        assertRun(Welfare.shown(codes), "优惠码：32WDQ89213|已使用|优惠码：32WDQ89213|未使用|优惠码：32WDQ89213|已使用");
    }

    @Test
    public void theTeamNoticeOpensItsGiftActivity() {
        TestShop.login("13800000001");
        JsonObject banner = new JsonObject();
        banner.addProperty("thumb", "https://img.shopapp.example/coupon/share1.jpg");
        banner.addProperty("status", 1);
        banner.addProperty("jump_type", 7);
        // The banner is inserted without an id. The gift activity is then expected to get
        // banner_id "1".
        store.insert("team_banners", banner);
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        Welfare.tap(home.findViewById(R.id.ivgg));
        Activity gifts = Welfare.follow(home);
        assertEquals(Giftactivities.class, gifts.getClass());
        assertEquals("1", gifts.getIntent().getStringExtra("banner_id"));
    }

    @Test
    public void promotionRewardsInFractions() {
        TestShop.login("13800000001");
        // Both amounts are set to a fraction, so the screen must show 0.16 as it is instead of a
        // whole number.
        store.find("tg_rewards", "1").addProperty("usable", 0.16);
        store.find("tg_rewards", "1").addProperty("receive", 0.16);
        Activity rewards = promotionRewards();
        assertEquals("0.16", ((TextView) rewards.findViewById(R.id.tvCanbeled)).getText().toString());
        assertEquals("0.16", ((TextView) rewards.findViewById(R.id.tvAlreadyled)).getText().toString());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void aToolWithNoJumpTypeLeavesTheHomeShownAndOpensNothing() {
        TestShop.login("13800000001");
        // The first tool, "我的团队", gets an empty jump type, and tapping it must leave no started
        // intent.
        store.config().getAsJsonArray("my_tools").get(0).getAsJsonObject().addProperty("jump_type", "");
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        Welfare.tap(home.findViewById(R.id.baibaocv), "我的团队");
        assertNull(Welfare.started(home));
    }

    @Test
    public void theTaskCountsOrdersPaidInItsPeriodAndNotRefunded() {
        TestShop.login("13800000001");
        JsonObject unpaid = store.find("orders", "5001");
        // Order 5001 is made paid now, so it counts, while 5002 is marked refunded and drops out.
        // The count stays at 2, so 8 remain.
        unpaid.addProperty("status", 2);
        unpaid.addProperty("paytime", Rows.now());
        store.find("orders", "5002").addProperty("refund_status", 1);
        Activity cash = Welfare.open(CashCoupon.class, new Intent());
        assertTrue(Welfare.shown(cash), Welfare.shown(cash).contains("再支付8个订单，奖50.00元代金券"));

        // Clearing the refund counts 5002 again: 3 orders, so 7 remain and the bar reads 3.
        store.find("orders", "5002").addProperty("refund_status", 0);
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        assertTrue(Welfare.shown(home).contains("再支付7个订单，奖励50.00元代金券"));
        assertEquals(3, ((ProgressBar) home.findViewById(R.id.pbarStock)).getProgress());
    }

    @Test
    public void aMemberHasNoCashCoupons() {
        TestShop.login("13800000003");
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        assertEquals(View.GONE, home.findViewById(R.id.rldjq).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.lljd).getVisibility());

        Activity cash = Welfare.open(CashCoupon.class, new Intent());
        assertEquals("您还不是团长，成为团长后才能查看", ShadowToast.getTextOfLatestToast());
        // The screen's field stays empty because its load was refused for a non-leader.
        assertEquals("", ((android.widget.TextView) cash.findViewById(R.id.kuser)).getText().toString());
    }

    @Test
    public void aFailedRefreshOfCouponRecordsCanBePulledAgain() {
        TestShop.login("13800000001");
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        Welfare.tap(home.findViewById(R.id.rldjq));
        ViewPager pages = Welfare.follow(home).findViewById(R.id.vp_main_view);
        RefreshLayout records = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.refreshflmLayout);
        // With the server stopped, the next refresh of the income page fails.
        TestShop.server().stop();
        records.autoRefresh();
        TestShop.advance(1500);
        // Welfare.start resets the shop and seeds it again, which is why the user is logged in
        // again.
        Welfare.start();
        TestShop.login("13800000001");
        // autoRefresh returns true only if the layout starts a new refresh, so the failed one did
        // not leave it stuck.
        assertTrue(records.autoRefresh());
        TestShop.advance(1500);
        assertRun(Welfare.page(pages), "总计10单，获得|50.00");
    }

    @Test
    public void aFailedLoadOfClaimRecordsLoadsThatPageAgain() {
        TestShop.login("13800000001");
        // The 12 exchange orders give a first page of 10 claim records.
        twelveClaimRecords(store);
        Activity rewards = promotionRewards();
        AdapterView<?> list = rewards.findViewById(R.id.lvfacialmask);
        RefreshLayout refresh = rewards.findViewById(R.id.refreshLayout);
        assertEquals(10, list.getAdapter().getCount());
        TestShop.server().stop();
        refresh.autoLoadMore();
        TestShop.advance(1500);
        // The new store is seeded with the same 12 exchanges, so the retried page has two rows to
        // add.
        twelveClaimRecords(Welfare.start());
        TestShop.login("13800000001");
        refresh.autoLoadMore();
        TestShop.advance(1500);
        // The retry loads the second page once, giving 12 rows with no gap or duplicate.
        assertEquals(12, list.getAdapter().getCount());
    }

    /** Eleven more exchanges beside the first leader's seeded one: two pages of claim records. */
    private static void twelveClaimRecords(Store store) {
        // The first order with flag "3" is taken as the seeded exchange and copied eleven times.
        JsonObject exchange = store.where("orders", "flag", "3").get(0);
        for (int i = 0; i < 11; i++) {
            store.insert("orders", exchange.deepCopy());
        }
    }

    /** 产品推广奖励 (the leader home's 面膜专区 row has no tap bound, so it is opened as am start would). */
    private static Activity promotionRewards() {
        // The screen is started directly with an empty intent.
        return Welfare.open(FacialmaskActivity.class, new Intent());
    }
}
