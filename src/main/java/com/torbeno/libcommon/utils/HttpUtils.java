package com.torbeno.libcommon.utils;

import com.torbeno.libcommon.api.BackendHost;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A plain synchronous POST (the error-log upload), on its own client without the logging
 * interceptors, so it cannot loop back into them.
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(BackendHost.INSTANCE)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * Posts the body and returns the reply's text.
     */
    public static String post(String url, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(url).post(body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return null == response.body() ? "" : response.body().string();
        }
    }
}
