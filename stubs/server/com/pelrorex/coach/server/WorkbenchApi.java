package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Workbench functions: /coach/app/functionRelation/... Tables: "functions" (the function
 * dictionary: functionId, functionCode, describe, belongModules, functionSort), "functionModules"
 * (belongModules -> the WorkbenchInfo.ResListBean list it fills) and "functionRelations" (a coach's
 * common functions: functionRelationId, functionId, userId, diySort). Items go out as FeaturesInfo.
 */
final class WorkbenchApi {

    /** Most common functions a coach may keep (EditWorkbenchAct checks the same number). */
    static final int MAX_COMMON = 9;
    /** The home grid's last entry, which opens the whole workbench; it is in no module list. */
    static final String MORE_CODE = "AN-MORE";

    private WorkbenchApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/functionRelation/getFunctionDictionaryHome", WorkbenchApi::home)
                .post("/coach/app/functionRelation/getFunctionDictionaryList", WorkbenchApi::list)
                .post("/coach/app/functionRelation/addFunctionRelation", WorkbenchApi::add)
                .post("/coach/app/functionRelation/deleteFunctionRelation/{functionRelationId}", WorkbenchApi::delete);
    }

    /** The logged-in coach's common functions, then the "more" entry. data: List<FeaturesInfo>. */
    static JsonObject home(Call call) {
        JsonArray list = commonList(call.store, call.userId());
        JsonObject more = call.store.find("functions", "functionCode", MORE_CODE);
        if (more != null) {
            list.add(features(more, null));
        }
        return Json.ok(list);
    }

    /**
     * data: WorkbenchInfo {resList: {commonlyUsedList, participantsList, educationalList,
     * advancedList, homeSchoolList}}. The common list is the coach's (items carry their
     * functionRelationId); each module list holds every function of that module (functionRelationId
     * null).
     */
    static JsonObject list(Call call) {
        JsonObject resList = new JsonObject();
        resList.add("commonlyUsedList", commonList(call.store, call.userId()));
        for (JsonObject module : call.store.table("functionModules")) {
            String code = Json.str(module, "belongModules");
            JsonArray items = new JsonArray();
            for (JsonObject f : sorted(call.store.where("functions", r -> code.equals(Json.str(r, "belongModules"))),
                    "functionSort")) {
                items.add(features(f, null));
            }
            resList.add(Json.str(module, "listName"), items);
        }
        JsonObject data = new JsonObject();
        data.add("resList", resList);
        return Json.ok(data);
    }

    /** Body {functionId, userId}: adds the function to that coach's common list. */
    static JsonObject add(Call call) {
        String userId = call.str("userId") != null ? call.str("userId") : call.userId();
        String functionId = call.str("functionId");
        JsonObject function = call.store.find("functions", "functionId", functionId);
        if (function == null || MORE_CODE.equals(Json.str(function, "functionCode"))) {
            return Json.fail("功能不存在");
        }
        List<JsonObject> mine = relationsOf(call.store, userId);
        for (JsonObject r : mine) {
            if (functionId.equals(Json.str(r, "functionId"))) {
                return Json.fail("该功能已在常用功能中");
            }
        }
        if (mine.size() >= MAX_COMMON) {
            return Json.fail("常用功能最多为" + MAX_COMMON + "个！");
        }
        int sort = 0;
        for (JsonObject r : mine) {
            sort = Math.max(sort, Json.intOf(r, "diySort", 0));
        }
        JsonObject relation = new JsonObject();
        String id = call.store.newId();
        relation.addProperty("functionRelationId", id);
        relation.addProperty("functionId", functionId);
        relation.addProperty("userId", userId);
        relation.addProperty("diySort", String.valueOf(sort + 1));
        call.store.table("functionRelations").add(relation);
        return Json.ok(id);
    }

    /** Path {functionRelationId}: removes one entry of a common list. */
    static JsonObject delete(Call call) {
        JsonObject relation = call.store.find("functionRelations", "functionRelationId", call.param("functionRelationId"));
        if (relation == null) {
            return Json.fail("常用功能不存在");
        }
        call.store.table("functionRelations").remove(relation);
        return Json.ok((String) null);
    }

    private static List<JsonObject> relationsOf(Store store, String userId) {
        return sorted(store.where("functionRelations", r -> userId != null && userId.equals(Json.str(r, "userId"))),
                "diySort");
    }

    private static JsonArray commonList(Store store, String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject relation : relationsOf(store, userId)) {
            JsonObject f = store.find("functions", "functionId", Json.str(relation, "functionId"));
            if (f != null) {
                list.add(features(f, relation));
            }
        }
        return list;
    }

    /** A function (and, for a common one, its relation) as the app's FeaturesInfo. */
    private static JsonObject features(JsonObject function, JsonObject relation) {
        JsonObject o = Json.pick(function, "functionId", "functionCode", "belongModules", "describe", "functionSort");
        o.addProperty("functionRelationId", Json.str(relation, "functionRelationId"));
        o.addProperty("diySort", Json.str(relation, "diySort"));
        return o;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String numericField) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt(r -> Json.intOf(r, numericField, 0)));
        return out;
    }
}
