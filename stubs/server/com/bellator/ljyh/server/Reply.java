// Stand-in of the shop backend (not the real one): the answer envelope.
package com.bellator.ljyh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 应答信封，按 MyOkgoUtils 的读法：{"error_code":0,"message":"…","data":…}。App 用 Gson 把整个应答体
 * 解析进 bean，所以 bean 另外要读的顶层字段（如 code、msg）由接口自己加在返回的对象上。
 */
public final class Reply {

    private Reply() {
    }

    public static JsonObject ok(JsonElement data) {
        return ok("获取数据成功", data);
    }

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", 0);
        body.addProperty("message", message);
        if (data != null) {
            body.add("data", data);
        }
        return body;
    }

    public static JsonObject fail(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", code);
        body.addProperty("message", message);
        return body;
    }
}
