/*
 * Robolectric tests of the cart tab, driving the main screen and checking both what it shows and
 * the rows left in the fake server's store. Each test starts from a fresh store in setUp, usually
 * logs in as user 1, and opens the tab through openCart. It then reads the goods list, the
 * separate invalid-goods list and the total line. openCart is static so the checkout tests can
 * start from the same screen.
 */
package com.bellator.ljyh.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.server.Store;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The cart tab: the list by supplier, selection and totals, quantities, delete, invalid goods. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * The fresh server's store, kept so a test can change seed rows before opening a screen and
     * can read carts, coupons and users afterwards.
     */
    private Store store;

    @Before
    public void setUp() {
        store = Screens.fresh();
    }

    @Test
    public void selectChangeQuantityApplyForInvalidAndDelete() {
        TestShop.login("13800000001");
        Activity main = openCart();
        assertEquals(Arrays.asList("果园直供", "赣南脐橙 新鲜当季", "5斤装", "领券", "¥ 29.90", "－", "2", "＋",
                "邻家自营", "每日坚果 30袋礼盒", "30袋/盒", "领券", "¥ 69.00", "－", "1", "＋"), Screens.texts(list(main)));
        assertEquals(Arrays.asList("海南金煌芒果", "5斤装", "¥ 35.80", "申请返团"), Screens.texts(main.findViewById(R.id.lvSXShopingCarGoodsList)));

        Screens.tap(main, R.id.llShopingCarAllSelcet);
        assertEquals("合计: ¥128.80", total(main));
        Screens.click(list(main), "＋");
        TestShop.settle();
        assertEquals(3, Rows.integer(store.find("carts", "1"), "amount"));
        assertEquals("合计: ¥158.70", total(main));
        Screens.views(list(main), R.id.llSpcGoodsSelect).get(1).performClick();
        TestShop.settle();
        assertEquals("合计: ¥89.70", total(main));

        // The apply button sits in the invalid list, not the main one; tapping it marks cart 3 as
        // applied and relabels its row 已申请.
        Screens.tap(main.findViewById(R.id.lvSXShopingCarGoodsList), "申请返团");
        assertEquals(1, Rows.integer(store.find("carts", "3"), "is_apply"));
        assertTrue(Screens.texts(main.findViewById(R.id.lvSXShopingCarGoodsList)).contains("已申请"));

        // Only the oranges (cart 1) are still ticked, so only cart 1 is deleted. The nuts move up
        // to index 1, right under their supplier header, and user 1 keeps carts 2 and 3.
        Screens.tap(main, R.id.tvdel);
        Screens.tap(Screens.dialog(), "确定");
        assertNull(store.find("carts", "1"));
        assertEquals("每日坚果 30袋礼盒", Screens.texts(list(main)).get(1));
        assertEquals(2, store.where("carts", "user_id", "1").size());
    }

    /** Nothing chosen: no order and no delete; a quantity stays at 1 or at the stock. */
    @Test
    public void selectionAndQuantityRules() {
        TestShop.login("13800000001");
        // Stock 2 on the first spec of goods 101 equals cart 1's amount of 2, so the next ＋ must
        // be refused.
        store.find("goods", "101").getAsJsonArray("specs").get(0).getAsJsonObject().addProperty("stock", 2);
        Activity main = openCart();
        Screens.tap(main, R.id.tvShopingCarPlaceOrder);
        assertEquals("请选择商品下单!", ShadowToast.getTextOfLatestToast());
        Screens.tap(main, R.id.tvdel);
        assertEquals("请选择需要删除的商品!", ShadowToast.getTextOfLatestToast());

        Screens.tap(list(main), "＋");
        assertEquals("库存不足！", ShadowToast.getTextOfLatestToast());
        // Index 1 is the nuts row (cart 2), already at amount 1, so minus is refused and the
        // stored amount stays 1.
        Screens.views(list(main), R.id.tvSpcGoodsNumReduce).get(1).performClick();
        TestShop.settle();
        assertEquals("商品数量不能再减了！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Rows.integer(store.find("carts", "2"), "amount"));

        // Once a row is ticked the order button is enabled and the total is that row alone, 69.00.
        Screens.views(list(main), R.id.llSpcGoodsSelect).get(1).performClick();
        TestShop.settle();
        assertTrue(main.findViewById(R.id.tvShopingCarPlaceOrder).isEnabled());
        assertEquals("合计: ¥69.00", total(main));
    }

    /** Invalid goods chosen, then the cart pulled down: the reload clears the choice, so delete asks for one. */
    @Test
    public void deleteAfterARefreshClearedTheInvalidChoiceAsksForOne() {
        TestShop.login("13800000001");
        Activity main = openCart();
        Screens.tap(main, R.id.llinvalidShopingCarAllSelcet);
        // Climbs from the list through its parents to the first one that is a RefreshLayout, the
        // pull layout around the list.
        View pull = list(main);
        while (!(pull instanceof RefreshLayout)) {
            pull = (View) pull.getParent();
        }
        ((RefreshLayout) pull).autoRefresh();
        TestShop.settle();
        // After the reload, confirming the delete still ends in the ask-for-a-choice toast, and
        // all three of user 1's carts remain.
        Screens.tap(main, R.id.tvdel);
        Screens.tap(Screens.dialog(), "确定");
        assertEquals("请选择需要删除的商品!", ShadowToast.getTextOfLatestToast());
        assertEquals(3, store.where("carts", "user_id", "1").size());
    }

    @Test
    public void couponsAreReceivedOrExchangedForPointsFromACartRow() {
        TestShop.login("13800000001");
        // With user coupon row 1 gone, receiving must append a fresh row for coupon 1.
        store.delete("user_coupons", "1");
        Activity main = openCart();
        Screens.tap(list(main), "领券");
        assertTrue(Screens.texts(Screens.dialog()).containsAll(Arrays.asList("全场满99减10", "立即领取", "200积分兑券")));
        Screens.tap(Screens.dialog(), "立即领取");
        assertEquals("优惠券领取成功!", ShadowToast.getTextOfLatestToast());
        Screens.tap(list(main), "领券");
        Screens.tap(Screens.dialog(), "200积分兑券");
        Screens.tap(Screens.dialog(), "确定");
        assertEquals("优惠券兑换成功!", ShadowToast.getTextOfLatestToast());
        // The receive and the exchange each append one user_coupons row, in that order: coupon 1,
        // then coupon 3. The user's points then read 1000.
        List<JsonObject> rows = store.table("user_coupons");
        assertEquals(Arrays.asList("1", "3"), Arrays.asList(Rows.str(rows.get(rows.size() - 2), "coupon_id"),
                Rows.str(rows.get(rows.size() - 1), "coupon_id")));
        assertEquals("1000", Rows.str(store.find("users", "1"), "integral"));
    }

    @Test
    public void guestTappingTheCartTabGoesToLogin() {
        // With no login, tapping the tab starts the login screen instead of showing the cart.
        assertEquals(LoginActivity.class, TestShop.follow(openCart()).getClass());
    }

    /**
     * Shared with the checkout tests: opens the main screen and taps the tab labelled 购物车. The
     * caller logs in first when it wants a cart.
     */
    static Activity openCart() {
        Activity main = Screens.open(MainActivity.class);
        Screens.tap(main.getWindow().getDecorView(), "购物车");
        return main;
    }

    private static View list(Activity main) {
        return main.findViewById(R.id.lvShopingCarGoodsList);
    }

    private static String total(Activity main) {
        return ((TextView) main.findViewById(R.id.tvShopingCarTotalPrice)).getText().toString();
    }
}
