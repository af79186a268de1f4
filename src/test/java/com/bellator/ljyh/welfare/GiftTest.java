/*
 * Tests the gift coupon screens against the store seeded by Welfare.start. The tall screen
 * qualifier matters because row uses getChildAt, which returns only rows the list has laid out.
 * bannerPage logs a leader in, hosts the leader home fragment and starts the gift activity for a
 * jump-type-7 banner. The tests tap row buttons and check toasts, the stock in coupon_packages,
 * the rows in package_records and the share dialogs. The rule tests cover one claim per person,
 * stock running out between two open pages, a non-leader, and a banner with no activity.
 */
package com.bellator.ljyh.welfare;

import static com.bellator.ljyh.welfare.Welfare.assertRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.server.Store;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.MianFragmnet.RegimentalFragmnet;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Collectionrecord;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Giftactivities;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Mygiftcertificate;
import com.bellator.ljyh.ui.RegimentalCommander.bean.Regimentdate;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Gift coupon activities: the packages of a team banner, claiming and sharing one, my gift certificates and who claimed them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class GiftTest {

    /**
     * The store handed back by Welfare.start; tests edit rows here before a tap, and the app's
     * requests see those edits.
     */
    private Store store;

    @Before
    public void setUp() {
        store = Welfare.start();
    }

    @Test
    public void claimAPackageAndShareTheActivity() {
        Activity gifts = bannerPage("13800000001", "1");
        assertRun(Welfare.shown(gifts), "礼券活动|新客见面礼包|立即抢|还剩:20份|券包内容|全场满99减10|坚果礼盒立减5元",
                "坚果尝鲜礼包|已经抢完了|还剩:0份", "周末狂欢礼包|还剩:15份|距开始", "年货节礼包|", "活动开始|还剩:30份", "分享领取");

        Welfare.tap(row(gifts, 0).findViewById(R.id.tvqq));
        assertEquals("领取成功，可到我的礼券分享给好友", ShadowToast.getTextOfLatestToast());
        // Stock goes from the 20 shown before the claim to 19.
        assertEquals(19, Rows.integer(store.find("coupon_packages", "1"), "num"));
        assertEquals(5, Rows.integer(store.find("package_records", "4"), "num"));
        // A pull-to-refresh reloads the list, so the row now shows its claimed state and the new
        // stock.
        refresh(gifts, R.id.refreshflmLayoutxiaofei);
        assertRun(Welfare.shown(gifts), "新客见面礼包|已领取|还剩:19份");

        Welfare.tap(gifts.findViewById(R.id.tvfxlq));
        assertEquals("[分享到, 微信好友, 保存海报, 复制链接, 取消]", Welfare.texts(Welfare.dialog()).toString());
        Welfare.tap(Welfare.dialog(), "复制链接");
        assertEquals("信息复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) gifts.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link carries the banner id 1 and shareMid 1.
        assertEquals("https://mall.shopapp.example/pages/coupon/receive?banner_id=1&shareMid=1", clipboard.getText().toString());

        // The share dialog is opened again so the poster option can be chosen.
        Welfare.tap(gifts.findViewById(R.id.tvfxlq));
        Welfare.tap(Welfare.dialog(), "保存海报");
        assertEquals("[保存图片]", Welfare.texts(Welfare.dialog()).toString());
        // The QR code is checked only by the image view having a drawable set.
        assertNotNull("the poster carries the link's QR code", ((ImageView) Welfare.dialog().findViewById(R.id.iverwei)).getDrawable());
    }

    @Test
    public void myGiftCertificatesAndWhoClaimedThem() {
        Activity main = Welfare.myTab("13800000001");
        Welfare.tap(main.findViewById(R.id.cvteammenu), "我的礼券");
        Activity mine = Welfare.follow(main);
        assertEquals(Mygiftcertificate.class, mine.getClass());
        assertRun(Welfare.shown(mine), "我的礼券|坚果尝鲜礼包|可用:1份|有效期至", "分享|领取记录|券包内容|坚果礼盒立减5元",
                "老客回馈礼包|已抢完", "春节礼包|已过期|有效期至", "领取记录|券包内容");

        // tvfx on the first certificate opens the share dialog, and tvjl on the same row opens its
        // claim records.
        Welfare.tap(row(mine, 0).findViewById(R.id.tvfx));
        assertEquals("[分享到, 微信好友, 朋友圈]", Welfare.texts(Welfare.dialog()).toString());

        Welfare.tap(row(mine, 0).findViewById(R.id.tvjl));
        Activity claims = Welfare.follow(mine);
        assertEquals(Collectionrecord.class, claims.getClass());
        assertRun(Welfare.shown(claims), "领取记录|已有2人领取|张三|已领取|", "  领取|王小红|已领取|");
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void onePackageEachWhileStockLasts() {
        // Dropping stock to 1 means the first claim takes the last package.
        store.find("coupon_packages", "1").addProperty("num", 1);
        // The second user's page is opened before the claim, so it still shows the package as
        // available.
        Activity second = bannerPage("13800000002", "1");
        Activity first = bannerPage("13800000001", "1");
        Welfare.tap(row(first, 0).findViewById(R.id.tvqq));
        // The same user taps again and is refused by the one-per-person rule, not by the empty
        // stock.
        Welfare.tap(row(first, 0).findViewById(R.id.tvqq));
        assertEquals("每个礼包每人限领一份", ShadowToast.getTextOfLatestToast());

        // the other leader's page, opened before, still offers it, but the last one is gone
        TestShop.login("13800000002");
        // Switching the login makes this tap's request run as the second user, even though it
        // comes from the stale page.
        Welfare.tap(row(second, 0).findViewById(R.id.tvqq));
        assertEquals("礼包已经抢完了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Rows.integer(store.find("coupon_packages", "1"), "num"));
        // The 3 seeded records plus the first user's claim make 4; neither refused tap adds a row.
        assertEquals(4, store.table("package_records").size());

        // Rows 1 and 2 are the sold-out and the not-yet-started packages listed in the first test.
        // The first has a disabled button and the second has its button hidden.
        assertFalse(row(first, 1).findViewById(R.id.tvqq).isEnabled());
        assertEquals(View.GONE, row(first, 2).findViewById(R.id.tvqq).getVisibility());
        assertFalse(row(first, 3).findViewById(R.id.tvqq).isEnabled());
    }

    @Test
    public void membersClaimNoPackagesAndEndedActivitiesOfferNone() {
        Activity member = bannerPage("13800000003", "1");
        Welfare.tap(row(member, 0).findViewById(R.id.tvqq));
        // The member's refused claim leaves the seeded 3 records unchanged.
        assertEquals("成为团长后才能领取礼包", ShadowToast.getTextOfLatestToast());
        assertEquals(3, store.table("package_records").size());

        Activity ended = bannerPage("13800000001", "2");
        assertTrue(Welfare.shown(ended).contains("暂时没有礼券活动"));
        // With no activity on banner 2 the share button stays disabled.
        assertFalse(ended.findViewById(R.id.tvfxlq).isEnabled());
    }

    /** The gift activity of a 团长 banner (jump type 7), as the leader home opens it. */
    private static Activity bannerPage(String mobile, String bannerId) {
        TestShop.login(mobile);
        FragmentActivity home = Welfare.host(new RegimentalFragmnet());
        // The banner carries only an id and jump_type 7, which is all the start call is given.
        Regimentdate.Teambanner banner = new Gson().fromJson("{\"id\":\"" + bannerId + "\",\"jump_type\":7}", Regimentdate.Teambanner.class);
        TestShop.advance(1000);
        IntentTools.startteamggTypeActivity(home, banner);
        // follow returns the activity the home just started.
        Activity gifts = Welfare.follow(home);
        assertEquals(Giftactivities.class, gifts.getClass());
        return gifts;
    }

    private static View row(Activity activity, int position) {
        // getChildAt counts from the first laid-out child, so position matches the list position
        // only while the list is unscrolled.
        return ((AdapterView<?>) activity.findViewById(R.id.lvyh)).getChildAt(position);
    }

    private static void refresh(Activity activity, int layout) {
        ((RefreshLayout) activity.findViewById(layout)).autoRefresh();
        TestShop.settle();
    }
}
