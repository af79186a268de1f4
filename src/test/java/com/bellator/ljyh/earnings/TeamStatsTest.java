/*
 * Checks the leader's team figures: revenue per member and period, one member's own earnings, team
 * and management earnings by month down to their orders, and the goods sold with their commissions
 * by kind. Each test opens a screen directly, moves between pager pages by tapping tabs, and
 * compares list rows as whole text lists or as sets of texts. Paged lists are loaded further
 * through the SmartRefreshLayout and settled before counting. Expected months are derived from the
 * days of seed rows or from the current month, so the tests hold whatever the run date.
 */
package com.bellator.ljyh.earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CommodityActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CommodityCommission;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Incomedetails;
import com.bellator.ljyh.ui.RegimentalCommander.activity.NewIncomedetails;
import com.bellator.ljyh.ui.RegimentalCommander.activity.NewTeamSyDetail;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ProfitActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.RegimentalcdDetails;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Revenuestatistics;
import com.bellator.ljyh.ui.RegimentalCommander.activity.groupsydetails;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.GroupMgFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.IncomedetailsFm;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.NewTeamSyFm;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.RevenuestatisticsFm;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.TeamShouYiFlm;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.TuiFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.groupFm;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.groupsyFm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;
import java.util.Arrays;

/**
 * The team seen from the leader 李团长: 王红, 赵阿姨 and the leader area's users 101-123 invited by him
 * (21 in all, lists show the first 10), 张三 by 王红. Revenue per member and period, a member's own earnings, the team and management earnings by month down to their
 * orders, and the goods sold and their commissions.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamStatsTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from the same setup.
        Ui.start();
    }

    @Test
    public void revenuePerMemberSearchByPhoneAndAMembersEarnings() {
        Activity revenue = Ui.open(Revenuestatistics.class, null);
        Ui.tap(revenue, R.id.llzj);
        // The total tab shows pager page 2.
        View total = Ui.page(revenue, RevenuestatisticsFm.class, 2);
        ListView members = total.findViewById(R.id.lvtj);
        // Only ten of the 21 members show on the first page.
        assertEquals(10, Ui.count(members));
        assertEquals("[王红, (团长), Tel:13800000002, ￥51.60, 销售额:￥51.60, 佣金收入:￥5.00]", Ui.row(members, 0).toString());
        assertEquals("[赵阿姨, Tel:13800000004, ￥227.00, 销售额:￥227.00, 佣金收入:￥20.00]", Ui.row(members, 1).toString());

        Activity wang = Ui.tapRow(revenue, members, 0);
        assertEquals(Incomedetails.class, wang.getClass());
        assertEquals(Arrays.asList("王红(团长)", "13800000002"), Arrays.asList(Ui.text(wang, R.id.tvname), Ui.text(wang, R.id.tvphone)));
        Ui.tap(wang, R.id.llzj);
        View all = Ui.page(wang, IncomedetailsFm.class, 2);
        // The commission 8.74 is exactly a tenth of the 87.40 sold.
        assertEquals(Arrays.asList("8.74", "87.40"), Arrays.asList(Ui.text(all, R.id.symonty), Ui.text(all, R.id.salemoney)));
        assertEquals(2, Ui.count(all.findViewById(R.id.lvsymx)));

        // The search matches the end of a phone number, so 0003 finds only 张三's 13800000003.
        Ui.type(total, R.id.etSearchContent, "0003");
        Ui.tap(revenue, total.findViewById(R.id.llSearch));
        assertEquals(1, Ui.count(members));
        assertEquals("[张三, Tel:13800000003, ￥35.80, 销售额:￥35.80, 佣金收入:￥3.00]", Ui.row(members, 0).toString());
    }

    @Test
    public void teamTabOfMyEarningsDownToAMember() {
        Activity details = Ui.open(NewIncomedetails.class, null);
        Ui.tap(details, R.id.teamsy);
        View team = Ui.page(details, TeamShouYiFlm.class, 0);
        // 21 members, 8 orders and 28.00 earned across the whole team.
        assertEquals(Arrays.asList("21", "8", "28.00"), Arrays.asList(Ui.text(team, R.id.teamnum),
                Ui.text(team, R.id.teamorder), Ui.text(team, R.id.teamsy)));
        ListView members = team.findViewById(R.id.lvtteamsy);
        assertEquals(10, Ui.count(members));

        Activity wang = Ui.tapRow(details, members, 0);
        assertEquals(NewTeamSyDetail.class, wang.getClass());
        assertEquals(Arrays.asList("王红", "Tel:13800000002", "销售额：￥51.60", "佣金收入：￥5.00"), Arrays.asList(Ui.text(wang, R.id.tvname),
                Ui.text(wang, R.id.tvphone), Ui.text(wang, R.id.salemoney), Ui.text(wang, R.id.yjmoney)));
        Ui.tap(wang, R.id.llzj);
        View all = Ui.page(wang, NewTeamSyFm.class, 2);
        // Two orders and 8.74 earned over the member's whole history.
        assertEquals(Arrays.asList("2", "8.74"), Arrays.asList(Ui.text(all, R.id.tvdayorder), Ui.text(all, R.id.tvyjsy)));
        // Row 1 is 张三's sale, which is counted among 王红's earnings.
        assertTrue(Ui.row(all.findViewById(R.id.lvshopsy), 1).containsAll(Arrays.asList("海南金煌芒果", "¥ 3.58", "张三(3)", "LJ202006160008")));
    }

    @Test
    public void aMembersOrderCountKeepsTheRowsOfEveryPageLoaded() {
        // twelve more of 王红's order earnings: 14, ten on the first page and four on the next
        for (int i = 0; i < 12; i++) {
            // The copies keep row 8's own time; with the two seeded rows this makes 14.
            TestShop.server().store().insert("earnings", Ui.row("earnings", "8").deepCopy());
        }
        Activity details = Ui.open(NewIncomedetails.class, null);
        Ui.tap(details, R.id.teamsy);
        Activity wang = Ui.tapRow(details, Ui.page(details, TeamShouYiFlm.class, 0).findViewById(R.id.lvtteamsy), 0);
        Ui.tap(wang, R.id.llzj);
        View all = Ui.page(wang, NewTeamSyFm.class, 2);
        ((SmartRefreshLayout) all.findViewById(R.id.refreshflmLayout)).autoLoadMore();
        TestShop.settle();
        // The count must add both pages, ten and four, not show the four of the last page alone.
        assertEquals("14", Ui.text(all, R.id.tvdayorder));
    }

    @Test
    public void teamAndManagementEarningsByMonthDownToTheirOrders() {
        // 张三's order earns in the same month as 王红's; the management reward of 40 days ago in another
        Ui.row("earnings", "6").addProperty("createtime", System.currentTimeMillis() / 1000 - 60);
        // Row 6 was moved to a minute ago above, so it shares the current month with 王红's earning.
        String month = YearMonth.now().toString();
        Activity profit = Ui.open(ProfitActivity.class, new Intent().putExtra("type", 5));

        Ui.tap(profit, R.id.llgroup);
        // The header's 28.0 is this month's 8.0 plus the 20.0 of row 4's month.
        assertEquals(Arrays.asList("¥ 8.0", "¥ 28.0"), Arrays.asList(Ui.text(profit, R.id.Forecastmonth), Ui.text(profit, R.id.tvjznum)));
        ListView months = Ui.page(profit, GroupMgFragment.class, 0).findViewById(R.id.lvgroup);
        assertEquals(Arrays.asList(month, "¥ 8.0", ">"), Ui.row(months, 0));
        // The second row's month comes from row 4's day, so it differs from the current month.
        assertEquals(Arrays.asList(YearMonth.from(Ui.day("earnings", "4")).toString(), "¥ 20.0", ">"), Ui.row(months, 1));
        Activity group = Ui.tapRow(profit, months, 0);
        assertEquals(RegimentalcdDetails.class, group.getClass());
        ListView orders = group.findViewById(R.id.lvshopdetail);
        assertEquals(2, Ui.count(orders));
        // Row 1 is 王红's own 5.00 order earning.
        assertTrue(Ui.row(orders, 1).containsAll(Arrays.asList("内蒙古风干牛肉干", "¥ 5.00", "王红(2)")));

        Ui.tap(profit, R.id.llgroupsy);
        ListView management = Ui.page(profit, groupsyFm.class, 0).findViewById(R.id.lvgfmg);
        // Two management rows: this month's and the one from 40 days ago.
        assertEquals(2, Ui.count(management));
        Activity split = Ui.tapRow(profit, management, 0);
        assertEquals(groupsydetails.class, split.getClass());
        // The month's split shows 5.00 from recommendation and 3.00 from management.
        assertTrue(Ui.texts(split).containsAll(Arrays.asList(month, "推荐收益(5.00)", "管理收益(3.00)")));
        ListView invited = Ui.page(split, TuiFragment.class, 0).findViewById(R.id.lvtui);
        assertEquals(1, Ui.count(invited));
        assertTrue(Ui.row(invited, 0).contains("王红(2)"));
        // The second tab lists the members below, here 张三.
        Ui.tap(split, R.id.llgl);
        ListView below = Ui.page(split, groupFm.class, 0).findViewById(R.id.lvtui);
        assertEquals(1, Ui.count(below));
        assertTrue(Ui.row(below, 0).contains("张三(3)"));
    }

    @Test
    public void goodsSoldAndCommissionsByKind() {
        ListView sold = Ui.open(CommodityActivity.class, null).findViewById(R.id.lvcommodity);
        // Nine goods are listed, and the last row contains the text 0.
        assertEquals(9, Ui.count(sold));
        // The profit 6.90 is a tenth of the 69.00 retail price.
        assertEquals("[每日坚果 30袋礼盒, 零售价:￥69.00, 利润:￥6.90, 2]", Ui.row(sold, 0).toString());
        assertTrue(Ui.row(sold, 8).contains("0"));

        Activity commissions = Ui.open(CommodityCommission.class, null);
        ListView team = pageList(commissions, 0);
        assertEquals(3, Ui.count(team));
        // The first page lists three commission levels for each goods item.
        assertEquals("[赣南脐橙 新鲜当季, 零售价:￥29.90, 团长价:3.00, 高团价:3.60, 军团价:4.20]", Ui.row(team, 0).toString());
        Ui.tap(commissions, R.id.llcz);
        // The second page lists two levels, without the third.
        assertEquals("[手撕面包 整箱装, 零售价:￥22.90, 团长价:2.20, 高团价:2.60]", Ui.row(pageList(commissions, 1), 0).toString());
        Ui.tap(commissions, R.id.llzy);
        ListView own = pageList(commissions, 2);
        // The second row must be another item than the one off sale.
        assertEquals("the goods off sale is left out", 2, Ui.count(own));
        assertFalse(Ui.row(own, 1).contains("洗衣凝珠 52颗"));
        Activity goods = Ui.tapRow(commissions, own, 1);
        assertEquals(GoodsDetailsActivity.class, goods.getClass());
        // The goods id arrives as a string extra.
        assertEquals("109", goods.getIntent().getStringExtra("goodsId"));
    }

    /**
     * All three commission tabs are pages of the same fragment class; the page index chooses which
     * list is returned.
     */
    private static ListView pageList(Activity activity, int page) {
        return Ui.page(activity, com.bellator.ljyh.ui.RegimentalCommander.fragment.commoditycommissionFm.class, page).findViewById(R.id.lvshop);
    }
}
