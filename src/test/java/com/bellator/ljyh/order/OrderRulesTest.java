package com.bellator.ljyh.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.My.activity.AftersaleproductsActivity;
import com.bellator.ljyh.ui.My.activity.AuditStatusActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** The rules under the jobs: which status allows what, the after-sales item encoding, the labels. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    private String ticket;

    @Before
    public void setUp() {
        TestShop.fresh();
        ticket = TestShop.server().store().issueTicket(TestShop.server().store().userByMobile("13800000001"));
    }

    @Test
    public void orderStatusRules() {
        assertEquals("{5001=0, 5002=2, 5003=4, 5005=5, 5004=5}", statuses().toString());
        assertEquals("订单当前状态不能取消", Api.refusal(ticket, "Order/cancelOrder", "id", "5003"));
        assertEquals("订单当前状态不能确认收货", Api.refusal(ticket, "Order/finishOrder", "id", "5001"));
        assertEquals("订单不存在", Api.refusal(ticket, "order/order_detail", "id", "5006"));
        assertEquals("订单已支付或已关闭", Api.refusal(ticket, "apppayrequest/sqpay", "orderids", "5002", "pay_type", "4"));
        assertEquals("暂不支持该支付方式，请选择微信支付", Api.refusal(ticket, "apppayrequest/sqpay", "orderids", "5001", "pay_type", "1"));
        assertEquals("该订单当前不能申请退款", Api.refusal(ticket, "AfterSales/refundOrderPs", "order_id", "5003", "content", "x"));

        // a cancelled order leaves the lists and the unpaid count; its detail says so
        assertEquals("ok", Api.refusal(ticket, "api/v7_2/order/cancel_order", "id", "5001"));
        assertEquals("{5002=2, 5003=4, 5005=5, 5004=5}", statuses().toString());
        JsonObject detail = Api.call(ticket, "order/order_detail", "id", "5001").getAsJsonObject("data").getAsJsonObject("detail");
        assertEquals("7 已取消", detail.get("status").getAsInt() + " " + detail.get("order_status_name").getAsString());
        assertEquals(0, Api.call(ticket, "user/my").getAsJsonObject("data").get("dfk_num").getAsInt());

        // refunding an order to ship turns it 退款中 until the refund is withdrawn
        assertEquals("请输入退款原因", Api.refusal(ticket, "AfterSales/refundOrderPs", "order_id", "5002", "content", " "));
        assertEquals("ok", Api.refusal(ticket, "AfterSales/refundOrderPs", "order_id", "5002", "content", "不想要了"));
        assertEquals(6, (int) statuses().get("5002"));
        assertEquals("该订单当前不能申请退款", Api.refusal(ticket, "AfterSales/refundOrderPs", "order_id", "5002", "content", "x"));
        assertEquals("ok", Api.refusal(ticket, "work/cancelWork", "id", "2"));
        assertEquals(2, (int) statuses().get("5002"));
    }

    @Test
    public void afterSalesItemEncoding() {
        JsonObject check = Api.call(ticket, "work/afterSaleApplication", "order_id", "5004", "ogids", "500401_1", "type", "1");
        assertEquals("69.00", check.getAsJsonObject("data").get("apply_price").getAsString());
        for (String wrong : Arrays.asList("500402_1", "500401", "x_1", "500401_1,500401_1", "500301_1")) {
            assertEquals(wrong, "售后商品参数错误", apply("5004", wrong));
        }
        assertEquals("申请数量超过可售后数量", apply("5004", "500401_2"));
        assertEquals("申请数量超过可售后数量", apply("5004", "500401_0"));
        assertEquals("申请数量超过可售后数量", apply("5005", "500501_1"));
        assertEquals("订单完成后才能申请售后", apply("5003", "500301_1"));
        assertEquals("请选择退款原因", Api.refusal(ticket, "work/applyfor", "order_id", "5004", "ogids", "500401_1", "content", ""));

        assertEquals("ok", apply("5004", "500401_1"));
        assertEquals("申请数量超过可售后数量", apply("5004", "500401_1"));
        assertEquals("0 0 2", item("5004"));
        assertEquals("ok", Api.refusal(ticket, "work/cancelWork", "id", "2"));
        assertEquals("当前售后状态不能取消", Api.refusal(ticket, "work/cancelWork", "id", "2"));
        assertEquals("1 10 2", item("5004"));

        // the return shipment: only an approved work takes it, with a known company
        assertEquals("当前售后状态不能填写物流", Api.refusal(ticket, "work/sendOrder", "id", "2", "expno", "1", "express", "1"));
        assertEquals("请选择物流公司", Api.refusal(ticket, "work/sendOrder", "id", "1", "expno", "1", "express", "9"));
        assertEquals("请填写物流公司", Api.refusal(ticket, "api/v7_2/aftersales/send_order", "wid", "1", "expno", "1", "express", "8"));
        assertEquals("请填写物流单号", Api.refusal(ticket, "work/sendOrder", "id", "1", "expno", "", "express", "1"));
        assertEquals("售后单不存在", Api.refusal(ticket, "work/sendOrder", "id", "99", "expno", "1", "express", "1"));
    }

    @Test
    public void workOrderLabels() {
        // the seeded work as the order detail shows it, and where its label leads
        TestShop.login("13800000001");
        OrderDetailsActivity detail = TestShop.open(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("orderId", "5005").putExtra("isSelectAddress", true));
        Screens.tap(detail, "审核通过请退货!");
        Intent audit = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuditStatusActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals("1", audit.getStringExtra("work_id"));

        String[] labels = {"拒绝", "待审核", "已退货,待商家处理", "审核通过待退货", "已退货,待商家处理", null, "已完成", "取消售后申请", "审核通过待退款"};
        JsonObject seeded = Screens.row("works", "1");
        for (int status = -1; status <= 7; status++) {
            if (status != 4) {
                JsonObject work = seeded.deepCopy();
                work.addProperty("status", status);
                work.addProperty("createtime", 100 + status);
                TestShop.server().store().insert("works", work);
            }
        }
        TestShop.server().store().delete("works", "1");
        AftersaleproductsActivity works = TestShop.open(AftersaleproductsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AftersaleproductsActivity.class));
        ListView list = works.findViewById(R.id.includeListview);
        assertEquals(8, list.getAdapter().getCount());
        for (int row = 0, status = 7; status >= -1; status--) {
            if (status != 4) {
                assertTrue(status + ": " + Screens.rowTexts(list, row), Screens.rowTexts(list, row++).contains(labels[status + 1]));
            }
        }
    }

    private String apply(String order, String ogids) {
        return Api.refusal(ticket, "work/applyfor", "order_id", order, "ogids", ogids, "content", "商品质量问题");
    }

    /** The order's first item: how many may still go to after-sales, its after-sales status, its work order. */
    private String item(String order) {
        JsonObject item = Api.call(ticket, "order/order_detail", "id", order).getAsJsonObject("data").getAsJsonObject("detail")
                .getAsJsonArray("goods").get(0).getAsJsonObject();
        return item.get("y_total").getAsString() + " " + item.get("aftersale_status").getAsInt() + " " + item.get("work_id").getAsString();
    }

    /** Order id → the status the list gives it, for all the user's orders. */
    private Map<String, Integer> statuses() {
        Map<String, Integer> statuses = new LinkedHashMap<>();
        for (JsonElement row : Api.call(ticket, "order/order_list", "status", "200").getAsJsonObject("data").getAsJsonArray("order_list")) {
            statuses.put(row.getAsJsonObject().get("id").getAsString(), row.getAsJsonObject().get("status").getAsInt());
        }
        return statuses;
    }
}
