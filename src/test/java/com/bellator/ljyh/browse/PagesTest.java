/*
 * Robolectric tests of the pages the browsing routes lead to, and of the jump types of
 * IntentTools.New_startActivity. A test either follows the activity a tap starts with
 * TestShop.follow, or inspects the started intent without opening it through started(). started()
 * drains Robolectric's queue of started intents, so each call sees only what was started since the
 * previous call; jumpTypes relies on this to check the next call in isolation. The agreement tests
 * drive the countdown with the test clock, and one drives the lifecycle by hand.
 */
package com.bellator.ljyh.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.ActivityZt;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsFenlei;
import com.bellator.ljyh.ui.Home.activity.NewUserLeaderMask;
import com.bellator.ljyh.ui.Home.activity.XieYiDetails;
import com.bellator.ljyh.ui.Home.activity.identityauthentication;
import com.bellator.ljyh.ui.Home.bean.JavaScriptMetod;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.flm.GoodsClassFlm;
import com.bellator.ljyh.ui.MianFragmnet.MyFragmnet;
import com.bellator.ljyh.ui.MianFragmnet.lassificationCFragment;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The pages the browsing routes lead to: new-user goods, topic pages, web pages and IntentTools' jump types. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class PagesTest {

    @Before
    public void setUp() {
        // Each test starts from the state Screens.fresh() sets up.
        Screens.fresh();
    }

    /** The leader's "新人专享" tool lists the new-user goods at ¥0; one opens its goods page. */
    @Test
    public void newUserGoodsListOpensFromTheLeaderTools() {
        TestShop.login("13800000001");
        Activity main = Screens.main();
        Screens.tap(main.getWindow().getDecorView(), "我的");
        TestShop.advance(300);
        // Switches to the "我的" tab first; the 新人专享 entry is looked for inside that tab's view.
        Screens.tap(Screens.tab(main, MyFragmnet.class).getView(), "新人专享");
        Activity gifts = TestShop.follow(main);
        assertEquals(NewUserLeaderMask.class, gifts.getClass());
        List<String> shown = Screens.texts(gifts);
        // The price uses the fullwidth sign "￥", unlike the "¥" in CategoryTest; the match is
        // exact, so the two signs are not interchangeable.
        assertTrue(shown.toString(), shown.containsAll(asList("新人专享礼", "竹浆本色抽纸 24包", "手撕面包 整箱装", "￥0")));
        assertFalse(shown.contains("洗衣凝珠 52颗"));

        Screens.tap(gifts.getWindow().getDecorView(), "竹浆本色抽纸 24包");
        // Reads the intent instead of following it: goods 109 is asked for with type extra 2.
        Intent goods = started(gifts);
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("109", goods.getStringExtra("goodsId"));
        assertEquals(2, goods.getIntExtra("type", -1));
    }

    /**
     * IntentTools.New_startActivity: types 2, 3, 7 and 8 want a login; 2 opens the activity page of its aid,
     * 5 and 6 the goods list of the banner, 1 the goods (an empty goods type is 0); an unknown type opens nothing.
     */
    @Test
    public void jumpTypes() {
        Activity main = Screens.main();
        // Nobody is logged in, so banner 4, which opens a web page after login in HomeTest, leads
        // to the login page.
        Screens.tapBanner(main.findViewById(R.id.ScBanner), 4);
        assertEquals(LoginActivity.class, TestShop.follow(main).getClass());
        // Each type is called with a null user and checked for its own login intent, which
        // started() drains before the next call.
        for (int type : new int[]{2, 7, 8}) {
            IntentTools.New_startActivity(main, type, null, null, null, "年货节", "1", null, "16", null, null, null);
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        }

        UserInfo.InfoBean user = TestShop.login("13800000003").getInfo();
        started(main);
        IntentTools.New_startActivity(main, 2, null, null, null, "年货节", "1", null, "16", null, user, null);
        Intent topic = started(main);
        assertEquals(BannderDetailsActivity.class.getName(), topic.getComponent().getClassName());
        // The page URL is built from the aid argument "1", which appears as the aid query value.
        assertEquals("https://shop.example/pages/polymer/polymer?aid=1", topic.getStringExtra("url"));
        IntentTools.New_startActivity(main, 7, null, null, null, null, null, null, null, null, user, null);
        assertEquals(CwtzActivity.class.getName(), started(main).getComponent().getClassName());
        // An empty goods type string arrives as type extra 0.
        IntentTools.New_startActivity(main, 1, "105", "", null, null, null, null, null, null, null, null);
        assertEquals(0, started(main).getIntExtra("type", -1));
        // Type 9 starts nothing, so with the queue drained started() returns null even though a
        // user is given.
        IntentTools.New_startActivity(main, 9, "105", "", null, null, null, null, "16", null, user, null);
        assertNull(started(main));

        // With an empty title, the goods list falls back to the heading 商品列表.
        IntentTools.New_startActivity(main, 6, null, null, null, "", null, null, "16", null, null, null);
        Activity list = TestShop.follow(main);
        assertEquals(GoodsFenlei.class, list.getClass());
        List<String> shown = Screens.texts(list);
        assertEquals("商品列表", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(asList("每日坚果 30袋礼盒", "手撕面包 整箱装", "内蒙古风干牛肉干")));
    }

    /**
     * A web page's script bridge opens goods, retitles the page, answers the ticket (not to a page
     * followed to another host) and opens a category.
     */
    @Test
    public void webPageBridge() {
        UserInfo login = TestShop.login("13800000001");
        Activity main = Screens.main();
        Activity web = TestShop.open(BannderDetailsActivity.class, Screens.intent(BannderDetailsActivity.class)
                .putExtra("title", "年货节").putExtra("url", "https://shop.example/pages/polymer/polymer?aid=1"));
        android.webkit.WebView page = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webBannder)).getView();
        assertEquals("https://shop.example/pages/polymer/polymer?aid=1", shadowOf(page).getLastLoadedUrl());
        // The bridge is the object registered under the name "Android" on the platform WebView.
        JavaScriptMetod bridge = (JavaScriptMetod) shadowOf(page).getJavascriptInterface("Android");

        bridge.ljyh_goodsDetailVC("{\"goodid\":\"107\",\"type\":0}");
        // Each bridge call is followed by a clock advance so that work it posts has run before the
        // check.
        TestShop.advance(1000);
        Activity goods = TestShop.follow(web);
        assertEquals(GoodsDetailsActivity.class, goods.getClass());
        assertEquals("107", goods.getIntent().getStringExtra("goodsId"));

        bridge.ljyh_changeTitle("{\"title\":\"团长福利\"}");
        TestShop.advance(1000);
        assertTrue(Screens.texts(web).contains("团长福利"));
        bridge.ljyh_getTicket();
        TestShop.advance(1000);
        // The ticket is sent back by loading a javascript: URL that calls login_ticketback with
        // it.
        assertEquals("javascript: login_ticketback(\"" + login.getTicket() + "\")", shadowOf(page).getLastLoadedUrl());
        // Calls the page client's onPageStarted for another host, as if the page had navigated
        // away. From then on the last loaded URL is login_callback("1"), not a ticket reply.
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://other.example/page", null);
        bridge.isLogin();
        bridge.ljyh_getTicket();
        bridge.ljyh_getUserInfoRequest();
        TestShop.advance(1000);
        assertEquals("javascript: login_callback(\"1\")", shadowOf(page).getLastLoadedUrl());

        // Asks for category "3": the web page finishes, the main pager moves to the category tab,
        // and its shown page has menuId "3".
        bridge.ljyh_ToClassify("{\"jump_cid\":\"3\"}");
        TestShop.advance(300);
        assertTrue(web.isFinishing());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.nvpMian)).getCurrentItem());
        lassificationCFragment categories = Screens.tab(main, lassificationCFragment.class);
        GoodsClassFlm shown = (GoodsClassFlm) Screens.shownPage(categories, R.id.nvpGoodsList);
        assertEquals("3", shown.getArguments().getString("menuId"));
    }

    /** The agreement page counts down five seconds before its agree button leads on. */
    @Test
    public void agreementWaitsBeforeAgreeing() {
        Activity terms = TestShop.open(XieYiDetails.class, Screens.intent(XieYiDetails.class)
                .putExtra("title", "跨境商品服务协议").putExtra("url", "https://mall.shopapp.example/static_html/CrossBorder_agreement.html"));
        // The agree view starts disabled.
        View agree = terms.findViewById(R.id.llty);
        assertTrue(Screens.texts(terms).contains("跨境商品服务协议"));
        assertFalse(agree.isEnabled());
        // 5200 ms runs past the five-second countdown, with some margin for its final tick.
        TestShop.advance(5200);
        assertTrue(agree.isEnabled());
        agree.performClick();
        // Agreeing leads to the identity authentication page.
        assertEquals(identityauthentication.class.getName(), started(terms).getComponent().getClassName());
    }

    /** Leaving the agreement page during its countdown stops the countdown: the clock running on does nothing. */
    @Test
    public void agreementLeftDuringTheCountdown() {
        // Started through a controller so the test can pause, stop and destroy the page itself.
        ActivityController<XieYiDetails> terms = Screens.start(XieYiDetails.class, Screens.intent(XieYiDetails.class)
                .putExtra("title", "跨境商品服务协议").putExtra("url", "https://mall.shopapp.example/static_html/CrossBorder_agreement.html"));
        TestShop.advance(1000);
        // Leaves one second into the countdown.
        terms.get().onBackPressed();
        assertTrue(terms.get().isFinishing());
        terms.pause().stop().destroy();
        // No assertion follows: the test passes if running the clock past the countdown after
        // destroy throws nothing.
        TestShop.advance(5200);
    }

    /** An activity topic page lists its on-sale goods in the layout its type picks; an unknown one says so. */
    @Test
    public void activityTopicPage() {
        // aid "1" is expected to list three snack goods in the list layout.
        List<String> list = Screens.texts(TestShop.open(ActivityZt.class, Screens.intent(ActivityZt.class).putExtra("aid", "1")));
        assertTrue(list.toString(), list.containsAll(asList("每日坚果 30袋礼盒", "手撕面包 整箱装", "内蒙古风干牛肉干")));
        Activity grid = TestShop.open(ActivityZt.class, Screens.intent(ActivityZt.class).putExtra("aid", "2"));
        // aid "2" uses the grid view and leaves out the goods that is not on sale.
        assertEquals(View.VISIBLE, grid.findViewById(R.id.gvactivitylist).getVisibility());
        assertTrue(Screens.texts(grid).contains("竹浆本色抽纸 24包"));
        assertFalse(Screens.texts(grid).contains("洗衣凝珠 52颗"));

        // An unknown aid shows a toast instead of a list.
        TestShop.open(ActivityZt.class, Screens.intent(ActivityZt.class).putExtra("aid", "9"));
        assertEquals("活动不存在或已结束", ShadowToast.getTextOfLatestToast());
    }

    /** The screen started last (by any screen; permission requests aside), or null when none since the last look. */
    private static Intent started(Activity any) {
        Intent last = null;
        // Pops intents until the queue is empty. Intents with no component, such as permission
        // requests, are skipped, and the last explicit one is kept.
        for (Intent next = shadowOf(any).getNextStartedActivity(); next != null; next = shadowOf(any).getNextStartedActivity()) {
            last = next.getComponent() == null ? last : next;
        }
        return last;
    }
}
