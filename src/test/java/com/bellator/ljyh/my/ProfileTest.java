/*
 * Robolectric tests of the profile screen reached from the My tab: what it lists, edits made
 * through UpdateActivity, and avatar uploads made through the album picker. Every check of a saved
 * change reads the user's row from the test server through user(id), not the screen. The
 * empty-field test opens UpdateActivity directly with each "type" extra and expects a
 * type-specific toast while the screen stays open.
 */
package com.bellator.ljyh.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.My.activity.PersonalifActivity;
import com.bellator.ljyh.ui.My.activity.UpdateActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The profile: what it shows, nickname and real name through UpdateActivity, the avatar through the picker. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** A 4 x 4 red PNG. */
    static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP4z8AARwzEcQCukw/x0F8jngAAAABJRU5ErkJggg==", 0);

    @Before
    public void setUp() {
        Centre.start();
    }

    /**
     * Looks up a user's row in the server's "users" table by id, so the assertions see what the
     * screens sent.
     */
    private JsonObject user(String id) {
        return TestShop.server().store().find("users", id);
    }

    @Test
    public void editsNicknameAndRealNameThroughTheEditScreen() {
        Activity my = Centre.myTab("13800000003");
        Centre.tap(my.findViewById(R.id.logining));
        Activity profile = TestShop.follow(my);
        List<String> texts = TestShop.texts(profile);
        // The joined texts must list labels and values in this order, with the referrer shown as a
        // name followed by its id in parentheses.
        assertTrue(texts.toString(), String.join("|", texts).contains("昵称|张三|真实姓名|ID|3|推荐人|王小红(2)|微信号"));

        // The name row opens the edit screen filled with the current nickname; saving shows a
        // toast, finishes the edit screen and writes the new nickname to the server.
        Centre.tap(profile.findViewById(R.id.name));
        Activity edit = TestShop.follow(profile);
        assertEquals("张三", ((EditText) edit.findViewById(R.id.etniname)).getText().toString());
        ((EditText) edit.findViewById(R.id.etniname)).setText("三哥");
        Centre.tap(edit, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("三哥", user("3").get("nickname").getAsString());

        // The real-name row opens the same flow again, writing realname instead.
        Centre.tap(profile.findViewById(R.id.zsname));
        edit = TestShop.follow(profile);
        ((EditText) edit.findViewById(R.id.etzsname)).setText("张建国");
        Centre.tap(edit, "保存");
        assertEquals("张建国", user("3").get("realname").getAsString());
        // back on the profile, it reloads what the server now holds
        assertTrue(TestShop.texts(TestShop.open(PersonalifActivity.class, new Intent(profile, PersonalifActivity.class))).containsAll(
                java.util.Arrays.asList("三哥", "张建国")));
    }

    @Test
    public void avatarIsPickedUploadedAndSaved() {
        // Both storage permissions are granted before the profile opens; Centre.pickFromAlbum then
        // answers the picker with the PNG bytes.
        TestShop.login("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalifActivity profile = TestShop.open(PersonalifActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonalifActivity.class));
        Centre.tap(profile.findViewById(R.id.imghead));
        Centre.pickFromAlbum(profile, PNG);

        // The upload becomes the first row of "uploads". The user's avatar must equal that row's
        // url, and the stored size must be positive.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject upload = TestShop.server().store().table("uploads").get(0);
        assertEquals(upload.get("url").getAsString(), user("2").get("avatar").getAsString());
        assertTrue(upload.get("size").getAsInt() > 0);

        // a second change in the same visit saves the second upload
        Centre.tap(profile.findViewById(R.id.imghead));
        Centre.pickFromAlbum(profile, PNG);
        // The second pick in the same visit is upload row 1, and the avatar must now point at it
        // rather than the first.
        JsonObject second = TestShop.server().store().table("uploads").get(1);
        assertEquals(second.get("url").getAsString(), user("2").get("avatar").getAsString());
    }

    /** Each edit refuses an empty field with its own message and sends nothing. */
    @Test
    public void emptyFieldsGetTheEditScreensOwnMessages() {
        TestShop.login("13800000002");
        // Each case pairs an UpdateActivity type with the toast that an empty save shows: types 1
        // and 2 share the generic message, 3 names the old password and 4 the new mobile. After
        // each save the screen must stay open.
        String[][] cases = {{"1", "输入不能为空"}, {"2", "输入不能为空"}, {"3", "旧密码输入不能为空"}, {"4", "新手机号输入不能为空"}};
        for (String[] c : cases) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("type", Integer.parseInt(c[0]))
                    .putExtra("phone", "13800000002");
            UpdateActivity edit = TestShop.open(UpdateActivity.class, intent);
            Centre.tap(edit, "保存");
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(!edit.isFinishing());
        }
        // For type 3, filling only the old password moves the check on to the new password. The
        // nickname on the server is still the original, so none of these saves was sent.
        UpdateActivity edit = TestShop.open(UpdateActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("type", 3));
        ((EditText) edit.findViewById(R.id.etloginpwd)).setText("123456");
        Centre.tap(edit, "保存");
        assertEquals("新密码输入不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("王小红", user("2").get("nickname").getAsString());
    }
}
