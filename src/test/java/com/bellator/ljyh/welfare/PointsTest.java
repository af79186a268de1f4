/*
 * Drives the points screens through Robolectric against a fresh seeded Store. Each test taps views
 * and then checks two things: the texts on screen, using assertRun to find runs in order, and the
 * rows the server wrote. Every test reaches the points page as a user would, through pointsPage
 * from the 我的 tab's tool menu, and exchangeTheFirstGoods continues from that page through the
 * goods page to the settlement screen. The helpers user and last read the store directly, so
 * assertions see what the server changed, not only what the screens show.
 */
package com.bellator.ljyh.welfare;

import static com.bellator.ljyh.welfare.Welfare.assertRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.server.Store;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.MianFragmnet.RegimentalFragmnet;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangeActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangerecordActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.IntegralRecordActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Points: the daily sign-in, goods for points, the exchange records, the ledger and the points web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PointsTest {

    /**
     * Replaced in setUp before each test, so the row counts asserted below start from the same
     * seed data in every test.
     */
    private Store store;

    @Before
    public void setUp() {
        store = Welfare.start();
    }

    @Test
    public void signInOnceADay() {
        Activity points = pointsPage();
        // The seed user starts at 1200 points and has not signed in today.
        assertRun(Welfare.shown(points), "积分福利", "我的积分|1200|立即签到");

        Welfare.tap(points.findViewById(R.id.tvqd));
        // Signing in adds 10 points (1200 + 10 = 1210), adds one signs row and opens the exchange
        // explanation dialog.
        assertRun(Welfare.shown(points), "我的积分|1210|已签到", "积分兑换说明", "我知道了");
        assertTrue("today is marked", day(points, LocalDate.now().getDayOfMonth()).isSelected());
        assertEquals("1210", Rows.str(user(), "integral"));
        assertEquals(3, store.table("signs").size());

        Welfare.tap(Welfare.dialog().findViewById(R.id.btknow));
        // The page already shows 已签到, so it refuses this second tap with its own toast and no new
        // signs row is written.
        Welfare.tap(points.findViewById(R.id.tvqd));
        assertEquals("今天您已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(3, store.table("signs").size());
    }

    @Test
    public void goodsForPoints() {
        Activity points = pointsPage();
        // Before any exchange: 0 earned today, 1200 available and 1200 already exchanged.
        assertRun(Welfare.shown(points), "今日获得|可用积分|已兑换|0|1200|1200", "积分兑换|兑换记录",
                "竹浆本色抽纸 24包|手撕面包 整箱装|600积分|兑换|800积分|兑换|陕西红富士苹果|1500积分|兑换");
        AdapterView<?> goods = points.findViewById(R.id.gvfree);
        // The viewHomeGoodsYs view shows on the second goods (800 points) and not on the first.
        assertEquals(View.VISIBLE, goods.getChildAt(1).findViewById(R.id.viewHomeGoodsYs).getVisibility());
        assertEquals(View.GONE, goods.getChildAt(0).findViewById(R.id.viewHomeGoodsYs).getVisibility());

        // started only reads the intent without opening the activity, so its extras can be
        // checked: the free flag, goodsId 109 and shopID 1.
        Welfare.tap(goods.getChildAt(0).findViewById(R.id.btdh));
        Intent claim = Welfare.started(points);
        assertEquals(GoodsDetailsActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("free", claim.getStringExtra("free"));
        assertEquals("109", claim.getStringExtra("goodsId"));
        assertEquals(1, claim.getIntExtra("shopID", 0));
    }

    @Test
    public void exchangeGoodsForPoints() {
        Activity settlement = exchangeTheFirstGoods();
        assertRun(Welfare.shown(settlement), "竹浆本色抽纸 24包|¥ 0.00 + 600积分", "运费|包邮", "合计: ¥ 0.00");

        Welfare.tap(settlement.findViewById(R.id.tvOrderQrTijao));
        // 1200 − 600 = 600. The server writes a flag 3 order priced 0.00, a −600 ledger row, and
        // leaves the exchange goods' total at 19.
        assertEquals("600", Rows.str(user(), "integral"));
        JsonObject order = last("orders");
        assertEquals(3, Rows.integer(order, "flag"));
        assertEquals("0.00", Rows.str(order, "price"));
        assertEquals(-600, Rows.integer(last("integral_logs"), "integral"));
        assertEquals(19, Rows.integer(store.find("exchange_goods", "1"), "total"));

        Activity points = pointsPage();
        // Exchanged grows from 1200 to 1800, so the cumulative total is 600 available + 1800
        // exchanged = 2400.
        assertRun(Welfare.shown(points), "累计获得|2400|积分", "今日获得|可用积分|已兑换|0|600|1800");
        // the leader home reads the same ledger
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        // The leader home fragment is hosted in a plain activity, so its texts are read from that
        // window's decor view.
        assertRun(String.join("|", Welfare.texts(home.getWindow().getDecorView())), "积分|今日|+0|可用|600|已兑换|1800|累计|2400");
        Welfare.tap(points.findViewById(R.id.rldhjl));
        assertRun(Welfare.shown(Welfare.follow(points)), "兑换记录|竹浆本色抽纸 24包|x1|订单号:" + Rows.str(order, "order_sn"));
    }

    @Test
    public void anExchangeNeedsThePoints() {
        // The balance is written into the store before the page opens, so the settlement screen
        // sees 500, which is below the 600 needed.
        user().addProperty("integral", "500");
        Activity settlement = exchangeTheFirstGoods();
        assertRun(Welfare.shown(settlement), "积分不足");
        Welfare.tap(settlement.findViewById(R.id.tvOrderQrTijao));
        assertEquals("500", Rows.str(user(), "integral"));
        // Nothing changes: the only flag 3 order is the seeded one and no ledger row is added.
        assertEquals(1, store.where("orders", "flag", "3").size());
        assertEquals(8, store.table("integral_logs").size());
    }

    @Test
    public void exchangeRecords() {
        Activity points = pointsPage();
        Welfare.tap(points.findViewById(R.id.rldhjl));
        Activity records = Welfare.follow(points);
        assertEquals(ExchangerecordActivity.class, records.getClass());
        // The seeded exchange record, order LJ202006150003 for 2 packs.
        assertRun(Welfare.shown(records), "兑换记录|竹浆本色抽纸 24包|x2|订单号:LJ202006150003|", "  兑换");

        AdapterView<?> list = records.findViewById(R.id.clvdhjlu);
        // Goes through the list's item click listener rather than a view click, so settle is
        // called here instead of using Welfare.tap.
        list.performItemClick(list.getChildAt(0), 0, 0);
        TestShop.settle();
        Activity order = Welfare.follow(records);
        assertEquals(OrderDetailsActivity.class, order.getClass());
        assertRun(Welfare.shown(order), "竹浆本色抽纸 24包", "LJ202006150003");
    }

    @Test
    public void theLedgerAndThePointsWebPages() {
        Activity points = pointsPage();
        Welfare.tap(points.findViewById(R.id.lookjl));
        Activity ledger = Welfare.follow(points);
        assertEquals(IntegralRecordActivity.class, ledger.getClass());
        // The entries add up to the total: 40.00 − 2.00 − 8.00 = 30.00.
        assertRun(Welfare.shown(ledger), "红包记录|总金额|30.00|全部|售后扣除|-2.00", "购买商品抵扣|-8.00", "代金券任务奖励|+40.00");
        Spinner filter = ledger.findViewById(R.id.spiner);
        // Position 1 (使用) keeps only the deductions and position 2 (获得) keeps only the gains. Each
        // selection reloads, so settle must run before reading.
        filter.setSelection(1);
        TestShop.settle();
        assertRun(Welfare.shown(ledger), "使用|售后扣除|-2.00", "购买商品抵扣|-8.00");
        assertFalse(Welfare.shown(ledger).contains("+40.00"));
        filter.setSelection(2);
        TestShop.settle();
        assertRun(Welfare.shown(ledger), "获得|代金券任务奖励|+40.00");
        assertFalse(Welfare.shown(ledger).contains("-8.00"));

        // The two web pages are only checked through the intents that start them:
        // BannderDetailsActivity with a title and a url ending in the page path.
        Activity main = Welfare.myTab("13800000001");
        Welfare.tap(main.findViewById(R.id.lljfye));
        Intent bill = Welfare.started(main);
        assertEquals(BannderDetailsActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("积分账单", bill.getStringExtra("title"));
        assertTrue(bill.getStringExtra("url").endsWith("/pages/sign/integral_water/integral_water"));
        Welfare.tap(main.findViewById(R.id.cvteamfl));
        assertTrue(Welfare.started(main).getStringExtra("url").endsWith("/pages/sign/sign"));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void theServerAddsSignInPointsOnceADayAndTheBalanceFollows() {
        // The page is opened before signing in elsewhere, so it still shows 立即签到 and its tap has
        // to reach the server.
        Activity points = pointsPage();
        // signed in meanwhile on the leader home; this page still offers to sign in
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        Welfare.tap(home.findViewById(R.id.btsiginin));
        assertEquals(3, store.table("signs").size());
        assertTrue(Welfare.texts(Welfare.dialog()).contains("积分兑换说明"));

        Welfare.tap(points.findViewById(R.id.tvqd));
        // The refusal comes from the server, which is why its message differs from the page's own
        // toast in signInOnceADay, and the balance stays 1210.
        assertEquals("今天已经签过到了，明天再来吧", ShadowToast.getTextOfLatestToast());
        assertEquals("1210", Rows.str(user(), "integral"));
        assertEquals(3, store.table("signs").size());

        ((RefreshLayout) points.findViewById(R.id.refreshLayout)).autoRefresh();
        TestShop.settle();
        // After the refresh: 10 earned today, and the cumulative total is 1210 available + 1200
        // exchanged = 2410.
        assertRun(Welfare.shown(points), "我的积分|1210|已签到|累计获得|2410|积分", "今日获得|可用积分|已兑换|10|1210|1200");
    }

    /** The 积分兑换 tool of the 我的 tab. */
    private static Activity pointsPage() {
        Activity main = Welfare.myTab("13800000001");
        // Taps the view with the text 积分兑换 inside the cvteammenu tool grid.
        Welfare.tap(main.findViewById(R.id.cvteammenu), "积分兑换");
        Activity points = Welfare.follow(main);
        assertEquals(ExchangeActivity.class, points.getClass());
        return points;
    }

    /** 兑换 on the first goods of the points page, then buy it on the goods page: the settlement screen. */
    private static Activity exchangeTheFirstGoods() {
        Activity points = pointsPage();
        Welfare.tap(((AdapterView<?>) points.findViewById(R.id.gvfree)).getChildAt(0).findViewById(R.id.btdh));
        Activity detail = Welfare.follow(points);
        Welfare.tap(detail.findViewById(R.id.llGoodsDetailsPay));
        // The settlement screen is two starts away from the goods page, so follow is applied
        // twice.
        Welfare.tap(Welfare.dialog(), "立即购买");
        Activity settlement = Welfare.follow(Welfare.follow(detail));
        assertEquals(OrderSettlementActivity.class, settlement.getClass());
        return settlement;
    }

    private JsonObject last(String table) {
        // Returns the row added last, by position in the table.
        return store.table(table).get(store.table(table).size() - 1);
    }

    private JsonObject user() {
        // The same account that myTab logs in as, so writes to this row, such as the 500 balance,
        // are what the screens load.
        return store.userByMobile("13800000001");
    }

    private static View day(Activity points, int day) {
        // Finds the calendar cell by its day-of-month text. The result is null if the cell is not
        // visible.
        return Welfare.find(points.findViewById(R.id.calendar), String.valueOf(day));
    }
}
