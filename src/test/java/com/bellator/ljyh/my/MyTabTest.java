/*
 * Robolectric tests of the My tab in MainActivity against a fresh test server from Centre.start().
 * Centre.myTab logs a mobile in and opens the tab, and Centre.started reports which activity class
 * the latest tap launched, or null. The first three tests check what the tab shows, where its
 * menus lead, how a tool with no jump type behaves and how logging out works. The last test builds
 * MainActivity by hand with a paused Choreographer so it can change the user's role on the server
 * and then destroy the activity itself.
 */
package com.bellator.ljyh.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.AboutActivity;
import com.bellator.ljyh.ui.My.activity.InvitedFirendActivity;
import com.bellator.ljyh.ui.My.activity.MyAddressActivity;
import com.bellator.ljyh.ui.My.activity.MyTeacher;
import com.bellator.ljyh.ui.My.activity.Mynotice;
import com.bellator.ljyh.ui.My.activity.OrderActivity;
import com.bellator.ljyh.ui.My.activity.PersonalifActivity;
import com.bellator.ljyh.ui.My.activity.SettingActivity;
import com.bellator.ljyh.ui.My.activity.YhqActivity;
import com.bellator.ljyh.ui.My.bean.UpdatePersonal;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The My tab: who is logged in, the order counts, the menus and their screens, customer service, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MyTabTest {

    @Before
    public void setUp() {
        Centre.start();
    }

    @Test
    public void showsTheUserTheOrderCountsAndMenusEachOpeningItsScreen() {
        // The texts are joined with "|" so each expected fragment checks that consecutive views
        // appear in this order, not only that each is present.
        MainActivity main = Centre.myTab("13800000001");
        List<String> texts = TestShop.texts(main);
        // 李团长 (高级团长): balance, points, red packets, usable coupons, earnings, orders by status
        String shown = String.join("|", texts);
        for (String part : new String[]{"李团长|高级团长|ID:1", "可提现余额|提现|268.50|1200|30.00|1|积分|红包|优惠券",
                "查看全部|1|1|1|2|1|待付款|待发货|待收货|已完成|退款/售后", "我的地址|联系客服|关于", "退出登录"}) {
            assertTrue(part + " in " + texts, shown.contains(part));
        }

        // Each pair maps a view on the tab to the activity its tap must start; Centre.started is
        // read after each tap in turn on the same tab.
        Object[][] menus = {{R.id.ivnotice, Mynotice.class}, {R.id.ivsetting, SettingActivity.class},
                {R.id.logining, PersonalifActivity.class}, {R.id.llyhq, YhqActivity.class}, {R.id.cvteacher, MyTeacher.class},
                {R.id.ivyx, InvitedFirendActivity.class}, {R.id.tvMyOrderGl, OrderActivity.class}};
        for (Object[] menu : menus) {
            Centre.tap(main.findViewById((Integer) menu[0]));
            assertEquals(menu[1], Centre.started(main));
        }
        // The common-menu grid is tapped by position: 0 opens the address list and 2 opens about,
        // while 1, customer service, starts no activity.
        GridView common = main.findViewById(R.id.cgvUserMen);
        Centre.tapItem(common, 0);
        assertEquals(MyAddressActivity.class, Centre.started(main));
        Centre.tapItem(common, 2);
        assertEquals(AboutActivity.class, Centre.started(main));

        // 联系客服: the service profile from the server goes to the chat stand-in, which logs it
        ShadowLog.clear();
        // The log was cleared just before, so get(0) is the first message this tap logs, and it
        // must name user 1, the logged-in user.
        Centre.tapItem(common, 1);
        assertTrue(ShadowLog.getLogsForTag("Unicorn").get(0).msg.contains("user 1)"));
    }

    @Test
    public void aToolWithNoJumpTypeOpensNothing() {
        // Blanking jump_type on the first my_tools entry makes tapping "我的团队" start nothing, so
        // that entry is the team menu item.
        TestShop.server().store().config().getAsJsonArray("my_tools").get(0).getAsJsonObject().addProperty("jump_type", "");
        MainActivity main = Centre.myTab("13800000001");
        Centre.tap(main.findViewById(R.id.cvteammenu), "我的团队");
        assertNull(Centre.started(main));
    }

    @Test
    public void logOutForgetsTheLoginAndTheMyTabAsksForItAgain() {
        // Log out as the second user; a confirmation dialog must appear before anything is
        // forgotten.
        MainActivity main = Centre.myTab("13800000002");
        Centre.tap(main, "退出登录");
        assertTrue(TestShop.texts(main).contains("确定要退出登录吗？"));
        Centre.tap(Centre.dialog().findViewById(R.id.tvDialogConfirm));

        // After the confirm, the login saved under "savaLoginKey"/"savaLoginSpname" is gone and
        // the screen finishes and starts a new MainActivity. Its tab at index 4 now sends the user
        // to LoginActivity.
        assertNull(GlobalTools.getInstance().readObject(main, "savaLoginKey", "savaLoginSpname"));
        assertTrue(main.isFinishing());
        Activity again = TestShop.follow(main);
        assertEquals(MainActivity.class, again.getClass());
        com.flyco.tablayout.CommonTabLayout tabs = again.findViewById(R.id.ctlMianTab);
        tabs.getTitleView(4).performClick();
        assertEquals(LoginActivity.class, Centre.started(again));
    }

    @Test
    public void aMemberMadeLeaderCanCloseTheAppBeforeTheTabReloads() {
        // The third user starts as an ordinary member. The Choreographer is paused with a 16 ms
        // frame delay so frames run only as the clock moves, and the activity is built through a
        // controller so the test can later pause, stop and destroy it.
        TestShop.login("13800000003");
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        TestShop.settle();
        ((CommonTabLayout) app.get().findViewById(R.id.ctlMianTab)).getTitleView(4).performClick();
        Centre.paged(app.get().findViewById(R.id.nvpMian));
        // the server now has the member as 团长; a profile change, as the shop screen posts, reads it
        JsonObject member = TestShop.server().store().userByMobile("13800000003");
        // The server row gets role 7 and isactivate 1. Posting UpdatePersonal makes the tab reload
        // the profile, so after settling the saved login's role reads 7.
        member.addProperty("role", 7);
        member.addProperty("isactivate", 1);
        EventBus.getDefault().post(new UpdatePersonal(true));
        TestShop.settle();
        assertEquals(7, ((UserInfo) GlobalTools.getInstance().readObject(app.get(),
                "savaLoginKey", "savaLoginSpname")).getInfo().getRole());

        // the user closes the app within the two seconds before the tab's delayed reload
        app.pause().stop().destroy();
        // The activity is already destroyed, so advancing 3 s runs whatever the tab queued for its
        // delayed reload against a dead activity. The test has no assertion here and passes as
        // long as nothing throws.
        TestShop.advance(3000);
    }
}
