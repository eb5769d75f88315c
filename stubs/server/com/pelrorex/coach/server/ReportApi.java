package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Report figures: /coach/app/coachReport/... , all computed from stored records.
 * <ul>
 * <li>Education (body {type, venueId}): lessons "classCourses" with their students and
 * "checkRecords" (as HomeApi counts them: 实到 = checkStatus "2" signed in or "4" late), homework
 * "classWorks" (classWorkId, workId (named by its "works" template), venueId, publisherId,
 * createTime) and "studentWorks" (classWorkId, studentId, finishStatus "2" handed in,
 * isEvaluation "1" reviewed).</li>
 * <li>Trainees (no body; the logged-in coach's venue): "students" (studentSex, studentBirthday
 * yyyy-MM-dd, createTime) and "studentScores" (studentId, existingScore).</li>
 * <li>Finance (body {type, venueId}): "orders" (shopName, orderStatus ("5" refunded),
 * orderPriceRealPay, payTime, orderTime; an order without orderTime counts as placed when paid).</li>
 * </ul>
 * type "1" is today, "2" the last 7 days, "3" this month; the comparison period is yesterday, the
 * 7 days before, and last month. List rows go out as ReportTeacherReviewInfo {nameInfo, proportion
 * (whole percent, no sign), finishNumber, allNumber}, largest proportion first.
 */
final class ReportApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");
    /** orderStatus code -> name, as OrderManagementAct's filter lists them. */
    private static final String[] ORDER_STATUSES = {"全部", "已完成", "已支付", "未核销", "已核销", "已退款"};

    private ReportApi() {
    }

    static void register(Router router) {
        String base = "/coach/app/coachReport/";
        router.post(base + "getStudentAttendance", ReportApi::studentAttendance)
                .post(base + "getCoachReportMainEducational", ReportApi::mainEducational)
                .post(base + "getStudentWorkTj", ReportApi::studentWorkTj)
                .post(base + "getCoachWork", ReportApi::coachWork)
                .post(base + "getStudentAnalyse", ReportApi::studentAnalyse)
                .post(base + "getStudentSex", ReportApi::studentSex)
                .post(base + "getStudentAge", ReportApi::studentAge)
                .post(base + "getStudentIntegral", ReportApi::studentIntegral)
                .post(base + "getFinanceIncome", ReportApi::financeIncome)
                .post(base + "getMakeOrder", ReportApi::makeOrder)
                .post(base + "getOrderMoney", ReportApi::orderMoney)
                .post(base + "getOrderTotal", ReportApi::orderTotal);
    }

    /** A date range, both ends included. */
    private static final class Range {
        final LocalDate from;
        final LocalDate to;

        Range(LocalDate from, LocalDate to) {
            this.from = from;
            this.to = to;
        }

        boolean has(String dateOrDateTime) {
            if (dateOrDateTime == null || dateOrDateTime.length() < 10) {
                return false;
            }
            LocalDate d = LocalDate.parse(dateOrDateTime.substring(0, 10));
            return !d.isBefore(from) && !d.isAfter(to);
        }
    }

    private static Range period(String type) {
        LocalDate today = LocalDate.now();
        if ("2".equals(type)) {
            return new Range(today.minusDays(6), today);
        } else if ("3".equals(type)) {
            return new Range(today.withDayOfMonth(1), today);
        }
        return new Range(today, today);
    }

    private static Range previous(String type) {
        LocalDate today = LocalDate.now();
        if ("2".equals(type)) {
            return new Range(today.minusDays(13), today.minusDays(7));
        } else if ("3".equals(type)) {
            LocalDate first = today.withDayOfMonth(1).minusMonths(1);
            return new Range(first, first.plusMonths(1).minusDays(1));
        }
        return new Range(today.minusDays(1), today.minusDays(1));
    }

    // ---- education ----

    /** Lessons of the venue in a range, by day and begin time. */
    private static List<JsonObject> lessons(Call call, Range range) {
        String venueId = call.str("venueId");
        List<JsonObject> rows = call.store.where("classCourses", r -> HomeApi.matches(venueId, r, "venueId")
                && range.has(Json.str(r, "schoolTime")));
        rows.sort((a, b) -> (Json.str(a, "schoolTime") + HomeApi.timeOf(Json.str(a, "classBeginTime")))
                .compareTo(Json.str(b, "schoolTime") + HomeApi.timeOf(Json.str(b, "classBeginTime"))));
        return rows;
    }

    /** {应到, 实到} over the lessons. */
    private static int[] attendance(Store store, List<JsonObject> lessons) {
        int[] counts = new int[2];
        for (JsonObject lesson : lessons) {
            Map<String, String> status = HomeApi.statusByStudent(store, Json.str(lesson, "classCourseId"));
            for (String studentId : HomeApi.studentsOf(store, lesson)) {
                counts[0]++;
                String s = status.get(studentId);
                if ("2".equals(s) || "4".equals(s)) {
                    counts[1]++;
                }
            }
        }
        return counts;
    }

    /**
     * The attendance line. Today: one point per lesson (time HH:mm); 7 days and month: one point per
     * day (time MM-dd). data: List<ReportStudentAttendanceInfo> {time, studentNumber (实到), maxNum
     * (应到)}.
     */
    static JsonObject studentAttendance(Call call) {
        String type = call.str("type");
        Range range = period(type);
        List<JsonObject> lessons = lessons(call, range);
        JsonArray data = new JsonArray();
        if ("2".equals(type) || "3".equals(type)) {
            for (LocalDate d = range.from; !d.isAfter(range.to); d = d.plusDays(1)) {
                String day = d.toString();
                List<JsonObject> ofDay = new ArrayList<>();
                for (JsonObject l : lessons) {
                    if (day.equals(Json.str(l, "schoolTime"))) {
                        ofDay.add(l);
                    }
                }
                data.add(point(d.format(DAY), attendance(call.store, ofDay)));
            }
        } else {
            for (JsonObject l : lessons) {
                List<JsonObject> one = new ArrayList<>();
                one.add(l);
                data.add(point(HomeApi.timeOf(Json.str(l, "classBeginTime")), attendance(call.store, one)));
            }
        }
        return Json.ok(data);
    }

    private static JsonObject point(String time, int[] counts) {
        JsonObject o = new JsonObject();
        o.addProperty("time", time);
        o.addProperty("studentNumber", String.valueOf(counts[1]));
        o.addProperty("maxNum", String.valueOf(counts[0]));
        return o;
    }

    /**
     * data: StudentAttendanceStatisticsInfo. Counts of the period against the comparison period:
     * each *Up / attendanceUpOrDown flag is "0" when the figure did not fall, else "1"; the
     * percentages beside them are the change ("25%"); attendancePercent is 实到/应到 and
     * attendanceAndPercent its change in points. The homework figures count the period's handed
     * out, handed in and reviewed works.
     */
    static JsonObject mainEducational(Call call) {
        String type = call.str("type");
        int[] now = attendance(call.store, lessons(call, period(type)));
        int[] old = attendance(call.store, lessons(call, previous(type)));
        int rate = percent(now[1], now[0]);
        int oldRate = percent(old[1], old[0]);
        JsonObject o = new JsonObject();
        o.addProperty("shouldStudentNumber", String.valueOf(now[0]));
        o.addProperty("studentUp", now[0] >= old[0] ? "0" : "1");
        o.addProperty("shouldPercentage", change(now[0], old[0]) + "%");
        o.addProperty("actualStudentNumber", String.valueOf(now[1]));
        o.addProperty("actualStudentUp", now[1] >= old[1] ? "0" : "1");
        o.addProperty("actualShouldPercentage", change(now[1], old[1]) + "%");
        o.addProperty("attendancePercent", rate + "%");
        o.addProperty("attendanceUpOrDown", rate >= oldRate ? "0" : "1");
        o.addProperty("attendanceAndPercent", Math.abs(rate - oldRate) + "%");
        o.addProperty("oldShouldStudentNumber", String.valueOf(old[0]));
        o.addProperty("oldActualStudentNumber", String.valueOf(old[1]));
        int handedOut = 0;
        int handedIn = 0;
        int reviewed = 0;
        for (JsonObject w : studentWorks(call, period(type))) {
            handedOut++;
            if ("2".equals(Json.str(w, "finishStatus"))) {
                handedIn++;
                if ("1".equals(Json.str(w, "isEvaluation"))) {
                    reviewed++;
                }
            }
        }
        o.addProperty("presentWorkNumber", String.valueOf(handedOut));
        o.addProperty("submitPresentWorkNumber", String.valueOf(handedIn));
        o.addProperty("evaluateWork", String.valueOf(reviewed));
        o.addProperty("finishWorkPercentage", percent(handedIn, handedOut) + "%");
        o.addProperty("finishWorkCheckPercentage", percent(reviewed, handedIn) + "%");
        return Json.ok(o);
    }

    /** The venue's homework published in the range. */
    private static List<JsonObject> classWorks(Call call, Range range) {
        String venueId = call.str("venueId");
        return call.store.where("classWorks", r -> HomeApi.matches(venueId, r, "venueId")
                && range.has(Json.str(r, "createTime")));
    }

    private static List<JsonObject> worksOf(Store store, JsonObject classWork) {
        String id = Json.str(classWork, "classWorkId");
        return store.where("studentWorks", r -> id != null && id.equals(Json.str(r, "classWorkId")));
    }

    private static List<JsonObject> studentWorks(Call call, Range range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cw : classWorks(call, range)) {
            out.addAll(worksOf(call.store, cw));
        }
        return out;
    }

    /** Homework completion: per homework published in the period, handed in of handed out. */
    static JsonObject studentWorkTj(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cw : classWorks(call, period(call.str("type")))) {
            int all = 0;
            int done = 0;
            for (JsonObject w : worksOf(call.store, cw)) {
                all++;
                if ("2".equals(Json.str(w, "finishStatus"))) {
                    done++;
                }
            }
            rows.add(row(Json.str(call.store.find("works", "workId", Json.str(cw, "workId")), "workName"), done, all));
        }
        return Json.ok(ranked(rows));
    }

    /** Teacher reviews: per publishing coach, reviewed of handed in, for the period's homework. */
    static JsonObject coachWork(Call call) {
        Map<String, int[]> byCoach = new LinkedHashMap<>();
        for (JsonObject cw : classWorks(call, period(call.str("type")))) {
            JsonObject coach = call.store.find("accounts", "id", Json.str(cw, "publisherId"));
            int[] counts = byCoach.computeIfAbsent(coach == null ? "" : Json.str(coach, "nickname"), k -> new int[2]);
            for (JsonObject w : worksOf(call.store, cw)) {
                if ("2".equals(Json.str(w, "finishStatus"))) {
                    counts[1]++;
                    if ("1".equals(Json.str(w, "isEvaluation"))) {
                        counts[0]++;
                    }
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> e : byCoach.entrySet()) {
            rows.add(row(e.getKey(), e.getValue()[0], e.getValue()[1]));
        }
        return Json.ok(ranked(rows));
    }

    // ---- trainees ----

    private static List<JsonObject> students(Call call) {
        String venueId = Json.str(call.account, "venueId");
        return call.store.where("students", r -> HomeApi.matches(venueId, r, "venueId"));
    }

    /** data: ReportStudentAnalyseBean {inSchoolStudent (the venue's students), monthAddStudent}. */
    static JsonObject studentAnalyse(Call call) {
        List<JsonObject> students = students(call);
        Range month = period("3");
        int added = 0;
        for (JsonObject s : students) {
            if (month.has(Json.str(s, "createTime"))) {
                added++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("inSchoolStudent", String.valueOf(students.size()));
        o.addProperty("monthAddStudent", String.valueOf(added));
        return Json.ok(o);
    }

    /** data: List<ReportStudentSexInfo> {studentSex (the code), studentNumber}, by code. */
    static JsonObject studentSex(Call call) {
        Map<String, Integer> bySex = new TreeMap<>();
        for (JsonObject s : students(call)) {
            String sex = Json.str(s, "studentSex");
            if (sex != null) {
                bySex.merge(sex, 1, Integer::sum);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Integer> e : bySex.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("studentSex", e.getKey());
            o.addProperty("studentNumber", String.valueOf(e.getValue()));
            data.add(o);
        }
        return Json.ok(data);
    }

    /**
     * data: List<ReportStudentAgeInfo> {studentAge (whole years), studentNumber}, youngest first;
     * students without a birthday are not counted.
     */
    static JsonObject studentAge(Call call) {
        Map<Integer, Integer> byAge = new TreeMap<>();
        for (JsonObject s : students(call)) {
            String birthday = Json.str(s, "studentBirthday");
            if (birthday != null && birthday.length() >= 10) {
                int age = Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
                byAge.merge(age, 1, Integer::sum);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<Integer, Integer> e : byAge.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("studentAge", String.valueOf(e.getKey()));
            o.addProperty("studentNumber", String.valueOf(e.getValue()));
            data.add(o);
        }
        return Json.ok(data);
    }

    /** data: List<ReportStudentIntegralInfo> {studentName, studentSource (points)}, most first. */
    static JsonObject studentIntegral(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : students(call)) {
            JsonObject score = call.store.find("studentScores", "studentId", Json.str(s, "studentId"));
            if (score != null) {
                JsonObject o = new JsonObject();
                o.addProperty("studentName", Json.str(s, "studentName"));
                o.addProperty("studentSource", String.valueOf(Json.intOf(score, "existingScore", 0)));
                rows.add(o);
            }
        }
        rows.sort((a, b) -> Json.intOf(b, "studentSource", 0) - Json.intOf(a, "studentSource", 0));
        return Json.ok(Json.array(rows));
    }

    // ---- finance ----

    private static List<JsonObject> orders(Call call, String timeField) {
        String venueId = call.str("venueId");
        Range range = period(call.str("type"));
        return call.store.where("orders", r -> HomeApi.matches(venueId, r, "venueId")
                && range.has(timeField == null ? placed(r) : Json.str(r, timeField)));
    }

    private static String placed(JsonObject order) {
        String placed = Json.str(order, "orderTime");
        return placed != null ? placed : Json.str(order, "payTime");
    }

    private static BigDecimal money(JsonObject order) {
        String amount = Json.str(order, "orderPriceRealPay");
        return amount == null ? BigDecimal.ZERO : new BigDecimal(amount);
    }

    /** Money per product of the orders, in whole yuan. */
    private static JsonObject moneyByProduct(List<JsonObject> orders) {
        Map<String, BigDecimal> byProduct = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            byProduct.merge(String.valueOf(Json.str(o, "shopName")), money(o), BigDecimal::add);
            total = total.add(money(o));
        }
        int all = total.setScale(0, RoundingMode.HALF_UP).intValue();
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : byProduct.entrySet()) {
            rows.add(row(e.getKey(), e.getValue().setScale(0, RoundingMode.HALF_UP).intValue(), all));
        }
        return Json.ok(ranked(rows));
    }

    /** Count per key of the orders, each row against the number of orders. */
    private static JsonObject countBy(List<JsonObject> orders, Function<JsonObject, String> key) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            counts.merge(key.apply(o), 1, Integer::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            rows.add(row(e.getKey(), e.getValue(), orders.size()));
        }
        return Json.ok(ranked(rows));
    }

    /** 财务收入: money taken (orders paid in the period and not refunded) per product. */
    static JsonObject financeIncome(Call call) {
        List<JsonObject> paid = orders(call, "payTime");
        paid.removeIf(o -> "5".equals(Json.str(o, "orderStatus")));
        return moneyByProduct(paid);
    }

    /** 下单数: orders placed in the period per product. */
    static JsonObject makeOrder(Call call) {
        return countBy(orders(call, null), o -> String.valueOf(Json.str(o, "shopName")));
    }

    /** 下单金额: amount of the orders placed in the period per product. */
    static JsonObject orderMoney(Call call) {
        return moneyByProduct(orders(call, null));
    }

    /** 订单总数: orders placed in the period per order status. */
    static JsonObject orderTotal(Call call) {
        return countBy(orders(call, null), o -> {
            int status = Json.intOf(o, "orderStatus", 0);
            return status > 0 && status < ORDER_STATUSES.length ? ORDER_STATUSES[status] : ORDER_STATUSES[0];
        });
    }

    // ---- helpers ----

    private static JsonObject row(String name, int finish, int all) {
        JsonObject o = new JsonObject();
        o.addProperty("nameInfo", name);
        o.addProperty("proportion", String.valueOf(percent(finish, all)));
        o.addProperty("finishNumber", String.valueOf(finish));
        o.addProperty("allNumber", String.valueOf(all));
        return o;
    }

    private static JsonArray ranked(List<JsonObject> rows) {
        rows.sort((a, b) -> Json.intOf(b, "proportion", 0) - Json.intOf(a, "proportion", 0));
        return Json.array(rows);
    }

    /** part/whole as a whole percent (0 when whole is 0). */
    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 100f / whole);
    }

    /** The size of the change from old to now as a whole percent of old (100 from nothing). */
    private static int change(int now, int old) {
        if (old == 0) {
            return now == 0 ? 0 : 100;
        }
        return Math.round(Math.abs(now - old) * 100f / old);
    }
}
