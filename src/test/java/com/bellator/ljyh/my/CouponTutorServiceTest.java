/*
 * Robolectric tests for the coupon list and its tabs, the coupon use button, the tutor screen with
 * clipboard copy and WeChat id save, the customer service hand-off and the leader contact screen.
 * Each test starts from a fresh server, and shown joins an activity's visible texts with "|" so
 * that assertions check both content and order. Some screens are reached from the My tab; others
 * are opened directly after logging a user in.
 */
package com.bellator.ljyh.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.My.activity.ContactHeadActivity;
import com.bellator.ljyh.ui.My.activity.CustomerServiceActivity;
import com.bellator.ljyh.ui.My.activity.MyTeacher;
import com.google.gson.JsonObject;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Coupons by tab; the tutor and the user's WeChat id; customer service and the leader contact. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CouponTutorServiceTest {

    @Before
    public void setUp() {
        // A fresh server per test, so the coupon insert and the WeChat id saved in one test never
        // reach another.
        Centre.start();
    }

    private static String shown(Activity activity) {
        return String.join("|", TestShop.texts(activity));
    }

    @Test
    public void couponsShowByTab() {
        Activity my = Centre.myTab("13800000001");
        Centre.tap(my.findViewById(R.id.llyhq));
        Activity coupons = TestShop.follow(my);
        String usable = shown(coupons);
        // Dates depend on the seed's clock, so they are matched by digit patterns; (1) is the
        // count of the user's unused coupons.
        assertTrue(usable, usable.matches("优惠券列表\\|我的优惠券\\|\\(1\\)\\|未使用\\|已失效\\|全场满99减10\\|10.00\\|满99.00可用\\|马上使用"
                + "\\|优惠券\\|使用期\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d至\\d{4}-.*\\|全场通用，每单限用一张\\|.*"));

        Centre.tap(coupons, "已失效");
        // Tapping the tab only tells the pager to change page; paged lets it scroll there before
        // the texts are read.
        Centre.paged(coupons.findViewById(R.id.vp_main_view));
        String unusable = shown(coupons);
        assertTrue(unusable, unusable.contains("坚果礼盒立减5元|5.00|满50.00可用|已使用")
                && unusable.contains("国庆满200减30|30.00|满200.00可用|已过期"));
        // The unused coupon is missing from this tab, so the tab shows expired and used coupons
        // only.
        assertFalse(unusable.contains("全场满99减10"));
    }

    /** 马上使用 on a coupon for one goods opens that goods; on a coupon for all goods it goes back to the home tab. */
    @Test
    public void usingACouponOpensItsGoodsOrTheHomeTab() {
        JsonObject owned = new JsonObject();
        owned.addProperty("user_id", 2);
        owned.addProperty("coupon_id", 2);
        owned.addProperty("status", 0);
        // Gives user 2 an unused copy of coupon 2, which brings the unused count to (2).
        TestShop.server().store().insert("user_coupons", owned);
        Activity my = Centre.myTab("13800000002");
        Centre.tap(my.findViewById(R.id.llyhq));
        Activity coupons = TestShop.follow(my);
        assertTrue(shown(coupons), shown(coupons).contains("我的优惠券|(2)|未使用|已失效|全场满99减10|10.00"));

        // Row 1 is the inserted coupon, which belongs to goods 104; row 0 is the all-goods
        // 全场满99减10.
        Centre.tap(((android.widget.ListView) coupons.findViewById(R.id.clvyhq)).getChildAt(1).findViewById(R.id.tvLijilingqu));
        Intent goods = shadowOf(coupons).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("104", goods.getStringExtra("goodsId"));
        // Tapping by text hits the first 马上使用, the all-goods coupon in row 0, which closes the
        // list instead of opening goods.
        Centre.tap(coupons, "马上使用");
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void tutorShowsAndTheUsersWechatIdIsSaved() {
        Activity my = Centre.myTab("13800000002");
        Centre.tap(my.findViewById(R.id.cvteacher));
        Activity tutor = TestShop.follow(my);
        assertEquals(MyTeacher.class, tutor.getClass());
        // The tutor's WeChat id is shown so that 复制微信号 can copy it.
        assertTrue(shown(tutor), shown(tutor).contains("我的导师|李团长|复制微信号|limin_tz|"));
        assertTrue(shown(tutor), shown(tutor).contains("|我的微信|王小红|添加微信号|尚未填写微信号"));

        Centre.tap(tutor, "复制微信号");
        ClipboardManager clipboard = (ClipboardManager) tutor.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("limin_tz", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Centre.tap(tutor, "添加微信号");
        ((EditText) Centre.dialog().findViewById(R.id.etwx)).setText("wanghong88");
        Centre.tap(Centre.dialog(), "提交");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Submitting writes the id to user 2's row, and the screen switches to 修改 with the new id.
        assertEquals("wanghong88", TestShop.server().store().find("users", "2").get("wechat").getAsString());
        assertTrue(shown(tutor), shown(tutor).contains("王小红|修改|wanghong88"));
    }

    /** A user nobody invited gets the platform's own helper as tutor. */
    @Test
    public void withoutAReferrerTheTutorIsThePlatformHelper() {
        TestShop.login("13800000001");
        // User 1 has no referrer, so the fixed helper account is shown instead.
        Activity tutor = TestShop.open(MyTeacher.class, new Intent(RuntimeEnvironment.getApplication(), MyTeacher.class));
        assertTrue(shown(tutor), shown(tutor).contains("邻家小管家|复制微信号|ljyh_guanjia"));
    }

    @Test
    public void customerServiceOpensTheChatWithTheUsersLeadersAndShowsTheLeaderContact() throws Exception {
        TestShop.login("13800000003");
        // its entry on the order details is hidden; it is started as the system would
        CustomerServiceActivity service = TestShop.open(CustomerServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerServiceActivity.class));
        // Clearing the log first makes entry 0 the message from this tap.
        ShadowLog.clear();
        Centre.tap(service, "在线客服");
        // This build logs under the "Unicorn" tag instead of opening a chat.
        assertTrue(ShadowLog.getLogsForTag("Unicorn").get(0).msg.contains("\"在线客服\" is not available in this build (user 3)"));
        // The user info handed to the chat SDK sits in a static field of Unicorn, read here
        // through reflection to check the leader labels and values in its data.
        Field handed = Unicorn.class.getDeclaredField("userInfo");
        handed.setAccessible(true);
        String data = ((YSFUserInfo) handed.get(null)).data;
        // referrer 王红 (团长), nearest 高级团长 李明, no 军团长
        assertTrue(data, data.contains("\"label\":\"推荐人-姓名\",\"value\":\"王红\"")
                && data.contains("\"label\":\"高级团长-姓名\",\"value\":\"李明\"")
                && data.contains("\"label\":\"军团长-姓名\",\"value\":\"\""));

        Activity head = TestShop.open(ContactHeadActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContactHeadActivity.class));
        assertTrue(shown(head), shown(head).contains("团长|王小红|联系方式|13800000002"));
        Centre.tap(head, "13800000002");
        // Tapping the number starts a tel: intent for dialling.
        assertEquals("tel:13800000002", shadowOf(head).getNextStartedActivity().getDataString());
    }
}
