// Stand-in of the shop backend (not the real one): browsing goods — search, topics, new-user goods.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 逛商品的接口：搜索（SearchActivity → GoodsFenlei）、热搜点击、专题商品（GoodsFenlei 的广告/专题列表和
 * ActivityZt 的活动页）、新人专享商品（NewUserLeaderMask）。售罄商品的申请返团在 BuyRoutes。
 * 首页、分类、热搜词、推荐商品在 StartRoutes。
 */
final class BrowseRoutes {

    private BrowseRoutes() {
    }

    static void register(Router router) {
        router.add("index/indexHotSearch", BrowseRoutes::search);
        router.add("index/clickHotSearch", BrowseRoutes::clickHotWord);
        router.add("index/specialGoods", BrowseRoutes::specialGoods);
        router.add("api/v7_2/goods/new_user_goods_list", BrowseRoutes::newUserGoods);
    }

    /**
     * index/indexHotSearch → TuiGs：标题与关键字 key 相符的在售商品一页（每页 10）。key 按空白分成几个词，
     * 每个词的字都按次序出现在标题里才算相符（"坚果礼盒" 找得到 "每日坚果 30袋礼盒"），不分大小写。
     */
    static JsonObject search(ShopRequest request) {
        String key = request.param("key") == null ? "" : request.param("key").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : onSale(request.store())) {
            String title = Rows.str(goods, "title").toLowerCase(Locale.ROOT);
            boolean match = !key.isEmpty();
            for (String word : key.split("\\s+")) {
                match &= inOrder(word, title);
            }
            if (match) {
                found.add(goods);
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", items(request.page(found, 10)));
        return Reply.ok(data);
    }

    /** index/clickHotSearch → RetEntity：热搜词 id 的点击数（hot_words 的 clicks）加 1。 */
    static JsonObject clickHotWord(ShopRequest request) {
        JsonObject word = request.store().find("hot_words", request.param("id"));
        if (word == null) {
            throw new ApiException(1, "热搜词不存在");
        }
        word.addProperty("clicks", Rows.integer(word, "clicks") + 1);
        return Reply.ok("操作成功", null);
    }

    /**
     * index/specialGoods。带 aid 时是 ActivityZt 的活动页（ActivityZtGs：activity_info 的头图和版式 type、
     * goods_list.items）；否则是 GoodsFenlei 的专题列表（NewZtGoodsGs：items），专题是 adverts 的一行，
     * id 取 goods_banner_id、subject_entry_id、notice_id、special_id 中不为 0 的那个，商品是它的 goods_ids。
     * 都只列在售商品，每页 10。
     */
    static JsonObject specialGoods(ShopRequest request) {
        Store store = request.store();
        JsonObject data = new JsonObject();
        String aid = request.param("aid");
        if (aid != null && !aid.isEmpty()) {
            JsonObject activity = store.find("activities", aid);
            if (activity == null || Rows.integer(activity, "status") != 1) {
                throw new ApiException(1, "活动不存在或已结束");
            }
            JsonObject info = Rows.pick(activity, "id", "title", "thumb", "type");
            JsonObject goodsList = new JsonObject();
            goodsList.add("items", items(request.page(listed(store, activity), 10)));
            data.add("activity_info", info);
            data.add("goods_list", goodsList);
            return Reply.ok(data);
        }
        JsonObject topic = null;
        for (String name : new String[]{"goods_banner_id", "subject_entry_id", "notice_id", "special_id"}) {
            String id = request.param(name);
            if (topic == null && id != null && !id.isEmpty() && !"0".equals(id)) {
                topic = store.find("adverts", id);
            }
        }
        data.add("items", items(topic == null ? new ArrayList<>() : request.page(listed(store, topic), 10)));
        return Reply.ok(data);
    }

    /**
     * api/v7_2/goods/new_user_goods_list → GsNewUserLeaderMask：新人专享商品（new_user_goods 引用的在售商品）
     * 一页，每页 10。新人礼是 0 元领的，type 为 2、integral 为 0。
     */
    static JsonObject newUserGoods(ShopRequest request) {
        Store store = request.store();
        List<JsonObject> goodsList = new ArrayList<>();
        for (JsonObject row : Rows.byDisplayOrder(store.table("new_user_goods"))) {
            JsonObject goods = store.find("goods", Rows.str(row, "goods_id"));
            if (goods != null && Rows.integer(goods, "status") == 1) {
                goodsList.add(goods);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject goods : request.page(goodsList, 10)) {
            JsonObject item = Rows.pick(goods, "id", "title", "zt_thumb");
            item.addProperty("type", 2);
            item.addProperty("integral", "0");
            item.addProperty("total", Shapes.stock(goods));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("new_user_goods_list", list);
        return Reply.ok(data);
    }

    /** 一行（专题广告或活动）的 goods_ids 里在售的商品，按 goods_ids 的次序。 */
    private static List<JsonObject> listed(Store store, JsonObject row) {
        List<JsonObject> list = new ArrayList<>();
        String ids = Rows.str(row, "goods_ids");
        for (String id : ids == null ? new ArrayList<String>() : Arrays.asList(ids.split(","))) {
            JsonObject goods = store.find("goods", id.trim());
            if (goods != null && Rows.integer(goods, "status") == 1) {
                list.add(goods);
            }
        }
        return list;
    }

    /** 在售（status 1）商品，按 displayorder。 */
    private static List<JsonObject> onSale(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject goods : Rows.byDisplayOrder(store.table("goods"))) {
            if (Rows.integer(goods, "status") == 1) {
                list.add(goods);
            }
        }
        return list;
    }

    private static JsonArray items(List<JsonObject> goodsList) {
        JsonArray items = new JsonArray();
        for (JsonObject goods : goodsList) {
            items.add(Shapes.goodsItem(goods));
        }
        return items;
    }

    /** word 的每个字都按次序出现在 text 里。 */
    private static boolean inOrder(String word, String text) {
        int at = 0;
        for (int i = 0; i < word.length(); i++) {
            at = text.indexOf(word.charAt(i), at);
            if (at < 0) {
                return false;
            }
            at++;
        }
        return true;
    }
}
