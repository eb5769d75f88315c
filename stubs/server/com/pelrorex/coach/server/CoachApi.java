package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

/**
 * The coach's own details: /coach/app/coachInfo/getCoachInfo, updateCoachInfo and
 * /coach/app/coachLogin/modifyPicture. A coach is an "accounts" record (id, username, nickname,
 * phone, headPicture, roleType); the rest of the profile is in "coachProfiles" (userId, coachSex
 * "0" male / "1" female, nationality, major, workExperience, address, remark).
 */
final class CoachApi {

    private CoachApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/coachInfo/getCoachInfo/{coachId}", CoachApi::info)
                .post("/coach/app/coachInfo/updateCoachInfo", CoachApi::update)
                .post("/coach/app/coachLogin/modifyPicture", CoachApi::modifyPicture);
    }

    /**
     * Path {coachId} (the account id). data: TeacherInfo {coachInfoId, coachName, userName,
     * coachPhone, coachPhoto, coachSex, nationality, userId, roleType, major, workExperience,
     * address, remark}.
     */
    static JsonObject info(Call call) {
        JsonObject account = call.store.find("accounts", "id", call.param("coachId"));
        if (account == null) {
            return Json.fail("教练不存在");
        }
        JsonObject data = Json.pick(profileOf(call.store, Json.str(account, "id")),
                "coachSex", "nationality", "major", "workExperience", "address", "remark");
        data.addProperty("coachInfoId", Json.str(account, "id"));
        data.addProperty("userId", Json.str(account, "id"));
        data.addProperty("coachName", Json.str(account, "nickname"));
        data.addProperty("userName", Json.str(account, "username"));
        data.addProperty("coachPhone", Json.str(account, "phone"));
        data.addProperty("coachPhoto", Json.str(account, "headPicture"));
        data.addProperty("roleType", Json.str(account, "roleType"));
        return Json.ok(data);
    }

    /** Body {userId, remark}: the coach's personal signature. */
    static JsonObject update(Call call) {
        String userId = call.str("userId");
        if (call.store.find("accounts", "id", userId) == null) {
            return Json.fail("教练不存在");
        }
        profileOf(call.store, userId).addProperty("remark", call.str("remark"));
        return Json.ok((String) null);
    }

    /** Body {id (the account id), headPicture}: the coach's avatar. */
    static JsonObject modifyPicture(Call call) {
        JsonObject account = call.store.find("accounts", "id", call.str("id"));
        String headPicture = call.str("headPicture");
        if (account == null) {
            return Json.fail("用户不存在");
        }
        if (headPicture == null) {
            return Json.fail("请选择头像");
        }
        account.addProperty("headPicture", headPicture);
        return Json.ok((String) null);
    }

    /** The coach's profile record, created empty when there is none yet. */
    private static JsonObject profileOf(Store store, String userId) {
        JsonObject profile = store.find("coachProfiles", "userId", userId);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("userId", userId);
            store.table("coachProfiles").add(profile);
        }
        return profile;
    }
}
