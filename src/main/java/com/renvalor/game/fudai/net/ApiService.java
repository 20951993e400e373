/*
 * Declares the RoomRed endpoints that Api.request() exposes, each returning a LiveData that
 * delivers one ApiResponse wrapping a BaseRespon. Room-scoped calls put roomId in the path, and
 * the POSTs send the caller-built RequestBody as it is.
 */
package com.renvalor.game.fudai.net;

import android.arch.lifecycle.LiveData;

import com.renvalor.game.fudai.bean.ChangeCoinModel;
import com.renvalor.game.fudai.bean.GameUserResp;
import com.renvalor.game.fudai.bean.RecordResp;
import com.renvalor.game.fudai.bean.RedGameGetConfigResp;
import com.renvalor.game.fudai.bean.RedGameSettingResp;
import com.renvalor.game.fudai.bean.RedGameStatusResp;
import com.renvalor.game.fudai.bean.RedReChargeResp;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Change, JoinGame and Switch carry no roomId in the path, so the body is their only input.
     */
    @POST("/api/RoomRed/Change")
    LiveData<ApiResponse<BaseRespon<ChangeCoinModel>>> Change(@Body RequestBody params);

    /**
     * 提取收益
     */
    @POST("/api/RoomRed/TakeEarnings/{roomId}")
    LiveData<ApiResponse<BaseRespon<String>>> Earning(@Path("roomId") String roomId, @Body RequestBody params);

    /**
     * Read-only counterpart of Earning: a GET with no body on the same room id.
     */
    @GET("/api/RoomRed/Earnings/{roomId}")
    LiveData<ApiResponse<BaseRespon<String>>> Earnings(@Path("roomId") String roomId);

    /**
     * These path segments are lowercase, unlike most routes here; Retrofit sends them exactly as
     * written.
     */
    @GET("/api/roomred/gamestatus/{roomId}")
    LiveData<ApiResponse<BaseRespon<RedGameStatusResp>>> GameStatus(@Path("roomId") String roomId);

    @GET("/api/RoomRed/GetConfig/{roomId}")
    LiveData<ApiResponse<BaseRespon<RedGameGetConfigResp>>> GetConfig(@Path("roomId") String roomId);

    /**
     * Raw BaseRespon: callers get no typed payload from JoinGame, Kick or Switch.
     */
    @POST("/api/RoomRed/JoinGame")
    LiveData<ApiResponse<BaseRespon>> JoinGame(@Body RequestBody params);

    @POST("/api/RoomRed/Kick/{roomId}")
    LiveData<ApiResponse<BaseRespon>> Kick(@Path("roomId") String roomId, @Body RequestBody params);

    /**
     * PageSize and PageIndex are Strings sent verbatim as query parameters, e.g.
     * ?PageSize=20&PageIndex=1; Retrofit omits a query parameter whose value is null.
     */
    @GET("/api/RoomRed/Earnings/Log/{roomId}")
    LiveData<ApiResponse<BaseRespon<RedReChargeResp>>> Log(@Path("roomId") String roomId, @Query("PageSize") String PageSize, @Query("PageIndex") String PageIndex);

    /**
     * 普通房仓位接口
     */
    @GET("/api/RoomRed/Players/{roomId}")
    LiveData<ApiResponse<BaseRespon<GameUserResp>>> Players(@Path("roomId") String roomId);

    /**
     * 开奖记录
     */
    @GET("/api/RoomRed/Record/{roomId}")
    LiveData<ApiResponse<BaseRespon<RecordResp>>> Record(@Path("roomId") String roomId, @Query("PageSize") String PageSize, @Query("PageIndex") String PageIndex);

    /**
     * 设置
     */
    @POST("/api/roomred/setconfig/{roomId}")
    LiveData<ApiResponse<BaseRespon<RedGameSettingResp>>> SetConfig(@Path("roomId") String roomId, @Body RequestBody params);

    /**
     * 切换仓位
     */
    @POST("/api/RoomRed/Switch")
    LiveData<ApiResponse<BaseRespon>> Switch(@Body RequestBody params);
}
