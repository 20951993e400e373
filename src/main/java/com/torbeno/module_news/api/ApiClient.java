/*
 * Sends the messages module's requests through one eagerly created instance. The constructor
 * builds a single OkHttp client with the token and host interceptors and equal timeouts, then has
 * Retrofit generate a NewsApi from it. Each public method takes the matching Observable, composes
 * DefaultTransformer, and subscribes the caller's observer at once, which sends the request.
 * uploadFile is the exception: it uploads through OSSOperUtils instead of the HTTP API and hands
 * the resulting address to the observer.
 */
package com.torbeno.module_news.api;

import com.torbeno.libcommon.api.BackendHost;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.MyConverterFactory;
import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.transform.DefaultTransformer;
import com.torbeno.libcommon.utils.oss.OSSOperUtils;
import com.torbeno.module_news.bean.ReportType;

import java.io.File;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The messages module's requests. Each method subscribes at once and reports through the observer.
 */
public class ApiClient {

    /**
     * In seconds; used for the connect, read and write timeouts alike.
     */
    public static final int DEFAULT_TIME_OUT = 60;

    /**
     * Created when the class loads, so the client and Retrofit are built only once.
     */
    private static final ApiClient ourInstance = new ApiClient();

    private NewsApi api;

    public static ApiClient getInstance() {
        return ourInstance;
    }

    private ApiClient() {
        // Client details handed to AccessTokenInterceptor along with the token handling.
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
        // The RxJava2 adapter lets NewsApi return Observables. NewsApi paths start with "/", so
        // Retrofit resolves them from the host root and ignores any path in the base URL.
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
        // Retrofit Observables send nothing until subscribed, so subscribing here is what sends
        // the request.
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

    /**
     举报原因
     */
    public void getReportType(BaseObserver<List<ReportType>> observer) {
        api.getReportType().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     举报用户: number is the reason's id, evidence the uploaded pictures' urls
     */
    public void reportUser(String reportUserId, String number, String describe, String evidence, BaseObserver<String> observer) {
        // evidence carries the addresses that uploadFile reported for the pictures.
        api.reportUser(reportUserId, number, describe, evidence).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     举报房间
     */
    public void tipOffRoom(String roomId, String remarkId, String remarks, BaseObserver<String> observer) {
        api.tipOffRoom(roomId, remarkId, remarks).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     上传文件 (evidence picture): the file goes to the media store; the observer gets its url
     */
    public void uploadFile(File file, BaseObserver<String> observer) {
        // Computed once, so the key uploaded to and the address reported are the same path.
        final String path = OSSOperUtils.getPath(file, 0);
        // The upload starts when the Observable is subscribed, right away and on the calling
        // thread. Success emits MEDIA_HOST plus the path and completes, and failure emits an
        // IOException.
        Observable.<String>create(emitter -> OSSOperUtils.newInstance().putObjectMethod(path, file.getPath(), new OSSOperUtils.OssCallback() {
            @Override
            public void onSuccess() {
                emitter.onNext(OSSOperUtils.MEDIA_HOST + path);
                emitter.onComplete();
            }

            @Override
            public void onFail() {
                emitter.onError(new java.io.IOException("上传失败"));
            }
        })).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
