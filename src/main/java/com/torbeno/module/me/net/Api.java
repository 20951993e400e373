/*
 * Builds, once, the Retrofit service used by this module and hands it out through request(). The
 * private constructor gathers fixed client parameters for LootAccessTokenInterceptor and stacks
 * the interceptors on an OkHttp client. Retrofit is then pointed at a base URL, with Gson
 * conversion and a LiveData call adapter. The nested holder class delays construction until the
 * first request() call, and class initialisation runs it exactly once.
 */
package com.torbeno.module.me.net;

import com.blankj.utilcode.util.MetaDataUtils;
import com.torbeno.libcommon.api.BackendHost;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.LootAccessTokenInterceptor;
import com.torbeno.libcommon.utils.SystemUtils;
import com.torbeno.module.me.factory.LiveDataCallAdapterFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    /**
     * Static but assigned in the constructor, so it stays null until the holder class has created
     * the single Api instance.
     */
    private static ApiService mApiImpl;

    private Api() {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        params.put("appVersion", "1.4.3.42");
        params.put("versionName", "1.4.3");
        params.put("versionCode", String.valueOf(42));
        params.put("clientType", "android");
        params.put("emulator", BaseApplication.getInstance().emulator);
        params.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        // A failed metadata lookup only leaves out CHANNELID; the other parameters are still sent.
        try {
            params.put("CHANNELID", MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read waits are each capped at sixty seconds.
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(new LootAccessTokenInterceptor(params));
        // The fixed LAN host below is only reached through the BackendHost setting, which rewrites
        // it; with no backend set, the request fails instead of going to that address.
        builder.addInterceptor(BackendHost.INSTANCE);
        // Must stay after the BackendHost interceptor, because it checks the host that BackendHost
        // left behind; placed earlier, it would reject every request.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                if ("192.168.1.131".equals(chain.request().url().host())) {
                    throw new IOException("no backend set (" + BackendHost.SETTING + ")");
                }
                return chain.proceed(chain.request());
            }
        });
        OkHttpClient okHttpClient = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.baseUrl("http://192.168.1.131:8001");
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        // This adapter lets ApiService methods return LiveData of ApiResponse instead of a Call.
        retrofitBuilder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        Retrofit retrofit = retrofitBuilder.build();
        mApiImpl = retrofit.create(ApiService.class);
    }

    private static class Handler {
        public static Api api = new Api();
    }

    /**
     * The first call triggers Handler's initialisation and with it the constructor; later calls
     * return the same service.
     */
    public static synchronized ApiService request() {
        return Handler.api.mApiImpl;
    }
}
