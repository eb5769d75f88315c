package com.pelrorex.coach.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the app's fixed 16-byte key; the cipher text is Base64 encoded.
 * Used by HttpRequestInterceptor to sign requests.
 */
public class AesUtil {

    private static final String KEY = "CoachApp20240101";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Returns null for null input or when encryption fails.
     */
    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
