package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Classes, their students, coaches and course subjects: /coach/app/bClass/..., coachInfo, courseSubject.
 * Tables: "classes" (classId, className, venueId, courseSubjectId, beginTeacherId,
 * classTeachingAssistant, classImage, personChargePhone, classRemark, createTime), "students" (a
 * student belongs to the class named by its classId), "accounts" (the venue's coaches),
 * "courseSubjects", "classCourses" (a class's lessons give its hours).
 */
final class ClassApi {

    private ClassApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/coachInfo/getCoachInfoList", ClassApi::coachList)
                .post("/coach/app/courseSubject/getCourseSubjectList", ClassApi::courseSubjectList)
                .post("/coach/app/bClass/getBClassPageList", ClassApi::classPage)
                .post("/coach/app/bClass/getClassList", ClassApi::classList)
                .post("/coach/app/bClass/getStudentClassList", ClassApi::studentClassList)
                .post("/coach/app/bClass/getBClass/{classId}", ClassApi::classDetail)
                .post("/coach/app/bClass/addBClass", ClassApi::addClass)
                .post("/coach/app/bClass/updateBClass", ClassApi::updateClass)
                .post("/coach/app/bClass/getClassStudentList", ClassApi::classStudents)
                .post("/coach/app/bClass/returnClass/{classStudentId}", ClassApi::returnClass)
                .post("/coach/app/bClass/changeShift", ClassApi::changeShift)
                .post("/coach/app/bClass/studentJoinClass", ClassApi::joinClass);
    }

    /** Body {keyword, venueId, coachInfoId, ...}. data: [CoachListInfo {coachInfoId, coachName, coachPhoto}]. */
    static JsonObject coachList(Call call) {
        String venueId = call.str("venueId");
        String keyword = call.str("keyword");
        JsonArray out = new JsonArray();
        for (JsonObject a : call.store.where("accounts", r -> HomeApi.matches(venueId, r, "venueId"))) {
            String name = Json.str(a, "nickname");
            if (keyword != null && (name == null || !name.contains(keyword))) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("coachInfoId", Json.str(a, "id"));
            c.addProperty("coachName", name);
            c.addProperty("coachPhoto", Json.str(a, "headPicture"));
            out.add(c);
        }
        return Json.ok(out);
    }

    /** Body {venueId, classId (only that class's course), courseSubjectName}. data: [CourseSubjectListInfo]. */
    static JsonObject courseSubjectList(Call call) {
        String venueId = call.str("venueId");
        JsonObject cls = call.store.find("classes", "classId", call.str("classId"));
        String courseId = cls == null ? null : Json.str(cls, "courseSubjectId");
        String name = call.str("courseSubjectName");
        return Json.ok(Json.array(call.store.where("courseSubjects", r -> HomeApi.matches(venueId, r, "venueId")
                && HomeApi.matches(courseId, r, "id")
                && (name == null || String.valueOf(Json.str(r, "subjectName")).contains(name)))));
    }

    /** Body {venueId, pageIndex, pageSize, keyWord, beginTeacherId, courserSubjectId}. data: ClassPageListInfo. */
    static JsonObject classPage(Call call) {
        String venueId = call.str("venueId");
        String keyWord = call.str("keyWord");
        String teacherId = call.str("beginTeacherId");
        String courseId = call.str("courserSubjectId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : call.store.where("classes", r -> HomeApi.matches(venueId, r, "venueId")
                && HomeApi.matches(teacherId, r, "beginTeacherId")
                && HomeApi.matches(courseId, r, "courseSubjectId")
                && (keyWord == null || String.valueOf(Json.str(r, "className")).contains(keyWord)))) {
            rows.add(view(call.store, c));
        }
        return Json.ok(Json.page(rows, call.body));
    }

    /** Body {venueId, beginTeacherId}. data: [ClassListInfo]. */
    static JsonObject classList(Call call) {
        String venueId = call.str("venueId");
        String teacherId = call.str("beginTeacherId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : call.store.where("classes", r -> HomeApi.matches(venueId, r, "venueId")
                && HomeApi.matches(teacherId, r, "beginTeacherId"))) {
            rows.add(view(call.store, c));
        }
        return Json.ok(Json.array(rows));
    }

    /** Body {venueId, beginTeacherId, studentId}: the classes the student is in (ShiftAct picks the class to leave). data: [ClassListInfo]. */
    static JsonObject studentClassList(Call call) {
        JsonObject student = call.store.find("students", "studentId", call.str("studentId"));
        String current = Json.str(student, "classId");
        String venueId = call.str("venueId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : call.store.where("classes", r -> HomeApi.matches(venueId, r, "venueId")
                && String.valueOf(Json.str(r, "classId")).equals(current))) {
            rows.add(view(call.store, c));
        }
        return Json.ok(Json.array(rows));
    }

    /** data: the class as ClassDetailInfo (details page) and EditClassDetailInf (edit form) at once. */
    static JsonObject classDetail(Call call) {
        JsonObject c = call.store.find("classes", "classId", call.param("classId"));
        if (c == null) {
            return Json.fail("班级不存在");
        }
        JsonObject d = view(call.store, c);
        d.addProperty("arrangeCourseId", Json.str(c, "courseSubjectId"));
        d.addProperty("arrangeCourseName", Json.str(d, "courseSubjectName"));
        d.addProperty("classLeaderName", Json.str(d, "beginTeacherName"));
        d.addProperty("classRemark", Json.str(c, "classRemark") == null ? "" : Json.str(c, "classRemark"));
        List<JsonObject> lessons = call.store.where("classCourses", r -> Json.str(c, "classId").equals(Json.str(r, "classId")));
        int used = 0;
        String first = null;
        for (JsonObject l : lessons) {
            String day = Json.str(l, "schoolTime");
            if (day != null && day.compareTo(Json.today()) < 0) {
                used++;
            }
            if (day != null && (first == null || day.compareTo(first) < 0)) {
                first = day;
            }
        }
        d.addProperty("totalNum", String.valueOf(lessons.size()));
        d.addProperty("usedNum", String.valueOf(used));
        d.addProperty("classHour", String.valueOf(lessons.size()));
        d.addProperty("classBeginTime", first);
        JsonArray students = new JsonArray();
        for (JsonObject s : call.store.where("students", r -> Json.str(c, "classId").equals(Json.str(r, "classId")))) {
            students.add(Json.pick(s, "studentId", "studentName", "classId", "className", "studentHead",
                    "studentSex", "nationality", "venueId", "studentPhone"));
        }
        d.add("classStudentVo", students);
        return Json.ok(d);
    }

    /** Body {venueId, classImage, beginTeacherId, classCourseId (course subject), className, classTeachingAssistant, personChargePhone}. */
    static JsonObject addClass(Call call) {
        if (call.str("className") == null) {
            return Json.fail("请填写班级名称");
        }
        JsonObject c = new JsonObject();
        c.addProperty("classId", call.store.newId());
        c.addProperty("venueId", call.str("venueId"));
        c.addProperty("createTime", Json.now());
        fill(c, call);
        call.store.table("classes").add(c);
        return Json.ok(Json.str(c, "classId"));
    }

    /** Body {classId, className, classImage, classCourseId, beginTeacherId, classTeachingAssistant, personChargePhone}. */
    static JsonObject updateClass(Call call) {
        JsonObject c = call.store.find("classes", "classId", call.str("classId"));
        if (c == null) {
            return Json.fail("班级不存在");
        }
        fill(c, call);
        for (JsonObject s : call.store.where("students", r -> Json.str(c, "classId").equals(Json.str(r, "classId")))) {
            s.addProperty("className", Json.str(c, "className"));
        }
        return Json.ok((String) null);
    }

    private static void fill(JsonObject c, Call call) {
        c.addProperty("className", call.str("className"));
        c.addProperty("classImage", call.str("classImage"));
        c.addProperty("courseSubjectId", call.str("classCourseId"));
        c.addProperty("beginTeacherId", call.str("beginTeacherId"));
        c.addProperty("classTeachingAssistant", call.str("classTeachingAssistant"));
        c.addProperty("personChargePhone", call.str("personChargePhone"));
    }

    /**
     * Body {venueId, pageIndex, pageSize, keyWord, classId}. data: ClassStudentListInfo (classStudentId = studentId,
     * remainingDays as StudentApi.remainingDays).
     */
    static JsonObject classStudents(Call call) {
        String classId = call.str("classId");
        String keyWord = call.str("keyWord");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : call.store.where("students", r -> classId != null && classId.equals(Json.str(r, "classId"))
                && (keyWord == null || String.valueOf(Json.str(r, "studentName")).contains(keyWord)))) {
            JsonObject o = Json.pick(s, "studentId", "studentName", "classId", "className", "studentHead",
                    "studentSex", "venueId", "studentPhone", "surplusHour");
            o.addProperty("remainingDays", StudentApi.remainingDays(call.store, Json.str(s, "studentId")));
            o.addProperty("classStudentId", Json.str(s, "studentId"));
            rows.add(o);
        }
        return Json.ok(Json.page(rows, call.body));
    }

    /** Takes the student (by classStudentId) out of their class. */
    static JsonObject returnClass(Call call) {
        JsonObject s = call.store.find("students", "studentId", call.param("classStudentId"));
        if (s == null || Json.str(s, "classId") == null) {
            return Json.fail("学员不在班级中");
        }
        s.add("classId", null);
        s.add("className", null);
        return Json.ok((String) null);
    }

    /** Body {venueId, studentId, classId, oldCassId}: moves the student into classId. */
    static JsonObject changeShift(Call call) {
        JsonObject s = call.store.find("students", "studentId", call.str("studentId"));
        JsonObject c = call.store.find("classes", "classId", call.str("classId"));
        if (s == null || c == null) {
            return Json.fail("学员或班级不存在");
        }
        join(s, c);
        return Json.ok((String) null);
    }

    /** Body {venueId, classId, studentIds "a,b"}. */
    static JsonObject joinClass(Call call) {
        JsonObject c = call.store.find("classes", "classId", call.str("classId"));
        String ids = call.str("studentIds");
        if (c == null || ids == null) {
            return Json.fail("请选择学员");
        }
        for (String id : ids.split(",")) {
            JsonObject s = call.store.find("students", "studentId", id.trim());
            if (s != null) {
                join(s, c);
            }
        }
        return Json.ok((String) null);
    }

    private static void join(JsonObject student, JsonObject cls) {
        student.addProperty("classId", Json.str(cls, "classId"));
        student.addProperty("className", Json.str(cls, "className"));
    }

    /** A class record with the names of its course, teacher and assistant. */
    static JsonObject view(Store store, JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject course = store.find("courseSubjects", "id", Json.str(c, "courseSubjectId"));
        o.addProperty("courseSubjectName", Json.str(course, "subjectName"));
        o.addProperty("classCourse", Json.str(course, "subjectName"));
        o.addProperty("beginTeacherName", coachName(store, Json.str(c, "beginTeacherId")));
        o.addProperty("classTeachingAssistantName", coachName(store, Json.str(c, "classTeachingAssistant")));
        return o;
    }

    static String coachName(Store store, String id) {
        return Json.str(store.find("accounts", "id", id), "nickname");
    }
}
