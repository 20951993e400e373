/*
 * Builds one Retrofit-backed ApiService and hands it out through request(). The first call to
 * request() loads the nested Handler class, which creates the only FaceApi; its constructor
 * gathers common device and app parameters, builds an OkHttp client with two interceptors, and
 * stores the generated service in a static field. request() then reads that field.
 */
package com.torbeno.libcommon.api;

import com.blankj.utilcode.util.MetaDataUtils;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.factory.LiveDataCallAdapterFactory;
import com.torbeno.libcommon.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FaceApi {

    private static ApiService mApiImpl;

    /**
     * The Handler holder makes the JVM run the constructor exactly once, on first access, and
     * synchronized also makes callers take turns.
     */
    public synchronized static ApiService request() {
        return Handler.api.mApiImpl;
    }

    private FaceApi() {

        //添加公共参数、这个可有可无
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        map.put("appVersion", "1.4.3.42");
        map.put("versionName", "1.4.3");
        map.put("versionCode", String.valueOf(42));
        map.put("clientType", "android");
        map.put("emulator", BaseApplication.getInstance().emulator);
        map.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        try {
            // If the channel metadata lookup throws, CHANNELID is left out of the map and
            // construction continues.
            String value = MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID");
            map.put("CHANNELID", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Connect and read each time out after 60 seconds, and failed connections are retried.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置超时时间
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        //添加拦截器也可以添加请求头
        builder.addInterceptor(new AccessTokenInterceptor(map));
        // Application interceptors run in the order they are added, so AccessTokenInterceptor
        // handles each request before BackendHost.INSTANCE.
        builder.addInterceptor(BackendHost.INSTANCE);
        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder retBuilder = new Retrofit.Builder();
        retBuilder.client(okHttpClient);
        retBuilder.baseUrl("https://api.service.example");
        retBuilder.addConverterFactory(GsonConverterFactory.create());
        // Lets ApiService methods declare return types that LiveDataCallAdapterFactory adapts.
        retBuilder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        Retrofit retHttp = retBuilder.build();
        mApiImpl = retHttp.create(ApiService.class);


    }

    private static class Handler {
        /**
         * Runs when Handler is first touched, which happens only inside request().
         */
        public static FaceApi api = new FaceApi();
    }

}
