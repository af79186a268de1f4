/*
 * Feeds notifications and custom messages through PushDelivery into the app and checks which
 * activity, if any, is started when one is opened. setUp resets the shop, logs in and drains
 * earlier started activities, so getNextStartedActivity sees only what a push caused. route opens
 * one notification and checks the started intent's class, its exact flags, one extra, and that
 * only one start happened. tapped launches the started intent as a real activity, so the screen's
 * own server load and its error toasts or login view can be checked.
 */
package com.bellator.ljyh.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.My.activity.AuditStatusActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.google.gson.JsonObject;

import cn.jpush.android.service.PushDelivery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A push handed to MyReceiver by the JPush stand-in, as the SDK broadcasts it; tapping it opens the screen its extras name. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The application is the context for every delivery and the place where started activities are
     * recorded.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestShop.fresh();
        TestShop.login("13800000001");
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void tappedShippingNoticeOpensTheOrderAsTheServerHoldsIt() {
        // notification returns the id that open needs later to simulate the user tapping it.
        int id = PushDelivery.notification(app, "订单已发货", "您的订单已发货", "{\"type\":10,\"param_value\":\"5003\"}");
        TestShop.settle();
        assertNull("arriving opens nothing", shadowOf(app).getNextStartedActivity());

        // open must report that a notification with this id was found and opened.
        assertTrue(PushDelivery.open(app, id));
        Activity order = tapped();
        assertEquals(OrderDetailsActivity.class, order.getClass());
        JsonObject row = TestShop.server().store().find("orders", "5003");
        // The expected name is read from the store row, so the test follows whatever address the
        // seed data holds.
        assertEquals("收货人 : " + row.getAsJsonObject("address").get("realname").getAsString(),
                ((TextView) order.findViewById(R.id.clvOrderDetailsUserName)).getText().toString());
        assertTrue(TestShop.texts(order).toString(), TestShop.texts(order).containsAll(Arrays.asList("查看物流", "确认收货")));
    }

    /** MyReceiver's table: the type picks the screen, param_value goes on under that screen's key. */
    @Test
    public void openedNoticeRoutesByType() {
        route("{\"type\":5,\"param_value\":\"101\"}", GoodsDetailsActivity.class, "goodsId", "101");
        // The type is accepted as a JSON string as well as a number.
        route("{\"type\":\"5\",\"param_value\":\"102\"}", GoodsDetailsActivity.class, "goodsId", "102");
        // Types 6 and 7 both lead to MainActivity, with no extra checked.
        route("{\"type\":6}", MainActivity.class, null, null);
        route("{\"type\":7,\"param_value\":\"5001\"}", MainActivity.class, null, null);
        for (int type = 8; type <= 9; type++) {
            route("{\"type\":" + type + ",\"param_value\":\"1\"}", AuditStatusActivity.class, "work_id", "1");
        }
        // Types 10, 11 and 12 all open the order detail with orderId, and each also sets
        // isSelectAddress to true.
        for (int type = 10; type <= 12; type++) {
            Intent intent = route("{\"type\":" + type + ",\"param_value\":\"5002\"}", OrderDetailsActivity.class, "orderId", "5002");
            assertTrue(intent.getBooleanExtra("isSelectAddress", false));
        }
    }

    /** No type the table knows, no extras, extras that aren't JSON, a custom message: nothing opens. */
    @Test
    public void noticesNamingNoScreenOpenNothing() {
        // The five extras are an unknown type 13, a missing type, a non-numeric type, no extras at
        // all, and a string that is not JSON.
        for (String extras : new String[]{"{\"type\":13,\"param_value\":\"101\"}", "{\"param_value\":\"101\"}",
                "{\"type\":\"goods\",\"param_value\":\"101\"}", null, "type=5&param_value=101"}) {
            PushDelivery.open(app, PushDelivery.notification(app, "通知", "内容", extras));
            TestShop.settle();
            assertNull(extras, shadowOf(app).getNextStartedActivity());
        }
        // A custom message starts nothing even with extras that would route a notification.
        PushDelivery.message(app, "消息", "内容", "{\"type\":5,\"param_value\":\"101\"}");
        TestShop.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The screen a push opens asks the server: someone else's order, a goods gone, or no login get the app's own answer. */
    @Test
    public void pushedIdsTheServerRefusesShowItsMessage() {
        PushDelivery.open(app, PushDelivery.notification(app, "订单", "", "{\"type\":11,\"param_value\":\"5006\"}"));
        tapped();
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        PushDelivery.open(app, PushDelivery.notification(app, "上新", "", "{\"type\":5,\"param_value\":\"999\"}"));
        tapped();
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());

        // Saving null under the login key drops the stored login, so the pushed order screen shows
        // its login-expired view instead of the order.
        GlobalTools.getInstance().saveObject(app, "savaLoginKey", "savaLoginSpname", null);
        PushDelivery.open(app, PushDelivery.notification(app, "订单", "", "{\"type\":12,\"param_value\":\"5001\"}"));
        assertTrue(TestShop.texts(tapped()).containsAll(Arrays.asList("您的登录信息已失效,请重新登录!", "立即登录")));
    }

    /** The screen the receiver started, opened as the system would. */
    private Activity tapped() {
        // Settling first makes the receiver's start call visible before the intent is read.
        TestShop.settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return TestShop.open(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Intent route(String extras, Class<?> screen, String key, String value) {
        PushDelivery.open(app, PushDelivery.notification(app, "通知", "内容", extras));
        TestShop.settle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(extras, screen.getName(), intent.getComponent().getClassName());
        // The flags are compared with equals, not masked, so any additional flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        // A second started intent would mean the push opened more than one screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        return intent;
    }
}
