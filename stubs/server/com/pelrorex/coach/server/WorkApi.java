package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Homework: /coach/app/studentWork/... Tables:
 * <ul>
 * <li>"works" (templates): workId, businessId, venueId, workSource ("2" shared; "3" saved by a coach),
 * publisherId, workName, workInfo, workType ("1" video, "2" images), templateSurfacePlot,
 * imgsPaths / videoPaths [{filePath}], createTime.</li>
 * <li>"classWorks" (a template published to a class): classWorkId, workId, classId, venueId,
 * businessId, remindTime (days before the deadline), workCompleteEndTime, publisherId, createTime.</li>
 * <li>"studentWorks" (one student's copy): studentWorkId, classWorkId, workId, studentId, venueId,
 * finishStatus ("1" not submitted, "2" submitted), isEvaluation ("0"/"1"), workGrade,
 * workExperiences (the student's text), coachEvaluate, evaluationEntry, isRemind, createTime,
 * studentHomeworkImg [{fileId, filePath, ...}].</li>
 * </ul>
 */
final class WorkApi {

    private static final String P = "/coach/app/studentWork/";

    private WorkApi() {
    }

    static void register(Router router) {
        router.post(P + "getWorkListVoPageList", WorkApi::templatePage)
                .post(P + "saveWork", WorkApi::saveWork)
                .post(P + "deleteWork/{workId}", WorkApi::deleteWork)
                .post(P + "publishStudentWork", WorkApi::publish)
                .post(P + "getStudentWorkPageList", WorkApi::publishedPage)
                .post(P + "getWorkListByClassWorkId/{classWorkId}", WorkApi::studentWorks)
                .post(P + "updateStudentWorkGrade", WorkApi::updateGrade)
                .post(P + "getStudentWork/{studentWorkId}", WorkApi::studentWork)
                .post(P + "homeworkReview", WorkApi::review);
    }

    /**
     * Body {workSource, venueId, publisherId, pageIndex, pageSize}: workSource "1" lists the
     * templates the publisher saved, "2" the venue's shared ones; newest first. data: JobPoolInfo.
     */
    static JsonObject templatePage(Call call) {
        String source = call.str("workSource");
        String venueId = call.str("venueId");
        String publisherId = call.str("publisherId");
        List<JsonObject> rows = call.store.where("works", r -> HomeApi.matches(venueId, r, "venueId")
                && ("1".equals(source) ? publisherId != null && publisherId.equals(Json.str(r, "publisherId"))
                : "2".equals(Json.str(r, "workSource"))));
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "createTime"))).reversed());
        return Json.ok(Json.page(rows, call.body));
    }

    /**
     * Body {venueId, businessId, templateSurfacePlot, businessTypeImgName, businessTypeVideoName,
     * workName, workInfo}: a template of the logged-in coach, holding the files uploaded under
     * businessId (the video when businessTypeVideoName is set, else the batch-uploaded images).
     */
    static JsonObject saveWork(Call call) {
        if (call.str("workName") == null || call.str("workInfo") == null) {
            return Json.fail("作业名称和内容不能为空");
        }
        boolean video = call.str("businessTypeVideoName") != null;
        String businessId = call.str("businessId");
        JsonObject work = new JsonObject();
        work.addProperty("workId", call.store.newId());
        work.addProperty("businessId", businessId);
        work.addProperty("venueId", call.str("venueId"));
        work.addProperty("workSource", "3");
        work.addProperty("publisherId", call.userId());
        work.addProperty("workName", call.str("workName"));
        work.addProperty("workInfo", call.str("workInfo"));
        work.addProperty("workType", video ? "1" : "2");
        work.addProperty("templateSurfacePlot", call.str("templateSurfacePlot"));
        work.add("imgsPaths", paths(video ? new ArrayList<>() : OssApi.filesOf(call.store, businessId, "images")));
        work.add("videoPaths", paths(video ? OssApi.filesOf(call.store, businessId, "video") : new ArrayList<>()));
        work.addProperty("createTime", Json.now());
        call.store.table("works").add(work);
        return Json.ok(Json.str(work, "workId"));
    }

    /** Path {workId}: only the coach's own templates can be deleted. */
    static JsonObject deleteWork(Call call) {
        JsonObject work = call.store.find("works", "workId", call.param("workId"));
        if (work == null) {
            return Json.fail("作业模板不存在");
        }
        if (!call.userId().equals(Json.str(work, "publisherId"))) {
            return Json.fail("只能删除自己的模板");
        }
        call.store.table("works").remove(work);
        return Json.ok((String) null);
    }

    /**
     * Body {venueId, workId, classId, businessId, remindTime, workCompleteEndTime}: a class work,
     * and an unsubmitted copy for each student of the class.
     */
    static JsonObject publish(Call call) {
        JsonObject work = call.store.find("works", "workId", call.str("workId"));
        String classId = call.str("classId");
        if (work == null || call.store.find("classes", "classId", classId) == null) {
            return Json.fail("作业模板或班级不存在");
        }
        if (call.str("workCompleteEndTime") == null) {
            return Json.fail("请选择截止时间");
        }
        JsonObject classWork = new JsonObject();
        String classWorkId = call.store.newId();
        classWork.addProperty("classWorkId", classWorkId);
        classWork.addProperty("workId", Json.str(work, "workId"));
        classWork.addProperty("classId", classId);
        classWork.addProperty("venueId", call.str("venueId"));
        classWork.addProperty("businessId", call.str("businessId"));
        classWork.addProperty("remindTime", call.str("remindTime"));
        classWork.addProperty("workCompleteEndTime", call.str("workCompleteEndTime"));
        classWork.addProperty("publisherId", call.userId());
        classWork.addProperty("createTime", Json.now());
        call.store.table("classWorks").add(classWork);
        for (JsonObject student : call.store.where("students", r -> classId.equals(Json.str(r, "classId")))) {
            JsonObject copy = new JsonObject();
            copy.addProperty("studentWorkId", call.store.newId());
            copy.addProperty("classWorkId", classWorkId);
            copy.addProperty("workId", Json.str(work, "workId"));
            copy.addProperty("studentId", Json.str(student, "studentId"));
            copy.addProperty("venueId", call.str("venueId"));
            copy.addProperty("finishStatus", "1");
            copy.addProperty("isEvaluation", "0");
            copy.addProperty("isRemind", "0");
            copy.addProperty("createTime", Json.now());
            call.store.table("studentWorks").add(copy);
        }
        return Json.ok(classWorkId);
    }

    /**
     * Body {venueId, queryTime (a date or month prefix; empty = all), pageIndex, pageSize}: the
     * venue's published works grouped by publishing date, newest first, a page of dates at a time.
     * data: JobManageInfo {total (dates), records: [{dateNum, groupsList: [{classWorkId, workId,
     * workName, workTotal, submitted, noEvaluation, ...}]}]}.
     */
    static JsonObject publishedPage(Call call) {
        String venueId = call.str("venueId");
        String queryTime = call.str("queryTime");
        List<JsonObject> rows = call.store.where("classWorks", r -> HomeApi.matches(venueId, r, "venueId")
                && (queryTime == null || String.valueOf(Json.str(r, "createTime")).startsWith(queryTime)));
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "createTime"))).reversed());
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            String date = String.valueOf(Json.str(r, "createTime")).substring(0, 10);
            byDate.computeIfAbsent(date, k -> new JsonArray()).add(summary(call.store, r));
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("dateNum", e.getKey());
            group.add("groupsList", e.getValue());
            groups.add(group);
        }
        return Json.ok(Json.page(groups, call.body));
    }

    private static JsonObject summary(Store store, JsonObject classWork) {
        JsonObject work = store.find("works", "workId", Json.str(classWork, "workId"));
        List<JsonObject> copies = copiesOf(store, Json.str(classWork, "classWorkId"));
        int submitted = 0;
        int noEvaluation = 0;
        for (JsonObject c : copies) {
            if (!"1".equals(Json.str(c, "finishStatus"))) {
                submitted++;
                if (!"1".equals(Json.str(c, "isEvaluation"))) {
                    noEvaluation++;
                }
            }
        }
        JsonObject o = Json.pick(classWork, "classWorkId", "workId", "isRemind", "createTime", "workCompleteEndTime");
        o.addProperty("workName", Json.str(work, "workName"));
        o.addProperty("templateSurfacePlot", Json.str(work, "templateSurfacePlot"));
        o.addProperty("finishStatus", submitted == copies.size() ? "2" : "1");
        o.addProperty("workTotal", String.valueOf(copies.size()));
        o.addProperty("submitted", String.valueOf(submitted));
        o.addProperty("noEvaluation", String.valueOf(noEvaluation));
        return o;
    }

    /** Path {classWorkId}. data: List&lt;JobStudentInfo&gt;, one per student copy. */
    static JsonObject studentWorks(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject copy : copiesOf(call.store, call.param("classWorkId"))) {
            JsonObject student = call.store.find("students", "studentId", Json.str(copy, "studentId"));
            JsonObject work = call.store.find("works", "workId", Json.str(copy, "workId"));
            JsonObject o = Json.pick(copy, "studentWorkId", "venueId", "isEvaluation", "finishStatus", "isRemind",
                    "createTime", "workGrade");
            o.addProperty("studentName", Json.str(student, "studentName"));
            o.addProperty("studentHead", Json.str(student, "studentHead"));
            o.addProperty("className", Json.str(student, "className"));
            o.addProperty("workName", Json.str(work, "workName"));
            out.add(o);
        }
        return Json.ok(out);
    }

    /** Body {studentWorkId, workGrade}: a reviewed submission's grade (1 to 10). */
    static JsonObject updateGrade(Call call) {
        JsonObject copy = call.store.find("studentWorks", "studentWorkId", call.str("studentWorkId"));
        int grade = Json.intOf(call.body, "workGrade", -1);
        if (copy == null) {
            return Json.fail("作品不存在");
        }
        if (grade < 1 || grade > 10) {
            return Json.fail("评分应在1到10之间");
        }
        copy.addProperty("workGrade", String.valueOf(grade));
        return Json.ok((String) null);
    }

    /** Path {studentWorkId}. data: JobDetailInfo (the copy with its student and template). */
    static JsonObject studentWork(Call call) {
        JsonObject copy = call.store.find("studentWorks", "studentWorkId", call.param("studentWorkId"));
        if (copy == null) {
            return Json.fail("作品不存在");
        }
        JsonObject student = call.store.find("students", "studentId", Json.str(copy, "studentId"));
        JsonObject work = call.store.find("works", "workId", Json.str(copy, "workId"));
        JsonObject classWork = call.store.find("classWorks", "classWorkId", Json.str(copy, "classWorkId"));
        JsonObject clazz = call.store.find("classes", "classId", Json.str(classWork, "classId"));
        JsonObject o = copy.deepCopy();
        o.addProperty("businessId", Json.str(work, "businessId"));
        o.addProperty("workName", Json.str(work, "workName"));
        o.addProperty("workType", Json.str(work, "workType"));
        o.addProperty("workSurfacePlot", Json.str(work, "templateSurfacePlot"));
        JsonArray videos = work == null || !work.has("videoPaths") ? new JsonArray() : work.getAsJsonArray("videoPaths");
        o.addProperty("workVideoUrl", videos.size() > 0 ? Json.str(videos.get(0).getAsJsonObject(), "filePath") : null);
        o.addProperty("studentName", Json.str(student, "studentName"));
        o.addProperty("studentHead", Json.str(student, "studentHead"));
        String sex = Json.str(student, "studentSex");
        o.addProperty("studentSex", sex == null ? "" : sex);
        o.addProperty("beginTeacherName", Json.str(clazz, "beginTeacherName"));
        o.addProperty("contractHour", Json.str(student, "contractHour"));
        o.addProperty("usedHour", Json.str(student, "usedHour"));
        o.addProperty("surplusHour", Json.str(student, "surplusHour"));
        if (!o.has("evaluationEntry") || o.get("evaluationEntry").isJsonNull()) {
            o.addProperty("evaluationEntry", "");
        }
        return Json.ok(o);
    }

    /**
     * Body {studentWorkId, coachEvaluate, evaluationEntry, workGrade}: reviews a submitted work
     * once.
     */
    static JsonObject review(Call call) {
        JsonObject copy = call.store.find("studentWorks", "studentWorkId", call.str("studentWorkId"));
        if (copy == null) {
            return Json.fail("作品不存在");
        }
        if ("1".equals(Json.str(copy, "finishStatus"))) {
            return Json.fail("学员尚未提交作业");
        }
        if ("1".equals(Json.str(copy, "isEvaluation"))) {
            return Json.fail("该作业已点评");
        }
        copy.addProperty("coachEvaluate", call.str("coachEvaluate"));
        copy.addProperty("workExperiences", call.str("coachEvaluate"));
        copy.addProperty("evaluationEntry", call.str("evaluationEntry"));
        copy.addProperty("workGrade", call.str("workGrade"));
        copy.addProperty("isEvaluation", "1");
        return Json.ok((String) null);
    }

    private static List<JsonObject> copiesOf(Store store, String classWorkId) {
        return store.where("studentWorks", r -> classWorkId != null && classWorkId.equals(Json.str(r, "classWorkId")));
    }

    private static JsonArray paths(List<JsonObject> files) {
        JsonArray a = new JsonArray();
        for (JsonObject f : files) {
            JsonObject p = new JsonObject();
            p.addProperty("filePath", Json.str(f, "filePath"));
            a.add(p);
        }
        return a;
    }
}
