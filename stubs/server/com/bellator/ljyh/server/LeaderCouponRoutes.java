// Stand-in of the shop backend (not the real one): the leader's coupons, gift packages, points and sign-in.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 团长的代金券（任务、收支记录，余额即用户的 cash_money）、礼券活动（礼包 coupon_packages、领到的礼包
 * package_records、分享出去被谁领了 package_claims）、积分（用户的 integral，流水 integral_logs）、每日签到
 * （signs）、积分兑换商品（exchange_goods）和兑换记录（orders 里 flag 3 的单）、红包记录。
 * 每个方法注明路径和 App 用来解析的 bean。
 */
final class LeaderCouponRoutes {

    /** 每天签到得的积分。 */
    static final int SIGN_POINTS = 10;
    /** 离开抢不到一天时列表显示倒计时，更早的只显示开始时间。 */
    private static final long COUNTDOWN_WITHIN = 86400;
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DOTS = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    private LeaderCouponRoutes() {
    }

    static void register(Router router) {
        router.add("api/v7_2/CashCoupon/cash_coupon_detailed", LeaderCouponRoutes::cashDetail);
        router.add("api/v7_2/CashCoupon/cash_coupon_list", LeaderCouponRoutes::cashRecords);
        router.add("api/v7_2/CashCoupon/voucher_task", LeaderCouponRoutes::cashTask);
        router.add("api/v7_2/coupon/get_list", LeaderCouponRoutes::packages);
        router.add("api/v7_2/coupon/receive", LeaderCouponRoutes::receive);
        router.add("api/v7_2/coupon/share_list", LeaderCouponRoutes::myPackages);
        router.add("api/v7_2/coupon/record", LeaderCouponRoutes::claims);
        router.add("api/v7_2/ShareLog/shareLogs", LeaderCouponRoutes::signIn);
        router.add("api/v7_2/ShareLog/sign_log_list", LeaderCouponRoutes::signDays);
        router.add("api/v7_2/goods/head_goods_list", LeaderCouponRoutes::exchangeGoods);
        router.add("RecruitActivities/redEnvelopesLog", LeaderCouponRoutes::redEnvelopes);
        router.add("api/v7_2/member/hot_goods_list", LeaderCouponRoutes::hotGoods);
        // 产品推广奖励页（收益区）也读这个接口
        router.add("api/v7_2/ShareLog/tg_order_list", LeaderCouponRoutes::exchangeOrders);
    }

    // ------------------------------------------------------------------ 代金券

    /**
     * CashCoupon/cash_coupon_detailed → DjqGs：本期代金券任务（cash_tasks 里正在进行的一期）和代金券金额。order_num 是
     * 任务要的单数，differ_order_num 是还差几单（活动期间已付款、未退款的订单算数）；ky_money 可用（用户的
     * cash_money），djs_money 待发放（未结算的奖励），cash_money 累计发放。需是团长。
     */
    static JsonObject cashDetail(ShopRequest request) {
        JsonObject user = leader(request);
        return Reply.ok(cashSummary(request.store(), user, currentTask(request.store())));
    }

    /**
     * CashCoupon/voucher_task → TeamDjqGs：团长页的代金券入口。task_data 同 cash_coupon_detailed（没有进行中的任务时
     * 为 null），is_show 1 显示入口，entrance_data 是可用金额。需登录；不是团长时入口不显示。
     */
    static JsonObject cashTask(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonObject data = new JsonObject();
        JsonObject task = currentTask(request.store());
        boolean leader = isLeader(user);
        if (leader && task != null) {
            data.add("task_data", cashSummary(request.store(), user, task));
        }
        data.addProperty("is_show", leader ? 1 : 0);
        data.addProperty("entrance_data", Rows.money(Rows.money(user, "cash_money")));
        return Reply.ok(data);
    }

    /**
     * CashCoupon/cash_coupon_list → VoucherrecordGs：代金券记录一页，新的在前。type 1 收入（任务奖励：单数、金额、
     * status 0 未结算 1 已结算 2 已取消、发放时间），type 2 支出（source 1 运营充值 2 运营扣除 3 购买商品 4 活动奖励
     * 5 售后扣除；下单时用掉的代金券也算，source 3）。时间是 Unix 秒的文字。需是团长。
     */
    static JsonObject cashRecords(ShopRequest request) {
        JsonObject user = leader(request);
        boolean income = request.intParam("type", 1) == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : cashLedger(request.store(), user)) {
            if ((Rows.integer(row, "type") == 1) == income) {
                JsonObject item = Rows.pick(row, "real_order_num", "cash_money", "status", "source");
                item.addProperty("create_time", Rows.str(row, "create_time"));
                item.addProperty("grant_time", Rows.str(row, "grant_time") == null ? "" : Rows.str(row, "grant_time"));
                rows.add(item);
            }
        }
        JsonArray list = new JsonArray();
        request.page(rows, 10).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * RecruitActivities/redEnvelopesLog → IntegralFlowGs：红包（代金券余额）收支流水一页，新的在前，num_cash_money 为余额。
     * 行的 type 1 是得到（已结算的奖励），2 是用掉；筛选参数 type 1 要"使用"的，2 要"获得"的，没有时全部（页面的
     * 筛选这样发）。需登录。
     */
    static JsonObject redEnvelopes(ShopRequest request) {
        JsonObject user = request.requireUser();
        String filter = request.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : cashLedger(request.store(), user)) {
            int type = Rows.integer(row, "type");
            if (type == 1 && Rows.integer(row, "status") != 1) {
                continue;
            }
            if ("1".equals(filter) && type != 2 || "2".equals(filter) && type != 1) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("remarks", Rows.str(row, "remarks"));
            item.addProperty("cash_money", Rows.str(row, "cash_money"));
            item.addProperty("type", type);
            item.addProperty("create_time", type == 1 ? Rows.str(row, "grant_time") : Rows.str(row, "create_time"));
            rows.add(item);
        }
        JsonArray items = new JsonArray();
        request.page(rows, 10).forEach(items::add);
        JsonObject data = new JsonObject();
        data.addProperty("num_cash_money", Rows.money(Rows.money(user, "cash_money")));
        data.add("items", items);
        return Reply.ok(data);
    }

    /** 正在进行（开始了、没结束）的一期代金券任务，没有时为 null。 */
    private static JsonObject currentTask(Store store) {
        long now = Rows.now();
        for (JsonObject task : store.table("cash_tasks")) {
            if (Rows.longValue(task, "starttime") <= now && now < Rows.longValue(task, "endtime")) {
                return task;
            }
        }
        return null;
    }

    private static JsonObject cashSummary(Store store, JsonObject user, JsonObject task) {
        BigDecimal pending = BigDecimal.ZERO;
        BigDecimal granted = BigDecimal.ZERO;
        for (JsonObject row : store.where("cash_coupons", "user_id", Rows.str(user, "id"))) {
            if (Rows.integer(row, "type") == 1 && Rows.integer(row, "status") == 0) {
                pending = pending.add(Rows.money(row, "cash_money"));
            } else if (Rows.integer(row, "type") == 1 && Rows.integer(row, "status") == 1) {
                granted = granted.add(Rows.money(row, "cash_money"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("ky_money", Rows.money(Rows.money(user, "cash_money")));
        data.addProperty("djs_money", Rows.money(pending));
        data.addProperty("cash_money", Rows.money(granted));
        if (task != null) {
            long start = Rows.longValue(task, "starttime");
            long end = Rows.longValue(task, "endtime");
            int paid = 0;
            for (JsonObject order : store.where("orders", "user_id", Rows.str(user, "id"))) {
                long paytime = Rows.longValue(order, "paytime");
                if (paytime >= start && paytime < end && Rows.integer(order, "status") > 0
                        && Rows.integer(order, "refund_status") == 0) {
                    paid++;
                }
            }
            int target = Rows.integer(task, "order_num");
            data.addProperty("order_num", target);
            data.addProperty("differ_order_num", Math.max(0, target - paid));
            data.addProperty("money", Rows.str(task, "money"));
            data.addProperty("active_time", Rows.time(start, DOTS) + "-" + Rows.time(end, DOTS));
            data.addProperty("cash_sure_time", Rows.time(Rows.longValue(task, "sure_time"), DAY));
            data.addProperty("rule_url", Rows.str(task, "rule_url"));
        }
        return data;
    }

    /** 用户的代金券收支（cash_coupons，加上下单时抵扣了代金券的订单），新的在前。 */
    private static List<JsonObject> cashLedger(Store store, JsonObject user) {
        String userId = Rows.str(user, "id");
        List<JsonObject> rows = new ArrayList<>(store.where("cash_coupons", "user_id", userId));
        for (JsonObject order : store.where("orders", "user_id", userId)) {
            BigDecimal used = Rows.money(order, "cash_money");
            if (used.signum() > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("type", 2);
                row.addProperty("source", 3);
                row.addProperty("cash_money", Rows.money(used));
                row.addProperty("remarks", "购买商品抵扣");
                long time = Rows.longValue(order, "createtime");
                row.addProperty("create_time", time);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> Rows.longValue(row, "create_time")).reversed());
        return rows;
    }

    // ------------------------------------------------------------------ 礼券活动

    /**
     * coupon/get_list → SnatchcouponsGs：礼券活动（banner_id）里还没结束的礼包和分享资料。num 剩余份数，received
     * 是否领过，start 是否开抢，未开抢的一天内给 countdown 1 和剩余秒数；分享链接带上分享人 shareMid。需登录。
     */
    static JsonObject packages(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        JsonObject banner = store.find("coupon_banners", request.param("banner_id"));
        if (banner == null) {
            throw new ApiException(1, "活动不存在");
        }
        long now = Rows.now();
        JsonArray list = new JsonArray();
        for (JsonObject pack : store.where("coupon_packages", "banner_id", Rows.str(banner, "id"))) {
            if (Rows.longValue(pack, "endtime") <= now) {
                continue;
            }
            long start = Rows.longValue(pack, "fight_time");
            JsonObject item = packageItem(store, pack);
            item.addProperty("num", Rows.str(pack, "num"));
            item.addProperty("received", received(store, user, pack) ? "1" : "0");
            item.addProperty("fight_time", String.valueOf(start));
            item.addProperty("start", start <= now ? 1 : 0);
            boolean countdown = start > now && start - now <= COUNTDOWN_WITHIN;
            item.addProperty("countdown", countdown ? 1 : 0);
            item.addProperty("countdown_time", countdown ? start - now : 0);
            list.add(item);
        }
        JsonObject share = new JsonObject();
        share.addProperty("shale_title", Rows.str(banner, "share_title"));
        share.addProperty("shale_content", Rows.str(banner, "share_content"));
        share.addProperty("shale_thumb", Rows.str(banner, "share_thumb"));
        share.addProperty("poster_bg", Rows.str(banner, "poster_bg"));
        String shareMid = request.param("shareMid") == null ? Rows.str(user, "id") : request.param("shareMid");
        share.addProperty("url", Rows.str(banner, "url") + "?banner_id=" + Rows.str(banner, "id") + "&shareMid=" + shareMid);
        JsonObject data = new JsonObject();
        data.add("shareData", share);
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * coupon/receive → RetJsonBean（读 message）。type 1：团长抢一个礼包（coupon_packpage_id），开抢后、有剩余、每人一份；
     * 抢到的礼包进"我的礼券"，可分享 share_num 份、valid_days 天内有效。type 2：好友领分享出来的一份
     * （packpage_record_id），没过期、有剩余、不是自己的、每人一份；礼包里的优惠券进领取人的优惠券。需登录。
     */
    static JsonObject receive(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        long now = Rows.now();
        if (request.intParam("type", 1) == 2) {
            JsonObject record = store.find("package_records", request.param("packpage_record_id"));
            if (record == null) {
                throw new ApiException(1, "礼券不存在");
            }
            if (Rows.longValue(record, "endtime") <= now) {
                throw new ApiException(1, "礼券已过期");
            }
            if (Rows.str(user, "id").equals(Rows.str(record, "user_id"))) {
                throw new ApiException(1, "不能领取自己分享的礼券");
            }
            for (JsonObject claim : store.where("package_claims", "record_id", Rows.str(record, "id"))) {
                if (Rows.str(user, "id").equals(Rows.str(claim, "user_id"))) {
                    throw new ApiException(1, "您已领取过该礼券");
                }
            }
            if (Rows.integer(record, "num") <= 0) {
                throw new ApiException(1, "礼券已被领完");
            }
            record.addProperty("num", Rows.integer(record, "num") - 1);
            JsonObject claim = new JsonObject();
            claim.addProperty("record_id", Rows.longValue(record, "id"));
            claim.addProperty("user_id", Rows.longValue(user, "id"));
            claim.addProperty("createtime", now);
            store.insert("package_claims", claim);
            JsonObject pack = store.find("coupon_packages", Rows.str(record, "package_id"));
            for (JsonElement couponId : pack.getAsJsonArray("coupon_ids")) {
                JsonObject owned = new JsonObject();
                owned.addProperty("user_id", Rows.longValue(user, "id"));
                owned.addProperty("coupon_id", couponId.getAsLong());
                owned.addProperty("status", 0);
                owned.addProperty("createtime", now);
                store.insert("user_coupons", owned);
            }
            return Reply.ok("领取成功，优惠券已放入您的账户", null);
        }
        if (!isLeader(user)) {
            throw new ApiException(1, "成为团长后才能领取礼包");
        }
        JsonObject pack = store.find("coupon_packages", request.param("coupon_packpage_id"));
        if (pack == null || Rows.longValue(pack, "endtime") <= now) {
            throw new ApiException(1, "活动已结束");
        }
        if (Rows.longValue(pack, "fight_time") > now) {
            throw new ApiException(1, "活动还未开始");
        }
        if (received(store, user, pack)) {
            throw new ApiException(1, "每个礼包每人限领一份");
        }
        if (Rows.integer(pack, "num") <= 0) {
            throw new ApiException(1, "礼包已经抢完了");
        }
        pack.addProperty("num", Rows.integer(pack, "num") - 1);
        JsonObject record = new JsonObject();
        record.addProperty("package_id", Rows.longValue(pack, "id"));
        record.addProperty("user_id", Rows.longValue(user, "id"));
        record.addProperty("num", Rows.integer(pack, "share_num"));
        record.addProperty("createtime", now);
        record.addProperty("endtime", now + Rows.longValue(pack, "valid_days") * 86400);
        store.insert("package_records", record);
        return Reply.ok("领取成功，可到我的礼券分享给好友", null);
    }

    /**
     * coupon/share_list → SnatchcouponsGs：我的礼券（抢到的礼包）一页，新的在前：可分享的份数 num、是否过期
     * overdue 和有效期文字、分享的标题文案和链接。需登录。
     */
    static JsonObject myPackages(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        long now = Rows.now();
        List<JsonObject> records = new ArrayList<>(store.where("package_records", "user_id", Rows.str(user, "id")));
        records.sort(Comparator.comparingLong((JsonObject row) -> Rows.longValue(row, "createtime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject record : request.page(records, 10)) {
            JsonObject pack = store.find("coupon_packages", Rows.str(record, "package_id"));
            JsonObject banner = store.find("coupon_banners", Rows.str(pack, "banner_id"));
            JsonObject item = packageItem(store, pack);
            item.addProperty("packpage_record_id", Rows.str(record, "id"));
            item.addProperty("num", Rows.str(record, "num"));
            long end = Rows.longValue(record, "endtime");
            item.addProperty("overdue", end <= now ? 1 : 0);
            item.addProperty("overdue_str", "有效期至" + Rows.time(end, MINUTE));
            item.addProperty("share_title", Rows.str(user, "nickname") + "送你一个" + Rows.str(pack, "title"));
            item.addProperty("share_desc", "内含" + pack.getAsJsonArray("coupon_ids").size() + "张优惠券，先到先得");
            item.addProperty("url", Rows.str(banner, "url") + "?record_id=" + Rows.str(record, "id"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** coupon/record → jluGs：分享出去的一份礼券（packpage_record_id）被谁领了，新的在前，total 为人数。需登录。 */
    static JsonObject claims(ShopRequest request) {
        request.requireUser();
        Store store = request.store();
        List<JsonObject> claims = new ArrayList<>(store.where("package_claims", "record_id", request.param("packpage_record_id")));
        claims.sort(Comparator.comparingLong((JsonObject row) -> Rows.longValue(row, "createtime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject claim : request.page(claims, 10)) {
            JsonObject claimer = store.find("users", Rows.str(claim, "user_id"));
            JsonObject item = Rows.pick(claimer, "nickname", "avatar");
            item.addProperty("createtime", Rows.time(Rows.longValue(claim, "createtime"), MINUTE));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", claims.size());
        data.add("list", list);
        return Reply.ok(data);
    }

    private static JsonObject packageItem(Store store, JsonObject pack) {
        JsonObject item = new JsonObject();
        item.addProperty("coupon_packpage_id", Rows.str(pack, "id"));
        item.addProperty("title", Rows.str(pack, "title"));
        JsonArray coupons = new JsonArray();
        for (JsonElement couponId : pack.getAsJsonArray("coupon_ids")) {
            JsonObject coupon = store.find("coupons", couponId.getAsString());
            if (coupon != null) {
                coupons.add(Rows.pick(coupon, "title"));
            }
        }
        item.add("couponinfo", coupons);
        return item;
    }

    private static boolean received(Store store, JsonObject user, JsonObject pack) {
        for (JsonObject record : store.where("package_records", "user_id", Rows.str(user, "id"))) {
            if (Rows.str(pack, "id").equals(Rows.str(record, "package_id"))) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ 签到和积分

    /**
     * ShareLog/shareLogs → GsRegimentIndex（读 code）：每日签到。今天没签过时记一行 signs、加 SIGN_POINTS 积分并记流水，
     * code 200；签过了拒绝。需登录。
     */
    static JsonObject signIn(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        if (signedToday(store, user)) {
            throw new ApiException(1, "今天已经签过到了，明天再来吧");
        }
        long now = Rows.now();
        JsonObject sign = new JsonObject();
        sign.addProperty("user_id", Rows.longValue(user, "id"));
        sign.addProperty("integral", SIGN_POINTS);
        sign.addProperty("createtime", now);
        store.insert("signs", sign);
        addPoints(store, user, SIGN_POINTS, "每日签到");
        JsonObject data = new JsonObject();
        data.addProperty("is_sign", 1);
        JsonObject body = Reply.ok("签到成功，获得" + SIGN_POINTS + "积分", data);
        body.addProperty("code", 200);
        return body;
    }

    /** ShareLog/sign_log_list → CalendarGs：会员的积分和签到过的日子（day_date 如 2020-05-01）。需登录。 */
    static JsonObject signDays(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonArray days = new JsonArray();
        for (JsonObject sign : request.store().where("signs", "user_id", Rows.str(user, "id"))) {
            JsonObject day = new JsonObject();
            day.addProperty("day_date", Rows.time(Rows.longValue(sign, "createtime"), DAY));
            days.add(day);
        }
        JsonObject member = new JsonObject();
        member.addProperty("integral", Rows.str(user, "integral"));
        JsonObject data = new JsonObject();
        data.add("memberInfo", member);
        data.add("sign_log_list", days);
        return Reply.ok(data);
    }

    /**
     * goods/head_goods_list → GsNewUserLeaderMask：积分商城一页（page、pageize；id 是商品 id，integral 所需积分，total
     * 剩余件数）、今天是否签到、积分概况 tg_reward（usable 可用即用户的 integral，today_tg 今天得的，receive 已兑换掉的，
     * num 累计得的，按 integral_logs 算；id 是领取用的店铺，即团长本人）。需登录。
     */
    static JsonObject exchangeGoods(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        List<JsonObject> goodsList = new ArrayList<>();
        for (JsonObject row : Rows.byDisplayOrder(store.table("exchange_goods"))) {
            JsonObject goods = store.find("goods", Rows.str(row, "goods_id"));
            if (goods != null && Rows.integer(goods, "status") == 1) {
                JsonObject item = Rows.pick(goods, "id", "type", "title", "zt_thumb");
                item.addProperty("integral", Rows.str(row, "integral"));
                item.addProperty("total", Rows.integer(row, "total"));
                goodsList.add(item);
            }
        }
        JsonArray list = new JsonArray();
        request.page(goodsList, 10).forEach(list::add);

        JsonObject reward = pointsSummary(store, user);
        reward.addProperty("id", Rows.longValue(user, "id"));

        JsonObject data = new JsonObject();
        data.addProperty("activities_is_show", 0);
        data.add("tg_reward", reward);
        data.addProperty("is_sign", signedToday(store, user) ? 1 : 0);
        data.add("head_goods_list", list);
        return Reply.ok(data);
    }

    /**
     * ShareLog/tg_order_list → GsDhjilu / GsPromotionCollection：积分兑换的订单（orders 里 flag 3 的）一页，新的在前；
     * id 是订单 id，createtime 为文字时间。需登录。
     */
    static JsonObject exchangeOrders(ShopRequest request) {
        JsonObject user = request.requireUser();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : request.store().where("orders", "user_id", Rows.str(user, "id"))) {
            if (Rows.integer(order, "flag") == 3) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparingLong((JsonObject row) -> Rows.longValue(row, "createtime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject order : request.page(orders, 10)) {
            JsonObject line = order.getAsJsonArray("goods").get(0).getAsJsonObject();
            JsonObject item = Rows.pick(order, "id", "order_sn");
            item.addProperty("title", Rows.str(line, "title"));
            item.addProperty("zt_thumb", Rows.str(line, "thumb"));
            item.addProperty("total", Rows.integer(line, "amount"));
            item.addProperty("createtime", Rows.time(Rows.longValue(order, "createtime"), MINUTE));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("order_list", list);
        return Reply.ok(data);
    }

    /** member/hot_goods_list → GsSellwell：在售商品里卖得最多的 6 件。需登录。 */
    static JsonObject hotGoods(ShopRequest request) {
        request.requireUser();
        List<JsonObject> goodsList = new ArrayList<>();
        for (JsonObject goods : request.store().table("goods")) {
            if (Rows.integer(goods, "status") == 1) {
                goodsList.add(goods);
            }
        }
        goodsList.sort(Comparator.comparingLong((JsonObject goods) -> Rows.longValue(goods, "salesreal")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject goods : goodsList.subList(0, Math.min(6, goodsList.size()))) {
            JsonObject item = Rows.pick(goods, "id", "zt_thumb", "marketprice");
            item.addProperty("goods_name", Rows.str(goods, "title"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /**
     * 积分概况 tg_reward（积分页和团长首页共用）：usable 可用即用户的 integral；today_tg 今天得的，num 累计得的，
     * receive 已兑换掉的，都按流水 integral_logs 算。
     */
    static JsonObject pointsSummary(Store store, JsonObject user) {
        int today = 0;
        int earned = 0;
        int spent = 0;
        LocalDate now = LocalDate.now();
        for (JsonObject log : store.where("integral_logs", "user_id", Rows.str(user, "id"))) {
            int points = Rows.integer(log, "integral");
            if (points > 0) {
                earned += points;
                if (Rows.date(Rows.longValue(log, "createtime")).equals(now)) {
                    today += points;
                }
            } else {
                spent -= points;
            }
        }
        JsonObject reward = new JsonObject();
        reward.addProperty("usable", Rows.integer(user, "integral"));
        reward.addProperty("today_tg", today);
        reward.addProperty("receive", spent);
        reward.addProperty("num", earned);
        return reward;
    }

    /** 加（或减）积分：改用户的 integral，记一行 integral_logs（回这一行）。 */
    static JsonObject addPoints(Store store, JsonObject user, int points, String remarks) {
        user.addProperty("integral", String.valueOf(Rows.integer(user, "integral") + points));
        JsonObject log = new JsonObject();
        log.addProperty("user_id", Rows.longValue(user, "id"));
        log.addProperty("integral", points);
        log.addProperty("remarks", remarks);
        log.addProperty("createtime", Rows.now());
        store.insert("integral_logs", log);
        return log;
    }

    static boolean signedToday(Store store, JsonObject user) {
        LocalDate today = LocalDate.now();
        for (JsonObject sign : store.where("signs", "user_id", Rows.str(user, "id"))) {
            if (Rows.date(Rows.longValue(sign, "createtime")).equals(today)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ 共用

    /** 当前用户，须是团长，否则拒绝。 */
    private static JsonObject leader(ShopRequest request) {
        JsonObject user = request.requireUser();
        if (!isLeader(user)) {
            throw new ApiException(1, "您还不是团长，成为团长后才能查看");
        }
        return user;
    }

    /** 团长：已激活、角色小于 9、状态正常（App 里同样的判断）。 */
    private static boolean isLeader(JsonObject user) {
        return Rows.integer(user, "isactivate") == 1 && Rows.integer(user, "role") < 9 && Rows.integer(user, "status") == 1;
    }
}
