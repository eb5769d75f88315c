package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Envelope, paging and small JSON helpers shared by the API classes. */
final class Json {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Json() {
    }

    /** {success: true, code: 200, message: "操作成功", data} */
    static JsonObject ok(JsonElement data) {
        return envelope(true, 200, "操作成功", data);
    }

    static JsonObject ok(String data) {
        return ok(data == null ? JsonNull.INSTANCE : new JsonPrimitive(data));
    }

    /** A refused request: {success: false, code: 500, message, data: null}. */
    static JsonObject fail(String message) {
        return envelope(false, 500, message, JsonNull.INSTANCE);
    }

    static JsonObject envelope(boolean success, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** A field as a string ("" and JSON null count as null). Numbers come back as their text. */
    static String str(JsonObject o, String field) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return null;
        }
        String s = e.getAsString();
        return s.isEmpty() ? null : s;
    }

    static int intOf(JsonObject o, String field, int fallback) {
        String s = str(o, field);
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A new object holding the listed fields of a record (absent ones as null). */
    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            JsonElement e = from == null ? null : from.get(f);
            o.add(f, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return o;
    }

    /** Copies of the rows, so the answer does not share objects with the store. */
    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row.deepCopy());
        }
        return a;
    }

    /**
     * One page of rows, shaped as the app's *ListInfo page beans: {total, pageIndex, pageSize,
     * records}, numbers as strings. pageIndex (from 1) and pageSize come from the request body.
     */
    static JsonObject page(List<JsonObject> rows, JsonObject body) {
        int pageIndex = Math.max(1, intOf(body, "pageIndex", 1));
        int pageSize = Math.max(1, intOf(body, "pageSize", 10));
        int from = Math.min(rows.size(), (pageIndex - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(rows.size()));
        o.addProperty("pageIndex", String.valueOf(pageIndex));
        o.addProperty("pageSize", String.valueOf(pageSize));
        o.add("records", array(rows.subList(from, to)));
        return o;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** True when a date or date-time text ("yyyy-MM-dd..." ) falls on today. */
    static boolean isToday(String dateOrDateTime) {
        return dateOrDateTime != null && dateOrDateTime.startsWith(today());
    }
}
