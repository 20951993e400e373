/*
 * Declares the lucky-bag and related game endpoints as Retrofit methods that return RxJava
 * Observables of BaseModel. Most calls pass the user token themselves. POST methods marked
 * FormUrlEncoded send it with the other fields in a form body, while GET methods append it to the
 * URL as a query parameter. A few endpoints, such as game status, rules and the latest draw
 * records, take no parameters. The older and newer lucky-bag calls sit side by side with separate
 * result types.
 */
package com.soldaren.game.fudai.net;

import com.soldaren.game.fudai.bean.CatFishingModel;
import com.soldaren.game.fudai.bean.CatHelpModel;
import com.soldaren.game.fudai.bean.FishInfoBean;
import com.soldaren.game.fudai.bean.GameLog;
import com.soldaren.game.fudai.bean.GameRuleModel;
import com.soldaren.game.fudai.bean.LuckGiftBean;
import com.soldaren.game.fudai.bean.NewCatHelpModel;
import com.soldaren.game.fudai.bean.NewFishInfoBean;
import com.soldaren.game.fudai.bean.NewGameLog;
import com.soldaren.game.fudai.bean.NewLuckGiftBean;
import com.soldaren.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.soldaren.game.fudai.bean.NewWinJackpotModel;
import com.soldaren.game.fudai.bean.PushModel;
import com.soldaren.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.http.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every method returns an Observable, so the Retrofit instance that creates this interface needs
 * an RxJava call adapter. The annotations alone choose form or query encoding, and int parameters
 * such as number, page or rank_type are sent as their decimal text, so a page of 2 goes out as
 * "2".
 */
public interface FudaiApi {

    //餐盒帮助
    @FormUrlEncoded
    @POST("/api/Game/help")
    Observable<BaseModel<CatHelpModel>> getCatHelp(@Field("token") String token);

    //打地鼠说明
    @FormUrlEncoded
    @POST("/api/About/hamster")
    Observable<BaseModel<String>> getMoleHelp(@Field("token") String token);

    //发起抽奖
    @FormUrlEncoded
    @POST("/api/Games/luckDraw")
    Observable<BaseModel<LuckGiftBean>> startFishing(@Field("token") String token, @Field("number") int num, @Field("type") int type);

//--------------------------------------------------------------------------------------------------------------------------------------

    //玩家数据
    @GET("/api/JudgmentLottery/index")
    Observable<BaseModel<FishInfoBean>> getFishInfo(@Query("token") String token);

    /**
     * lucky_bag_type is a String here but an int in startNewFishing; Retrofit sends both as text,
     * and a null String leaves the parameter out of the query entirely.
     */
    @GET("/api/LuckyBag/home")
    Observable<BaseModel<NewFishInfoBean>> getNewFishInfo(@Query("token") String token,@Query("lucky_bag_type") String type);

    //大奖预览图列表
    @GET("/api/Games/luckDrawPoll")
    Observable<BaseModel<List<WinJackpotModel>>> getCatWinJackpot(@Query("token") String token, @Query("type") String type);

    //获取游戏记录
    @FormUrlEncoded
    @POST("/api/Games/record")
    Observable<BaseModel<GameLog>> getGameLog(@Field("token") String token, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    /*幸运排行*/
    @GET("/api/Game/rank")
    Observable<BaseModel<List<LuckyPackLuckyRankItemBean>>> getLuckyRank(@Query("token") String token, @Query("type") int type);

    /*中奖排行*/
    @GET("/api/LuckyBag/rankList")
    Observable<BaseModel<List<CatFishingModel>>> getWinRanking(@Query("rank_type") int rank_type, @Query("token") String token);

    /*游戏状态*/
    @GET("/api/roomred/gamestatus/166")
    Observable<BaseModel<String>> GameStatus();

    /*游戏规则*/
    @GET("/api/About/red")
    Observable<BaseModel<GameRuleModel>> red();



    /*推送加密设置*/
    @GET("/api/Games/setPushEncryption")
    Observable<BaseModel<PushModel>> setPushEncryption(@Query("token") String token);

    //-----------------------------------------------------------------------------------------------------
    //新版本餐盒
    /*新版餐盒奖池*/
    @GET("/api/LuckyBag/prizelConfig")
    Observable<BaseModel<List<NewWinJackpotModel>>> getNewCatWinJackpot(@Query("token") String token,@Query("lucky_bag_type") String type);

    /*新版发起抽奖*/
    @FormUrlEncoded
    @POST("/api/LuckyBag/lottery")
    Observable<BaseModel<NewLuckGiftBean>> startNewFishing(@Field("token") String token, @Field("lottery_number") int lotteryNumber, @Field("lucky_bag_type") int type);

    /*新版帮助*/
    @FormUrlEncoded
    @POST("/api/LuckyBag/help")
    Observable<BaseModel<NewCatHelpModel>> getNewCatHelp(@Field("token") String token);

    /*新版排行记录*/
    @GET("/api/LuckyBag/rankListRecord")
    Observable<BaseModel<List<NewLuckyPackLuckyRankItemBean>>> getNewLuckyRank(@Query("token") String token, @Query("type") int type);

    /*最新开奖记录*/
    @GET("/api/LuckyBag/recordList")
    Observable<BaseModel<List<NewGameLog>>> getNewGameLog();

}
