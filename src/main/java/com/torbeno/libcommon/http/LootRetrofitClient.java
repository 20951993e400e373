/*
 * Builds one shared Retrofit client for the app and offers wrappers for its backend calls. The
 * private constructor first builds an OkHttpClient with device headers, logging, a token
 * interceptor, a host interceptor and persistent cookies. It then builds a Retrofit on top of that
 * client and creates the ApiServer proxy that every wrapper uses. Because the constructor is
 * private, a wrapper can only run on the instance from getInstance, which is also what fills the
 * static client and sApiServer fields. Each wrapper sends one request, composes it with
 * DefaultTransformer and subscribes the caller's observer, so results arrive only through that
 * observer.
 */
package com.torbeno.libcommon.http;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.LootAccessTokenInterceptor;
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
 * 网络请求
 */
public class LootRetrofitClient {


    public static final int DEFAULT_TIME_OUT = 60;

    /**
     * volatile so that a thread reading this field outside the lock in getInstance sees a fully
     * constructed instance.
     */
    private static volatile LootRetrofitClient INSTANCE;
    /**
     * Static and set as a side effect of provideOkHttpClient, so it stays null until the first
     * getInstance call.
     */
    private static OkHttpClient client;
    private final Retrofit mRetrofit;
    /**
     * Service proxy shared by all wrappers; it is assigned only in the constructor.
     */
    private static ApiServer sApiServer;
    /**
     * The OkHttpClient must exist before Retrofit wraps it, and the proxy can only be created from
     * the built Retrofit.
     */
    private LootRetrofitClient() {
        mRetrofit = provideRetrofit(provideOkHttpClient());
        sApiServer = mRetrofit.create(ApiServer.class);
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from constructing
     * twice.
     */
    public static LootRetrofitClient getInstance() {
        if(INSTANCE == null) {
            synchronized (LootRetrofitClient.class) {
                if(INSTANCE == null) {
                    INSTANCE = new LootRetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取OkHttpClient单例执行器
     */
    public OkHttpClient getHttpClient(){
        // Returns the same OkHttpClient that Retrofit uses, so requests sent with it share the
        // interceptors, timeouts and cookie jar.
        return client;
    }

    /**
     * 初始化网络请求组件
     */
    private OkHttpClient provideOkHttpClient() {
        // Fixed request metadata handed to LootAccessTokenInterceptor; the map is built once, so
        // values such as the emulator flag are read only when the singleton is created.
        Map<String,String> map = new HashMap<>();
        map.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        map.put("appVersion", "1.4.3.42");
        map.put("versionName", "1.4.3");
        map.put("versionCode", String.valueOf(42));
        map.put("clientType", "android");
        map.put("emulator", BaseApplication.getInstance().emulator);
        map.put("deviceName", SystemUtils.getDeviceBrand()  + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        try {
            // If reading the manifest metadata throws, the stack trace is printed and the map
            // lacks CHANNELID, but the client is still built.
            String channelID = MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID");
            map.put("CHANNELID", channelID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SetCookieCache cache = new SetCookieCache();

        // Cookies are held in memory by SetCookieCache and saved to SharedPreferences, so a
        // session cookie survives app restarts.
        PersistentCookieJar cookieJar = new PersistentCookieJar(cache, new SharedPrefsCookiePersistor(BaseApplication.getInstance()));

        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // each request before the token and host interceptors act on it; connect, read and write
        // each time out after 60 seconds.
        client = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("HttpLog", true))
                .addInterceptor(new LootAccessTokenInterceptor(map))
                .addInterceptor(com.torbeno.libcommon.api.BackendHost.INSTANCE)
                .cookieJar(cookieJar)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        return client;
    }

    /**
     * 初始化网络请求组件
     */
    private Retrofit provideRetrofit(OkHttpClient client) {
        // Responses are decoded by MyConverterFactory, service methods can return RxJava 2 types
        // through the call adapter, and relative paths resolve against the fixed base URL.
        return new Retrofit.Builder()
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.example:8001/")
                .client(client)
                .build();
    }

    /**
     * Service interfaces created here share this Retrofit, so they get the same base URL,
     * converter, interceptors and cookies as ApiServer.
     */
    public <T> T createApiClient(Class<T> tServer){
        return mRetrofit.create(tServer);
    }

    public void login(){

    }

    /**
     * Sends a null code with resultType 1. On success the token is saved through SpUtils before
     * the user is set on the application, so later requests can pick up the stored token.
     */
    public void login(String mobile, String password){
        sApiServer.login(mobile,password,null,1)
                .compose(new DefaultTransformer<>())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onNext(UserBean userBean) {
                        LogUtils.e("\u767b\u5f55\u6210\u529f\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
                        SpUtils.putToken(userBean.getToken());
                        BaseApplication.getInstance().setUser(userBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




    /**
     * @param resultType 固定传1即可
     */
    public void sendCode(String mobile,int resultType,BaseObserver<String> observer){
        // Unlike the two-argument login, this wrapper and all the ones below hand the result to
        // the caller's observer and store nothing themselves.
        sApiServer.sendCode(mobile,resultType)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * @param resultType uid&password登录固定传1即可
     */
    public void login(String uid,String password, String code,int resultType,BaseObserver<UserBean> observer){
        // Forwards the caller's code and resultType, and leaves saving the token and user to the
        // observer, unlike the two-argument login.
        sApiServer.login(uid,password,code,resultType)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * 第三方登录
     */
    public void oauthLogin(String openid,String type,int resultType,BaseObserver<UserBean> observer){
        sApiServer.oauthLogin(openid,type,resultType)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    public void thirdPartyLogin(String openid,int type,String nickname,String avatar,BaseObserver<UserBean> observer){
        // Differs from oauthLogin by sending an int type plus nickname and avatar; both deliver a
        // UserBean to the observer.
        sApiServer.thirdPartyLogin(openid,type,nickname,avatar)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * 用户余额
     */
    public void getBalance(BaseObserver<String> observer){
        sApiServer.getBalance()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * 关注
     */
    public void followUser(String userId,int itemID,BaseObserver<String> observer){
        // userId and itemID are forwarded to ApiServer.follow unchanged, and the observer receives
        // the String result.
        sApiServer.follow(userId,itemID)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * 文本检测
     */
    public void checkTxt(String str,String userID,BaseObserver<CheckTxtResp> observer){
        // Sends the text with the user ID and hands the parsed CheckTxtResp to the observer.
        sApiServer.checkTxt(str,userID)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * 图片检测
     */
    public void checkImage(String str,String userID,BaseObserver<CheckImageResp> observer){
        // Same shape as checkTxt, but the observer receives a CheckImageResp.
        sApiServer.checkImage(str,userID)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * 获取开关状态
     */
    public void signSwitch(BaseObserver<SignSwitchModel> observer){
        sApiServer.signSwitch()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * 根据环信信息获取用户详情
     */
    public void getInfoByEmChat(String emIds,BaseObserver<EmChatUserInfo> observer){
        sApiServer.getInfoByEmChat(emIds)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * 发送文本消息（环信）
     */
    public void sendTxtMessage(String fromUser,String toUser, String content, String ext,BaseObserver<String> observer){
        // Only the text message carries content and ext; the image and audio wrappers below send
        // just the two user IDs.
        sApiServer.sendTxtMessage(fromUser,toUser,content,ext)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * 发送图片消息（环信）
     */
    public void sendImageMessage(String fromUser,String toUser,BaseObserver<String> observer){
        sApiServer.sendImgMessage(fromUser,toUser)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * 发送语音消息（环信）
     */
    public void sendAudioMessage(String fromUser,String toUser,BaseObserver<String> observer){
        sApiServer.sendAudioMessage(fromUser,toUser)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Takes no arguments and passes the parsed NewsModel to the observer.
     */
    public void userNews(BaseObserver<NewsModel> observer){
        sApiServer.userNews()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * 获取是否需要更新信息
     */
    public void appUpdate(BaseObserver<AppUpdateModel> observer){
        // The observer alone decides what to do with the returned AppUpdateModel.
        sApiServer.appUpdate()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }
}
