/*
 * Declares the Retrofit endpoints as methods that each return an RxJava Observable of the
 * BaseResponse envelope. DefaultTransformer can then unwrap the data or turn a failed code into an
 * APIException. @FormUrlEncoded methods send their @Field arguments as name=value pairs in the
 * POST body, while the @GET methods take no parameters.
 */
package com.torbeno.libcommon.http;

import com.torbeno.libcommon.bean.AppUpdateModel;
import com.torbeno.libcommon.bean.CheckImageResp;
import com.torbeno.libcommon.bean.CheckTxtResp;
import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.bean.NewsModel;
import com.torbeno.libcommon.bean.SignSwitchModel;
import com.torbeno.libcommon.bean.UserBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The login-side endpoints of GashRetrofitClient and LootRetrofitClient (envelope BaseResponse).
 */
public interface ApiServer {

    /**
     * login and oauthLogin share this path and differ only in the form fields they send. Because
     * of the leading slash, Retrofit resolves the path against the host root and drops any path
     * the base URL has.
     */
    @FormUrlEncoded
    @POST("/api/PublicApi/login")
    Observable<BaseResponse<UserBean>> login(@Field("mobile") String mobile, @Field("password") String password,
                                             @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/PublicApi/smsCode")
    Observable<BaseResponse<String>> sendCode(@Field("mobile") String mobile, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/PublicApi/login")
    Observable<BaseResponse<UserBean>> oauthLogin(@Field("netease_token") String neteaseToken,
                                                  @Field("access_token") String accessToken, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/PublicApi/thirdPartyLogin")
    Observable<BaseResponse<UserBean>> thirdPartyLogin(@Field("openid") String openid, @Field("three_party") int threeParty,
                                                       @Field("nickname") String nickname, @Field("head_pic") String headPic);

    /**
     * A GET with no body, whose answer comes back as the envelope's String data.
     */
    @GET("/api/user_balence")
    Observable<BaseResponse<String>> getBalance();

    @FormUrlEncoded
    @POST("/api/user/follow")
    Observable<BaseResponse<String>> follow(@Field("follow_user_id") String followUserId, @Field("available") int available);

    /**
     * Both the text and its biz_type travel as plain form fields. The verdict is parsed into
     * CheckTxtResp inside the envelope.
     */
    @FormUrlEncoded
    @POST("/api/check/txt")
    Observable<BaseResponse<CheckTxtResp>> checkTxt(@Field("txt") String txt, @Field("biz_type") String bizType);

    /**
     * The image goes as a String form field, not as a multipart file part.
     */
    @FormUrlEncoded
    @POST("/api/check/image")
    Observable<BaseResponse<CheckImageResp>> checkImage(@Field("image") String image, @Field("biz_type") String bizType);

    @GET("/api/index/signSwitch")
    Observable<BaseResponse<SignSwitchModel>> signSwitch();

    /**
     * Exactly one form field, emchat_username, is sent per call.
     */
    @FormUrlEncoded
    @POST("/api/user/getInfoByEmChat")
    Observable<BaseResponse<EmChatUserInfo>> getInfoByEmChat(@Field("emchat_username") String emchatUsernames);

    @FormUrlEncoded
    @POST("/api/message/sendTxt")
    Observable<BaseResponse<String>> sendTxtMessage(@Field("from_id") String fromId, @Field("to_id") String toId,
                                                    @Field("content") String content, @Field("type") String type);

    /**
     * Only the two ids are sent, because no file or multipart part is declared here or on
     * sendAudioMessage.
     */
    @FormUrlEncoded
    @POST("/api/message/sendImg")
    Observable<BaseResponse<String>> sendImgMessage(@Field("from_id") String fromId, @Field("to_id") String toId);

    @FormUrlEncoded
    @POST("/api/message/sendAudio")
    Observable<BaseResponse<String>> sendAudioMessage(@Field("from_id") String fromId, @Field("to_id") String toId);

    @GET("/api/user/news")
    Observable<BaseResponse<NewsModel>> userNews();

    /**
     * No parameters are sent, and the reply's data is parsed into AppUpdateModel.
     */
    @GET("/api/PublicApi/androidVersion")
    Observable<BaseResponse<AppUpdateModel>> appUpdate();
}
