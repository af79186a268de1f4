// Stand-in of the shop backend (not the real one): login, SMS codes, passwords, phone binding and invite codes.
package com.bellator.ljyh.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 账号的接口：发验证码、验证码登录（新手机号即注册）、密码登录、微信登录、设置/修改/找回密码、绑定或更换手机号、
 * 邀请码的校验与绑定。路径照 App 的写法：SeverUrl.SEVER_URL 下的带 api/v7_2/，USER_SEVER_URL 下的不带。登录类接口回 {"data":{"info":会员信息,"ticket":…}}（GsLogin / GsGnpawJH）。
 * 还没有邀请人的新用户 t_userid 为 9（App 据此让其先填邀请码），填了邀请码后 t_userid 为邀请人的 id。
 */
final class AccountRoutes {

    /** App 判断"还没有邀请人"用的 t_userid。 */
    static final int NO_INVITER = 9;

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private AccountRoutes() {
    }

    static void register(Router router) {
        router.add("api/v7_2/login/register_getcode", AccountRoutes::sendCode);
        router.add("sms/send", AccountRoutes::sendCode);
        router.add("api/v7_2/login/phoneLogin", AccountRoutes::codeLogin);
        router.add("login/passwordLogin", AccountRoutes::passwordLogin);
        router.add("api/v7_2/login/app_register", AccountRoutes::wxLogin);
        router.add("user/changePassword", AccountRoutes::changePassword);
        router.add("login/forgetPassword", AccountRoutes::forgetPassword);
        router.add("api/v7_2/memberinfo/bind_member_phone", AccountRoutes::bindPhone);
        router.add("user/changeMobile", AccountRoutes::changeMobile);
        router.add("api/v7_2/member/h_save_mobile", AccountRoutes::saveMobile);
        router.add("api/v7_2/verificationCode/is_invite", AccountRoutes::checkInvite);
        router.add("api/v7_2/verificationCode/is_invite_code", AccountRoutes::bindInvite);
        router.add("user/bindInviteCode", AccountRoutes::bindInviteCode);
    }

    /**
     * login/register_getcode、sms/send（mobile，type：1、2 绑定手机号，3 找回密码）→ GsCode：生成验证码并打印。
     * 找回密码只发给已注册的手机号；绑定时该号不能已属于别人。
     */
    static JsonObject sendCode(ShopRequest request) {
        Store store = request.store();
        String mobile = mobile(request.param("mobile"));
        JsonObject owner = store.userByMobile(mobile);
        int type = request.intParam("type", 0);
        if (type == 3 && owner == null) {
            throw new ApiException(1, "该手机号尚未注册");
        }
        if ((type == 1 || type == 2) && owner != null && owner != request.user()) {
            throw new ApiException(1, "该手机号已被其他账号绑定");
        }
        store.sendSmsCode(mobile);
        return Reply.ok("验证码已发送", null);
    }

    /** login/phoneLogin（mobile、code）→ GsLogin：验证码对就登录，手机号未注册时先注册一个没有邀请人的新用户。 */
    static JsonObject codeLogin(ShopRequest request) {
        Store store = request.store();
        String mobile = mobile(request.param("mobile"));
        if (!store.useSmsCode(mobile, request.param("code"))) {
            throw new ApiException(1, "验证码错误");
        }
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            user = newUser(store, mobile, "用户" + mobile.substring(7), "");
        }
        return login(store, user, "登录成功");
    }

    /** login/passwordLogin（mobile、password）→ GsLogin。 */
    static JsonObject passwordLogin(ShopRequest request) {
        Store store = request.store();
        String mobile = request.param("mobile");
        String ticket = store.loginByPassword(mobile, request.param("password"));
        return login(store, store.userByMobile(mobile), ticket, "登录成功");
    }

    /**
     * login/app_register（code：微信授权码）→ GsLogin。替身问不了微信，把授权码当作该微信用户的 openid 的来源
     * （"wx_" + code）：同一个 openid 是同一个用户，没有时注册一个没有手机号、没有邀请人的新用户。
     */
    static JsonObject wxLogin(ShopRequest request) {
        Store store = request.store();
        String code = request.param("code");
        if (code == null || code.isEmpty()) {
            throw new ApiException(1, "微信授权失败");
        }
        // A WeChat authorization code is single-use, and the client gets a new one on each
        // sign-in. Here the openid is built from the code itself rather than looked up with
        // WeChat, so each new code produces a new openid. That openid matches no row in users, so
        // every fresh code creates a new account. An existing user is matched only when the same
        // code is sent again.
        String openid = "wx_" + code;
        List<JsonObject> users = store.where("users", "openid", openid);
        JsonObject user = users.isEmpty() ? newUser(store, "", "微信用户", openid) : users.get(0);
        return login(store, user, "登录成功");
    }

    /**
     * user/changePassword（newpassword，改密码时另有 oldpassword）→ RetEntity。需登录。
     * 带了 oldpassword 时它须与现在的密码相同。
     */
    static JsonObject changePassword(ShopRequest request) {
        JsonObject user = request.requireUser();
        String newPassword = password(request.param("newpassword"));
        String oldPassword = request.param("oldpassword");
        if (oldPassword != null && !oldPassword.equals(Rows.str(user, "password"))) {
            throw new ApiException(1, "原密码错误");
        }
        user.addProperty("password", newPassword);
        return Reply.ok("密码设置成功", null);
    }

    /** login/forgetPassword（old_mobile、code、newpassword）→ RetEntity：凭发到该手机号的验证码重设密码。 */
    static JsonObject forgetPassword(ShopRequest request) {
        Store store = request.store();
        String mobile = mobile(request.param("old_mobile"));
        String newPassword = password(request.param("newpassword"));
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            throw new ApiException(1, "该手机号尚未注册");
        }
        checkCode(store, mobile, request.param("code"));
        user.addProperty("password", newPassword);
        return Reply.ok("密码重置成功，请用新密码登录", null);
    }

    /** memberinfo/bind_member_phone（mobile、code、password）→ RetEntity：给没有手机号的账号绑定手机号并设密码。需登录。 */
    static JsonObject bindPhone(ShopRequest request) {
        JsonObject user = request.requireUser();
        String password = password(request.param("password"));
        String mobile = newMobile(request, request.param("mobile"));
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        return Reply.ok("绑定成功", null);
    }

    /**
     * user/changeMobile（new_mobile、code；更换时另有 old_mobile，绑定时可带 newpassword）→ RetEntity。需登录。
     * old_mobile 须是现在的手机号；newpassword 不为空时一并设为密码。
     */
    static JsonObject changeMobile(ShopRequest request) {
        JsonObject user = request.requireUser();
        String oldMobile = request.param("old_mobile");
        if (oldMobile != null && !oldMobile.equals(Rows.str(user, "mobile"))) {
            throw new ApiException(1, "原手机号不正确");
        }
        String newPassword = request.param("newpassword");
        String mobile = newMobile(request, request.param("new_mobile"));
        user.addProperty("mobile", mobile);
        if (newPassword != null && !newPassword.isEmpty()) {
            user.addProperty("password", password(newPassword));
        }
        return Reply.ok("手机号设置成功", null);
    }

    /** member/h_save_mobile（realname、mobile、code）→ RetJsonList：绑定（或重新绑定）手机号并记下姓名。需登录。 */
    static JsonObject saveMobile(ShopRequest request) {
        JsonObject user = request.requireUser();
        String realname = request.param("realname");
        if (realname == null || realname.trim().isEmpty()) {
            throw new ApiException(1, "请输入姓名");
        }
        user.addProperty("mobile", newMobile(request, request.param("mobile")));
        user.addProperty("realname", realname.trim());
        return Reply.ok("绑定成功", null);
    }

    /** verificationCode/is_invite（invite_code）→ GsYqmInfo：邀请码的主人（团长）。 */
    static JsonObject checkInvite(ShopRequest request) {
        JsonObject owner = inviter(request);
        JsonObject data = Rows.pick(owner, "realname", "mobile", "avatar", "invite_code");
        if (Rows.str(owner, "realname").isEmpty()) {
            data.addProperty("realname", Rows.str(owner, "nickname"));
        }
        return Reply.ok(data);
    }

    /** verificationCode/is_invite_code（invite_code）→ RetEntity：把邀请码的主人记为当前用户的邀请人。需登录。 */
    static JsonObject bindInvite(ShopRequest request) {
        JsonObject user = request.requireUser();
        bind(user, inviter(request));
        return Reply.ok("绑定成功", null);
    }

    /**
     * user/bindInviteCode（invite_code，mode：1 只校验，2 绑定）→ NewInvitedGs：邀请码主人的昵称、手机号、头像。需登录。
     */
    static JsonObject bindInviteCode(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonObject owner = inviter(request);
        if (request.intParam("mode", 1) == 2) {
            bind(user, owner);
        }
        return Reply.ok(request.intParam("mode", 1) == 2 ? "绑定成功" : "获取数据成功",
                Rows.pick(owner, "nickname", "mobile", "avatar"));
    }

    /** 登录成功的应答：会员信息和新 ticket。 */
    private static JsonObject login(Store store, JsonObject user, String message) {
        return login(store, user, store.issueTicket(user), message);
    }

    private static JsonObject login(Store store, JsonObject user, String ticket, String message) {
        JsonObject data = new JsonObject();
        data.add("info", Shapes.userInfo(store, user));
        data.addProperty("ticket", ticket);
        return Reply.ok(message, data);
    }

    /** 新注册的普通会员，没有邀请人；邀请码接着现有最大的往下编。 */
    private static JsonObject newUser(Store store, String mobile, String nickname, String openid) {
        long inviteCode = 0;
        for (JsonObject user : store.table("users")) {
            inviteCode = Math.max(inviteCode, Rows.longValue(user, "invite_code"));
        }
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("password", "");
        user.addProperty("nickname", nickname);
        user.addProperty("realname", "");
        user.addProperty("avatar", "");
        user.addProperty("role", 9);
        user.addProperty("status", 1);
        user.addProperty("isactivate", 0);
        user.addProperty("effective", 0);
        user.addProperty("t_userid", NO_INVITER);
        user.addProperty("invite_code", inviteCode + 1);
        user.addProperty("money", "0.00");
        user.addProperty("cash_money", "0.00");
        user.addProperty("integral", "0");
        user.addProperty("wechat", "");
        user.addProperty("openid", openid);
        user.addProperty("unionid", "");
        user.addProperty("createtime", Rows.now());
        return store.insert("users", user);
    }

    /** 邀请码的主人；邀请码不存在或是自己的时拒绝。 */
    private static JsonObject inviter(ShopRequest request) {
        String code = request.param("invite_code");
        JsonObject owner = code == null || code.trim().isEmpty() ? null
                : first(request.store(), "invite_code", code.trim());
        if (owner == null) {
            throw new ApiException(1, "邀请码不存在，请核对后再输入");
        }
        if (owner == request.user()) {
            throw new ApiException(1, "不能填写自己的邀请码");
        }
        return owner;
    }

    /** 记下邀请人；已有邀请人的不能再换。 */
    private static void bind(JsonObject user, JsonObject owner) {
        if (Rows.integer(user, "t_userid") != NO_INVITER) {
            throw new ApiException(1, "您已绑定过邀请人");
        }
        user.addProperty("t_userid", Rows.integer(owner, "id"));
    }

    private static JsonObject first(Store store, String field, String value) {
        List<JsonObject> rows = store.where("users", field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** 要换上的新手机号：格式对、验证码对、没有被别的账号占用。 */
    private static String newMobile(ShopRequest request, String value) {
        String mobile = mobile(value);
        JsonObject owner = request.store().userByMobile(mobile);
        if (owner != null && owner != request.user()) {
            throw new ApiException(1, "该手机号已被其他账号绑定");
        }
        checkCode(request.store(), mobile, request.param("code"));
        return mobile;
    }

    private static void checkCode(Store store, String mobile, String code) {
        if (!store.useSmsCode(mobile, code)) {
            throw new ApiException(1, "验证码错误");
        }
    }

    private static String mobile(String value) {
        if (value == null || !MOBILE.matcher(value.trim()).matches()) {
            throw new ApiException(1, "请输入正确的手机号码");
        }
        return value.trim();
    }

    /** 密码 6 到 20 位。 */
    private static String password(String value) {
        if (value == null || value.length() < 6 || value.length() > 20) {
            throw new ApiException(1, "密码须为6-20位");
        }
        return value;
    }
}
