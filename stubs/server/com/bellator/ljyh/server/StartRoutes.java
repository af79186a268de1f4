// Stand-in of the shop backend (not the real one): the endpoints the app calls as it starts.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 启动时的接口：WelcomeActivity 的版本检查和启动页，MainActivity 的拼团开关，以及首页、分类、购物车、我的
 * 四个页签打开时要的数据（趣拼团页签的在 GroupRoutes）。每个方法注明路径和 App 用来解析的 bean。
 */
final class StartRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    private StartRoutes() {
    }

    static void register(Router router) {
        router.add("version/android", StartRoutes::version);
        router.add("index/startPage", StartRoutes::startPage);
        router.add("index/showGroup", StartRoutes::showGroup);
        router.add("index/index", StartRoutes::home);
        router.add("index/indexHot", StartRoutes::hotWords);
        router.add("index/indexShare", StartRoutes::share);
        router.add("index/sign", StartRoutes::signState);
        router.add("index/goodsList", StartRoutes::homeGoods);
        router.add("category/categoryList", StartRoutes::categories);
        router.add("category/goodsList", StartRoutes::categoryGoods);
        router.add("index/RecommendGoodsList", StartRoutes::recommendGoods);
        router.add("cart/get", StartRoutes::cart);
        router.add("cart/number", StartRoutes::cartNumber);
        router.add("user/my", StartRoutes::my);
        router.add("apppayrequest/getMemInfo", StartRoutes::memberInfo);
    }

    /** version/android → GsUpdataApp：最新版本（config.json 的 app_version）；没有登记版本时拒绝。 */
    static JsonObject version(ShopRequest request) {
        JsonObject app = request.store().config().getAsJsonObject("app_version");
        if (app == null) {
            throw new ApiException(1, "暂无版本信息");
        }
        return Reply.ok(Rows.pick(app, "lastVersion", "downloadUrl", "updateContent", "updateDate"));
    }

    /** index/startPage → welcomeGs：启动页广告（adverts 里 place 为 start_page 的）。 */
    static JsonObject startPage(ShopRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject advert : adverts(request.store(), "start_page")) {
            list.add(advertItem(advert));
        }
        return Reply.ok(list);
    }

    /** index/showGroup → GsShowPintuan：show_group 为 1 时显示"趣拼团"页签。 */
    static JsonObject showGroup(ShopRequest request) {
        JsonObject data = new JsonObject();
        data.addProperty("show_group", Rows.integer(request.store().config(), "show_group"));
        return Reply.ok(data);
    }

    /** index/index → NewHomeGs：首页的分类页签、秒杀、专题、轮播、团队图、弹窗、签到和消息角标。 */
    static JsonObject home(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.user();
        JsonObject data = new JsonObject();

        JsonArray cateList = new JsonArray();
        for (JsonObject category : Rows.byDisplayOrder(store.table("categories"))) {
            if (Rows.bool(category, "home")) {
                cateList.add(Rows.pick(category, "id", "name", "vice_name", "type"));
            }
        }
        data.add("cate_list", cateList);

        long now = Rows.now();
        JsonArray seckill = new JsonArray();
        for (JsonObject goods : onSale(store, null)) {
            long end = Rows.longValue(goods, "seckill_end");
            if (end > now) {
                JsonObject item = Rows.pick(goods, "id", "title", "thumb", "zt_thumb", "type");
                item.addProperty("marketprice", Rows.str(goods, "seckill_price"));
                item.addProperty("productprice", Rows.str(goods, "marketprice"));
                // 1：秒杀进行中，倒计时为距结束的秒数
                item.addProperty("status", "1");
                item.addProperty("ys_count_down_time", end - now);
                seckill.add(item);
            }
        }
        data.add("seckill_goods_list", seckill);

        data.add("special_list", advertList(store, "home_special"));
        JsonArray banners = new JsonArray();
        for (JsonObject advert : adverts(store, "home_banner")) {
            JsonObject item = advertItem(advert);
            JsonObject goods = store.find("goods", Rows.str(advert, "goods_id"));
            item.addProperty("goodstitle", goods == null ? Rows.str(advert, "title") : Rows.str(goods, "title"));
            banners.add(item);
        }
        data.add("banner_list", banners);
        data.add("index_special_list", advertList(store, "home_image"));
        data.add("notice_list", advertList(store, "home_notice"));

        data.addProperty("is_sign_in", user != null && signedToday(store, user) ? 1 : 0);
        data.addProperty("news_num", user == null ? 0 : unreadMessages(store, user));
        return Reply.ok(data);
    }

    /** index/indexHot → SarchHotBean：热搜词（hot_words）。 */
    static JsonObject hotWords(ShopRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject word : Rows.byDisplayOrder(request.store().table("hot_words"))) {
            list.add(Rows.pick(word, "id", "title"));
        }
        return Reply.ok(list);
    }

    /** index/indexShare → ShareGs：首页分享的文案和海报，带上当前用户的邀请码。需登录。 */
    static JsonObject share(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonObject config = request.store().config().getAsJsonObject("share");
        String inviteCode = Rows.str(user, "invite_code");
        String shareUrl = Rows.str(config, "share_url") + "?invite_code=" + inviteCode;

        JsonObject shareInfo = Rows.pick(config, "title", "content", "icon", "share_thumb", "xcx_original_id", "app_url");
        shareInfo.addProperty("share_url", shareUrl);
        shareInfo.addProperty("xcx_url", Rows.str(config, "xcx_url") + "?invite_code=" + inviteCode);

        JsonObject poster = new JsonObject();
        poster.addProperty("index_img", Rows.str(config, "poster"));
        poster.addProperty("index_poster_path", shareUrl);
        poster.addProperty("invite_code", inviteCode);
        poster.addProperty("nickname", Rows.str(user, "nickname"));
        poster.addProperty("avatar", Rows.str(user, "avatar"));

        JsonObject data = new JsonObject();
        data.add("share_info", shareInfo);
        data.add("index_poster", poster);
        return Reply.ok(data);
    }

    /** index/sign → signgs：今天是否已签到（signs 里有今天的一行）；未登录为 0。 */
    static JsonObject signState(ShopRequest request) {
        JsonObject data = new JsonObject();
        data.addProperty("is_sign_in", request.user() != null && signedToday(request.store(), request.user()) ? 1 : 0);
        return Reply.ok(data);
    }

    /**
     * index/goodsList → NewHomeShopGs：首页某分类页签（cid）的在售商品一页和该分类的广告。广告只随第 1 页来，
     * App 把它插在列表的 displayorder 处，所以只给插得进这一页的（displayorder 不大于商品数）。
     * 登录用户申请过返团（group_returns）的商品 is_subscriber 为 1。
     */
    static JsonObject homeGoods(ShopRequest request) {
        Store store = request.store();
        String cid = request.param("cid");
        JsonObject data = new JsonObject();
        JsonArray items = goodsItems(request.page(onSale(store, cid), 20));
        List<String> applied = new ArrayList<>();
        if (request.user() != null) {
            for (JsonObject row : store.where("group_returns", "user_id", Rows.str(request.user(), "id"))) {
                applied.add(Rows.str(row, "goods_id"));
            }
        }
        for (JsonElement item : items) {
            JsonObject goods = item.getAsJsonObject();
            goods.addProperty("is_subscriber", applied.contains(Rows.str(goods, "id")) ? 1 : 0);
        }
        data.add("items", items);
        JsonArray banners = new JsonArray();
        for (JsonObject advert : adverts(store, "category_banner")) {
            if (cid != null && cid.equals(Rows.str(advert, "pcate")) && request.intParam("page", 1) <= 1
                    && Rows.integer(advert, "displayorder") <= items.size()) {
                JsonObject banner = advertItem(advert);
                banner.addProperty("displayorder", Rows.integer(advert, "displayorder"));
                banners.add(banner);
            }
        }
        data.add("banner_list", banners);
        return Reply.ok(data);
    }

    /** category/categoryList → ClasstitleGs：全部分类。 */
    static JsonObject categories(ShopRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject category : Rows.byDisplayOrder(request.store().table("categories"))) {
            JsonObject item = Rows.pick(category, "id");
            item.addProperty("category_name", Rows.str(category, "name"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("category_list", list);
        return Reply.ok(data);
    }

    /** category/goodsList → ClassShopGs：分类 cid 的在售商品一页。 */
    static JsonObject categoryGoods(ShopRequest request) {
        JsonObject data = new JsonObject();
        data.add("items", goodsItems(request.page(onSale(request.store(), request.param("cid")), 20)));
        return Reply.ok(data);
    }

    /**
     * index/RecommendGoodsList → TuiGs：推荐商品（goods 的 recommend）一页。带 gid（商品详情页）时不含该商品，
     * 同分类的排在前面。
     */
    static JsonObject recommendGoods(ShopRequest request) {
        Store store = request.store();
        JsonObject current = store.find("goods", request.param("gid"));
        List<JsonObject> sameCategory = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject goods : onSale(store, null)) {
            if (!Rows.bool(goods, "recommend") || goods == current) {
                continue;
            }
            if (current != null && Rows.str(goods, "cid").equals(Rows.str(current, "cid"))) {
                sameCategory.add(goods);
            } else {
                others.add(goods);
            }
        }
        sameCategory.addAll(others);
        JsonObject data = new JsonObject();
        data.add("items", goodsItems(request.page(sameCategory, 10)));
        return Reply.ok(data);
    }

    /**
     * cart/get → GsShopingCar：当前用户的购物车，可买的按商家分组（supInfo），下架或无货的在 invalidGoods，
     * 另有购物车广告。需登录。
     */
    static JsonObject cart(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        Map<String, JsonObject> suppliers = new LinkedHashMap<>();
        JsonArray invalid = new JsonArray();
        for (JsonObject row : store.where("carts", "user_id", Rows.str(user, "id"))) {
            JsonObject goods = store.find("goods", Rows.str(row, "goods_id"));
            JsonObject spec = goods == null ? null : Shapes.spec(goods, Rows.str(row, "spec_id"));
            if (spec == null) {
                continue;
            }
            JsonObject item = cartItem(store, user, row, goods, spec);
            if (!available(goods, spec)) {
                item.addProperty("isApply", Rows.integer(row, "is_apply"));
                invalid.add(item);
                continue;
            }
            String supId = Rows.str(goods, "sup_id");
            JsonObject supplier = suppliers.get(supId);
            if (supplier == null) {
                JsonObject supplierRow = store.find("suppliers", supId);
                supplier = new JsonObject();
                supplier.addProperty("sup_id", Rows.integer(supplierRow, "id"));
                supplier.addProperty("sup_name", Rows.str(supplierRow, "name"));
                supplier.addProperty("packge_name", Rows.str(supplierRow, "packge_name"));
                supplier.add("goods", new JsonArray());
                suppliers.put(supId, supplier);
            }
            supplier.getAsJsonArray("goods").add(item);
        }
        JsonArray supInfo = new JsonArray();
        for (JsonObject supplier : suppliers.values()) {
            supInfo.add(supplier);
        }
        JsonObject data = new JsonObject();
        data.add("supInfo", supInfo);
        data.add("invalidGoods", invalid);
        data.add("adsense_list", advertList(store, "cart"));
        return Reply.ok(data);
    }

    /** cart/number → CartNumberBean：购物车里可买商品的件数之和。需登录。 */
    static JsonObject cartNumber(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        int amount = 0;
        for (JsonObject row : store.where("carts", "user_id", Rows.str(user, "id"))) {
            JsonObject goods = store.find("goods", Rows.str(row, "goods_id"));
            JsonObject spec = goods == null ? null : Shapes.spec(goods, Rows.str(row, "spec_id"));
            if (spec != null && available(goods, spec)) {
                amount += Rows.integer(row, "amount");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("amount", amount);
        return Reply.ok(data);
    }

    /**
     * user/my → GsOrderNum：个人中心。会员信息、各状态订单数、可用优惠券数、收益（earnings：今日、本月、
     * 待发放、累计）、升级进度（直属成员数 / config 里该角色的 upgrade_num）、团长工具和广告。需登录。
     */
    static JsonObject my(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        String userId = Rows.str(user, "id");
        JsonObject data = new JsonObject();
        data.add("member_info", Shapes.userInfo(store, user));

        // 订单状态：0 待付款，2 待发货，3 待收货，4 已完成；refund_status 1 为退款/售后处理中
        int[] counts = new int[5];
        int refunding = 0;
        for (JsonObject order : store.where("orders", "user_id", userId)) {
            int status = Rows.integer(order, "status");
            if (status >= 0 && status < counts.length) {
                counts[status]++;
            }
            if (Rows.integer(order, "refund_status") == 1) {
                refunding++;
            }
        }
        data.addProperty("dfk_num", counts[0]);
        data.addProperty("dfh_num", counts[2]);
        data.addProperty("dsh_num", counts[3]);
        data.addProperty("ywc_num", counts[4]);
        data.addProperty("tk_num", refunding);

        long now = Rows.now();
        int tickets = 0;
        for (JsonObject owned : store.where("user_coupons", "user_id", userId)) {
            JsonObject coupon = store.find("coupons", Rows.str(owned, "coupon_id"));
            if (Rows.integer(owned, "status") == 0 && coupon != null && Rows.longValue(coupon, "useendtime") > now) {
                tickets++;
            }
        }
        data.addProperty("ticket_count", String.valueOf(tickets));

        LocalDate today = LocalDate.now();
        BigDecimal todayIncome = BigDecimal.ZERO;
        BigDecimal monthIncome = BigDecimal.ZERO;
        BigDecimal pending = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject earning : store.where("earnings", "user_id", userId)) {
            BigDecimal amount = Rows.money(earning, "amount");
            LocalDate day = Rows.date(Rows.longValue(earning, "createtime"));
            if (day.equals(today)) {
                todayIncome = todayIncome.add(amount);
            }
            if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) {
                monthIncome = monthIncome.add(amount);
            }
            if (Rows.integer(earning, "status") == 0) {
                pending = pending.add(amount);
            }
            total = total.add(amount);
        }
        data.addProperty("today_estimated_income", Rows.money(todayIncome));
        data.addProperty("month_yuji_shouyi", Rows.money(monthIncome));
        data.addProperty("daifafang_shouyi", Rows.money(pending));
        data.addProperty("leiji_yuji_shouyi", Rows.money(total));

        JsonObject role = Shapes.roleConfig(store, Rows.integer(user, "role"));
        if (role != null && role.has("next_role")) {
            data.addProperty("param_shengji_num", Rows.str(role, "upgrade_num"));
            data.addProperty("shengji_num", String.valueOf(store.where("users", "t_userid", userId).size()));
            data.addProperty("shengji_role_name", Shapes.roleName(store, Rows.integer(role, "next_role")));
        } else {
            data.addProperty("param_shengji_num", "0");
            data.addProperty("shengji_num", "0");
            data.addProperty("shengji_role_name", "");
        }

        data.add("tool_list", isLeader(user) ? store.config().getAsJsonArray("my_tools").deepCopy() : new JsonArray());
        data.add("ad_info", advertList(store, "my_notice"));
        data.add("ad_list", advertList(store, "my_banner"));
        return Reply.ok(data);
    }

    /** apppayrequest/getMemInfo → NewUserInfoGs：当前用户的会员信息。需登录。 */
    static JsonObject memberInfo(ShopRequest request) {
        return Reply.ok(Shapes.userInfo(request.store(), request.requireUser()));
    }

    /** 在售（status 1）商品，按 displayorder；cid 为空或 0 时不限分类。 */
    private static List<JsonObject> onSale(Store store, String cid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject goods : Rows.byDisplayOrder(store.table("goods"))) {
            boolean inCategory = cid == null || cid.isEmpty() || "0".equals(cid) || cid.equals(Rows.str(goods, "cid"));
            if (Rows.integer(goods, "status") == 1 && inCategory) {
                list.add(goods);
            }
        }
        return list;
    }

    private static JsonArray goodsItems(List<JsonObject> goodsList) {
        JsonArray items = new JsonArray();
        for (JsonObject goods : goodsList) {
            items.add(Shapes.goodsItem(goods));
        }
        return items;
    }

    /** 某个位置上启用（status 1）的广告，按 displayorder。 */
    private static List<JsonObject> adverts(Store store, String place) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject advert : Rows.byDisplayOrder(store.where("adverts", "place", place))) {
            if (Rows.integer(advert, "status") == 1) {
                list.add(advert);
            }
        }
        return list;
    }

    private static JsonArray advertList(Store store, String place) {
        JsonArray list = new JsonArray();
        for (JsonObject advert : adverts(store, place)) {
            list.add(advertItem(advert));
        }
        return list;
    }

    /**
     * 广告的字段：welcomgg、bannerlist、special、NoticeBean、ShopingCarAdsense、GsOrderNum 的 Bannserlist
     * 共有的跳转字段，加上 special 和 ShopingCarAdsense 读的 status。
     */
    private static JsonObject advertItem(JsonObject advert) {
        return Rows.pick(advert, "id", "title", "thumb", "jump_type", "goods_id", "goods_type", "link", "aid",
                "pcate", "ccate", "status", "xcx_url");
    }

    /** 购物车一行（ShopingCarGoodsBean）：id 是购物车行的 id，价格和库存取所选规格的。 */
    private static JsonObject cartItem(Store store, JsonObject user, JsonObject row, JsonObject goods, JsonObject spec) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Rows.str(row, "id"));
        item.addProperty("goods_id", Rows.str(goods, "id"));
        item.addProperty("goodsid", Rows.str(goods, "id"));
        item.addProperty("spec_id", Rows.str(spec, "id"));
        item.addProperty("specid", Rows.str(spec, "id"));
        item.addProperty("type", Rows.integer(goods, "type"));
        item.addProperty("title", Rows.str(goods, "title"));
        item.addProperty("thumb", Rows.str(goods, "thumb"));
        item.addProperty("marketprice", Rows.str(spec, "marketprice"));
        item.addProperty("spec_name", Rows.str(spec, "title"));
        item.addProperty("unit", Rows.str(goods, "unit"));
        item.addProperty("stock", Rows.integer(spec, "stock"));
        item.addProperty("amount", Rows.integer(row, "amount"));
        item.add("ticketList", couponsFor(store, user, goods));
        return item;
    }

    /** 可用于该商品（goods_id 为它或 0）且未过期的优惠券（YouhuijianBean），is_receive 表示用户已领。 */
    static JsonArray couponsFor(Store store, JsonObject user, JsonObject goods) {
        long now = Rows.now();
        JsonArray list = new JsonArray();
        for (JsonObject coupon : store.table("coupons")) {
            String goodsId = Rows.str(coupon, "goods_id");
            if (Rows.longValue(coupon, "useendtime") <= now
                    || !("0".equals(goodsId) || goodsId.equals(Rows.str(goods, "id")))) {
                continue;
            }
            JsonObject item = Rows.pick(coupon, "id", "title", "send_type", "integral", "condition", "discount", "content");
            item.addProperty("usestarttime", Rows.date(Rows.longValue(coupon, "usestarttime")).format(DAY));
            item.addProperty("useendtime", Rows.date(Rows.longValue(coupon, "useendtime")).format(DAY));
            boolean received = false;
            for (JsonObject owned : store.where("user_coupons", "user_id", Rows.str(user, "id"))) {
                received |= Rows.str(coupon, "id").equals(Rows.str(owned, "coupon_id"));
            }
            item.addProperty("is_receive", received ? 1 : 0);
            list.add(item);
        }
        return list;
    }

    /** 商品在售且所选规格有货。 */
    private static boolean available(JsonObject goods, JsonObject spec) {
        return Rows.integer(goods, "status") == 1 && Rows.integer(spec, "stock") > 0;
    }

    /** 团长：已激活、角色小于 9、状态正常（App 里同样的判断）。 */
    private static boolean isLeader(JsonObject user) {
        return Rows.integer(user, "isactivate") == 1 && Rows.integer(user, "role") < 9 && Rows.integer(user, "status") == 1;
    }

    private static boolean signedToday(Store store, JsonObject user) {
        LocalDate today = LocalDate.now();
        for (JsonObject sign : store.where("signs", "user_id", Rows.str(user, "id"))) {
            if (Rows.date(Rows.longValue(sign, "createtime")).equals(today)) {
                return true;
            }
        }
        return false;
    }

    private static int unreadMessages(Store store, JsonObject user) {
        int unread = 0;
        for (JsonObject message : store.where("messages", "user_id", Rows.str(user, "id"))) {
            if (Rows.integer(message, "is_read") == 0) {
                unread++;
            }
        }
        return unread;
    }
}
