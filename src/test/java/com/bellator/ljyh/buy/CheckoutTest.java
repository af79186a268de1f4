/*
 * Robolectric tests of checkout: the gift page, the settlement screen's sums, and the order and
 * payment rows stored once paying is confirmed. They also cover the WeChat result coming back.
 * Tests reach the settlement from the cart and gift pages, or open it directly with a gids extra
 * such as 101_1011_4_0, meaning four of goods 101 in spec 1011. Each pay attempt ends in the
 * 调用微信失败! toast, so the stored order stays at status 0 unless a test sets it. After each confirm
 * the store is read through lastOrder and the payments, carts and coupons tables.
 */
package com.bellator.ljyh.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.server.Store;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.activity.identityauthentication;
import com.bellator.ljyh.ui.My.activity.PaySuccessActivity;
import com.bellator.ljyh.ui.My.bean.AddressBean;
import com.bellator.ljyh.ui.ShoppingCart.activity.ChooseGiftActivity;
import com.funwin.ljyh.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Gifts, the settlement preview, the order it creates and the WeChat pay hand-off. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private Store store;

    @Before
    public void setUp() {
        store = Screens.fresh();
    }

    @Test
    public void cartCheckoutWithAGiftCreatesAnUnpaidOrderAndHandsOffToWeChat() {
        TestShop.login("13800000001");
        Activity main = CartTest.openCart();
        Screens.tap(main, R.id.llShopingCarAllSelcet);
        Screens.tap(main, R.id.tvShopingCarPlaceOrder);
        Activity gifts = TestShop.follow(main);
        // 69.00 of 邻家自营 goods clears the 60 threshold, so the list starts with that gift header,
        // the 0/1 count and the first gift.
        assertEquals(Arrays.asList("邻家自营满60元赠1件好礼", "0/1", "手撕面包 整箱装"), Screens.texts(gifts.findViewById(R.id.lvgift)).subList(0, 3));
        // Picks the gift that later shows on the settlement and as the order's only gift, 竹浆本色抽纸.
        Screens.views(gifts.findViewById(R.id.lvgift), R.id.llSpcGoodsSelect).get(1).performClick();
        Screens.tap(gifts, R.id.tvShopingCardownorder);

        Activity settlement = TestShop.follow(gifts);
        List<String> texts = Screens.texts(settlement.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("浙江省杭州市西湖区文三路 88 号 3 幢 502", "x 2", "竹浆本色抽纸 24包",
                "运费: ¥ 6.00", "-¥10.00", "-¥30.00", "用余额抵扣94.80元")));
        Screens.tap(settlement, R.id.rlyue);
        assertEquals("合计: ¥ 94.80", text(settlement, R.id.tvOrderQrToPrice));
        Screens.tap(settlement, R.id.tvOrderQrTijao);
        Screens.pause();
        Screens.tap(Screens.dialog(), "确认支付");
        assertEquals("调用微信失败!", ShadowToast.getTextOfLatestToast());

        JsonObject order = lastOrder();
        assertEquals(0, Rows.integer(order, "status"));
        assertEquals("94.80", Rows.str(order, "price"));
        assertEquals(2, order.getAsJsonArray("goods").size());
        assertEquals("竹浆本色抽纸 24包", Rows.str(order.getAsJsonArray("gifts").get(0).getAsJsonObject(), "title"));
        assertEquals("94.80", Rows.str(store.table("payments").get(0), "price"));
        assertEquals(1, Rows.integer(store.find("user_coupons", "1"), "status"));
        assertEquals(1, store.where("carts", "user_id", "1").size());
    }

    @Test
    public void aPaidResultFromWeChatOpensThePaidOrder() {
        TestShop.login("13800000002");
        Activity settlement = Screens.open(OrderSettlementActivity.class, "gids", "107_0_1_0");
        // 59.90 + 6.00 freight; the 56.20 balance covers part, WeChat the rest
        assertEquals("用余额抵扣56.20元", text(settlement, R.id.tvyue));
        // 65.90 − 56.20 = 9.70 is left to pay, which becomes the payment row's price.
        assertEquals("合计: ¥ 9.70", text(settlement, R.id.tvOrderQrToPrice));
        Screens.tap(settlement, R.id.tvOrderQrTijao);
        Screens.tap(Screens.dialog(), "确定");
        Screens.pause();
        Screens.tap(Screens.dialog(), "确认支付");
        assertEquals("调用微信失败!", ShadowToast.getTextOfLatestToast());
        JsonObject order = lastOrder();
        assertEquals(0, Rows.integer(order, "status"));
        assertEquals("9.70", Rows.str(store.table("payments").get(0), "price"));

        // What WeChat would do: the shop is told the order is paid, and the app gets the result.
        order.addProperty("status", 2);
        order.addProperty("paytime", Rows.now());
        // errCode 0 is WeChat's success code; the result is handed straight to the app's pay entry
        // screen.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Screens.open(WXPayEntryActivity.class).onResp(paid);
        TestShop.settle();
        assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
        // The success screen is started from the settlement. It shows the amount paid and the
        // order's number, read from the stored order.
        Activity success = TestShop.follow(settlement);
        assertEquals(PaySuccessActivity.class, success.getClass());
        assertEquals(Arrays.asList("支付成功", "￥9.70", Rows.str(order, "order_sn")), Screens.texts(success.getWindow().getDecorView()).subList(0, 3));
    }

    @Test
    public void settlementSumsFollowTheCouponAndAddressChoice() {
        TestShop.login("13800000001");
        Activity settlement = Screens.open(OrderSettlementActivity.class, "gids", "101_1011_4_0");
        // 4 × 29.90 = 119.60, free delivery, 满99减10 applied, 30.00 voucher
        assertEquals("-¥10.00", text(settlement, R.id.tvprice));
        assertEquals("用余额抵扣79.60元", text(settlement, R.id.tvyue));

        Screens.tap(settlement.getWindow().getDecorView(), "通用优惠券");
        assertTrue(Screens.texts(Screens.dialog()).contains("全场满99减10"));
        Screens.dialog().findViewById(R.id.ivselect).performClick();
        Screens.tap(Screens.dialog(), "确定");
        assertEquals(View.GONE, settlement.findViewById(R.id.rlYouhuijiuanPrice).getVisibility());
        assertEquals("用余额抵扣89.60元", text(settlement, R.id.tvyue));
        Screens.tap(settlement.getWindow().getDecorView(), "通用优惠券");
        Screens.views(Screens.dialog(), R.id.ivMyScSelcetAD).get(0).performClick();
        Screens.tap(Screens.dialog(), "确定");
        assertEquals("用余额抵扣79.60元", text(settlement, R.id.tvyue));

        // The address picker is not run: its result is fed back to the settlement as if another
        // address had been chosen, and the submitted order must carry that area.
        Screens.tap(settlement, R.id.rlAddressInfo);
        Intent picker = shadowOf(settlement).getNextStartedActivity();
        shadowOf(settlement).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data",
                new AddressBean("李明", "13800000001", "浙江省", "杭州市", "余杭区", "五常街道 荆长路 6 号", "2")));
        TestShop.settle();
        assertEquals("浙江省杭州市余杭区五常街道 荆长路 6 号", text(settlement, R.id.clvOrderDetailsAddress));
        // The balance is turned off, so the whole 79.60 becomes the order price.
        Screens.tap(settlement, R.id.rlyue);
        Screens.tap(settlement, R.id.tvOrderQrTijao);
        Screens.pause();
        Screens.tap(Screens.dialog(), "确认支付");
        assertEquals("余杭区", Rows.str(lastOrder().getAsJsonObject("address"), "area"));
        assertEquals("79.60", Rows.str(lastOrder(), "price"));
    }

    /** Gifts: none chosen asks first, more than the activity gives is refused, below it there are none. */
    @Test
    public void giftChoiceRules() {
        TestShop.login("13800000001");
        // Goods 104 reaches a gift offer, so the page stays. Confirming with no gift asks first,
        // and 返回选择 returns to the list.
        Activity gifts = Screens.open(ChooseGiftActivity.class, "gids", "104_0_1_0");
        Screens.tap(gifts, R.id.tvShopingCardownorder);
        assertTrue(Screens.texts(Screens.dialog()).contains("还没有选择赠品，确定去结算吗？"));
        Screens.tap(Screens.dialog(), "返回选择");
        // Picking two gifts when one is given is refused with 超出所赠, and the count stays 1/1.
        List<View> rows = Screens.views(gifts.findViewById(R.id.lvgift), R.id.llSpcGoodsSelect);
        rows.get(0).performClick();
        rows.get(1).performClick();
        TestShop.settle();
        assertEquals("超出所赠", ShadowToast.getTextOfLatestToast());
        assertEquals("1/1", Screens.texts(gifts.findViewById(R.id.lvgift)).get(1));

        // Two of goods 105 get no gift, so the page passes straight on to the settlement.
        Activity noGift = Screens.open(ChooseGiftActivity.class, "gids", "105_0_2_0");
        assertEquals(OrderSettlementActivity.class, TestShop.follow(noGift).getClass());
    }

    @Test
    public void identityShowsTheCheckedCardAndUnbinds() {
        TestShop.login("13800000001");
        Activity identity = Screens.open(identityauthentication.class);
        // The card number is shown masked. Unbinding deletes user 1's identity rows, empties the
        // info line and shows the verify row again.
        assertEquals("图片信息：李明  330106********2817", text(identity, R.id.tvzhenxinxi));
        Screens.tap(identity.getWindow().getDecorView(), "解绑");
        Screens.tap(Screens.dialog(), "确定");
        assertTrue(store.where("identities", "user_id", "1").isEmpty());
        assertEquals("图片信息：", text(identity, R.id.tvzhenxinxi));
        assertEquals(View.VISIBLE, identity.findViewById(R.id.rlrz).getVisibility());
    }

    /** A group buy from the group goods page: joining records the group, starting opens one, a second start is refused. */
    @Test
    public void groupBuyOrdersAtTheGroupPrice() {
        TestShop.login("13800000001");
        // pt_type 3 with a group_id joins group 9001; the order records the group and the 39.90
        // group price.
        submit(Screens.open(OrderSettlementActivity.class, "gids", "801_0_1_8", "pt_type", "3", "group_id", "9001"));
        JsonObject joined = lastOrder();
        assertEquals(Arrays.asList("9001", "3", "39.90"), Arrays.asList(Rows.str(joined, "group_id"),
                Rows.str(joined, "group_buy_type"), Rows.str(joined.getAsJsonArray("goods").get(0).getAsJsonObject(), "price")));

        // pt_type 2 without a group_id starts a group: one new groups row for goods 806 with user
        // 1 as leader, linked from the order. Opening the same start again is refused by toast.
        int groups = store.table("groups").size();
        submit(Screens.open(OrderSettlementActivity.class, "gids", "806_0_1_8", "pt_type", "2"));
        JsonObject group = store.find("groups", Rows.str(lastOrder(), "group_id"));
        assertEquals(Arrays.asList(groups + 1, "806", "1"), Arrays.asList(store.table("groups").size(),
                Rows.str(group, "goods_id"), Rows.str(group, "leader_id")));
        Screens.open(OrderSettlementActivity.class, "gids", "806_0_1_8", "pt_type", "2");
        assertEquals("您在这件商品上已有进行中的拼团", ShadowToast.getTextOfLatestToast());
    }

    /** The free zone, checkout opened as a free-zone goods page opens it: paying closes the pay dialog once the order is placed. */
    @Test
    public void freeZonePayDialogClosesOnConfirm() {
        TestShop.login("13800000002");
        // The free-zone extras, biaoshi and type 1, go with a fourth gids field of 1. The first
        // pay type is picked in the dialog's list before confirming.
        Activity settlement = TestShop.open(OrderSettlementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderSettlementActivity.class).putExtra("gids", "107_0_1_1").putExtra("biaoshi", "biaoshi").putExtra("type", 1));
        Screens.tap(settlement, R.id.tvOrderQrTijao);
        Screens.tap(Screens.dialog(), "确定");
        Screens.pause();
        Dialog pay = ShadowDialog.getLatestDialog();
        ListView types = pay.findViewById(R.id.clvDialogPaymentType);
        types.performItemClick(types.getChildAt(0), 0, 0);
        Screens.tap(Screens.dialog(), "确认支付");
        assertEquals("调用微信失败!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Rows.integer(lastOrder(), "status"));
        // The pay dialog is closed after the confirm, even though the WeChat call failed.
        assertFalse(pay.isShowing());
    }

    /**
     * Turns the balance off, submits and confirms the pay dialog. The order is stored before the
     * WeChat call fails.
     */
    private static void submit(Activity settlement) {
        Screens.tap(settlement, R.id.rlyue);
        Screens.tap(settlement, R.id.tvOrderQrTijao);
        Screens.pause();
        Screens.tap(Screens.dialog(), "确认支付");
    }

    /** No address, or paying all of it from the balance: no order is paid. */
    @Test
    public void submitRules() {
        // User 3 has no address: the submit stops at the toast and no order is stored.
        TestShop.login("13800000003");
        int orders = store.table("orders").size();
        Activity noAddress = Screens.open(OrderSettlementActivity.class, "gids", "102_0_1_0");
        Screens.tap(noAddress, R.id.tvOrderQrTijao);
        assertEquals("请选择收货地址!", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, store.table("orders").size());

        TestShop.login("13800000001");
        // For user 1 the balance covers all 35.90. Confirming leaves only the balance way, which
        // the app refuses; the last order stays at status 0 and no payment row is written.
        Activity balance = Screens.open(OrderSettlementActivity.class, "gids", "107_0_1_0");
        assertEquals("用余额抵扣35.90元", text(balance, R.id.tvyue));
        Screens.tap(balance, R.id.tvOrderQrTijao);
        Screens.tap(Screens.dialog(), "确定");
        assertEquals("暂不支持该支付方式，请选择微信支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Rows.integer(lastOrder(), "status"));
        assertEquals(0, store.table("payments").size());
    }

    /** A type 3 goods at the checkout: its row shows its price beside the original one. */
    @Test
    public void typeThreeRowShowsItsPrice() {
        TestShop.login("13800000001");
        // Marking goods 107 type 3 and passing type 3 makes its row show 59.90 both as the price
        // and per bag.
        store.find("goods", "107").addProperty("type", 3);
        Activity settlement = TestShop.open(OrderSettlementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderSettlementActivity.class).putExtra("gids", "107_0_1_3").putExtra("type", 3));
        List<String> texts = Screens.texts(settlement.findViewById(R.id.clvOrderQrGoods));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("¥ 59.90", "¥ 59.90/袋")));
    }

    /**
     * The newest order is the last row of the table. Calling it before any order exists throws.
     */
    private JsonObject lastOrder() {
        List<JsonObject> orders = store.table("orders");
        return orders.get(orders.size() - 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
