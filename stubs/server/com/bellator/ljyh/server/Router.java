// Stand-in of the shop backend (not the real one): the route table.
package com.bellator.ljyh.server;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 路由表：按主机名之后的路径找接口（如 "index/index"、"api/v7_2/appindex/index"），不看主机名，
 * 因为代码把同一个接口写在好几个主机名下。路径不分大小写（代码里 "Member/…" 和 "member/…" 混用），
 * 连续的斜杠算一个。同一路径登记两次会抛错，免得两个区域悄悄互相覆盖。
 */
public class Router {

    private final Map<String, Route> routes = new HashMap<>();

    public void add(String path, Route route) {
        if (routes.put(key(path), route) != null) {
            throw new IllegalStateException("route registered twice: " + path);
        }
    }

    /** 该路径的接口，没有时为 null。 */
    public Route find(String path) {
        return routes.get(key(path));
    }

    private static String key(String path) {
        String key = path.replaceAll("/+", "/").toLowerCase(Locale.ROOT);
        if (key.startsWith("/")) {
            key = key.substring(1);
        }
        if (key.endsWith("/")) {
            key = key.substring(0, key.length() - 1);
        }
        return key;
    }
}
