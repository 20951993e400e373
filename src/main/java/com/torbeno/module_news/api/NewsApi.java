package com.torbeno.module_news.api;

import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.libcommon.http.BaseModel;
import com.torbeno.module_news.bean.ReportType;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The messages module's endpoints (gifts and coins in private chat, the peer's profile).
 */
public interface NewsApi {

    //礼物列表
    @POST("/api/gift/list")
    Observable<BaseModel<List<GiftModel>>> giftWall();

    //私聊送礼物
    @POST("/api/gift/give")
    @FormUrlEncoded
    Observable<BaseModel<String>> giveGift(@Field("gift_id") String gift_id,
                                           @Field("user_id") String user_id,
                                           @Field("number") String number);

    //私聊送金币
    @POST("/api/gift/giveCoin")
    @FormUrlEncoded
    Observable<BaseModel<String>> giveCoin(@Field("user_id") String user_id,
                                           @Field("number") String number);

    //环信账号查用户
    @POST("/api/user/infoByEmchat")
    @FormUrlEncoded
    Observable<BaseModel<EmChatUserInfo>> getInfoByEmChat(@Field("emchat_username") String emchat_username);

    //举报原因
    @GET("/api/report/type")
    Observable<BaseModel<List<ReportType>>> getReportType();

    //举报用户
    @POST("/api/report/user")
    @FormUrlEncoded
    Observable<BaseModel<String>> reportUser(@Field("report_user_id") String report_user_id,
                                             @Field("number") String number,
                                             @Field("describe") String describe,
                                             @Field("evidence") String evidence);

    //举报房间
    @POST("/api/report/room")
    @FormUrlEncoded
    Observable<BaseModel<String>> tipOffRoom(@Field("room_id") String room_id,
                                             @Field("remark_id") String remark_id,
                                             @Field("remarks") String remarks);
}
