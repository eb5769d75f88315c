package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Coach messages: /message/message/messageRecord/... Table "messages": messageRecordId,
 * recipientId (a coach's id), venueId, messageGroup ("1" system, "2" leave, "3" home-school, "4"
 * scheduling), messageType (YK, KJGL, ZY, KHDP, QJ, default), messageTitle, messageContent,
 * messageRelationObject, isRead ("0" unread, "1" read), createTime (yyyy-MM-dd HH:mm:ss).
 */
final class MessageApi {

    /** UnReadMsgListInfo field for each coach message group, in group order 1..4. */
    private static final String[] COACH_GROUP_FIELDS = {"coachSystem", "coachLeave", "coachWork", "coachCheck"};

    private MessageApi() {
    }

    static void register(Router router) {
        router.post("/message/message/messageRecord/getHomeUnreadMsg/{recipientId}/1", MessageApi::homeUnread)
                .post("/message/message/messageRecord/getMessageRecordPageList", MessageApi::pageList)
                .post("/message/message/messageRecord/batchRead", MessageApi::batchRead)
                .post("/message/message/messageRecord/deleteMessageRecord/{messageRecordId}", MessageApi::delete);
    }

    /**
     * data: UnReadMsgListInfo {totalMessages (unread in groups 1-4), coachSystem, coachLeave,
     * coachWork, coachCheck}, each an UnReadMsgInfo {messageCount (unread in the group),
     * messageGroup, and messageRecordId, messageTime, messageTitle of the group's newest message,
     * null when the group is empty}. The user* fields (the student side) stay null.
     */
    static JsonObject homeUnread(Call call) {
        String recipientId = call.param("recipientId");
        JsonObject data = new JsonObject();
        int total = 0;
        for (int i = 0; i < COACH_GROUP_FIELDS.length; i++) {
            String group = String.valueOf(i + 1);
            List<JsonObject> rows = newestFirst(call.store.where("messages",
                    r -> recipientId.equals(Json.str(r, "recipientId")) && group.equals(Json.str(r, "messageGroup"))));
            int unread = 0;
            for (JsonObject r : rows) {
                if ("0".equals(Json.str(r, "isRead"))) {
                    unread++;
                }
            }
            total += unread;
            JsonObject info = new JsonObject();
            JsonObject newest = rows.isEmpty() ? null : rows.get(0);
            info.addProperty("messageRecordId", Json.str(newest, "messageRecordId"));
            info.addProperty("messageCount", String.valueOf(unread));
            info.addProperty("messageTime", Json.str(newest, "createTime"));
            info.addProperty("messageTitle", Json.str(newest, "messageTitle"));
            info.addProperty("messageGroup", group);
            data.add(COACH_GROUP_FIELDS[i], info);
        }
        data.addProperty("totalMessages", String.valueOf(total));
        return Json.ok(data);
    }

    /**
     * Body {venueId, messageGroup ("0" = all), teacherId (the recipient), pageIndex, pageSize}.
     * Newest first. data: MessageListInfo {total, pageIndex, pageSize, records: message records}.
     */
    static JsonObject pageList(Call call) {
        String group = call.str("messageGroup");
        String recipientId = call.str("teacherId") != null ? call.str("teacherId") : call.userId();
        List<JsonObject> rows = newestFirst(call.store.where("messages",
                r -> recipientId.equals(Json.str(r, "recipientId"))
                        && (group == null || "0".equals(group) || group.equals(Json.str(r, "messageGroup")))));
        return Json.ok(Json.page(rows, call.body));
    }

    /**
     * Body {messageGroup, messageRecordIds, readType}: readType "1" marks the listed ids (comma
     * separated) read; "2" marks every message of the group ("0" = all) of the logged-in coach read.
     */
    static JsonObject batchRead(Call call) {
        String readType = call.str("readType");
        List<JsonObject> rows;
        if ("1".equals(readType)) {
            String ids = call.str("messageRecordIds");
            Set<String> wanted = new HashSet<>(Arrays.asList(ids == null ? new String[0] : ids.split(",")));
            rows = call.store.where("messages", r -> wanted.contains(Json.str(r, "messageRecordId")));
        } else if ("2".equals(readType)) {
            String group = call.str("messageGroup");
            String me = call.userId();
            rows = call.store.where("messages", r -> me.equals(Json.str(r, "recipientId"))
                    && (group == null || "0".equals(group) || group.equals(Json.str(r, "messageGroup"))));
        } else {
            return Json.fail("readType 不正确");
        }
        for (JsonObject r : rows) {
            r.addProperty("isRead", "1");
        }
        return Json.ok((String) null);
    }

    /** Path {messageRecordId}. */
    static JsonObject delete(Call call) {
        JsonObject message = call.store.find("messages", "messageRecordId", call.param("messageRecordId"));
        if (message == null) {
            return Json.fail("消息不存在");
        }
        call.store.table("messages").remove(message);
        return Json.ok((String) null);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "createTime"))).reversed());
        return rows;
    }
}
