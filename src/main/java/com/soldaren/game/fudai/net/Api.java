/*
 * Builds, once per process, the Retrofit implementation of ApiService used for the room game
 * calls. The private constructor configures an OkHttp client with fixed timeouts, retry on
 * connection failure and two interceptors, one of which receives a map of device and version
 * values. It then creates the service with Gson parsing and LiveData results. Callers reach it
 * only through request().
 */
package com.soldaren.game.fudai.net;

import com.blankj.utilcode.util.MetaDataUtils;
import com.soldaren.game.fudai.factory.LiveDataCallAdapterFactory;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("ALL")
public class Api {
    private static ApiService mApiImpl = null;

    private Api() {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Connecting and reading each time out after 60 seconds.
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        //okHttp 设置连接失败重试
        httpClientBuilder.retryOnConnectionFailure(true);

        //添加公共参数
        Map<String, String> commonParamsBody = new HashMap<>();

        // These values are gathered once, when the client is built, so later changes, for example
        // to the emulator flag, are not picked up.
        commonParamsBody.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        commonParamsBody.put("appVersion", "1.4.3.42");
        commonParamsBody.put("versionName", "1.4.3");
        commonParamsBody.put("versionCode", String.valueOf(42));
        commonParamsBody.put("clientType", "android");
        commonParamsBody.put("emulator", BaseApplication.getInstance().emulator);
        commonParamsBody.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());


        // If the channel metadata lookup throws, the stack trace is printed and the map simply
        // lacks CHANNELID; the client is still built.
        try {
            commonParamsBody.put("CHANNELID", MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        httpClientBuilder.addInterceptor(new AccessTokenInterceptor(commonParamsBody));
        // Interceptors run in the order they were added, so the common-parameter interceptor sees
        // each request before BackendHost.
        httpClientBuilder.addInterceptor(com.torbeno.libcommon.api.BackendHost.INSTANCE);

        OkHttpClient okHttpClient = httpClientBuilder.build();
        builder.client(okHttpClient);

        builder.baseUrl("https://game-server.example/");
        builder.addConverterFactory(GsonConverterFactory.create());
        // Lets ApiService methods return LiveData instead of Call.
        builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        Retrofit build = builder.build();
        mApiImpl = build.create(ApiService.class);
    }

    /**
     * Holder class: Api is constructed the first time request() touches Handler.api, and JVM class
     * initialization makes that happen only once, even across threads.
     */
    private static class Handler {
        public static Api api = new Api();
    }

    public static synchronized ApiService request() {
        // mApiImpl is static and set by the constructor, so reading it through the instance
        // returns the one service built above.
        return Handler.api.mApiImpl;
    }
}
