package com.torbeno.module_news.api;

import com.torbeno.libcommon.api.BackendHost;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.MyConverterFactory;
import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.transform.DefaultTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The messages module's requests. Each method subscribes at once and reports through the observer.
 */
public class ApiClient {

    public static final int DEFAULT_TIME_OUT = 60;

    private static final ApiClient ourInstance = new ApiClient();

    private NewsApi api;

    public static ApiClient getInstance() {
        return ourInstance;
    }

    private ApiClient() {
        Map<String, String> header = new HashMap<>();
        header.put("appVersion", "1.4.3.42");
        header.put("versionName", "1.4.3");
        header.put("versionCode", String.valueOf(42));
        header.put("clientType", "android");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AccessTokenInterceptor(header))
                .addInterceptor(BackendHost.INSTANCE)
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .build();
        api = new Retrofit.Builder()
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.demo-service.example/")
                .client(client)
                .build()
                .create(NewsApi.class);
    }

    /**
     礼物列表
     */
    public void giftWall(BaseObserver<List<GiftModel>> observer) {
        api.giftWall().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     私聊送礼物
     */
    public void giveGift(String giftId, String userId, String num, BaseObserver<String> observer) {
        api.giveGift(giftId, userId, num).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     私聊送金币
     */
    public void giveCoin(String userId, String giveNum, BaseObserver<String> observer) {
        api.giveCoin(userId, giveNum).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     环信账号查用户
     */
    public void getInfoByEmChat(String emchatUsername, BaseObserver<EmChatUserInfo> observer) {
        api.getInfoByEmChat(emchatUsername).compose(new DefaultTransformer<>()).subscribe(observer);
    }
}
