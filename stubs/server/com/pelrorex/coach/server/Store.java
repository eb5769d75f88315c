package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's in-memory data: named tables (lists of JSON records, as in seed.json) and
 * the issued login tokens. Handlers run one at a time while holding this object's lock; a test
 * that reads tables while requests may still be running should do so inside
 * {@code synchronized (store) { ... }}.
 */
public final class Store {

    /** "{today}", "{today+2}", "{today-1}" in the seed text become yyyy-MM-dd dates at load time. */
    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?\\}");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private long nextId = 10000;

    static Store load(Path seed) throws IOException {
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        Matcher m = TODAY.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
            m.appendReplacement(sb, LocalDate.now().plusDays(days).toString());
        }
        m.appendTail(sb);
        Store store = new Store();
        JsonObject root = JsonParser.parseString(sb.toString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> rows = store.table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
        return store;
    }

    /** The live list of a table (created empty when absent). Records are Gson JsonObjects. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record of a table whose field equals value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(Json.str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** The records of a table that pass the filter, in table order. */
    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (filter.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** A fresh id for a new record. */
    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** Issues a login token for the account with this id. */
    public synchronized String issueToken(String accountId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, accountId);
        return token;
    }

    /** The account a token was issued to, or null for a missing or unknown token. */
    public synchronized JsonObject accountOf(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("accounts", "id", id);
    }

    /** All records of a table as a JSON array (copies), e.g. for printing in a test. */
    public synchronized JsonArray dump(String table) {
        JsonArray array = new JsonArray();
        for (JsonObject row : table(table)) {
            array.add(row.deepCopy());
        }
        return array;
    }
}
