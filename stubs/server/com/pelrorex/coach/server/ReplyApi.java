package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Replies to a coach's after-class reviews: /check/reviewAfterClass/geyExaminesReplyList. Reads the
 * "reviews" table (see CheckApi) where a review carries the student side's studentReplyContent,
 * and the review's files stored under its businessId (see OssApi: a video, or batch images; the
 * video's cover has businessType "16").
 */
final class ReplyApi {

    private ReplyApi() {
    }

    static void register(Router router) {
        router.post("/check/reviewAfterClass/geyExaminesReplyList", ReplyApi::replies);
    }

    /**
     * Body {coachId, pageIndex, pageSize}: the coach's reviews that have a reply, newest first.
     * data: CommentOnRepliesInfo {total, records: [{studentName, studentHead, createTime,
     * reviewContent, studentReplyContent, reviewType ("1" video, "2" images), coverURL,
     * fileList: [{filePath}]}]}.
     */
    static JsonObject replies(Call call) {
        String coachId = call.str("coachId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject review : call.store.where("reviews", r -> coachId != null
                && coachId.equals(Json.str(r, "beginTeacherId")) && Json.str(r, "studentReplyContent") != null)) {
            JsonObject student = call.store.find("students", "studentId", Json.str(review, "studentId"));
            String businessId = Json.str(review, "businessId");
            List<JsonObject> videos = OssApi.filesOf(call.store, businessId, "video");
            JsonObject o = Json.pick(review, "createTime", "reviewContent", "studentReplyContent");
            o.addProperty("studentName", Json.str(student, "studentName"));
            o.addProperty("studentHead", Json.str(student, "studentHead"));
            o.addProperty("reviewType", videos.isEmpty() ? "2" : "1");
            String cover = null;
            for (JsonObject f : OssApi.filesOf(call.store, businessId, "image")) {
                if ("16".equals(Json.str(f, "businessType"))) {
                    cover = Json.str(f, "filePath");
                }
            }
            o.addProperty("coverURL", cover);
            JsonArray files = new JsonArray();
            for (JsonObject f : videos.isEmpty() ? OssApi.filesOf(call.store, businessId, "images") : videos) {
                files.add(Json.pick(f, "filePath"));
            }
            o.add("fileList", files);
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "createTime"))).reversed());
        return Json.ok(Json.page(rows, call.body));
    }
}
