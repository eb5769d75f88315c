package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Student points: /coach/app/studentScore/... and /coach/app/scoreRecord/... Tables
 * "studentScores" (studentScoreId, studentId, venueId, existingScore) and "scoreRecords"
 * (scoreRecordId, venueId, venueName, studentId, studentName, scoreSource, changeScore (unsigned),
 * scoreState ("0" added, "1" taken off), createTime).
 */
final class ScoreApi {

    private ScoreApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/studentScore/getStudentScorePageList", ScoreApi::studentPage)
                .post("/coach/app/scoreRecord/getScoreRecordPageList", ScoreApi::recordPage);
    }

    /**
     * Body {venueId, keyWord (name or phone), pageIndex, pageSize}: the venue's students with their
     * points (0 when none yet). data: StudentIntegralInfo {total, records: [{studentScoreId,
     * studentId, studentHead, studentName, existingScore}]}.
     */
    static JsonObject studentPage(Call call) {
        String venueId = call.str("venueId");
        String keyWord = call.str("keyWord");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : call.store.where("students", r -> HomeApi.matches(venueId, r, "venueId")
                && (keyWord == null || String.valueOf(Json.str(r, "studentName")).contains(keyWord)
                || String.valueOf(Json.str(r, "studentPhone")).contains(keyWord)))) {
            JsonObject score = call.store.find("studentScores", "studentId", Json.str(s, "studentId"));
            JsonObject o = Json.pick(s, "studentId", "studentHead", "studentName");
            o.addProperty("studentScoreId", Json.str(score, "studentScoreId"));
            o.addProperty("existingScore", score == null ? "0" : Json.str(score, "existingScore"));
            rows.add(o);
        }
        return Json.ok(Json.page(rows, call.body));
    }

    /**
     * Body {venueId, queryTime (a date or month prefix; empty = all), pageIndex, pageSize}: point
     * changes, newest first. data: PointsDetailsInfo {total, records: score records}.
     */
    static JsonObject recordPage(Call call) {
        String venueId = call.str("venueId");
        String queryTime = call.str("queryTime");
        List<JsonObject> rows = call.store.where("scoreRecords", r -> HomeApi.matches(venueId, r, "venueId")
                && (queryTime == null || String.valueOf(Json.str(r, "createTime")).startsWith(queryTime)));
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "createTime"))).reversed());
        return Json.ok(Json.page(rows, call.body));
    }

    /** Adds signed points to a student's score and records the change. */
    static void change(Store store, JsonObject student, int points, String source) {
        String studentId = Json.str(student, "studentId");
        JsonObject score = store.find("studentScores", "studentId", studentId);
        if (score == null) {
            score = new JsonObject();
            score.addProperty("studentScoreId", store.newId());
            score.addProperty("studentId", studentId);
            score.addProperty("venueId", Json.str(student, "venueId"));
            score.addProperty("existingScore", "0");
            store.table("studentScores").add(score);
        }
        score.addProperty("existingScore", String.valueOf(Json.intOf(score, "existingScore", 0) + points));
        JsonObject venue = store.find("venues", "venueId", Json.str(student, "venueId"));
        JsonObject record = new JsonObject();
        record.addProperty("scoreRecordId", store.newId());
        record.addProperty("venueId", Json.str(student, "venueId"));
        record.addProperty("venueName", Json.str(venue, "venueName"));
        record.addProperty("studentId", studentId);
        record.addProperty("studentName", Json.str(student, "studentName"));
        record.addProperty("scoreSource", source);
        record.addProperty("changeScore", String.valueOf(Math.abs(points)));
        record.addProperty("scoreState", points >= 0 ? "0" : "1");
        record.addProperty("createTime", Json.now());
        store.table("scoreRecords").add(record);
    }
}
