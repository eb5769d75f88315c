package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Staff attendance: /coach/app/staffCheckRecord/... Tables "staff" (staffId, venueId, teacherId,
 * teacherName, headPicture, major "a,b") and "staffCheckRecords" (staffCheckRecordId, venueId,
 * teacherId, attendanceDate yyyy-MM-dd, clockHour and leaveHour HH:mm; leaveHour null while the
 * day is still open).
 */
final class StaffApi {

    private static final String[] WEEKS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private StaffApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/staffCheckRecord/getStaffCheckRecordMonthPageList", StaffApi::monthPageList)
                .post("/coach/app/staffCheckRecord/getStaffCheckRecordDayPageList", StaffApi::dayPageList);
    }

    /**
     * Body {teacherId, venueId, attendanceMonth yyyy-MM, pageIndex, pageSize}; empty ids do not
     * filter. One row per staff member of the venue: data EmployeeAttendanceListInfo {records:
     * {staffId, venueId, teacherId, teacherName, headPicture, major, attendanceMonth, attendanceDays
     * (days clocked in that month), attendanceHour + attendanceMinute (time worked on the days
     * with both a clock-in and a leave time)}}.
     */
    static JsonObject monthPageList(Call call) {
        String venueId = call.str("venueId");
        String teacherId = call.str("teacherId");
        String month = call.str("attendanceMonth");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject staff : call.store.where("staff", r -> HomeApi.matches(venueId, r, "venueId")
                && HomeApi.matches(teacherId, r, "teacherId"))) {
            Set<String> days = new HashSet<>();
            long minutes = 0;
            for (JsonObject d : recordsOf(call.store, staff, month)) {
                if (Json.str(d, "clockHour") != null) {
                    days.add(Json.str(d, "attendanceDate"));
                }
                minutes += minutesOf(d);
            }
            JsonObject o = Json.pick(staff, "staffId", "venueId", "teacherId", "teacherName", "headPicture", "major");
            o.addProperty("attendanceMonth", month);
            o.addProperty("attendanceDays", String.valueOf(days.size()));
            o.addProperty("attendanceHour", String.valueOf(minutes / 60));
            o.addProperty("attendanceMinute", String.valueOf(minutes % 60));
            rows.add(o);
        }
        return Json.ok(Json.page(rows, call.body));
    }

    /**
     * Body {teacherId, venueId, attendanceMonth, pageIndex, pageSize}: that staff member's days of
     * the month, newest first. data: EmployeeAttendanceDetailInfo {records: {staffId, venueId,
     * teacherId, attendanceDate, weeks (周一..周日), clockHour, leaveHour, attendanceHour,
     * attendanceMinute}}.
     */
    static JsonObject dayPageList(Call call) {
        String venueId = call.str("venueId");
        String teacherId = call.str("teacherId");
        JsonObject staff = null;
        for (JsonObject s : call.store.where("staff", r -> HomeApi.matches(venueId, r, "venueId")
                && teacherId != null && teacherId.equals(Json.str(r, "teacherId")))) {
            staff = s;
        }
        if (staff == null) {
            return Json.fail("员工不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : recordsOf(call.store, staff, call.str("attendanceMonth"))) {
            long minutes = minutesOf(d);
            JsonObject o = Json.pick(d, "attendanceDate", "clockHour", "leaveHour");
            o.addProperty("staffId", Json.str(staff, "staffId"));
            o.addProperty("venueId", Json.str(staff, "venueId"));
            o.addProperty("teacherId", teacherId);
            o.addProperty("weeks", WEEKS[LocalDate.parse(Json.str(d, "attendanceDate")).getDayOfWeek().getValue() - 1]);
            o.addProperty("attendanceHour", String.valueOf(minutes / 60));
            o.addProperty("attendanceMinute", String.valueOf(minutes % 60));
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "attendanceDate")).reversed());
        return Json.ok(Json.page(rows, call.body));
    }

    /** A staff member's check records in a month (yyyy-MM; null = every month). */
    private static List<JsonObject> recordsOf(Store store, JsonObject staff, String month) {
        String teacherId = Json.str(staff, "teacherId");
        String venueId = Json.str(staff, "venueId");
        return store.where("staffCheckRecords", r -> teacherId.equals(Json.str(r, "teacherId"))
                && HomeApi.matches(venueId, r, "venueId")
                && Json.str(r, "attendanceDate") != null
                && (month == null || Json.str(r, "attendanceDate").startsWith(month)));
    }

    /** Minutes from clock-in to leave, 0 while either is missing. */
    private static long minutesOf(JsonObject record) {
        String in = Json.str(record, "clockHour");
        String out = Json.str(record, "leaveHour");
        if (in == null || out == null) {
            return 0;
        }
        return Math.max(0, Duration.between(LocalTime.parse(in), LocalTime.parse(out)).toMinutes());
    }
}
