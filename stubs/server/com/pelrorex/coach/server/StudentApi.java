package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;

/**
 * Students and what is recorded on them: /coach/app/student/..., the face entry
 * (/face/recognition/addFaceEntity), fitness reports (/business/healthReport/...) and registration
 * payments (/coach/app/baseShopOrder/addPaymentRecords). Tables: "students" (studentId,
 * studentName, studentSex "0" male / "1" female, studentPhone, studentHead, studentState,
 * classId, className, venueId, studentBirthday, nationality, publicGrade, referrer,
 * urgentContactRelationship1/2, urgentContactPhone1/2, isFace, faceUrl, faceUrlFileId,
 * surplusHour, createTime), "faceEntities" (entityId, imageUrl, downloadUrl,
 * labels), "healthReports" (healthReportId, studentId, the report's fields, operator,
 * createTime), "paymentRecords" (the voucher's fields plus venueId, payer); "checkRecords",
 * "studentWorks" and "studentContracts" are read for used hours, today's homework and days left.
 */
final class StudentApi {

    private static final String[] FORM_FIELDS = {"studentHead", "nationality", "publicGrade", "referrer",
            "studentBirthday", "studentName", "studentPhone", "studentSex", "urgentContactPhone1",
            "urgentContactPhone2", "urgentContactRelationship1", "urgentContactRelationship2", "isFace"};

    private static final String[] REPORT_FIELDS = {"studentName", "studentAge", "studentSex", "grade",
            "fiftyMeters", "fourHundredMeters", "ropeSkipping", "seatBodyFront", "sitUp", "standingBroadJump",
            "vitalCapacity", "studentWeight", "studentHeight"};

    private StudentApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/student/getStudentList", StudentApi::list)
                .post("/coach/app/student/getStudentPageList", StudentApi::page)
                .post("/coach/app/student/addStudent", StudentApi::add)
                .post("/coach/app/student/updateStudent", StudentApi::update)
                .post("/coach/app/student/getStudent/{studentId}", StudentApi::detail)
                .post("/face/recognition/addFaceEntity", StudentApi::addFace)
                .post("/business/healthReport/addHealthReport", StudentApi::addHealthReport)
                .post("/business/healthReport/getHealthReportCoach/{studentId}", StudentApi::healthReport)
                .post("/coach/app/baseShopOrder/addPaymentRecords", StudentApi::addPayment);
    }

    /**
     * Students of a venue, newest first, filtered by keyWord (part of the name or phone), classId,
     * courserSubjectId (the course of the student's class), studentName, studentPhone, studentSex;
     * empty filters match all.
     */
    static List<JsonObject> filtered(Call call) {
        String venueId = call.str("venueId");
        String keyWord = call.str("keyWord");
        String classId = call.str("classId");
        String subjectId = call.str("courserSubjectId");
        String name = call.str("studentName");
        String phone = call.str("studentPhone");
        String sex = call.str("studentSex");
        List<JsonObject> rows = call.store.where("students", r -> HomeApi.matches(venueId, r, "venueId")
                && (keyWord == null || contains(r, "studentName", keyWord) || contains(r, "studentPhone", keyWord))
                && HomeApi.matches(classId, r, "classId")
                && (subjectId == null || subjectId.equals(Json.str(
                        call.store.find("classes", "classId", Json.str(r, "classId")), "courseSubjectId")))
                && (name == null || contains(r, "studentName", name))
                && (phone == null || contains(r, "studentPhone", phone))
                && HomeApi.matches(sex, r, "studentSex"));
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "createTime"))).reversed());
        return rows;
    }

    /** data: [StudentListInfo], isInClass "1" when the student has a class. */
    static JsonObject list(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject r : filtered(call)) {
            out.add(listRow(call.store, r));
        }
        return Json.ok(out);
    }

    /** Body as getStudentList plus pageIndex, pageSize. data: StudentManageInfo page. */
    static JsonObject page(Call call) {
        List<JsonObject> rows = filtered(call);
        for (int i = 0; i < rows.size(); i++) {
            rows.set(i, listRow(call.store, rows.get(i)));
        }
        return Json.ok(Json.page(rows, call.body));
    }

    private static JsonObject listRow(Store store, JsonObject r) {
        JsonObject row = Json.pick(r, "studentId", "studentName", "classId", "className", "studentHead",
                "studentState", "studentSex", "nationality", "venueId", "studentPhone", "surplusHour");
        row.addProperty("isInClass", Json.str(r, "classId") == null ? "0" : "1");
        row.addProperty("remainingDays", remainingDays(store, Json.str(r, "studentId")));
        return row;
    }

    /** Days from today to the end date of the student's contract ("studentContracts"), "0" without one. */
    static String remainingDays(Store store, String studentId) {
        JsonObject contract = store.find("studentContracts", "studentId", studentId);
        String end = Json.str(contract, "endDate");
        if (end == null) {
            return "0";
        }
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(end));
        return String.valueOf(Math.max(0, days));
    }

    /** Body {venueId, classId, studentHead, ... the form}. */
    static JsonObject add(Call call) {
        String refused = check(call);
        if (refused != null) {
            return Json.fail(refused);
        }
        JsonObject s = new JsonObject();
        s.addProperty("studentId", call.store.newId());
        copyForm(call, s);
        s.addProperty("studentState", "1");
        s.addProperty("venueId", call.str("venueId") != null ? call.str("venueId") : Json.str(call.account, "venueId"));
        JsonObject cls = call.store.find("classes", "classId", call.str("classId"));
        s.addProperty("classId", Json.str(cls, "classId"));
        s.addProperty("className", Json.str(cls, "className"));
        s.addProperty("surplusHour", "0");
        s.addProperty("createTime", Json.now());
        call.store.table("students").add(s);
        return Json.ok(Json.str(s, "studentId"));
    }

    /** Body {studentId, classId (the class is kept without one), ... the form}. */
    static JsonObject update(Call call) {
        JsonObject s = call.store.find("students", "studentId", call.str("studentId"));
        if (s == null) {
            return Json.fail("学员不存在");
        }
        String refused = check(call);
        if (refused != null) {
            return Json.fail(refused);
        }
        copyForm(call, s);
        JsonObject cls = call.store.find("classes", "classId", call.str("classId"));
        if (cls != null) {
            s.addProperty("classId", Json.str(cls, "classId"));
            s.addProperty("className", Json.str(cls, "className"));
        }
        return Json.ok(Json.str(s, "studentId"));
    }

    private static String check(Call call) {
        if (call.str("studentName") == null || call.str("studentPhone") == null) {
            return "姓名和电话号码不能为空";
        }
        return null;
    }

    private static void copyForm(Call call, JsonObject s) {
        for (String f : FORM_FIELDS) {
            s.add(f, call.body.has(f) ? call.body.get(f).deepCopy() : JsonNull.INSTANCE);
        }
        JsonObject face = lastFace(call.store, Json.str(s, "studentId"));
        if ("1".equals(call.str("isFace")) && face != null) {
            s.addProperty("faceUrl", Json.str(face, "imageUrl"));
            s.addProperty("faceUrlFileId", Json.str(face, "fileId"));
        }
    }

    private static JsonObject lastFace(Store store, String studentId) {
        List<JsonObject> faces = store.where("faceEntities", r -> studentId != null && studentId.equals(Json.str(r, "entityId")));
        return faces.isEmpty() ? null : faces.get(faces.size() - 1);
    }

    /**
     * data: StudentDetailInfo: the student's fields, healthReportVo (the newest report, null when
     * none), workCondition {grossWork, completedWork} (homework given to the student today, and of
     * it submitted: finishStatus "2"), studentClassHourList (the student's class: surplusHour, usedHour = lessons
     * signed in or late, contractHour = both, remainingDays).
     */
    static JsonObject detail(Call call) {
        JsonObject s = call.store.find("students", "studentId", call.param("studentId"));
        if (s == null) {
            return Json.fail("学员不存在");
        }
        String studentId = Json.str(s, "studentId");
        JsonObject data = s.deepCopy();
        if (Json.str(data, "isFace") == null) {
            data.addProperty("isFace", "0");
        }
        JsonObject report = newestReport(call.store, studentId);
        data.add("healthReportVo", report == null ? JsonNull.INSTANCE : reportVo(report));
        List<JsonObject> works = call.store.where("studentWorks", r -> studentId.equals(Json.str(r, "studentId"))
                && Json.isToday(Json.str(r, "createTime")));
        int completed = 0;
        for (JsonObject w : works) {
            if ("2".equals(Json.str(w, "finishStatus"))) {
                completed++;
            }
        }
        JsonObject work = new JsonObject();
        work.addProperty("grossWork", String.valueOf(works.size()));
        work.addProperty("completedWork", String.valueOf(completed));
        data.add("workCondition", work);
        JsonArray hours = new JsonArray();
        if (Json.str(s, "classId") != null) {
            int used = call.store.where("checkRecords", r -> studentId.equals(Json.str(r, "studentId"))
                    && ("2".equals(Json.str(r, "checkStatus")) || "4".equals(Json.str(r, "checkStatus")))).size();
            BigDecimal surplus = new BigDecimal(orZero(Json.str(s, "surplusHour")));
            JsonObject h = new JsonObject();
            h.addProperty("classId", Json.str(s, "classId"));
            h.addProperty("className", Json.str(s, "className"));
            h.addProperty("surplusHour", surplus.toPlainString());
            h.addProperty("usedHour", String.valueOf(used));
            h.addProperty("contractHour", surplus.add(BigDecimal.valueOf(used)).toPlainString());
            h.addProperty("remainingDays", remainingDays(call.store, studentId));
            hours.add(h);
        }
        data.add("studentClassHourList", hours);
        return Json.ok(data);
    }

    /** Body {entityId (the student), imageUrl, downloadUrl, labels}. data: {} */
    static JsonObject addFace(Call call) {
        if (call.str("entityId") == null || call.str("imageUrl") == null) {
            return Json.fail("人脸图片不能为空");
        }
        JsonObject face = Json.pick(call.body, "entityId", "imageUrl", "downloadUrl", "labels");
        JsonObject file = call.store.find("files", "imageUrl", call.str("imageUrl"));
        face.addProperty("fileId", Json.str(file, "fileId"));
        call.store.table("faceEntities").add(face);
        return Json.ok(new JsonObject());
    }

    /** Body {studentId, the report's fields}; the operator is the logged-in coach. */
    static JsonObject addHealthReport(Call call) {
        JsonObject s = call.store.find("students", "studentId", call.str("studentId"));
        if (s == null) {
            return Json.fail("学员不存在");
        }
        JsonObject report = Json.pick(call.body, REPORT_FIELDS);
        report.addProperty("healthReportId", call.store.newId());
        report.addProperty("studentId", Json.str(s, "studentId"));
        report.addProperty("operator", Json.str(call.account, "nickname"));
        report.addProperty("createTime", Json.now());
        call.store.table("healthReports").add(report);
        return Json.ok(Json.str(report, "healthReportId"));
    }

    /** data: PhysicalDetailInfo of the student's newest report, null when there is none. */
    static JsonObject healthReport(Call call) {
        JsonObject report = newestReport(call.store, call.param("studentId"));
        return Json.ok(report == null ? null : report.deepCopy());
    }

    private static JsonObject newestReport(Store store, String studentId) {
        List<JsonObject> reports = store.where("healthReports", r -> studentId != null && studentId.equals(Json.str(r, "studentId")));
        return reports.isEmpty() ? null : reports.get(reports.size() - 1);
    }

    /** The report with its BMI (weight kg / height m squared, one decimal). */
    private static JsonObject reportVo(JsonObject report) {
        JsonObject vo = report.deepCopy();
        try {
            BigDecimal height = new BigDecimal(Json.str(report, "studentHeight")).movePointLeft(2);
            BigDecimal weight = new BigDecimal(Json.str(report, "studentWeight"));
            vo.addProperty("bmi", weight.divide(height.multiply(height), 1, RoundingMode.HALF_UP).toPlainString());
        } catch (RuntimeException e) {
            vo.add("bmi", JsonNull.INSTANCE);
        }
        return vo;
    }

    /**
     * Body {venueId, payer (a studentId), payItems, modePayment "1".."5", chargeAmount, remark}.
     * data: VoucherInfo {orderOn, venueName, payerName, payItems, modePayment, chargeAmount, remark,
     * payTime}.
     */
    static JsonObject addPayment(Call call) {
        JsonObject student = call.store.find("students", "studentId", call.str("payer"));
        if (student == null) {
            return Json.fail("学员不存在");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.str("chargeAmount"));
        } catch (RuntimeException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return Json.fail("收费金额不正确");
        }
        String venueId = call.str("venueId") != null ? call.str("venueId") : Json.str(student, "venueId");
        JsonObject venue = call.store.find("venues", "venueId", venueId);
        String id = call.store.newId();
        JsonObject record = new JsonObject();
        record.addProperty("paymentRecordId", id);
        record.addProperty("orderOn", "PR" + id);
        record.addProperty("venueId", venueId);
        record.addProperty("venueName", Json.str(venue, "venueName"));
        record.addProperty("payer", Json.str(student, "studentId"));
        record.addProperty("payerName", Json.str(student, "studentName"));
        record.addProperty("payItems", call.str("payItems"));
        record.addProperty("modePayment", call.str("modePayment"));
        record.addProperty("chargeAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        record.addProperty("remark", call.str("remark"));
        record.addProperty("payTime", Json.now());
        call.store.table("paymentRecords").add(record);
        JsonObject voucher = record.deepCopy();
        voucher.remove("paymentRecordId");
        voucher.remove("venueId");
        voucher.remove("payer");
        return Json.ok(voucher);
    }

    private static boolean contains(JsonObject r, String field, String part) {
        String v = Json.str(r, field);
        return v != null && v.contains(part);
    }

    private static String orZero(String s) {
        return s == null ? "0" : s;
    }
}
