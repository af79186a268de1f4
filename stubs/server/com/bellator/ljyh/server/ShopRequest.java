// Stand-in of the shop backend (not the real one): a parsed request.
package com.bellator.ljyh.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析好的请求。OkGo 替身开启 okgo.redirect 后，scheme://host/path?query 到这里是 /host/path?query：
 * host 是第一段，path 是其后的部分。参数合并了查询串、表单体和 multipart 的文字部分；multipart 的文件
 * 部分在 {@link #file}。登录用户来自 Authorization: Bearer &lt;ticket&gt;，没有时看参数 TICKET / ticket
 * （不少调用只把 ticket 放在参数里）；App 在未登录时发的是 "Bearer null"。
 */
public class ShopRequest {

    private static final Pattern PART_NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern PART_FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final String path;
    private final Headers headers;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, Part> files = new LinkedHashMap<>();
    private final Store store;
    private final JsonObject user;

    /** multipart 里的一个文件。 */
    public static class Part {

        public final String filename;
        public final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /**
     * @param rawPath 原样的路径，如 /shop.api.shopapp.example/index/goodsList
     */
    ShopRequest(Store store, String rawPath, String rawQuery, Headers headers, byte[] body) {
        this.store = store;
        this.headers = headers;
        String trimmed = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        int slash = trimmed.indexOf('/');
        path = slash < 0 ? "" : decode(trimmed.substring(slash + 1));
        parseUrlEncoded(rawQuery);
        String contentType = headers.getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (boundary.find()) {
                parseMultipart(body, boundary.group(1));
            }
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        user = store.userByTicket(ticket());
    }

    /** 主机名之后的路径，如 api/v7_2/appindex/index。 */
    public String path() {
        return path;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** 第一个值；没有这个参数时为 null。 */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** 整数参数；没有或不是整数时为 defaultValue。 */
    public int intParam(String name, int defaultValue) {
        String value = param(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public Part file(String name) {
        return files.get(name);
    }

    /** 凭 ticket 找到的用户，未登录时为 null。 */
    public JsonObject user() {
        return user;
    }

    /** 需要登录的接口用：未登录时以 error_code 401 拒绝。 */
    public JsonObject requireUser() {
        if (user == null) {
            throw new ApiException(401, "您的登录信息已失效,请重新登录!");
        }
        return user;
    }

    public Store store() {
        return store;
    }

    /**
     * 按 page（从 1 起）和每页条数取一页。条数读 pagesize、pageize 或 limit（App 三种都发），
     * 都没有时用 defaultSize。
     */
    public <T> List<T> page(List<T> rows, int defaultSize) {
        int page = Math.max(1, intParam("page", 1));
        int size = intParam("pagesize", intParam("pageize", intParam("limit", defaultSize)));
        if (size <= 0) {
            size = defaultSize;
        }
        int from = (page - 1) * size;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private String ticket() {
        String authorization = header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            String ticket = authorization.substring("Bearer ".length()).trim();
            if (!ticket.isEmpty() && !"null".equals(ticket)) {
                return ticket;
            }
        }
        String ticket = param("TICKET") != null ? param("TICKET") : param("ticket");
        return ticket == null || ticket.isEmpty() || "null".equals(ticket) ? null : ticket;
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            addParam(name, value);
        }
    }

    /** 按 boundary 切开 multipart 体：有 filename 的部分是文件，其余是文字参数。 */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blankLine, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + blankLine.length, next - 2);
            Matcher name = PART_NAME.matcher(partHeaders);
            if (name.find()) {
                Matcher filename = PART_FILENAME.matcher(partHeaders);
                if (filename.find()) {
                    files.put(name.group(1), new Part(filename.group(1), content));
                } else {
                    addParam(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private void addParam(String name, String value) {
        List<String> values = params.get(name);
        if (values == null) {
            values = new ArrayList<>();
            params.put(name, values);
        }
        values.add(value);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
