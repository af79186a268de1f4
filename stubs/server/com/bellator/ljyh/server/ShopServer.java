// Stand-in of the shop backend (not the real one): the HTTP server the app talks to in tests and at the start.
package com.bellator.ljyh.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 商城后端的替身：JDK 的 HttpServer，监听 127.0.0.1 的临时端口，在测试或启动命令的进程里运行。
 * App 的 OkGo 替身在系统属性 okgo.redirect 设为 {@link #url()} 时把请求发到这里，路径的第一段是原来的
 * 主机名。每个请求在 {@link Routes} 登记的接口里按其后的路径找处理者；应答一律是 HTTP 200 的 JSON，
 * 没有的接口回 404（并打印出来），处理出错回 500。
 * <pre>
 *     ShopServer server = ShopServer.start();
 *     System.setProperty("okgo.redirect", server.url());
 *     ...
 *     server.stop();
 * </pre>
 */
public class ShopServer {

    /** 种子数据目录，相对项目目录（surefire 的工作目录）。 */
    private static final File DATA_DIR = new File("stubs/server/data");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;

    private ShopServer(HttpServer server, ExecutorService executor, Store store, Router router) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.router = router;
    }

    /** 读入种子数据，在临时端口上启动。 */
    public static ShopServer start() throws IOException {
        Store store = Store.load(DATA_DIR);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "shop-server");
            thread.setDaemon(true);
            return thread;
        });
        ShopServer shopServer = new ShopServer(server, executor, store, Routes.all());
        server.createContext("/", shopServer::handle);
        server.setExecutor(executor);
        server.start();
        return shopServer;
    }

    /** 形如 http://127.0.0.1:PORT，即 okgo.redirect 要设的值。 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject body;
        String rawPath = exchange.getRequestURI().getRawPath();
        try {
            byte[] requestBody = readAll(exchange.getRequestBody());
            synchronized (store) {
                ShopRequest request = new ShopRequest(store, rawPath,
                        exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), requestBody);
                Route route = router.find(request.path());
                if (route == null) {
                    status = 404;
                    System.out.println("[shop-server] no route: " + exchange.getRequestMethod() + " " + rawPath);
                    body = Reply.fail(404, "接口不存在: " + request.path());
                } else {
                    body = route.handle(request);
                }
            }
        } catch (ApiException e) {
            body = e.body();
        } catch (RuntimeException e) {
            status = 500;
            System.out.println("[shop-server] error in " + rawPath);
            e.printStackTrace(System.out);
            body = Reply.fail(500, "服务器错误: " + e);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
