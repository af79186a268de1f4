/*
 * Robolectric tests of the invite screen and of the version check the welcome screen runs at
 * start, all against the test server that Centre.start() sets up. setUp keeps that server's config
 * object, and a test may remove or rewrite its "app_version" entry; the app's later requests see
 * the change. The invite test reaches its screen from the My tab and checks the copy buttons
 * through the clipboard and the latest toast. The version tests move the welcome screen on to
 * MainActivity with startToMain and read the version record that GlobalTools saved.
 */
package com.bellator.ljyh.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Activity.WelcomeActivity;
import com.bellator.ljyh.ui.Home.bean.AppVersionInfo;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Inviting friends; the version check at the start and the update the home tab then offers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class InviteUpdateTest {

    /**
     * The fresh server's config, edited in place: the version test breaks the check by removing an
     * entry, then repairs it before the retry, and the app's requests see each state.
     */
    private JsonObject config;

    @Before
    public void setUp() {
        config = Centre.start().store().config();
    }

    @Test
    public void inviteShowsTheCodeRuleAndPostersAndCopiesCodeAndLink() {
        // Logs in the first test mobile and opens the My tab; its invite icon leads to the invite
        // screen.
        Activity my = Centre.myTab("13800000001");
        Centre.tap(my.findViewById(R.id.ivyx));
        Activity invite = TestShop.follow(my);
        List<String> texts = TestShop.texts(invite);
        // The code and the two-line rule must each be a whole text on the screen; the list is
        // printed in the failure message to show what was found.
        assertTrue(texts.toString(), texts.contains("800001") && texts.contains("1. 好友通过您的邀请码注册，即成为您的团队成员\n2. 好友每笔订单您都可获得相应收益"));
        RecyclerView posters = invite.findViewById(R.id.ryimg);
        // Exactly three posters are expected, and only the first child's code image is checked for
        // a drawable.
        assertEquals(3, posters.getAdapter().getItemCount());
        // each poster carries the code image of the invite link
        assertNotNull(((ImageView) posters.getChildAt(0).findViewById(R.id.invitedimger)).getDrawable());

        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying the code shows its toast at once and puts the bare code on the primary clip.
        Centre.tap(invite, "复制邀请码");
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("800001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Centre.tap(invite, "复制链接");
        // The link's toast only comes after the clock moves, so 600 ms are advanced before reading
        // it; the link is read through getText and carries the invite code as its query parameter.
        TestShop.advance(600);
        assertEquals("信息复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("https://mall.shopapp.example/pages/index/index?invite_code=800001", clipboard.getText().toString());
    }

    /**
     * Polls the welcome screen up to 50 times, advancing 200 ms each time, which gives it up to 10
     * s of simulated time to start its next activity. The first activity it starts must be
     * MainActivity; if none starts, the test fails.
     */
    private Activity startToMain(Activity welcome) {
        for (int i = 0; i < 50; i++) {
            TestShop.advance(200);
            Activity next = TestShop.follow(welcome);
            if (next != null) {
                assertEquals(MainActivity.class, next.getClass());
                return next;
            }
        }
        throw new AssertionError("the welcome page did not move on");
    }

    /**
     * A failed check offers to retry; the retry gets the version the server names, and the home tab
     * offers it, its update button opening the server's download address.
     */
    @Test
    public void failedCheckRetriesAndTheHomeTabOffersTheServersVersion() {
        // Without the version entry the start-up check fails, and the welcome screen shows its
        // failure dialog with exit and retry. The removed object is kept so it can be put back.
        JsonObject version = config.remove("app_version").getAsJsonObject();
        Activity welcome = TestShop.open(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        List<String> texts = TestShop.texts(welcome);
        assertTrue(texts.toString(), texts.contains("检查版本更新失败!") && texts.contains("退出APP") && texts.contains("重试"));

        // The entry is restored with a newer version, a download address and release notes before
        // retry is tapped. The retry then succeeds, and GlobalTools stores these values under the
        // "versinonKey"/"versinonVale" pair.
        version.addProperty("lastVersion", "9.0.0");
        version.addProperty("downloadUrl", "https://mall.shopapp.example/download/ljyh-9.0.0.apk");
        version.addProperty("updateContent", "新增邀请海报");
        config.add("app_version", version);
        Centre.tap(Centre.dialog(), "重试");
        AppVersionInfo saved = (AppVersionInfo) GlobalTools.getInstance().readObject(welcome, "versinonKey", "versinonVale");
        assertEquals("9.0.0", saved.getLastVersion());

        // On the main screen the saved 9.0.0 is offered as "版本号v9.0.0" with its notes. Tapping
        // update starts an ACTION_VIEW intent whose data is the download address.
        Activity main = startToMain(welcome);
        texts = TestShop.texts(main);
        assertTrue(texts.toString(), texts.contains("发现新版本") && texts.contains("版本号v9.0.0") && texts.contains("新增邀请海报"));
        Centre.tap(Centre.dialog(), "立即更新");
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://mall.shopapp.example/download/ljyh-9.0.0.apk", download.getDataString());
    }

    @Test
    public void theInstalledVersionGetsNoUpdateOffer() {
        // With the config untouched, the saved version is 8.9.1, the same version the about screen
        // shows as installed, so no update dialog appears.
        Activity welcome = TestShop.open(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        Activity main = startToMain(welcome);
        AppVersionInfo saved = (AppVersionInfo) GlobalTools.getInstance().readObject(main, "versinonKey", "versinonVale");
        assertEquals("8.9.1", saved.getLastVersion());
        assertFalse(TestShop.texts(main).contains("发现新版本"));
    }
}
