// Stand-in of the shop backend (not the real one): reading and shaping store rows.
package com.bellator.ljyh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 读行字段的小工具：缺字段或 null 时给 null / 0，金额用 BigDecimal，时间是 Unix 秒。
 */
public final class Rows {

    private Rows() {
    }

    /** 当前时间（Unix 秒）。 */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static int integer(JsonObject row, String key) {
        return (int) longValue(row, key);
    }

    public static long longValue(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsBigDecimal().longValue();
    }

    public static boolean bool(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    public static BigDecimal money(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? BigDecimal.ZERO : value.getAsBigDecimal();
    }

    /** 两位小数的金额文字，如 "12.50"。 */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 只含所列字段（行里有的）的副本。 */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                copy.add(key, row.get(key).deepCopy());
            }
        }
        return copy;
    }

    /** 按 displayorder 从小到大排好的新列表。 */
    public static List<JsonObject> byDisplayOrder(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong(row -> longValue(row, "displayorder")));
        return sorted;
    }

    /** Unix 秒按 format 显示（本机时区）。 */
    public static String time(long epochSeconds, DateTimeFormatter format) {
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).format(format);
    }

    public static LocalDate date(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
