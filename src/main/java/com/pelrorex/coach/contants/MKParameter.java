package com.pelrorex.coach.contants;

/**
 * Keys of the values kept in MMKV through MkUtils.
 */
public class MKParameter {

    /**
     * 登录token
     */
    public static final String TOKEN = "token";

    /**
     * 角色类型
     */
    public static final String ROLE_TYPE = "role_type";

    /**
     * 场馆id
     */
    public static final String VENUE_ID = "venue_id";

    /**
     * 登录信息 (UserInfo.LoginResultVoBean)
     */
    public static final String LOGIN = "login";

    /**
     * 是否第一次打开app
     */
    public static final String IS_FIRST = "is_first";

    /**
     * 是否开启推送
     */
    public static final String IS_PUSH = "is_push";
}
