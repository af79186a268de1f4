// Stand-in of the shop backend (not the real one): store rows in the shapes the app's beans read.
package com.bellator.ljyh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 几种多处要用的应答形状，字段名照 App 的 bean：会员信息（UserInfo.InfoBean）和商品列表项
 * （HomeGoodsBean、NewZtGoodsGs.GoodsList、TuiGs 的 goodsitem 的共同字段）。
 */
public final class Shapes {

    private Shapes() {
    }

    /** UserInfo.InfoBean：登录、会员信息等接口的 info。 */
    public static JsonObject userInfo(Store store, JsonObject user) {
        JsonObject info = Rows.pick(user, "id", "nickname", "avatar", "mobile", "role", "status", "isactivate",
                "effective", "t_userid", "realname", "integral", "cash_money", "money", "invite_code", "wechat",
                "openid", "unionid");
        info.addProperty("role_name", roleName(store, Rows.integer(user, "role")));
        String password = Rows.str(user, "password");
        info.addProperty("is_set_password", password == null || password.isEmpty() ? 0 : 1);
        JsonObject referrer = store.find("users", Rows.str(user, "t_userid"));
        info.addProperty("t_username", referrer == null ? "" : Rows.str(referrer, "nickname"));
        return info;
    }

    /** config.json 的 roles 里该角色的名字（9 普通会员，7 团长，5 高级团长，3 军团长）。 */
    public static String roleName(Store store, int role) {
        JsonObject config = roleConfig(store, role);
        return config == null ? "" : Rows.str(config, "name");
    }

    /** config.json 的 roles 里该角色的一项，没有时为 null。 */
    public static JsonObject roleConfig(Store store, int role) {
        for (JsonElement item : store.config().getAsJsonArray("roles")) {
            if (Rows.integer(item.getAsJsonObject(), "role") == role) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** 商品列表项；价格取商品的现价 marketprice 和原价 productprice，库存为各规格之和。 */
    public static JsonObject goodsItem(JsonObject goods) {
        JsonObject item = Rows.pick(goods, "id", "title", "thumb", "zt_thumb", "share_thumb", "productprice",
                "marketprice", "commission_price", "status", "type", "sale_type", "salesreal", "virtual_sales",
                "is_permanent", "displayorder", "cross_border_name", "self_support_name");
        item.addProperty("goods_id", Rows.str(goods, "id"));
        // 跳转方式 1：点开商品详情
        item.addProperty("jump_type", 1);
        item.addProperty("pcate", Rows.str(goods, "cid"));
        item.addProperty("hasoption", goods.getAsJsonArray("specs").size() > 1 ? 1 : 0);
        item.addProperty("total", stock(goods));
        item.addProperty("store_count", stock(goods));
        item.addProperty("sales_num", Rows.integer(goods, "salesreal") + Rows.integer(goods, "virtual_sales"));
        return item;
    }

    /** 各规格库存之和。 */
    public static int stock(JsonObject goods) {
        int stock = 0;
        for (JsonElement spec : goods.getAsJsonArray("specs")) {
            stock += Rows.integer(spec.getAsJsonObject(), "stock");
        }
        return stock;
    }

    /** 商品的某个规格，没有时为 null。 */
    public static JsonObject spec(JsonObject goods, String specId) {
        for (JsonElement spec : goods.getAsJsonArray("specs")) {
            if (Rows.str(spec.getAsJsonObject(), "id").equals(specId)) {
                return spec.getAsJsonObject();
            }
        }
        return null;
    }
}
