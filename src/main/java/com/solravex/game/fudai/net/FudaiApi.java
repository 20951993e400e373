/*
 * Declares the Retrofit endpoints for the lucky-bag, fishing, ranking and Solravex game requests,
 * where each method returns an RxJava Observable whose item is a BaseModel wrapping the typed
 * payload. GashApiClient and RedApiClient each build their own implementation of this interface
 * through different Retrofit clients, so the same relative paths go to whichever base URL that
 * client holds. Methods marked FormUrlEncoded send their Field arguments as a form body. Query
 * arguments are appended to the URL, and a Body argument is sent as the given RequestBody.
 */
package com.solravex.game.fudai.net;

import com.solravex.game.fudai.bean.CatFishingModel;
import com.solravex.game.fudai.bean.CatHelpModel;
import com.solravex.game.fudai.bean.ExchangeCoinResp;
import com.solravex.game.fudai.bean.FishInfoBean;
import com.solravex.game.fudai.bean.GameLog;
import com.solravex.game.fudai.bean.GameRuleModel;
import com.solravex.game.fudai.bean.GashPlayerInfoResp;
import com.solravex.game.fudai.bean.GashPoolResp;
import com.solravex.game.fudai.bean.GashRankResp;
import com.solravex.game.fudai.bean.SolravexResult;
import com.solravex.game.fudai.bean.LuckGiftBean;
import com.solravex.game.fudai.bean.NewCatHelpModel;
import com.solravex.game.fudai.bean.NewFishInfoBean;
import com.solravex.game.fudai.bean.NewGameLog;
import com.solravex.game.fudai.bean.NewLuckGiftBean;
import com.solravex.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.solravex.game.fudai.bean.NewWinJackpotModel;
import com.solravex.game.fudai.bean.PushModel;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.bean.GetStatusResp;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.http.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FudaiApi {

    @GET("/api/Solravex/help")
    Observable<BaseModel<String>> GashHelp();

    /**
     * The caller builds the whole RequestBody, including its content type, and this declaration
     * adds no fields of its own.
     */
    @POST("/api/Solravex/Play")
    Observable<BaseModel<SolravexResult>> GashPlay(@Body RequestBody requestBody);

    @GET("/api/Solravex/GetPool")
    Observable<BaseModel<List<GashPoolResp>>> GashPool();

    /**
     * Shares its path with GetRank below. Without Type or Yesterday parameters the response is
     * parsed as a list, while GetRank parses the same path as a single GashRankResp, so the two
     * declarations are not interchangeable.
     */
    @GET("/api/Solravex/GetRank")
    Observable<BaseModel<List<GashRankResp>>> GashRank();

    @GET("/api/Solravex/GetPlayerInfo")
    Observable<BaseModel<GashPlayerInfoResp>> GetPlayerInfo();

    /**
     * Type and Yesterday go on the query string, with the boolean written as true or false.
     */
    @GET("/api/Solravex/GetRank")
    Observable<BaseModel<GashRankResp>> GetRank(
            @Query("Type") int type,
            @Query("Yesterday") boolean isYesterday);

    @GET("/api/Solravex/GetStatus")
    Observable<BaseModel<GetStatusResp>> GetStatus();

    @POST("/api/Solravex/ExchangeCoin")
    Observable<BaseModel<ExchangeCoinResp>> exchangeCoin(@Body RequestBody body);


    /**
     * 钓鱼
     */
    @GET("/api/JudgmentLottery/index")
    Observable<BaseModel<FishInfoBean>> getFishInfo(@Query("token") String token);

    /**
     * The path is fixed and the declaration takes no token or other parameter.
     */
    @GET("/api/roomred/gamestatus/166")
    Observable<BaseModel<String>> GameStatus();

    /**
     * Both values are sent as query parameters, and Retrofit leaves a null value out of the URL.
     */
    @GET("/api/LuckyBag/home")
    Observable<BaseModel<NewFishInfoBean>> getNewFishInfo(@Query("token") String token, @Query("lucky_bag_type") String lucky_bag_type);

    @GET("/api/About/red")
    Observable<BaseModel<GameRuleModel>> red();

    /**
     * A form-encoded POST in which token, number and type each become a form field of the luckDraw
     * request.
     */
    @FormUrlEncoded
    @POST("/api/Games/luckDraw")
    Observable<BaseModel<LuckGiftBean>> startFishing(@Field("token") String token, @Field("number") int number, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/LuckyBag/lottery")
    Observable<BaseModel<NewLuckGiftBean>> startNewFishing(@Field("token") String token, @Field("lottery_number") int lottery_number, @Field("lucky_bag_type") int lucky_bag_type);

    @FormUrlEncoded
    @POST("/api/Game/help")
    Observable<BaseModel<CatHelpModel>> getCatHelp(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/About/hamster")
    Observable<BaseModel<String>> getMoleHelp(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/LuckyBag/help")
    Observable<BaseModel<NewCatHelpModel>> getNewCatHelp(@Field("token") String token);

    @GET("/api/Games/setPushEncryption")
    Observable<BaseModel<PushModel>> setPushEncryption(@Query("token") String token);

    /**
     * Here the type parameter is a String sent on the query string, while getGameLog sends its
     * type as an int form field.
     */
    @GET("/api/Games/luckDrawPoll")
    Observable<BaseModel<List<WinJackpotModel>>> getCatWinJackpot(@Query("token") String token, @Query("type") String type);

    @GET("/api/LuckyBag/prizelConfig")
    Observable<BaseModel<List<NewWinJackpotModel>>> getNewCatWinJackpot(@Query("token") String token, @Query("lucky_bag_type") String lucky_bag_type);

    /**
     * page and pageSize are plain form fields, so the caller chooses the page size on every call.
     */
    @FormUrlEncoded
    @POST("/api/Games/record")
    Observable<BaseModel<GameLog>> getGameLog(@Field("token") String token, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Unlike the other LuckyBag calls, this declaration takes no token argument and sends no query
     * parameters.
     */
    @GET("/api/LuckyBag/recordList")
    Observable<BaseModel<List<NewGameLog>>> getNewGameLog();

    /**
     * The argument order is rank type, then token, which is the reverse of getLuckyRank and
     * getNewLuckyRank.
     */
    @GET("/api/LuckyBag/rankList")
    Observable<BaseModel<List<CatFishingModel>>> getWinRanking(@Query("rank_type") int rank_type, @Query("token") String token);

    /**
     * 福袋榜单排行
     */
    @GET("/api/Game/rank")
    Observable<BaseModel<List<LuckyPackLuckyRankItemBean>>> getLuckyRank(@Query("token") String token, @Query("type") int type);

    @GET("/api/LuckyBag/rankListRecord")
    Observable<BaseModel<List<NewLuckyPackLuckyRankItemBean>>> getNewLuckyRank(@Query("token") String token, @Query("type") int type);

    /**
     * The balance arrives as a String inside BaseModel, not as a numeric type.
     */
    @FormUrlEncoded
    @POST("/api/account/balance")
    Observable<BaseModel<String>> getBalance(@Field("token") String token);

}
