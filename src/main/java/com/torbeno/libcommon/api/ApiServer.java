/*
 * Declares the app's HTTP endpoints as a Retrofit interface, each returning an RxJava Observable
 * that emits the server's BaseModel envelope around a typed payload. Retrofit turns each method
 * into a request: @Query values go into the URL and @Field values into a form-encoded body. Every
 * path starts with a slash, so it replaces any path part of the base URL rather than extending it.
 * When requests pass through AccessTokenInterceptor, which signs GET query parameters and POST
 * form fields, the choice of @Query or @Field decides which arguments enter the sign header.
 */
package com.torbeno.libcommon.api;

import com.torbeno.libcommon.base.SkillAvatarExp;
import com.torbeno.libcommon.bean.AliPayAuthResp;
import com.torbeno.libcommon.bean.AnchorSkillListResp;
import com.torbeno.libcommon.bean.BannerResp;
import com.torbeno.libcommon.bean.BoxLeftTimeResp;
import com.torbeno.libcommon.bean.ChatOrderResp;
import com.torbeno.libcommon.bean.CommentDetailResp;
import com.torbeno.libcommon.bean.CommentResp;
import com.torbeno.libcommon.bean.DailyTaskBean;
import com.torbeno.libcommon.bean.DailyTaskReceiveBean;
import com.torbeno.libcommon.bean.GameSettingBean;
import com.torbeno.libcommon.bean.GameStatusBean;
import com.torbeno.libcommon.bean.GeneralResp;
import com.torbeno.libcommon.bean.GrabbingOrderResp;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.ItemResp;
import com.torbeno.libcommon.bean.LisenceDetailResp;
import com.torbeno.libcommon.bean.LivePersonModel;
import com.torbeno.libcommon.bean.MemoBean;
import com.torbeno.libcommon.bean.MoreRoomResp;
import com.torbeno.libcommon.bean.MoreUserResp;
import com.torbeno.libcommon.bean.MyOrderListResp;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.bean.OrderNews;
import com.torbeno.libcommon.bean.RecommendAllResp;
import com.torbeno.libcommon.bean.RoomDetailBean;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.bean.RoomPicModel;
import com.torbeno.libcommon.bean.RoomUserInfoResp;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.SkillDetail;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.bean.UserQualificationDetail;
import com.torbeno.libcommon.bean.UserQualificationListModel;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.libcommon.bean.UserSkillDetail;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.libcommon.bean.UserSkillListResp;
import com.torbeno.libcommon.event.MicPlaceListBean;
import com.torbeno.libcommon.event.UserMsgCountResp;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiServer {


    /**
     * The payload is read as a Double. A parameterless GET, so under AccessTokenInterceptor only
     * the added timestamp is signed.
     */
    @GET("/api/user_balence")
    public Observable<BaseModel<Double>> getBalance();

    @POST("/api/auth/result")
    public Observable<BaseModel<NameAuthResult>> getNameAuthResult();


    @POST("/api/auth/auto")
    @FormUrlEncoded
    public Observable<BaseModel<AliPayAuthResp>> aliPayAuth(@Field("certName") String certName,
                                                            @Field("certNo") String certNo,
                                                            @Field("code") String code);

    /**
     * Posts the same three fields as aliPayAuth plus hold, front and back, all as form strings.
     * Field order does not affect the sign, because the interceptor sorts the names.
     */
    @POST("/api/auth/manual")
    @FormUrlEncoded
    public Observable<BaseModel<String>> commitCertificationData(@Field("certName") String certName,
                                                                 @Field("certNo") String certNo,
                                                                 @Field("code") String code,
                                                                 @Field("hold") String hold,
                                                                 @Field("front") String front,
                                                                 @Field("back") String back);


    /**
     * Posts the single type form field; the payload is read as a String.
     */
    @POST("/api/auth/sendSms")
    @FormUrlEncoded
    public Observable<BaseModel<String>> sendCertificationCode(@Field("type") String type);


    /**
     * Posts a token form field in addition to the token header the interceptor sets, so this value
     * also enters the sign. ApiService declares the same path but posts a raw RequestBody and
     * returns LiveData.
     */
    @POST("/api/auth/liveperson")
    @FormUrlEncoded
    public Observable<BaseModel<LivePersonModel>> liveperson(@Field("token") String token);


    /**
     * roomGetIn and roomInfo post the same two fields to different paths and both decode into
     * RoomInfoResp. Retrofit leaves a null password out of the form body instead of sending it
     * empty.
     */
    @POST("/api/room/join")
    @FormUrlEncoded
    public Observable<BaseModel<RoomInfoResp>> roomGetIn(@Field("room_id") String room_id,
                                                         @Field("password") String password);


    @POST("/api/room/info")
    @FormUrlEncoded
    public Observable<BaseModel<RoomInfoResp>> roomInfo(@Field("room_id") String room_id,
                                                        @Field("password") String password);


    /**
     * ===============订单=================
     */
    @GET("/api/user/order/message")
    public Observable<BaseModel<OrderNews>> getNewOrderList(@Query("page") int page);

    @GET
    public Observable<BaseModel<MyOrderListResp>> getOrderList(@Url String url, @Query("type") int type, @Query("current") int current);

    /**
     * Both ints are sent as decimal query text; for example, order_id 15 and type 2 become
     * order_id=15&type=2.
     */
    @GET("/api/order/detail")
    public Observable<BaseModel<OrderDetailBean>> getOrderDetail(@Query("order_id") int order_id, @Query("type") int type);

    @GET("/api/order/comment/detail")
    public Observable<BaseModel<CommentDetailResp>> commentDetail(@Query("order_id") int order_id);

    /**
     * The ints are form-encoded as decimal text. memo, demand_id and room_id are omitted when
     * null, so the signed field set varies with what the caller supplies.
     */
    @FormUrlEncoded
    @POST("/api/order/create")
    public Observable<BaseModel<Boolean>> sendOrder(@Field("ulisence_id") int ulisence_id, @Field("order_num") int order_num, @Field("memo") String memo, @Field("demand_id") String demandId, @Field("room_id") String roomId);

    /**
     * cancelOrder, refuseOrder and the order actions that follow post order_id, plus type where it
     * is declared, and decode a Boolean payload.
     */
    @FormUrlEncoded
    @POST("/api/order/cancel")
    public Observable<BaseModel<Boolean>> cancelOrder(@Field("order_id") int order_id, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/order/refuse")
    public Observable<BaseModel<Boolean>> refuseOrder(@Field("order_id") int order_id, @Field("type") int type);


    @FormUrlEncoded
    @POST("/api/order/receive")
    public Observable<BaseModel<Boolean>> receiveOrder(@Field("order_id") int order_id);


    @FormUrlEncoded
    @POST("/api/order/confirm")
    public Observable<BaseModel<Boolean>> confirmOrder(@Field("order_id") int order_id);

    /**
     * refundOrder and refuseRefund send the same three fields, while agreeRefund sends only
     * order_id.
     */
    @FormUrlEncoded
    @POST("/api/order/refund")
    public Observable<BaseModel<Boolean>> refundOrder(@Field("order_id") int order_id, @Field("type") int type,@Field("memo") String memo);

    @FormUrlEncoded
    @POST("/api/order/refund/refuse")
    public Observable<BaseModel<Boolean>> refuseRefund(@Field("order_id") int order_id, @Field("type") int type,@Field("memo") String memo);

    @FormUrlEncoded
    @POST("/api/order/refund/agree")
    public Observable<BaseModel<Boolean>> agreeRefund(@Field("order_id") int order_id);



    @FormUrlEncoded
    @POST("/api/order/settlement")
    public Observable<BaseModel<Boolean>> userSettlement(@Field("order_id") int order_id);

    @FormUrlEncoded
    @POST("/api/order/complete")
    public Observable<BaseModel<Boolean>> completeOrder(@Field("order_id") int order_id);


    /**
     * Declared as a GET, so type travels in the query string and is signed as a query parameter,
     * unlike the form-posted order actions around it.
     */
    @GET("/api/order/message/read")
    public Observable<BaseModel<Boolean>> readMessage(@Query("type") int type);


    /**
     * Posts three int grades and the content text as five form fields; a null content is omitted.
     */
    @FormUrlEncoded
    @POST("/api/order/comment")
    public Observable<BaseModel<Boolean>> orderComment(@Field("order_id") int order_id,
                                                       @Field("service_grade") int service_grade,
                                                       @Field("special_grade") int special_grade,
                                                       @Field("experience_grade") int experience_grade,
                                                       @Field("content") String content);


    /**
     * ===========================首页===========================
     */
    @GET("/api/banner/list")
    public Observable<BaseModel<List<BannerResp>>> getBannerList();

    /**
     * Like getNameAuthResult, this is a POST with no body parameter, so only the timestamp is
     * signed.
     */
    @POST("/api/room/joinQuick")
    public Observable<BaseModel<RoomDetailBean>> joinQuick();

    @GET("/api/room/joinQuicktPicture")
    public Observable<BaseModel<RoomPicModel>> joinQuicktPicture();

    /**
     * moreUserList and moreRoomList call the same path with the same query. The method only
     * decides whether the payload list decodes as MoreUserResp or MoreRoomResp, so the caller's
     * choice must fit what the server returns for that type value.
     */
    @GET("/api/index/list/more")
    public Observable<BaseModel<List<MoreUserResp>>> moreUserList(@Query("type") int type, @Query("lisence_id") int lisence_id);

    @GET("/api/index/list/more")
    public Observable<BaseModel<List<MoreRoomResp>>> moreRoomList(@Query("type") int type, @Query("lisence_id") int lisence_id);

    @GET("/api/index/recommend/list")
    public Observable<BaseModel<RecommendAllResp>> recommendList();


    /**
     * ===========================房间===========================
     */


    @POST("/api/room/quit")
    @FormUrlEncoded
    public Observable<BaseModel<String>> quitRoom(@Field("room_id") String room_id);

    @GET("/api/heartbeat/check")
    public Observable<BaseModel<Boolean>> heartBeatCheck();


    /**
     * All three fields are Strings, so the caller converts any numeric status or type to text
     * before posting.
     */
    @POST("/api/room/status")
    @FormUrlEncoded
    public Observable<BaseModel<GameStatusBean>> status(@Field("room_id") String room_id,
                                                        @Field("status") String status,
                                                        @Field("type") String type);


    /**
     * /api/room/demand
     *
     * @param room_id
     * @param lisence_id
     * @param gender
     * @param price_from
     * @param price_to
     * @param remark
     * @param price_area
     * @return
     */
    @FormUrlEncoded
    @POST("/api/room/demand")
    public Observable<BaseModel<String>> sendRoomDemand(@Field("room_id") String room_id,
                                                        @Field("lisence_id") String lisence_id,
                                                        @Field("gender") int gender,
                                                        @Field("price_from") String price_from,
                                                        @Field("price_to") String price_to,
                                                        @Field("remark") String remark,
                                                        @Field("price_area") String price_area);




    /**
     * ===========================房间我要约===========================
     */


    @GET("/api/index/isTask")
    public Observable<BaseModel<DailyTaskBean>> getDailyTask();

    /**
     * room_id goes in the query here, whereas the room POST endpoints send it as a form field.
     */
    @GET("/api/room/game")
    public Observable<BaseModel<List<GameSettingBean>>> game(@Query("room_id") String room_id);


    /**
     * time_start and time_end are passed as Strings; a null value is dropped from the query.
     */
    @GET("/api/room/wheat/water")
    public Observable<BaseModel<List<MicPlaceListBean>>> getMicPlaceList(@Query("room_id") String room_id,
                                                                         @Query("time_start") String time_start,
                                                                         @Query("time_end") String time_end);


    /**
     * Parameterless; it decodes the same UserSkillItem list type that getUserSkillList returns.
     */
    @GET("/api/room/lisence")
    public Observable<BaseModel<List<UserSkillItem>>> getRoomDemandSkillList();

    /**
     * 用户取消订单
     *
     * @param room_id
     * @param demand_id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/room/demand/cancel")
    public Observable<BaseModel<String>> cancelRoomOrder(@Field("room_id") String room_id,
                                                         @Field("id") int demand_id);


    /**
     * 主播完成订单
     *
     * @param room_id
     * @param demand_id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/room/demand/finish")
    public Observable<BaseModel<String>> finishRoomOrder(@Field("room_id") String room_id,
                                                         @Field("id") int demand_id);

    /**
     * ===========================抢单===========================
     */
    @GET("/api/room/demand/order")
    public Observable<BaseModel<GrabbingOrderResp>> getGrabbingOrderInfo();


    /**
     * 是否固定
     *
     * @param token
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("/api/room/fixed")
    public Observable<BaseModel<String>> fixed(@Field("token") String token,
                                               @Field("user_id") String uid);

    /**
     * 选择某个主播派单
     *
     * @param room_id
     * @param uid
     * @param patch_id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/room/demand/push")
    public Observable<BaseModel<String>> pushRoomOrder(@Field("room_id") String room_id,
                                                       @Field("user_id") String uid,
                                                       @Field("demand_id") int patch_id);


    /**
     * 拒绝通知
     *
     * @param push_id
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("/api/room/demand/updatePush")
    public Observable<BaseModel<String>> updateRoomOrderPush(@Field("push_id") int push_id,

                                                             @Field("status") int status);


    @GET("/api/score/mall/box/lefttime")
    public Observable<BaseModel<BoxLeftTimeResp>> getBoxLeftTime();

    /**
     * ===========================技能===========================
     */
    @GET("/api/anchor/lisence/list")
    public Observable<BaseModel<AnchorSkillListResp>> anchorSkillList(@Query("user_id") String userId);

    /**
     * lisenceDetail and lisenceComment send the id as a String query value, and lisenceComment
     * adds the page number under the name page.
     */
    @GET("/api/anchor/lisence/detail")
    public Observable<BaseModel<LisenceDetailResp>> lisenceDetail(@Query("id") String id);

    @GET("/api/anchor/lisence/comment")
    public Observable<BaseModel<CommentResp>> lisenceComment(@Query("id") String id, @Query("page") int pager);


    /**
     * getUserSkillDetail is a GET on /api/lisence/user/detail, while getUserQualificationDetails
     * posts to the same path as a form. The method used decides whether lisence_id is signed as a
     * query or a form parameter and which payload type is decoded.
     */
    @GET("/api/lisence/user/detail")
    public Observable<BaseModel<UserSkillDetail>> getUserSkillDetail(@Query("lisence_id") int lisence_id);

    @GET("/api/lisence/detail")
    public Observable<BaseModel<SkillDetail>> getSkillDetail(@Query("lisence_id") int lisence_id);


    /**
     * price is an int, posted as decimal text alongside lisence_id.
     */
    @FormUrlEncoded
    @POST("/api/user/update_price")
    public Observable<BaseModel<Boolean>> setSkillPrice(@Field("lisence_id") int lisence_id, @Field("price") int price);

    /**
     * Posts only lisence_id.
     */
    @FormUrlEncoded
    @POST("/api/lisence/switch")
    public Observable<BaseModel<Boolean>> switchOrder(@Field("lisence_id") int lisence_id);

    @GET("/api/user/skill/list")
    public Observable<BaseModel<List<UserSkillItem>>> getUserSkillList(@Query("user_id") String user_id);

    @GET("/api/lisence/list")
    public Observable<BaseModel<SkillListResp>> skillList();

    @GET("/api/lisence/item/list")
    public Observable<BaseModel<List<ItemResp>>> itemList();

    @GET("/api/lisence/nav")
    public Observable<BaseModel<List<NavResp>>> getLisenceNav();

    @GET("/api/index/general/list")
    public Observable<BaseModel<GeneralResp>> generalList(@Query("lisence_id") int lisence_id, @QueryMap HashMap<String, String> lisence_params, @Query("page") int page);


    /**
     * Posts six form fields with duration as an int. avatar, voice, lisence_pic and tag_image are
     * plain Strings, since this method sends no multipart body.
     */
    @FormUrlEncoded
    @POST("/api/lisence/apply")
    public Observable<BaseModel<Boolean>> commitQualification(@Field("lisence_id") int lisence_id,
                                                              @Field("avatar") String avatar,
                                                              @Field("voice") String voice,
                                                              @Field("lisence_pic") String lisence_pic,
                                                              @Field("memo") String memo,
                                                              @Field("tag_image") String tag_image,
                                                              @Field("duration") int duration);

    @GET("/api/user/lisence/list")
    public Observable<BaseModel<UserQualificationListModel>> getUserQualificationList();

    /**
     * All ids travel in the one lisence_ids String field; no list type is declared.
     */
    @FormUrlEncoded
    @POST("/api/user/lisence/delete")
    public Observable<BaseModel<Boolean>> deleteUserQualification(@Field("lisence_ids") String lisence_ids);


    @FormUrlEncoded
    @POST("/api/lisence/user/detail")
    public Observable<BaseModel<UserQualificationDetail>> getUserQualificationDetails(@Field("lisence_id") int lisence_id);


    /**
     * lisence_id is an int query parameter, and the payload is read as a String.
     */
    @GET("/api/lisence/voice_prompt")
    public Observable<BaseModel<String>> getRandomVoiceEx(@Query("lisence_id") int lisence_id);

    @GET("/api/user_avatar/exp")
    public Observable<BaseModel<SkillAvatarExp>> getSkillAvatarExp();


    /**
     * userId is sent in the query under the name user_id.
     */
    @GET("/api/user_private/order")
    public Observable<BaseModel<ChatOrderResp>> getUserChatOrder(@Query("user_id") String userId);


    /**
     * Posts only the int type form field.
     */
    @FormUrlEncoded
    @POST("/api/user/config/switch")
    public Observable<BaseModel<Boolean>> switchUserConfig(@Field("type") int type);

    /**
     * ===========================约玩规则===========================
     */
    @FormUrlEncoded
    @POST("/api/PublicApi/getUserInviteList")
    public Observable<BaseModel<UserRecordResp>> getUserInviteList(@Field("user_id") String userId);


    /**
     * 积分模块
     */

    @GET("/api/index/scoreGoodInfo")
    public Observable<BaseModel<IntegralGoodsBean>> getMallHomeInfo();

    @GET("/api/index/welfare_center")
    public Observable<BaseModel<SignProcessBean>> getSignProcess();

    /**
     * page and type are int query values; for example, page 1 and type 0 become page=1&type=0, and
     * both are signed.
     */
    @GET("/api/index/scoreInfo")
    public Observable<BaseModel<IntegralRecordBean>> getRecord(@Query("page") int page, @Query("type") int type);

    /**
     * Another bodiless POST, so only the timestamp is signed.
     */
    @POST("/api/index/signIn")
    public Observable<BaseModel<IntegralSignRewardBean>> signIn();

    /**
     * task_id is a String form field; a null value is omitted and leaves a form body with no
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/index/receiveScore")
    public Observable<BaseModel<DailyTaskReceiveBean>> receiveTask(@Field("task_id") String task_id);

    /**
     * The argument named userId is sent under the form field id.
     */
    @FormUrlEncoded
    @POST("/api/index/exchangeScoreGood")
    public Observable<BaseModel<IntegralMallExchangeBean>> mallExchange(@Field("id") String userId);


    @GET("/api/index/message/count")
    public Observable<BaseModel<UserMsgCountResp>> getUserMsgCount();


    /**
     * memoArr and getCreateOrderInfo leave out public, which interface methods carry implicitly,
     * so they behave like the others.
     */
    @GET("/api/order/memo_arr")
    Observable<BaseModel<List<MemoBean>>> memoArr(@Query("type") int type);

    @GET("/api/anchor/lisence_arr")
    Observable<BaseModel<UserSkillListResp>> getCreateOrderInfo(@Query("user_id") String userId);

    /**
     * The path begins with /test rather than /api but resolves against the same base URL; user_id
     * is a query parameter.
     */
    @GET("/test/user/token")
    Observable<BaseModel<String>> getNewToken(@Query("user_id") String userId);

    /**
     * roomId and userId are posted as the room_id and user_id form fields, and both enter the
     * signature.
     */
    @FormUrlEncoded
    @POST("/api/room/user")
    Observable<BaseModel<RoomUserInfoResp>> getRoomUserInfo(@Field("room_id") String roomId, @Field("user_id") String userId);
}
