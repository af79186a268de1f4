/*
 * Drives the order screen against the test shop's server. setUp resets the shop and logs one user
 * in. The test then copies a seeded unpaid order twelve times into the store and opens
 * OrderActivity. It checks the first page, the tab badges, the to-receive tab and paging on the
 * to-pay tab. The helpers find a tab's fragment by its "type" argument, and tab clicks a grid cell
 * and settles so that tab's load has finished before anything is read.
 */
package com.bellator.ljyh.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.My.activity.OrderActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order list: one page per status tab, ten orders a page. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Before
    public void setUp() {
        // The reset comes before the login, so every count below starts from the seeded rows
        // alone.
        TestShop.fresh();
        TestShop.login("13800000001");
    }

    @Test
    public void tabsFilterByStatusAndPagesLoadMore() {
        // twelve more unpaid orders: the 待付款 tab then has 13, shown ten at a time
        JsonObject unpaid = Screens.row("orders", "5001");
        for (int i = 0; i < 12; i++) {
            // Each copy is a deep copy, so row 5001 itself is not changed. The suffixes 20 to 31
            // and the createtime values 1000 to 1011 make each of the twelve rows distinct.
            JsonObject copy = unpaid.deepCopy();
            copy.addProperty("order_sn", "LJ2020061800" + (20 + i));
            copy.addProperty("createtime", 1000 + i);
            TestShop.server().store().insert("orders", copy);
        }
        OrderActivity orders = TestShop.open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        ListView all = list(orders, 0);
        // Tab 0 shows all orders but only the first page, so it holds 10 rows even though more
        // than 13 orders exist.
        assertEquals(10, all.getAdapter().getCount());
        assertTrue(Screens.rowTexts(all, 0).containsAll(java.util.Arrays.asList("订单编号:LJ202006180001", "待付款", "取消订单", "去付款")));
        // badges: 13 unpaid, 1 to ship, 1 to receive, 2 done (user/my)
        assertTrue(TestShop.texts(orders).toString(), TestShop.texts(orders).subList(1, 10).toString()
                .equals("[全部订单, 待付款, 13, 待发货, 1, 待收货, 1, 已完成, 2]"));

        // The grid position doubles as the fragment's "type", so tab(…, 3) and list(…, 3) refer to
        // the same page.
        tab(orders, 3);
        ListView toReceive = list(orders, 3);
        assertEquals(1, toReceive.getAdapter().getCount());
        assertEquals("[订单编号:LJ202006150003, 待收货, 竹浆本色抽纸 24包, 24包/箱, ¥ 39.90, x 2, 共2商品       包邮, 合计: ¥79.80, 查看物流, 确认收货]",
                Screens.rowTexts(toReceive, 0).toString());

        tab(orders, 1);
        ListView toPay = list(orders, 1);
        // The first page gives 10; the load-more call adds the remaining 3 of the 13 unpaid
        // orders.
        assertEquals(10, toPay.getAdapter().getCount());
        refresh(orders, 1).autoLoadMore();
        // Settling lets the load-more request answer and the adapter rebind before the count is
        // read.
        TestShop.settle();
        assertEquals(13, toPay.getAdapter().getCount());
        for (int i = 0; i < 13; i++) {
            assertTrue(Screens.rowTexts(toPay, i).contains("待付款"));
        }
    }

    /**
     * Fragments without arguments are skipped. If no fragment carries this type, for example
     * because the tab was never created, the test fails here with an AssertionError instead of a
     * null view.
     */
    static ListView list(OrderActivity orders, int tab) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("type") == tab) {
                return fragment.getView().findViewById(R.id.includeListview);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /**
     * This is the same lookup as list, but it returns the tab's refresh layout so a test can start
     * a load-more on it.
     */
    static SmartRefreshLayout refresh(OrderActivity orders, int tab) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("type") == tab) {
                return fragment.getView().findViewById(R.id.refreshflmLayout);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Taps a status tab of the menu grid. */
    static void tab(OrderActivity orders, int position) {
        GridView menu = orders.findViewById(R.id.gvOrderMenu);
        // The grid child, the position and the id are all the tab index, just as a real tap on
        // that cell would report them.
        menu.performItemClick(menu.getChildAt(position), position, position);
        TestShop.settle();
    }
}
