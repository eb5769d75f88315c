package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Scheduled lessons: /coach/app/classCourse/... on the table "classCourses"; bookable lessons
 * (/coach/app/baseBookingLesson/...) on "bookingLessons" (see HomeApi: schoolTime
 * yyyy-MM-dd, classBeginTime/classEndTime HH:mm, classId or studentIds, isBegin "1" not yet
 * finished, "2" finished). Counts come from "checkRecords" and "reviews".
 */
final class LessonApi {

    private LessonApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/classCourse/addClassCourse", LessonApi::add)
                .post("/coach/app/classCourse/getClassCoursePageList", LessonApi::page)
                .post("/coach/app/classCourse/getTeacherClassCourse", LessonApi::teacherDay)
                .post("/coach/app/classCourse/deleteClassCourse/{classCourseId}", LessonApi::delete)
                .post("/coach/app/baseBookingLesson/getBaseBookingLessonPageList", LessonApi::bookingPage)
                .post("/coach/app/classCourse/getClassStatisticsList", LessonApi::monthStatistics)
                .post("/coach/app/classCourse/getClassStatisticsDayList", LessonApi::dayStatistics)
                .post("/coach/app/classCourse/getClassStatisticsDetail/{classCourseId}", LessonApi::lessonStatistics);
    }

    /**
     * Body {venueId, beginTeacherId, courserSubjectId, arrangingWay (1 by student, 2 by class),
     * classId, studentIds, classroomId, courseScheduleStartTime, courseScheduleEndTime (yyyy-MM-dd),
     * classTime [{classBeginTime, classEndTime} as "yyyy-MM-dd HH:mm" of a weekday]}: one lesson on
     * every day of the range whose weekday has a slot. data: the number of lessons made.
     */
    static JsonObject add(Call call) {
        String from = call.str("courseScheduleStartTime");
        String to = call.str("courseScheduleEndTime");
        JsonElement slots = call.body.get("classTime");
        if (from == null || to == null || slots == null || !slots.isJsonArray() || slots.getAsJsonArray().size() == 0) {
            return Json.fail("请添加上课时段");
        }
        LocalDate start = LocalDate.parse(from.substring(0, 10));
        LocalDate end = LocalDate.parse(to.substring(0, 10));
        if (end.isBefore(start)) {
            return Json.fail("结束日期不能早于开始日期");
        }
        boolean byClass = "2".equals(call.str("arrangingWay"));
        JsonObject cls = call.store.find("classes", "classId", call.str("classId"));
        if (byClass && cls == null) {
            return Json.fail("请选择班级");
        }
        String subjectId = byClass && call.str("courserSubjectId") == null ? Json.str(cls, "courseSubjectId") : call.str("courserSubjectId");
        String teacherId = byClass && call.str("beginTeacherId") == null ? Json.str(cls, "beginTeacherId") : call.str("beginTeacherId");
        JsonObject subject = call.store.find("courseSubjects", "id", subjectId);
        JsonObject venue = call.store.find("venues", "venueId", call.str("venueId"));
        int made = 0;
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            for (JsonElement e : slots.getAsJsonArray()) {
                JsonObject slot = e.getAsJsonObject();
                String begin = Json.str(slot, "classBeginTime");
                if (begin == null || begin.length() < 10
                        || LocalDate.parse(begin.substring(0, 10)).getDayOfWeek() != day.getDayOfWeek()) {
                    continue;
                }
                JsonObject l = new JsonObject();
                l.addProperty("classCourseId", call.store.newId());
                l.addProperty("venueId", call.str("venueId"));
                l.addProperty("venueName", Json.str(venue, "venueName"));
                l.addProperty("classId", byClass ? Json.str(cls, "classId") : call.str("classId"));
                l.addProperty("className", byClass ? Json.str(cls, "className")
                        : Json.str(call.store.find("classes", "classId", call.str("classId")), "className"));
                if (!byClass) {
                    l.addProperty("studentIds", call.str("studentIds"));
                }
                l.addProperty("courserSubjectId", subjectId);
                l.addProperty("courserSubjectName", Json.str(subject, "subjectName"));
                l.addProperty("arrangeCourseName", Json.str(subject, "subjectName"));
                l.addProperty("beginTeacherId", teacherId);
                l.addProperty("beginTeacherName", ClassApi.coachName(call.store, teacherId));
                l.addProperty("classroomId", call.str("classroomId") != null ? call.str("classroomId") : Json.str(subject, "classroomId"));
                l.addProperty("schoolTime", day.toString());
                l.addProperty("classBeginTime", HomeApi.timeOf(begin));
                l.addProperty("classEndTime", HomeApi.timeOf(Json.str(slot, "classEndTime")));
                l.addProperty("isBegin", "1");
                l.addProperty("createTime", Json.now());
                call.store.table("classCourses").add(l);
                made++;
            }
        }
        if (made == 0) {
            return Json.fail("所选日期内没有上课时段");
        }
        return Json.ok(String.valueOf(made));
    }

    /**
     * Body {venueId, courserSubjectId, beginTeacherId, classId, isBegin ("0" or empty: all),
     * startTime (yyyy-MM-dd: that day), pageIndex, pageSize}; newest day first. data:
     * LessonManagementInfo.
     */
    static JsonObject page(Call call) {
        String venueId = call.str("venueId");
        String subjectId = call.str("courserSubjectId");
        String teacherId = call.str("beginTeacherId");
        String classId = call.str("classId");
        String isBegin = "0".equals(call.str("isBegin")) ? null : call.str("isBegin");
        String day = call.str("startTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : call.store.where("classCourses", r -> HomeApi.matches(venueId, r, "venueId")
                && HomeApi.matches(subjectId, r, "courserSubjectId") && HomeApi.matches(teacherId, r, "beginTeacherId")
                && HomeApi.matches(classId, r, "classId") && HomeApi.matches(isBegin, r, "isBegin")
                && HomeApi.matches(day, r, "schoolTime"))) {
            rows.add(view(call.store, l));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "schoolTime") + " " + Json.str(r, "classBeginTime")).reversed());
        return Json.ok(Json.page(rows, call.body));
    }

    /** Body {venueId, beginTeacherId, queryTime yyyy-MM-dd}: the coach's lessons that day by start time. data: [CurriculumInfo]. */
    static JsonObject teacherDay(Call call) {
        String venueId = call.str("venueId");
        String teacherId = call.str("beginTeacherId");
        String day = call.str("queryTime");
        List<JsonObject> rows = call.store.where("classCourses", r -> HomeApi.matches(venueId, r, "venueId")
                && HomeApi.matches(teacherId, r, "beginTeacherId")
                && day != null && day.substring(0, Math.min(10, day.length())).equals(Json.str(r, "schoolTime")));
        rows.sort(Comparator.comparing(r -> String.valueOf(Json.str(r, "classBeginTime"))));
        JsonArray out = new JsonArray();
        for (JsonObject l : rows) {
            out.add(view(call.store, l));
        }
        return Json.ok(out);
    }

    static JsonObject delete(Call call) {
        JsonObject l = call.store.find("classCourses", "classCourseId", call.param("classCourseId"));
        if (l == null) {
            return Json.fail("课节不存在");
        }
        call.store.table("classCourses").remove(l);
        return Json.ok((String) null);
    }

    /**
     * Body {venueId, pageIndex, pageSize}: the venue's bookable lessons (table "bookingLessons",
     * shaped as AppointmentInfo.RecordsBean), latest start first. data: AppointmentInfo.
     */
    static JsonObject bookingPage(Call call) {
        String venueId = call.str("venueId");
        List<JsonObject> rows = call.store.where("bookingLessons", r -> HomeApi.matches(venueId, r, "venueId"));
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "beginLessonTime"))).reversed());
        return Json.ok(Json.page(rows, call.body));
    }

    /**
     * Finished lessons (isBegin "2", classHour set by the after-class punch) of the venue, filtered
     * by beginTeacherId and queryTime (yyyy-MM: that month).
     */
    private static List<JsonObject> finished(Call call) {
        String venueId = call.str("venueId");
        String teacherId = call.str("beginTeacherId");
        String month = call.str("queryTime");
        List<JsonObject> rows = call.store.where("classCourses", r -> "2".equals(Json.str(r, "isBegin"))
                && HomeApi.matches(venueId, r, "venueId") && HomeApi.matches(teacherId, r, "beginTeacherId")
                && (month == null || String.valueOf(Json.str(r, "schoolTime")).startsWith(month)));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "schoolTime") + " " + Json.str(r, "classBeginTime")).reversed());
        return rows;
    }

    /**
     * Body {queryTime, beginTeacherId, venueId, pageIndex, pageSize}: one row per coach, month and
     * course with the hours of its finished lessons and their fee (see fee). data: StatisticsInfo.
     */
    static JsonObject monthStatistics(Call call) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject l : finished(call)) {
            String month = Json.str(l, "schoolTime").substring(0, 7);
            String key = Json.str(l, "beginTeacherId") + "|" + month + "|" + Json.str(l, "arrangeCourseName");
            JsonObject g = groups.get(key);
            if (g == null) {
                JsonObject coach = call.store.find("accounts", "id", Json.str(l, "beginTeacherId"));
                g = new JsonObject();
                g.addProperty("beginTeacherId", Json.str(l, "beginTeacherId"));
                g.addProperty("coachName", Json.str(coach, "nickname"));
                g.addProperty("headPicture", Json.str(coach, "headPicture"));
                g.addProperty("venueName", Json.str(l, "venueName"));
                g.addProperty("statisticsMonth", month);
                g.addProperty("arrangeCourseName", Json.str(l, "arrangeCourseName"));
                g.addProperty("monthClassHour", "0");
                g.addProperty("monthClassFee", "0.00");
                groups.put(key, g);
            }
            g.addProperty("monthClassHour", hours(Json.str(g, "monthClassHour")).add(hours(Json.str(l, "classHour")))
                    .stripTrailingZeros().toPlainString());
            g.addProperty("monthClassFee", hours(Json.str(g, "monthClassFee")).add(fee(call.store, l, Json.str(l, "classHour")))
                    .toPlainString());
        }
        return Json.ok(Json.page(new ArrayList<>(groups.values()), call.body));
    }

    /** Body as getClassStatisticsList: one row per finished lesson. data: ClassStatisticsDayInfo. */
    static JsonObject dayStatistics(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : finished(call)) {
            JsonObject v = view(call.store, l);
            JsonObject o = new JsonObject();
            o.addProperty("classCourseId", Json.str(l, "classCourseId"));
            o.addProperty("coachId", Json.str(l, "beginTeacherId"));
            o.addProperty("coachName", ClassApi.coachName(call.store, Json.str(l, "beginTeacherId")));
            o.addProperty("venueName", Json.str(l, "venueName"));
            o.addProperty("statisticsDay", Json.str(l, "schoolTime"));
            o.addProperty("classBeginTime", Json.str(l, "classBeginTime"));
            o.addProperty("classDownTime", Json.str(l, "classEndTime"));
            o.addProperty("arrangeCourseName", Json.str(l, "arrangeCourseName"));
            o.addProperty("className", Json.str(l, "className"));
            o.addProperty("peopleNum", String.valueOf(Json.intOf(v, "clockIn", 0) + Json.intOf(v, "beLate", 0)));
            o.addProperty("dayClassHour", Json.str(l, "classHour"));
            o.addProperty("dayClassFee", fee(call.store, l, Json.str(l, "classHour")).toPlainString());
            o.addProperty("clockWay", "1");
            rows.add(o);
        }
        return Json.ok(Json.page(rows, call.body));
    }

    /** A lesson's students with the hours deducted in it. data: [ClassStatisticsDayDetailInfo]. */
    static JsonObject lessonStatistics(Call call) {
        JsonObject l = call.store.find("classCourses", "classCourseId", call.param("classCourseId"));
        if (l == null) {
            return Json.fail("课节不存在");
        }
        String id = Json.str(l, "classCourseId");
        JsonArray out = new JsonArray();
        for (String studentId : HomeApi.studentsOf(call.store, l)) {
            JsonObject s = call.store.find("students", "studentId", studentId);
            JsonObject check = CheckApi.checkOf(call.store, id, studentId);
            JsonObject o = Json.pick(s, "studentId", "studentHead", "studentName", "studentPhone", "surplusHour");
            o.addProperty("classCourseId", id);
            String used = check == null || Json.str(check, "classHour") == null ? "0" : Json.str(check, "classHour");
            o.addProperty("classHour", used);
            o.addProperty("classFee", fee(call.store, l, used).toPlainString());
            o.addProperty("contractHour", hours(Json.str(s, "surplusHour")).add(CheckApi.usedHours(call.store, studentId))
                    .stripTrailingZeros().toPlainString());
            o.addProperty("checkStatus", check == null ? "1" : Json.str(check, "checkStatus"));
            out.add(o);
        }
        return Json.ok(out);
    }

    /** The fee of hours in a lesson: the hours times the hourFee of its course ("courseSubjects"), to the cent. */
    private static BigDecimal fee(Store store, JsonObject lesson, String hours) {
        JsonObject course = store.find("courseSubjects", "id", Json.str(lesson, "courserSubjectId"));
        return hours(hours).multiply(hours(Json.str(course, "hourFee"))).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal hours(String text) {
        try {
            return text == null ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** A lesson with its counts: supposedNum, clockIn (on time), beLate, vacate, notClockIn (all but clockIn, as the check-in screen adds them up), haveComment, noComment. */
    static JsonObject view(Store store, JsonObject l) {
        JsonObject o = l.deepCopy();
        String id = Json.str(l, "classCourseId");
        Map<String, String> status = HomeApi.statusByStudent(store, id);
        int supposed = 0, in = 0, late = 0, leave = 0, commented = 0;
        for (String studentId : HomeApi.studentsOf(store, l)) {
            supposed++;
            String s = status.get(studentId);
            if ("2".equals(s)) {
                in++;
            } else if ("4".equals(s)) {
                late++;
            } else if ("3".equals(s)) {
                leave++;
            }
            if (reviewOf(store, id, studentId) != null) {
                commented++;
            }
        }
        o.addProperty("supposedNum", String.valueOf(supposed));
        o.addProperty("clockIn", String.valueOf(in));
        o.addProperty("beLate", String.valueOf(late));
        o.addProperty("vacate", String.valueOf(leave));
        o.addProperty("notClockIn", String.valueOf(supposed - in));
        o.addProperty("haveComment", String.valueOf(commented));
        o.addProperty("noComment", String.valueOf(supposed - commented));
        return o;
    }

    /** The review of a student in a lesson, or null. */
    static JsonObject reviewOf(Store store, String classCourseId, String studentId) {
        for (JsonObject r : store.table("reviews")) {
            if (classCourseId.equals(Json.str(r, "classCourseId")) && studentId.equals(Json.str(r, "studentId"))) {
                return r;
            }
        }
        return null;
    }
}
