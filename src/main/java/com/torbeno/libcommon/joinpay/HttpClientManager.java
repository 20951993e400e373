/*
 * Holds one lazily created OkHttpClient with 30-second connect and read timeouts and the
 * BackendHost interceptor. SimpleHttpUtils uses it for every form POST, so connections are pooled
 * across calls.
 */
package com.torbeno.libcommon.joinpay;

import com.torbeno.libcommon.api.BackendHost;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one HTTP client of the JoinPay order calls.
 */
public class HttpClientManager {

    private static HttpClientManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(BackendHost.INSTANCE)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private HttpClientManager() {
    }

    /**
     * Synchronized on the class, so concurrent first calls still create just one instance and one
     * client.
     */
    public static synchronized HttpClientManager getInstance() {
        if (null == instance) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
