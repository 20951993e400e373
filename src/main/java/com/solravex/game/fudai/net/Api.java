/*
 * Builds one shared Retrofit client for the game endpoints and hands out its ApiService. The
 * holder class creates the single Api instance on the first call to request, and that sets the
 * static service field. Every request then carries, through the access-token interceptor, the
 * device and app parameters gathered in the constructor.
 */
package com.solravex.game.fudai.net;

import com.blankj.utilcode.util.MetaDataUtils;
import com.solravex.game.fudai.factory.LiveDataCallAdapterFactory;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private static ApiService mApiImpl;
    private Api(){
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        paramsMap.put("appVersion", "1.4.3.42");
        paramsMap.put("versionName", "1.4.3");
        paramsMap.put("versionCode", String.valueOf(42));
        paramsMap.put("clientType", "android");
        paramsMap.put("emulator", BaseApplication.getInstance().emulator);
        paramsMap.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        try {
            // The channel id comes from app metadata; if reading it throws, the stack trace is
            // printed and the parameter is left out, so construction still finishes.
            paramsMap.put("CHANNELID", MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.retryOnConnectionFailure(true);
        // Interceptors run in the order they are added, so the parameter interceptor runs before
        // the host interceptor.
        httpClientBuilder.addInterceptor(new AccessTokenInterceptor(paramsMap));
        httpClientBuilder.addInterceptor(com.torbeno.libcommon.api.BackendHost.INSTANCE);
        OkHttpClient okHttpClient = httpClientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.baseUrl("https://game-api.example/");
        builder.addConverterFactory(GsonConverterFactory.create());
        // Service methods return LiveData of ApiResponse, and this adapter factory turns each call
        // into that form; Gson parses the JSON bodies.
        builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        mApiImpl = builder.build().create(ApiService.class);
    }

    private static class Handler{
        /**
         * The JVM initialises this holder, and so runs the constructor, only on the first access
         * from request.
         */
        private static Api api = new Api();
    }
    public static synchronized ApiService request() {
        return Handler.api.mApiImpl;
    }
}
