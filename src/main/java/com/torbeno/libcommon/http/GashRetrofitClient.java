/*
 * Builds one shared OkHttp client and Retrofit instance, then exposes backend endpoints as calls
 * whose results arrive only through observer callbacks. The private constructor runs
 * provideOkHttpClient, which fills a header map from device and app data and chains logging, token
 * and host interceptors. It then runs provideRetrofit, which wraps that client with the custom
 * converter and the RxJava2 call adapter, and stores the generated ApiServer proxy in a static
 * field. Each endpoint method calls that proxy, applies DefaultTransformer to the BaseResponse
 * stream and subscribes the caller's BaseObserver. getInstance must run before any endpoint
 * method, since the proxy is created only in the constructor.
 */
package com.torbeno.libcommon.http;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.MyConverterFactory;
import com.torbeno.libcommon.bean.AppUpdateModel;
import com.torbeno.libcommon.bean.CheckImageResp;
import com.torbeno.libcommon.bean.CheckTxtResp;
import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.bean.NewsModel;
import com.torbeno.libcommon.bean.SignSwitchModel;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.http.transform.DefaultTransformer;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.utils.SystemUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求工厂
 */
public class GashRetrofitClient {

    /**
     * Seconds, applied alike to the connect, read and write timeouts in provideOkHttpClient.
     */
    public static final int DEFAULT_TIME_OUT = 60;
    /**
     * Proxy for ApiServer, assigned only in the constructor; the endpoint methods dereference it,
     * so it is null until getInstance has built the singleton.
     */
    private static ApiServer sApiServer;
    private final Retrofit mRetrofit;
    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile GashRetrofitClient INSTANCE;
    /**
     * Set by provideOkHttpClient and returned by getHttpClient, so other callers can reuse the
     * same interceptors, cookie jar and timeouts.
     */
    private static OkHttpClient client;

    public OkHttpClient getHttpClient() {
        return client;
    }

    /**
     * 提供OKHttpClient
     */
    private OkHttpClient provideOkHttpClient() {
        // Header values are computed once, when the client is built, and handed to
        // AccessTokenInterceptor; later changes to device or app state are not picked up.
        Map<String, String> header = new HashMap<>();
        header.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        // Version fields are literals rather than read from the package, so changing the app
        // version does not change these headers.
        header.put("appVersion", "1.4.3.42");
        header.put("versionName", "1.4.3");
        header.put("versionCode", String.valueOf(42));
        header.put("clientType", "android");
        header.put("emulator", BaseApplication.getInstance().emulator);
        header.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        // The channel metadata lookup is wrapped so that a failure only prints a stack trace and
        // leaves the CHANNELID header out, instead of aborting client creation.
        try {
            header.put("CHANNELID", MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cookies are cached in memory and persisted to SharedPreferences, so a session survives
        // process restarts.
        SetCookieCache cache = new SetCookieCache();
        PersistentCookieJar cookieJar = new PersistentCookieJar(cache, new SharedPrefsCookiePersistor(BaseApplication.getInstance()));
        // Application interceptors run in the order added, so the logger sees each request before
        // the token and host interceptors change it, and sees the response after they return.
        client = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor(LoggerInterceptor.TAG, true))
                .addInterceptor(new AccessTokenInterceptor(header))
                .addInterceptor(com.torbeno.libcommon.api.BackendHost.INSTANCE)
                .cookieJar(cookieJar)
                .connectTimeout(GashRetrofitClient.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(GashRetrofitClient.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(GashRetrofitClient.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .build();
        return client;
    }


    /**
     * 生成Retrofit
     */
    private Retrofit provideRetrofit(OkHttpClient client) {
        // The converter decodes bodies into ApiServer's declared return types, and the RxJava2
        // adapter lets those methods return streams that DefaultTransformer can be composed onto.
        return new Retrofit.Builder()
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://app-api.example")
                .client(client)
                .build();
    }

    /**
     * The client is built first because provideRetrofit needs it; the ApiServer proxy is then
     * created from the finished Retrofit.
     */
    private GashRetrofitClient() {
        mRetrofit = provideRetrofit(provideOkHttpClient());
        sApiServer = mRetrofit.create(ApiServer.class);

    }

    /**
     * 返回单例
     */
    public static GashRetrofitClient getInstance() {
        // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
        // stops two threads that both saw null from each building a client.
        if (INSTANCE == null) {
            synchronized (GashRetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GashRetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 提供ApiClient(所有api的集合)
     */
    public <T> T createApiClient(Class<T> clazz) {
        // Creates a proxy for any other service interface on the same Retrofit, sharing its
        // client, converter and call adapter.
        return mRetrofit.create(clazz);
    }

    /**
     * Logs in with a null code and type 1 and handles the result itself, instead of taking an
     * observer.
     */
    public void login(String username, String password) {
        sApiServer.login(username, password, null, 1)
                .compose(new DefaultTransformer<BaseResponse<UserBean>>())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserBean bean) {
                        LogUtils.e("\u767b\u5f55\u6210\u529f\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
                        // On success the token is saved through SpUtils and the user is set on
                        // BaseApplication; onError is not overridden here, so failures are left to
                        // BaseObserver.
                        SpUtils.putToken(bean.getToken());
                        BaseApplication.getInstance().setUser(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This and the following endpoint methods share one pattern: call ApiServer, compose
     * DefaultTransformer over BaseResponse<T>, and subscribe an observer typed on the payload T.
     */
    public void sendCode(String mobile, int type, BaseObserver<String> baseObserver) {
        sApiServer.sendCode(mobile, type)
                .compose(new DefaultTransformer<BaseResponse<String>>())
                .subscribe(baseObserver);
    }

    /**
     * Overload exposing the code and type that the two-argument login fixes to null and 1.
     */
    public void login(String username, String password, String code, int type, BaseObserver<UserBean> baseObserver) {
        sApiServer.login(username, password, code, type)
                .compose(new DefaultTransformer<BaseResponse<UserBean>>())
                .subscribe(baseObserver);
    }

    public void oauthLogin(String openid, String accessToken, int type, BaseObserver<UserBean> baseObserver) {
        sApiServer.oauthLogin(openid, accessToken, type)
                .compose(new DefaultTransformer<BaseResponse<UserBean>>())
                .subscribe(baseObserver);
    }

    public void thirdPartyLogin(String openid, int type, String nickname, String avatar, BaseObserver<UserBean> baseObserver) {
        sApiServer.thirdPartyLogin(openid, type, nickname, avatar)
                .compose(new DefaultTransformer<BaseResponse<UserBean>>())
                .subscribe(baseObserver);
    }

    public void getBalance(BaseObserver<String> baseObserver) {
        sApiServer.getBalance()
                .compose(new DefaultTransformer<BaseResponse<String>>())
                .subscribe(baseObserver);
    }

    public void followUser(String followUserId, int available, BaseObserver<String> baseObserver) {
        sApiServer.follow(followUserId, available)
                .compose(new DefaultTransformer<BaseResponse<String>>())
                .subscribe(baseObserver);
    }

    public void checkTxt(String txt, String bizType, BaseObserver<CheckTxtResp> baseObserver) {
        sApiServer.checkTxt(txt, bizType)
                .compose(new DefaultTransformer<BaseResponse<CheckTxtResp>>())
                .subscribe(baseObserver);
    }

    public void checkImage(String image, String bizType, BaseObserver<CheckImageResp> baseObserver) {
        sApiServer.checkImage(image, bizType)
                .compose(new DefaultTransformer<BaseResponse<CheckImageResp>>())
                .subscribe(baseObserver);
    }

    public void signSwitch(BaseObserver<SignSwitchModel> baseObserver) {
        sApiServer.signSwitch()
                .compose(new DefaultTransformer<BaseResponse<SignSwitchModel>>())
                .subscribe(baseObserver);
    }

    public void getInfoByEmChat(String userId, BaseObserver<EmChatUserInfo> baseObserver) {
        sApiServer.getInfoByEmChat(userId)
                .compose(new DefaultTransformer<BaseResponse<EmChatUserInfo>>())
                .subscribe(baseObserver);
    }

    /**
     * Text messages carry content and a type, while the image and audio variants below send only
     * the sender and receiver ids.
     */
    public void sendTxtMessage(String fromId, String toId, String contentText, String type, BaseObserver<String> baseObserver) {
        sApiServer.sendTxtMessage(fromId, toId, contentText, type)
                .compose(new DefaultTransformer<BaseResponse<String>>())
                .subscribe(baseObserver);
    }

    public void sendImageMessage(String fromId, String toId, BaseObserver<String> baseObserver) {
        sApiServer.sendImgMessage(fromId, toId)
                .compose(new DefaultTransformer<BaseResponse<String>>())
                .subscribe(baseObserver);
    }

    public void sendAudioMessage(String fromId, String toId, BaseObserver<String> baseObserver) {
        sApiServer.sendAudioMessage(fromId, toId)
                .compose(new DefaultTransformer<BaseResponse<String>>())
                .subscribe(baseObserver);
    }

    public void userNews(BaseObserver<NewsModel> baseObserver) {
        sApiServer.userNews()
                .compose(new DefaultTransformer<BaseResponse<NewsModel>>())
                .subscribe(baseObserver);
    }

    public void appUpdate(BaseObserver<AppUpdateModel> baseObserver) {
        sApiServer.appUpdate()
                .compose(new DefaultTransformer<BaseResponse<AppUpdateModel>>())
                .subscribe(baseObserver);
    }

    public void login() {
    }
}
