package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

/**
 * Problem feedback: /business/feedback/addFeedback. Table "feedbacks": feedbackId, userId,
 * feedbackContent, contactPhone, disposeFile (an uploaded image's address or null), createTime.
 */
final class FeedbackApi {

    private FeedbackApi() {
    }

    static void register(Router router) {
        router.post("/business/feedback/addFeedback", FeedbackApi::add);
    }

    /** Body {contactPhone, disposeFile, feedbackContent}. */
    static JsonObject add(Call call) {
        String content = call.str("feedbackContent");
        if (content == null) {
            return Json.fail("请输入反馈内容");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("feedbackId", call.store.newId());
        feedback.addProperty("userId", call.userId());
        feedback.addProperty("feedbackContent", content);
        feedback.addProperty("contactPhone", call.str("contactPhone"));
        feedback.addProperty("disposeFile", call.str("disposeFile"));
        feedback.addProperty("createTime", Json.now());
        call.store.table("feedbacks").add(feedback);
        return Json.ok((String) null);
    }
}
