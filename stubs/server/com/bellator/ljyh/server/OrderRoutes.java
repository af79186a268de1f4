// Stand-in of the shop backend (not the real one): orders, logistics, after-sales and the shared order.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 我的订单、订单详情、物流、售后（工单）和分享免单的接口。
 * <p>
 * 表 orders 的 status 照 StartRoutes（user/my 的角标）的读法：0 待付款，2 待发货，3 待收货，4 已完成；
 * 这里另加 -1 已取消。App 的订单列表和详情用另一套状态码（0 待付款，2 待发货，4 待收货，5 已完成，
 * 6 退款中，7 已取消），由 {@link #appStatus} 换算；已取消的订单不进列表。
 * <p>
 * 订单里的每件商品（goods 数组的一项）在 App 里是一个 OrderItem，其 id = 订单 id × 100 + 序号（从 1 起），
 * 售后申请把所选商品编成 ogids："id_数量,id_数量"。售后工单在表 works：status -1 拒绝，0 待审核，
 * 1/3 已退货待商家处理，2 审核通过待退货，4 退款关闭，5 已完成，6 已取消，7 审核通过待退款；
 * goods_type 3 是未发货退款，1 是收货后的退货。
 */
final class OrderRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** 仍在处理中的工单状态。 */
    private static final Set<Integer> OPEN = new HashSet<>(Arrays.asList(0, 1, 2, 3, 7));
    /** 可以取消的工单状态。 */
    private static final Set<Integer> CANCELABLE = new HashSet<>(Arrays.asList(0, 1, 2, 7));
    /** 可以填写（或改）退货物流的工单状态。 */
    private static final Set<Integer> SENDABLE = new HashSet<>(Arrays.asList(1, 2, 3));
    private static final int ALL = 200;

    private OrderRoutes() {
    }

    static void register(Router router) {
        router.add("order/order_list", OrderRoutes::orderList);
        router.add("order/order_detail", OrderRoutes::orderDetail);
        // 拼团订单详情也用这个取消接口
        router.add("Order/cancelOrder", OrderRoutes::cancelOrder);
        router.add("Order/finishOrder", OrderRoutes::finishOrder);
        router.add("api/v7_2/order/cancel_order", OrderRoutes::cancelOrder);
        router.add("api/v7_2/order/finish_order", OrderRoutes::finishOrder);
        router.add("api/v7_2/order/get_wuliu_list", OrderRoutes::logistics);
        router.add("work/workList", OrderRoutes::workList);
        router.add("work/detail", OrderRoutes::workDetail);
        router.add("work/cancelWork", OrderRoutes::cancelWork);
        router.add("work/sendOrder", request -> sendBack(request, request.param("id")));
        router.add("api/v7_2/aftersales/send_order", request -> sendBack(request, request.param("wid")));
        router.add("work/afterSaleApplication", OrderRoutes::beforeApply);
        router.add("AfterSales/afterSaleApplication", OrderRoutes::beforeApply);
        router.add("work/applyfor", OrderRoutes::applyFor);
        router.add("AfterSales/refundOrderPs", OrderRoutes::refundOrder);
        router.add("apppayrequest/orderShare", OrderRoutes::orderShare);
        router.add("takeAward/userHelp", OrderRoutes::userHelp);
    }

    // ---------------------------------------------------------------- 订单

    /** order/order_list → GsOrderList：按 App 状态码 status 过滤（200 为全部），最新的在前，每页 pageize 条。 */
    static JsonObject orderList(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        int status = request.intParam("status", ALL);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : store.where("orders", "user_id", Rows.str(user, "id"))) {
            int app = appStatus(store, order);
            if (app != 7 && (status == ALL || status == app)) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparingLong((JsonObject order) -> Rows.longValue(order, "createtime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject order : request.page(orders, 10)) {
            JsonObject row = orderHead(store, order);
            row.addProperty("total", String.valueOf(pieces(order)));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("pay_type", payTypes());
        data.add("order_list", list);
        return Reply.ok(data);
    }

    /** order/order_detail → GsOrderDetails：订单本身、收货地址、金额、包裹数和可用的付款方式。 */
    static JsonObject orderDetail(ShopRequest request) {
        Store store = request.store();
        JsonObject order = ownOrder(request, request.param("id"));
        JsonObject detail = orderHead(store, order);
        detail.addProperty("member_id", Rows.str(order, "user_id"));
        JsonObject address = order.has("address") && order.get("address").isJsonObject()
                ? order.getAsJsonObject("address") : new JsonObject();
        for (String key : new String[]{"realname", "mobile", "province", "city", "area", "address"}) {
            detail.addProperty(key, Rows.str(address, key) == null ? "" : Rows.str(address, key));
        }
        detail.addProperty("address_flag", false);
        detail.addProperty("remark", Rows.str(order, "remark") == null ? "" : Rows.str(order, "remark"));
        detail.addProperty("goods_price", Rows.str(order, "goods_price"));
        detail.addProperty("order_tick_discount", Rows.str(order, "discount_price"));
        detail.addProperty("discountAll", Rows.str(order, "discount_price"));
        detail.addProperty("pay_money", "0.00");
        detail.addProperty("cash_money_pay", "0.00");
        detail.addProperty("manjian_money", "0.00");
        detail.addProperty("member_first_commission", "0.00");
        detail.addProperty("member_discount_all", "0.00");
        detail.addProperty("pay_type_name", Rows.longValue(order, "paytime") > 0 ? "微信支付" : "未支付");
        int app = appStatus(store, order);
        detail.addProperty("is_tuikuan", app == 2 ? 1 : 0);
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        data.add("pay_type", payTypes());
        data.addProperty("wuli_count", order.has("express") ? "1" : "0");
        return Reply.ok(data);
    }

    /** Order/cancelOrder、order/cancel_order：取消待付款的订单。 */
    static JsonObject cancelOrder(ShopRequest request) {
        JsonObject order = ownOrder(request, request.param("id"));
        if (Rows.integer(order, "status") != 0) {
            throw new ApiException(1, "订单当前状态不能取消");
        }
        order.addProperty("status", -1);
        order.addProperty("canceltime", Rows.now());
        return Reply.ok("订单已取消", null);
    }

    /** Order/finishOrder、order/finish_order：确认收货，待收货的订单变为已完成。 */
    static JsonObject finishOrder(ShopRequest request) {
        JsonObject order = ownOrder(request, request.param("id"));
        if (Rows.integer(order, "status") != 3) {
            throw new ApiException(1, "订单当前状态不能确认收货");
        }
        order.addProperty("status", 4);
        order.addProperty("finishtime", Rows.now());
        return Reply.ok("已确认收货", null);
    }

    /**
     * order/get_wuliu_list → GsLogisticsData：已发货订单的快递公司、单号和物流轨迹（表 logistics，最新的在前）；
     * 未发货的订单没有 data。
     */
    static JsonObject logistics(ShopRequest request) {
        Store store = request.store();
        JsonObject order = ownOrder(request, request.param("oid"));
        if (!order.has("express") || !order.get("express").isJsonObject()) {
            return Reply.ok(null);
        }
        JsonObject express = order.getAsJsonObject("express");
        List<JsonObject> nodes = store.where("logistics", "order_id", Rows.str(order, "id"));
        nodes.sort(Comparator.comparingLong((JsonObject node) -> Rows.longValue(node, "time")).reversed());
        JsonArray deliver = new JsonArray();
        for (JsonObject node : nodes) {
            JsonObject item = new JsonObject();
            item.addProperty("status", Rows.str(node, "status"));
            item.addProperty("time", time(Rows.longValue(node, "time")));
            deliver.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("deliver_name", Rows.str(express, "company"));
        data.addProperty("deliver_sn", Rows.str(express, "sn"));
        data.add("deliver", deliver);
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- 售后

    /** work/workList → GsWordList：我的售后工单，最新的在前，每页 pageize 条。 */
    static JsonObject workList(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        List<JsonObject> works = store.where("works", "user_id", Rows.str(user, "id"));
        works.sort(Comparator.comparingLong((JsonObject work) -> Rows.longValue(work, "createtime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject work : request.page(works, 10)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Rows.str(work, "id"));
            row.addProperty("worksn", Rows.str(work, "worksn"));
            row.addProperty("type", Rows.integer(work, "goods_type"));
            row.addProperty("status", Rows.integer(work, "status"));
            row.addProperty("pay_price", Rows.str(work, "apply_price"));
            row.add("goods_list", workItem(store, work));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** work/detail → GsWorkDetails：一张工单的状态、原因、金额、退货地址、寄回的物流和商品。 */
    static JsonObject workDetail(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.user();
        JsonObject work = ownWork(request, request.param("id"));
        int status = Rows.integer(work, "status");
        JsonObject theme = new JsonObject();
        theme.addProperty("wid", Rows.integer(work, "id"));
        theme.addProperty("type", Rows.str(work, "type"));
        theme.addProperty("status", status);
        theme.addProperty("goods_type", Rows.integer(work, "goods_type"));
        theme.addProperty("worksn", Rows.str(work, "worksn"));
        theme.addProperty("createtime", time(Rows.longValue(work, "createtime")));
        theme.addProperty("content", Rows.str(work, "content"));
        theme.addProperty("other_contents", Rows.str(work, "other_contents"));
        theme.addProperty("kefu_contents", Rows.str(work, "kefu_contents"));
        theme.addProperty("money", Rows.str(work, "apply_price"));
        theme.addProperty("pay_price", Rows.str(work, "apply_price"));
        theme.addProperty("goods_refund", Rows.str(work, "apply_price"));
        theme.addProperty("goods_refund_memo", "商品退款");
        theme.addProperty("refund_delive_fee", "0.00");
        theme.addProperty("refund_delive_memo", "运费不退");
        theme.addProperty("compensate_delive_fee", "0.00");
        theme.addProperty("compensate_delive_memo", "无");
        theme.addProperty("pay_money", "0.00");
        theme.addProperty("cash_money_refund", "0.00");
        theme.addProperty("is_chajia", 1);
        theme.addProperty("effective", 1);
        theme.addProperty("role", user == null ? 0 : Rows.integer(user, "role"));
        // 待审核的工单 48 小时内由客服处理，倒计时为剩余秒数
        long left = Rows.longValue(work, "createtime") + 48 * 3600 - Rows.now();
        theme.addProperty("kefu_checktime_limit", status == 0 && left > 0 ? left : 0);
        theme.add("goods_list", workItem(store, work));
        JsonArray pictures = new JsonArray();
        if (work.has("pictures") && work.get("pictures").isJsonArray()) {
            pictures = work.getAsJsonArray("pictures").deepCopy();
        }
        theme.add("picture", pictures);
        if (Rows.integer(work, "goods_type") != 3) {
            JsonObject address = returnAddress(store, work);
            if (address != null) {
                theme.add("delive_info", Rows.pick(address, "delive_name", "delive_tel", "delive_address"));
            }
        }
        if (work.has("express") && work.get("express").isJsonObject()) {
            JsonObject express = work.getAsJsonObject("express");
            JsonObject deliver = new JsonObject();
            deliver.addProperty("deliver_name", Rows.str(express, "company"));
            deliver.addProperty("deliver_sn", Rows.str(express, "sn"));
            theme.add("order_deliver", deliver);
        }
        JsonObject data = new JsonObject();
        data.add("theme", theme);
        return Reply.ok(data);
    }

    /** work/cancelWork：取消还没退货的工单。 */
    static JsonObject cancelWork(ShopRequest request) {
        JsonObject work = ownWork(request, request.param("id"));
        if (!CANCELABLE.contains(Rows.integer(work, "status"))) {
            throw new ApiException(1, "当前售后状态不能取消");
        }
        work.addProperty("status", 6);
        syncRefund(request.store(), Rows.str(work, "order_id"));
        return Reply.ok("售后申请已取消", null);
    }

    /**
     * work/sendOrder（工单号在 id）、aftersales/send_order（在 wid）：填写寄回商品的物流。express 是 App
     * 列表里的公司编号（1 起，表 work_options 的 express），8 为"其它"，公司名在 other_express。
     */
    static JsonObject sendBack(ShopRequest request, String workId) {
        JsonObject work = ownWork(request, workId);
        if (!SENDABLE.contains(Rows.integer(work, "status"))) {
            throw new ApiException(1, "当前售后状态不能填写物流");
        }
        String sn = request.param("expno");
        if (sn == null || sn.trim().isEmpty()) {
            throw new ApiException(1, "请填写物流单号");
        }
        String company = null;
        int code = request.intParam("express", 0);
        for (JsonObject option : request.store().where("work_options", "kind", "express")) {
            if (Rows.integer(option, "code") == code) {
                company = Rows.str(option, "text");
            }
        }
        if (company == null) {
            throw new ApiException(1, "请选择物流公司");
        }
        if ("其它".equals(company)) {
            company = request.param("other_express");
            if (company == null || company.trim().isEmpty()) {
                throw new ApiException(1, "请填写物流公司");
            }
        }
        JsonObject express = new JsonObject();
        express.addProperty("company", company.trim());
        express.addProperty("sn", sn.trim());
        express.addProperty("sendtime", Rows.now());
        work.add("express", express);
        work.addProperty("status", 3);
        return Reply.ok("物流信息提交成功", null);
    }

    /**
     * work/afterSaleApplication、AfterSales/afterSaleApplication → GsShohouList：申请前的确认。ogids 所选的
     * 商品、应退金额，以及售后类型和原因的选项（表 work_options）。type 3 是未发货退款，其余为收货后的退货。
     */
    static JsonObject beforeApply(ShopRequest request) {
        Store store = request.store();
        JsonObject order = ownOrder(request, request.param("order_id"));
        checkApplicable(store, order, request.intParam("type", 1));
        List<int[]> items = decodeItems(store, order, request.param("ogids"));
        JsonArray goods = new JsonArray();
        BigDecimal price = BigDecimal.ZERO;
        for (int[] item : items) {
            JsonObject line = line(order, item[0]);
            JsonObject row = new JsonObject();
            row.addProperty("goods_name", Rows.str(line, "title"));
            row.addProperty("goods_option_name", Rows.str(line, "spec_name"));
            row.addProperty("goods_price", Rows.str(line, "price"));
            row.addProperty("thumb", Rows.str(line, "thumb"));
            row.addProperty("total", String.valueOf(item[1]));
            row.addProperty("unit", unit(store, line));
            goods.add(row);
            price = price.add(Rows.money(line, "price").multiply(BigDecimal.valueOf(item[1])));
        }
        JsonObject data = new JsonObject();
        data.addProperty("apply_price", Rows.money(price));
        data.add("order_goods_list", goods);
        data.add("worktype", options(store, "worktype"));
        data.add("workcontents", options(store, "workcontents"));
        return Reply.ok(data);
    }

    /** work/applyfor：收货后的退货申请，ogids 里每件商品一张待审核的工单。 */
    static JsonObject applyFor(ShopRequest request) {
        Store store = request.store();
        JsonObject order = ownOrder(request, request.param("order_id"));
        checkApplicable(store, order, 1);
        List<int[]> items = decodeItems(store, order, request.param("ogids"));
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiException(1, "请选择退款原因");
        }
        JsonArray pictures = new JsonArray();
        String images = request.param("image");
        if (images != null && !images.trim().isEmpty()) {
            for (String image : images.split(",")) {
                pictures.add(image.trim());
            }
        }
        for (int[] item : items) {
            JsonObject work = newWork(order, item, 1, content.trim());
            work.addProperty("other_contents", request.param("other_content") == null ? "" : request.param("other_content"));
            work.add("pictures", pictures.deepCopy());
            insertWork(store, work);
        }
        syncRefund(store, Rows.str(order, "id"));
        return Reply.ok("提交成功", null);
    }

    /** AfterSales/refundOrderPs：未发货订单整单退款，每件商品一张待审核的退款工单（goods_type 3）。 */
    static JsonObject refundOrder(ShopRequest request) {
        Store store = request.store();
        JsonObject order = ownOrder(request, request.param("order_id"));
        checkApplicable(store, order, 3);
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiException(1, "请输入退款原因");
        }
        JsonArray lines = order.getAsJsonArray("goods");
        for (int i = 0; i < lines.size(); i++) {
            insertWork(store, newWork(order, new int[]{i, Rows.integer(line(order, i), "amount")}, 3, content.trim()));
        }
        syncRefund(store, Rows.str(order, "id"));
        return Reply.ok("申请退款成功", null);
    }

    // ---------------------------------------------------------------- 分享免单

    /**
     * apppayrequest/orderShare → DzGs：分享出来的订单。下单人、订单商品、广告（表 order_share_ads）和
     * 免单活动（表 take_awards）；is_zhuli 为 1 表示当前用户还可以为它点赞助力。
     */
    static JsonObject orderShare(ShopRequest request) {
        Store store = request.store();
        JsonObject order = store.find("orders", request.param("order_id"));
        JsonObject award = order == null ? null : award(store, Rows.str(order, "id"));
        if (award == null) {
            throw new ApiException(1, "该订单没有参加分享免单活动");
        }
        JsonObject owner = store.find("users", Rows.str(order, "user_id"));
        JsonObject data = new JsonObject();
        JsonObject member = new JsonObject();
        member.addProperty("avatar", Rows.str(owner, "avatar"));
        member.addProperty("realname", Rows.str(owner, "realname"));
        data.add("member_info", member);
        JsonArray goods = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("goods")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = store.find("goods", Rows.str(line, "goods_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", Rows.str(line, "goods_id"));
            row.addProperty("goods_name", Rows.str(line, "title"));
            row.addProperty("goods_thumb", Rows.str(line, "thumb"));
            row.addProperty("goods_price", Rows.str(line, "price"));
            row.addProperty("productprice", product == null ? Rows.str(line, "price") : Rows.str(product, "productprice"));
            goods.add(row);
        }
        data.add("order_goods", goods);
        for (JsonObject ad : Rows.byDisplayOrder(store.table("order_share_ads"))) {
            if (Rows.integer(ad, "status") == 1) {
                data.add("adsense_info", Rows.pick(ad, "id", "title", "thumb", "link", "jump_type", "goods_id",
                        "goods_type", "aid", "pcate"));
                break;
            }
        }
        JsonObject active = new JsonObject();
        active.addProperty("id", Rows.str(award, "id"));
        active.addProperty("is_zhuli", canHelp(award, request.user()) == null ? 1 : 0);
        data.add("award_active", active);
        return Reply.ok(data);
    }

    /** takeAward/userHelp：为分享的订单（shopId）点赞助力，take_condition_id 是免单活动。 */
    static JsonObject userHelp(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        JsonObject award = store.find("take_awards", request.param("take_condition_id"));
        if (award == null || !Rows.str(award, "order_id").equals(request.param("shopId"))) {
            throw new ApiException(1, "助力活动不存在");
        }
        String refused = canHelp(award, user);
        if (refused != null) {
            throw new ApiException(1, refused);
        }
        award.getAsJsonArray("helpers").add(Rows.integer(user, "id"));
        return Reply.ok("助力成功", null);
    }

    /** 当前用户不能助力的原因；能助力时为 null。 */
    private static String canHelp(JsonObject award, JsonObject user) {
        if (user == null) {
            return "请先登录";
        }
        if (Rows.str(award, "user_id").equals(Rows.str(user, "id"))) {
            return "不能为自己的订单助力";
        }
        JsonArray helpers = award.getAsJsonArray("helpers");
        for (JsonElement helper : helpers) {
            if (helper.getAsString().equals(Rows.str(user, "id"))) {
                return "您已经助力过了";
            }
        }
        if (helpers.size() >= Rows.integer(award, "share_max")) {
            return "助力人数已满";
        }
        return null;
    }

    private static JsonObject award(Store store, String orderId) {
        List<JsonObject> awards = store.where("take_awards", "order_id", orderId);
        return awards.isEmpty() ? null : awards.get(0);
    }

    // ---------------------------------------------------------------- 规则

    /** App 的订单状态码：0 待付款，2 待发货，4 待收货，5 已完成，6 退款中（待发货时申请了退款），7 已取消。 */
    static int appStatus(Store store, JsonObject order) {
        switch (Rows.integer(order, "status")) {
            case 0:
                return 0;
            case 2:
                for (JsonObject work : store.where("works", "order_id", Rows.str(order, "id"))) {
                    if (Rows.integer(work, "goods_type") == 3 && OPEN.contains(Rows.integer(work, "status"))) {
                        return 6;
                    }
                }
                return 2;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 7;
        }
    }

    static String statusName(int appStatus) {
        switch (appStatus) {
            case 0:
                return "待付款";
            case 2:
                return "待发货";
            case 4:
                return "待收货";
            case 5:
                return "已完成";
            case 6:
                return "退款中";
            default:
                return "已取消";
        }
    }

    /**
     * 解析 ogids（"商品id_数量,…"）为 [商品在订单里的序号, 数量]；商品须属于该订单，数量在 1 和可售后数量之间。
     */
    static List<int[]> decodeItems(Store store, JsonObject order, String ogids) {
        if (ogids == null || ogids.trim().isEmpty()) {
            throw new ApiException(1, "请选择需要申请售后的商品");
        }
        long orderId = Rows.longValue(order, "id");
        int lines = order.getAsJsonArray("goods").size();
        List<int[]> items = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (String pair : ogids.split(",")) {
            String[] parts = pair.trim().split("_");
            long id;
            int total;
            try {
                if (parts.length != 2) {
                    throw new NumberFormatException(pair);
                }
                id = Long.parseLong(parts[0]);
                total = Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                throw new ApiException(1, "售后商品参数错误");
            }
            int index = (int) (id - orderId * 100) - 1;
            if (index < 0 || index >= lines || !seen.add(index)) {
                throw new ApiException(1, "售后商品参数错误");
            }
            if (total < 1 || total > remaining(store, order, index)) {
                throw new ApiException(1, "申请数量超过可售后数量");
            }
            items.add(new int[]{index, total});
        }
        return items;
    }

    /** 该商品还可以申请售后的数量：购买数量减去未取消、未被拒绝的工单里的数量。 */
    static int remaining(Store store, JsonObject order, int index) {
        int left = Rows.integer(line(order, index), "amount");
        for (JsonObject work : lineWorks(store, order, index)) {
            int status = Rows.integer(work, "status");
            if (OPEN.contains(status) || status == 5) {
                left -= Rows.integer(work, "total");
            }
        }
        return left;
    }

    /** 售后申请的前提：退货（type 1）要订单已完成，退款（type 3）要订单待发货且还没申请过。 */
    private static void checkApplicable(Store store, JsonObject order, int type) {
        int app = appStatus(store, order);
        if (type == 3 ? app != 2 : app != 5) {
            throw new ApiException(1, type == 3 ? "该订单当前不能申请退款" : "订单完成后才能申请售后");
        }
    }

    // ---------------------------------------------------------------- 形状

    /** 列表行和详情共有的字段。 */
    private static JsonObject orderHead(Store store, JsonObject order) {
        int app = appStatus(store, order);
        JsonObject row = new JsonObject();
        row.addProperty("id", Rows.str(order, "id"));
        row.addProperty("order_sn", Rows.str(order, "order_sn"));
        row.addProperty("status", app);
        row.addProperty("order_status_name", statusName(app));
        row.addProperty("type_name", "普通订单");
        row.addProperty("order_url", "https://mall.shopapp.example/pages/order/detail?id=" + Rows.str(order, "id"));
        row.addProperty("supplier_name", supplierName(store, order));
        row.addProperty("is_invite", 0);
        row.addProperty("sale_after", afterSaleApplied(store, order) ? 1 : 0);
        row.addProperty("pay_price", Rows.str(order, "price"));
        row.addProperty("yunfei", Rows.str(order, "dispatch_price"));
        row.addProperty("addtime", time(Rows.longValue(order, "createtime")));
        JsonArray goods = new JsonArray();
        for (int i = 0; i < order.getAsJsonArray("goods").size(); i++) {
            goods.add(orderItem(store, order, i));
        }
        row.add("goods", goods);
        return row;
    }

    /** OrderItem：订单里的一件商品，带它分得的优惠券抵扣 discount、售后状态（10 为可申请）、工单号和可售后数量 y_total。 */
    private static JsonObject orderItem(Store store, JsonObject order, int index) {
        JsonObject line = line(order, index);
        JsonObject goods = store.find("goods", Rows.str(line, "goods_id"));
        JsonObject item = new JsonObject();
        item.addProperty("id", Rows.longValue(order, "id") * 100 + index + 1);
        item.addProperty("goods_id", Rows.str(line, "goods_id"));
        item.addProperty("goods_option_id", Rows.integer(line, "spec_id"));
        item.addProperty("goods_name", Rows.str(line, "title"));
        item.addProperty("goods_option_name", Rows.str(line, "spec_name"));
        item.addProperty("goods_price", Rows.str(line, "price"));
        item.addProperty("discount", Rows.str(line, "discount"));
        item.addProperty("total", Rows.integer(line, "amount"));
        item.addProperty("unit", unit(store, line));
        item.addProperty("thumb", Rows.str(line, "thumb"));
        item.addProperty("zt_thumb", goods != null && Rows.str(goods, "zt_thumb") != null ? Rows.str(goods, "zt_thumb") : Rows.str(line, "thumb"));
        item.addProperty("type", goods == null ? 0 : Rows.integer(goods, "type"));
        item.addProperty("is_invite", 0);
        int left = remaining(store, order, index);
        item.addProperty("y_total", String.valueOf(left));
        item.addProperty("is_after_sale", Rows.integer(order, "status") == 4 && left > 0 ? 1 : 0);
        JsonObject latest = null;
        for (JsonObject work : lineWorks(store, order, index)) {
            if (latest == null || Rows.longValue(work, "id") > Rows.longValue(latest, "id")) {
                latest = work;
            }
        }
        boolean open = latest != null && OPEN.contains(Rows.integer(latest, "status"));
        item.addProperty("aftersale_status", latest == null || (!open && left > 0) ? 10 : Rows.integer(latest, "status"));
        item.addProperty("work_id", latest == null ? null : Rows.str(latest, "id"));
        item.addProperty("sale_after", latest == null ? 0 : 1);
        return item;
    }

    /** 工单的商品：订单商品的 OrderItem，数量为工单里的数量。 */
    private static JsonElement workItem(Store store, JsonObject work) {
        JsonObject order = store.find("orders", Rows.str(work, "order_id"));
        if (order == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject item = orderItem(store, order, Rows.integer(work, "line"));
        item.addProperty("total", Rows.integer(work, "total"));
        return item;
    }

    private static JsonObject newWork(JsonObject order, int[] item, int goodsType, String content) {
        JsonObject line = line(order, item[0]);
        JsonObject work = new JsonObject();
        work.addProperty("order_id", Rows.integer(order, "id"));
        work.addProperty("user_id", Rows.integer(order, "user_id"));
        work.addProperty("line", item[0]);
        work.addProperty("total", item[1]);
        work.addProperty("type", "1");
        work.addProperty("goods_type", goodsType);
        work.addProperty("status", 0);
        work.addProperty("content", content);
        work.addProperty("other_contents", "");
        work.add("pictures", new JsonArray());
        work.addProperty("apply_price", Rows.money(Rows.money(line, "price").multiply(BigDecimal.valueOf(item[1]))));
        work.addProperty("createtime", Rows.now());
        work.addProperty("kefu_contents", "");
        return work;
    }

    private static void insertWork(Store store, JsonObject work) {
        store.insert("works", work);
        String day = Rows.time(Rows.longValue(work, "createtime"), DateTimeFormatter.BASIC_ISO_DATE);
        work.addProperty("worksn", String.format("SH%s%04d", day, Rows.longValue(work, "id")));
    }

    /** 订单的 refund_status（user/my 的售后角标读它）：有处理中的工单为 1。 */
    private static void syncRefund(Store store, String orderId) {
        JsonObject order = store.find("orders", orderId);
        boolean open = false;
        for (JsonObject work : store.where("works", "order_id", orderId)) {
            open |= OPEN.contains(Rows.integer(work, "status"));
        }
        order.addProperty("refund_status", open ? 1 : 0);
    }

    private static boolean afterSaleApplied(Store store, JsonObject order) {
        for (JsonObject work : store.where("works", "order_id", Rows.str(order, "id"))) {
            int status = Rows.integer(work, "status");
            if (OPEN.contains(status) || status == 5) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> lineWorks(Store store, JsonObject order, int index) {
        List<JsonObject> works = new ArrayList<>();
        for (JsonObject work : store.where("works", "order_id", Rows.str(order, "id"))) {
            if (Rows.integer(work, "line") == index) {
                works.add(work);
            }
        }
        return works;
    }

    private static JsonObject returnAddress(Store store, JsonObject work) {
        JsonObject order = store.find("orders", Rows.str(work, "order_id"));
        JsonObject goods = order == null ? null : store.find("goods", Rows.str(line(order, Rows.integer(work, "line")), "goods_id"));
        List<JsonObject> addresses = store.where("return_addresses", "sup_id", goods == null ? null : Rows.str(goods, "sup_id"));
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    private static String supplierName(Store store, JsonObject order) {
        JsonArray lines = order.getAsJsonArray("goods");
        JsonObject goods = lines.size() == 0 ? null : store.find("goods", Rows.str(line(order, 0), "goods_id"));
        JsonObject supplier = goods == null ? null : store.find("suppliers", Rows.str(goods, "sup_id"));
        return supplier == null ? "" : Rows.str(supplier, "name");
    }

    private static String unit(Store store, JsonObject line) {
        JsonObject goods = store.find("goods", Rows.str(line, "goods_id"));
        return goods == null ? "" : Rows.str(goods, "unit");
    }

    private static JsonArray options(Store store, String kind) {
        JsonArray texts = new JsonArray();
        for (JsonObject option : store.where("work_options", "kind", kind)) {
            texts.add(Rows.str(option, "text"));
        }
        return texts;
    }

    private static JsonArray payTypes() {
        JsonArray types = new JsonArray();
        types.add(4);
        return types;
    }

    private static int pieces(JsonObject order) {
        int pieces = 0;
        for (JsonElement line : order.getAsJsonArray("goods")) {
            pieces += Rows.integer(line.getAsJsonObject(), "amount");
        }
        return pieces;
    }

    private static JsonObject line(JsonObject order, int index) {
        return order.getAsJsonArray("goods").get(index).getAsJsonObject();
    }

    private static JsonObject ownOrder(ShopRequest request, String id) {
        JsonObject user = request.requireUser();
        JsonObject order = request.store().find("orders", id);
        if (order == null || !Rows.str(order, "user_id").equals(Rows.str(user, "id"))) {
            throw new ApiException(1, "订单不存在");
        }
        return order;
    }

    private static JsonObject ownWork(ShopRequest request, String id) {
        JsonObject user = request.requireUser();
        JsonObject work = request.store().find("works", id);
        if (work == null || !Rows.str(work, "user_id").equals(Rows.str(user, "id"))) {
            throw new ApiException(1, "售后单不存在");
        }
        return work;
    }

    private static String time(long epochSeconds) {
        return Rows.time(epochSeconds, TIME);
    }
}
