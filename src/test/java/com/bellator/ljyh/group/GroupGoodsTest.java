package com.bellator.ljyh.group;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.ui.GropWork.fragment.GroupWorkGoodsListFragment;
import com.bellator.ljyh.ui.Home.activity.AssembleGoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.activity.PermanentShopActivity;
import com.bellator.ljyh.ui.Home.flm.PurchaserecordPtFlm;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The group goods: the group-buy tab's list, a group goods page, and starting or joining a group from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class GroupGoodsTest {

    @Before
    public void setUp() {
        Screens.fresh();
    }

    /** The server turns the tab on; it lists the group goods ten at a time, and an item opens its goods page. */
    @Test
    public void groupTabListsGroupGoodsPageByPage() {
        Activity main = Screens.main();
        Screens.tap(main, "趣拼团");
        TestShop.advance(300);
        View list = Screens.fragment(main, GroupWorkGoodsListFragment.class).getView();
        RecyclerView goods = list.findViewById(R.id.rvGroupWork);
        assertEquals(10, goods.getAdapter().getItemCount());
        List<String> first = Screens.texts(goods.getChildAt(0));
        assertTrue(first.toString(), first.containsAll(asList("巴西进口冰鲜牛腩 1kg", "3人成团", "累计参与：128", "49.90", "¥69.90", "去拼团")));

        Screens.loadMore(list);
        // the twelfth is off the shelf
        assertEquals(11, goods.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).contains("~没有更多的商品了~"));

        Screens.tap(goods.getChildAt(0), "去拼团");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("801", opened.getStringExtra("goodsId"));
        assertEquals(8, opened.getIntExtra("type", 0));

        TestShop.server().store().config().addProperty("show_group", 0);
        assertFalse(Screens.texts(Screens.main()).contains("趣拼团"));
    }

    /**
     * From the tab, the goods page shows its group rule and the open groups' starters; 发起拼团 checks out at
     * the group price and the unpaid order opens a group led by the buyer; 单独购买 is a plain order at its own price.
     */
    @Test
    public void goodsPageFromTheTabStartsAGroupOrBuysAlone() {
        TestShop.login("13800000002");
        Activity main = Screens.main();
        Screens.tap(main, "趣拼团");
        TestShop.advance(300);
        RecyclerView goods = Screens.fragment(main, GroupWorkGoodsListFragment.class).getView().findViewById(R.id.rvGroupWork);
        Screens.tap(goods.getChildAt(0), "去拼团");
        Activity page = TestShop.follow(main);
        List<String> shown = Screens.texts(page);
        assertTrue(shown.toString(), shown.containsAll(asList("3人成团", "3人付款成团，随机2人拼中，未拼中全额退款并发补贴",
                "孙拼拼", "49.90", "单独购买", "39.90", "发起拼团")));

        Screens.tap(page, "发起拼团");
        assertTrue(Screens.texts(page).contains("¥ 39.90"));
        JsonObject order = payAtCheckout(page, "合计: ¥ 39.90");
        JsonObject group = Screens.row("groups", Rows.str(order, "group_id"));
        assertEquals(asList(0, "39.90", "2", "801", 0), asList(Rows.integer(order, "status"),
                Rows.str(order, "goods_price"), Rows.str(group, "leader_id"), Rows.str(group, "goods_id"), Rows.integer(group, "status")));

        Screens.tap(page, "发起拼团");
        Screens.tap(page, "立即购买");
        TestShop.follow(page);
        assertEquals("您在这件商品上已有进行中的拼团", ShadowToast.getTextOfLatestToast());

        Screens.tap(page, "单独购买");
        order = payAtCheckout(page, "合计: ¥ 49.90");
        assertEquals(asList("49.90", false), asList(Rows.str(order, "goods_price"), order.has("group_id")));
    }

    /**
     * A group goods page from the group goods grid, its buyers, and its group buttons: the buyer's own
     * open group is joined again with its group id, other goods start a group; both go to the checkout.
     */
    @Test
    public void groupGoodsPageJoinsOrStartsAGroup() {
        TestShop.login(Screens.BUYER);
        Activity grid = TestShop.open(PermanentShopActivity.class, Screens.intent(PermanentShopActivity.class).putExtra("title", "拼团商品"));
        assertTrue(Screens.texts(grid).containsAll(asList("拼团商品", "巴西进口冰鲜牛腩 1kg", "￥39.90", "已售128份")));
        Screens.tap(grid, "巴西进口冰鲜牛腩 1kg");
        Activity page = TestShop.follow(grid);
        assertEquals(AssembleGoodsDetailsActivity.class, page.getClass());
        List<String> shown = Screens.texts(page);
        assertTrue(shown.toString(), shown.containsAll(asList("我的团", "￥39.90", "差1件成团，邀请好友", "巴西进口冰鲜牛腩 1kg", "库存:60袋")));
        assertFalse(shown.contains("发起拼团"));

        Screens.tap(page, "购买记录");
        TestShop.advance(300);
        List<String> buyers = Screens.texts(Screens.fragment(page, PurchaserecordPtFlm.class).getView());
        assertTrue(buyers.toString(), buyers.containsAll(asList("2", "李****", "孙****")));

        Screens.tap(page, "我的团");
        Screens.tap(page, "立即购买");
        Intent checkout = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("801_0_1_8", checkout.getStringExtra("gids"));
        assertEquals("3", checkout.getStringExtra("pt_type"));
        assertEquals("9001", checkout.getStringExtra("group_id"));

        Screens.tap(grid, "五常稻花香大米 10斤");
        page = TestShop.follow(grid);
        shown = Screens.texts(page);
        assertTrue(shown.toString(), shown.containsAll(asList("￥69.90", "单独购买", "￥49.90", "发起拼团")));
        Screens.tap(page, "发起拼团");
        Screens.tap(page, "立即购买");
        checkout = shadowOf(page).getNextStartedActivity();
        assertEquals("806_0_1_8", checkout.getStringExtra("gids"));
        assertEquals("2", checkout.getStringExtra("pt_type"));
        assertNull(checkout.getStringExtra("group_id"));
    }

    /** A type 1 goods page with no material: the pager holds only the info page, and the tab bar says so. */
    @Test
    public void typeOneGoodsPageShowsOnlyTheInfoTab() {
        TestShop.login(Screens.BUYER);
        Screens.row("group_goods", "801").addProperty("type", 1);
        Activity page = TestShop.open(AssembleGoodsDetailsActivity.class,
                Screens.intent(AssembleGoodsDetailsActivity.class).putExtra("goodsId", "801").putExtra("type", 1));
        assertEquals(asList("基本信息"), Screens.texts(page.findViewById(R.id.ctbGoodsView)));
    }

    /** 立即购买 in the open buy dialog, then at the checkout, the balance left unused, 提交订单 and 确认支付: the order it made. */
    private static JsonObject payAtCheckout(Activity page, String total) {
        Screens.tap(page, "立即购买");
        Activity settlement = TestShop.follow(page);
        // the balance is in use from the start, and a tap turns it off
        Screens.tap(settlement, "余额抵扣");
        List<String> shown = Screens.texts(settlement);
        assertTrue(shown.toString(), shown.contains(total));
        Screens.tap(settlement, "提交订单");
        Screens.tap(settlement, "确认支付");
        List<JsonObject> orders = TestShop.server().store().where("orders", "user_id", "2");
        return orders.get(orders.size() - 1);
    }
}
