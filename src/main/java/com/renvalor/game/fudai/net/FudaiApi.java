/*
 * Declares dice room, payment, recharge, Games and LuckyBag endpoints, each returning an RxJava
 * Observable of BaseModel. The Retrofit built in Api registers only a LiveData call adapter and
 * creates only ApiService, so this interface is created elsewhere. Many calls pass a token as a
 * form field or query parameter, while others take no token argument at all.
 */
package com.renvalor.game.fudai.net;

import com.torbeno.libcommon.bean.DiceGiftModel;
import com.torbeno.libcommon.bean.DiceRecordResp;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.bean.DiceUserListResp;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.bean.WxPayModel;
import com.torbeno.libcommon.http.BaseModel;
import com.renvalor.game.fudai.bean.CatFishingModel;
import com.renvalor.game.fudai.bean.CatHelpModel;
import com.renvalor.game.fudai.bean.FishInfoBean;
import com.renvalor.game.fudai.bean.GameLog;
import com.renvalor.game.fudai.bean.GameRuleModel;
import com.renvalor.game.fudai.bean.LuckGiftBean;
import com.renvalor.game.fudai.bean.NewCatHelpModel;
import com.renvalor.game.fudai.bean.NewFishInfoBean;
import com.renvalor.game.fudai.bean.NewGameLog;
import com.renvalor.game.fudai.bean.NewLuckGiftBean;
import com.renvalor.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.renvalor.game.fudai.bean.NewWinJackpotModel;
import com.renvalor.game.fudai.bean.PushModel;
import com.renvalor.game.fudai.bean.WinJackpotModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FudaiApi {
    /**
     * POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("/api/gameDice/alcoholBottle")
    Observable<BaseModel<List<DiceGiftModel>>> alcoholBottle();

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("/Api/Payment/payment")
    Observable<BaseModel<String>> aliPay(@Field("token") String token, @Field("user_id") String user_id, @Field("type") int type, @Field("id") String id);

    /**
     * Form field names come from the annotations, not the Java names: the name argument goes out
     * as dice_name.
     */
    @FormUrlEncoded
    @POST("/api/Dice/createDiceRoom")
    Observable<BaseModel<DiceRoomResp>> createDiceRoom(@Field("dice_name") String name, @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/Dice/dicePay")
    Observable<BaseModel<String>> dicePay(@Field("number") int number,@Field("gift_id") String gift_id);

    /**
     * 游戏介绍
     */
    @GET("/api/about/gameDiceAbout")
    Observable<BaseModel<String>> gameDiceAbout();

    @FormUrlEncoded
    @POST("/api/gameDice/gameOwnerKicks")
    Observable<BaseModel<String>> gameOwnerKicks(@Field("kicked") String  kicked);
    /**
     * 骰子游戏/战绩
     */
    @FormUrlEncoded
    @POST("/api/gameDice/gameWinningRecord")
    Observable<BaseModel<DiceRecordResp>> gameWinningRecord(@Field("p") int p);

    @FormUrlEncoded
    @POST("/api/Game/help")
    Observable<BaseModel<CatHelpModel>> getCatHelp(@Field("token") String token);

    /**
     * Query values are URL-encoded and appended in order, e.g. ?token=abc&type=1; type is a String
     * here while related calls use int.
     */
    @GET("/api/Games/luckDrawPoll")
    Observable<BaseModel<List<WinJackpotModel>>> getCatWinJackpot(@Query("token") String token, @Query("type") String type);

    @GET("/api/JudgmentLottery/index")
    Observable<BaseModel<FishInfoBean>> getFishInfo(@Query("token") String token);


    /**
     * Paged by page and pageSize, where gameWinningRecord and onlineGameList use a single p field
     * instead.
     */
    @FormUrlEncoded
    @POST("/api/Games/record")
    Observable<BaseModel<GameLog>> getGameLog(@Field("token") String token, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    @GET("/api/Game/rank")
    Observable<BaseModel<List<LuckyPackLuckyRankItemBean>>> getLuckyRank(@Query("token") String token, @Query("type") int type);


    @FormUrlEncoded
    @POST("/api/LuckyBag/help")
    Observable<BaseModel<NewCatHelpModel>> getNewCatHelp(@Field("token") String token);

    /**
     * lucky_bag_type is a String here but an int in startNewFishing; both reach the server as the
     * same decimal text.
     */
    @GET("/api/LuckyBag/prizelConfig")
    Observable<BaseModel<List<NewWinJackpotModel>>> getNewCatWinJackpot(@Query("token") String token,@Query("lucky_bag_type") String lucky_bag_type);

    @GET("/api/LuckyBag/home")
    Observable<BaseModel<NewFishInfoBean>> getNewFishInfo(@Query("token") String token,@Query("lucky_bag_type") String lucky_bag_type);

    /**
     * Takes no token, type or paging argument, so every call sends the identical request.
     */
    @GET("/api/LuckyBag/recordList")
    Observable<BaseModel<List<NewGameLog>>> getNewGameLog();

    @GET("/api/LuckyBag/rankListRecord")
    Observable<BaseModel<List<NewLuckyPackLuckyRankItemBean>>> getNewLuckyRank(@Query("token") String token, @Query("type") int type);

    /**
     * rank_type comes before token in the URL because Retrofit appends query parameters in
     * declaration order.
     */
    @GET("/api/LuckyBag/rankList")
    Observable<BaseModel<List<CatFishingModel>>> getWinRanking(@Query("rank_type") int rank_type,@Query("token") String token);



    /**
     * Returns the same DiceRoomResp as createDiceRoom, with the room chosen by dice_code.
     */
    @FormUrlEncoded
    @POST("/api/Dice/joinDiceRoom")
    Observable<BaseModel<DiceRoomResp>> joinDiceRoom(@Field("dice_code") String dice_code, @Field("password") String password);

    /**
     * 骰子游戏/在线玩家
     */
    @FormUrlEncoded
    @POST("/api/gameDice/onlineGameList")
    Observable<BaseModel<DiceUserListResp>> onlineGameList(@Field("p") int p,@Field("dice_code") String  dice_code);

    /**
     * 游戏说明 游戏规则接口
     */
    @GET("/api/About/red")
    Observable<BaseModel<GameRuleModel>> red();

    /**
     * The token goes in the query string of a GET, so it appears in the request URL.
     */
    @GET("/api/Games/setPushEncryption")
    Observable<BaseModel<PushModel>> setPushEncryption(@Query("token") String token);

    /**
     * Sends token, number and type as form fields to /api/Games/luckDraw, the /api/Games
     * counterpart of startNewFishing.
     */
    @FormUrlEncoded
    @POST("/api/Games/luckDraw")
    Observable<BaseModel<LuckGiftBean>> startFishing(@Field("token") String token, @Field("number") int number, @Field("type") int type);


    /**
     * The room id is fixed in the path, unlike ApiService.GameStatus, which takes it as an
     * argument and returns a typed LiveData result.
     */
    @GET("/api/roomred/gamestatus/166")
    Observable<BaseModel<String>> GameStatus();


    /**
     * The Java parameter number goes out as lottery_number, e.g. 10 becomes lottery_number=10.
     */
    @FormUrlEncoded
    @POST("/api/LuckyBag/lottery")
    Observable<BaseModel<NewLuckGiftBean>> startNewFishing(@Field("token") String token, @Field("lottery_number") int number, @Field("lucky_bag_type") int lucky_bag_type);

    /**
     * money is a String, so the amount is sent exactly as the caller formats it, with no numeric
     * conversion.
     */
    @FormUrlEncoded
    @POST("/api/UserCenterApi/userRechargeMoney")
    Observable<BaseModel<String>> userRecharge(@Field("token") String token, @Field("money") String money, @Field("type") int type);

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("/Api/Wxpay/payment")
    Observable<BaseModel<WxPayModel>> wxPay(@Field("token") String token, @Field("user_id") String user_id, @Field("type") int type, @Field("id") String id);

}
