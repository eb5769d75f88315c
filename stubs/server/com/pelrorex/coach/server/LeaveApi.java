package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Students' leave requests: /coach/app/leaveRecord/... Table "leaveRecords" (shaped as the app's
 * LeaveListInfo.RecordsBean): leaveRecordId, venueId, leavePersonId (the student), leavePersonName,
 * leavePersonHead, leavePersonPhone, leaveReceiverId (the coach who reviews it), className,
 * teacherName, leaveReason, leaveTime, createTime, auditStatus ("0" pending, "1" approved, "2"
 * rejected), rejectionReason, serviceTime (when it was reviewed).
 */
final class LeaveApi {

    private LeaveApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/leaveRecord/getLeaveRecordPageList", LeaveApi::pageList)
                .post("/coach/app/leaveRecord/leaveApproval", LeaveApi::approval);
    }

    /**
     * Body {venueId, auditStatus, leavePersonId, teacherId (the reviewer), pageIndex, pageSize};
     * empty ones do not filter. Newest request first. data: LeaveListInfo {total, pageIndex,
     * pageSize, records}.
     */
    static JsonObject pageList(Call call) {
        String venueId = call.str("venueId");
        String auditStatus = call.str("auditStatus");
        String personId = call.str("leavePersonId");
        String teacherId = call.str("teacherId");
        List<JsonObject> rows = call.store.where("leaveRecords", r -> HomeApi.matches(venueId, r, "venueId")
                && HomeApi.matches(auditStatus, r, "auditStatus")
                && HomeApi.matches(personId, r, "leavePersonId")
                && HomeApi.matches(teacherId, r, "leaveReceiverId"));
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "createTime"))).reversed());
        return Json.ok(Json.page(rows, call.body));
    }

    /**
     * Body {leaveRecordId, auditStatus ("1" approve, "2" reject), rejectionReason}. Only a pending
     * request can be reviewed; the review time goes to serviceTime.
     */
    static JsonObject approval(Call call) {
        JsonObject record = call.store.find("leaveRecords", "leaveRecordId", call.str("leaveRecordId"));
        if (record == null) {
            return Json.fail("请假记录不存在");
        }
        String auditStatus = call.str("auditStatus");
        if (!"1".equals(auditStatus) && !"2".equals(auditStatus)) {
            return Json.fail("审核状态不正确");
        }
        if (!"0".equals(Json.str(record, "auditStatus"))) {
            return Json.fail("该请假申请已处理");
        }
        record.addProperty("auditStatus", auditStatus);
        record.addProperty("rejectionReason", call.str("rejectionReason"));
        record.addProperty("serviceTime", Json.now());
        return Json.ok((String) null);
    }
}
