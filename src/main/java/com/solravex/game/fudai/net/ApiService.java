/*
 * Declares the room game's HTTP endpoints for Retrofit; each returns LiveData that yields an
 * ApiResponse around a BaseRespon. Paths with {roomId} take the room id from the method argument,
 * and POST bodies are passed in as prebuilt RequestBody values.
 */
package com.solravex.game.fudai.net;

import android.arch.lifecycle.LiveData;

import com.solravex.game.fudai.bean.ChangeCoinModel;
import com.solravex.game.fudai.bean.GameUserResp;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * The parsed BaseRespon carries a ChangeCoinModel as its payload.
     */
    @POST("/api/RoomRed/Change")
    LiveData<ApiResponse<BaseRespon<ChangeCoinModel>>> Change(@Body RequestBody rb);

    /**
     * 收益提取
     */
    @POST("/api/RoomRed/TakeEarnings/{roomId}")
    LiveData<ApiResponse<BaseRespon<String>>> Earning(@Path("roomId") String roomId, @Body RequestBody rb);

    /**
     * 获取收益
     */
    @GET("/api/RoomRed/Earnings/{roomId}")
    LiveData<ApiResponse<BaseRespon<String>>> Earnings(@Path("roomId") String roomId);

    /**
     * 切换游戏
     */
    @POST("/api/RoomRed/Switch")
    LiveData<ApiResponse<BaseRespon>> Switch(@Body RequestBody rb);

    /**
     * 获取游戏成员
     */
    @GET("/api/RoomRed/Players/{roomId}")
    LiveData<ApiResponse<BaseRespon<GameUserResp>>> Players(@Path("roomId") String roomId);

    /**
     * 加入游戏
     */
    @POST("/api/RoomRed/JoinGame")
    LiveData<ApiResponse<BaseRespon>> JoinGame(@Body RequestBody rb);

    /**
     * 踢人
     */
    @POST("/api/RoomRed/Kick/{roomId}")
    LiveData<ApiResponse<BaseRespon>> Kick(@Path("roomId") String roomId, @Body RequestBody rb);
}
