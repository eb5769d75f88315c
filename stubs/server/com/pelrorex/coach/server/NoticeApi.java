package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Notices a coach sends: /coach/app/noticeIssued/... Each notice becomes one record per recipient
 * in MessageApi's "messages" table (messageGroup "3" home-school, messageType "default"), so it
 * shows in the recipients' message lists.
 */
final class NoticeApi {

    /** The message group notices go to (家校互通). */
    static final String NOTICE_GROUP = "3";

    private NoticeApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/noticeIssued/sendMessageRecord", NoticeApi::send);
    }

    /**
     * Body {venueId, releaseWay ("1" everyone of the venue: its students and its coach accounts,
     * the sender too; "2" the students in receivePersonIds, comma separated), senderId,
     * noticeTitle, noticeReleaseContent}. data: the number of messages written, as text.
     */
    static JsonObject send(Call call) {
        String venueId = call.str("venueId");
        String title = call.str("noticeTitle");
        String content = call.str("noticeReleaseContent");
        if (title == null || content == null) {
            return Json.fail("请填写通知标题和内容");
        }
        Set<String> recipients = new LinkedHashSet<>();
        String releaseWay = call.str("releaseWay");
        if ("1".equals(releaseWay)) {
            for (JsonObject s : call.store.where("students", r -> HomeApi.matches(venueId, r, "venueId"))) {
                recipients.add(Json.str(s, "studentId"));
            }
            for (JsonObject a : call.store.where("accounts", r -> HomeApi.matches(venueId, r, "venueId"))) {
                recipients.add(Json.str(a, "id"));
            }
        } else if ("2".equals(releaseWay)) {
            String ids = call.str("receivePersonIds");
            if (ids == null) {
                return Json.fail("请选择学生");
            }
            for (String id : ids.split(",")) {
                JsonObject student = call.store.find("students", "studentId", id.trim());
                if (student == null || !HomeApi.matches(venueId, student, "venueId")) {
                    return Json.fail("学员不存在: " + id.trim());
                }
                recipients.add(id.trim());
            }
        } else {
            return Json.fail("发布方式不正确");
        }
        List<JsonObject> messages = new ArrayList<>();
        String now = Json.now();
        for (String recipientId : recipients) {
            JsonObject m = new JsonObject();
            m.addProperty("messageRecordId", call.store.newId());
            m.addProperty("recipientId", recipientId);
            m.addProperty("senderId", call.str("senderId"));
            m.addProperty("venueId", venueId);
            m.addProperty("messageGroup", NOTICE_GROUP);
            m.addProperty("messageType", "default");
            m.addProperty("messageTitle", title);
            m.addProperty("messageContent", content);
            m.add("messageRelationObject", null);
            m.addProperty("isRead", "0");
            m.addProperty("createTime", now);
            messages.add(m);
        }
        call.store.table("messages").addAll(messages);
        return Json.ok(String.valueOf(messages.size()));
    }
}
