/*
 * Declares the room game endpoints for Retrofit: exchanging game coins, listing players, reading
 * and collecting earnings, kicking a player, joining and switching. Each method returns LiveData
 * wrapping ApiResponse. That works only because the LiveData call adapter is registered on the
 * Retrofit instance that creates this interface, and Api does that.
 */
package com.soldaren.game.fudai.net;

import android.arch.lifecycle.LiveData;

import com.soldaren.game.fudai.bean.ChangeCoinModel;
import com.soldaren.game.fudai.bean.GameUserResp;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * roomId is placed into the path and percent-encoded by Retrofit, and POST bodies are sent exactly
 * as given in the RequestBody. Kick, JoinGame and Switch use a raw BaseRespon, so no typed payload
 * is parsed for them.
 */
public interface ApiService {

    //聊天室游戏相关

    /*** 游戏币兑换金币*/
    @POST("/api/RoomRed/Change")
    LiveData<ApiResponse<BaseRespon<ChangeCoinModel>>> Change(@Body RequestBody body);

    /*** 获取房间用户*/
    @GET("/api/RoomRed/Players/{roomId}")
    LiveData<ApiResponse<BaseRespon<GameUserResp>>> Players(@Path("roomId") String roomId);

    /***获取用户收益*/
    @GET("/api/RoomRed/Earnings/{roomId}")
    LiveData<ApiResponse<BaseRespon<String>>> Earnings(@Path("roomId") String roomId);


/*** 领取收益*/
    @POST("/api/RoomRed/TakeEarnings/{roomId}")
    LiveData<ApiResponse<BaseRespon<String>>> Earning(@Path("roomId") String roomId, @Body RequestBody requestBody);

    /**
     * 踢人*/
    @POST("/api/RoomRed/Kick/{roomId}")
    LiveData<ApiResponse<BaseRespon>> Kick(@Path("roomId") String roomId, @Body RequestBody requestBody);

    /**
     * 加入游戏*/
    @POST("/api/RoomRed/JoinGame")
    LiveData<ApiResponse<BaseRespon>> JoinGame(@Body RequestBody requestBody);

    /**
     * 切换
     */
    @POST("/api/RoomRed/Switch")
    LiveData<ApiResponse<BaseRespon>> Switch(@Body RequestBody requestBody);
}
