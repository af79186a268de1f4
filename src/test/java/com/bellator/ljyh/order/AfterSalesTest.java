/*
 * Robolectric tests of the after-sales flows: applying from the order list or an order detail,
 * following a work order, and sending the goods back with shipping details. Each test starts from
 * TestShop.fresh() with the first test user logged in, so every test sees the same seeded orders
 * and the one existing work order with id "1"; a work order a test creates is read back as id "2".
 * Screens finds and taps texts inside list rows, and Rows reads fields from the server's JSON
 * rows. The tests check each submit both by its toast and by the row the server stored.
 */
package com.bellator.ljyh.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.ui.My.activity.AftersaleproductsActivity;
import com.bellator.ljyh.ui.My.activity.ApplyaftersaleActivity;
import com.bellator.ljyh.ui.My.activity.AuditStatusActivity;
import com.bellator.ljyh.ui.My.activity.MyOrderDetailsActivity;
import com.bellator.ljyh.ui.My.activity.MyRefundActivity;
import com.bellator.ljyh.ui.My.activity.OrderActivity;
import com.bellator.ljyh.ui.My.activity.QxWuliu;
import com.bellator.ljyh.ui.My.activity.ReturnDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** After-sales: apply for a finished order's goods, follow the work order, send the goods back. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {

    @Before
    public void setUp() {
        TestShop.fresh();
        TestShop.login("13800000001");
    }

    @Test
    public void returnFromTheListChoosesAReasonAndOpensAWorkOrder() {
        // Type 4 opens the finished-orders tab, and OrderListTest.list returns that tab's list
        // view.
        OrderActivity orders = TestShop.open(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("type", 4));
        ListView done = OrderListTest.list(orders, 4);
        // 5005 already has a work order; 5004 offers a return
        assertTrue(Screens.rowTexts(done, 1).toString(), Screens.rowTexts(done, 1).contains("申请退货"));
        // The return button is found inside row 1 by its text and opens MyRefundActivity for that
        // order's goods.
        Screens.tapInRow(done, 1, "申请退货");
        Activity refund = TestShop.follow(orders);
        assertEquals(MyRefundActivity.class, refund.getClass());
        assertTrue(Screens.all(refund).containsAll(Arrays.asList("每日坚果 30袋礼盒", "最多可选：1", "¥ 69.00")));

        // A submit with no reason is refused by a toast. The reason picker lists the choices; one
        // is picked by ticking the isselect view beside its text and closed with "确定".
        Screens.tap(refund, "提交");
        assertEquals("请选择退款原因!", ShadowToast.getTextOfLatestToast());
        Screens.tap(refund, "退款原因");
        assertTrue(Screens.all(refund).containsAll(Arrays.asList("请选择原因", "商品质量问题", "少发、漏发")));
        Screens.tapBeside(refund, "少发、漏发", R.id.isselect);
        Screens.tap(refund, "确定");
        assertEquals("少发、漏发", ((android.widget.TextView) refund.findViewById(R.id.tvsalewhy)).getText().toString());
        ((EditText) refund.findViewById(R.id.etspsm)).setText("包装完好，未拆封");
        Screens.tap(refund, "提交");

        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        // The new work order 2 is for order 5004 with status 0 (pending), one item, the picked
        // reason as content and the typed note as other_contents.
        JsonObject work = Screens.row("works", "2");
        assertEquals("5004", Rows.str(work, "order_id"));
        assertEquals(0, Rows.integer(work, "status"));
        assertEquals(1, Rows.integer(work, "total"));
        assertEquals("少发、漏发", Rows.str(work, "content"));
        assertEquals("包装完好，未拆封", Rows.str(work, "other_contents"));
        // The refund screen then leads to the work-order list, which now holds two rows with the
        // new one first, pending.
        Activity works = TestShop.follow(refund);
        ListView list = works.findViewById(R.id.includeListview);
        assertEquals(2, list.getAdapter().getCount());
        List<String> first = Screens.rowTexts(list, 0);
        assertTrue(first.toString(), first.containsAll(Arrays.asList("待审核", "每日坚果 30袋礼盒", "共1商品", "合计： ¥69.00")));
    }

    @Test
    public void approvedWorkOrderTakesTheReturnShipment() {
        // Opening the work-order list directly shows the seeded work order 1 in row 0, approved
        // and waiting for the return.
        AftersaleproductsActivity works = TestShop.open(AftersaleproductsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AftersaleproductsActivity.class));
        ListView list = works.findViewById(R.id.includeListview);
        assertTrue(Screens.rowTexts(list, 0).containsAll(Arrays.asList("售后单号：SH202006100001", "审核通过待退货", "手撕面包 整箱装")));
        // Tapping the row's order number opens AuditStatusActivity, which shows the return
        // address, the reason, and the cancel and shipping actions.
        Screens.tapInRow(list, 0, "售后单号：SH202006100001");
        Activity audit = TestShop.follow(works);
        assertEquals(AuditStatusActivity.class, audit.getClass());
        List<String> texts = Screens.all(audit);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("售后申请已受理", "审核通过请退货！", "收货人 : 邻家自营售后组",
                "我要退货", "商品质量问题", "面包有挤压变形", "售后单号:SH202006100001", "取消售后", "填写物流信息")));

        Screens.tap(audit, "填写物流信息");
        Activity shipping = TestShop.follow(audit);
        assertEquals(QxWuliu.class, shipping.getClass());
        ((Spinner) shipping.findViewById(R.id.spiner)).setSelection(2);
        // The spinner's selection at index 2 is set directly; settling lets its selection callback
        // run before submit reads it.
        TestShop.settle();
        // Submitting without a tracking number is refused; with one, work order 1 moves to status
        // 3 with the carrier at index 2 and the number in its express object.
        Screens.tap(shipping, "提交");
        assertEquals("请填写物流编号!", ShadowToast.getTextOfLatestToast());
        ((EditText) shipping.findViewById(R.id.etwlnum)).setText("SF1234567890");
        Screens.tap(shipping, "提交");
        assertEquals("物流信息提交成功!", ShadowToast.getTextOfLatestToast());
        JsonObject work = Screens.row("works", "1");
        assertEquals(3, Rows.integer(work, "status"));
        assertEquals("顺丰快递", Rows.str(work.getAsJsonObject("express"), "company"));
        assertEquals("SF1234567890", Rows.str(work.getAsJsonObject("express"), "sn"));

        // the results hand back: QxWuliu → the work order (closes) → the list (reloads)
        assertTrue(shipping.isFinishing());
        // Robolectric does not pass results between activities, so the test hands them on itself:
        // the shipping screen's result reaches the audit screen with result code 3, which makes it
        // finish. Its result then reaches the list with RESULT_OK, and after settling the list has
        // reloaded row 0 with the returned state.
        shadowOf(audit).receiveResult(shadowOf(audit).peekNextStartedActivityForResult().intent, 3, shadowOf(shipping).getResultIntent());
        assertTrue(audit.isFinishing());
        shadowOf(works).receiveResult(new Intent(works, AuditStatusActivity.class), Activity.RESULT_OK, shadowOf(audit).getResultIntent());
        TestShop.settle();
        assertTrue(Screens.rowTexts(list, 0).contains("已退货,待商家处理"));
    }

    @Test
    public void returnDetailSendsItsShipmentWithAnotherCompany() {
        // Opens ReturnDetailsActivity directly with status 2 and work id "1", the same seeded work
        // order, showing the approved state.
        ReturnDetailsActivity detail = TestShop.open(ReturnDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReturnDetailsActivity.class).putExtra("status", 2).putExtra("work_id", "1"));
        assertTrue(Screens.all(detail).containsAll(Arrays.asList("审核通过", "请填写物流信息", "审核通过，请寄回商品")));
        Screens.tap(detail, "填写物流信息");
        Activity shipping = TestShop.follow(detail);
        ((Spinner) shipping.findViewById(R.id.spWuliuCompany)).setSelection(7);
        // Spinner index 7 asks for a typed carrier name: submit is refused until etOtherWuliu is
        // filled, and the typed name becomes the saved company.
        TestShop.settle();
        ((EditText) shipping.findViewById(R.id.etWuliuNumber)).setText("DB778899");
        Screens.tap(shipping, "提交");
        assertEquals("请手动填写物流公司!", ShadowToast.getTextOfLatestToast());
        ((EditText) shipping.findViewById(R.id.etOtherWuliu)).setText("德邦快递");
        Screens.tap(shipping, "提交");
        assertEquals("物流信息提交成功!", ShadowToast.getTextOfLatestToast());
        JsonObject express = Screens.row("works", "1").getAsJsonObject("express");
        assertEquals("德邦快递", Rows.str(express, "company"));
        assertEquals("DB778899", Rows.str(express, "sn"));
    }

    @Test
    public void refundBeforeShippingAsksForAReason() {
        // Type 2 opens tab 2, where row 0 is an unshipped order offering a refund.
        OrderActivity orders = TestShop.open(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("type", 2));
        Screens.tapInRow(OrderListTest.list(orders, 2), 0, "申请退款");
        Activity refund = TestShop.follow(orders);
        assertTrue(Screens.all(refund).toString(), Screens.all(refund).containsAll(Arrays.asList("赣南脐橙 新鲜当季", "x 1", "退款原因", "¥ 52.90")));
        // The refund screen shows the goods, quantity 1 and price, and refuses a submit until a
        // reason is typed.
        Screens.tap(refund, "提交");
        assertEquals("请输入退款原因!", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.etTuikuanyuanyi)).setText("拍错了规格");
        Screens.tap(refund, "提交");
        assertEquals("申请退款成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(refund.isFinishing());
        JsonObject work = Screens.row("works", "2");
        // Work order 2 records order 5002, goods_type 3 and the typed reason. Switching the list
        // to tab 0 then shows that order, row 1 there, as refunding.
        assertEquals("5002 3 拍错了规格", Rows.str(work, "order_id") + " " + Rows.integer(work, "goods_type") + " " + Rows.str(work, "content"));
        OrderListTest.tab(orders, 0);
        assertTrue(Screens.rowTexts(OrderListTest.list(orders, 0), 1).contains("退款中"));
    }

    @Test
    public void applyScreenChoosesTheQuantityToReturn() {
        // Setting order 5003 to status 4 on the server before the detail opens makes it a finished
        // order, whose detail offers the after-sales entry.
        Screens.row("orders", "5003").addProperty("status", 4);
        MyOrderDetailsActivity detail = TestShop.open(MyOrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyOrderDetailsActivity.class).putExtra("orderId", "5003").putExtra("isSelectAddress", true));
        // the detail's after-sales entry for a finished order goes through IntentTools to the apply screen
        detail.findViewById(R.id.tvOrderSqsh).performClick();
        // The apply screen starts at the maximum quantity of 2 and offers both return-and-refund
        // and refund-only.
        Activity apply = TestShop.follow(detail);
        assertEquals(ApplyaftersaleActivity.class, apply.getClass());
        assertTrue(Screens.all(apply).containsAll(Arrays.asList("竹浆本色抽纸 24包", "最多可选：2", "2", "退货退款", "仅退款")));
        // The first "－" takes the quantity from 2 to 1, and the second is refused with a toast, so
        // 1 is what gets returned.
        Screens.tap(apply, "－");
        Screens.tap(apply, "－");
        assertEquals("商品数量不能再减了！", ShadowToast.getTextOfLatestToast());
        Screens.tap(apply, "退货退款");
        Activity refund = TestShop.follow(apply);
        assertTrue(Screens.all(refund).containsAll(Arrays.asList("竹浆本色抽纸 24包", "1", "¥ 39.90")));
        Screens.tap(refund, "退款原因");
        Screens.tapBeside(refund, "商品质量问题", R.id.isselect);
        Screens.tap(refund, "确定");
        Screens.tap(refund, "提交");
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        JsonObject work = Screens.row("works", "2");
        assertEquals("5003 0 1 39.90", Rows.str(work, "order_id") + " " + Rows.integer(work, "line") + " "
                + Rows.integer(work, "total") + " " + Rows.str(work, "apply_price"));
    }
}
