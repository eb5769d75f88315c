package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

/** Coach login: /coach/app/coachLogin/... */
final class LoginApi {

    private LoginApi() {
    }

    static void register(Router router) {
        router.open("/coach/app/coachLogin/coachLogin", LoginApi::coachLogin);
    }

    /**
     * Body {userName, password (md5 hex of the plain password), phoneModel}. data: UserInfo
     * {loginResultVo: {token, roleType, venueId, venueName, id, baseId, username, nickname, phone,
     * headPicture, classId, className}}.
     */
    static JsonObject coachLogin(Call call) {
        JsonObject account = call.store.find("accounts", "username", call.str("userName"));
        String password = call.str("password");
        if (account == null || password == null || !password.equalsIgnoreCase(Json.str(account, "password"))) {
            return Json.fail("账号或密码错误");
        }
        JsonObject vo = loginResultVo(call.store, account);
        vo.addProperty("token", call.store.issueToken(Json.str(account, "id")));
        JsonObject userInfo = new JsonObject();
        userInfo.add("loginResultVo", vo);
        return Json.ok(userInfo);
    }

    /** The account as the app's UserInfo.LoginResultVoBean, without the token. */
    static JsonObject loginResultVo(Store store, JsonObject account) {
        JsonObject vo = Json.pick(account, "id", "roleType", "venueId", "baseId", "username", "nickname",
                "phone", "headPicture", "classId", "className");
        JsonObject venue = store.find("venues", "venueId", Json.str(account, "venueId"));
        vo.addProperty("venueName", Json.str(venue, "venueName"));
        return vo;
    }
}
