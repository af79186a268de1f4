/*
 * Drives the account screens end to end under Robolectric. Each test starts a fresh in-process
 * shop server with seed users. It opens screens, types into fields, clicks and follows started
 * activities through TestShop. It then checks the latest toast, the saved login and the server's
 * store rows. The helpers at the bottom share one order: wait out the tap guard, click, settle the
 * looper and HTTP calls, then open any started activity.
 */
package com.bellator.ljyh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Store;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.InputPwdActivity;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Activity.SettingPhoneActivity;
import com.bellator.ljyh.ui.Activity.YqmYzActivity;
import com.bellator.ljyh.ui.Activity.YzmLoginActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.ForgetPwdActivity;
import com.bellator.ljyh.ui.My.activity.SettingActivity;
import com.bellator.ljyh.ui.My.activity.UpdateActivity;
import com.bellator.ljyh.ui.My.activity.settingpwd;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Account flows through the login, code, password, phone and invite-code screens against the
 * shop-server stand-in, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The current server's data, read for issued SMS codes and to check rows after each flow.
     */
    private Store store;

    @Before
    public void setUp() {
        // fresh also resets the tap time, the click debouncer and the event bus, so no test sees
        // rows, codes or screens from another test.
        store = TestShop.fresh().store();
    }

    @Test
    public void codeLoginFromTheMyTabRebuildsMainLoggedIn() {
        // A null intent becomes an empty one aimed at the class.
        Activity main = open(MainActivity.class, null);
        CommonTabLayout tabs = main.findViewById(R.id.ctlMianTab);
        // Index 4 is the fifth tab. With no login saved, tapping it starts the login screen
        // instead of switching pages.
        tabs.getTitleView(4).performClick();
        Activity login = TestShop.follow(main);
        assertEquals(LoginActivity.class, login.getClass());

        type(login, R.id.etLoginPhone, "13800000003");
        Activity yzm = click(login, R.id.tvLoginGetCode);
        assertEquals(YzmLoginActivity.class, yzm.getClass());
        assertTrue(TestShop.texts(yzm).contains("已发送验证码至：13800000003"));
        // The server records each code it sends, so the test reads it from the store rather than
        // from the screen.
        String code = store.smsCode("13800000003");
        assertNotNull(code);
        // Filling every code cell is enough to log in; no button press follows.
        enterCode(yzm, code);

        assertEquals("登录成功!", ShadowToast.getTextOfLatestToast());
        UserInfo saved = saved();
        assertEquals("张三", saved.getInfo().getNickname());
        // Resolving the saved ticket back to row id 3 shows the login belongs to the number typed.
        assertEquals("3", store.userByTicket(saved.getTicket()).get("id").getAsString());
        // The old main screen finishes too, because login replaces it with a new one.
        assertTrue(yzm.isFinishing() && login.isFinishing() && main.isFinishing());

        // follow also looks at activities started from the application, so the new main screen is
        // found even if the old main did not start it.
        Activity rebuilt = TestShop.follow(main);
        assertEquals(MainActivity.class, rebuilt.getClass());
        ((CommonTabLayout) rebuilt.findViewById(R.id.ctlMianTab)).getTitleView(4).performClick();
        TestShop.settle();
        // Page 4 can only be reached through the tab once a login is saved.
        assertEquals("the 我的 tab opens instead of the login", 4,
                ((ViewPager) rebuilt.findViewById(R.id.nvpMian)).getCurrentItem());
    }

    @Test
    public void passwordLogin() {
        Activity login = open(LoginActivity.class, null);
        type(login, R.id.etLoginPhone, "13800000002");
        Activity pwd = click(login, R.id.tvPwdLogin);
        assertEquals(InputPwdActivity.class, pwd.getClass());
        // The seed password for this user is 123456.
        type(pwd, R.id.etnewpwd, "123456");
        click(pwd, R.id.tvwc);

        assertEquals("登录成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("王小红", saved().getInfo().getNickname());
        assertTrue(pwd.isFinishing() && login.isFinishing());
    }

    @Test
    public void setPasswordFromSettings() {
        TestShop.login("13800000004");
        // With pwd 0 the settings screen offers the set-password row. The result handed back later
        // swaps it for the change-password row.
        Activity settings = open(SettingActivity.class, new Intent().putExtra("phone", "13800000004").putExtra("pwd", 0));
        Activity set = click(settings, R.id.settingpwd);
        assertEquals(settingpwd.class, set.getClass());
        type(set, R.id.etloginpwd, "abc12345");
        type(set, R.id.etloginqrpwd, "abc12345");
        click(set, R.id.btbc);
        // Lets a short posted step after the save run before the toast is checked.
        TestShop.advance(100);

        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", store.userByMobile("13800000004").get("password").getAsString());
        // Robolectric does not deliver the finished screen's result by itself, so it is handed
        // back here before the rows are checked.
        returnResult(settings, set);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.updatepwd).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.settingpwd).getVisibility());
    }

    @Test
    public void resetForgottenPasswordWithACode() {
        Activity login = open(LoginActivity.class, null);
        Activity forget = click(login, R.id.tvForgetPwd);
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        type(forget, R.id.etphone, "13800000003");
        click(forget, R.id.tvgetcode);
        // The code exists only after the get-code click, so it is read here and not earlier.
        type(forget, R.id.etyanzhencode, store.smsCode("13800000003"));
        type(forget, R.id.etnewpwd, "newpass88");
        click(forget, R.id.btnext);

        assertEquals("密码重置成功，请用新密码登录", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
        store.loginByPassword("13800000003", "newpass88");
    }

    @Test
    public void wechatLoginWithoutWechatSaysItIsMissing() {
        Activity login = open(LoginActivity.class, null);
        // No WeChat app is installed under Robolectric, so the screen refuses before any
        // authorisation starts.
        click(login, R.id.llWxLogin);
        assertEquals("您还未安装微信客户端!", ShadowToast.getTextOfLatestToast());
        assertNull(saved());
    }

    @Test
    public void newUserEntersAndChecksAnInviteCode() {
        Activity login = open(LoginActivity.class, null);
        // This number is not a seed user, so code login creates a new row.
        type(login, R.id.etLoginPhone, "13900000001");
        Activity yzm = click(login, R.id.tvLoginGetCode);
        enterCode(yzm, store.smsCode("13900000001"));
        Activity yqm = TestShop.follow(yzm);
        assertEquals(YqmYzActivity.class, yqm.getClass());
        assertEquals(9, store.userByMobile("13900000001").get("t_userid").getAsInt());
        // No login is saved until an invite code is bound.
        assertNull(saved());

        type(yqm, R.id.etYqm, "800001");
        click(yqm, R.id.tvTijiaoYqm);
        List<String> texts = TestShop.texts(yqm);
        assertTrue(texts.toString(), texts.contains("团长:李明") && texts.contains("联系电话:13800000001"));
        // Checking the code only shows its owner in a dialog; the confirm button is what binds it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogQD).performClick();
        TestShop.settle();

        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast());
        // After binding, t_userid holds the inviter's id, 1.
        assertEquals(1, store.userByMobile("13900000001").get("t_userid").getAsInt());
        assertEquals("13900000001", saved().getInfo().getMobile());
        assertTrue(yqm.isFinishing() && login.isFinishing());
    }

    @Test
    public void bindAPhoneFromSettings() {
        // The settings screen gets an empty phone, so it offers the bind row.
        UserInfo user = withoutPhone("13800000004");
        Activity settings = open(SettingActivity.class, new Intent().putExtra("phone", "").putExtra("pwd", 0));
        Activity bind = click(settings, R.id.rlsettingphone);
        assertEquals(SettingPhoneActivity.class, bind.getClass());
        type(bind, R.id.etnewphone, "13900000002");
        click(bind, R.id.tvgetcode);
        type(bind, R.id.etyanzhencode, store.smsCode("13900000002"));
        type(bind, R.id.etpwd, "pass6666");
        click(bind, R.id.btbc);

        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast());
        JsonObject row = store.userByTicket(user.getTicket());
        assertEquals("13900000002", row.get("mobile").getAsString());
        // Binding sets both the number and the password on the same row.
        assertEquals("pass6666", row.get("password").getAsString());
        assertEquals("13900000002", saved().getInfo().getMobile());
        returnResult(settings, bind);
        // The returned result updates the number shown on the settings screen.
        assertEquals("13900000002", ((TextView) settings.findViewById(R.id.tvoldphone)).getText().toString());
    }

    @Test
    public void changeThePhoneNumberFromSettings() {
        UserInfo user = TestShop.login("13800000003");
        // With pwd 1 and a number present, the change-phone row is used.
        Activity settings = open(SettingActivity.class, new Intent().putExtra("phone", "13800000003").putExtra("pwd", 1));
        Activity change = click(settings, R.id.updatephone);
        assertEquals(UpdateActivity.class, change.getClass());
        type(change, R.id.etnewphone, "13900000005");
        click(change, R.id.tvgetcode);
        type(change, R.id.etyanzhencode, store.smsCode("13900000005"));
        click(change, R.id.btbc);

        assertEquals("手机号设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000005", store.userByTicket(user.getTicket()).get("mobile").getAsString());
        // The old number no longer maps to any row.
        assertNull(store.userByMobile("13800000003"));
    }

    /** MyOkgoUtils: a 401 clears the saved login and offers the login screen. */
    @Test
    public void expiredLoginIsClearedAndLoginOffered() {
        UserInfo user = TestShop.login("13800000003");
        // An unknown ticket, saved as the app saves a login, makes the next authorised request
        // fail.
        user.setTicket("expired");
        GlobalTools.getInstance().saveObject(RuntimeEnvironment.getApplication(), "savaLoginKey", "savaLoginSpname", user);
        Activity set = open(settingpwd.class, null);
        type(set, R.id.etloginpwd, "abc12345");
        type(set, R.id.etloginqrpwd, "abc12345");
        click(set, R.id.btbc);

        assertNull(saved());
        assertTrue(TestShop.texts(set).contains("您的登录信息已失效,请重新登录!"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogRight).performClick();
        // Checked through the started intent only; the login screen is not opened.
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // The refused request left the password unchanged.
        assertEquals("123456", store.userByMobile("13800000003").get("password").getAsString());
    }

    @Test
    public void loginRefusesWrongCodesAndPasswordsAndEmptyFields() {
        Activity login = open(LoginActivity.class, null);
        click(login, R.id.tvLoginGetCode);
        // An empty phone is refused on the device, before any request, by both buttons.
        assertEquals("请输入手机号码!", ShadowToast.getTextOfLatestToast());
        click(login, R.id.tvPwdLogin);
        assertEquals("请输入手机号码!", ShadowToast.getTextOfLatestToast());

        type(login, R.id.etLoginPhone, "13800000001");
        Activity yzm = click(login, R.id.tvLoginGetCode);
        String code = store.smsCode("13800000001");
        // Picks a code that cannot match: an issued 000000 gets 111111, and any other code gets
        // 000000.
        enterCode(yzm, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the code screen open and saves nothing.
        assertTrue(!yzm.isFinishing() && saved() == null);
        enterCode(yzm, code);
        assertEquals("李团长", saved().getInfo().getNickname());
        // A successful login removes the code, so the same code cannot be used again.
        assertNull("a code is used once", store.smsCode("13800000001"));

        // Opened directly with the phone extra that the login screen would pass.
        Activity pwd = open(InputPwdActivity.class, new Intent().putExtra("phone", "13800000004"));
        click(pwd, R.id.tvwc);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.etnewpwd, "123456");
        click(pwd, R.id.tvwc);
        // This seed user has no password, so even the common seed password is refused.
        assertEquals("a user with no password cannot log in with one", "手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!pwd.isFinishing());
    }

    @Test
    public void passwordScreensCheckTheirFieldsAndTheServerChecksTheCode() {
        TestShop.login("13800000003");
        Activity set = open(settingpwd.class, null);
        // The checks run in order and each toast names the first rule broken: empty password,
        // empty confirmation, mismatch, then length. For example, abc passes the first three and
        // fails the 6-20 rule.
        click(set, R.id.btbc);
        assertEquals("密码输入不能为空", ShadowToast.getTextOfLatestToast());
        type(set, R.id.etloginpwd, "abc12345");
        click(set, R.id.btbc);
        assertEquals("确认密码输入不能为空", ShadowToast.getTextOfLatestToast());
        type(set, R.id.etloginqrpwd, "abc12346");
        click(set, R.id.btbc);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.etloginpwd, "abc");
        type(set, R.id.etloginqrpwd, "abc");
        click(set, R.id.btbc);
        assertEquals("密码须为6-20位", ShadowToast.getTextOfLatestToast());
        // None of these attempts reached the server.
        assertEquals("123456", store.userByMobile("13800000003").get("password").getAsString());

        Activity forget = open(ForgetPwdActivity.class, null);
        click(forget, R.id.btnext);
        assertEquals("请输入手机号码!", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.etphone, "13900000009");
        click(forget, R.id.tvgetcode);
        // An unregistered number is refused when a code is asked for.
        assertEquals("该手机号尚未注册", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.etphone, "13800000003");
        type(forget, R.id.etyanzhencode, "123456");
        click(forget, R.id.btnext);
        // With phone and code present, an empty new password is still caught on the device.
        assertEquals("请输入新密码!", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.etnewpwd, "newpass88");
        click(forget, R.id.btnext);
        // All local checks pass here, so the refusal comes from the server: 123456 was never
        // issued to this number.
        assertEquals("a code never sent is refused", "验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", store.userByMobile("13800000003").get("password").getAsString());
    }

    @Test
    public void inviteCodesAndPhoneNumbersThatCannotBeUsed() {
        UserInfo user = withoutPhone("13800000004");
        // The user travels as the userInfo extra, as the code-login flow would pass it.
        Activity yqm = open(YqmYzActivity.class, new Intent().putExtra("userInfo", user));
        click(yqm, R.id.tvTijiaoYqm);
        assertEquals("请输入邀请码!", ShadowToast.getTextOfLatestToast());
        type(yqm, R.id.etYqm, "123");
        click(yqm, R.id.tvTijiaoYqm);
        // An unknown code is refused when it is checked, before any dialog.
        assertEquals("邀请码不存在，请核对后再输入", ShadowToast.getTextOfLatestToast());
        type(yqm, R.id.etYqm, "800004");
        click(yqm, R.id.tvTijiaoYqm);
        // The account's own code is refused before any dialog.
        assertEquals("不能填写自己的邀请码", ShadowToast.getTextOfLatestToast());
        type(yqm, R.id.etYqm, "800002");
        click(yqm, R.id.tvTijiaoYqm);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogQD).performClick();
        TestShop.settle();
        assertEquals("seed user 4 already has inviter 1", "您已绑定过邀请人", ShadowToast.getTextOfLatestToast());
        // The refused binding leaves the existing inviter in place.
        assertEquals(1, store.userByTicket(user.getTicket()).get("t_userid").getAsInt());

        // No extras; the screen works from the saved login of the account without a phone.
        Activity bind = open(SettingPhoneActivity.class, null);
        click(bind, R.id.btbc);
        assertEquals("请输入手机号码!", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.etnewphone, "13800000001");
        click(bind, R.id.tvgetcode);
        assertEquals("该手机号已被其他账号绑定", ShadowToast.getTextOfLatestToast());
        // A number bound to another account is refused before any code is issued.
        assertNull(store.smsCode("13800000001"));
        type(bind, R.id.etnewphone, "13900000003");
        click(bind, R.id.btbc);
        // The code field is required on the device before any request.
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.etyanzhencode, "999999");
        type(bind, R.id.etpwd, "pass6666");
        click(bind, R.id.btbc);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The failed bind leaves the row's number empty.
        assertEquals("", store.userByTicket(user.getTicket()).get("mobile").getAsString());
    }

    // ---- helpers ----

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        Intent start = intent == null ? new Intent() : intent;
        // TestShop.open uses the intent as given, so the component must be set here.
        start.setClass(RuntimeEnvironment.getApplication(), type);
        return TestShop.open(type, start);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the view a second after the last action (some buttons drop faster repeats), lets the
     * calls finish and opens the activity the click started, if any.
     */
    private Activity click(Activity activity, int id) {
        // Moves the clock past the one-second guard so the click is not dropped as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        activity.findViewById(id).performClick();
        // Settling first lets activities started from HTTP callbacks appear before follow looks
        // for them.
        TestShop.settle();
        return TestShop.follow(activity);
    }

    /** Types into the code cells' hidden input, as the keyboard does. */
    private static void enterCode(Activity yzm, String code) {
        // Depends on the hidden input being the captcha view's first child.
        EditText input = (EditText) ((android.view.ViewGroup) yzm.findViewById(R.id.captchaView)).getChildAt(0);
        input.setText(code);
        TestShop.settle();
    }

    private static UserInfo saved() {
        // Returns null when no login is saved, which several tests assert.
        return GlobalTools.getInstance().readObject(RuntimeEnvironment.getApplication(), "savaLoginKey", "savaLoginSpname");
    }

    /** A logged-in account with no phone number yet, as a WeChat login leaves one. */
    private UserInfo withoutPhone(String mobile) {
        JsonObject row = store.userByMobile(mobile);
        UserInfo user = TestShop.login(mobile);
        // Blanks the number on both the server row and the saved login, so the two agree.
        row.addProperty("mobile", "");
        user.getInfo().setMobile("");
        GlobalTools.getInstance().saveObject(RuntimeEnvironment.getApplication(), "savaLoginKey", "savaLoginSpname", user);
        return user;
    }

    /** Hands the finished screen's result back to the one that started it for a result. */
    private static void returnResult(Activity caller, Activity finished) {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(finished);
        // The finished screen's own intent stands for the request; its code and data are what it
        // set before finishing.
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        TestShop.settle();
    }
}
