// Stand-in of the shop backend (not the real one): one endpoint of the stand-in server.
package com.bellator.ljyh.server;

import com.google.gson.JsonObject;

/**
 * 一个接口：读解析好的请求，返回整个 JSON 应答体（通常是 {@link Reply#ok}）。
 * 失败时抛 {@link ApiException}，服务器把它写成带非零 error_code 的应答。
 */
@FunctionalInterface
public interface Route {

    JsonObject handle(ShopRequest request);
}
