/*
 * Declares two Retrofit POST endpoints that send a caller-built RequestBody as-is and return
 * LiveData of ApiResponse, which needs a call adapter able to produce LiveData.
 */
package com.torbeno.libcommon.api;

import android.arch.lifecycle.LiveData;

import com.torbeno.libcommon.bean.LivePersonModel;
import com.torbeno.libcommon.bean.MakeOrderResp;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("/api/auth/liveperson")
    LiveData<ApiResponse<BaseRespon<LivePersonModel>>> liveperson(@Body RequestBody body);

    @POST("/api/joinpay/makeorder")
    LiveData<ApiResponse<BaseRespon<MakeOrderResp>>> makeorder(@Body RequestBody body);

}
