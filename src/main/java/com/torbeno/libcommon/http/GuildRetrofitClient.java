/*
 * Lazily builds one Retrofit instance. Its OkHttpClient logs each call, gives a fixed map of
 * device and app headers to AccessTokenInterceptor, passes through BackendHost, and keeps cookies
 * in SharedPreferences. createApiClient turns any Retrofit interface into a proxy on that
 * instance, with bodies parsed by MyConverterFactory and results returned as RxJava2 types.
 * getInstance must run before getHttpClient returns anything other than null.
 */
package com.torbeno.libcommon.http;

import com.blankj.utilcode.util.MetaDataUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.torbeno.libcommon.api.BackendHost;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.MyConverterFactory;
import com.torbeno.libcommon.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求工厂 (Guild): the same headers, cookies and envelope as GashRetrofitClient, for the API
 * interfaces of its callers (createApiClient).
 */
public class GuildRetrofitClient {

    /**
     * Value in seconds, used for the connect, read and write timeouts alike.
     */
    public static final int DEFAULT_TIME_OUT = 60;
    private final Retrofit mRetrofit;
    private static GuildRetrofitClient INSTANCE;
    /**
     * Static and assigned in provideOkHttpClient, so getHttpClient returns null until the first
     * getInstance call has built the client.
     */
    private static OkHttpClient client;

    public OkHttpClient getHttpClient() {
        return client;
    }

    private OkHttpClient provideOkHttpClient() {
        Map<String, String> header = new HashMap<>();
        // Every header value is computed once, here, when the client is built. A later change to
        // the emulator flag or channel is not picked up.
        header.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        // The version strings are fixed literals and are not read from the installed package.
        header.put("appVersion", "1.4.3.42");
        header.put("versionName", "1.4.3");
        header.put("versionCode", String.valueOf(42));
        header.put("clientType", "android");
        header.put("emulator", BaseApplication.getInstance().emulator);
        header.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        // Read from the app's manifest meta-data under the key TD_CHANNEL_ID.
        header.put("CHANNELID", MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID"));

        // PersistentCookieJar keeps cookies in the SetCookieCache and writes those that have an
        // expiry through the SharedPreferences persistor. Those cookies reload after a restart,
        // while session cookies live only in memory.
        SetCookieCache cache = new SetCookieCache();
        PersistentCookieJar cookieJar = new PersistentCookieJar(cache, new SharedPrefsCookiePersistor(BaseApplication.getInstance()));
        // Interceptors run in the order they are added. The logger therefore sees each request
        // before the header interceptor and BackendHost change it, and sees the response last.
        client = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor(LoggerInterceptor.TAG, true))
                .addInterceptor(new AccessTokenInterceptor(header))
                .addInterceptor(BackendHost.INSTANCE)
                .cookieJar(cookieJar)
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .build();
        return client;
    }

    private GuildRetrofitClient() {
        // MyConverterFactory parses every reply body, and RxJava2CallAdapterFactory lets interface
        // methods return Observable.
        mRetrofit = new Retrofit.Builder()
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://app-api.example")
                .client(provideOkHttpClient())
                .build();
    }

    public static GuildRetrofitClient getInstance() {
        // The first check skips the lock once the instance exists. The second check stops two
        // threads that both saw null from building two clients.
        if (INSTANCE == null) {
            synchronized (GuildRetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GuildRetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Retrofit.create returns a new proxy on each call, backed by this one Retrofit and
     * OkHttpClient.
     */
    public <T> T createApiClient(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }
}
