/*
 * Checks copying, saving and sharing of materials against a seeded server started fresh for each
 * test. Copies are read back from the clipboard. Shares are judged from three things: the share
 * rows the server stores, the counts the screens show, and the lines the WeChat SDK logs. Saves
 * are judged by files in the download folder.
 */
package com.bellator.ljyh.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.SourceMaterialDetail;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.Find.activity.SourceSearchList;
import com.bellator.ljyh.ui.Find.flm.FindFlmTwo;
import com.bellator.ljyh.ui.Home.flm.SourceMaterailFragment;
import com.bellator.ljyh.ui.MianFragmnet.FindFragment;
import com.bellator.ljyh.ui.RegimentalCommander.activity.SourceMaterialFxActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Copying, saving and sharing materials: what reaches WeChat and what the server records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MaterialShareTest {

    /**
     * Log tag the WeChat SDK writes its send results under; the tests read it to see whether a
     * send was tried and how it failed.
     */
    private static final String SDK = "MicroMsg.SDK.WXApiImplV10";

    @Before
    public void setUp() {
        Materials.start();
    }

    @Test
    public void copiesTheTextAloneOrWithItsLinkAndTheInviteCode() {
        TestShop.login("13800000003");
        FindFragment find = Materials.host(new FindFragment());
        View row = row(Materials.shown(Materials.shown(find, R.id.viewpagerfind, FindFlmTwo.class),
                R.id.viewpagerfind, SourceMaterailFragment.class).getView(), 1);
        // tap matches the whole trimmed text, so 复制文案 and 复制 reach different buttons: the text
        // alone, then the invite code alone.
        Materials.tap(row, "复制文案");
        assertEquals("赣南脐橙 酸甜多汁：产地直发，剥开就是满满的果汁，家里老人孩子都爱吃。", clip());
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());
        Materials.tap(row, "复制");
        assertEquals("邀请码：800003", clip());
        // The long-press copy joins the text and a goods link carrying the goods id and the user's
        // invite code, split by a newline.
        String withLink = "赣南脐橙 酸甜多汁：产地直发，剥开就是满满的果汁，家里老人孩子都爱吃。\n"
                + "https://mall.shopapp.example/pages/index/index?goods_id=101&invite_code=800003";
        copyByLongPress(row);
        assertEquals(withLink, clip());

        // the same long press in the search results
        Activity results = TestShop.open(SourceSearchList.class, Materials.intent(SourceSearchList.class).putExtra("content", "脐橙"));
        // Copying row 1's text first puts something else on the clipboard, so the next check shows
        // that the long press on row 0 replaced it.
        Materials.tap(row(results.getWindow().getDecorView(), 1), "复制文案");
        copyByLongPress(row(results.getWindow().getDecorView(), 0));
        assertEquals(withLink, clip());
    }

    @Test
    public void sharesAVideoToWechatAndTheServerCountsIt() {
        TestShop.login("13800000003");
        FindFragment find = Materials.host(new FindFragment());
        // 素材 / 活动素材: the video goes to WeChat through the served SDK (no WeChat app here); the server counts it
        Materials.tap(find.getView(), "素材");
        Materials.paged(find.getView().findViewById(R.id.viewpagerfind));
        FindFlmTwo kind = Materials.shown(find, R.id.viewpagerfind, FindFlmTwo.class);
        Materials.tap(kind.getView(), "活动素材");
        Materials.paged(kind.getView().findViewById(R.id.viewpagerfind));
        View events = Materials.shown(kind, R.id.viewpagerfind, SourceMaterailFragment.class).getView();
        assertTrue(Materials.texts(row(events, 0)).contains("11人转发"));
        Materials.tap(row(events, 0), "分享");
        // The share is recorded as material 15 by user 3 as soon as 分享 is tapped, before any
        // target is picked in the sheet.
        assertEquals(Arrays.asList("15:3"), Materials.shares());
        assertEquals(Arrays.asList("分享到", "微信好友", "朋友圈"), Materials.texts(Materials.dialog()));
        // Clearing the log first makes the entry at index 0 come from this tap.
        ShadowLog.clear();
        Materials.tap(Materials.dialog(), "微信好友");
        assertEquals("sendReq failed for wechat app signature check failed", ShadowLog.getLogsForTag(SDK).get(0).msg);

        ((SmartRefreshLayout) events.findViewById(R.id.refreshflmLayout)).autoRefresh();
        TestShop.settle();
        assertTrue(Materials.texts(row(events, 0)).contains("12人转发"));
    }

    @Test
    public void leaderSharesAVideoFromTheMaterialCentreAfterItsPause() throws InterruptedException {
        TestShop.login("13800000001");
        Activity centre = TestShop.open(SourceMaterialFxActivity.class, Materials.intent(SourceMaterialFxActivity.class));
        // Child 1 is the centre's second row, the video; its 微信好友 button sits in the row itself.
        View video = ((ListView) centre.findViewById(R.id.cllistview)).getChildAt(1);
        ShadowLog.clear();
        Materials.tap(video, "微信好友");
        assertEquals(Arrays.asList("18:1"), Materials.shares());
        // The centre's shown count of 25 is already 26 on the server, before anything is sent.
        assertEquals(26, Rows.integer(Materials.material("18"), "share_num"));
        assertEquals(Arrays.asList("素材准备中，请稍候…"), Materials.texts(Materials.dialog()));
        assertTrue(ShadowLog.getLogsForTag(SDK).stream().noneMatch(log -> log.msg.startsWith("sendReq")));
        // the message goes out after the screen's three-second pause (a timer thread)
        Thread.sleep(3300);
        TestShop.settle();
        assertTrue(ShadowLog.getLogsForTag(SDK).stream().anyMatch(log -> log.msg.startsWith("sendReq failed")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void imagesThatCannotBeFetchedAreNeitherSavedNorShared() {
        TestShop.login("13800000003");
        FindFragment find = Materials.host(new FindFragment());
        View row = row(Materials.shown(Materials.shown(find, R.id.viewpagerfind, FindFlmTwo.class),
                R.id.viewpagerfind, SourceMaterailFragment.class).getView(), 0);
        // the images are on the image host, which this build does not reach: each failure counts as done
        Materials.tap(row, "下载图片");
        assertEquals(Arrays.asList("提示", "是否下载图片素材？", "取消", "确定"), Materials.texts(Materials.dialog()));
        Materials.tap(Materials.dialog(), "确定");
        assertEquals(Arrays.asList("提示", "图片下载完毕", "取消", "确定"), Materials.texts(Materials.dialog()));
        Materials.tap(Materials.dialog(), "确定");
        assertFalse(saved("1_1.jpg") || saved("1_2.jpg"));

        // sharing images waits for them: it ends the same way and records nothing
        ShadowLog.clear();
        Materials.tap(row, "分享");
        assertEquals(Arrays.asList("提示", "图片下载完毕", "取消", "确定"), Materials.texts(Materials.dialog()));
        assertEquals(Collections.emptyList(), Materials.shares());
        // An empty WXShareMultiImage log shows the multi-image share step never ran.
        assertTrue(ShadowLog.getLogsForTag("WXShareMultiImage").isEmpty());

        // the full-screen viewer's save: a long press asks, then the failed download just ends
        Activity look = TestShop.open(SuCaiLookActivity.class, Materials.intent(SuCaiLookActivity.class)
                .putStringArrayListExtra("imgs", new ArrayList<>(Arrays.asList("https://img.shopapp.example/material/2_1.jpg"))));
        Materials.viewerPage(look).getView().findViewById(R.id.photo_view).performLongClick();
        TestShop.settle();
        assertEquals(Arrays.asList("提示", "是否保存图片？", "取消", "确定"), Materials.texts(Materials.dialog()));
        Materials.tap(Materials.dialog(), "确定");
        // Confirming closes the dialog, and the failed download leaves no file.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(saved("2_1.jpg"));
    }

    @Test
    public void aShareIsRecordedPerLoggedInUserAndCounted() {
        TestShop.login("13800000003");
        shareFromDetail("3");
        assertEquals("正在加载，请稍候", ShadowToast.getTextOfLatestToast());
        TestShop.login("13800000001");
        Activity detail = shareFromDetail("3");
        assertEquals(Arrays.asList("3:3", "3:1"), Materials.shares());
        // This screen loaded after the first share and shows 53 (52 plus one); its own share
        // appears only when the detail is opened again, which shows 54.
        assertTrue(Materials.texts(detail.getWindow().getDecorView()).contains("53人转发"));
        assertTrue(Materials.texts(open("3").getWindow().getDecorView()).contains("54人转发"));

        // without a login the server refuses and the app asks for one
        GlobalTools.getInstance().saveObject(RuntimeEnvironment.getApplication(), "savaLoginKey", "savaLoginSpname", null);
        shareFromDetail("3");
        assertEquals("您的登录信息已失效,请重新登录!", ShadowToast.getTextOfLatestToast());
        // Still two share rows and a count of 54: the refused request changed nothing on the
        // server.
        assertEquals(2, Materials.shares().size());
        assertEquals(54, Rows.integer(Materials.material("3"), "share_num"));
    }

    private static Activity open(String id) {
        return TestShop.open(SourceMaterialDetail.class, Materials.intent(SourceMaterialDetail.class).putExtra("id", id));
    }

    /** Opens the detail and picks 微信 in its share sheet. */
    private static Activity shareFromDetail(String id) {
        Activity detail = open(id);
        Materials.tap(detail, "分享");
        // The detail's sheet names its option 微信; tap matches whole text, so this is not the 微信好友
        // of the lists.
        Materials.tap(Materials.dialog(), "微信");
        return detail;
    }

    /** The shown row of the material list under root. */
    private static View row(View root, int position) {
        // getChildAt counts laid-out children, so position is among rows on screen, unlike
        // Materials.row, which binds any adapter position.
        return ((RecyclerView) root.findViewById(R.id.rv)).getChildAt(position);
    }

    /** Long-presses the row's text and picks 复制 in the menu that opens. */
    private static void copyByLongPress(View row) {
        // The long click bypasses Materials.tap, so the clock is moved here to keep it a second
        // after the last tap.
        TestShop.advance(1000);
        row.findViewById(R.id.tvSucaiContent).performLongClick();
        TestShop.settle();
        assertEquals(Arrays.asList("复制"), Materials.texts(Materials.dialog()));
        Materials.tap(Materials.dialog(), "复制");
    }

    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the current clip; each copy replaces the clip, so only the
        // latest copy is seen.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static boolean saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), "download/" + name).exists();
    }
}
