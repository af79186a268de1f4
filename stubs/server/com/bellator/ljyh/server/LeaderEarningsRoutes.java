// Stand-in of the shop backend (not the real one): the leader's earnings, team statistics and goods commissions.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 团长的收益、团队营收统计、商品佣金和产品推广奖励。
 * <p>
 * 收益在表 earnings：user_id 得到收益的人，from_user_id 下单（或带来收益）的人，order_id 来源订单（0 为无订单），
 * amount 金额，status 0 待发放 / 1 已结算，createtime。type：1 订单收益（from_user_id 是本人时为店铺收益，
 * 是团队成员时为团队收益：直属成员的订单是推荐收益，更下层的是管理收益），2 管理奖励（无订单，算团队的管理收益），
 * 3 礼包收益，4 市场补贴。团队是 users 里沿 t_userid 往下的所有人。
 * <p>
 * 时段 type：1 今日，2 本月，3 累计（团队营收、收益明细）；店铺收益明细另有 3 待发放、4 累计。
 * 按月的列表 date 为 "yyyy-MM"；明细的 date 可以是月 "yyyy-MM"（或 "yyyy-M"）或日 "yyyy-MM-dd"，空为不限。
 */
final class LeaderEarningsRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})(?:-(\\d{1,2}))?");

    private LeaderEarningsRoutes() {
    }

    static void register(Router router) {
        router.add("Financial/shop_shouyi_list", LeaderEarningsRoutes::shopRevenue);
        router.add("LeaderCore/shop_shouyi_list", LeaderEarningsRoutes::shopDetails);
        router.add("LeaderCore/income_details_list", LeaderEarningsRoutes::incomeDetails);
        router.add("api/v7_2/LeaderCore/income_details_list", LeaderEarningsRoutes::incomeDetails);
        router.add("LeaderCore/team_revenue_statistics", LeaderEarningsRoutes::teamRevenue);
        router.add("api/v7_2/LeaderCore/team_revenue_statistics", LeaderEarningsRoutes::teamRevenue);
        router.add("api/v7_2/financial/team_shouyi", request -> months(request, "team"));
        router.add("api/v7_2/financial/team_shouyi_detail", request -> details(request, "team"));
        router.add("api/v7_2/financial/libao_shouyi", request -> months(request, "gift"));
        router.add("api/v7_2/financial/libao_shouyi_detail", request -> details(request, "gift"));
        router.add("api/v7_2/financial/market_shouyi", LeaderEarningsRoutes::marketMonths);
        router.add("Financial/managementIncome", LeaderEarningsRoutes::managementMonths);
        router.add("Financial/team_shouyi_detail", request -> details(request, "pt"));
        router.add("Financial/gl_team_shouyi_detail", request -> details(request, "gl"));
        router.add("api/v7_2/member/goods_sales_list", LeaderEarningsRoutes::goodsSales);
        router.add("api/v7_2/LeaderCore/goods_sales_list", LeaderEarningsRoutes::goodsCommissions);
        router.add("api/v7_2/Share_log/tg_reward", LeaderEarningsRoutes::promotionReward);
    }

    // ---------------------------------------------------------------- 收益总览与明细

    /**
     * Financial/shop_shouyi_list → GsShoprevenue：收益总览（本月收益 sum_money，待发放 djs_num，已到账 ydz_num，
     * 店铺、团队、礼包、市场补贴各自累计）和店铺收益（本人订单）的一页 list，最新的在前。
     */
    static JsonObject shopRevenue(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        List<JsonObject> earnings = earnings(store, user);
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        data.addProperty("sum_money", sum(filter(store, user, earnings, "all", 2, today)));
        BigDecimal pending = BigDecimal.ZERO;
        BigDecimal settled = BigDecimal.ZERO;
        for (JsonObject earning : earnings) {
            if (Rows.integer(earning, "status") == 0) {
                pending = pending.add(Rows.money(earning, "amount"));
            } else {
                settled = settled.add(Rows.money(earning, "amount"));
            }
        }
        data.addProperty("djs_num", pending);
        data.addProperty("ydz_num", settled);
        data.addProperty("sum_dianpu_money", sum(kind(store, user, earnings, "shop")));
        data.addProperty("sum_team_money", sum(kind(store, user, earnings, "team")));
        data.addProperty("sum_libao_money", sum(kind(store, user, earnings, "gift")));
        data.addProperty("sum_market_money", sum(kind(store, user, earnings, "market")));
        data.addProperty("role", Rows.integer(user, "role"));
        data.add("list", rows(store, request.page(withOrder(kind(store, user, earnings, "shop")), 10)));
        return Reply.ok(data);
    }

    /** LeaderCore/shop_shouyi_list → NewGsShoprevenue：本人有订单的收益，type 1 今日，2 本月，3 待发放，4 累计。 */
    static JsonObject shopDetails(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        int type = request.intParam("type", 4);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject earning : withOrder(earnings(store, user))) {
            if (type == 3 ? Rows.integer(earning, "status") == 0 : inPeriod(earning, type == 4 ? 3 : type, LocalDate.now())) {
                list.add(earning);
            }
        }
        return Reply.ok(rows(store, request.page(list, 10)));
    }

    /**
     * LeaderCore/income_details_list → GsShoprevenue：某人（uid，本人或团队成员）在时段 type（1 今日，2 本月，
     * 3 累计）的收益：data 为有订单的收益一页，income_num_money 为时段内全部收益，sale_num_money 为这些订单的金额。
     */
    static JsonObject incomeDetails(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        String uid = request.param("uid");
        JsonObject member = uid == null || uid.isEmpty() || "null".equals(uid) ? user : store.find("users", uid);
        if (member == null || (member != user && !team(store, Rows.str(user, "id")).contains(member))) {
            throw new ApiException(1, "只能查看自己和团队成员的收益");
        }
        int type = period(request);
        List<JsonObject> earnings = filter(store, member, earnings(store, member), "all", type, LocalDate.now());
        List<JsonObject> ordered = withOrder(earnings);
        BigDecimal sales = BigDecimal.ZERO;
        for (JsonObject earning : ordered) {
            sales = sales.add(Rows.money(store.find("orders", Rows.str(earning, "order_id")), "price"));
        }
        JsonObject data = new JsonObject();
        data.add("data", rows(store, request.page(ordered, 10)));
        data.addProperty("income_num_money", Rows.money(sum(earnings)));
        data.addProperty("sale_num_money", Rows.money(sales));
        return Reply.ok(data);
    }

    /**
     * LeaderCore/team_revenue_statistics → TeamGs：团队在时段 type（1 今日，2 本月，3 累计）的营收：团队人数、
     * 已付款订单数、本人从团队得到的收益，以及成员一页（mobile 有值时只含手机号含有它的成员），每人的付款金额和
     * 给本人带来的佣金。
     */
    static JsonObject teamRevenue(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        int type = period(request);
        LocalDate today = LocalDate.now();
        List<JsonObject> team = team(store, Rows.str(user, "id"));
        List<JsonObject> earnings = filter(store, user, earnings(store, user), "team", type, today);
        int orders = 0;
        List<JsonObject> members = new ArrayList<>();
        String mobile = request.param("mobile");
        for (JsonObject member : team) {
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonObject order : store.where("orders", "user_id", Rows.str(member, "id"))) {
                if (Rows.longValue(order, "paytime") > 0 && inPeriod(order, type, today)) {
                    orders++;
                    paid = paid.add(Rows.money(order, "price"));
                }
            }
            if (mobile != null && !mobile.isEmpty() && !Rows.str(member, "mobile").contains(mobile)) {
                continue;
            }
            BigDecimal commission = BigDecimal.ZERO;
            for (JsonObject earning : earnings) {
                if (Rows.str(member, "id").equals(Rows.str(earning, "from_user_id"))) {
                    commission = commission.add(Rows.money(earning, "amount"));
                }
            }
            JsonObject row = Rows.pick(member, "avatar", "mobile", "role");
            row.addProperty("id", Rows.str(member, "id"));
            row.addProperty("realname", name(member));
            row.addProperty("role_name", Shapes.roleName(store, Rows.integer(member, "role")));
            row.addProperty("sale_money", Rows.money(paid));
            row.addProperty("num_pay_price", Rows.money(paid));
            row.addProperty("commission_money", Rows.money(commission));
            members.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("team_num", team.size());
        data.addProperty("order_count", orders);
        data.addProperty("income_num_money", Rows.money(sum(earnings)));
        JsonArray list = new JsonArray();
        request.page(members, 10).forEach(list::add);
        data.add("data", list);
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- 按月的收益

    /** financial/team_shouyi、libao_shouyi → GsGiftMg：本月 month_money、累计 sum_money 和按月的 list（新的在前）。 */
    static JsonObject months(ShopRequest request, String kind) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        List<JsonObject> earnings = kind(store, user, earnings(store, user), kind);
        JsonObject data = new JsonObject();
        data.addProperty("month_money", sum(filter(store, user, earnings, kind, 2, LocalDate.now())));
        data.addProperty("sum_money", sum(earnings));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> month : byMonth(earnings).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("date", month.getKey());
            row.addProperty("money", sum(month.getValue()));
            list.add(row);
        }
        data.add("list", list);
        return Reply.ok(data);
    }

    /** Financial/managementIncome → GsGiftMg：团队收益按月，每月分推荐收益 pt_money 和管理收益 gl_money。 */
    static JsonObject managementMonths(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        List<JsonObject> earnings = kind(store, user, earnings(store, user), "team");
        JsonObject data = new JsonObject();
        data.addProperty("month_money", sum(filter(store, user, earnings, "team", 2, LocalDate.now())));
        data.addProperty("sum_money", sum(earnings));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> month : byMonth(earnings).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("date", month.getKey());
            row.addProperty("money", sum(month.getValue()));
            row.addProperty("pt_money", Rows.money(sum(kind(store, user, month.getValue(), "pt"))));
            row.addProperty("gl_money", Rows.money(sum(kind(store, user, month.getValue(), "gl"))));
            list.add(row);
        }
        data.add("list", list);
        return Reply.ok(data);
    }

    /** financial/market_shouyi → GsMarkMg：市场补贴按月，每月另有团队当月新增人数。 */
    static JsonObject marketMonths(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        List<JsonObject> earnings = kind(store, user, earnings(store, user), "market");
        List<JsonObject> team = team(store, Rows.str(user, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("month_money", Rows.money(sum(filter(store, user, earnings, "market", 2, LocalDate.now()))));
        data.addProperty("sum_money", Rows.money(sum(earnings)));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> month : byMonth(earnings).entrySet()) {
            int joined = 0;
            for (JsonObject member : team) {
                if (month.getKey().equals(month(Rows.longValue(member, "createtime")))) {
                    joined++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("date", month.getKey());
            row.addProperty("money", sum(month.getValue()));
            row.addProperty("month_member_count", joined);
            list.add(row);
        }
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * 收益明细 → GsShoprevenue 的 list：某类（team 团队，pt 推荐，gl 管理，gift 礼包）有订单的收益，date 为月或日
     * （空为不限），最新的在前，每页 pageize 条。
     */
    static JsonObject details(ShopRequest request, String kind) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        String date = request.param("date");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject earning : withOrder(kind(store, user, earnings(store, user), kind))) {
            if (onDate(earning, date)) {
                list.add(earning);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", rows(store, request.page(list, 10)));
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- 商品销量与佣金

    /**
     * member/goods_sales_list → GsShopSales：在售商品，各带经本人及团队订单卖出的件数 sumTotal（没有卖出时不给）
     * 和每件利润 commission_money，卖得多的在前。
     */
    static JsonObject goodsSales(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        Map<String, Integer> sold = new HashMap<>();
        for (JsonObject earning : withOrder(earnings(store, user))) {
            JsonObject order = store.find("orders", Rows.str(earning, "order_id"));
            for (JsonElement goods : order.getAsJsonArray("goods")) {
                sold.merge(Rows.str(goods.getAsJsonObject(), "goods_id"), Rows.integer(goods.getAsJsonObject(), "amount"), Integer::sum);
            }
        }
        List<JsonObject> onSale = new ArrayList<>();
        for (JsonObject goods : Rows.byDisplayOrder(store.table("goods"))) {
            if (Rows.integer(goods, "status") == 1) {
                onSale.add(goods);
            }
        }
        onSale.sort(Comparator.comparingInt((JsonObject goods) -> sold.getOrDefault(Rows.str(goods, "id"), 0)).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject goods : request.page(onSale, 10)) {
            JsonObject row = Rows.pick(goods, "thumb", "marketprice");
            row.addProperty("goods_name", Rows.str(goods, "title"));
            row.addProperty("commission_money", Rows.str(goods, "commission_price"));
            Integer count = sold.get(Rows.str(goods, "id"));
            if (count != null) {
                row.addProperty("sumTotal", String.valueOf(count));
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return Reply.ok(data);
    }

    /**
     * LeaderCore/goods_sales_list → shopCommissionGs：某类（type 10 团队，7 充值，6 自营，见 goods_commissions）
     * 在售商品的团长、高级团长、军团长佣金。
     */
    static JsonObject goodsCommissions(ShopRequest request) {
        request.requireUser();
        Store store = request.store();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject commission : store.where("goods_commissions", "type", String.valueOf(request.intParam("type", 0)))) {
            JsonObject goods = store.find("goods", Rows.str(commission, "goods_id"));
            if (goods != null && Rows.integer(goods, "status") == 1) {
                JsonObject row = Rows.pick(commission, "seven_commission", "five_commission", "three_commission");
                row.addProperty("id", Rows.str(goods, "id"));
                row.addProperty("type", Rows.integer(goods, "type"));
                row.addProperty("goods_name", Rows.str(goods, "title"));
                row.addProperty("zt_thumb", Rows.str(goods, "zt_thumb"));
                row.addProperty("marketprice", Rows.str(goods, "marketprice"));
                list.add(row);
            }
        }
        JsonArray page = new JsonArray();
        request.page(list, 10).forEach(page::add);
        JsonObject data = new JsonObject();
        data.add("data", page);
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- 产品推广奖励

    /** Share_log/tg_reward → GsPromotionAward：本人的推广奖励（表 tg_rewards）和可领的奖励商品 goods_id。 */
    static JsonObject promotionReward(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        List<JsonObject> rewards = store.where("tg_rewards", "user_id", Rows.str(user, "id"));
        JsonObject reward = rewards.isEmpty() ? new JsonObject() : rewards.get(0);
        JsonObject tg = new JsonObject();
        tg.addProperty("id", Rows.integer(reward, "id"));
        tg.addProperty("member_id", Rows.integer(user, "id"));
        for (String key : new String[]{"usable", "receive", "num", "today_tg"}) {
            tg.addProperty(key, Rows.money(reward, key));
        }
        JsonObject goods = store.find("goods", Rows.str(reward, "goods_id"));
        JsonObject info = new JsonObject();
        info.addProperty("id", goods == null ? 0 : Rows.integer(goods, "id"));
        info.addProperty("title", goods == null ? "" : Rows.str(goods, "title"));
        info.addProperty("unit", goods == null ? "" : Rows.str(goods, "unit"));
        JsonObject data = new JsonObject();
        data.add("tg_reward", tg);
        data.add("goods_info", info);
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- 共用

    /** 某人的全部收益，最新的在前。 */
    static List<JsonObject> earnings(Store store, JsonObject user) {
        List<JsonObject> list = store.where("earnings", "user_id", Rows.str(user, "id"));
        list.sort(Comparator.comparingLong((JsonObject earning) -> Rows.longValue(earning, "createtime")).reversed());
        return list;
    }

    /** 全部收益的合计（各类之和，含管理奖励和市场补贴），给余额页的累计收益用。 */
    static BigDecimal total(Store store, JsonObject user) {
        return sum(earnings(store, user));
    }

    /** 属于某类（all、shop、team、pt、gl、gift、market）的收益。 */
    private static List<JsonObject> kind(Store store, JsonObject user, List<JsonObject> earnings, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject earning : earnings) {
            if (is(store, user, earning, kind)) {
                list.add(earning);
            }
        }
        return list;
    }

    private static boolean is(Store store, JsonObject user, JsonObject earning, String kind) {
        int type = Rows.integer(earning, "type");
        boolean own = Rows.str(user, "id").equals(Rows.str(earning, "from_user_id"));
        JsonObject from = store.find("users", Rows.str(earning, "from_user_id"));
        boolean direct = from != null && Rows.str(user, "id").equals(Rows.str(from, "t_userid"));
        switch (kind) {
            case "all":
                return true;
            case "shop":
                return type == 1 && own;
            case "team":
                return type == 1 && !own || type == 2;
            case "pt":
                return type == 1 && !own && direct;
            case "gl":
                return type == 1 && !own && !direct || type == 2;
            case "gift":
                return type == 3;
            case "market":
                return type == 4;
            default:
                return false;
        }
    }

    private static List<JsonObject> filter(Store store, JsonObject user, List<JsonObject> earnings, String kind, int period, LocalDate today) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject earning : kind(store, user, earnings, kind)) {
            if (inPeriod(earning, period, today)) {
                list.add(earning);
            }
        }
        return list;
    }

    /** 时段 type：1 今日，2 本月，3 累计；其他值拒绝。 */
    private static int period(ShopRequest request) {
        int type = request.intParam("type", 0);
        if (type < 1 || type > 3) {
            throw new ApiException(1, "统计时段不正确");
        }
        return type;
    }

    /** 行的 createtime 是否在时段内（1 今日，2 本月，其他为累计）。 */
    private static boolean inPeriod(JsonObject row, int period, LocalDate today) {
        LocalDate day = Rows.date(Rows.longValue(row, "createtime"));
        if (period == 1) {
            return day.equals(today);
        }
        if (period == 2) {
            return YearMonth.from(day).equals(YearMonth.from(today));
        }
        return true;
    }

    /** date 为 "yyyy-MM"（月）或 "yyyy-MM-dd"（日）时按它过滤，空时不限；别的写法拒绝。 */
    static boolean onDate(JsonObject row, String date) {
        if (date == null || date.isEmpty() || "null".equals(date)) {
            return true;
        }
        Matcher matcher = DATE.matcher(date.trim());
        LocalDate day = Rows.date(Rows.longValue(row, "createtime"));
        try {
            if (!matcher.matches()) {
                throw new ApiException(1, "日期格式不正确");
            }
            YearMonth month = YearMonth.of(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)));
            if (matcher.group(3) == null) {
                return YearMonth.from(day).equals(month);
            }
            return day.equals(month.atDay(Integer.parseInt(matcher.group(3))));
        } catch (java.time.DateTimeException e) {
            throw new ApiException(1, "日期格式不正确");
        }
    }

    /** 按月（"yyyy-MM"）分组，新的月份在前（收益已按时间倒序）。 */
    private static Map<String, List<JsonObject>> byMonth(List<JsonObject> earnings) {
        Map<String, List<JsonObject>> months = new LinkedHashMap<>();
        for (JsonObject earning : earnings) {
            months.computeIfAbsent(month(Rows.longValue(earning, "createtime")), key -> new ArrayList<>()).add(earning);
        }
        return months;
    }

    /** 有来源订单的收益（收益明细的列表只列这些）。 */
    private static List<JsonObject> withOrder(List<JsonObject> earnings) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject earning : earnings) {
            if (Rows.longValue(earning, "order_id") > 0) {
                list.add(earning);
            }
        }
        return list;
    }

    /** 收益明细的一行（GsShoprevenue.shopinformation.Shoprevenue）：收益、订单、下单人和他往上的团长们。 */
    private static JsonArray rows(Store store, List<JsonObject> earnings) {
        JsonArray rows = new JsonArray();
        for (JsonObject earning : earnings) {
            JsonObject order = store.find("orders", Rows.str(earning, "order_id"));
            JsonObject buyer = store.find("users", Rows.str(order, "user_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", Rows.integer(earning, "id"));
            row.addProperty("oid", Rows.integer(order, "id"));
            row.addProperty("order_id", Rows.integer(order, "id"));
            row.addProperty("order_sn", Rows.str(order, "order_sn"));
            row.addProperty("money", Rows.str(earning, "amount"));
            row.addProperty("status", Rows.integer(earning, "status"));
            row.addProperty("addtime", time(Rows.longValue(earning, "createtime")));
            row.addProperty("member_id", Rows.str(buyer, "id"));
            row.addProperty("realname", name(buyer));
            StringBuilder thumbs = new StringBuilder();
            JsonArray goodsList = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("goods")) {
                JsonObject goods = element.getAsJsonObject();
                thumbs.append(thumbs.length() == 0 ? "" : ",").append(Rows.str(goods, "thumb"));
                JsonObject line = new JsonObject();
                line.addProperty("title", Rows.str(goods, "title"));
                line.addProperty("total", Rows.integer(goods, "amount"));
                line.addProperty("goods_price", Rows.str(goods, "price"));
                line.addProperty("thumb", Rows.str(goods, "thumb"));
                line.addProperty("zt_thumb", Rows.str(goods, "thumb"));
                goodsList.add(line);
            }
            row.addProperty("goods_thumbs", thumbs.toString());
            row.add("goods_list", goodsList);
            // 下单人往上（含本人）第一个团长、高级团长、军团长
            Map<Integer, String> leaders = new HashMap<>();
            for (JsonObject at = buyer; at != null && leaders.size() < 3; at = store.find("users", Rows.str(at, "t_userid"))) {
                leaders.putIfAbsent(Rows.integer(at, "role"), name(at));
            }
            row.addProperty("sj_name", leaders.getOrDefault(7, ""));
            row.addProperty("role5_name", leaders.getOrDefault(5, ""));
            row.addProperty("role3_name", leaders.getOrDefault(3, ""));
            rows.add(row);
        }
        return rows;
    }

    /** 沿 t_userid 往下的所有成员（不含本人），按层、按表中顺序。 */
    static List<JsonObject> team(Store store, String userId) {
        List<JsonObject> team = new ArrayList<>();
        List<String> level = new ArrayList<>();
        level.add(userId);
        while (!level.isEmpty()) {
            List<String> next = new ArrayList<>();
            for (String id : level) {
                for (JsonObject member : store.where("users", "t_userid", id)) {
                    if (!team.contains(member) && !userId.equals(Rows.str(member, "id"))) {
                        team.add(member);
                        next.add(Rows.str(member, "id"));
                    }
                }
            }
            level = next;
        }
        return team;
    }

    /** 实名，没有时用昵称。 */
    static String name(JsonObject user) {
        if (user == null) {
            return "";
        }
        String realname = Rows.str(user, "realname");
        return realname == null || realname.isEmpty() ? Rows.str(user, "nickname") : realname;
    }

    private static BigDecimal sum(List<JsonObject> earnings) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject earning : earnings) {
            sum = sum.add(Rows.money(earning, "amount"));
        }
        return sum;
    }

    private static String month(long epochSeconds) {
        return Rows.date(epochSeconds).format(MONTH);
    }

    static String time(long epochSeconds) {
        return Rows.time(epochSeconds, TIME);
    }
}
