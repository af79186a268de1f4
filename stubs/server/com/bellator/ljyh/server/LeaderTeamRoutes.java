// Stand-in of the shop backend (not the real one): the leader's team, customers, leader quotas, becoming a leader and the shop.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 团长这一侧的接口。团队就是邀请关系（users 的 t_userid）：直属（直招，zz）是 t_userid 为自己的团长，
 * 非直属（fzz）是更下层的团长；团长即已激活、角色小于 9、状态正常的用户。客户是绑定在自己名下（t_userid）的
 * 普通会员（角色 9），其付过款（paytime 非 0）的订单即消费，团长的佣金按商品的 commission_price 乘件数；
 * 访客在 visits，团长名额在 quotes（status 0 未用，1 已用；is_yq 1 邀请用掉，0 转赠），GN 账号在 gn_accounts，
 * 创业礼包在 cy_gifts（对应 goods 里的商品），各角色的升级任务和"成为团长"页的设置在 leader_roles。
 * 这些表的种子在 users.leader.json、orders.leader.json 和同名的数据文件里。
 */
final class LeaderTeamRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private LeaderTeamRoutes() {
    }

    static void register(Router router) {
        // 团队
        router.add("LeaderCore/my_team_tz", LeaderTeamRoutes::myTeam);
        router.add("LeaderCore/team_member_list", LeaderTeamRoutes::teamMembers);
        router.add("api/v7_2/LeaderCore/team_member_list", LeaderTeamRoutes::teamMembers);
        // 客户
        router.add("api/v7_2/LeaderCore/android_customer_num", LeaderTeamRoutes::customerCounts);
        router.add("api/v7_2/LeaderCore/today_visit_list", LeaderTeamRoutes::visitors);
        router.add("api/v7_2/LeaderCore/today_xf_list", request -> customers(request, true));
        router.add("api/v7_2/LeaderCore/num_xf_list", request -> customers(request, false));
        router.add("api/v7_2/LeaderCore/today_xf_detail", LeaderTeamRoutes::consumption);
        router.add("api/v7_2/LeaderCore/upgrade_team", LeaderTeamRoutes::upgradeCustomer);
        router.add("api/v7_2/member/fensi_visit_list", LeaderTeamRoutes::fans);
        // 团长名额
        router.add("MemberQuote/quote_list", LeaderTeamRoutes::quotes);
        router.add("MemberQuote/quote_send", request -> sendQuote(request, request.param("send_id")));
        router.add("VerificationCode/isInvite", request -> target(request, inviteOwner(request)));
        router.add("Quote/index", LeaderTeamRoutes::quoteRecords);
        router.add("Quote/checkInfo", request -> target(request, byIdOrMobile(request)));
        router.add("Quote/sendIndex", request -> sendQuote(request, request.param("id")));
        // 成为团长
        router.add("index/cyGift", LeaderTeamRoutes::becomeLeaderPage);
        router.add("api/v7_2/member/code_activation", LeaderTeamRoutes::codeActivation);
        router.add("api/v7_2/cngyno/checkphone", LeaderTeamRoutes::gnCode);
        router.add("api/v7_2/cngyno/merge", LeaderTeamRoutes::gnMerge);
        router.add("api/v7_2/cngyno/phoneLogin", LeaderTeamRoutes::gnPhoneLogin);
        // 店铺
        router.add("api/v7_2/LeaderCore/shop_info", LeaderTeamRoutes::shopInfo);
        router.add("api/v7_2/agent/save_agentname", LeaderTeamRoutes::saveShopName);
        router.add("api/v7_2/agent/save_avatar", LeaderTeamRoutes::saveShopLogo);
        // 团长首页
        router.add("api/v7_2/member/index", LeaderTeamRoutes::leaderHome);
        router.add("api/v7_2/member/four_goods_top", LeaderTeamRoutes::topGoods);
        router.add("api/v7_2/member/tz_h5_getQRCode", LeaderTeamRoutes::qrCode);
        router.add("api/v7_2/member/communicate_show", LeaderTeamRoutes::wechatCard);
        router.add("api/v7_2/goods/is_team", LeaderTeamRoutes::isTeam);
    }

    // ------------------------------------------------------------------ 团队

    /**
     * LeaderCore/my_team_tz（page、pageize）→ NewteanGs：团队人数、直属和非直属各角色人数（no_team_info 总是
     * 3、5、7 三项）、本角色的升级任务和说明，以及直属团长的一页（member_list）。需是团长。
     */
    static JsonObject myTeam(ShopRequest request) {
        Store store = request.store();
        JsonObject me = leader(request);
        List<JsonObject> direct = direct(store, me);
        List<JsonObject> indirect = indirect(store, me);
        JsonObject counts = new JsonObject();
        counts.addProperty("team_num", direct.size() + indirect.size());
        counts.addProperty("zz_num", direct.size());
        counts.addProperty("fzz_num", indirect.size());
        JsonObject zz = new JsonObject();
        zz.addProperty("team_num", String.valueOf(withRole(direct, 7).size()));
        zz.addProperty("gj_team_num", String.valueOf(withRole(direct, 5).size()));
        zz.addProperty("jt_team_num", String.valueOf(withRole(direct, 3).size()));
        JsonArray fzz = new JsonArray();
        for (int role : new int[]{3, 5, 7}) {
            JsonObject item = new JsonObject();
            item.addProperty("role", role);
            item.addProperty("num", withRole(indirect, role).size());
            fzz.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("data", counts);
        data.add("zz_team_info", zz);
        data.add("no_team_info", fzz);
        data.add("task", task(store, me, direct, indirect));
        data.add("member_list", memberRows(store, me, request.page(newestFirst(direct), 10)));
        data.add("explain_info", explain(store, me));
        return Reply.ok(data);
    }

    /**
     * LeaderCore/team_member_list（flag：1 直属，2 非直属；role 可选；page、pagesize）→ TeamDetailGs：
     * 这些团长，新加入的在前，每行带推荐人（其上级）。需是团长。
     */
    static JsonObject teamMembers(ShopRequest request) {
        Store store = request.store();
        JsonObject me = leader(request);
        List<JsonObject> members = request.intParam("flag", 1) == 2 ? indirect(store, me) : direct(store, me);
        int role = request.intParam("role", 0);
        if (role != 0) {
            members = withRole(members, role);
        }
        return Reply.ok(memberRows(store, me, request.page(newestFirst(members), 10)));
    }

    /** 升级任务：7 升正式团长（直招、非直招团长数和本月结算佣金），5 升军团长（有效高级团长数和累积结算佣金）。 */
    private static JsonObject task(Store store, JsonObject me, List<JsonObject> direct, List<JsonObject> indirect) {
        JsonObject task = new JsonObject();
        JsonObject setting = roleSetting(store, Rows.integer(me, "role"));
        if (setting == null) {
            return task;
        }
        boolean senior = Rows.integer(me, "role") == 5;
        for (String key : new String[]{"zt_team", "no_zt_team", "zt_effective_gjteam", "zt_no_effective_gjteam", "num_money"}) {
            if (setting.has(key)) {
                task.add(key, setting.get(key));
            }
        }
        task.addProperty("direct_num", String.valueOf(senior ? effectiveSeniors(direct).size() : direct.size()));
        task.addProperty("indirect_num", String.valueOf(senior ? effectiveSeniors(indirect).size() : indirect.size()));
        task.addProperty("commission", Rows.money(settled(store, me, !senior)));
        return task;
    }

    private static JsonObject explain(Store store, JsonObject me) {
        JsonObject explain = new JsonObject();
        JsonObject setting = roleSetting(store, Rows.integer(me, "role"));
        if (setting != null) {
            for (String key : new String[]{"title", "first", "second", "third", "info", "infos"}) {
                if (setting.has("explain_" + key)) {
                    explain.add(key, setting.get("explain_" + key));
                }
            }
        }
        return explain;
    }

    /** 团队成员行（NewteanGs.tetamlist、TeamDetailGs.teamdatadetail 的共同字段）。 */
    private static JsonArray memberRows(Store store, JsonObject viewer, List<JsonObject> members) {
        JsonArray rows = new JsonArray();
        for (JsonObject member : members) {
            JsonObject row = Rows.pick(member, "avatar", "nickname", "mobile", "role");
            row.addProperty("commission_money", Rows.money(monthCommission(store, member)));
            // 同级或下级的团队人数可看，上级角色的不给看
            row.addProperty("is_see", Rows.integer(member, "role") >= Rows.integer(viewer, "role") ? 1 : 0);
            row.addProperty("num_member", String.valueOf(direct(store, member).size() + indirect(store, member).size()));
            row.addProperty("is_invalid", Rows.integer(member, "effective"));
            JsonObject referrer = store.find("users", Rows.str(member, "t_userid"));
            row.addProperty("t_nickname", referrer == null ? "" : Rows.str(referrer, "nickname"));
            row.addProperty("t_mobile", referrer == null ? "" : Rows.str(referrer, "mobile"));
            row.addProperty("t_role", referrer == null ? 0 : Rows.integer(referrer, "role"));
            rows.add(row);
        }
        return rows;
    }

    // ------------------------------------------------------------------ 客户

    /** LeaderCore/android_customer_num → KehuGs：今日访客数、累计消费客户数、今日消费客户数。需是团长。 */
    static JsonObject customerCounts(ShopRequest request) {
        Store store = request.store();
        JsonObject me = leader(request);
        JsonObject data = new JsonObject();
        data.addProperty("today_visit_count", todayVisitors(store, me).size());
        data.addProperty("customer_count", spent(store, me, false).size());
        data.addProperty("today_xf_count", spent(store, me, true).size());
        return Reply.ok(data);
    }

    /**
     * LeaderCore/today_visit_list（page、pageize）→ GsTodayVisitor：今天来过店铺的人，最近的在前，每人一行；
     * type 3 顾客（自己名下、消费过），2 粉丝（自己名下），1 游客。需是团长。
     */
    static JsonObject visitors(ShopRequest request) {
        Store store = request.store();
        JsonObject me = leader(request);
        JsonArray rows = new JsonArray();
        for (JsonObject visitor : request.page(todayVisitors(store, me), 10)) {
            JsonObject row = person(visitor);
            boolean mine = Rows.str(visitor, "t_userid").equals(Rows.str(me, "id"));
            row.addProperty("type", mine ? (paidOrders(store, visitor, false).isEmpty() ? 2 : 3) : 1);
            row.addProperty("money", Rows.money(total(paidOrders(store, visitor, false))));
            rows.add(row);
        }
        return Reply.ok(listData(rows));
    }

    /**
     * LeaderCore/today_xf_list、num_xf_list（page、pageize）→ GsTodayVisitor：今天消费过的客户（最近付款的在前，
     * money 为今天的消费额），或消费过的全部客户（消费额大的在前，money 为累计消费额）。需是团长。
     */
    static JsonObject customers(ShopRequest request, boolean today) {
        Store store = request.store();
        JsonObject me = leader(request);
        JsonArray rows = new JsonArray();
        for (JsonObject customer : request.page(spent(store, me, today), 10)) {
            JsonObject row = person(customer);
            row.addProperty("type", 3);
            row.addProperty("money", Rows.money(total(paidOrders(store, customer, today))));
            rows.add(row);
        }
        return Reply.ok(listData(rows));
    }

    /**
     * LeaderCore/today_xf_detail（mid，type：1 今天、其他 全部，page、pagesize）→ Gsconsumptiondetail：该客户的
     * 消费记录（最近的在前，money 为团长这一单的佣金，status 1 已结算即订单已完成）；顶层 money 是该客户再消费
     * 多少就可升为团长（累计消费对 leader_roles 里 9 的 upgrade_money），够了为 "0.00"。需是团长，且 mid 是自己的客户。
     */
    static JsonObject consumption(ShopRequest request) {
        Store store = request.store();
        JsonObject customer = myCustomer(request, request.param("mid"));
        JsonArray rows = new JsonArray();
        for (JsonObject order : request.page(paidOrders(store, customer, request.intParam("type", 0) == 1), 10)) {
            JsonArray goods = order.getAsJsonArray("goods");
            JsonObject first = goods.get(0).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("oid", Rows.integer(order, "id"));
            row.addProperty("order_sn", Rows.str(order, "order_sn"));
            row.addProperty("addtime", time(Rows.longValue(order, "paytime")));
            row.addProperty("realname", displayName(customer));
            row.addProperty("avatar", Rows.str(first, "thumb"));
            row.addProperty("goods_name", Rows.str(first, "title") + (goods.size() > 1 ? " 等" + goods.size() + "件商品" : ""));
            int amount = 0;
            for (JsonElement line : goods) {
                amount += Rows.integer(line.getAsJsonObject(), "amount");
            }
            row.addProperty("y_total", String.valueOf(amount));
            row.addProperty("y_pay_price", Rows.str(order, "price"));
            row.addProperty("money", Rows.money(commission(store, order)));
            row.addProperty("status", Rows.integer(order, "status") == 4 ? 1 : 0);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("money", Rows.money(stillToSpend(store, customer).max(BigDecimal.ZERO)));
        data.add("data", rows);
        return Reply.ok(data);
    }

    /**
     * LeaderCore/upgrade_team（uid）→ RetJsonBean：把消费已够（today_xf_detail 的 money 为 "0.00"）的客户升为团长
     * （role 7，已激活），data 是提示。需是团长，且 uid 是自己的客户。
     */
    static JsonObject upgradeCustomer(ShopRequest request) {
        JsonObject customer = myCustomer(request, request.param("uid"));
        if (stillToSpend(request.store(), customer).signum() > 0) {
            throw new ApiException(1, "该客户的消费还不够升级");
        }
        customer.addProperty("role", 7);
        customer.addProperty("isactivate", 1);
        return Reply.ok("升级成功", new JsonPrimitive("已将" + displayName(customer) + "升级为团长"));
    }

    /** 自己名下的这个客户（粉丝）；当前用户须是团长，对方须是自己的客户，否则拒绝。 */
    private static JsonObject myCustomer(ShopRequest request, String id) {
        JsonObject me = leader(request);
        JsonObject customer = request.store().find("users", id);
        if (customer == null || !fans(request.store(), me).contains(customer)) {
            throw new ApiException(1, "该用户不是您的客户");
        }
        return customer;
    }

    /** 客户再消费多少可升为团长：leader_roles 里 9 的 upgrade_money 减去累计消费，够了为 0 或负数。 */
    private static BigDecimal stillToSpend(Store store, JsonObject customer) {
        return Rows.money(roleSetting(store, 9), "upgrade_money").subtract(total(paidOrders(store, customer, false)));
    }

    /** member/fensi_visit_list（page、pageize）→ GsFans：自己名下的粉丝，新的在前。需是团长。 */
    static JsonObject fans(ShopRequest request) {
        Store store = request.store();
        JsonObject me = leader(request);
        JsonArray rows = new JsonArray();
        for (JsonObject fan : request.page(newestFirst(fans(store, me)), 10)) {
            JsonObject row = Rows.pick(fan, "avatar", "nickname", "mobile");
            row.addProperty("createtime", time(Rows.longValue(fan, "createtime")));
            rows.add(row);
        }
        return Reply.ok(listData(rows));
    }

    // ------------------------------------------------------------------ 团长名额

    /**
     * MemberQuote/quote_list（status：0 待邀请，1 已使用）→ QuoteListGs：自己的这类名额（最近的在前）和两类的个数。
     * 需是团长。
     */
    static JsonObject quotes(ShopRequest request) {
        Store store = request.store();
        JsonObject me = leader(request);
        int status = request.intParam("status", 0);
        JsonArray list = new JsonArray();
        for (JsonObject quote : myQuotes(store, me, status)) {
            JsonObject row = new JsonObject();
            row.addProperty("status", String.valueOf(status));
            row.addProperty("member_id", Rows.str(me, "id"));
            row.addProperty("invite_code", Rows.str(me, "invite_code"));
            row.addProperty("is_yq", Rows.integer(quote, "is_yq"));
            JsonObject user = store.find("users", Rows.str(quote, "use_mid"));
            if (user != null) {
                row.addProperty("use_mid", Rows.str(user, "id"));
                row.addProperty("use_realname", displayName(user));
                row.addProperty("use_avatar", Rows.str(user, "avatar"));
                row.addProperty("use_time", time(Rows.longValue(quote, "use_time")));
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("unuse_count", myQuotes(store, me, 0).size());
        data.addProperty("used_count", myQuotes(store, me, 1).size());
        data.add("quote_list", list);
        return Reply.ok(data);
    }

    /**
     * Quote/index（page）→ NewTEamMEGs：可赠送的名额数（count）和用掉的名额一页（谁、何时，use_time 为 Unix 秒），
     * 合计条数在 page.total_items。需是团长。
     */
    static JsonObject quoteRecords(ShopRequest request) {
        Store store = request.store();
        JsonObject me = leader(request);
        List<JsonObject> used = myQuotes(store, me, 1);
        JsonArray items = new JsonArray();
        for (JsonObject quote : request.page(used, 10)) {
            JsonObject user = store.find("users", Rows.str(quote, "use_mid"));
            JsonObject item = new JsonObject();
            item.add("use_info", user == null ? new JsonObject() : Rows.pick(user, "id", "nickname", "avatar"));
            item.addProperty("use_time", Rows.str(quote, "use_time"));
            items.add(item);
        }
        JsonObject page = new JsonObject();
        page.addProperty("total_items", String.valueOf(used.size()));
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.add("page", page);
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(myQuotes(store, me, 0).size()));
        data.add("list", list);
        return Reply.ok(data);
    }

    /** 名额要转给的人 → InviteGs：其资料和推荐人。需是团长；不能是自己。 */
    private static JsonObject target(ShopRequest request, JsonObject user) {
        if (user == leader(request)) {
            throw new ApiException(1, "不能赠送给自己");
        }
        JsonObject data = Rows.pick(user, "id", "avatar", "nickname", "mobile", "t_userid");
        data.addProperty("realname", displayName(user));
        JsonObject referrer = request.store().find("users", Rows.str(user, "t_userid"));
        data.addProperty("t_username", referrer == null ? "" : Rows.str(referrer, "nickname"));
        return Reply.ok(data);
    }

    /** VerificationCode/isInvite（invite_code）：邀请码的主人。 */
    private static JsonObject inviteOwner(ShopRequest request) {
        String code = request.param("invite_code");
        JsonObject owner = code == null || code.trim().isEmpty() ? null : first(request.store(), "invite_code", code.trim());
        if (owner == null) {
            throw new ApiException(1, "邀请码不存在，请核对后再输入");
        }
        return owner;
    }

    /** Quote/checkInfo（mobile：用户 id 或手机号）：该用户。 */
    private static JsonObject byIdOrMobile(ShopRequest request) {
        String key = request.param("mobile") == null ? "" : request.param("mobile").trim();
        JsonObject user = request.store().userByMobile(key);
        if (user == null) {
            user = request.store().find("users", key);
        }
        if (user == null) {
            throw new ApiException(1, "未找到该用户，请核对用户ID或手机号");
        }
        return user;
    }

    /**
     * MemberQuote/quote_send（send_id）、Quote/sendIndex（id）→ RetEntity：把自己最早的一个未用名额转赠给该团长：
     * 这个名额记为已用（is_yq 0），对方多一个未用名额。需是团长；对方须是团长，不能是自己。
     */
    static JsonObject sendQuote(ShopRequest request, String targetId) {
        Store store = request.store();
        JsonObject me = leader(request);
        JsonObject target = store.find("users", targetId);
        if (target == null) {
            throw new ApiException(1, "未找到该用户");
        }
        if (target == me) {
            throw new ApiException(1, "不能赠送给自己");
        }
        if (!isLeader(target)) {
            throw new ApiException(1, "对方还不是团长，不能接收名额");
        }
        List<JsonObject> unused = myQuotes(store, me, 0);
        if (unused.isEmpty()) {
            throw new ApiException(1, "暂无可赠送名额");
        }
        JsonObject quote = unused.get(unused.size() - 1);
        quote.addProperty("status", 1);
        quote.addProperty("use_mid", Rows.integer(target, "id"));
        quote.addProperty("use_time", Rows.now());
        quote.addProperty("is_yq", 0);
        JsonObject given = new JsonObject();
        given.addProperty("member_id", Rows.integer(target, "id"));
        given.addProperty("status", 0);
        given.addProperty("use_mid", 0);
        given.addProperty("use_time", 0);
        given.addProperty("is_yq", 0);
        given.addProperty("createtime", Rows.now());
        store.insert("quotes", given);
        return Reply.ok("已赠送1个团长名额给" + Rows.str(target, "nickname"), null);
    }

    // ------------------------------------------------------------------ 成为团长

    /**
     * index/cyGift → CyGs："成为团长"页：背景、图片、价格、创业礼包（cy_gifts 对应的商品）和团长邀新活动的资料。
     * 需登录。
     */
    static JsonObject becomeLeaderPage(ShopRequest request) {
        Store store = request.store();
        JsonObject me = request.requireUser();
        JsonObject setting = roleSetting(store, 9);
        JsonArray items = new JsonArray();
        for (JsonObject gift : Rows.byDisplayOrder(store.table("cy_gifts"))) {
            JsonObject goods = store.find("goods", Rows.str(gift, "goods_id"));
            if (goods == null || Rows.integer(goods, "status") != 1) {
                continue;
            }
            JsonObject item = Rows.pick(goods, "id", "title", "share_thumb", "marketprice");
            item.add("type", gift.get("type"));
            item.add("first_commission", gift.get("first_commission"));
            item.add("province_price", gift.get("province_price"));
            item.add("description", gift.get("description"));
            items.add(item);
        }
        JsonObject goodsList = new JsonObject();
        goodsList.add("items", items);
        JsonObject activity = new JsonObject();
        activity.add("url", setting.get("activities_url"));
        activity.addProperty("avatar", Rows.str(me, "avatar"));
        activity.addProperty("realname", displayName(me));
        activity.addProperty("tobeTeamLink", teamLink(store, me));
        activity.addProperty("qrcode_path", qrcode(store, me));
        activity.addProperty("invite_code", Rows.str(me, "invite_code"));
        JsonObject data = new JsonObject();
        data.add("title", setting.get("title"));
        data.add("url_title", setting.get("url_title"));
        data.add("backgroud_color", setting.get("background"));
        data.add("teampic", setting.get("teampic"));
        data.add("teampic_top", setting.get("teampic_top"));
        data.add("money", setting.get("money"));
        data.add("goodsList", goodsList);
        data.add("activities_info", activity);
        return Reply.ok(data);
    }

    /**
     * member/code_activation（realname、mobile、code、invite_code）→ GsGnpawJH：凭团长的邀请码激活：验证码对、
     * 手机号没被别人占用、邀请码的主人是团长时，记下姓名、手机号，邀请人改为该团长，isactivate 为 1，发新 ticket。
     * 角色不变，买了创业礼包才成为团长。需登录。
     */
    static JsonObject codeActivation(ShopRequest request) {
        Store store = request.store();
        JsonObject me = notActivated(request);
        String realname = request.param("realname") == null ? "" : request.param("realname").trim();
        if (realname.isEmpty()) {
            throw new ApiException(1, "请输入姓名");
        }
        String mobile = request.param("mobile") == null ? "" : request.param("mobile").trim();
        JsonObject owner = store.userByMobile(mobile);
        if (owner != null && owner != me) {
            throw new ApiException(1, "该手机号已被其他账号绑定");
        }
        if (!store.useSmsCode(mobile, request.param("code"))) {
            throw new ApiException(1, "验证码错误");
        }
        JsonObject leader = inviteOwner(request);
        if (leader == me || !isLeader(leader)) {
            throw new ApiException(1, "该邀请码不是团长的邀请码");
        }
        me.addProperty("realname", realname);
        me.addProperty("mobile", mobile);
        me.addProperty("t_userid", Rows.integer(leader, "id"));
        return activate(store, me);
    }

    /** cngyno/checkphone（mobile）→ GsCode：给 GN 账号的手机号发验证码；不是 GN 账号的手机号时拒绝。 */
    static JsonObject gnCode(ShopRequest request) {
        request.requireUser();
        String mobile = request.param("mobile") == null ? "" : request.param("mobile").trim();
        if (request.store().where("gn_accounts", "mobile", mobile).isEmpty()) {
            throw new ApiException(1, "该手机号不是GN会员");
        }
        request.store().sendSmsCode(mobile);
        return Reply.ok("验证码已发送", null);
    }

    /** cngyno/merge（account、password）→ GsGnpawJH：用 GN 账号密码激活。需登录。 */
    static JsonObject gnMerge(ShopRequest request) {
        JsonObject me = notActivated(request);
        List<JsonObject> accounts = request.store().where("gn_accounts", "account", request.param("account"));
        if (accounts.isEmpty() || !Rows.str(accounts.get(0), "password").equals(request.param("password"))) {
            throw new ApiException(1, "GN账号或密码错误");
        }
        return mergeGn(request.store(), me, accounts.get(0));
    }

    /** cngyno/phoneLogin（mobile、code）→ GsGnpawJH：用 GN 账号的手机号和验证码激活。需登录。 */
    static JsonObject gnPhoneLogin(ShopRequest request) {
        JsonObject me = notActivated(request);
        String mobile = request.param("mobile") == null ? "" : request.param("mobile").trim();
        List<JsonObject> accounts = request.store().where("gn_accounts", "mobile", mobile);
        if (accounts.isEmpty()) {
            throw new ApiException(1, "该手机号不是GN会员");
        }
        if (!request.store().useSmsCode(mobile, request.param("code"))) {
            throw new ApiException(1, "验证码错误");
        }
        return mergeGn(request.store(), me, accounts.get(0));
    }

    /** 把 GN 账号并入当前用户（一个 GN 账号只能并一次），没有姓名、手机号时用 GN 账号的。 */
    private static JsonObject mergeGn(Store store, JsonObject me, JsonObject account) {
        if (Rows.integer(account, "user_id") != 0) {
            throw new ApiException(1, "该GN账号已激活过");
        }
        account.addProperty("user_id", Rows.integer(me, "id"));
        if (Rows.str(me, "realname") == null || Rows.str(me, "realname").isEmpty()) {
            me.add("realname", account.get("realname"));
        }
        if ((Rows.str(me, "mobile") == null || Rows.str(me, "mobile").isEmpty())
                && store.userByMobile(Rows.str(account, "mobile")) == null) {
            me.add("mobile", account.get("mobile"));
        }
        return activate(store, me);
    }

    private static JsonObject notActivated(ShopRequest request) {
        JsonObject me = request.requireUser();
        if (Rows.integer(me, "isactivate") == 1) {
            throw new ApiException(1, "您已激活，无需重复激活");
        }
        return me;
    }

    private static JsonObject activate(Store store, JsonObject me) {
        me.addProperty("isactivate", 1);
        JsonObject data = new JsonObject();
        data.add("info", Shapes.userInfo(store, me));
        data.addProperty("ticket", store.issueTicket(me));
        return Reply.ok("激活成功", data);
    }

    // ------------------------------------------------------------------ 店铺

    /** LeaderCore/shop_info → shopglGs：店铺（团长）的头像、店名、邀请码和邀请成为团长的链接。需是团长。 */
    static JsonObject shopInfo(ShopRequest request) {
        JsonObject me = leader(request);
        JsonObject shop = Rows.pick(me, "avatar", "nickname", "invite_code");
        shop.addProperty("tobeTeamLink", teamLink(request.store(), me));
        JsonObject data = new JsonObject();
        data.add("data", shop);
        return Reply.ok(data);
    }

    /** agent/save_agentname（agentname）→ GsTiXian（code 200）：改店名，即团长的昵称。需是团长。 */
    static JsonObject saveShopName(ShopRequest request) {
        JsonObject me = leader(request);
        String name = request.param("agentname") == null ? "" : request.param("agentname").trim();
        if (name.isEmpty()) {
            throw new ApiException(1, "请输入店铺名称");
        }
        me.addProperty("nickname", name);
        return withCode(Reply.ok("修改成功", null), 200);
    }

    /** agent/save_avatar（文件 avatar_img）→ RetJsonBean：换店铺 logo（团长的头像），新地址在顶层 imgurl。需是团长。 */
    static JsonObject saveShopLogo(ShopRequest request) {
        JsonObject me = leader(request);
        ShopRequest.Part file = request.file("avatar_img");
        if (file == null || file.bytes.length == 0) {
            throw new ApiException(1, "请选择店铺logo");
        }
        String url = "https://img.shopapp.example/upload/shop/" + Rows.str(me, "id") + "_" + Rows.now() + "_" + file.filename;
        me.addProperty("avatar", url);
        JsonObject body = Reply.ok("上传成功", null);
        body.addProperty("imgurl", url);
        return body;
    }

    // ------------------------------------------------------------------ 团长首页

    /**
     * member/index → GsRegimentIndex（code 200）：团长首页：会员信息、收益（earnings：今日、本月、累计）、积分、
     * 访客、粉丝、客户、团队人数、工具箱（config 的 my_tools）、团队轮播（表 team_banners）。需是团长。
     */
    static JsonObject leaderHome(ShopRequest request) {
        Store store = request.store();
        JsonObject me = leader(request);
        LocalDate today = LocalDate.now();
        BigDecimal todayIncome = BigDecimal.ZERO;
        BigDecimal month = BigDecimal.ZERO;
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal settled = BigDecimal.ZERO;
        for (JsonObject earning : store.where("earnings", "user_id", Rows.str(me, "id"))) {
            LocalDate day = Rows.date(Rows.longValue(earning, "createtime"));
            BigDecimal amount = Rows.money(earning, "amount");
            all = all.add(amount);
            if (Rows.integer(earning, "status") == 1) {
                settled = settled.add(amount);
            }
            if (day.equals(today)) {
                todayIncome = todayIncome.add(amount);
            }
            if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) {
                month = month.add(amount);
            }
        }
        JsonObject reward = LeaderCouponRoutes.pointsSummary(store, me);
        List<JsonObject> direct = direct(store, me);
        int usedQuotas = 0;
        for (JsonObject quote : myQuotes(store, me, 1)) {
            usedQuotas += Rows.integer(quote, "is_yq");
        }
        JsonObject data = new JsonObject();
        data.addProperty("role", Rows.integer(me, "role"));
        data.addProperty("is_activities", 0);
        data.add("activities_url", roleSetting(store, 9).get("activities_url"));
        data.add("active_url", roleSetting(store, 9).get("activities_url"));
        data.addProperty("is_sign", LeaderCouponRoutes.signedToday(store, me) ? 1 : 0);
        data.add("tg_reward", reward);
        data.add("member_info", memberInfo(store, me));
        JsonArray banners = new JsonArray();
        store.table("team_banners").forEach(banners::add);
        data.add("team_banner_list", banners);
        data.add("tool_bbx_list", store.config().getAsJsonArray("my_tools").deepCopy());
        data.add("team_bbx_list", new JsonArray());
        data.addProperty("leiji_shouyi", Rows.money(settled));
        data.addProperty("today_yuji_shouyi", Rows.money(todayIncome));
        data.addProperty("today_estimated_income", Rows.money(todayIncome));
        data.addProperty("month_yuji_shouyi", Rows.money(month));
        data.addProperty("leiji_yuji_shouyi", Rows.money(all));
        data.addProperty("today_visit_count", todayVisitors(store, me).size());
        data.addProperty("fensi_num", fans(store, me).size());
        data.addProperty("customer_num", spent(store, me, false).size());
        data.addProperty("team_num", direct.size() + indirect(store, me).size());
        data.addProperty("tuanzhang_num", direct.size());
        data.addProperty("libao_num", usedQuotas);
        return withCode(Reply.ok(data), 200);
    }

    /** member/four_goods_top → GsRegimentalShop：客户买得最多的 4 件商品（件数 sumTotal）。需是团长。 */
    static JsonObject topGoods(ShopRequest request) {
        Store store = request.store();
        JsonObject me = leader(request);
        Map<String, Integer> sold = new LinkedHashMap<>();
        for (JsonObject fan : fans(store, me)) {
            for (JsonObject order : paidOrders(store, fan, false)) {
                for (JsonElement line : order.getAsJsonArray("goods")) {
                    sold.merge(Rows.str(line.getAsJsonObject(), "goods_id"), Rows.integer(line.getAsJsonObject(), "amount"), Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(sold.entrySet());
        ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> entry : ranked.subList(0, Math.min(4, ranked.size()))) {
            JsonObject goods = store.find("goods", entry.getKey());
            JsonObject item = Rows.pick(goods, "thumb", "marketprice");
            item.add("goods_name", goods.get("title"));
            item.add("commission_money", goods.get("commission_price"));
            item.addProperty("sumTotal", String.valueOf(entry.getValue()));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** member/tz_h5_getQRCode → GsClusterCode：会员信息和店铺二维码。需是团长。 */
    static JsonObject qrCode(ShopRequest request) {
        JsonObject me = leader(request);
        JsonObject data = new JsonObject();
        data.add("member_info", memberInfo(request.store(), me));
        data.addProperty("shop_qrcode", qrcode(request.store(), me));
        return Reply.ok(data);
    }

    /**
     * member/communicate_show → WxGs：上级团长的微信二维码。上级填了微信且还没给这位团长看过时 is_show 为 0
     * （App 弹出二维码），看过一次后为 1。需是团长。
     */
    static JsonObject wechatCard(ShopRequest request) {
        Store store = request.store();
        JsonObject me = leader(request);
        JsonObject upper = store.find("users", Rows.str(me, "t_userid"));
        boolean show = upper != null && !Rows.str(upper, "wechat").isEmpty() && !Rows.bool(me, "wechat_card_shown");
        JsonObject data = new JsonObject();
        data.addProperty("is_show", show ? 0 : 1);
        if (upper != null) {
            data.addProperty("pic", Rows.str(roleSetting(store, 9), "qrcode_base") + "wx_" + Rows.str(upper, "id") + ".png");
        }
        if (show) {
            me.addProperty("wechat_card_shown", true);
        }
        return Reply.ok(data);
    }

    /** goods/is_team → GradeJudgmentBean：团长 code 200，否则 code 0 和提示 msg。需登录。 */
    static JsonObject isTeam(ShopRequest request) {
        boolean leader = isLeader(request.requireUser());
        JsonObject body = withCode(Reply.ok(null), leader ? 200 : 0);
        body.addProperty("msg", leader ? "" : "成为团长后才能兑换");
        return body;
    }

    // ------------------------------------------------------------------ 共用

    /** 当前用户，须是团长，否则拒绝。 */
    private static JsonObject leader(ShopRequest request) {
        JsonObject me = request.requireUser();
        if (!isLeader(me)) {
            throw new ApiException(1, "您还不是团长，成为团长后才能查看");
        }
        return me;
    }

    private static boolean isLeader(JsonObject user) {
        return Rows.integer(user, "isactivate") == 1 && Rows.integer(user, "role") < 9 && Rows.integer(user, "status") == 1;
    }

    /** 直属团长。 */
    private static List<JsonObject> direct(Store store, JsonObject user) {
        List<JsonObject> leaders = new ArrayList<>();
        for (JsonObject child : store.where("users", "t_userid", Rows.str(user, "id"))) {
            if (isLeader(child)) {
                leaders.add(child);
            }
        }
        return leaders;
    }

    /** 非直属团长：直属下面各层的团长（中间隔着普通会员的也算）。 */
    private static List<JsonObject> indirect(Store store, JsonObject user) {
        List<JsonObject> leaders = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        seen.add(Rows.str(user, "id"));
        Deque<JsonObject> queue = new ArrayDeque<>(store.where("users", "t_userid", Rows.str(user, "id")));
        seen.addAll(ids(queue));
        while (!queue.isEmpty()) {
            for (JsonObject child : store.where("users", "t_userid", Rows.str(queue.poll(), "id"))) {
                if (seen.add(Rows.str(child, "id"))) {
                    queue.add(child);
                    if (isLeader(child)) {
                        leaders.add(child);
                    }
                }
            }
        }
        return leaders;
    }

    private static List<String> ids(Iterable<JsonObject> users) {
        List<String> ids = new ArrayList<>();
        for (JsonObject user : users) {
            ids.add(Rows.str(user, "id"));
        }
        return ids;
    }

    private static List<JsonObject> withRole(List<JsonObject> users, int role) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : users) {
            if (Rows.integer(user, "role") == role) {
                rows.add(user);
            }
        }
        return rows;
    }

    private static List<JsonObject> effectiveSeniors(List<JsonObject> users) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : users) {
            if (Rows.integer(user, "role") <= 5 && Rows.integer(user, "effective") == 1) {
                rows.add(user);
            }
        }
        return rows;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject row) -> Rows.longValue(row, "createtime")).reversed());
        return sorted;
    }

    /** 自己名下的普通会员（粉丝）。 */
    private static List<JsonObject> fans(Store store, JsonObject leader) {
        List<JsonObject> fans = new ArrayList<>();
        for (JsonObject user : store.where("users", "t_userid", Rows.str(leader, "id"))) {
            if (Rows.integer(user, "role") == 9) {
                fans.add(user);
            }
        }
        return fans;
    }

    /** 消费过（今天消费过）的粉丝：今天的按最近付款在前，全部的按累计消费额从大到小。 */
    private static List<JsonObject> spent(Store store, JsonObject leader, boolean today) {
        List<JsonObject> customers = new ArrayList<>();
        for (JsonObject fan : fans(store, leader)) {
            if (!paidOrders(store, fan, today).isEmpty()) {
                customers.add(fan);
            }
        }
        if (today) {
            customers.sort(Comparator.comparingLong((JsonObject fan) -> Rows.longValue(paidOrders(store, fan, true).get(0), "paytime")).reversed());
        } else {
            customers.sort(Comparator.comparing((JsonObject fan) -> total(paidOrders(store, fan, false))).reversed());
        }
        return customers;
    }

    /** 付过款的订单，最近付款的在前；today 时只要今天付的。 */
    private static List<JsonObject> paidOrders(Store store, JsonObject user, boolean today) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : store.where("orders", "user_id", Rows.str(user, "id"))) {
            long paid = Rows.longValue(order, "paytime");
            if (paid > 0 && (!today || Rows.date(paid).equals(LocalDate.now()))) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparingLong((JsonObject order) -> Rows.longValue(order, "paytime")).reversed());
        return orders;
    }

    private static BigDecimal total(List<JsonObject> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            total = total.add(Rows.money(order, "price"));
        }
        return total;
    }

    /** 团长在这一单上的佣金：各商品的 commission_price 乘件数。 */
    private static BigDecimal commission(Store store, JsonObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement element : order.getAsJsonArray("goods")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject goods = store.find("goods", Rows.str(line, "goods_id"));
            if (goods != null) {
                sum = sum.add(Rows.money(goods, "commission_price").multiply(new BigDecimal(Rows.integer(line, "amount"))));
            }
        }
        return sum;
    }

    /** earnings 里该用户本月的收益。 */
    private static BigDecimal monthCommission(Store store, JsonObject user) {
        LocalDate today = LocalDate.now();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject earning : store.where("earnings", "user_id", Rows.str(user, "id"))) {
            LocalDate day = Rows.date(Rows.longValue(earning, "createtime"));
            if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) {
                sum = sum.add(Rows.money(earning, "amount"));
            }
        }
        return sum;
    }

    /** earnings 里该用户已结算（status 1）的收益，monthOnly 时只算本月。 */
    private static BigDecimal settled(Store store, JsonObject user, boolean monthOnly) {
        LocalDate today = LocalDate.now();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject earning : store.where("earnings", "user_id", Rows.str(user, "id"))) {
            LocalDate day = Rows.date(Rows.longValue(earning, "createtime"));
            boolean thisMonth = day.getYear() == today.getYear() && day.getMonth() == today.getMonth();
            if (Rows.integer(earning, "status") == 1 && (!monthOnly || thisMonth)) {
                sum = sum.add(Rows.money(earning, "amount"));
            }
        }
        return sum;
    }

    /** 今天来过店铺的用户，最近来的在前，每人一次。 */
    private static List<JsonObject> todayVisitors(Store store, JsonObject leader) {
        List<JsonObject> visits = new ArrayList<>();
        for (JsonObject visit : store.where("visits", "leader_id", Rows.str(leader, "id"))) {
            if (Rows.date(Rows.longValue(visit, "createtime")).equals(LocalDate.now())) {
                visits.add(visit);
            }
        }
        visits.sort(Comparator.comparingLong((JsonObject visit) -> Rows.longValue(visit, "createtime")).reversed());
        List<JsonObject> visitors = new ArrayList<>();
        for (JsonObject visit : visits) {
            JsonObject user = store.find("users", Rows.str(visit, "user_id"));
            if (user != null && !visitors.contains(user)) {
                visitors.add(user);
            }
        }
        return visitors;
    }

    /** 自己的某类名额（0 未用，1 已用），最近的在前。 */
    private static List<JsonObject> myQuotes(Store store, JsonObject leader, int status) {
        List<JsonObject> quotes = new ArrayList<>();
        for (JsonObject quote : store.where("quotes", "member_id", Rows.str(leader, "id"))) {
            if (Rows.integer(quote, "status") == status) {
                quotes.add(quote);
            }
        }
        String key = status == 1 ? "use_time" : "createtime";
        quotes.sort(Comparator.comparingLong((JsonObject quote) -> Rows.longValue(quote, key)).reversed());
        return quotes;
    }

    /** 访客、客户行（GsTodayVisitor.visitordate）的共同字段。 */
    private static JsonObject person(JsonObject user) {
        JsonObject row = Rows.pick(user, "avatar", "nickname", "mobile");
        row.addProperty("uid", Rows.str(user, "id"));
        row.addProperty("realname", displayName(user));
        return row;
    }

    /** Regimentdate.memberinfo：团长首页和二维码用的会员信息。 */
    private static JsonObject memberInfo(Store store, JsonObject me) {
        JsonObject info = Rows.pick(me, "avatar", "nickname", "role", "status", "money", "isactivate", "effective", "invite_code");
        info.addProperty("realname", displayName(me));
        info.addProperty("role_name", Shapes.roleName(store, Rows.integer(me, "role")));
        info.addProperty("qrcode_path", qrcode(store, me));
        info.addProperty("tobeTeamLink", teamLink(store, me));
        JsonObject upper = store.find("users", Rows.str(me, "t_userid"));
        info.addProperty("t_realname", upper == null ? "" : displayName(upper));
        info.addProperty("t_mobile", upper == null ? "" : Rows.str(upper, "mobile"));
        return info;
    }

    private static String teamLink(Store store, JsonObject user) {
        return Rows.str(roleSetting(store, 9), "team_link") + "?shopId=" + Rows.str(user, "id")
                + "&invite_code=" + Rows.str(user, "invite_code");
    }

    private static String qrcode(Store store, JsonObject user) {
        return Rows.str(roleSetting(store, 9), "qrcode_base") + Rows.str(user, "id") + ".png";
    }

    private static String displayName(JsonObject user) {
        String realname = Rows.str(user, "realname");
        return realname == null || realname.isEmpty() ? Rows.str(user, "nickname") : realname;
    }

    /** leader_roles 里该角色的一行，没有时为 null。 */
    private static JsonObject roleSetting(Store store, int role) {
        List<JsonObject> rows = store.where("leader_roles", "role", String.valueOf(role));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject first(Store store, String field, String value) {
        List<JsonObject> rows = store.where("users", field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject listData(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("data", rows);
        return data;
    }

    private static JsonObject withCode(JsonObject body, int code) {
        body.addProperty("code", code);
        return body;
    }

    private static String time(long epochSeconds) {
        return Rows.time(epochSeconds, TIME);
    }
}
