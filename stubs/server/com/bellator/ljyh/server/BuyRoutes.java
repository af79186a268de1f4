// Stand-in of the shop backend (not the real one): goods detail, cart, gifts, settlement and pay.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买：商品详情（规格、购买记录、素材、分享），购物车的改数量、删除、到货申请和领券，满赠赠品，结算预览和
 * 下单，微信支付的预支付参数和支付结果页，以及跨境购买要的实名认证（查看和解绑）。订单写进 orders 表
 * （行的样子同 orders.json），支付记录在 payments。这里从不把订单改成已支付：支付只交给微信，没有微信
 * 时订单一直是待付款。
 */
final class BuyRoutes {

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final SecureRandom RANDOM = new SecureRandom();

    private BuyRoutes() {
    }

    static void register(Router router) {
        router.add("index/goodsDetail", BuyRoutes::goodsDetail);
        router.add("api/v7_2/appindex/goods_detail", BuyRoutes::oldGoodsDetail);
        router.add("index/goodsDetailShare", BuyRoutes::goodsShare);
        router.add("index/purchaseRecordList", BuyRoutes::purchaseRecords);
        router.add("index/materidList", BuyRoutes::materials);
        router.add("cart/edit", BuyRoutes::cartEdit);
        router.add("cart/delete", BuyRoutes::cartDelete);
        router.add("goods/returnGroup", BuyRoutes::returnGroup);
        router.add("TicketRecord/acquireTicket", BuyRoutes::receiveCoupon);
        router.add("appconfirm/integralChangeTicket", BuyRoutes::exchangeCoupon);
        router.add("appconfirm/findManZeng", BuyRoutes::gifts);
        router.add("appconfirm/addOrder", BuyRoutes::settlement);
        router.add("api/v7_2/tick/ticks_list", BuyRoutes::tickets);
        router.add("appconfirm/saveOrder", BuyRoutes::saveOrder);
        router.add("apppayrequest/sqpay", BuyRoutes::pay);
        router.add("apppayrequest/afterpay", BuyRoutes::afterPay);
        router.add("Identity/info", BuyRoutes::identity);
        router.add("Identity/relieveCardId", BuyRoutes::relieveIdentity);
    }

    /**
     * index/goodsDetail → NewGoodsDetailGs：一件商品的详情（id）。拼团商品的由 GroupRoutes 算，这个接口里
     * marketprice 是发起拼团（is_original_buy 0）的拼团价，original_price 是单独购买（1）的价。
     */
    static JsonObject goodsDetail(ShopRequest request) {
        JsonObject goods = goods(request.store(), request.param("id"));
        if (request.store().find("group_goods", request.param("id")) == null) {
            return Reply.ok(detail(request.store(), request.user(), goods));
        }
        JsonObject detail = GroupRoutes.detail(request.store(), request.user(), goods);
        detail.addProperty("marketprice", Rows.str(goods, "group_price"));
        detail.addProperty("original_price", Rows.str(goods, "marketprice"));
        detail.add("manzen", manzen(request.store(), goods));
        return Reply.ok(detail);
    }

    /** api/v7_2/appindex/goods_detail → GsGoodsDetails：同一详情，另带该商品的素材；拼团商品的由 GroupRoutes 回。 */
    static JsonObject oldGoodsDetail(ShopRequest request) {
        if (request.store().find("group_goods", request.param("id")) != null) {
            return GroupRoutes.goodsDetail(request);
        }
        JsonObject goods = goods(request.store(), request.param("id"));
        JsonObject data = new JsonObject();
        JsonObject detail = detail(request.store(), request.user(), goods);
        detail.add("shareData", share(request.store(), request.user(), goods));
        data.add("data", detail);
        data.add("material_list", materialItems(request.store(), goods));
        return Reply.ok(data);
    }

    /** index/goodsDetailShare → ShopFx：分享这件商品的海报、小程序卡片和链接，带当前用户的邀请码。需登录。 */
    static JsonObject goodsShare(ShopRequest request) {
        JsonObject user = request.requireUser();
        return Reply.ok(share(request.store(), user, goods(request.store(), request.param("gid"))));
    }

    /** index/purchaseRecordList → BuyjlGs：买过这件商品的已付款订单，新的在前。 */
    static JsonObject purchaseRecords(ShopRequest request) {
        Store store = request.store();
        String goodsId = Rows.str(goods(store, request.param("id")), "id");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject order : store.table("orders")) {
            if (Rows.integer(order, "status") == 0) {
                continue;
            }
            int amount = 0;
            for (JsonElement line : order.getAsJsonArray("goods")) {
                if (goodsId.equals(Rows.str(line.getAsJsonObject(), "goods_id"))) {
                    amount += Rows.integer(line.getAsJsonObject(), "amount");
                }
            }
            if (amount > 0) {
                JsonObject buyer = store.find("users", Rows.str(order, "user_id"));
                JsonObject item = new JsonObject();
                item.addProperty("id", Rows.str(order, "id"));
                item.addProperty("member_id", Rows.str(buyer, "id"));
                item.addProperty("realname", Rows.str(buyer, "realname"));
                item.addProperty("nickname", Rows.str(buyer, "nickname"));
                item.addProperty("avatar", Rows.str(buyer, "avatar"));
                item.addProperty("sumtotal", String.valueOf(amount));
                item.addProperty("addtime", Rows.time(Rows.longValue(order, "paytime"), MINUTE));
                item.addProperty("paytime", Rows.longValue(order, "paytime"));
                records.add(item);
            }
        }
        records.sort((a, b) -> Long.compare(Rows.longValue(b, "paytime"), Rows.longValue(a, "paytime")));
        JsonArray list = new JsonArray();
        for (JsonObject record : request.page(records, 20)) {
            record.remove("paytime");
            list.add(record);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(records.size()));
        data.add("list", list);
        return Reply.ok(data);
    }

    /** index/materidList → NewShopSourceGs：这件商品的发圈素材。 */
    static JsonObject materials(ShopRequest request) {
        JsonObject data = new JsonObject();
        data.add("items", materialItems(request.store(), goods(request.store(), request.param("id"))));
        return Reply.ok(data);
    }

    /**
     * cart/edit → GsAddShopingCar：把购物车里这件商品这个规格的件数设为 amount（没有这一行就加一行），
     * 回购物车件数。spec_id 为 0 时取只有一个规格的商品的那个规格。需登录。
     */
    static JsonObject cartEdit(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        JsonObject goods = goods(store, request.param("goods_id"));
        JsonObject spec = spec(goods, request.param("spec_id"));
        int amount = request.intParam("amount", 0);
        checkStock(goods, spec, amount);
        JsonObject row = null;
        for (JsonObject cart : store.where("carts", "user_id", Rows.str(user, "id"))) {
            if (Rows.str(cart, "goods_id").equals(Rows.str(goods, "id")) && Rows.str(cart, "spec_id").equals(Rows.str(spec, "id"))) {
                row = cart;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", Rows.integer(user, "id"));
            row.addProperty("goods_id", Rows.integer(goods, "id"));
            row.addProperty("spec_id", Rows.integer(spec, "id"));
            row.addProperty("is_apply", 0);
            row.addProperty("createtime", Rows.now());
            store.insert("carts", row);
        }
        row.addProperty("amount", amount);
        JsonObject data = new JsonObject();
        data.addProperty("cart_num", cartCount(store, user));
        return Reply.ok("加入购物车成功", data);
    }

    /** cart/delete：删掉当前用户购物车里 cartids（逗号分隔的行 id）这些行。需登录。 */
    static JsonObject cartDelete(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        int deleted = 0;
        for (String id : ids(request.param("cartids"))) {
            JsonObject row = store.find("carts", id);
            if (row != null && Rows.str(row, "user_id").equals(Rows.str(user, "id"))) {
                store.delete("carts", id);
                deleted++;
            }
        }
        if (deleted == 0) {
            throw new ApiException(1, "请选择需要删除的商品!");
        }
        return Reply.ok("删除成功", new JsonObject());
    }

    /**
     * goods/returnGroup：申请返团 / 到货通知。记下申请（group_returns），购物车里这件商品（给了 spec_id
     * 时只是这个规格）的行标为已申请。需登录。
     */
    static JsonObject returnGroup(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        JsonObject goods = goods(store, request.param("goods_id"));
        String specId = request.param("spec_id");
        if (!subscribed(store, user, goods)) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", Rows.integer(user, "id"));
            row.addProperty("goods_id", Rows.integer(goods, "id"));
            row.addProperty("spec_id", specId == null ? "0" : specId);
            row.addProperty("createtime", Rows.now());
            store.insert("group_returns", row);
        }
        for (JsonObject cart : store.where("carts", "user_id", Rows.str(user, "id"))) {
            if (Rows.str(cart, "goods_id").equals(Rows.str(goods, "id")) && (specId == null || specId.equals(Rows.str(cart, "spec_id")))) {
                cart.addProperty("is_apply", 1);
            }
        }
        return Reply.ok("申请成功", new JsonObject());
    }

    /** TicketRecord/acquireTicket：领一张优惠券（tid），积分券要用积分兑换。需登录。 */
    static JsonObject receiveCoupon(ShopRequest request) {
        JsonObject coupon = coupon(request, request.param("tid"));
        if (Rows.integer(coupon, "send_type") == 3) {
            throw new ApiException(1, "该优惠券需用积分兑换");
        }
        giveCoupon(request.store(), request.requireUser(), coupon);
        return Reply.ok("领取成功", new JsonObject());
    }

    /** appconfirm/integralChangeTicket：用积分（coupons 的 integral）兑换一张积分券（ticket_id）。需登录。 */
    static JsonObject exchangeCoupon(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonObject coupon = coupon(request, request.param("ticket_id"));
        int points = Rows.integer(user, "integral");
        if (Rows.integer(coupon, "send_type") != 3 || points < Rows.integer(coupon, "integral")) {
            throw new ApiException(1, Rows.integer(coupon, "send_type") != 3 ? "该优惠券不能兑换" : "积分不足");
        }
        giveCoupon(request.store(), user, coupon);
        LeaderCouponRoutes.addPoints(request.store(), user, -Rows.integer(coupon, "integral"), "积分兑换 " + Rows.str(coupon, "title"));
        return Reply.ok("兑换成功", new JsonObject());
    }

    private static JsonObject coupon(ShopRequest request, String id) {
        JsonObject coupon = request.store().find("coupons", id);
        if (coupon == null || Rows.longValue(coupon, "useendtime") <= Rows.now()) {
            throw new ApiException(1, "优惠券已失效");
        }
        return coupon;
    }

    private static void giveCoupon(Store store, JsonObject user, JsonObject coupon) {
        for (JsonObject owned : store.where("user_coupons", "user_id", Rows.str(user, "id"))) {
            if (Rows.str(owned, "coupon_id").equals(Rows.str(coupon, "id"))) {
                throw new ApiException(1, "您已领取过该优惠券");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Rows.integer(user, "id"));
        row.addProperty("coupon_id", Rows.integer(coupon, "id"));
        row.addProperty("status", 0);
        row.addProperty("createtime", Rows.now());
        store.insert("user_coupons", row);
    }

    /**
     * appconfirm/findManZeng → GiftListGs：这些商品（cartids，或 goods_id + spec_id + amount）达到的满赠活动
     * 和可选的赠品。需登录。
     */
    static JsonObject gifts(ShopRequest request) {
        Store store = request.store();
        List<Line> lines = lines(request, request.requireUser());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<Line>> group : bySupplier(lines).entrySet()) {
            for (JsonObject active : actives(store, group.getKey(), total(group.getValue()))) {
                JsonObject item = Rows.pick(active, "title", "sum");
                item.addProperty("active_id", Rows.str(active, "id"));
                JsonArray goodsList = new JsonArray();
                for (JsonElement giftId : active.getAsJsonArray("goods_ids")) {
                    JsonObject gift = store.find("goods", giftId.getAsString());
                    if (gift != null && Shapes.stock(gift) > 0) {
                        JsonObject giftItem = Rows.pick(gift, "id", "title", "share_thumb", "unit");
                        giftItem.addProperty("active_id", Rows.str(active, "id"));
                        giftItem.addProperty("marketprice", "0.00");
                        giftItem.addProperty("productprice", Rows.str(gift, "marketprice"));
                        giftItem.addProperty("total", Shapes.stock(gift));
                        giftItem.addProperty("amount", 1);
                        goodsList.add(giftItem);
                    }
                }
                item.add("manzeng_goodsinfo", goodsList);
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    /**
     * appconfirm/addOrder → NewOrderSettlementGs：结算预览。商品按商家分组，运费（商家 freight，满 free_over
     * 包邮），满赠赠品（manzeng_goods），优惠券（tickids 指定；unuse_gids 含 -1 时不用；都没有时用抵扣最多
     * 的一张），代金券（用户的 cash_money，抵到 0 为止），收货地址（addressid，否则默认地址）。需登录。
     */
    static JsonObject settlement(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        Order order = order(request, user);

        JsonObject data = new JsonObject();
        data.addProperty("allgoodsprice", Rows.money(order.price));
        data.addProperty("allyunfei", Rows.money(order.freight));
        JsonObject address = address(store, user, request.param("addressid"));
        data.add("defaultAddress", address == null ? new JsonObject()
                : Rows.pick(address, "id", "realname", "mobile", "province", "city", "area", "address"));
        data.add("wuliu_list", new JsonArray());
        data.add("default_wuliu_company", new JsonObject());
        JsonObject member = Shapes.userInfo(store, user);
        member.addProperty("cash_money", Rows.money(order.cash));
        data.add("memberInfo", member);
        data.addProperty("certification_index", 0);

        JsonArray goodsList = new JsonArray();
        for (Map.Entry<String, List<Line>> group : bySupplier(order.lines).entrySet()) {
            JsonObject supplier = store.find("suppliers", group.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("sup_id", group.getKey());
            item.addProperty("packge_name", Rows.str(supplier, "name") + " " + Rows.str(supplier, "packge_name"));
            BigDecimal goodsTotal = order.exchange ? BigDecimal.ZERO : total(group.getValue());
            BigDecimal freight = order.exchange ? BigDecimal.ZERO : freight(supplier, goodsTotal);
            JsonArray goods = new JsonArray();
            for (Line line : group.getValue()) {
                JsonObject row = new JsonObject();
                row.addProperty("title", Rows.str(line.goods, "title"));
                row.addProperty("thumb", Rows.str(line.goods, "thumb"));
                // 兑换的行按积分商品（type 2）显示："¥ 0.00 + 600积分"
                row.addProperty("type", order.exchange ? "2" : Rows.str(line.goods, "type"));
                row.addProperty("unit", Rows.str(line.goods, "unit"));
                row.addProperty("marketprice", order.exchange ? "0.00" : Rows.str(line.spec, "marketprice"));
                row.addProperty("amount", String.valueOf(line.amount));
                row.addProperty("hasoption", line.goods.getAsJsonArray("specs").size() > 1 ? "1" : "0");
                row.addProperty("dispatchprice", Rows.money(freight));
                row.addProperty("integral", order.exchange ? Rows.str(line.exchange, "integral") : "0");
                JsonObject option = new JsonObject();
                option.addProperty("key_name", Rows.str(line.spec, "title"));
                row.add("option", option);
                goods.add(row);
            }
            item.add("goods", goods);
            JsonArray actives = new JsonArray();
            for (Gift gift : order.gifts) {
                if (gift.supplierId.equals(group.getKey())) {
                    JsonObject active = new JsonObject();
                    active.addProperty("title", Rows.str(gift.active, "title"));
                    JsonArray giftGoods = new JsonArray();
                    giftGoods.add(giftRow(gift));
                    active.add("manzeng_goos", giftGoods);
                    actives.add(active);
                }
            }
            item.add("manzeng_active", actives);
            item.addProperty("supallgoodsprice", Rows.money(goodsTotal));
            item.addProperty("sup_all_price", Rows.money(goodsTotal.add(freight)));
            item.addProperty("all_youhui", "0.00");
            goodsList.add(item);
        }
        data.add("goodslist", goodsList);
        data.add("tickInfo", order.ticket == null ? new JsonObject() : ticketInfo(store, order.ticket));
        JsonArray payTypes = new JsonArray();
        payTypes.add(4);
        data.add("pay_type", payTypes);
        JsonObject leader = store.find("users", Rows.str(user, "t_userid"));
        if (leader != null) {
            data.add("teamInfo", Rows.pick(leader, "avatar", "nickname", "mobile"));
        }
        return Reply.ok(data);
    }

    /** api/v7_2/tick/ticks_list → YhqGs：当前用户可用的优惠券（未用、在有效期内），tid 那张为已选。需登录。 */
    static JsonObject tickets(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject owned : usableTickets(store, user)) {
            JsonObject coupon = store.find("coupons", Rows.str(owned, "coupon_id"));
            JsonObject item = Rows.pick(coupon, "title", "discount", "condition");
            item.addProperty("id", Rows.str(owned, "id"));
            item.addProperty("selected", Rows.str(owned, "id").equals(request.param("tid")) ? "1" : "0");
            list.add(item);
        }
        return Reply.ok(list);
    }

    /**
     * appconfirm/saveOrder → GsOrderSetx：按结算预览的同样算法下单，写进 orders（待付款），用掉所选优惠券和
     * 代金券，删掉结算的购物车行；积分兑换（flag 3）的单记 flag 3 和所花积分，扣积分、记流水；拼团（group_buy_type
     * 2 开团、3 参团）的单记团，开团时新开一个团。回新订单的 id。需登录。
     */
    static JsonObject saveOrder(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        Order order = order(request, user);
        JsonObject address = address(store, user, request.param("addressid"));
        if (address == null || !Rows.str(address, "id").equals(request.param("addressid"))) {
            throw new ApiException(1, "请选择收货地址!");
        }
        JsonObject row = new JsonObject();
        row.addProperty("order_sn", "LJ" + Rows.time(Rows.now(), DAY) + String.format("%04d", store.table("orders").size() + 1));
        row.addProperty("user_id", Rows.integer(user, "id"));
        row.addProperty("status", 0);
        row.addProperty("refund_status", 0);
        JsonArray goods = new JsonArray();
        for (Line line : order.lines) {
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", Rows.integer(line.goods, "id"));
            item.addProperty("spec_id", Rows.integer(line.spec, "id"));
            item.addProperty("title", Rows.str(line.goods, "title"));
            item.addProperty("spec_name", Rows.str(line.spec, "title"));
            item.addProperty("thumb", Rows.str(line.goods, "thumb"));
            item.addProperty("price", order.exchange ? "0.00" : Rows.str(line.spec, "marketprice"));
            item.addProperty("amount", line.amount);
            goods.add(item);
        }
        row.add("goods", goods);
        JsonArray gifts = new JsonArray();
        for (Gift gift : order.gifts) {
            gifts.add(giftRow(gift));
        }
        row.add("gifts", gifts);
        row.addProperty("goods_price", Rows.money(order.goodsTotal));
        row.addProperty("dispatch_price", Rows.money(order.freight));
        row.addProperty("discount_price", Rows.money(order.discount.add(order.cash)));
        row.addProperty("price", Rows.money(order.price));
        row.add("address", Rows.pick(address, "realname", "mobile", "province", "city", "area", "address"));
        String remark = request.param("remark");
        row.addProperty("remark", remark == null || "null".equals(remark) ? "" : remark);
        row.addProperty("ticket_id", order.ticket == null ? 0 : Rows.integer(order.ticket, "id"));
        row.addProperty("cash_money", Rows.money(order.cash));
        // 用余额抵扣（money_pay_flag 1）的部分，余额在支付成功时才扣
        BigDecimal balance = request.intParam("money_pay_flag", 0) == 1 ? Rows.money(user, "money").min(order.price) : BigDecimal.ZERO;
        row.addProperty("money_pay", Rows.money(balance));
        row.addProperty("createtime", Rows.now());
        row.addProperty("paytime", 0);
        if (order.exchange) {
            row.addProperty("flag", 3);
            row.addProperty("integral", order.points);
        }
        if (order.groupBuy != 0) {
            JsonObject group = order.group != null ? order.group : GroupRoutes.openGroup(store, user, order.lines.get(0).goods);
            row.addProperty("group_id", Rows.integer(group, "id"));
            row.addProperty("group_buy_type", order.groupBuy);
        }
        store.insert("orders", row);
        if (order.exchange) {
            List<String> titles = new ArrayList<>();
            for (Line line : order.lines) {
                line.exchange.addProperty("total", Rows.integer(line.exchange, "total") - line.amount);
                titles.add(Rows.str(line.goods, "title"));
            }
            LeaderCouponRoutes.addPoints(store, user, -order.points, "积分兑换 " + String.join("、", titles))
                    .addProperty("order_id", Rows.integer(row, "id"));
        }

        if (order.ticket != null) {
            order.ticket.addProperty("status", 1);
        }
        user.addProperty("cash_money", Rows.money(Rows.money(user, "cash_money").subtract(order.cash)));
        for (Line line : order.lines) {
            if (line.cart != null) {
                store.delete("carts", Rows.str(line.cart, "id"));
            }
        }
        JsonArray data = new JsonArray();
        JsonObject id = new JsonObject();
        id.addProperty("id", Rows.str(row, "id"));
        data.add(id);
        return Reply.ok("下单成功", data);
    }

    /**
     * apppayrequest/sqpay → GsPayBean：为这些待付款订单（orderids）发起支付。只有微信（4）：记一笔支付
     * （payments，金额为订单应付减去余额抵扣），回拉起微信要的预支付参数（按微信的方式签名）；订单仍是待付款，
     * 等微信的结果。余额全额支付（1）等别的方式不受理。需登录。
     */
    static JsonObject pay(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        List<JsonObject> orders = new ArrayList<>();
        BigDecimal price = BigDecimal.ZERO;
        for (String id : ids(request.param("orderids"))) {
            JsonObject order = store.find("orders", id);
            if (order == null || !Rows.str(order, "user_id").equals(Rows.str(user, "id"))) {
                throw new ApiException(1, "订单不存在");
            }
            if (Rows.integer(order, "status") != 0) {
                throw new ApiException(1, "订单已支付或已关闭");
            }
            orders.add(order);
            price = price.add(Rows.money(order, "price")).subtract(Rows.money(order, "money_pay"));
        }
        if (orders.isEmpty()) {
            throw new ApiException(1, "订单不存在");
        }
        int payType = request.intParam("pay_type", 0);
        JsonObject channel = store.find("pay_channels", String.valueOf(payType));
        if (channel == null) {
            throw new ApiException(1, "暂不支持该支付方式，请选择微信支付");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("user_id", Rows.integer(user, "id"));
        JsonArray orderIds = new JsonArray();
        for (JsonObject order : orders) {
            orderIds.add(Rows.integer(order, "id"));
        }
        payment.add("order_ids", orderIds);
        payment.addProperty("pay_type", payType);
        payment.addProperty("price", Rows.money(price));
        // This stub makes the prepayid locally as "wx" plus 32 random hex characters, whereas a
        // WeChat Pay prepay id is issued by WeChat's own order API.
        payment.addProperty("prepayid", "wx" + hex(16));
        payment.addProperty("createtime", Rows.now());
        store.insert("payments", payment);

        JsonObject data = new JsonObject();
        data.addProperty("payment_id", Rows.str(payment, "id"));
        data.addProperty("group_id", "0");
        data.addProperty("pay_type", payType);
        data.addProperty("appid", Rows.str(channel, "appid"));
        data.addProperty("partnerid", Rows.str(channel, "partnerid"));
        data.addProperty("prepayid", Rows.str(payment, "prepayid"));
        data.addProperty("package", "Sign=WXPay");
        data.addProperty("noncestr", hex(16));
        data.addProperty("timestamp", String.valueOf(Rows.now()));
        String signed = "appid=" + Rows.str(data, "appid") + "&noncestr=" + Rows.str(data, "noncestr")
                + "&package=Sign=WXPay&partnerid=" + Rows.str(data, "partnerid") + "&prepayid=" + Rows.str(data, "prepayid")
                + "&timestamp=" + Rows.str(data, "timestamp") + "&key=" + Rows.str(channel, "key");
        data.addProperty("sign", md5(signed).toUpperCase());
        return Reply.ok(data);
    }

    /**
     * apppayrequest/afterpay → PaySuccessGs：一笔支付（payment_id）的结果：订单都已付款时 status 2，
     * 否则 0（未支付）。需登录。
     */
    static JsonObject afterPay(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        JsonObject payment = store.find("payments", request.param("payment_id"));
        if (payment == null || !Rows.str(payment, "user_id").equals(Rows.str(user, "id"))) {
            throw new ApiException(1, "支付记录不存在");
        }
        boolean paid = true;
        List<String> ids = new ArrayList<>();
        List<String> sns = new ArrayList<>();
        JsonObject first = null;
        for (JsonElement id : payment.getAsJsonArray("order_ids")) {
            JsonObject order = store.find("orders", id.getAsString());
            paid &= order != null && Rows.integer(order, "status") != 0 && Rows.longValue(order, "paytime") > 0;
            if (order != null) {
                ids.add(Rows.str(order, "id"));
                sns.add(Rows.str(order, "order_sn"));
                first = first == null ? order : first;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", paid ? 2 : 0);
        data.addProperty("order_id", String.join("_", ids));
        data.addProperty("order_sn", String.join(",", sns));
        data.addProperty("pay_price", Rows.str(payment, "price"));
        data.addProperty("create_time", Rows.time(Rows.longValue(first, "createtime"), SECOND));
        data.addProperty("group_id", "0");
        data.addProperty("group_status", 0);
        JsonObject config = store.config().getAsJsonObject("share");
        JsonObject share = Rows.pick(config, "title", "xcx_url", "xcx_original_id");
        JsonObject line = first.getAsJsonArray("goods").get(0).getAsJsonObject();
        share.addProperty("goods_name", Rows.str(line, "title"));
        share.addProperty("zt_thumb", Rows.str(line, "thumb"));
        share.addProperty("marketprice", Rows.str(line, "price"));
        share.addProperty("url", Rows.str(config, "share_url"));
        data.add("share_info", share);
        return Reply.ok(data);
    }

    /** Identity/info → smrzGs：当前用户的实名认证（identities），没有时 is_certification 为 0。需登录。 */
    static JsonObject identity(ShopRequest request) {
        JsonObject user = request.requireUser();
        List<JsonObject> rows = request.store().where("identities", "user_id", Rows.str(user, "id"));
        JsonObject data = rows.isEmpty() ? new JsonObject() : Rows.pick(rows.get(0), "id_card_name", "id_card_no",
                "id_card_time_start", "id_card_time_end", "id_card_img_top", "id_card_img_bottom");
        data.addProperty("is_certification", rows.isEmpty() ? 0 : 1);
        return Reply.ok(data);
    }

    /** Identity/relieveCardId：解除当前用户的实名认证。需登录。 */
    static JsonObject relieveIdentity(ShopRequest request) {
        JsonObject user = request.requireUser();
        List<JsonObject> rows = request.store().where("identities", "user_id", Rows.str(user, "id"));
        if (rows.isEmpty()) {
            throw new ApiException(1, "尚未实名认证");
        }
        request.store().delete("identities", Rows.str(rows.get(0), "id"));
        return Reply.ok("解绑成功", new JsonObject());
    }

    // ---- 商品详情 ----

    /** GoodsDetailsData：价格、库存、规格（一个"规格"键，各规格为选项）、轮播图、图文、优惠券、满赠、购物车件数。 */
    private static JsonObject detail(Store store, JsonObject user, JsonObject goods) {
        JsonObject data = Rows.pick(goods, "title", "thumb", "unit", "status", "type", "sale_type", "marketprice",
                "productprice", "commission_price", "content", "is_first", "is_first_buy");
        data.addProperty("id", Rows.integer(goods, "id"));
        data.addProperty("original_price", Rows.str(goods, "marketprice"));
        BigDecimal lowest = null;
        for (JsonElement spec : goods.getAsJsonArray("specs")) {
            BigDecimal price = Rows.money(spec.getAsJsonObject(), "marketprice");
            lowest = lowest == null || price.compareTo(lowest) < 0 ? price : lowest;
        }
        data.addProperty("marketprice_min", Rows.money(lowest));
        data.addProperty("total", Shapes.stock(goods));
        data.add("slideshow", goods.getAsJsonArray("images").deepCopy());
        JsonArray specs = goods.getAsJsonArray("specs");
        data.addProperty("hasoption", specs.size() > 1 ? 1 : 0);
        if (specs.size() > 1) {
            JsonObject key = new JsonObject();
            key.addProperty("id", "1");
            key.addProperty("name", "规格");
            JsonArray items = new JsonArray();
            JsonArray prices = new JsonArray();
            for (JsonElement element : specs) {
                JsonObject spec = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", Rows.str(spec, "id"));
                item.addProperty("item", Rows.str(spec, "title"));
                items.add(item);
                JsonObject price = Rows.pick(spec, "id", "marketprice", "productprice");
                price.addProperty("key", Rows.str(spec, "id"));
                price.addProperty("item_id", Rows.str(spec, "id"));
                price.addProperty("original_price", Rows.str(spec, "marketprice"));
                price.addProperty("store_count", Rows.integer(spec, "stock"));
                JsonArray names = new JsonArray();
                names.add(Rows.str(spec, "title"));
                price.add("spec_item_name", names);
                prices.add(price);
            }
            key.add("spec_item", items);
            JsonArray keys = new JsonArray();
            keys.add(key);
            data.add("spec", keys);
            data.add("spec_goods_price", prices);
        }
        data.addProperty("first_price", goods.has("first_price") ? Rows.str(goods, "first_price") : "0.00");
        data.addProperty("cart_num", user == null ? 0 : cartCount(store, user));
        data.addProperty("is_subscriber", user != null && subscribed(store, user, goods) ? 1 : 0);
        JsonObject supplier = store.find("suppliers", Rows.str(goods, "sup_id"));
        data.addProperty("supplier_name", Rows.str(supplier, "name"));
        data.addProperty("supplier_shop_name", Rows.str(supplier, "name"));
        data.add("manzen", manzen(store, goods));
        data.add("ticksinfo", user == null ? new JsonArray() : StartRoutes.couponsFor(store, user, goods));
        return data;
    }

    /** 商家的满赠活动（最后一个在用的），没有时为空对象。 */
    private static JsonObject manzen(Store store, JsonObject goods) {
        JsonObject manzen = new JsonObject();
        for (JsonObject active : actives(store, Rows.str(goods, "sup_id"), null)) {
            manzen = Rows.pick(active, "id", "title");
            manzen.addProperty("aid", Rows.str(active, "id"));
        }
        return manzen;
    }

    /** ShareData：海报、小程序卡片、店铺和链接；团长（open_share 1）分享可赚佣金。 */
    private static JsonObject share(Store store, JsonObject user, JsonObject goods) {
        JsonObject config = store.config().getAsJsonObject("share");
        String inviteCode = user == null ? "" : Rows.str(user, "invite_code");
        String query = "?goods_id=" + Rows.str(goods, "id") + "&invite_code=" + inviteCode;
        String url = Rows.str(config, "share_url") + query;
        JsonObject poster = new JsonObject();
        poster.addProperty("title", Rows.str(goods, "title"));
        poster.addProperty("price", Rows.str(goods, "marketprice"));
        poster.addProperty("ori_price", Rows.str(goods, "productprice"));
        poster.addProperty("image", Rows.str(goods, "share_thumb"));
        poster.addProperty("qrcode_url", url);
        poster.addProperty("qrcode_path", Rows.str(config, "xcx_url") + query);
        JsonObject h5 = new JsonObject();
        h5.addProperty("title", Rows.str(goods, "title"));
        h5.addProperty("desc", Rows.str(config, "content"));
        h5.addProperty("url", url);
        h5.addProperty("xcx_original_id", Rows.str(config, "xcx_original_id"));
        h5.addProperty("xcx_url", Rows.str(config, "xcx_url") + query);
        h5.addProperty("images", Rows.str(goods, "share_thumb"));
        JsonObject shop = new JsonObject();
        shop.addProperty("image", user == null ? "" : Rows.str(user, "avatar"));
        shop.addProperty("name", user == null ? "" : Rows.str(user, "nickname"));
        shop.addProperty("invite", inviteCode);
        JsonObject copy = new JsonObject();
        copy.addProperty("title", Rows.str(goods, "title"));
        copy.addProperty("url", url);
        JsonObject data = new JsonObject();
        data.add("poster", poster);
        data.add("h5", h5);
        data.add("store", shop);
        data.add("copy_url", copy);
        data.addProperty("open_share", user != null && Rows.integer(user, "isactivate") == 1 && Rows.integer(user, "role") < 9 ? 1 : 0);
        return data;
    }

    private static JsonArray materialItems(Store store, JsonObject goods) {
        String shareUrl = Rows.str(store.config().getAsJsonObject("share"), "share_url");
        JsonArray items = new JsonArray();
        for (JsonObject material : store.where("materials", "goods_id", Rows.str(goods, "id"))) {
            JsonObject item = Rows.pick(material, "id", "content");
            JsonArray images = material.getAsJsonArray("images");
            item.addProperty("goodsname", Rows.str(goods, "title"));
            item.addProperty("material_title", Rows.str(material, "title"));
            item.add("thumb", images.deepCopy());
            item.addProperty("pic", images.size() > 0 ? images.get(0).getAsString() : "");
            item.addProperty("transmit", Rows.str(material, "share_num"));
            item.addProperty("sc_type", "1");
            item.addProperty("createtime", Rows.str(material, "createtime"));
            item.addProperty("material_pic", Rows.str(store.config().getAsJsonObject("share"), "icon"));
            item.addProperty("comment", shareUrl + "?goods_id=" + Rows.str(goods, "id"));
            items.add(item);
        }
        return items;
    }

    // ---- 下单的计算 ----

    /** 一行要买的：商品、规格、件数，从购物车来时带着购物车行。 */
    private static final class Line {
        JsonObject goods;
        JsonObject spec;
        JsonObject cart;
        JsonObject exchange;
        int amount;

        BigDecimal total() {
            return Rows.money(spec, "marketprice").multiply(BigDecimal.valueOf(amount));
        }
    }

    /** 选中的一份赠品。 */
    private static final class Gift {
        JsonObject active;
        JsonObject goods;
        String supplierId;
        int amount;
    }

    /** 结算的结果：各行、赠品、运费、优惠券、代金券和应付。 */
    private static final class Order {
        List<Line> lines;
        List<Gift> gifts = new ArrayList<>();
        BigDecimal goodsTotal = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal cash = BigDecimal.ZERO;
        BigDecimal price;
        JsonObject ticket;
        boolean exchange;
        int points;
        int groupBuy;
        JsonObject group;
    }

    private static Order order(ShopRequest request, JsonObject user) {
        Store store = request.store();
        Order order = new Order();
        order.lines = lines(request, user);
        Map<String, List<Line>> groups = bySupplier(order.lines);
        if (request.intParam("flag", 0) == 3) {
            exchange(store, user, order);
            order.gifts = gifts(store, request.param("manzeng_goods"), groups);
            return order;
        }
        int groupBuy = request.intParam("group_buy_type", 0);
        Line first = order.lines.get(0);
        if (groupBuy == 0 && first.cart == null && request.intParam("is_original_buy", 1) == 0
                && store.find("group_goods", Rows.str(first.goods, "id")) != null) {
            // 商品页（index/goodsDetail）的拼团不带 group_buy_type：is_original_buy 0 时没有 group_id 开团，有则参团
            String groupId = request.param("group_id");
            groupBuy = groupId == null || groupId.isEmpty() ? 2 : 3;
        }
        if (groupBuy == 2 || groupBuy == 3) {
            // 拼团的行按规格的拼团价算
            for (Line line : order.lines) {
                order.group = GroupRoutes.checkGroupBuy(store, user, line.goods, groupBuy, request.param("group_id"));
                line.spec = line.spec.deepCopy();
                line.spec.addProperty("marketprice", Rows.str(line.spec, "group_price"));
            }
            order.groupBuy = groupBuy;
        }
        for (Map.Entry<String, List<Line>> group : groups.entrySet()) {
            BigDecimal total = total(group.getValue());
            order.goodsTotal = order.goodsTotal.add(total);
            order.freight = order.freight.add(freight(store.find("suppliers", group.getKey()), total));
        }
        order.gifts = gifts(store, request.param("manzeng_goods"), groups);

        List<String> chosen = ids(request.param("tickids"));
        boolean none = ids(request.param("unuse_gids")).contains("-1") && chosen.isEmpty();
        for (JsonObject owned : usableTickets(store, user)) {
            BigDecimal discount = discount(store, owned, order.lines);
            boolean wanted = chosen.isEmpty() ? !none : chosen.contains(Rows.str(owned, "id"));
            if (wanted && discount.compareTo(order.discount) > 0) {
                order.ticket = owned;
                order.discount = discount;
            }
        }
        BigDecimal due = order.goodsTotal.add(order.freight).subtract(order.discount);
        order.cash = Rows.money(user, "cash_money").min(due);
        String cashParam = request.param("cash_money");
        if (cashParam != null && !cashParam.isEmpty()) {
            order.cash = order.cash.min(new BigDecimal(cashParam));
        }
        order.price = due.subtract(order.cash);
        return order;
    }

    /**
     * 积分兑换（flag 3，从积分页的兑换来）：每行是 exchange_goods 里的商品，花 integral × 件数的积分，件数不过其
     * 剩余 total；积分不够时拒绝。商品不收钱、不收运费、不用券和代金券（同种子里的兑换单），满赠照商品的价算
     * （同 findManZeng）。
     */
    private static void exchange(Store store, JsonObject user, Order order) {
        for (Line line : order.lines) {
            line.exchange = store.where("exchange_goods", "goods_id", Rows.str(line.goods, "id")).stream().findFirst()
                    .orElseThrow(() -> new ApiException(1, "该商品不能用积分兑换"));
            if (line.amount > Rows.integer(line.exchange, "total")) {
                throw new ApiException(1, "库存不足!");
            }
            order.points += Rows.integer(line.exchange, "integral") * line.amount;
        }
        if (Rows.integer(user, "integral") < order.points) {
            throw new ApiException(1, "积分不足");
        }
        order.exchange = true;
        order.price = BigDecimal.ZERO;
    }

    /** 要买的行：cartids 时为当前用户的这些购物车行，否则为 goods_id + spec_id + amount。件数过库存时拒绝。 */
    private static List<Line> lines(ShopRequest request, JsonObject user) {
        Store store = request.store();
        List<Line> lines = new ArrayList<>();
        String cartIds = request.param("cartids");
        if (cartIds != null && !cartIds.isEmpty()) {
            for (String id : ids(cartIds)) {
                JsonObject cart = store.find("carts", id);
                if (cart == null || !Rows.str(cart, "user_id").equals(Rows.str(user, "id"))) {
                    throw new ApiException(1, "购物车商品已变更，请返回购物车重新选择");
                }
                Line line = new Line();
                line.cart = cart;
                line.goods = goods(store, Rows.str(cart, "goods_id"));
                line.spec = spec(line.goods, Rows.str(cart, "spec_id"));
                line.amount = Rows.integer(cart, "amount");
                lines.add(line);
            }
        } else {
            Line line = new Line();
            line.goods = goods(store, request.param("goods_id"));
            line.spec = spec(line.goods, request.param("spec_id"));
            line.amount = request.intParam("amount", 0);
            lines.add(line);
        }
        if (lines.isEmpty()) {
            throw new ApiException(1, "请选择商品下单!");
        }
        for (Line line : lines) {
            checkStock(line.goods, line.spec, line.amount);
        }
        return lines;
    }

    /** manzeng_goods（"赠品id_件数_活动id"，逗号分隔）：赠品要在达到的活动里，每个活动的件数合计不过 sum。 */
    private static List<Gift> gifts(Store store, String param, Map<String, List<Line>> groups) {
        List<Gift> gifts = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String entry : ids(param)) {
            String[] parts = entry.split("_");
            JsonObject active = parts.length == 3 ? store.find("gift_actives", parts[2]) : null;
            String supplierId = active == null ? null : Rows.str(active, "sup_id");
            List<Line> group = supplierId == null ? null : groups.get(supplierId);
            if (group == null || !actives(store, supplierId, total(group)).contains(active)
                    || !active.getAsJsonArray("goods_ids").contains(new JsonPrimitive(Long.valueOf(parts[0])))) {
                throw new ApiException(1, "赠品已失效，请重新选择");
            }
            Gift gift = new Gift();
            gift.active = active;
            gift.goods = goods(store, parts[0]);
            gift.supplierId = supplierId;
            gift.amount = Integer.parseInt(parts[1]);
            int count = counts.getOrDefault(parts[2], 0) + gift.amount;
            if (gift.amount < 1 || count > Rows.integer(active, "sum") || gift.amount > Shapes.stock(gift.goods)) {
                throw new ApiException(1, "超出最大赠品数");
            }
            counts.put(parts[2], count);
            gifts.add(gift);
        }
        return gifts;
    }

    private static JsonObject giftRow(Gift gift) {
        JsonObject row = Rows.pick(gift.goods, "title", "share_thumb", "unit");
        row.addProperty("goods_id", Rows.integer(gift.goods, "id"));
        row.addProperty("marketprice", "0.00");
        row.addProperty("productprice", Rows.str(gift.goods, "marketprice"));
        row.addProperty("amount", String.valueOf(gift.amount));
        return row;
    }

    /** 商家的满赠活动（gift_actives，在用的）；total 不为 null 时只要满了 condition 的。 */
    private static List<JsonObject> actives(Store store, String supplierId, BigDecimal total) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject active : store.where("gift_actives", "sup_id", supplierId)) {
            if (Rows.integer(active, "status") == 1 && Rows.longValue(active, "endtime") > Rows.now()
                    && (total == null || total.compareTo(Rows.money(active, "condition")) >= 0)) {
                list.add(active);
            }
        }
        return list;
    }

    /** 当前用户未用、在有效期内的优惠券（user_coupons 的行）。 */
    private static List<JsonObject> usableTickets(Store store, JsonObject user) {
        long now = Rows.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject owned : store.where("user_coupons", "user_id", Rows.str(user, "id"))) {
            JsonObject coupon = store.find("coupons", Rows.str(owned, "coupon_id"));
            if (Rows.integer(owned, "status") == 0 && coupon != null && Rows.longValue(coupon, "usestarttime") <= now
                    && Rows.longValue(coupon, "useendtime") > now) {
                list.add(owned);
            }
        }
        return list;
    }

    /** 这张券对这些行能抵多少：全场券看商品总额，单品券看该商品的金额，不满 condition 为 0。 */
    private static BigDecimal discount(Store store, JsonObject owned, List<Line> lines) {
        JsonObject coupon = store.find("coupons", Rows.str(owned, "coupon_id"));
        String goodsId = Rows.str(coupon, "goods_id");
        BigDecimal base = BigDecimal.ZERO;
        for (Line line : lines) {
            if ("0".equals(goodsId) || goodsId.equals(Rows.str(line.goods, "id"))) {
                base = base.add(line.total());
            }
        }
        return base.compareTo(Rows.money(coupon, "condition")) >= 0 && base.signum() > 0
                ? Rows.money(coupon, "discount").min(base) : BigDecimal.ZERO;
    }

    /** YouhuijianBean：用上的优惠券，id 为用户的这张券（user_coupons 的 id）。 */
    private static JsonObject ticketInfo(Store store, JsonObject owned) {
        JsonObject coupon = store.find("coupons", Rows.str(owned, "coupon_id"));
        JsonObject info = Rows.pick(coupon, "title", "condition", "discount", "content");
        info.addProperty("id", Rows.str(owned, "id"));
        return info;
    }

    private static BigDecimal freight(JsonObject supplier, BigDecimal goodsTotal) {
        BigDecimal freeOver = Rows.money(supplier, "free_over");
        return freeOver.signum() > 0 && goodsTotal.compareTo(freeOver) >= 0 ? BigDecimal.ZERO : Rows.money(supplier, "freight");
    }

    /** 收货地址：当前用户的 addressid 那一条，否则默认地址，都没有时为 null。 */
    private static JsonObject address(Store store, JsonObject user, String addressId) {
        JsonObject fallback = null;
        for (JsonObject address : store.where("addresses", "user_id", Rows.str(user, "id"))) {
            if (Rows.str(address, "id").equals(addressId)) {
                return address;
            }
            if (Rows.integer(address, "isdefault") == 1) {
                fallback = address;
            }
        }
        return fallback;
    }

    private static Map<String, List<Line>> bySupplier(List<Line> lines) {
        Map<String, List<Line>> groups = new LinkedHashMap<>();
        for (Line line : lines) {
            groups.computeIfAbsent(Rows.str(line.goods, "sup_id"), k -> new ArrayList<>()).add(line);
        }
        return groups;
    }

    private static BigDecimal total(List<Line> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (Line line : lines) {
            total = total.add(line.total());
        }
        return total;
    }

    // ---- 共用 ----

    /** 商品表里的商品，或拼团商品。 */
    private static JsonObject goods(Store store, String id) {
        JsonObject goods = store.find("goods", id);
        if (goods == null) {
            goods = store.find("group_goods", id);
        }
        if (goods == null) {
            throw new ApiException(1, "商品不存在");
        }
        return goods;
    }

    /** 商品的规格；spec_id 为空或 0 时只有一个规格的商品取那一个，多规格的要先选。 */
    private static JsonObject spec(JsonObject goods, String specId) {
        JsonArray specs = goods.getAsJsonArray("specs");
        if ((specId == null || specId.isEmpty() || "0".equals(specId)) && specs.size() == 1) {
            return specs.get(0).getAsJsonObject();
        }
        JsonObject spec = Shapes.spec(goods, specId == null ? "" : specId);
        if (spec == null) {
            throw new ApiException(1, "请选择规格");
        }
        return spec;
    }

    private static void checkStock(JsonObject goods, JsonObject spec, int amount) {
        if (Rows.integer(goods, "status") != 1) {
            throw new ApiException(1, "该商品已下架");
        }
        if (amount < 1) {
            throw new ApiException(1, "商品数量不能再减了！");
        }
        if (amount > Rows.integer(spec, "stock")) {
            throw new ApiException(1, "库存不足!");
        }
    }

    /** 购物车里可买（在售、有货）的件数之和，同 cart/number。 */
    private static int cartCount(Store store, JsonObject user) {
        int count = 0;
        for (JsonObject row : store.where("carts", "user_id", Rows.str(user, "id"))) {
            JsonObject goods = store.find("goods", Rows.str(row, "goods_id"));
            JsonObject spec = goods == null ? null : Shapes.spec(goods, Rows.str(row, "spec_id"));
            if (spec != null && Rows.integer(goods, "status") == 1 && Rows.integer(spec, "stock") > 0) {
                count += Rows.integer(row, "amount");
            }
        }
        return count;
    }

    private static boolean subscribed(Store store, JsonObject user, JsonObject goods) {
        for (JsonObject row : store.where("group_returns", "user_id", Rows.str(user, "id"))) {
            if (Rows.str(row, "goods_id").equals(Rows.str(goods, "id"))) {
                return true;
            }
        }
        return false;
    }

    /** 逗号分隔的 id，去掉空的（App 常带多余的逗号）。 */
    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        if (text != null) {
            for (String id : text.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static String hex(int bytes) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            text.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return text.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
