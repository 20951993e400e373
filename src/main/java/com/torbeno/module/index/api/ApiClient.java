/*
 * Gives the index module a single Retrofit-backed client for its endpoints. The private
 * constructor builds one OkHttp client with fixed client headers, a host interceptor and timeouts,
 * then creates the IndexApi proxy. Each public method calls the matching IndexApi method, applies
 * DefaultTransformer, and subscribes the caller's observer at once, so results and errors reach
 * the caller only through that observer. No method returns the subscription.
 */
package com.torbeno.module.index.api;

import com.torbeno.libcommon.api.BackendHost;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.MyConverterFactory;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.transform.DefaultTransformer;
import com.torbeno.module.index.bean.MyInfoResp;
import com.torbeno.module.index.bean.RankingModel;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.bean.RoomTypeModel;
import com.torbeno.module.index.bean.SearchUserResp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The index module's requests. Each method subscribes at once and reports through the observer.
 */
public class ApiClient {

    /**
     * The value is in seconds and is applied to the connect, read and write timeouts alike.
     */
    public static final int DEFAULT_TIME_OUT = 60;

    /**
     * Created eagerly when the class loads, so every caller shares the same OkHttp client and
     * IndexApi proxy.
     */
    private static final ApiClient ourInstance = new ApiClient();

    private IndexApi api;

    public static ApiClient getInstance() {
        return ourInstance;
    }

    private ApiClient() {
        // These fixed client-description headers are handed to AccessTokenInterceptor, which
        // receives them as its only argument.
        Map<String, String> header = new HashMap<>();
        header.put("appVersion", "1.4.3.42");
        header.put("versionName", "1.4.3");
        header.put("versionCode", String.valueOf(42));
        header.put("clientType", "android");
        // OkHttp runs application interceptors in the order they are added, so the token
        // interceptor sees each request before BackendHost does.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AccessTokenInterceptor(header))
                .addInterceptor(BackendHost.INSTANCE)
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .build();
        // The RxJava2 call adapter lets IndexApi declare Observable return types, and
        // MyConverterFactory turns the response bodies into the BaseModel wrappers.
        api = new Retrofit.Builder()
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.demo-service.example/")
                .client(client)
                .build()
                .create(IndexApi.class);
    }

    /**
     推荐房间
     */
    public void getRecommendRoomList(int type, BaseObserver<List<RoomModel>> observer) {
        // A new DefaultTransformer is made per call. Because the method returns nothing, the
        // observer is the only handle on the request.
        api.getRecommendRoomList(type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     房间列表
     */
    public void getRoomList(String game_id, BaseObserver<List<RoomModel>> observer) {
        // The game_id argument is sent as the form field "type_id".
        api.getRoomList(game_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     房间列表(分页)
     */
    public void getRoomList2(int page, String game_id, BaseObserver<List<RoomModel>> observer) {
        // Same endpoint as getRoomList, with an added page form field.
        api.getRoomList2(page, game_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     房间类型
     */
    public void getRoomCategories(BaseObserver<List<RoomTypeModel>> observer) {
        api.getRoomCategories().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     获取自己信息
     */
    public void getMyInfo(BaseObserver<MyInfoResp> observer) {
        api.getMyInfo().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     关注 type 1 关注 2 取消关注
     */
    public void followUser(String user_id, int type, BaseObserver<String> observer) {
        // The type is forwarded unchanged and is not checked here.
        api.followUser(user_id, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     查找房间
     */
    public void searchRoom(String keyword, BaseObserver<List<RoomModel>> observer) {
        api.searchRoom(keyword).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     查找用户
     */
    public void searchUser(String keyword, BaseObserver<List<SearchUserResp>> observer) {
        // Results come back as SearchUserResp items, which SearchUserAdapter displays.
        api.searchUser(keyword).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     拉黑
     */
    public void addBlackUser(String black_id, int type, BaseObserver<String> observer) {
        // Unlike the other endpoints, this request goes to a separate user-center path.
        api.addBlackUser(black_id, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     排行榜
     */
    public void getRankingList(String room_id, int type, BaseObserver<List<RankingModel>> observer) {
        // Retrofit leaves out a query parameter whose value is null, so a null room_id sends only
        // the type.
        api.getRankingList(room_id, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }
}
