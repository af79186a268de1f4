/*
 * Robolectric tests that drive the address screens through the Centre helpers and check both the
 * texts on screen and the rows the test server keeps. setUp starts a fresh server before each
 * test, and the store field reads what the app wrote there. Screens are reached by tapping from
 * the My tab and following each started activity with TestShop.follow. When an editor finishes,
 * returnTo hands its result to the list so the list can reload. Texts are joined with "|", so a
 * contains check also proves the order in which the views appear.
 */
package com.bellator.ljyh.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Store;
import com.bellator.ljyh.ui.My.activity.AddressSearch;
import com.bellator.ljyh.ui.My.activity.EditorAddressActivity;
import com.bellator.ljyh.ui.My.activity.MyAddressActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** My addresses: list, add with the region picker, edit, set default, delete, search; the editor's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AddressTest {

    /**
     * The fresh server's store, replaced in every setUp, so each test starts from the same seed
     * rows and sees no writes from another test.
     */
    private Store store;

    @Before
    public void setUp() {
        // Besides a new server, Centre.start also forgets the app's double-tap guard, so the
        // one-second steps of Centre.tap work from the first tap.
        store = Centre.start().store();
    }

    /** 我的地址 from the My tab. */
    private Activity addresses(String mobile) {
        Activity my = Centre.myTab(mobile);
        // Grid item 0 of the My tab is expected to open the address list; the class check below
        // fails the test if the grid order ever changes.
        Centre.tapItem((GridView) my.findViewById(R.id.cgvUserMen), 0);
        Activity list = TestShop.follow(my);
        assertEquals(MyAddressActivity.class, list.getClass());
        return list;
    }

    /** Hands the result of a finished screen back to the one that started it for a result. */
    private static void returnTo(Activity caller, Activity finished) {
        // Requiring isFinishing means a save that was refused stops the test here, instead of
        // passing an empty result on to the list.
        assertTrue(finished.isFinishing());
        // The caller's own started-for-result intent is passed back, so the result reaches the
        // request the list made.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Settling lets the list's reload request answer before the texts are read.
        TestShop.settle();
    }

    private static View row(Activity list, int position) {
        // getChildAt counts laid-out rows, so a position is right only while every row is on
        // screen; the tall qualifier in @Config leaves room for all of them.
        return ((ListView) list.findViewById(R.id.addresListview)).getChildAt(position);
    }

    @Test
    public void addsWithTheRegionPickerAndEdits() {
        Activity list = addresses("13800000002");
        // User 13800000002 starts with one seeded address for 王红 in 鼓楼区.
        assertTrue(String.join("|", TestShop.texts(list)).contains("王红|13800000002|江苏省南京市鼓楼区中山北路 120 号"));

        Centre.tap(list, "新增收货地址");
        Activity editor = TestShop.follow(list);
        ((EditText) editor.findViewById(R.id.etUserName)).setText("王小明");
        ((EditText) editor.findViewById(R.id.etUserPhone)).setText("13900000009");
        Centre.tap(editor, "所在地区");
        // The picker columns are province, city and district, left to right.
        List<ListView> columns = Centre.lists(Centre.dialog());
        Centre.tapItem(columns.get(0), 0);
        Centre.tapItem(columns.get(1), 1);
        // The columns are fetched again after the city tap, so this tap goes to the district
        // column as it is after the city choice. Picking province 0, city 1 and district 1 yields
        // the 浙江省宁波市鄞州区 checked below.
        Centre.tapItem(Centre.lists(Centre.dialog()).get(2), 1);
        Centre.tap(Centre.dialog(), "确定");
        assertEquals("浙江省宁波市鄞州区", ((TextView) editor.findViewById(R.id.tvUserAddressDQ)).getText().toString());
        ((EditText) editor.findViewById(R.id.etAddressDetails)).setText("天童南路 1 号");
        Centre.tap(editor, "保存");
        assertEquals("添加地址成功!", ShadowToast.getTextOfLatestToast());
        // Without handing back the editor's result, the list would still show only the seeded
        // address.
        returnTo(list, editor);
        assertTrue(String.join("|", TestShop.texts(list)).contains("王小明|13900000009|浙江省宁波市鄞州区天童南路 1 号"));

        // Row 1 is the new address, listed after the seeded one.
        Centre.tap(row(list, 1).findViewById(R.id.ivEditorAddress));
        editor = TestShop.follow(list);
        assertEquals("王小明", ((EditText) editor.findViewById(R.id.etUserName)).getText().toString());
        ((EditText) editor.findViewById(R.id.etAddressDetails)).setText("天童南路 2 号");
        Centre.tap(editor, "保存");
        assertEquals("修改地址成功!", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = store.where("addresses", "user_id", "2");
        // The seeded row plus the one just added; the edit changed the new row in place and added
        // no third row.
        assertEquals(2, rows.size());
        assertEquals("宁波市", rows.get(1).get("city").getAsString());
        assertEquals("天童南路 2 号", rows.get(1).get("address").getAsString());
        // The default box was never ticked, so the new address stays non-default.
        assertEquals(0, rows.get(1).get("isdefault").getAsInt());
    }

    @Test
    public void aNewAddressTickedAsDefaultBecomesTheDefault() {
        Activity list = addresses("13800000002");
        Centre.tap(list, "新增收货地址");
        Activity editor = TestShop.follow(list);
        ((EditText) editor.findViewById(R.id.etUserName)).setText("王小明");
        ((EditText) editor.findViewById(R.id.etUserPhone)).setText("13900000009");
        Centre.tap(editor, "所在地区");
        // Confirming without touching the columns accepts the first entry in each one (浙江省杭州市西湖区,
        // as the editor check test shows).
        Centre.tap(Centre.dialog(), "确定");
        ((EditText) editor.findViewById(R.id.etAddressDetails)).setText("文二路 5 号");
        Centre.tap(editor, "设为默认地址");
        Centre.tap(editor, "保存");
        List<JsonObject> rows = store.where("addresses", "user_id", "2");
        // Ticking the new address as default cleared the flag on the seeded one, so the user keeps
        // a single default.
        assertEquals(0, rows.get(0).get("isdefault").getAsInt());
        assertEquals(1, rows.get(1).get("isdefault").getAsInt());
    }

    @Test
    public void setsDefaultDeletesAndSearches() {
        // User 13800000001 (李明) has two addresses, ids 1 and 2.
        Activity list = addresses("13800000001");
        // 李明's default (西湖区) comes first; make the second one (余杭区) the default
        Centre.tap(row(list, 1).findViewById(R.id.llSelcetDef));
        assertEquals(0, store.find("addresses", "1").get("isdefault").getAsInt());
        assertEquals(1, store.find("addresses", "2").get("isdefault").getAsInt());

        // Row 0 is still address 1 after the default moved, as the null lookup below shows, so the
        // list keeps its order here.
        Centre.tap(row(list, 0).findViewById(R.id.tvDelAddress));
        assertTrue(TestShop.texts(list).contains("确认删除该地址？"));
        Centre.tap(Centre.dialog().findViewById(R.id.tvDialogConfirm));
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertNull(store.find("addresses", "1"));
        // One row remains, so the list reloaded after the delete.
        assertEquals(1, ((ListView) list.findViewById(R.id.addresListview)).getAdapter().getCount());

        Centre.tap(list.findViewById(R.id.etSearchContent));
        Activity search = TestShop.follow(list);
        EditText box = search.findViewById(R.id.etSearchContent);
        box.setText("荆长路");
        // Sending the keyboard's search action runs the search the same way pressing the search
        // key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestShop.settle();
        // The matches open on a new screen started by the search screen, not on the search screen
        // itself.
        Activity found = TestShop.follow(search);
        String shown = String.join("|", TestShop.texts(found));
        assertTrue(shown, shown.contains("荆长路|李明|13800000001|浙江省杭州市余杭区五常街道 荆长路 6 号"));
        // The results screen lists matches only, without the add button of the normal list.
        assertFalse(shown.contains("新增收货地址"));

        // a search that matches nothing shows no address
        box.setText("鼓楼");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestShop.settle();
        // follow picks up the results screen started by this second search, not the first one.
        assertEquals(0, ((ListView) TestShop.follow(search).findViewById(R.id.addresListview)).getAdapter().getCount());
    }

    @Test
    public void clearedSearchHistoryDoesNotComeBackWithTheNextSearch() {
        Activity list = addresses("13800000001");
        Centre.tap(list.findViewById(R.id.etSearchContent));
        // The search screen is built through a controller rather than followed, so the test can
        // pause and resume it as if coming back from the results.
        ActivityController<AddressSearch> search = Robolectric.buildActivity(AddressSearch.class,
                shadowOf(list).getNextStartedActivity()).setup();
        EditText box = search.get().findViewById(R.id.etSearchContent);
        for (String term : new String[]{"荆长路", "文三路"}) {
            box.setText(term);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            TestShop.settle();
            // the matches open; back on the search screen, the first term is cleared from history
            assertEquals(MyAddressActivity.class, Centre.started(search.get()));
            // The pause and resume stand for returning from the results, so the search screen
            // refreshes its history list before 清空 is tapped.
            search.pause().resume();
            if (term.equals("荆长路")) {
                // History is cleared after the first term only; the second term is saved
                // afterwards.
                Centre.tap(search.get(), "清空");
            }
        }
        Centre.tap(list.findViewById(R.id.etSearchContent));
        Activity again = TestShop.follow(list);
        // Only the term searched after the clear is listed, so the cleared term was not kept
        // anywhere that the next search writes back.
        assertEquals(Arrays.asList("文三路"), TestShop.layoutTexts(again.findViewById(R.id.lvSeacrData)));
    }

    /** Name, phone, region, detail in turn; then the server refuses a phone that is not 11 digits. */
    @Test
    public void editorChecksEachFieldInTurn() {
        Activity list = addresses("13800000003");
        Centre.tap(list, "新增收货地址");
        EditorAddressActivity editor = (EditorAddressActivity) TestShop.follow(list);
        String[] messages = {"请输入姓名!", "请输入联系方式!", "请选择所在地址!"};
        int[] fields = {R.id.etUserName, R.id.etUserPhone};
        // Each round taps 保存 and expects the message for the first empty field, then fills that
        // field. Round 0 gives 请输入姓名! and fills 张三; round 1 gives 请输入联系方式! and fills the 7-digit
        // 1380000; round 2 gives 请选择所在地址! with nothing left to fill.
        for (int i = 0; i < messages.length; i++) {
            Centre.tap(editor, "保存");
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            if (i < fields.length) {
                ((EditText) editor.findViewById(fields[i])).setText(i == 0 ? "张三" : "1380000");
            }
        }
        Centre.tap(editor, "所在地区");
        Centre.tap(Centre.dialog(), "确定");
        assertEquals("浙江省杭州市西湖区", ((TextView) editor.findViewById(R.id.tvUserAddressDQ)).getText().toString());
        Centre.tap(editor, "保存");
        assertEquals("请输入详细地址!", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.etAddressDetails)).setText("文二路 5 号");
        Centre.tap(editor, "保存");
        // The short phone passes the editor's own checks and only draws this message once
        // everything else is filled.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // The refusal leaves user 3 with no stored address.
        assertTrue(store.where("addresses", "user_id", "3").isEmpty());
    }

    /** The older search list (nothing in the app opens it now) lists the matches and deletes through its own endpoints. */
    @Test
    public void olderSearchListFindsAndDeletes() {
        TestShop.login("13800000001");
        // This screen is opened directly with the search term in the "content" extra.
        Activity list = TestShop.open(com.bellator.ljyh.ui.My.activity.SearchAddressList.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), com.bellator.ljyh.ui.My.activity.SearchAddressList.class)
                        .putExtra("content", "西湖"));
        // 西湖 matches only 李明's address in 西湖区 (id 1).
        assertEquals(1, ((ListView) list.findViewById(R.id.addresListview)).getAdapter().getCount());
        Centre.tap(row(list, 0).findViewById(R.id.tvDelAddress));
        Centre.tap(Centre.dialog().findViewById(R.id.tvDialogConfirm));
        assertNull(store.find("addresses", "1"));
        // The row is removed from the list as well as from the store.
        assertEquals(0, ((ListView) list.findViewById(R.id.addresListview)).getAdapter().getCount());
    }

    /** A whole address pasted from the clipboard is recognised into the form and saved. */
    @Test
    public void pastedAddressIsRecognisedIntoTheForm() {
        TestShop.login("13800000003");
        Activity editor = TestShop.open(EditorAddressActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), EditorAddressActivity.class));
        Centre.tap(editor, "识别");
        // With the input box still empty, 识别 only warns.
        assertEquals("输入地址不能为空", ShadowToast.getTextOfLatestToast());
        ((android.content.ClipboardManager) editor.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                android.content.ClipData.newPlainText(null, "王小明 13900000009 浙江省宁波市鄞州区天童南路 1 号"));
        Centre.tap(editor, "粘贴");
        // 粘贴 brings up a dialog; its tvback view is tapped before recognising.
        Centre.tap(Centre.dialog().findViewById(R.id.tvback));
        Centre.tap(editor, "识别");
        String shown = String.join("|", TestShop.texts(editor));
        // Recognition splits the pasted line into name, phone, region (shown with spaces between
        // its parts) and the detail that follows the district.
        assertTrue(shown, shown.contains("王小明|13900000009|所在地区|浙江省 宁波市 鄞州区|天童南路 1 号"));
        Centre.tap(editor, "保存");
        JsonObject saved = store.where("addresses", "user_id", "3").get(0);
        // The saved row keeps the district and detail that were recognised, not the whole pasted
        // line.
        assertEquals("鄞州区", saved.get("area").getAsString());
        assertEquals("天童南路 1 号", saved.get("address").getAsString());
    }

    /** When the regions could not be loaded, the region row offers to load them again. */
    @Test
    public void regionRowOffersToReloadTheRegionsWhenTheyFailedToLoad() {
        TestShop.login("13800000003");
        // With the server stopped, the editor's region request fails when the screen opens.
        TestShop.server().stop();
        Activity editor = TestShop.open(EditorAddressActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), EditorAddressActivity.class));
        Centre.tap(editor, "所在地区");
        assertTrue(TestShop.texts(editor).contains("是否重新获取城市数据？"));

        // A fresh server answers again before the reload is confirmed.
        Centre.start();
        Centre.tap(Centre.dialog().findViewById(R.id.tvDialogConfirm));
        Centre.tap(editor, "所在地区");
        // The picker's first column now holds the reloaded provinces.
        assertEquals("浙江省", Centre.lists(Centre.dialog()).get(0).getItemAtPosition(0));
    }
}
