package com.pelrorex.coach.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends HttpManager's requests and hands each reply, parsed into its response class, to the
 * caller's callback on the main thread.
 */
public class HttpEngine {

    /**
     * A system property holding a base URL (e.g. http://127.0.0.1:8080). When set, every request
     * goes to that scheme, host and port; the path and query are kept.
     */
    public static final String BASE_URL_PROPERTY = "coach.baseUrl";

    private static final OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new HttpRequestInterceptor())
            .build();

    public interface HttpResponseResultCallback<T> {
        /**
         * @param success  the envelope's success; false when the request or parsing failed
         * @param message  the envelope's message, or the error text when the request failed
         * @param response the parsed reply; on failure an instance with success false, never null
         */
        void onResponse(boolean success, String message, T response);
    }

    public HttpEngine() {
    }

    public <T extends HttpResponse> void request(Request request, final Class<T> responseClass, final HttpResponseResultCallback<T> callback) {
        mOkHttpClient.newCall(redirect(request)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, failed(responseClass, errorText(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    T parsed = null;
                    try {
                        parsed = gsonFor(responseClass).fromJson(text, responseClass);
                    } catch (RuntimeException e) {
                        if (response.isSuccessful()) {
                            parsed = failed(responseClass, errorText(e));
                        }
                    }
                    if (parsed == null) {
                        parsed = failed(responseClass, response.isSuccessful()
                                ? "empty response" : "HTTP " + response.code() + " " + response.message());
                    } else if (!response.isSuccessful()) {
                        parsed.success = false;
                        if (parsed.message == null || parsed.message.isEmpty()) {
                            parsed.message = "HTTP " + response.code() + " " + response.message();
                        }
                    }
                    result = parsed;
                } catch (IOException e) {
                    result = failed(responseClass, errorText(e));
                }
                deliver(callback, result);
            }
        });
    }

    private static Request redirect(Request request) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            return request;
        }
        HttpUrl base = HttpUrl.parse(baseUrl);
        if (base == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
        return request.newBuilder().url(url).build();
    }

    private static <T extends HttpResponse> void deliver(final HttpResponseResultCallback<T> callback, final T response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(response.success, response.message, response);
            }
        });
    }

    /**
     * Most response classes are inner (non-static) classes of HttpResponse, so Gson is given a
     * creator that builds them with an outer instance.
     */
    private static <T extends HttpResponse> Gson gsonFor(final Class<T> responseClass) {
        return new GsonBuilder()
                .registerTypeAdapter(responseClass, new InstanceCreator<T>() {
                    @Override
                    public T createInstance(java.lang.reflect.Type type) {
                        return newInstance(responseClass);
                    }
                })
                .create();
    }

    private static <T extends HttpResponse> T failed(Class<T> responseClass, String message) {
        T response = newInstance(responseClass);
        response.success = false;
        response.message = message;
        return response;
    }

    private static <T extends HttpResponse> T newInstance(Class<T> responseClass) {
        try {
            Class<?> outer = responseClass.getEnclosingClass();
            if (outer != null && !Modifier.isStatic(responseClass.getModifiers())) {
                Constructor<T> constructor = responseClass.getDeclaredConstructor(outer);
                constructor.setAccessible(true);
                return constructor.newInstance(outer.getDeclaredConstructor().newInstance());
            }
            Constructor<T> constructor = responseClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + responseClass.getName(), e);
        }
    }

    private static String errorText(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
    }
}
