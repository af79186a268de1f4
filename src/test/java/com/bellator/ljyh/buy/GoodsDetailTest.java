/*
 * Robolectric tests of the goods detail screen for seed goods: what it shows, its tabs, the spec
 * dialog behind add-to-cart and buy-now, and the guest prompts. Tests open the detail with a
 * goodsId extra, tap through the dialog, then check user 1's stored cart rows and the badge on the
 * cart button. Some tests change seed rows (stock, type, first price) before opening, so the
 * screen loads the changed values.
 */
package com.bellator.ljyh.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.server.Store;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.My.activity.NewsUserGoodsDetailsActivity;
import com.bellator.ljyh.ui.ShoppingCart.activity.ChooseGiftActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/** Goods detail, its tabs and the spec dialog: add to cart, buy now, the spec and stock rules. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    private Store store;

    @Before
    public void setUp() {
        store = Screens.fresh();
    }

    @Test
    public void detailShowsPriceStockCouponsAndPurchaseRecords() {
        TestShop.login("13800000001");
        GoodsDetailsActivity detail = openDetail("101");
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("赣南脐橙 新鲜当季", "29.90", "￥39.90", "库存:120箱", "全场满99减10")));
        assertEquals("3", badge(detail));

        Screens.tap(detail.findViewById(R.id.ctbGoodsView), "购买记录");
        View records = detail.findViewById(R.id.lvbuy);
        assertEquals(Arrays.asList("钱****", "2"), Screens.texts(records).subList(0, 2));
    }

    @Test
    public void newUserDetailShowsRecordsAndMaterials() {
        TestShop.login("13800000001");
        Activity detail = Screens.open(NewsUserGoodsDetailsActivity.class, "goodsId", "104");
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("每日坚果 30袋礼盒"));
        Screens.tap(detail.findViewById(R.id.ctbGoodsView), "购买记录");
        Screens.tap(detail.findViewById(R.id.ctbGoodsView), "素材转发");
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("李****", "每日坚果 早餐来一袋：六种坚果一次吃到，办公室囤货首选！限时秒杀价 69 元。", "36人转发")));
    }

    @Test
    public void chosenSpecAndQuantityGoToTheCartAndTheBadge() {
        TestShop.login("13800000001");
        GoodsDetailsActivity detail = openDetail("101");
        Screens.tap(detail, R.id.llGoodsDetailsAddShopCar);
        Screens.tap(Screens.dialog(), "10斤装");
        Screens.tap(Screens.dialog(), "＋");
        assertTrue(Screens.texts(Screens.dialog()).contains("¥ 52.90"));
        Screens.tap(Screens.dialog(), "加入购物车");

        JsonObject row = cartRow("101", "1012");
        assertEquals(2, Rows.integer(row, "amount"));
        assertEquals("5", badge(detail));
    }

    @Test
    public void buyNowGoesThroughGiftsToSettlement() {
        // Picks the first gift before going on. The settlement then lists it under the
        // 邻家自营满60元赠1件好礼 header, with the one 每日坚果.
        Activity gifts = buyNowGifts();
        assertEquals(ChooseGiftActivity.class, gifts.getClass());
        Screens.views(gifts.getWindow().getDecorView(), R.id.llSpcGoodsSelect).get(0).performClick();
        Screens.tap(gifts, R.id.tvShopingCardownorder);
        Activity settlement = TestShop.follow(gifts);
        assertEquals(OrderSettlementActivity.class, settlement.getClass());
        List<String> texts = Screens.texts(settlement.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("每日坚果 30袋礼盒", "x 1", "邻家自营满60元赠1件好礼", "手撕面包 整箱装")));
    }

    @Test
    public void goingOnWithoutAGiftOpensOneSettlement() {
        Activity gifts = buyNowGifts();
        Screens.tap(gifts, R.id.tvShopingCardownorder);
        Screens.tap(Screens.dialog(), "去结算");
        Intent settlement = shadowOf(gifts).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), settlement.getComponent().getClassName());
        assertTrue(settlement.hasExtra("mzids"));
        assertNull(shadowOf(gifts).getNextStartedActivity());
    }

    /** The spec must be chosen, a spec with no stock can't be, and the quantity stops at the stock. */
    @Test
    public void specChoiceAndStockRules() {
        TestShop.login("13800000001");
        // Cart 1 is removed, so any 101/1011 cart row afterwards would come from this test. Spec 0
        // gets stock 2 and spec 1 gets none.
        store.delete("carts", "1");
        spec("101", 0).addProperty("stock", 2);
        spec("101", 1).addProperty("stock", 0);
        GoodsDetailsActivity detail = openDetail("101");
        Screens.tap(detail, R.id.llGoodsDetailsAddShopCar);
        Screens.tap(Screens.dialog(), "加入购物车");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        // 10斤装 has no stock, so tapping it selects nothing and add still asks for a spec.
        Screens.tap(Screens.dialog(), "10斤装");
        Screens.tap(Screens.dialog(), "加入购物车");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());

        Screens.tap(Screens.dialog(), "5斤装");
        // Starting from 1, two ＋ taps ask for 3 of a stock of 2, so the second tap is refused.
        Screens.tap(Screens.dialog(), "＋");
        Screens.tap(Screens.dialog(), "＋");
        assertEquals("库存不足!", ShadowToast.getTextOfLatestToast());
        // Sold meanwhile: the server refuses what the dialog still allows.
        spec("101", 0).addProperty("stock", 1);
        // Reset, so the next assertion sees the server's refusal and not the dialog's earlier
        // toast.
        ShadowToast.reset();
        Screens.tap(Screens.dialog(), "加入购物车");
        assertEquals("库存不足!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, cartRow("101", "1011"));
    }

    @Test
    public void guestIsAskedToLogInBeforeBuying() {
        // A guest sees the detail, but adding asks to log in, and confirming starts the login
        // screen.
        GoodsDetailsActivity detail = openDetail("101");
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("赣南脐橙 新鲜当季"));
        Screens.tap(detail, R.id.llGoodsDetailsAddShopCar);
        assertTrue(Screens.texts(Screens.dialog()).contains("是否马上登录？"));
        Screens.tap(Screens.dialog(), "确定");
        assertEquals(LoginActivity.class, TestShop.follow(detail).getClass());
    }

    /** A type 1 goods seen by a guest: the pager holds only the info page, and the tab bar says so. */
    @Test
    public void typeOneGoodsShowsOnlyTheInfoTab() {
        // Changed before opening, so the screen loads the type 1 row.
        store.find("goods", "101").addProperty("type", 1);
        GoodsDetailsActivity detail = openDetail("101");
        assertEquals(Arrays.asList("基本信息"), Screens.texts(detail.findViewById(R.id.ctbGoodsView)));
    }

    /** A guest logs in from the share button's prompt, comes back and shares: the share dialog opens. */
    @Test
    public void guestLoggedInFromTheSharePromptShares() throws InterruptedException {
        GoodsDetailsActivity detail = openDetail("101");
        Screens.tap(detail, R.id.ivGoodsDetalisFx);
        Screens.tap(Screens.dialog(), "确定");
        assertEquals(LoginActivity.class, TestShop.follow(detail).getClass());
        TestShop.login("13800000001");
        // The same detail screen stays open while login runs, and the share tap is tried again
        // after it. The loop polls at most 100 times, sleeping 20 ms and settling each time, so
        // about two seconds pass at most before the final check.
        Screens.pause();
        Screens.tap(detail, R.id.ivGoodsDetalisFx);
        for (int i = 0; i < 100 && !Screens.texts(Screens.dialog()).contains("微信好友"); i++) {
            Thread.sleep(20);
            TestShop.settle();
        }
        assertTrue(Screens.texts(Screens.dialog()).toString(), Screens.texts(Screens.dialog()).contains("微信好友"));
    }

    /** Goods with a first price that is no first-order offer: the quantity goes up as for any goods. */
    @Test
    public void firstPriceWithoutAFirstOrderOfferLeavesTheQuantityFree() {
        TestShop.login("13800000001");
        // With is_first_buy 1 and a first price of 59.00, the dialog still shows the 69.00 price
        // and ＋ moves the quantity to 2.
        JsonObject goods = store.find("goods", "104");
        goods.addProperty("first_price", "59.00");
        goods.addProperty("is_first_buy", 1);
        GoodsDetailsActivity detail = openDetail("104");
        Screens.tap(detail, R.id.llGoodsDetailsAddShopCar);
        assertTrue(Screens.texts(Screens.dialog()).contains("¥ 69.00"));
        Screens.tap(Screens.dialog(), "＋");
        assertEquals("2", ((TextView) Screens.dialog().findViewById(R.id.tvGoodsSelectNum)).getText().toString());
    }

    /** Buy now on goods 104, which comes with gifts to choose: the gift page it opens. */
    private static Activity buyNowGifts() {
        // Logs in, opens goods 104, chooses 立即购买 in the dialog and returns the screen that
        // started.
        TestShop.login("13800000001");
        GoodsDetailsActivity detail = openDetail("104");
        Screens.tap(detail, R.id.llGoodsDetailsPay);
        Screens.tap(Screens.dialog(), "立即购买");
        return TestShop.follow(detail);
    }

    private static GoodsDetailsActivity openDetail(String goodsId) {
        return Screens.open(GoodsDetailsActivity.class, "goodsId", goodsId);
    }

    /**
     * The index-th spec object of the goods row, changed in place so the server serves the new
     * stock.
     */
    private JsonObject spec(String goodsId, int index) {
        return store.find("goods", goodsId).getAsJsonArray("specs").get(index).getAsJsonObject();
    }

    /**
     * Only user 1's rows are searched, and goods and spec ids are compared as strings; null when
     * none matches.
     */
    private JsonObject cartRow(String goodsId, String specId) {
        for (JsonObject row : store.where("carts", "user_id", "1")) {
            if (goodsId.equals(Rows.str(row, "goods_id")) && specId.equals(Rows.str(row, "spec_id"))) {
                return row;
            }
        }
        return null;
    }

    /** The count on the cart button, or "" when no badge shows. */
    private static String badge(Activity detail) {
        // The badge is a sibling of the cart button inside its parent. The first visible
        // QBadgeView there gives the text.
        ViewGroup box = (ViewGroup) detail.findViewById(R.id.llGoodsDetailsShopCar).getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof QBadgeView && box.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) box.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }
}
