/*
 * Builds one ApiService for the whole process and returns it from request(). The constructor
 * collects device and build headers, gives them to an OkHttp client with two interceptors, and
 * creates the service through Retrofit. A nested holder class runs that constructor once, on the
 * first request() call.
 */
package com.renvalor.game.fudai.net;

import com.blankj.utilcode.util.MetaDataUtils;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.utils.SystemUtils;
import com.renvalor.game.fudai.factory.LiveDataCallAdapterFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private static ApiService mApiImpl;

    private static class Handler {
        public static Api api = new Api();
    }

    private Api() {
        Map<String, String> header = new HashMap<>();
        header.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        header.put("appVersion", "1.4.3.42");
        header.put("versionName", "1.4.3");
        header.put("versionCode", String.valueOf(42));
        header.put("clientType", "android");
        header.put("emulator", BaseApplication.getInstance().emulator);
        header.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        try {
            // If the metadata lookup throws, CHANNELID is left out of the headers and the client
            // is still built.
            String channelId = MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID");
            header.put("CHANNELID", channelId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        //设置连接超时时间
        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        //设置读超时
        okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        //错误重连
        okHttpClientBuilder.retryOnConnectionFailure(true);
        // OkHttp runs application interceptors in the order they are added, so the interceptor
        // holding the header map sees each request before BackendHost does.
        okHttpClientBuilder.addInterceptor(new AccessTokenInterceptor(header));
        okHttpClientBuilder.addInterceptor(com.torbeno.libcommon.api.BackendHost.INSTANCE);

        OkHttpClient okHttpClient = okHttpClientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        // Every ApiService path starts with a slash, so Retrofit resolves it from the host root
        // and drops any path part of this base URL.
        builder.baseUrl("https://api.example/");
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        Retrofit retrofit = builder.build();
        mApiImpl = retrofit.create(ApiService.class);
    }

    public static synchronized ApiService request() {
        return Handler.api.mApiImpl;
    }
}
