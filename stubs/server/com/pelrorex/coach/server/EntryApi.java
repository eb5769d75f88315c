package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reward and penalty tags: /coach/app/basicAwardDictionary/... Tables "awardEntries" (the
 * dictionary: codeId, codeName, codeScore, codeType "1" daily reward, "2" daily penalty, "3"
 * special reward) and "userEntries" (a coach's chosen tags: businessId = the coach's id, codeId).
 * Tags are answered as LabelInfo {codeId, codeName, codeScore, status ("0" reward, "1" penalty),
 * type (= codeType)}.
 */
final class EntryApi {

    private static final String P = "/coach/app/basicAwardDictionary/";

    private EntryApi() {
    }

    static void register(Router router) {
        router.post(P + "getEntryManagement", EntryApi::management)
                .post(P + "AddUserEntry", EntryApi::add)
                .post(P + "deleteUserEntry/", EntryApi::delete)
                .post(P + "getAwardEntryById/{userId}", EntryApi::awards)
                .post(P + "getPunishmentEntryById/{userId}", EntryApi::punishments)
                .post(P + "entryChooseComplete", EntryApi::chooseComplete);
    }

    /**
     * Body {businessId, status, type}. data: LabelManageInfo {myEntry: the coach's tags of the
     * type, basicAwardDictionaryList: the type's other tags}.
     */
    static JsonObject management(Call call) {
        String businessId = call.str("businessId");
        String type = call.str("type");
        JsonArray mine = new JsonArray();
        JsonArray others = new JsonArray();
        Set<String> chosen = chosenCodes(call.store, businessId);
        for (JsonObject entry : call.store.where("awardEntries", r -> type != null && type.equals(Json.str(r, "codeType")))) {
            (chosen.contains(Json.str(entry, "codeId")) ? mine : others).add(label(entry));
        }
        JsonObject data = new JsonObject();
        data.add("myEntry", mine);
        data.add("basicAwardDictionaryList", others);
        return Json.ok(data);
    }

    /** Body {businessId, codeIds "a,b"}: adds dictionary tags to the coach's own (at most 8 a type). */
    static JsonObject add(Call call) {
        String businessId = call.str("businessId");
        Set<String> chosen = chosenCodes(call.store, businessId);
        for (String codeId : ids(call.str("codeIds"))) {
            JsonObject entry = call.store.find("awardEntries", "codeId", codeId);
            if (entry == null) {
                return Json.fail("标签不存在");
            }
            String type = Json.str(entry, "codeType");
            int sameType = 0;
            for (String c : chosen) {
                JsonObject e = call.store.find("awardEntries", "codeId", c);
                if (type.equals(Json.str(e, "codeType"))) {
                    sameType++;
                }
            }
            if (sameType >= 8) {
                return Json.fail("常用个人标签最多8个");
            }
            if (chosen.add(codeId)) {
                JsonObject row = new JsonObject();
                row.addProperty("businessId", businessId);
                row.addProperty("codeId", codeId);
                call.store.table("userEntries").add(row);
            }
        }
        return Json.ok((String) null);
    }

    /** Body {businessId, codeIds "a,b"}: removes those tags from the coach's own. */
    static JsonObject delete(Call call) {
        String businessId = call.str("businessId");
        Set<String> codes = ids(call.str("codeIds"));
        call.store.table("userEntries").removeIf(r -> businessId != null && businessId.equals(Json.str(r, "businessId"))
                && codes.contains(Json.str(r, "codeId")));
        return Json.ok((String) null);
    }

    /** Path {userId}. data: RewardPointsInfo {everydayEntry (type 1), specialEntry (type 3)}. */
    static JsonObject awards(Call call) {
        JsonObject data = new JsonObject();
        data.add("everydayEntry", mine(call.store, call.param("userId"), "1"));
        data.add("specialEntry", mine(call.store, call.param("userId"), "3"));
        return Json.ok(data);
    }

    /** Path {userId}. data: the coach's penalty tags (type 2). */
    static JsonObject punishments(Call call) {
        return Json.ok(mine(call.store, call.param("userId"), "2"));
    }

    /**
     * Body {venueId, studentId, entryPoints (signed)}: adds the points to the student's score and
     * records the change.
     */
    static JsonObject chooseComplete(Call call) {
        JsonObject student = call.store.find("students", "studentId", call.str("studentId"));
        if (student == null) {
            return Json.fail("学员不存在");
        }
        int points = Json.intOf(call.body, "entryPoints", 0);
        if (points == 0) {
            return Json.fail("请选择标签");
        }
        ScoreApi.change(call.store, student, points, points > 0 ? "教练奖励" : "教练惩罚");
        return Json.ok((String) null);
    }

    private static JsonArray mine(Store store, String userId, String type) {
        JsonArray out = new JsonArray();
        Set<String> chosen = chosenCodes(store, userId);
        for (JsonObject entry : store.where("awardEntries", r -> type.equals(Json.str(r, "codeType")))) {
            if (chosen.contains(Json.str(entry, "codeId"))) {
                out.add(label(entry));
            }
        }
        return out;
    }

    private static Set<String> chosenCodes(Store store, String businessId) {
        Set<String> codes = new HashSet<>();
        List<JsonObject> rows = store.where("userEntries", r -> businessId != null && businessId.equals(Json.str(r, "businessId")));
        for (JsonObject r : rows) {
            codes.add(Json.str(r, "codeId"));
        }
        return codes;
    }

    private static JsonObject label(JsonObject entry) {
        JsonObject o = Json.pick(entry, "codeId", "codeName", "codeScore");
        o.addProperty("status", "2".equals(Json.str(entry, "codeType")) ? "1" : "0");
        o.addProperty("type", Json.str(entry, "codeType"));
        return o;
    }

    private static Set<String> ids(String text) {
        Set<String> out = new HashSet<>();
        for (String s : Arrays.asList(text == null ? new String[0] : text.split(","))) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }
}
