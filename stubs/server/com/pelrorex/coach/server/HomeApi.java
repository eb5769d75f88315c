package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Home page figures, computed from the tables "classCourses" (lessons: schoolTime yyyy-MM-dd,
 * classBeginTime/classEndTime HH:mm, classId, optional studentIds "a,b"), "students" (classId,
 * venueId, createTime), "checkRecords" (classCourseId, studentId, checkStatus "2" signed in, "3" on
 * leave, "4" late; other or none = not clocked in) and "orders" (venueId, payTime,
 * orderPriceRealPay).
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/classCourse/getHomeCheckData", HomeApi::checkData)
                .post("/coach/app/student/getHomeOrderData", HomeApi::orderData);
    }

    /**
     * Body {venueId, beginTeacherId, classId} (empty ones do not filter). Picks today's lesson that
     * has not yet ended (else today's last) and counts its students. data: HomeClassInfo
     * {classCourseId, arrangeCourseName, className, supposedPeople (应到), attendance (实到 = signed
     * in + late), beLate, absenteeism (应到 - 实到), clockIn (signed in on time)}; with no lesson
     * today the ids and names are null and the counts "0".
     */
    static JsonObject checkData(Call call) {
        String venueId = call.str("venueId");
        String teacherId = call.str("beginTeacherId");
        String classId = call.str("classId");
        List<JsonObject> today = call.store.where("classCourses", r -> Json.isToday(Json.str(r, "schoolTime"))
                && matches(venueId, r, "venueId") && matches(teacherId, r, "beginTeacherId")
                && matches(classId, r, "classId"));
        today.sort(Comparator.comparing(r -> String.valueOf(timeOf(Json.str(r, "classBeginTime")))));
        JsonObject lesson = null;
        String now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        for (JsonObject r : today) {
            lesson = r;
            String end = timeOf(Json.str(r, "classEndTime"));
            if (end == null || end.compareTo(now) > 0) {
                break;
            }
        }
        int supposed = 0;
        int signedIn = 0;
        int late = 0;
        if (lesson != null) {
            Map<String, String> status = statusByStudent(call.store, Json.str(lesson, "classCourseId"));
            for (String studentId : studentsOf(call.store, lesson)) {
                supposed++;
                String s = status.get(studentId);
                if ("2".equals(s)) {
                    signedIn++;
                } else if ("4".equals(s)) {
                    late++;
                }
            }
        }
        JsonObject data = Json.pick(lesson, "classCourseId", "arrangeCourseName", "className");
        data.addProperty("supposedPeople", String.valueOf(supposed));
        data.addProperty("attendance", String.valueOf(signedIn + late));
        data.addProperty("beLate", String.valueOf(late));
        data.addProperty("absenteeism", String.valueOf(supposed - signedIn - late));
        data.addProperty("clockIn", String.valueOf(signedIn));
        return Json.ok(data);
    }

    /**
     * Body {venueId}. data: HomeOrderInfo {orderNumber (orders paid today), studentTotal (students
     * of the venue), newStudentNumber (of them, created today), todayPayment (sum paid today)}.
     */
    static JsonObject orderData(Call call) {
        String venueId = call.str("venueId");
        List<JsonObject> orders = call.store.where("orders",
                r -> matches(venueId, r, "venueId") && Json.isToday(Json.str(r, "payTime")));
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            String amount = Json.str(o, "orderPriceRealPay");
            paid = paid.add(amount == null ? BigDecimal.ZERO : new BigDecimal(amount));
        }
        List<JsonObject> students = call.store.where("students", r -> matches(venueId, r, "venueId"));
        int newStudents = 0;
        for (JsonObject s : students) {
            if (Json.isToday(Json.str(s, "createTime"))) {
                newStudents++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderNumber", String.valueOf(orders.size()));
        data.addProperty("studentTotal", String.valueOf(students.size()));
        data.addProperty("newStudentNumber", String.valueOf(newStudents));
        data.addProperty("todayPayment", paid.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return Json.ok(data);
    }

    /** A lesson's students: its own studentIds when set, else the students of its class. */
    static List<String> studentsOf(Store store, JsonObject lesson) {
        String ids = Json.str(lesson, "studentIds");
        if (ids != null) {
            Set<String> unique = new LinkedHashSet<>();
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    unique.add(id.trim());
                }
            }
            return new ArrayList<>(unique);
        }
        List<String> out = new ArrayList<>();
        String classId = Json.str(lesson, "classId");
        for (JsonObject s : store.where("students", r -> classId != null && classId.equals(Json.str(r, "classId")))) {
            out.add(Json.str(s, "studentId"));
        }
        return out;
    }

    /** studentId -> checkStatus of the latest check record of a lesson. */
    static Map<String, String> statusByStudent(Store store, String classCourseId) {
        Map<String, String> status = new LinkedHashMap<>();
        for (JsonObject r : store.where("checkRecords", r -> classCourseId != null
                && classCourseId.equals(Json.str(r, "classCourseId")))) {
            status.put(Json.str(r, "studentId"), Json.str(r, "checkStatus"));
        }
        return status;
    }

    /** The HH:mm part of "HH:mm" or "yyyy-MM-dd HH:mm[:ss]". */
    static String timeOf(String time) {
        if (time == null) {
            return null;
        }
        int space = time.indexOf(' ');
        String t = space < 0 ? time : time.substring(space + 1);
        return t.length() > 5 ? t.substring(0, 5) : t;
    }

    /** An empty filter value matches every record. */
    static boolean matches(String wanted, JsonObject row, String field) {
        return wanted == null || wanted.equals(Json.str(row, field));
    }
}
