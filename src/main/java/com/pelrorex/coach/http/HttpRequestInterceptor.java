/*
 * Signs every outgoing OkHttp request with headers that the server can check. For each request it
 * reads the stored token, creates a random request id and a millisecond timestamp, and encrypts
 * the URL path. It also hashes the key-sorted JSON body, then derives one overall secret from all
 * of these values. If any step throws, the exception is printed and the request goes out without
 * the added headers.
 */
package com.pelrorex.coach.http;

import cn.hutool.crypto.digest.DigestUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.util.AesUtil;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.UUIDUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class HttpRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        try {
             // 从 URL 中获取请求路径
            String urlPath = original.url().encodedPath();
            //获取请求参数
            String jsonParam = bodyToString(original);

            Request.Builder requestBuilder = original.newBuilder();
            // Reads the saved login token under the MKParameter.TOKEN key; the X-Authorization
            // header below is added only when this is non-null.
            String token = MkUtils.decodeString(MKParameter.TOKEN);
            String requestId = UUIDUtil.getUUID();
            long requestTime = System.currentTimeMillis();

            String urlSecret = AesUtil.encrypt(urlPath);
            // Sorting the body first makes the digest independent of key order, so {"b":1,"a":2}
            // and {"a":2,"b":1} give the same paramSecret.
            String paramSecret = DigestUtil.md5Hex(AesUtil.encrypt(getSortedJSONParam(jsonParam)));
            // Because the request id and time are part of this value, two identical calls still
            // get different X-Request-Secret values.
            String XRequestSecret = DigestUtil.md5Hex(AesUtil.encrypt(token + "CoachApp" + requestId + requestTime + urlSecret + paramSecret));

            // 设置请求头
            if (token != null) {
                // header() replaces any existing value of the same name instead of adding a second
                // one.
                requestBuilder.header("X-Authorization", token);
            }
            requestBuilder.header("X-App", "CoachApp");
            requestBuilder.header("X-Request-Id", requestId);
            requestBuilder.header("X-Request-Time", requestTime + "");
            requestBuilder.header("X-Request-Url-Secret", urlSecret);
            requestBuilder.header("X-Request-Param-Secret", paramSecret);
            requestBuilder.header("X-Request-Secret", XRequestSecret);

            original = requestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(original);
    }

    /**
     * Parses the body with fastjson and serialises an object again with its fields in sorted key
     * order; JSON arrays and scalar values come back as null.
     */
    public String getSortedJSONParam(String jsonParam) {
        Object jsonObj = JSON.parse(jsonParam);
        if(jsonObj == null) {
            // jsonParam为null字符串或值为null，直接返回null
            return null;
        } else if(jsonObj instanceof JSONObject) {
            // jsonParam为json对象字符串，进行排序后返回
            JSONObject jsonObject = (JSONObject) jsonObj;
            return JSON.toJSONString(jsonObject, SerializerFeature.MapSortField);
        } else {
            // jsonParam为非json对象字符串
            return null;
        }
    }

    /**
     * Returns the body as UTF-8 text by writing it into an okio Buffer; if an IOException occurs,
     * it returns the literal "error".
     */
    private static String bodyToString(Request request){
        try {
            // OkHttp returns a null body for requests without one, such as GET. An empty string
            // is returned for those.
            Request copy = request.newBuilder().build();
            if (copy.body() == null) {
                return "";
            }
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "error";
        }
    }
}
