/*
 * Robolectric tests of the order detail screens, opened either from a row of OrderActivity's lists
 * or directly with an "orderId" extra, and of the actions their bars offer: pay, cancel, confirm
 * receipt, and view logistics. Each test starts from TestShop.fresh() with the first test user
 * logged in, so the seeded orders 5001, 5003 and 5004 are in fixed states. Each action is checked
 * by its toast and by the order's status on the server, where 0 is unpaid, −1 cancelled and 4
 * finished. The logistics test checks the web-view intent, the detail's carrier line and the trace
 * list.
 */
package com.bellator.ljyh.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.My.activity.OrderActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.My.activity.LookLogisticsActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.server.Rows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** An order's detail, opened from its row in the list, and the actions its bar offers. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Before
    public void setUp() {
        TestShop.fresh();
        TestShop.login("13800000001");
    }

    @Test
    public void unpaidOrderPaysThroughWechatAndCancels() {
        // With no "type" extra, the list opens on tab 0, where row 0 is unpaid order 5001; tapping
        // its order number opens the detail.
        OrderActivity orders = TestShop.open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        Screens.tapInRow(OrderListTest.list(orders, 0), 0, "订单编号:LJ202006180001");
        Activity detail = TestShop.follow(orders);
        List<String> texts = Screens.all(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("收货人 : 李明", "东北五常大米 10斤", "LJ202006180001",
                "支付方式:", "未支付", "合计: ¥ 59.90", "取消订单", "立即支付")));

        // pay again: the server gives WeChat's prepay data; with no WeChat app the order stays unpaid
        Screens.tap(detail, "立即支付");
        assertTrue(TestShop.texts(detail).containsAll(Arrays.asList("选择支付方式", "微信付款", "确认支付")));
        // Confirming payment fails with a toast, and order 5001 stays at status 0.
        Screens.tap(detail, "确认支付");
        assertEquals("调用微信失败!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Rows.integer(Screens.row("orders", "5001"), "status"));

        // Cancelling needs the dialog's confirm; it sets the order to status −1 and finishes the
        // detail.
        Screens.tap(detail, "取消订单");
        assertTrue(TestShop.texts(detail).contains("确定取消当前订单吗?"));
        Screens.tap(detail, "确定");
        assertEquals("订单取消成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, Rows.integer(Screens.row("orders", "5001"), "status"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shippedOrderConfirmsReceipt() {
        // The detail is opened directly for shipped order 5003 with isSelectAddress set.
        OrderDetailsActivity detail = TestShop.open(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("orderId", "5003").putExtra("isSelectAddress", true));
        Screens.tap(detail, "确认收货");
        Screens.tap(detail, "确定");
        // Confirming receipt sets status 4 and removes the confirm button; Screens.shown returns
        // null for a text no longer on screen.
        assertEquals("确认收货成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(4, Rows.integer(Screens.row("orders", "5003"), "status"));
        List<String> texts = Screens.all(detail);
        assertNull(Screens.shown(detail, "确认收货"));
    }

    @Test
    public void finishedOrderShowsItsCouponDeduction() {
        OrderActivity orders = TestShop.open(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("type", 4));
        // On the finished tab, row 1 is order 5004, whose detail shows a coupon deduction of 5.00
        // in the summary.
        Screens.tapInRow(OrderListTest.list(orders, 4), 1, "订单编号:LJ202006010004");
        List<String> texts = Screens.all(TestShop.follow(orders));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("优惠券", "- ¥5.00")));
    }

    @Test
    public void finishedOrderShowsTheCouponShareOfItsGoods() {
        OrderDetailsActivity detail = TestShop.open(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("orderId", "5004").putExtra("isSelectAddress", true));
        // The same order opened directly shows the coupon's share on its goods line in the spaced
        // form "- ¥ 5.00", unlike the summary's "- ¥5.00", so each test pins one format.
        List<String> texts = Screens.all(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("每日坚果 30袋礼盒", "- ¥ 5.00")));
    }

    @Test
    public void shippedOrderShowsItsCarrierAndTrace() {
        OrderActivity orders = TestShop.open(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("type", 3));
        // The logistics button starts BannderDetailsActivity with the logistics title and a URL
        // whose oid parameter is 5003.
        Screens.tapInRow(OrderListTest.list(orders, 3), 0, "查看物流");
        Intent web = shadowOf(orders).getNextStartedActivity();
        assertEquals(BannderDetailsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("物流详情", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").contains("logistics_list.php?oid=5003&"));

        // the order's detail carries the carrier, the number and the latest step
        Screens.tapInRow(OrderListTest.list(orders, 3), 0, "订单编号:LJ202006150003");
        Activity detail = TestShop.follow(orders);
        List<String> texts = Screens.all(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("中通快递", "7500000000001")));
        // The latest step is matched by its prefix after "物流信息:", because the shown line continues
        // past the step text.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("物流信息:【杭州市】快件已到达 余杭五常营业部")));

        // the trace screen lists every step, newest first
        LookLogisticsActivity trace = TestShop.open(LookLogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookLogisticsActivity.class).putExtra("id", "5003"));
        // The trace list has three steps, and its last row, index 2, is the pickup, so the newest
        // step comes first.
        ListView steps = trace.findViewById(R.id.lvLogistics);
        assertEquals(3, steps.getAdapter().getCount());
        assertEquals("【杭州市】中通快递 杭州仓 已揽收", Screens.rowTexts(steps, 2).get(0));
        assertTrue(Screens.all(trace).containsAll(Arrays.asList("中通快递", "7500000000001")));
    }
}
