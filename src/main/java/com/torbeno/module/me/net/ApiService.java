/*
 * Declares the module's two backend calls, each returning LiveData so that a caller observes the
 * wrapped ApiResponse instead of executing a call itself.
 */
package com.torbeno.module.me.net;

import android.arch.lifecycle.LiveData;

import com.torbeno.libcommon.bean.LootListResp;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @GET("/api/treasure/getList")
    LiveData<ApiResponse<BaseRespon<LootListResp>>> getList(@Query("Page") int Page);


    /**
     * Sends the given request body as is; the reply is a BaseRespon with no typed payload.
     */
    @POST("/api/RoomRed/Switch")
    LiveData<ApiResponse<BaseRespon>> Switch(@Body RequestBody body);



}
