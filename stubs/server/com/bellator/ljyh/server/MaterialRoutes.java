// Stand-in of the shop backend (not the real one): share materials — find page, lists, search, detail, shares.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 素材的接口：发现页的分类和轮播（FindFragment）、按分类或关键字分页的素材列表（SourceMaterailFragment、
 * SourceSearchList、团长素材中心 SourceMaterialFragment）、搜索页热词（SourciceSearch）、素材详情
 * （SourceMaterialDetail）、海报的二维码信息，以及记录一次转发。数据在 materials（素材）、material_types
 * （一级分类 parent_id 0，二级挂在一级下；发布者名和头像写在一级分类上）、material_banners（发现页轮播）、
 * material_shares（转发记录）；热词与商品搜索共用 hot_words。
 */
final class MaterialRoutes {

    private static final DateTimeFormatter TIME_SLOT = DateTimeFormatter.ofPattern("MM-dd HH:mm");

    private MaterialRoutes() {
    }

    static void register(Router router) {
        router.add("meterial/index", MaterialRoutes::findIndex);
        router.add("meterial/list", MaterialRoutes::list);
        router.add("api/v7_2/material/material_list", MaterialRoutes::list);
        router.add("meterial/hotwords", MaterialRoutes::hotWords);
        router.add("meterial/share", MaterialRoutes::poster);
        router.add("api/v7_2/material/material_detail", MaterialRoutes::detail);
        router.add("index/materialShare", MaterialRoutes::share);
        router.add("api/v7_2/material/material_share", MaterialRoutes::share);
    }

    /**
     * meterial/index → FindIndexBean：有二级分类的一级分类（按 displayorder，各带其二级分类）、上架的发现页
     * 轮播，公告为空。
     */
    static JsonObject findIndex(ShopRequest request) {
        Store store = request.store();
        JsonArray types = new JsonArray();
        for (JsonObject type : Rows.byDisplayOrder(store.where("material_types", "parent_id", "0"))) {
            JsonArray children = new JsonArray();
            for (JsonObject child : Rows.byDisplayOrder(store.where("material_types", "parent_id", Rows.str(type, "id")))) {
                children.add(typeItem(child));
            }
            if (children.size() > 0) {
                JsonObject item = typeItem(type);
                item.add("children", children);
                types.add(item);
            }
        }
        JsonArray banners = new JsonArray();
        for (JsonObject banner : Rows.byDisplayOrder(store.where("material_banners", "status", "1"))) {
            banners.add(Rows.pick(banner, "id", "title", "thumb", "link", "jump_type", "goods_id", "goods_type", "aid", "pcate"));
        }
        JsonObject data = new JsonObject();
        data.add("notice_list", new JsonArray());
        data.add("type_list", types);
        data.add("banner_list", banners);
        return Reply.ok(data);
    }

    /**
     * meterial/list、material/material_list → GsSucai：素材一页（每页 10，新的在前）。type 是一级分类、
     * ctype 是二级分类（0 或没有时不限）；keywords 不空时只要文案、标题或所带商品名含这些字（每个空白分开的词
     * 的字按次序出现）的素材。
     */
    static JsonObject list(ShopRequest request) {
        Store store = request.store();
        int type = request.intParam("type", 0);
        int ctype = request.intParam("ctype", 0);
        String keywords = request.param("keywords") == null ? "" : request.param("keywords").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(store.table("materials"));
        all.sort(Comparator.comparingLong((JsonObject row) -> Rows.longValue(row, "createtime")).reversed());
        for (JsonObject material : all) {
            if ((type == 0 || Rows.integer(material, "type") == type)
                    && (ctype == 0 || Rows.integer(material, "ctype") == ctype)
                    && (keywords.isEmpty() || matches(store, material, keywords))) {
                found.add(material);
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject material : request.page(found, 10)) {
            items.add(item(store, request.user(), material));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return Reply.ok(data);
    }

    /** meterial/hotwords → FindsourceBean：热词（hot_words 按 displayorder），第一个也是输入框的默认词。 */
    static JsonObject hotWords(ShopRequest request) {
        JsonArray words = new JsonArray();
        for (JsonObject word : Rows.byDisplayOrder(request.store().table("hot_words"))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Rows.str(word, "id"));
            item.addProperty("keyword", Rows.str(word, "title"));
            words.add(item);
        }
        JsonObject data = new JsonObject();
        if (words.size() > 0) {
            data.add("default_words", words.get(0).deepCopy());
        }
        data.add("words_list", words);
        return Reply.ok(data);
    }

    /**
     * meterial/share → FindHbGs：素材 id 的海报信息，即所带商品和当前用户的二维码链接；不带商品时 qrcode_info
     * 是空的（App 读它时不先判空）。
     */
    static JsonObject poster(ShopRequest request) {
        Store store = request.store();
        JsonObject material = material(store, request.param("id"));
        JsonObject goods = store.find("goods", Rows.str(material, "goods_id"));
        JsonObject data = new JsonObject();
        data.add("qrcode_info", goods == null ? new JsonObject() : qrcode(store, request.user(), goods));
        return Reply.ok(data);
    }

    /** material/material_detail → GsSuaciDetail：素材 id 的文案、转发数和图片（同列表项）。 */
    static JsonObject detail(ShopRequest request) {
        Store store = request.store();
        return Reply.ok(item(store, request.user(), material(store, request.param("id"))));
    }

    /**
     * index/materialShare、material/material_share：登录用户转发了素材 id。转发数 share_num 加 1，
     * material_shares 记一行（素材、用户、时间）；data 带回新的转发数 transmit。需登录。
     */
    static JsonObject share(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        JsonObject material = material(store, request.param("id"));
        material.addProperty("share_num", Rows.integer(material, "share_num") + 1);
        JsonObject row = new JsonObject();
        row.addProperty("material_id", Rows.str(material, "id"));
        row.addProperty("user_id", Rows.str(user, "id"));
        row.addProperty("createtime", Rows.now());
        store.insert("material_shares", row);
        JsonObject data = new JsonObject();
        data.addProperty("transmit", Rows.str(material, "share_num"));
        return Reply.ok("分享成功", data);
    }

    private static JsonObject material(Store store, String id) {
        JsonObject material = store.find("materials", id);
        if (material == null) {
            throw new ApiException(1, "素材不存在");
        }
        return material;
    }

    private static JsonObject typeItem(JsonObject type) {
        JsonObject item = new JsonObject();
        item.addProperty("type_id", Rows.str(type, "id"));
        item.addProperty("type_name", Rows.str(type, "name"));
        return item;
    }

    /**
     * 列表项（SucaiBean）：发布者是一级分类的 author；带商品时有 goods_info、商品链接 goods_url、海报用的
     * qrcode_info；登录时 comment 是当前用户的邀请码（给复制）。
     */
    private static JsonObject item(Store store, JsonObject user, JsonObject material) {
        JsonObject item = Rows.pick(material, "id", "sc_type", "content", "video_url", "pic");
        item.addProperty("id", Rows.str(material, "id"));
        item.addProperty("keyword", Rows.str(material, "title"));
        item.add("thumb", material.get("images").deepCopy());
        item.addProperty("transmit", String.valueOf(Rows.integer(material, "share_num")));
        long createtime = Rows.longValue(material, "createtime");
        item.addProperty("createtime", String.valueOf(createtime));
        item.addProperty("time_slot", Rows.time(createtime, TIME_SLOT));
        JsonObject author = store.find("material_types", Rows.str(material, "type"));
        if (author != null) {
            item.addProperty("material_title", Rows.str(author, "author"));
            item.addProperty("material_pic", Rows.str(author, "author_pic"));
        }
        JsonObject goods = store.find("goods", Rows.str(material, "goods_id"));
        if (goods != null) {
            JsonObject info = new JsonObject();
            info.addProperty("goodsid", Rows.str(goods, "id"));
            info.addProperty("zt_thumb", Rows.str(goods, "zt_thumb"));
            info.addProperty("goodsname", Rows.str(goods, "title"));
            info.addProperty("sales", String.valueOf(Rows.integer(goods, "salesreal") + Rows.integer(goods, "virtual_sales")));
            info.addProperty("marketprice", Rows.str(goods, "marketprice"));
            info.addProperty("type", Rows.integer(goods, "type"));
            item.add("goods_info", info);
            item.addProperty("goodsid", Rows.str(goods, "id"));
            item.addProperty("goodsname", Rows.str(goods, "title"));
            item.addProperty("goods_url", goodsUrl(store, user, goods));
            item.add("qrcode_info", qrcode(store, user, goods));
        }
        if (user != null) {
            item.addProperty("comment", "邀请码：" + Rows.str(user, "invite_code"));
        }
        return item;
    }

    private static JsonObject qrcode(Store store, JsonObject user, JsonObject goods) {
        JsonObject info = new JsonObject();
        info.addProperty("qrcode_url", goodsUrl(store, user, goods));
        info.addProperty("zt_thumb", Rows.str(goods, "zt_thumb"));
        info.addProperty("title", Rows.str(goods, "title"));
        info.addProperty("marketprice", Rows.str(goods, "marketprice"));
        info.addProperty("productprice", Rows.str(goods, "productprice"));
        info.addProperty("user_name", user == null ? "" : Rows.str(user, "nickname"));
        info.addProperty("have_activity", 0);
        return info;
    }

    /** 商品的分享页：分享设置的 share_url 带上商品 id 和（登录时）当前用户的邀请码。 */
    private static String goodsUrl(Store store, JsonObject user, JsonObject goods) {
        String url = Rows.str(store.config().getAsJsonObject("share"), "share_url") + "?goods_id=" + Rows.str(goods, "id");
        return user == null ? url : url + "&invite_code=" + Rows.str(user, "invite_code");
    }

    /** 每个词的字都按次序出现在素材的标题、文案或所带商品名里。 */
    private static boolean matches(Store store, JsonObject material, String keywords) {
        JsonObject goods = store.find("goods", Rows.str(material, "goods_id"));
        String text = (Rows.str(material, "title") + " " + Rows.str(material, "content") + " "
                + (goods == null ? "" : Rows.str(goods, "title"))).toLowerCase(Locale.ROOT);
        for (String word : keywords.split("\\s+")) {
            int at = 0;
            for (int i = 0; i < word.length() && at >= 0; i++) {
                at = text.indexOf(word.charAt(i), at);
                at = at < 0 ? -1 : at + 1;
            }
            if (at < 0) {
                return false;
            }
        }
        return true;
    }
}
