/*
 * Tests the buyer's group orders, reached through the main screen's 趣拼团 tab and its 我的拼团 page, and
 * the group order detail opened by intent, checking screen texts and store rows after each action.
 * openOrders fills the main and orders fields, and showTab and the asserts read them, so
 * openOrders must run first in any test that uses them. Some tests change the store or stop the
 * server before opening a screen, so the screen loads from that state.
 */
package com.bellator.ljyh.group;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.GropWork.fragment.GroupOrderDetailsActivity;
import com.bellator.ljyh.ui.GropWork.fragment.GroupOrderListFragment;
import com.bellator.ljyh.ui.GropWork.fragment.GroupWorkGoodsOrderFragment;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.funwin.ljyh.wxapi.EventPayCode;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 我的拼团: the buyer's group orders by status, the subsidies, an order's detail with the group's members, and their rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class GroupOrdersTest {

    /**
     * The main activity from the latest openOrders; detail screens are followed from it.
     */
    private Activity main;
    /**
     * The 我的拼团 page from the latest openOrders, null until it runs; showTab taps its status tabs.
     */
    private GroupWorkGoodsOrderFragment orders;

    @Before
    public void setUp() {
        Screens.fresh();
    }

    /** The orders page of the group tab, its status tabs, and an order in progress opened with its members. */
    @Test
    public void groupOrdersByStatusOpenTheirDetail() {
        openOrders(Screens.BUYER);
        List<String> shown = Screens.texts(orders.getView());
        assertTrue(shown.toString(), shown.containsAll(asList("今日补贴", "¥3.00", "累计补贴", "¥10.50")));
        // All six orders in adapter order; two of them are failed groups.
        assertEquals(asList("待付款", "拼团中", "未拼中", "拼团成功", "拼团失败", "拼团失败"), statuses(showTab("全部订单")));

        // The failed tab also keeps the 未拼中 order: 3 of the 6 orders.
        assertEquals(asList("未拼中", "拼团失败", "拼团失败"), statuses(showTab("拼团失败")));
        ListView going = showTab("拼团中");
        List<String> row = Screens.row(going, 0);
        assertTrue(row.toString(), row.containsAll(asList("巴西进口冰鲜牛腩 1kg", "拼团发起人预计补贴", "¥5.00", "还差", "1人", "邀请好友")));
        // Taps the laid-out child of the list, not a view bound fresh by Screens.row, so the
        // list's own click handling starts the detail.
        Screens.tap(going.getChildAt(0), "巴西进口冰鲜牛腩 1kg");
        Activity detail = TestShop.follow(main);
        assertEquals(GroupOrderDetailsActivity.class, detail.getClass());
        shown = Screens.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(asList("还差", "1人", "收货人 : 孙萍", "PT202006180301", "微信支付", "邀请好友")));
        // An order in a group still in progress offers no cancel.
        assertFalse(shown.contains("取消订单"));

        // The members and the group rule show only after 查看.
        Screens.tap(detail, "查看");
        shown = Screens.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(asList("3人付款触发拼团，随机2人成团", "孙拼拼", "李四")));
    }

    /** A won group's order opens the plain order page; a failed one starts again once, unless its goods are off the shelf. */
    @Test
    public void endedGroupsOpenOrStartAgain() {
        openOrders(Screens.BUYER);
        Screens.tap(showTab("拼团成功").getChildAt(0), "宁夏滩羊羊排 2斤");
        Activity won = TestShop.follow(main);
        assertEquals(OrderDetailsActivity.class, won.getClass());
        // A won group's order goes to the plain order page with its order id, 5305.
        assertEquals("5305", won.getIntent().getStringExtra("orderId"));

        ListView failed = showTab("拼团失败");
        // Row 2 of the failed tab has no restart button, and row 1, used next, has one.
        assertFalse(Screens.row(failed, 2).toString(), Screens.row(failed, 2).contains("重新发起拼团"));
        Screens.tap(failed.getChildAt(1), "重新发起拼团");
        assertTrue(Screens.texts(main).contains("拼团未成功，是否重新发起拼团？"));
        Screens.tap(main, "重新拼团");
        assertEquals("发起拼团成功!", ShadowToast.getTextOfLatestToast());
        List<JsonObject> groups = TestShop.server().store().where("groups", "goods_id", "805");
        JsonObject again = groups.get(groups.size() - 1);
        // Goods 805 now has two groups, the failed one and the new one, led by user 301 and at
        // status 0.
        assertEquals(asList(2, "301", 0), asList(groups.size(), Rows.str(again, "leader_id"), Rows.integer(again, "status")));
        JsonObject order = TestShop.server().store().where("orders", "group_id", Rows.str(again, "id")).get(0);
        // The new group's order is unpaid, status 0, at 59.00 with group_buy_type 2.
        assertEquals(asList(0, "59.00", "2"), asList(Rows.integer(order, "status"), Rows.str(order, "price"), Rows.str(order, "group_buy_type")));

        Screens.tap(failed.getChildAt(1), "重新发起拼团");
        Screens.tap(main, "重新拼团");
        // The second restart is refused because the group just started is still open.
        assertEquals("您在这件商品上已有进行中的拼团", ShadowToast.getTextOfLatestToast());
        // The all-orders tab had one unpaid order; the restart adds the second.
        assertEquals(asList("待付款", "待付款"), statuses(showTab("待付款")));
    }

    /** An unpaid order pays through WeChat (which stays unpaid here) or is cancelled; unpaid orders don't fill the group. */
    @Test
    public void unpaidOrderPaysOrCancels() {
        TestShop.login(Screens.BUYER);
        // Opens the detail directly with group 9002 and order 5304 instead of going through the
        // tabs.
        Activity detail = TestShop.open(GroupOrderDetailsActivity.class, Screens.intent(GroupOrderDetailsActivity.class)
                .putExtra("groupId", "9002").putExtra("orderId", "5304"));
        List<String> shown = Screens.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(asList("还差", "2人", "未支付", "取消订单", "立即支付")));

        Screens.tap(detail, "立即支付");
        Screens.tap(detail, "确认支付");
        assertEquals("调用微信失败!", ShadowToast.getTextOfLatestToast());
        // The WeChat call fails here, and paytime in the store stays 0.
        assertEquals(0, Rows.longValue(Screens.row("orders", "5304"), "paytime"));
        // a paid result from WeChat reloads the order, which the server still holds unpaid
        EventBus.getDefault().post(new EventPayCode(0));
        // Lets the posted event reach the detail page and its reload finish before the asserts.
        TestShop.settle();
        assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
        // The reloaded order is still unpaid, so the pay button stays.
        assertTrue(Screens.texts(detail).contains("立即支付"));

        Screens.tap(detail, "取消订单");
        Screens.tap(detail, "确定");
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        // A cancelled order has status -1 in the store.
        assertEquals(-1, Rows.integer(Screens.row("orders", "5304"), "status"));
        shown = Screens.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(asList("已取消", "订单已取消")));
        assertFalse(shown.toString(), shown.contains("立即支付") || shown.contains("一键重新发起拼团"));
    }

    /** While the order can't be loaded (no network), tapping its goods, members or 申请售后 does nothing. */
    @Test
    public void tapsWaitForTheOrder() {
        TestShop.login(Screens.BUYER);
        // Stopped before the detail opens, so its order never loads.
        TestShop.server().stop();
        Activity detail = TestShop.open(GroupOrderDetailsActivity.class, Screens.intent(GroupOrderDetailsActivity.class)
                .putExtra("groupId", "9002").putExtra("orderId", "5304"));
        // Clicked directly, since the goods block has no text for Screens.tap to find.
        detail.findViewById(R.id.llGoodsInfo).performClick();
        Screens.tap(detail, "查看");
        Screens.tap(detail, "申请售后");
        // Null: none of the three taps started an activity.
        assertNull(TestShop.follow(detail));
        // The group rule never showed, so 查看 did nothing either.
        assertFalse(Screens.texts(detail).toString().contains("人付款触发拼团"));
    }

    /** A group whose time runs out short of members fails: its members get their subsidy, the leader more. */
    @Test
    public void expiredGroupFailsAndPaysSubsidies() {
        // Puts group 9001's end time 60 units before now, so it has expired when the orders load.
        Screens.row("groups", "9001").addProperty("endtime", Rows.now() - 60);
        openOrders(Screens.BUYER);
        // The total subsidy rises from ¥10.50 to ¥17.50, a 7.00 increase from the failed group.
        assertTrue(Screens.texts(orders.getView()).contains("¥17.50"));
        // The expired group leaves nothing in progress.
        assertEquals(0, showTab("拼团中").getAdapter().getCount());
        List<String> row = Screens.row(showTab("拼团失败"), 0);
        assertTrue(row.toString(), row.containsAll(asList("巴西进口冰鲜牛腩 1kg", "拼团失败", "重新发起拼团")));
    }

    /** Logged out the orders page asks for a login; a buyer without group orders is told so. */
    @Test
    public void ordersPageWithoutLoginOrOrders() {
        // Null skips the login, so the page is opened logged out.
        openOrders(null);
        assertTrue(Screens.texts(orders.getView()).contains("您还没有登录哦！登录之后查看订单！"));
        Screens.tap(orders.getView(), "去登录");
        assertEquals(LoginActivity.class, TestShop.follow(main).getClass());

        // A second call replaces main and orders with screens opened for this buyer.
        openOrders("13800000003");
        List<String> shown = Screens.texts(orders.getView());
        assertTrue(shown.toString(), shown.contains("您还没有拼团的订单哦！赶快去下单吧！"));
        // With no orders the status tabs are not shown.
        assertFalse(shown.contains("全部订单"));
    }

    private void openOrders(String mobile) {
        if (mobile != null) {
            TestShop.login(mobile);
        }
        main = Screens.main();
        Screens.tap(main, "趣拼团");
        // Each tab tap is followed by advance(300) before the next lookup, and the page is looked
        // up only after both taps.
        TestShop.advance(300);
        Screens.tap(main, "我的拼团");
        TestShop.advance(300);
        orders = Screens.fragment(main, GroupWorkGoodsOrderFragment.class);
    }

    /** Shows the status tab with this title and returns its list. */
    private ListView showTab(String title) {
        Screens.tap(orders.getView(), title);
        TestShop.advance(300);
        // Takes the page the vpprder pager now shows and reads its order list.
        return ((GroupOrderListFragment) Screens.shownPage(orders, R.id.vpprder)).getView().findViewById(R.id.lvGroupOrderList);
    }

    private static List<String> statuses(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is bound fresh from the adapter, so rows outside the laid-out part of the
            // list count too.
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvOrderGoodsStatus)).getText().toString());
        }
        return out;
    }
}
