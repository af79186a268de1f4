/*
 * Drives the leader's earnings screens under Robolectric and checks their figures against the rows
 * of the test server's store. A test either inserts extra earning rows before it opens a screen,
 * or opens the screen straight away, then reads texts and list rows back. Expected sums are built
 * from seeded rows where they depend on the run date: the month figure adds only rows whose day
 * falls in the current month. Paging is checked by asking the SmartRefreshLayout to load more and
 * settling before rows are counted again.
 */
package com.bellator.ljyh.earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.My.activity.MyOrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.GiftMgActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.NewIncomedetails;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ProfitActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.SyDetails;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.GiftMgFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.ShouYiDataList;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.Arrays;

/**
 * The leader's earnings: today, this month and in total from the 我的 tab, ten rows a page; what is
 * still to be paid out; the overview by kind and a kind's month list down to its orders.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    /**
     * Runs before each test, so every test starts from the same setup.
     */
    @Before
    public void setUp() {
        Ui.start();
    }

    /**
     * Today holds thirteen rows, but the first page shows ten; loading more must bring in the
     * other three without changing the sums.
     */
    @Test
    public void dayMonthAndTotalFromTheMyTabTenAPage() {
        // twelve more order earnings today (5.20 each): 13 today, 5 more from earlier days
        JsonObject earning = Ui.row("earnings", "2");
        for (int i = 0; i < 12; i++) {
            JsonObject copy = earning.deepCopy();
            // The copied row is from an earlier day, so each copy is stamped with the current time
            // in epoch seconds to count as today.
            copy.addProperty("createtime", System.currentTimeMillis() / 1000);
            // Inserted before any screen opens, so the first load already sees all twelve.
            TestShop.server().store().insert("earnings", copy);
        }
        Activity details = Ui.tap(Ui.myTab(), R.id.llmonthsy);
        assertEquals(NewIncomedetails.class, details.getClass());
        // 132.50 is today's 67.40 plus 65.10 earned on earlier days.
        assertEquals("￥132.50", Ui.text(details, R.id.tvljsy));

        View today = Ui.page(details, ShouYiDataList.class, 0);
        ListView list = today.findViewById(R.id.lvsy);
        // The count reads 10, the rows of the first page, while 67.40 already covers all thirteen:
        // 5.00 from row 1 plus twelve copies at 5.20 (62.40).
        assertEquals(Arrays.asList("今日订单数", "10", "67.40"), Arrays.asList(Ui.text(today, R.id.ordertext),
                Ui.text(today, R.id.tvorernum), Ui.text(today, R.id.tvyjsy)));
        assertEquals(10, Ui.count(list));
        ((SmartRefreshLayout) today.findViewById(R.id.refreshflmLayout)).autoLoadMore();
        // Settling lets the second page arrive before the rows are counted.
        TestShop.settle();
        assertEquals(13, Ui.count(list));
        // The last of the thirteen rows is the 5.00 one, not a 5.20 copy.
        assertTrue(Ui.row(list, 12).toString(), Ui.row(list, 12).containsAll(Arrays.asList("待发放", "内蒙古风干牛肉干", "¥ 5.00", "王红(2)", "LJ202006180006", "王红", "李明")));

        // this month adds the earnings of the past days that fall in it
        BigDecimal month = new BigDecimal("67.40");
        // Each listed seed row is added only when its day falls in the current calendar month, so
        // the expected figure follows the run date.
        for (String id : new String[]{"2", "3", "4", "6", "7"}) {
            if (YearMonth.from(Ui.day("earnings", id)).equals(YearMonth.now())) {
                month = month.add(Ui.row("earnings", id).get("amount").getAsBigDecimal());
            }
        }
        // The month tab shows pager page 1, whose amount must equal the sum just computed.
        Ui.tap(details, R.id.llmonth);
        View thisMonth = Ui.page(details, ShouYiDataList.class, 1);
        assertEquals("本月订单数", Ui.text(thisMonth, R.id.ordertext));
        assertEquals(month.toString(), Ui.text(thisMonth, R.id.tvyjsy));
        Ui.tap(details, R.id.llzj);
        View total = Ui.page(details, ShouYiDataList.class, 2);
        assertEquals("累计订单数", Ui.text(total, R.id.ordertext));
        // The total tab repeats the 132.50 shown in the header.
        assertEquals("132.50", Ui.text(total, R.id.tvyjsy));
    }

    /**
     * After a second page loads, the count must be 13, both pages together, and not 3, the rows of
     * the last page alone.
     */
    @Test
    public void theOrderCountKeepsTheRowsOfEveryPageLoaded() {
        // twelve more order earnings today: 13 today, ten on the first page and three on the next
        for (int i = 0; i < 12; i++) {
            JsonObject copy = Ui.row("earnings", "2").deepCopy();
            copy.addProperty("createtime", System.currentTimeMillis() / 1000);
            TestShop.server().store().insert("earnings", copy);
        }
        View today = Ui.page(Ui.tap(Ui.myTab(), R.id.llmonthsy), ShouYiDataList.class, 0);
        ((SmartRefreshLayout) today.findViewById(R.id.refreshflmLayout)).autoLoadMore();
        TestShop.settle();
        assertEquals("13", Ui.text(today, R.id.tvorernum));
    }

    @Test
    public void toBePaidOutFromTheMyTab() {
        // The pending list holds the three rows not yet paid out.
        Activity pending = Ui.tap(Ui.myTab(), R.id.lldai);
        assertEquals(SyDetails.class, pending.getClass());
        ListView list = pending.findViewById(R.id.lvsy);
        // rows 1, 6 and 2: 5.00 today, 3.00 two days ago, 5.20 a day ago, newest first
        assertEquals(3, Ui.count(list));
        assertTrue(Ui.texts(pending).contains("待发放"));
        // The amount sits at index 6 of each row's texts; newest first puts 5.20 from a day ago
        // before 3.00 from two days ago.
        assertEquals(Arrays.asList("¥ 5.00", "¥ 5.20", "¥ 3.00"), Arrays.asList(Ui.row(list, 0).get(6), Ui.row(list, 1).get(6), Ui.row(list, 2).get(6)));
        // The middle row, 5.20, opens the order it came from.
        Activity order = Ui.tapRow(pending, list, 1);
        assertEquals(MyOrderDetailsActivity.class, order.getClass());
        assertTrue(Ui.texts(order).containsAll(Arrays.asList("赣南脐橙 新鲜当季", "LJ202006170002")));
    }

    @Test
    public void overviewByKindAndAKindsMonthsDownToItsOrders() {
        // the leader home passes the member's role as the type
        Activity profit = Ui.open(ProfitActivity.class, new Intent().putExtra("type", 5));
        assertEquals("¥ 56.90", Ui.text(profit, R.id.tvjznum));
        assertEquals(Arrays.asList("¥ 12.1", "¥ 28.0", "¥ 30.0", "¥ 28.0"), Arrays.asList(Ui.text(profit, R.id.shopnum),
                Ui.text(profit, R.id.groupnum), Ui.text(profit, R.id.giftnum), Ui.text(profit, R.id.tvgroupsy)));
        ListView shop = profit.findViewById(R.id.lvshopmg);
        assertEquals(2, Ui.count(shop));
        assertTrue(Ui.row(shop, 0).containsAll(Arrays.asList("赣南脐橙 新鲜当季", "¥ 5.20", "LJ202006170002")));

        // Switching to the gift kind replaces the header amount with that kind's 30.0.
        Ui.tap(profit, R.id.llgift);
        assertEquals("¥ 30.0", Ui.text(profit, R.id.tvjznum));
        ListView months = Ui.page(profit, GiftMgFragment.class, 0).findViewById(R.id.lvgfmg);
        // The month label is derived from row 7's day, so the check holds whichever month that row
        // falls in.
        String month = YearMonth.from(Ui.day("earnings", "7")).toString();
        assertEquals(Arrays.asList(month, "¥ 30.0", ">"), Ui.row(months, 0));
        // Tapping the month opens its orders, headed by the same month and amount.
        Activity gift = Ui.tapRow(profit, months, 0);
        assertEquals(GiftMgActivity.class, gift.getClass());
        assertEquals(Arrays.asList(month, "¥ 30.0"), Arrays.asList(Ui.text(gift, R.id.tvdate), Ui.text(gift, R.id.tvsr)));
        ListView orders = gift.findViewById(R.id.lvgiftmg);
        assertEquals(1, Ui.count(orders));
        assertTrue(Ui.row(orders, 0).containsAll(Arrays.asList("已结算", "每日坚果 30袋礼盒", "30.00", "LJ202006020007", "赵阿姨")));
    }
}
