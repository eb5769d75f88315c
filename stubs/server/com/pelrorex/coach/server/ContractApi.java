package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Student contracts and their fee alerts: /coach/app/studentContract/... Table "studentContracts":
 * contractId, venueId, studentId, studentName, studentHead, studentPhone, surplusHour (class hours
 * left), endDate (yyyy-MM-dd), isRemind ("1" once a renewal reminder was sent, else "0").
 */
final class ContractApi {

    private ContractApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/studentContract/getStudentContractPageList", ContractApi::pageList)
                .post("/coach/app/studentContract/putEarlyWarningRemind", ContractApi::remind);
    }

    /**
     * Body {venueId, keyWord (part of the student's name or phone), isRemind, warningClassHour,
     * warningSurplusDays, pageIndex, pageSize}. A contract is listed when its isRemind equals the
     * one asked for and it is near its end: at most warningClassHour hours left or at most
     * warningSurplusDays days to its end date (a threshold of 0 does not limit; both 0 list every
     * contract). Fewest days left first. data: ExpenseAlertInfo {records: {contractId, studentName,
     * studentHead, surplusHour, diffDate (days to the end date), isRemind}} plus the paging fields.
     */
    static JsonObject pageList(Call call) {
        String venueId = call.str("venueId");
        String keyWord = call.str("keyWord");
        String isRemind = call.str("isRemind");
        int hours = Json.intOf(call.body, "warningClassHour", 0);
        int days = Json.intOf(call.body, "warningSurplusDays", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : call.store.where("studentContracts", r -> HomeApi.matches(venueId, r, "venueId"))) {
            String remind = "1".equals(Json.str(c, "isRemind")) ? "1" : "0";
            if (isRemind != null && !isRemind.equals(remind)) {
                continue;
            }
            if (keyWord != null && !contains(c, "studentName", keyWord) && !contains(c, "studentPhone", keyWord)) {
                continue;
            }
            long left = diffDays(c);
            int surplus = Json.intOf(c, "surplusHour", 0);
            boolean near = (hours == 0 && days == 0)
                    || (hours > 0 && surplus <= hours) || (days > 0 && left <= days);
            if (!near) {
                continue;
            }
            JsonObject o = Json.pick(c, "contractId", "studentName", "studentHead", "surplusHour");
            o.addProperty("diffDate", String.valueOf(left));
            o.addProperty("isRemind", remind);
            rows.add(o);
        }
        rows.sort(Comparator.comparingInt(r -> Json.intOf(r, "diffDate", 0)));
        return Json.ok(Json.page(rows, call.body));
    }

    /**
     * Body {contractIds, comma separated}: marks each contract reminded and sends its student a
     * renewal message (MessageApi's "messages" table).
     */
    static JsonObject remind(Call call) {
        String ids = call.str("contractIds");
        if (ids == null) {
            return Json.fail("请选择要提醒的学员");
        }
        Set<String> wanted = new HashSet<>(Arrays.asList(ids.split(",")));
        List<JsonObject> contracts = call.store.where("studentContracts", r -> wanted.contains(Json.str(r, "contractId")));
        if (contracts.size() != wanted.size()) {
            return Json.fail("合同不存在");
        }
        for (JsonObject c : contracts) {
            c.addProperty("isRemind", "1");
            JsonObject m = new JsonObject();
            m.addProperty("messageRecordId", call.store.newId());
            m.addProperty("recipientId", Json.str(c, "studentId"));
            m.addProperty("senderId", call.userId());
            m.addProperty("venueId", Json.str(c, "venueId"));
            m.addProperty("messageGroup", NoticeApi.NOTICE_GROUP);
            m.addProperty("messageType", "default");
            m.addProperty("messageTitle", "续费提醒");
            m.addProperty("messageContent", "您的课程剩余" + Json.str(c, "surplusHour") + "课时，距合约到期"
                    + diffDays(c) + "天，请及时续费。");
            m.add("messageRelationObject", null);
            m.addProperty("isRead", "0");
            m.addProperty("createTime", Json.now());
            call.store.table("messages").add(m);
        }
        return Json.ok((String) null);
    }

    /** Days from today to the contract's end date (negative once it has ended). */
    private static long diffDays(JsonObject contract) {
        String end = Json.str(contract, "endDate");
        return end == null ? 0 : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end.substring(0, 10)));
    }

    private static boolean contains(JsonObject row, String field, String part) {
        String value = Json.str(row, field);
        return value != null && value.contains(part);
    }
}
