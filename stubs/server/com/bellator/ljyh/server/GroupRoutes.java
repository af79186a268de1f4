// Stand-in of the shop backend (not the real one): group buying (拼团) goods, groups and group orders.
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
 * 拼团。拼团商品（type 8）单独一张表 group_goods，不进首页、分类的商品列表：group_price 拼团价，marketprice
 * 单独购买价，group_num 人付款成团，成团时随机 success_num 人拼中，group_hours 是一个团的时限，endtime 是活动截止，
 * subsidy / head_subsidy 是未成团或未拼中时每人 / 团长另得的补贴，virtual_join 是累计参与的基数。
 * <p>
 * 一个团是表 groups 的一行：status 0 进行中（过了 endtime 还没成团即失败），1 已成团，2 已失败；leader_id 发起人。
 * 拼团订单就是 orders 里带 group_id 的订单（商品行同普通订单，group_buy_type 2 开团、3 参团），付过款（paytime
 * 非 0）的才算参团人；成团时拼中的订单 group_win 为 1，未拼中和失败团里的订单已退款关闭（status -1）。
 * App 的拼团状态 group_status：1 待付款，2 拼团中，3 拼团成功，41 拼团失败，42 已取消，43 未拼中；
 * 列表按状态筛选时 4 表示 41～44。取消订单、付款用 OrderRoutes 的 Order/cancelOrder 和 apppayrequest/sqpay。
 */
final class GroupRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private GroupRoutes() {
    }

    static void register(Router router) {
        router.add("groupwork/goodsList", GroupRoutes::goodsList);
        router.add("groupwork/groupList", GroupRoutes::groupList);
        router.add("groupwork/groupReturnInfo", GroupRoutes::returnInfo);
        router.add("groupwork/groupDetail", GroupRoutes::groupDetail);
        router.add("groupwork/reGroup", GroupRoutes::reGroup);
        router.add("api/v7_2/goods/group_goods_list", GroupRoutes::assembleList);
    }

    // ---------------------------------------------------------------- 拼团商品

    /** groupwork/goodsList → GsGroupGoodsList：在售、活动未截止的拼团商品，按 displayorder，每页 pageize 条。 */
    static JsonObject goodsList(ShopRequest request) {
        Store store = request.store();
        JsonArray items = new JsonArray();
        for (JsonObject goods : request.page(onSale(store), 10)) {
            JsonObject item = Rows.pick(goods, "title", "share_thumb", "marketprice", "productprice", "type");
            item.addProperty("goods_id", Rows.str(goods, "id"));
            item.addProperty("group_num", Rows.str(goods, "group_num"));
            item.addProperty("group_join_num", String.valueOf(Rows.integer(goods, "virtual_join") + joined(store, goods)));
            item.addProperty("limit_time", Math.max(0, Rows.longValue(goods, "endtime") - Rows.now()));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return Reply.ok(data);
    }

    /** api/v7_2/goods/group_goods_list → AssembleGs：同上的商品，按宫格的字段。 */
    static JsonObject assembleList(ShopRequest request) {
        Store store = request.store();
        JsonArray list = new JsonArray();
        for (JsonObject goods : request.page(onSale(store), 10)) {
            JsonObject item = Rows.pick(goods, "id", "title", "thumb", "marketprice", "productprice", "group_price", "type", "unit");
            item.addProperty("zt_thumb", Rows.str(goods, "thumb"));
            item.addProperty("hasoption", goods.getAsJsonArray("specs").size() > 1 ? "1" : "0");
            item.addProperty("total", String.valueOf(Shapes.stock(goods)));
            item.addProperty("salesreal", String.valueOf(joined(store, goods)));
            item.addProperty("virtual_sales", Rows.str(goods, "virtual_join"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("goods_list", list);
        return Reply.ok(data);
    }

    /**
     * api/v7_2/appindex/goods_detail（id，BuyRoutes 遇到拼团商品时交到这里）→ GsGoodsDetails：商品和它的素材，另带
     * 当前用户在这件商品上最近一个团：group_status -1 没有，0 进行中（group_id、还差 group_num_left 人、
     * 剩余 group_time_left 秒），1 已成团，2 已失败；group_join_list 是正在拼的团的发起人。
     */
    static JsonObject goodsDetail(ShopRequest request) {
        JsonObject data = new JsonObject();
        data.add("data", detail(request.store(), request.user(), request.store().find("group_goods", request.param("id"))));
        data.add("material_list", new JsonArray());
        return Reply.ok(data);
    }

    /** 拼团商品的 GoodsDetailsData，带上面的拼团字段；两个商品详情接口（见 BuyRoutes）共用。 */
    static JsonObject detail(Store store, JsonObject user, JsonObject goods) {
        JsonObject detail = Rows.pick(goods, "id", "title", "thumb", "unit", "content", "marketprice", "productprice",
                "status", "type", "group_num", "group_price", "commission_price");
        JsonArray specs = goods.getAsJsonArray("specs");
        int stock = Shapes.stock(goods);
        detail.addProperty("total", stock);
        detail.addProperty("marketprice_min", Rows.str(goods, "marketprice"));
        detail.addProperty("original_price", Rows.str(goods, "productprice"));
        detail.add("slideshow", goods.has("images") ? goods.get("images").deepCopy() : new JsonArray());
        JsonObject supplier = store.find("suppliers", Rows.str(goods, "sup_id"));
        detail.addProperty("supplier_shop_name", supplier == null ? "" : Rows.str(supplier, "name"));
        detail.addProperty("hasoption", specs.size() > 1 ? 1 : 0);
        detail.add("spec", specNames(goods));
        detail.add("spec_goods_price", specPrices(goods));
        detail.addProperty("jt_end_time", "0");
        detail.addProperty("group_id", "");
        detail.addProperty("group_status", -1);
        int cartNum = 0;
        if (user != null) {
            for (JsonObject cart : store.where("carts", "user_id", Rows.str(user, "id"))) {
                cartNum += Rows.integer(cart, "amount");
            }
        }
        detail.addProperty("cart_num", cartNum);
        detail.add("shareData", shareData(store, goods));
        if (Rows.integer(goods, "type") == 8) {
            detail.addProperty("group_rule_desc", Rows.integer(goods, "group_num") + "人付款成团，随机"
                    + Rows.integer(goods, "success_num") + "人拼中，未拼中全额退款并发补贴");
            JsonArray leaders = new JsonArray();
            for (JsonObject group : store.where("groups", "goods_id", Rows.str(goods, "id"))) {
                if (state(group) == 0) {
                    leaders.add(member(store, Rows.str(group, "leader_id")));
                }
            }
            detail.add("group_join_list", leaders);
            JsonObject group = user == null ? null : latestGroup(store, user, goods);
            if (group != null) {
                int state = state(group);
                detail.addProperty("group_status", state);
                if (state == 0) {
                    detail.addProperty("group_id", Rows.str(group, "id"));
                    detail.addProperty("group_num_left", Rows.integer(goods, "group_num") - members(store, group).size());
                    detail.addProperty("group_time_left", Math.max(0, Rows.longValue(group, "endtime") - Rows.now()));
                }
            }
        }
        return detail;
    }

    // ---------------------------------------------------------------- 拼团订单

    /** groupwork/groupList（status 0 全部，1、2、3，4 失败类；page、pageize）→ GsGroupOrder。需登录。 */
    static JsonObject groupList(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        int filter = request.intParam("status", 0);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : groupOrders(store, user)) {
            int status = groupStatus(store, order);
            if (filter == 0 || filter == status || (filter == 4 && status > 40)) {
                orders.add(order);
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject order : request.page(orders, 10)) {
            items.add(item(store, order));
        }
        JsonObject data = new JsonObject();
        data.add("pay_type", payTypes());
        data.add("items", items);
        return Reply.ok(data);
    }

    /** groupwork/groupReturnInfo → GsReturnInfo：已发的拼团补贴，今天、本月、全部；未登录时都是 0.00。 */
    static JsonObject returnInfo(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.user();
        BigDecimal today = BigDecimal.ZERO;
        BigDecimal month = BigDecimal.ZERO;
        BigDecimal all = BigDecimal.ZERO;
        LocalDate now = Rows.date(Rows.now());
        for (JsonObject order : user == null ? new ArrayList<JsonObject>() : groupOrders(store, user)) {
            if (returnStatus(store, order) != 2) {
                continue;
            }
            BigDecimal money = subsidy(store, order, "subsidy").add(subsidy(store, order, "head_subsidy"));
            LocalDate paid = Rows.date(Rows.longValue(group(store, order), "donetime"));
            all = all.add(money);
            if (paid.getYear() == now.getYear() && paid.getMonth() == now.getMonth()) {
                month = month.add(money);
            }
            if (paid.equals(now)) {
                today = today.add(money);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("today", Rows.money(today));
        data.addProperty("month", Rows.money(month));
        data.addProperty("all", Rows.money(all));
        return Reply.ok(data);
    }

    /** groupwork/groupDetail（group_id、order_id）→ GsGroupOrderDetails：自己的一笔拼团订单和它的团。需登录。 */
    static JsonObject groupDetail(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        JsonObject order = store.find("orders", request.param("order_id"));
        if (order == null || !Rows.str(order, "user_id").equals(Rows.str(user, "id")) || group(store, order) == null
                || !Rows.str(order, "group_id").equals(request.param("group_id"))) {
            throw new ApiException(1, "拼团订单不存在");
        }
        JsonObject group = group(store, order);
        JsonObject goods = goods(store, order);
        JsonObject detail = item(store, order);
        int status = groupStatus(store, order);
        detail.remove("share_info");
        detail.addProperty("ogid", String.valueOf(Rows.longValue(order, "id") * 100 + 1));
        detail.addProperty("order_status_name", Rows.str(detail, "group_status_name"));
        detail.addProperty("order_url", "https://mall.shopapp.example/pages/order/detail?id=" + Rows.str(order, "id"));
        detail.addProperty("type_name", "拼团订单");
        JsonObject supplier = goods == null ? null : store.find("suppliers", Rows.str(goods, "sup_id"));
        detail.addProperty("supplier_name", supplier == null ? "" : Rows.str(supplier, "name"));
        detail.addProperty("addtime", time(Rows.longValue(order, "createtime")));
        detail.addProperty("remark", Rows.str(order, "remark") == null ? "" : Rows.str(order, "remark"));
        detail.add("pay_types", payTypes());
        detail.addProperty("pay_type_name", Rows.longValue(order, "paytime") == 0 ? "未支付" : "微信支付");
        detail.addProperty("pay_money", "0.00");
        detail.addProperty("can_refund", 0);
        detail.addProperty("group_status_desc", describe(store, order, status));
        detail.addProperty("group_end_time", Rows.longValue(group, "endtime"));
        detail.addProperty("success_num", Rows.str(goods, "success_num"));
        detail.addProperty("goods_id", Rows.str(line(order), "goods_id"));
        detail.addProperty("total_goods_price", Rows.str(order, "goods_price"));
        JsonObject address = order.has("address") ? order.getAsJsonObject("address") : new JsonObject();
        for (String key : new String[]{"realname", "mobile", "province", "city", "area", "address"}) {
            detail.addProperty(key, Rows.str(address, key) == null ? "" : Rows.str(address, key));
        }
        detail.add("share_info", share(store, order));
        return Reply.ok(detail);
    }

    /**
     * groupwork/reGroup（group_id）→ RetEntity：在自己拼团失败或未拼中的团的商品上重新开一个团（自己是发起人），
     * 并下一笔待付款的拼团订单（同商品、同规格、同件数、拼团价、原收货地址）。商品须在售有货，且自己在这件商品上
     * 没有进行中的团。需登录。
     */
    static JsonObject reGroup(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        JsonObject old = null;
        for (JsonObject order : groupOrders(store, user)) {
            if (Rows.str(order, "group_id").equals(request.param("group_id"))) {
                old = order;
            }
        }
        if (old == null) {
            throw new ApiException(1, "拼团不存在");
        }
        if (groupStatus(store, old) < 40) {
            throw new ApiException(1, "该拼团还没有结束，不能重新发起");
        }
        if (groupStatus(store, old) == 42) {
            throw new ApiException(1, "订单已取消，请到商品页重新下单");
        }
        JsonObject goods = goods(store, old);
        if (canOpenNew(store, old) != 1) {
            throw new ApiException(1, "商品已下架或库存不足，不能重新发起拼团");
        }
        JsonObject open = latestGroup(store, user, goods);
        if (open != null && state(open) == 0) {
            throw new ApiException(1, "您在这件商品上已有进行中的拼团");
        }
        long now = Rows.now();
        JsonObject group = openGroup(store, user, goods);
        JsonObject line = line(old).deepCopy();
        JsonObject spec = Shapes.spec(goods, Rows.str(line, "spec_id"));
        String price = spec == null ? Rows.str(goods, "group_price") : Rows.str(spec, "group_price");
        line.addProperty("price", price);
        BigDecimal total = new BigDecimal(price).multiply(BigDecimal.valueOf(Rows.integer(line, "amount")));
        JsonObject order = new JsonObject();
        order.addProperty("user_id", Rows.integer(user, "id"));
        order.addProperty("status", 0);
        order.addProperty("refund_status", 0);
        JsonArray lines = new JsonArray();
        lines.add(line);
        order.add("goods", lines);
        order.addProperty("goods_price", Rows.money(total));
        order.addProperty("dispatch_price", "0.00");
        order.addProperty("discount_price", "0.00");
        order.addProperty("price", Rows.money(total));
        order.add("address", old.get("address").deepCopy());
        order.addProperty("createtime", now);
        order.addProperty("paytime", 0);
        order.addProperty("group_id", Rows.integer(group, "id"));
        order.addProperty("group_buy_type", 2);
        store.insert("orders", order);
        order.addProperty("order_sn", "PT" + Rows.time(now, DateTimeFormatter.BASIC_ISO_DATE)
                + Rows.str(order, "id"));
        return Reply.ok("发起拼团成功", null);
    }

    /** 用户在这件拼团商品上发起一个团（自己是发起人），团的时限是 group_hours，不过活动截止。 */
    static JsonObject openGroup(Store store, JsonObject user, JsonObject goods) {
        long now = Rows.now();
        JsonObject group = new JsonObject();
        group.addProperty("goods_id", Rows.integer(goods, "id"));
        group.addProperty("leader_id", Rows.integer(user, "id"));
        group.addProperty("status", 0);
        group.addProperty("createtime", now);
        group.addProperty("endtime", Math.min(now + Rows.longValue(goods, "group_hours") * 3600, Rows.longValue(goods, "endtime")));
        store.insert("groups", group);
        return group;
    }

    /**
     * 结算和下单的拼团（group_buy_type 2 开团、3 参团）：商品须是拼团商品，开团时自己在这件商品上没有进行中的团，
     * 参团时 group_id 是这件商品进行中的团；回参团的团，开团时 null。
     */
    static JsonObject checkGroupBuy(Store store, JsonObject user, JsonObject goods, int type, String groupId) {
        if (store.find("group_goods", Rows.str(goods, "id")) == null) {
            throw new ApiException(1, "该商品不是拼团商品");
        }
        if (type == 2) {
            JsonObject open = latestGroup(store, user, goods);
            if (open != null && state(open) == 0) {
                throw new ApiException(1, "您在这件商品上已有进行中的拼团");
            }
            return null;
        }
        JsonObject group = store.find("groups", groupId == null ? "" : groupId);
        if (group == null || !Rows.str(group, "goods_id").equals(Rows.str(goods, "id")) || state(group) != 0) {
            throw new ApiException(1, "该拼团已结束");
        }
        return group;
    }

    // ---------------------------------------------------------------- 规则

    /** 团的状态：0 进行中，1 已成团，2 已失败（进行中的团过了 endtime 也算失败）。 */
    static int state(JsonObject group) {
        int status = Rows.integer(group, "status");
        if (status == 0 && Rows.longValue(group, "endtime") <= Rows.now()) {
            return 2;
        }
        return status;
    }

    /** 订单在 App 里的拼团状态（见类注释）。 */
    static int groupStatus(Store store, JsonObject order) {
        boolean paid = Rows.longValue(order, "paytime") != 0;
        if (!paid && Rows.integer(order, "status") == -1) {
            return 42;
        }
        switch (state(group(store, order))) {
            case 0:
                return paid ? 2 : 1;
            case 1:
                return Rows.integer(order, "group_win") == 1 ? 3 : 43;
            default:
                return 41;
        }
    }

    private static String statusName(int status) {
        switch (status) {
            case 1:
                return "待付款";
            case 2:
                return "拼团中";
            case 3:
                return "拼团成功";
            case 42:
                return "已取消";
            case 43:
                return "未拼中";
            default:
                return "拼团失败";
        }
    }

    private static String describe(Store store, JsonObject order, int status) {
        JsonObject group = group(store, order);
        switch (status) {
            case 1:
                return "请在拼团结束前完成付款，付款后才算参团";
            case 2:
                return "还差" + left(store, group) + "人成团，快去邀请好友吧";
            case 3:
                return "恭喜您拼中了，商家将尽快发货";
            case 42:
                return "订单已取消";
            case 43:
                return "本团已成团，您未被抽中，货款已退回并发放补贴";
            default:
                return Rows.longValue(order, "paytime") == 0 ? "拼团时间已到，人数不足" : "拼团时间已到，人数不足，货款已退回并发放补贴";
        }
    }

    /** 补贴：1 拼团中（预计），2 已发放（付过款、团失败或未拼中），0 没有。 */
    private static int returnStatus(Store store, JsonObject order) {
        int status = groupStatus(store, order);
        if (status == 2) {
            return 1;
        }
        return (status == 41 || status == 43) && Rows.longValue(order, "paytime") != 0 ? 2 : 0;
    }

    /** 补贴金额：subsidy 人人有，head_subsidy 只给发起人；没有补贴时 0。 */
    private static BigDecimal subsidy(Store store, JsonObject order, String kind) {
        if (returnStatus(store, order) == 0) {
            return BigDecimal.ZERO;
        }
        if ("head_subsidy".equals(kind) && !Rows.str(group(store, order), "leader_id").equals(Rows.str(order, "user_id"))) {
            return BigDecimal.ZERO;
        }
        JsonObject goods = goods(store, order);
        return goods == null ? BigDecimal.ZERO : Rows.money(goods, kind);
    }

    /** 拼团失败、未拼中的订单可以重新发起（取消了的未付款订单不能，回商品页再买）：商品在售且有货时为 1。 */
    private static int canOpenNew(Store store, JsonObject order) {
        JsonObject goods = goods(store, order);
        int status = groupStatus(store, order);
        boolean ended = status == 41 || status == 43;
        return ended && goods != null && Rows.integer(goods, "status") == 1 && Shapes.stock(goods) > 0
                && Rows.longValue(goods, "endtime") > Rows.now() ? 1 : 0;
    }

    // ---------------------------------------------------------------- 行

    /** GroupWorkItem：一笔拼团订单和它的团。 */
    private static JsonObject item(Store store, JsonObject order) {
        JsonObject group = group(store, order);
        JsonObject goods = goods(store, order);
        JsonObject line = line(order);
        int status = groupStatus(store, order);
        JsonObject item = new JsonObject();
        item.addProperty("order_id", Rows.str(order, "id"));
        item.addProperty("order_sn", Rows.str(order, "order_sn"));
        item.addProperty("group_id", Rows.str(group, "id"));
        item.addProperty("group_status", status);
        item.addProperty("group_status_name", statusName(status));
        item.addProperty("groupwork_status", state(group) == 1 ? 1 : 0);
        item.addProperty("goods_name", Rows.str(line, "title"));
        item.addProperty("goods_option_name", Rows.str(line, "spec_name"));
        item.addProperty("goods_thumb", Rows.str(line, "thumb"));
        item.addProperty("goods_price", Rows.str(line, "price"));
        item.addProperty("total", String.valueOf(Rows.integer(line, "amount")));
        item.addProperty("total_price", Rows.str(order, "price"));
        item.addProperty("yunfei", Rows.str(order, "dispatch_price"));
        item.addProperty("return_status", returnStatus(store, order));
        item.addProperty("return_money", Rows.money(subsidy(store, order, "subsidy")));
        item.addProperty("head_money", Rows.money(subsidy(store, order, "head_subsidy")));
        item.addProperty("group_num", goods == null ? 0 : Rows.integer(goods, "group_num"));
        List<JsonObject> members = members(store, group);
        item.addProperty("join_num", members.size());
        long joined = Rows.longValue(order, "paytime") != 0 ? Rows.longValue(order, "paytime") : Rows.longValue(order, "createtime");
        item.addProperty("join_time", time(joined));
        JsonArray users = new JsonArray();
        for (JsonObject member : members) {
            users.add(member(store, Rows.str(member, "user_id")));
        }
        item.add("join_user", users);
        item.addProperty("can_open_new", canOpenNew(store, order));
        item.add("share_info", share(store, order));
        return item;
    }

    /** 分享这个团（拼团中时邀请好友）。 */
    private static JsonObject share(Store store, JsonObject order) {
        JsonObject group = group(store, order);
        JsonObject config = store.config().has("share") ? store.config().getAsJsonObject("share") : new JsonObject();
        JsonObject line = line(order);
        JsonObject goods = goods(store, order);
        JsonObject share = new JsonObject();
        share.addProperty("title", "我在拼「" + Rows.str(line, "title") + "」，还差" + left(store, group) + "人，快来一起拼");
        share.addProperty("desc", "拼团价¥" + Rows.str(line, "price"));
        share.addProperty("images", goods == null ? Rows.str(line, "thumb") : Rows.str(goods, "share_thumb"));
        share.addProperty("webpageUrl", "https://mall.shopapp.example/pages/group/detail?group_id=" + Rows.str(group, "id"));
        share.addProperty("xcx_url", "pages/group/detail?group_id=" + Rows.str(group, "id"));
        share.addProperty("xcx_original_id", Rows.str(config, "xcx_original_id"));
        share.addProperty("miniprogramType", 0);
        return share;
    }

    private static JsonObject shareData(Store store, JsonObject goods) {
        JsonObject config = store.config().has("share") ? store.config().getAsJsonObject("share") : new JsonObject();
        String url = "https://mall.shopapp.example/pages/home/good_detail?id=" + Rows.str(goods, "id");
        JsonObject h5 = new JsonObject();
        h5.addProperty("title", Rows.str(goods, "title"));
        h5.addProperty("desc", Rows.str(config, "content"));
        h5.addProperty("url", url);
        h5.addProperty("xcx_original_id", Rows.str(config, "xcx_original_id"));
        h5.addProperty("xcx_url", "pages/home/good_detail?id=" + Rows.str(goods, "id"));
        h5.addProperty("images", Rows.str(goods, "share_thumb"));
        JsonObject poster = new JsonObject();
        poster.addProperty("title", Rows.str(goods, "title"));
        poster.addProperty("price", Rows.str(goods, Rows.integer(goods, "type") == 8 ? "group_price" : "marketprice"));
        poster.addProperty("ori_price", Rows.str(goods, "productprice"));
        poster.addProperty("image", Rows.str(goods, "thumb"));
        poster.addProperty("qrcode_url", url);
        JsonObject copy = new JsonObject();
        copy.addProperty("title", Rows.str(goods, "title"));
        copy.addProperty("url", url);
        JsonObject data = new JsonObject();
        data.addProperty("open_share", 1);
        data.add("h5", h5);
        data.add("poster", poster);
        data.add("copy_url", copy);
        return data;
    }

    private static JsonArray specNames(JsonObject goods) {
        JsonArray items = new JsonArray();
        for (JsonElement element : goods.getAsJsonArray("specs")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Rows.str(element.getAsJsonObject(), "id"));
            item.addProperty("item", Rows.str(element.getAsJsonObject(), "title"));
            items.add(item);
        }
        JsonObject spec = new JsonObject();
        spec.addProperty("id", Rows.str(goods, "id"));
        spec.addProperty("name", "规格");
        spec.add("spec_item", items);
        JsonArray list = new JsonArray();
        list.add(spec);
        return list;
    }

    private static JsonArray specPrices(JsonObject goods) {
        JsonArray list = new JsonArray();
        for (JsonElement element : goods.getAsJsonArray("specs")) {
            JsonObject spec = element.getAsJsonObject();
            JsonObject option = Rows.pick(spec, "id", "marketprice", "productprice", "group_price");
            option.addProperty("key", Rows.str(spec, "id"));
            option.addProperty("item_id", Rows.str(spec, "id"));
            option.addProperty("store_count", Rows.integer(spec, "stock"));
            option.addProperty("original_price", Rows.str(spec, "productprice"));
            JsonArray names = new JsonArray();
            names.add(Rows.str(spec, "title"));
            option.add("spec_item_name", names);
            list.add(option);
        }
        return list;
    }

    // ---------------------------------------------------------------- 查找

    /** 在售（status 1）、活动未截止的拼团商品，按 displayorder。 */
    private static List<JsonObject> onSale(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject goods : Rows.byDisplayOrder(store.table("group_goods"))) {
            if (Rows.integer(goods, "status") == 1 && Rows.longValue(goods, "endtime") > Rows.now()) {
                list.add(goods);
            }
        }
        return list;
    }

    /** 用户的拼团订单，最新的在前。 */
    private static List<JsonObject> groupOrders(Store store, JsonObject user) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : store.where("orders", "user_id", Rows.str(user, "id"))) {
            if (group(store, order) != null) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparingLong((JsonObject order) -> Rows.longValue(order, "createtime")).reversed());
        return orders;
    }

    /** 用户在这件商品上最近的团（取消了的未付款订单不算），没有时 null。 */
    private static JsonObject latestGroup(Store store, JsonObject user, JsonObject goods) {
        for (JsonObject order : groupOrders(store, user)) {
            if (Rows.str(line(order), "goods_id").equals(Rows.str(goods, "id")) && groupStatus(store, order) != 42) {
                return group(store, order);
            }
        }
        return null;
    }

    /** 团里付过款的订单（参团人），按付款先后。 */
    private static List<JsonObject> members(Store store, JsonObject group) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject order : store.where("orders", "group_id", Rows.str(group, "id"))) {
            if (Rows.longValue(order, "paytime") != 0) {
                members.add(order);
            }
        }
        members.sort(Comparator.comparingLong(order -> Rows.longValue(order, "paytime")));
        return members;
    }

    private static int left(Store store, JsonObject group) {
        JsonObject goods = store.find("group_goods", Rows.str(group, "goods_id"));
        return Math.max(0, (goods == null ? 0 : Rows.integer(goods, "group_num")) - members(store, group).size());
    }

    /** 这件商品所有团里的参团人数。 */
    private static int joined(Store store, JsonObject goods) {
        int joined = 0;
        for (JsonObject group : store.where("groups", "goods_id", Rows.str(goods, "id"))) {
            joined += members(store, group).size();
        }
        return joined;
    }

    private static JsonObject member(Store store, String userId) {
        JsonObject user = store.find("users", userId);
        JsonObject member = new JsonObject();
        member.addProperty("avatar", user == null ? "" : Rows.str(user, "avatar"));
        member.addProperty("nickname", user == null ? "" : Rows.str(user, "nickname"));
        return member;
    }

    private static JsonObject group(Store store, JsonObject order) {
        return store.find("groups", Rows.str(order, "group_id"));
    }

    private static JsonObject goods(Store store, JsonObject order) {
        return store.find("group_goods", Rows.str(line(order), "goods_id"));
    }

    private static JsonObject line(JsonObject order) {
        return order.getAsJsonArray("goods").get(0).getAsJsonObject();
    }

    /** 可用的付款方式：4 微信。 */
    private static JsonArray payTypes() {
        JsonArray types = new JsonArray();
        types.add(4);
        return types;
    }

    private static String time(long epochSeconds) {
        return Rows.time(epochSeconds, TIME);
    }
}
