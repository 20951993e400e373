/*
 * Wraps the loot endpoints in one eagerly built instance that holds a Retrofit proxy of the nested
 * LootApi interface. Each public method builds the matching request Observable, applies a new
 * DefaultTransformer and subscribes the caller's BaseObserver; with Retrofit's RxJava adapter,
 * subscribing is what sends the request. Observable.subscribe(Observer) returns void, so nothing
 * comes back to the caller and results and failures reach it only through the observer.
 */
package com.torbeno.module.me.api;

import com.torbeno.libcommon.bean.LootDetailResp;
import com.torbeno.libcommon.bean.LootListResp;
import com.torbeno.libcommon.bean.LootMsgModel;
import com.torbeno.libcommon.bean.LootRecordModel;
import com.torbeno.libcommon.http.BaseModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.transform.DefaultTransformer;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 夺宝 (loot) requests, on the loot host.
 */
public class LootApiClient {

    /**
     * Every LootApi path starts with a slash, so Retrofit resolves each one against the scheme,
     * host and port of this base and drops any path part the base might carry.
     */
    private static final String BASE_URL = "https://api.example:8001/";

    /**
     * Created during class initialisation, so the proxy already exists before the first
     * getInstance call and every caller shares it.
     */
    private static final LootApiClient ourInstance = new LootApiClient();

    private final LootApi api;

    public static LootApiClient getInstance() {
        return ourInstance;
    }

    /**
     * Private, so ourInstance is the only instance; the proxy is created once here and reused for
     * every request.
     */
    private LootApiClient() {
        api = ApiClient.retrofit(BASE_URL).create(LootApi.class);
    }

    /**
     * The paged list endpoints here send the page number as "Page" with a capital P, unlike the
     * lowercase "page" used in MeApi, because Retrofit sends query names exactly as written.
     */
    interface LootApi {
        @GET("/api/treasure/getList")
        Observable<BaseModel<List<LootListResp>>> getList(@Query("Page") int page, @Query("type") String type);

        @GET("/api/treasure/record/list")
        Observable<BaseModel<List<LootListResp>>> getLootRecord(@Query("Page") int page, @Query("type") String type);

        @GET("/api/treasure/msg")
        Observable<BaseModel<List<LootMsgModel>>> msg();

        @GET("/api/treasure/details")
        Observable<BaseModel<LootDetailResp>> details(@Query("id") String id);

        @GET("/api/treasure/numberList")
        Observable<BaseModel<List<Integer>>> numberList(@Query("Page") int page, @Query("id") String id);

        @FormUrlEncoded
        @POST("/api/treasure/start")
        Observable<BaseModel<List<Integer>>> start(@Field("id") String id, @Field("num") Integer num);

        @GET("/api/treasure/diamondRecord")
        Observable<BaseModel<List<LootRecordModel>>> record(@Query("Page") int page, @Query("type") String type);
    }

    /** type "run" / "all" / "my". */
    public void getList(int page, String type, BaseObserver<List<LootListResp>> observer) {
        api.getList(page, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void getLootRecord(int page, String type, BaseObserver<List<LootListResp>> observer) {
        api.getLootRecord(page, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** The scrolling winners ticker. */
    public void msg(BaseObserver<List<LootMsgModel>> observer) {
        api.msg().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void details(String id, BaseObserver<LootDetailResp> observer) {
        api.details(id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** My numbers in one loot item, one page at a time. */
    public void numberList(int page, String id, BaseObserver<List<Integer>> observer) {
        api.numberList(page, id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** Bets count times on a loot item; replies with the numbers drawn for me. */
    public void start(String id, Integer count, BaseObserver<List<Integer>> observer) {
        api.start(id, count).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** Diamond record; type "all" / "plus" / "less". */
    public void record(int page, String type, BaseObserver<List<LootRecordModel>> observer) {
        api.record(page, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }
}
