// Stand-in of the shop backend (not the real one): its in-memory data.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 内存里的数据，启动时从 stubs/server/data/ 的 JSON 文件读入：每个 *.json（数组）是一张表，表名即文件名
 * （users、goods、categories……）；名字里另有一点的（如 users.leader.json）是某个区域给该表补充的行，接在表后面。config.json 是一个对象（版本、开关、角色等设置）。行就是 JsonObject，
 * 字段名同数据文件；id 一律按字符串比较。数据文件里的时间可以写成 "now"、"now-3d"、"now+10h"、
 * "now-30m"，读入时换成 Unix 秒，所以"今天"的数据每次启动都是今天。
 * <p>
 * 另管登录：ticket 与用户的对应、短信验证码（随机数字，打印到 System.out，测试可用 {@link #smsCode} 读）。
 * 服务器处理每个请求时锁住本对象；测试在别的线程读写时也请走这些同步方法。
 */
public class Store {

    private static final Pattern TIME = Pattern.compile("now(?:([+-])(\\d+)([dhm]))?");

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject config = new JsonObject();

    /** 读入目录里所有 .json 文件。 */
    public static Store load(File dir) throws IOException {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new FileNotFoundException("seed data not found: " + dir.getAbsolutePath());
        }
        Store store = new Store();
        long now = Rows.now();
        // 先读 users.json 这样的表文件，再读 users.leader.json 这样的补充文件（行接在该表后面）
        Arrays.sort(files, Comparator.comparing((File file) -> file.getName().indexOf('.') < file.getName().lastIndexOf('.'))
                .thenComparing(File::getName));
        for (File file : files) {
            JsonElement json;
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                json = resolveTimes(JsonParser.parseReader(reader), now);
            }
            String name = file.getName().substring(0, file.getName().indexOf('.'));
            if ("config".equals(name)) {
                store.config = json.getAsJsonObject();
            } else {
                List<JsonObject> rows = store.table(name);
                for (JsonElement row : json.getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            }
        }
        return store;
    }

    /** config.json 的内容。 */
    public synchronized JsonObject config() {
        return config;
    }

    /** 整张表（活的列表，可直接增删）；没有这张表时建一张空表。 */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** 按 id 找一行，没有时为 null。 */
    public synchronized JsonObject find(String table, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            if (id.equals(Rows.str(row, "id"))) {
                return row;
            }
        }
        return null;
    }

    /** 字段值（按字符串比较）等于 value 的所有行，按表中顺序。 */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(Rows.str(row, field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** 加一行：给它下一个数字 id（表中最大 id 加 1），返回这一行。 */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject existing : table(table)) {
            max = Math.max(max, Rows.longValue(existing, "id"));
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** 按 id 删一行；删了返回 true。 */
    public synchronized boolean delete(String table, String id) {
        for (Iterator<JsonObject> it = table(table).iterator(); it.hasNext(); ) {
            if (id.equals(Rows.str(it.next(), "id"))) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public synchronized JsonObject userByMobile(String mobile) {
        List<JsonObject> users = where("users", "mobile", mobile);
        return users.isEmpty() ? null : users.get(0);
    }

    /** ticket 对应的用户；ticket 为空或未知时为 null。 */
    public synchronized JsonObject userByTicket(String ticket) {
        return ticket == null ? null : find("users", tickets.get(ticket));
    }

    /** 给用户发一个新 ticket（登录成功时用），旧的仍有效。 */
    public synchronized String issueTicket(JsonObject user) {
        StringBuilder ticket = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            ticket.append(Character.forDigit(random.nextInt(16), 16));
        }
        tickets.put(ticket.toString(), Rows.str(user, "id"));
        return ticket.toString();
    }

    /** 生成并记下发给该手机号的 6 位验证码，打印出来（代替短信），返回它。 */
    public synchronized String sendSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[shop-server] 短信验证码 " + mobile + ": " + code);
        return code;
    }

    /** 最近发给该手机号、还未用掉的验证码，没有时为 null（给测试读）。 */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** 验证码对就用掉它并返回 true；不对（或没发过）返回 false。 */
    public synchronized boolean useSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    /** 手机号 + 密码登录，返回新 ticket；不对或该用户没设密码时拒绝。 */
    public synchronized String loginByPassword(String mobile, String password) {
        JsonObject user = userByMobile(mobile);
        String stored = user == null ? null : Rows.str(user, "password");
        if (stored == null || stored.isEmpty() || !stored.equals(password)) {
            throw new ApiException(1, "手机号或密码错误");
        }
        return issueTicket(user);
    }

    private static JsonElement resolveTimes(JsonElement json, long now) {
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                entry.setValue(resolveTimes(entry.getValue(), now));
            }
        } else if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveTimes(array.get(i), now));
            }
        } else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
            Matcher matcher = TIME.matcher(json.getAsString());
            if (matcher.matches()) {
                long time = now;
                if (matcher.group(1) != null) {
                    long unit = "d".equals(matcher.group(3)) ? 86400 : "h".equals(matcher.group(3)) ? 3600 : 60;
                    long offset = Long.parseLong(matcher.group(2)) * unit;
                    time += "+".equals(matcher.group(1)) ? offset : -offset;
                }
                return new JsonPrimitive(time);
            }
        }
        return json;
    }
}
