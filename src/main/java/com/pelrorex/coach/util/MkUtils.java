package com.pelrorex.coach.util;

import android.os.Parcelable;

import com.pelrorex.coach.bean.UserInfo;
import com.tencent.mmkv.MMKV;

/**
 * Static access to the default MMKV store. MMKV.initialize must have run (App.onCreate).
 */
public class MkUtils {

    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public static void encode(String key, String value) {
        kv().encode(key, value);
    }

    public static void encode(String key, boolean value) {
        kv().encode(key, value);
    }

    public static void encode(String key, int value) {
        kv().encode(key, value);
    }

    public static void encodeParcelable(String key, Parcelable value) {
        kv().encode(key, value);
    }

    public static String decodeString(String key) {
        return kv().decodeString(key);
    }

    /**
     * ROLE_TYPE is written as a String at login, so a stored text value is read as its number.
     */
    public static int decodeInt(String key) {
        try {
            return kv().decodeInt(key);
        } catch (ClassCastException e) {
            return StringUtils.toInt(kv().decodeString(key));
        }
    }

    /**
     * A key never written reads as true, so IS_FIRST is true until the guide has been shown.
     */
    public static boolean decodeBoolean(String key) {
        return kv().decodeBool(key, true);
    }

    public static UserInfo.LoginResultVoBean decodeLoginParcelable(String key) {
        return kv().decodeParcelable(key, UserInfo.LoginResultVoBean.class);
    }

    /**
     * 退出登录: drops every stored value (token, login, venue ...).
     */
    public static void clearAll() {
        kv().clearAll();
    }
}
