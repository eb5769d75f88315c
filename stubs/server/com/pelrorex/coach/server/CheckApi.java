/*
 * Answers the check-in and review routes by reading and changing the Store's JsonObject rows in
 * place; it returns Json.fail with a message at the first failed check, or Json.ok otherwise. A
 * lesson runs through addCheck, which creates or updates one record per lesson and student and may
 * add students to the lesson. finishClass then closes the lesson and subtracts its hours from the
 * surplusHour of students marked 2 or 4, writing the same hours on their records. eliminate
 * subtracts hours outside lessons and records each student's deduction; usedHours sums both
 * tables. Hours are parsed as BigDecimal, and text that does not parse counts as missing.
 */
package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Check-in, after-class punch, class-hour deduction and after-class reviews: /check/... and today's
 * lessons. Tables: "classCourses", "checkRecords" (checkId, classCourseId, studentId, checkStatus
 * "1" not signed in, "2" signed in, "3" leave, "4" late, clockWay, remark, preinstallNumber,
 * classHour (hours deducted), createTime), "students" (surplusHour), "eliminations" (hours deducted
 * outside a lesson), "reviews" (reviewAfterClassId, checkId, classCourseId, studentId,
 * beginTeacherId, starLevel, bonusPoints, evaluationEntry, reviewContent, businessId, createTime).
 */
final class CheckApi {

    private CheckApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/classCourse/getTodayCourseList", CheckApi::todayCourses)
                .post("/coach/app/classCourse/getCheckData/{classCourseId}", CheckApi::checkData)
                .post("/check/checkRecord/addCheckRecord", CheckApi::addCheck)
                .post("/check/checkRecord/finishClass", CheckApi::finishClass)
                .post("/check/checkRecord/postEliminateClass", CheckApi::eliminate)
                .post("/check/reviewAfterClass/addReviewAfterClass", CheckApi::addReview)
                .post("/check/reviewAfterClass/getReviewAfterClassPageList", CheckApi::reviewPage)
                .post("/check/reviewAfterClass/getReviewAfterClass/{reviewAfterClassId}", CheckApi::review);
    }

    /**
     * Body {venueId, type ("2" today's lessons, "1" attendance: lessons up to today, newest first),
     * keyWord (class or course name), beginTeacherId}. data: [AttendanceInfo].
     */
    static JsonObject todayCourses(Call call) {
        String venueId = call.str("venueId");
        String teacherId = call.str("beginTeacherId");
        String keyWord = call.str("keyWord");
        boolean today = !"1".equals(call.str("type"));
        List<JsonObject> rows = call.store.where("classCourses", r -> HomeApi.matches(venueId, r, "venueId")
                && HomeApi.matches(teacherId, r, "beginTeacherId")
                && (today ? Json.isToday(Json.str(r, "schoolTime")) : String.valueOf(Json.str(r, "schoolTime")).compareTo(Json.today()) <= 0)
                && (keyWord == null || String.valueOf(Json.str(r, "className")).contains(keyWord)
                        || String.valueOf(Json.str(r, "arrangeCourseName")).contains(keyWord)));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "schoolTime") + " " + Json.str(r, "classBeginTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject l : rows) {
            JsonObject v = LessonApi.view(call.store, l);
            // AttendanceStatisticsAdapter adds clockIn + beLate + notClockIn: here notClockIn leaves the late out
            v.addProperty("notClockIn", String.valueOf(Json.intOf(v, "notClockIn", 0) - Json.intOf(v, "beLate", 0)));
            out.add(v);
        }
        return Json.ok(out);
    }

    /** data: ClockInInfo {classCourseInfo, classStudentList}. */
    static JsonObject checkData(Call call) {
        JsonObject lesson = call.store.find("classCourses", "classCourseId", call.param("classCourseId"));
        if (lesson == null) {
            return Json.fail("课节不存在");
        }
        String id = Json.str(lesson, "classCourseId");
        JsonArray students = new JsonArray();
        for (String studentId : HomeApi.studentsOf(call.store, lesson)) {
            JsonObject s = call.store.find("students", "studentId", studentId);
            JsonObject row = Json.pick(s, "studentId", "studentName", "studentHead", "surplusHour");
            // a student added in the app has no contract yet: "" shows no hours line
            String way = Json.str(s, "contractWay");
            row.addProperty("contractWay", way == null ? "" : way);
            JsonObject check = checkOf(call.store, id, studentId);
            row.addProperty("checkId", Json.str(check, "checkId"));
            row.addProperty("checkStatus", check == null ? "1" : Json.str(check, "checkStatus"));
            row.addProperty("usedHour", usedHours(call.store, studentId).toPlainString());
            row.addProperty("surplusDay", Json.str(s, "surplusDay"));
            JsonObject review = LessonApi.reviewOf(call.store, id, studentId);
            row.addProperty("reviewAfterClassId", Json.str(review, "reviewAfterClassId"));
            row.addProperty("isComment", review == null ? "0" : "1");
            students.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("classCourseInfo", LessonApi.view(call.store, lesson));
        data.add("classStudentList", students);
        return Json.ok(data);
    }

    /**
     * Body {checkStatus 1-4, classCourseId, clockWay, studentIds "a,b", preinstallNumber, remark}:
     * sets each student's record; a student not yet in the lesson is added to it.
     */
    static JsonObject addCheck(Call call) {
        String status = call.str("checkStatus");
        if (status == null || !"1234".contains(status) || status.length() != 1) {
            return Json.fail("请选择签到状态");
        }
        JsonObject lesson = call.store.find("classCourses", "classCourseId", call.str("classCourseId"));
        String ids = call.str("studentIds");
        if (lesson == null || ids == null) {
            return Json.fail("请先选择学生");
        }
        List<String> members = HomeApi.studentsOf(call.store, lesson);
        for (String studentId : ids.split(",")) {
            if (call.store.find("students", "studentId", studentId.trim()) == null) {
                return Json.fail("学员不存在");
            }
            if (!members.contains(studentId.trim())) {
                // a student added to the lesson (添加学员) joins its students from now on
                members.add(studentId.trim());
                lesson.addProperty("studentIds", String.join(",", members));
            }
        }
        for (String studentId : ids.split(",")) {
            JsonObject check = checkOf(call.store, Json.str(lesson, "classCourseId"), studentId.trim());
            if (check == null) {
                check = new JsonObject();
                check.addProperty("checkId", call.store.newId());
                check.addProperty("classCourseId", Json.str(lesson, "classCourseId"));
                check.addProperty("studentId", studentId.trim());
                call.store.table("checkRecords").add(check);
            }
            check.addProperty("checkStatus", status);
            check.addProperty("clockWay", call.str("clockWay"));
            check.addProperty("remark", call.str("remark"));
            check.addProperty("preinstallNumber", call.str("preinstallNumber"));
            check.addProperty("createTime", Json.now());
        }
        return Json.ok((String) null);
    }

    /**
     * Body {classAwayNumber, classCourseId}: ends the lesson (isBegin "2") and deducts the hours
     * from every student signed in or late.
     */
    static JsonObject finishClass(Call call) {
        JsonObject lesson = call.store.find("classCourses", "classCourseId", call.str("classCourseId"));
        BigDecimal hours = number(call.str("classAwayNumber"));
        if (lesson == null) {
            return Json.fail("课节不存在");
        }
        if (hours == null || hours.signum() <= 0) {
            return Json.fail("请输入扣除课时");
        }
        if ("2".equals(Json.str(lesson, "isBegin"))) {
            return Json.fail("本节课已结课");
        }
        String id = Json.str(lesson, "classCourseId");
        for (String studentId : HomeApi.studentsOf(call.store, lesson)) {
            JsonObject check = checkOf(call.store, id, studentId);
            String status = Json.str(check, "checkStatus");
            if ("2".equals(status) || "4".equals(status)) {
                check.addProperty("classHour", hours.toPlainString());
                deduct(call.store, studentId, hours);
            }
        }
        lesson.addProperty("isBegin", "2");
        lesson.addProperty("classHour", hours.toPlainString());
        return Json.ok((String) null);
    }

    /**
     * Body {venueId, eliminateClassType ("1" by student, "2" by class), classId, courserSubjectId,
     * beginTeacherId, beginTeacherName, classAwayNumber, remark, studentIds, classBeginTime,
     * classEndTime}: deducts the hours from each student (by class: every student of the class).
     */
    static JsonObject eliminate(Call call) {
        BigDecimal hours = number(call.str("classAwayNumber"));
        if (hours == null || hours.signum() <= 0) {
            return Json.fail("请输入消课课时");
        }
        List<String> ids = new ArrayList<>();
        if ("2".equals(call.str("eliminateClassType"))) {
            String classId = call.str("classId");
            for (JsonObject s : call.store.where("students", r -> classId != null && classId.equals(Json.str(r, "classId")))) {
                ids.add(Json.str(s, "studentId"));
            }
        } else if (call.str("studentIds") != null) {
            for (String id : call.str("studentIds").split(",")) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            return Json.fail("没有可消课的学员");
        }
        for (String studentId : ids) {
            if (call.store.find("students", "studentId", studentId) == null) {
                return Json.fail("学员不存在");
            }
        }
        for (String studentId : ids) {
            deduct(call.store, studentId, hours);
            JsonObject e = Json.pick(call.body, "venueId", "eliminateClassType", "classId", "courserSubjectId",
                    "beginTeacherId", "beginTeacherName", "remark", "classBeginTime", "classEndTime");
            e.addProperty("eliminationId", call.store.newId());
            e.addProperty("studentId", studentId);
            e.addProperty("classHour", hours.toPlainString());
            e.addProperty("createTime", Json.now());
            call.store.table("eliminations").add(e);
        }
        return Json.ok((String) null);
    }

    /**
     * Body {businessId (uploaded files), bonusPoints, checkIds "a,b", evaluationEntry, reviewContent,
     * starLevel (none: "5")}: one review per check record that has none yet.
     */
    static JsonObject addReview(Call call) {
        String checkIds = call.str("checkIds");
        if (checkIds == null) {
            return Json.fail("请先选择学生");
        }
        if (call.str("reviewContent") == null) {
            return Json.fail("请输入评价内容");
        }
        List<JsonObject> checks = new ArrayList<>();
        for (String id : checkIds.split(",")) {
            JsonObject check = call.store.find("checkRecords", "checkId", id.trim());
            if (check == null) {
                return Json.fail("学员未签到，不能课评");
            }
            if (LessonApi.reviewOf(call.store, Json.str(check, "classCourseId"), Json.str(check, "studentId")) != null) {
                return Json.fail("已课评");
            }
            checks.add(check);
        }
        for (JsonObject check : checks) {
            JsonObject r = Json.pick(call.body, "businessId", "bonusPoints", "evaluationEntry", "reviewContent", "starLevel");
            if (Json.str(r, "starLevel") == null) {
                // the batch review (PopupClassEvaluation) gives no stars: full marks, as the app shows an empty reply level
                r.addProperty("starLevel", "5");
            }
            r.addProperty("reviewAfterClassId", call.store.newId());
            r.addProperty("checkId", Json.str(check, "checkId"));
            r.addProperty("classCourseId", Json.str(check, "classCourseId"));
            r.addProperty("studentId", Json.str(check, "studentId"));
            r.addProperty("beginTeacherId", call.userId());
            r.addProperty("createTime", Json.now());
            call.store.table("reviews").add(r);
        }
        return Json.ok((String) null);
    }

    /** Body {pageIndex, pageSize}: the logged-in coach's reviews, newest first. data: ReviewListInfo. */
    static JsonObject reviewPage(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store.where("reviews", r -> call.userId().equals(Json.str(r, "beginTeacherId")))) {
            rows.add(reviewView(call.store, r));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "createTime"))).reversed());
        return Json.ok(Json.page(rows, call.body));
    }

    /** data: ClassReviewInfo. */
    static JsonObject review(Call call) {
        JsonObject r = call.store.find("reviews", "reviewAfterClassId", call.param("reviewAfterClassId"));
        if (r == null) {
            return Json.fail("课评不存在");
        }
        return Json.ok(reviewView(call.store, r));
    }

    /** A review with its student's, lesson's and coach's names, and its files (uploads named by businessId). */
    static JsonObject reviewView(Store store, JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonObject student = store.find("students", "studentId", Json.str(r, "studentId"));
        JsonObject lesson = store.find("classCourses", "classCourseId", Json.str(r, "classCourseId"));
        JsonObject coach = store.find("accounts", "id", Json.str(r, "beginTeacherId"));
        o.addProperty("studentName", Json.str(student, "studentName"));
        o.addProperty("studentHead", Json.str(student, "studentHead"));
        o.addProperty("className", Json.str(lesson, "className"));
        o.addProperty("arrangeCourseName", Json.str(lesson, "arrangeCourseName"));
        o.addProperty("classTime", Json.str(lesson, "schoolTime") + " " + Json.str(lesson, "classBeginTime"));
        o.addProperty("beginTeacherName", Json.str(coach, "nickname"));
        o.addProperty("beginTeacherHead", Json.str(coach, "headPicture"));
        // files uploaded under the review's businessId: images or a video (type 15) with its cover (type 16)
        String businessId = Json.str(r, "businessId");
        JsonArray files = new JsonArray();
        String type = "2";
        for (JsonObject f : store.where("files", f -> businessId != null && businessId.equals(Json.str(f, "businessId")))) {
            if ("16".equals(Json.str(f, "businessType"))) {
                o.addProperty("coverURL", Json.str(f, "filePath"));
                continue;
            }
            if ("video".equals(Json.str(f, "kind"))) {
                type = "1";
            }
            files.add(Json.pick(f, "fileId", "fileName", "filePath"));
        }
        o.addProperty("reviewType", type);
        o.add("fileList", files);
        return o;
    }

    static JsonObject checkOf(Store store, String classCourseId, String studentId) {
        JsonObject found = null;
        for (JsonObject r : store.table("checkRecords")) {
            if (classCourseId.equals(Json.str(r, "classCourseId")) && studentId.equals(Json.str(r, "studentId"))) {
                found = r;
            }
        }
        return found;
    }

    /** Hours a student has used: deducted in lessons plus deducted outside them. */
    static BigDecimal usedHours(Store store, String studentId) {
        BigDecimal used = BigDecimal.ZERO;
        for (String table : new String[]{"checkRecords", "eliminations"}) {
            for (JsonObject r : store.where(table, r -> studentId.equals(Json.str(r, "studentId")))) {
                BigDecimal h = number(Json.str(r, "classHour"));
                used = h == null ? used : used.add(h);
            }
        }
        return used;
    }

    private static void deduct(Store store, String studentId, BigDecimal hours) {
        JsonObject s = store.find("students", "studentId", studentId);
        BigDecimal left = number(Json.str(s, "surplusHour"));
        s.addProperty("surplusHour", (left == null ? BigDecimal.ZERO : left).subtract(hours).stripTrailingZeros().toPlainString());
    }

    private static BigDecimal number(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
