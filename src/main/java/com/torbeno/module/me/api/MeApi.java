/*
 * Declares the Retrofit contract for the profile, social, guild, wallet, points and diamond
 * requests; each method returns an Observable that sends its request only when subscribed. Several
 * paths are declared more than once with different parameters, and the server receives only the
 * fields of the method actually called. Paths mix "/api" and "/Api" prefixes and are sent exactly
 * as written.
 */
package com.torbeno.module.me.api;

import com.torbeno.libcommon.bean.CheckImageResp;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootDrawResp;
import com.torbeno.libcommon.bean.LootExChargeResp;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.UserBankListResp;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.libcommon.http.BaseModel;
import com.torbeno.module.me.bean.ComeUserResp;
import com.torbeno.module.me.bean.FriendBean;
import com.torbeno.module.me.bean.GiftBean;
import com.torbeno.module.me.bean.GuildResp;
import com.torbeno.module.me.bean.GuildStateResp;
import com.torbeno.module.me.bean.MyFootResp;
import com.torbeno.module.me.bean.MyInfoResp;
import com.torbeno.module.me.bean.PhotoWallResp;
import com.torbeno.module.me.bean.RegionListResp;
import com.torbeno.module.me.bean.RoomTypeInfo;
import com.torbeno.module.me.bean.SearchFriendResp;
import com.torbeno.module.me.bean.UserBankModel;
import com.torbeno.module.me.bean.UserFillResp;
import com.torbeno.module.me.bean.UserHomeResp;
import com.torbeno.module.me.bean.UserRoomResp;
import com.torbeno.module.me.bean.VerifySexResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The "me" module's requests (profile, friends, guild, wallet, points, loot wallet). Replies are
 * the common envelope BaseModel {code, message, data}; the clients unwrap data.
 */
public interface MeApi {

    // ---- friends / fans / following
    @GET("/api/user/fans")
    Observable<BaseModel<List<FriendBean>>> fansList(@Query("page") int page);

    /**
     * Same paging as fansList: the int page is always present in the query, and the reply data is
     * a list of FriendBean.
     */
    @GET("/api/user/friends")
    Observable<BaseModel<List<FriendBean>>> friendList(@Query("page") int page);

    @GET("/api/user/follows")
    Observable<BaseModel<List<FriendBean>>> followList(@Query("page") int page);

    @GET("/api/user/friends/search")
    Observable<BaseModel<SearchFriendResp>> searchFriend(@Query("keyword") String keyword);

    @GET("/api/user/fans/search")
    Observable<BaseModel<SearchFriendResp>> searchFans(@Query("keyword") String keyword);

    @GET("/api/user/follows/search")
    Observable<BaseModel<SearchFriendResp>> searchFollow(@Query("keyword") String keyword);

    /**
     * The int type is sent unchecked next to user_id, and the reply data is a plain String.
     */
    @FormUrlEncoded
    @POST("/api/user/follow")
    Observable<BaseModel<String>> follow(@Field("user_id") String user_id, @Field("type") int type);

    /**
     * Uses the "/Api/UserCenterApi" prefix, unlike follow above; black_id names the user and type
     * is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("/Api/UserCenterApi/addBlackUser")
    Observable<BaseModel<String>> addBlackUser(@Field("black_id") String black_id, @Field("type") int type);

    // ---- profile
    @GET("/api/user/myInfo")
    Observable<BaseModel<MyInfoResp>> getMyInfo();

    @FormUrlEncoded
    @POST("/api/user/update")
    Observable<BaseModel<String>> userUpdate(@FieldMap Map<String, String> map);

    @GET("/api/user/profession")
    Observable<BaseModel<List<String>>> getProfession();

    /**
     * Takes no parameters and comes from the "/Api/PublicApi" prefix; each entry is an id and name
     * pair.
     */
    @GET("/Api/PublicApi/regionList")
    Observable<BaseModel<List<RegionListResp>>> regionList();

    /**
     * Both user_id and type travel as query strings.
     */
    @GET("/api/user/homepage")
    Observable<BaseModel<UserHomeResp>> userHomePage(@Query("user_id") String user_id, @Query("type") String type);

    @FormUrlEncoded
    @POST("/api/user/updateAvatar")
    Observable<BaseModel<String>> updateAvatar(@Field("head_picture") String head_picture);

    @GET("/api/user/verifySex")
    Observable<BaseModel<VerifySexResp>> verifyUserSex();

    /**
     * All three values go into one form body; a null invite_code is left out rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("/api/user/fill")
    Observable<BaseModel<UserFillResp>> userFill(@Field("invite_code") String invite_code, @Field("nickname") String nickname, @Field("sex") String sex);

    /**
     * Sends an image URL string, not image bytes; the result comes back as CheckImageResp.
     */
    @FormUrlEncoded
    @POST("/api/user/checkImage")
    Observable<BaseModel<CheckImageResp>> checkImage(@Field("url") String url);

    @POST("/api/auth/result")
    Observable<BaseModel<NameAuthResult>> getNameAuthResult();

    @POST("/Api/UserCenterApi/serviceUser")
    Observable<BaseModel<String>> serviceUser();

    // ---- homepage tabs
    @GET("/Api/UserCenterApi/giftWall")
    Observable<BaseModel<List<GiftBean>>> giftWall(@Query("user_id") String user_id);

    /**
     * userRoom, photoWall and giftWall are keyed on the viewed user's id; of the three, only
     * photoWall takes a page.
     */
    @GET("/api/user/room")
    Observable<BaseModel<UserRoomResp>> userRoom(@Query("user_id") String user_id);

    @GET("/api/user/photo/list")
    Observable<BaseModel<PhotoWallResp>> photoWall(@Query("user_id") String user_id, @Query("page") int page);

    /**
     * deletePhoto sends a photo id, while addPhoto sends a URL string rather than file contents.
     */
    @FormUrlEncoded
    @POST("/api/user/photo/delete")
    Observable<BaseModel<String>> deletePhoto(@Field("photo_id") String photo_id);

    @FormUrlEncoded
    @POST("/api/user/photo/add")
    Observable<BaseModel<String>> addPhoto(@Field("url") String url);

    // ---- visitors / footprints
    @GET("/Api/UserCenterApi/comeUser")
    Observable<BaseModel<List<ComeUserResp>>> userVisit(@Query("sort") int sort);

    /**
     * getMyFoot and myFoot call the same path, one with sort and one with page; only the parameter
     * of the method called reaches the server.
     */
    @GET("/api/user/foot")
    Observable<BaseModel<List<MyFootResp>>> getMyFoot(@Query("sort") int sort);

    @GET("/api/user/foot")
    Observable<BaseModel<List<MyFootResp>>> myFoot(@Query("page") int page);

    /**
     * Carries no parameters at all, so it names no single footprint.
     */
    @POST("/api/user/foot/delete")
    Observable<BaseModel<String>> delfoot();

    // ---- rooms
    @GET("/api/room/label")
    Observable<BaseModel<List<RoomTypeInfo>>> roomLabel();

    /**
     * Four form fields; Retrofit drops any that are null, so the server receives only the ones
     * that are set.
     */
    @FormUrlEncoded
    @POST("/api/room/create")
    Observable<BaseModel<String>> addUserRoom(@Field("room_name") String room_name, @Field("label_id") String label_id, @Field("room_code") String room_code, @Field("room_picture") String room_picture);

    // ---- guild
    @GET("/api/union/state")
    Observable<BaseModel<GuildStateResp>> union();

    /**
     * The union endpoints and the guild endpoints below are separate path sets with their own
     * reply types; searchGuild returns a list of plain strings, while guildSearch returns a
     * GuildResp.
     */
    @GET("/api/union/my")
    Observable<BaseModel<String>> myGuildInfo(@Query("user_id") String user_id);

    @GET("/api/union/search")
    Observable<BaseModel<List<String>>> searchGuild(@Query("id") String id);

    /**
     * joinGuild sends the id together with a nickname; exitGuild names the guild as guild_id
     * instead of id.
     */
    @FormUrlEncoded
    @POST("/api/union/join")
    Observable<BaseModel<String>> joinGuild(@Field("id") String id, @Field("nickname") String nickname);

    @FormUrlEncoded
    @POST("/api/union/exit")
    Observable<BaseModel<String>> exitGuild(@Field("guild_id") String guild_id);

    /**
     * guildSearch matches by name and guildJoin by guild_id, while guildInfo and guildQuit carry
     * no argument.
     */
    @GET("/api/guild/search")
    Observable<BaseModel<GuildResp>> guildSearch(@Query("name") String name);

    @FormUrlEncoded
    @POST("/api/guild/join")
    Observable<BaseModel<String>> guildJoin(@Field("guild_id") String guild_id);

    @GET("/api/guild/info")
    Observable<BaseModel<GuildResp>> guildInfo();

    @POST("/api/guild/quit")
    Observable<BaseModel<String>> guildQuit();

    // ---- wallet / withdraw
    @POST("/api/UserCenterApi/userBank")
    Observable<BaseModel<UserBankModel>> getUserBank();

    /**
     * Same path as getUserBank, but as a form POST carrying bank_id; both parse into
     * UserBankModel.
     */
    @FormUrlEncoded
    @POST("/api/UserCenterApi/userBank")
    Observable<BaseModel<UserBankModel>> userBank(@Field("bank_id") String bank_id);

    @POST("/Api/UserCenterApi/userBankList")
    Observable<BaseModel<List<UserBankListResp>>> userBankList();

    /**
     * addBank and addUserBank post to the same path with different Java argument orders
     * (cardholder first versus bank_num first), so positional calls must be checked; only
     * addUserBank also sends id.
     */
    @FormUrlEncoded
    @POST("/Api/UserCenterApi/addUserBank")
    Observable<BaseModel<String>> addBank(@Field("cardholder") String cardholder, @Field("bank_type") int bank_type, @Field("bank_num") String bank_num, @Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST("/Api/UserCenterApi/addUserBank")
    Observable<BaseModel<String>> addUserBank(@Field("bank_num") String bank_num, @Field("cardholder") String cardholder, @Field("bank_type") int bank_type, @Field("id") String id, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Identifies the record by id and resends every card field along with code, under the
     * lowercase "/api/UserCenterApi" prefix used by the userBank pair.
     */
    @FormUrlEncoded
    @POST("/api/UserCenterApi/editBank")
    Observable<BaseModel<String>> editBank(@Field("id") String id, @Field("cardholder") String cardholder, @Field("bank_type") int bank_type, @Field("bank_num") String bank_num, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * The amount goes as the String number, so no numeric formatting happens here; bank_id and
     * password are also sent as form fields.
     */
    @FormUrlEncoded
    @POST("/Api/UserCenterApi/userWithdraw")
    Observable<BaseModel<String>> userWithdraw(@Field("number") String number, @Field("bank_id") String bank_id, @Field("password") String password);

    // ---- invite / welfare / points
    @FormUrlEncoded
    @POST("/api/PublicApi/getUserInviteList")
    Observable<BaseModel<UserRecordResp>> getUserInviteList(@Field("user_id") String user_id);

    /**
     * getSignProcess reads the state as SignProcessBean; signIn posts a String type and receives
     * IntegralSignRewardBean.
     */
    @GET("/api/index/welfare_center")
    Observable<BaseModel<SignProcessBean>> getSignProcess();

    @FormUrlEncoded
    @POST("/api/index/signIn")
    Observable<BaseModel<IntegralSignRewardBean>> signIn(@Field("type") String type);

    @POST("/api/index/signReminder")
    Observable<BaseModel<String>> signReminder();

    @GET("/api/index/scoreGoodInfo")
    Observable<BaseModel<List<IntegralGoodsBean>>> getMallHomeInfo();

    /**
     * mallExchange and exchangeGoods share one path with different fields (type and pay_password
     * versus user_id and remark), and both parse the reply as IntegralMallExchangeBean.
     */
    @FormUrlEncoded
    @POST("/api/index/exchangeScoreGood")
    Observable<BaseModel<IntegralMallExchangeBean>> mallExchange(@Field("id") String id, @Field("type") String type, @Field("pay_password") String pay_password);

    @FormUrlEncoded
    @POST("/api/index/exchangeScoreGood")
    Observable<BaseModel<IntegralMallExchangeBean>> exchangeGoods(@Field("id") String id, @Field("user_id") String user_id, @Field("remark") String remark);

    /**
     * Both query values are ints, so both are always sent; type is passed to the server unchanged.
     */
    @GET("/api/index/scoreInfo")
    Observable<BaseModel<List<IntegralRecordBean>>> getRecord(@Query("type") int type, @Query("page") int page);

    @GET("/api/index/isTask")
    Observable<BaseModel<List<DailyTaskItemBean>>> getDailyTask();

    /**
     * receiveTask and receiveScore post to the same path; both send task_id, the first adds
     * task_type and task_code, the second task_reward and task_name.
     */
    @FormUrlEncoded
    @POST("/api/index/receiveScore")
    Observable<BaseModel<String>> receiveTask(@Field("task_id") String task_id, @Field("task_type") String task_type, @Field("task_code") String task_code);

    @FormUrlEncoded
    @POST("/api/index/receiveScore")
    Observable<BaseModel<String>> receiveScore(@Field("task_id") String task_id, @Field("task_reward") String task_reward, @Field("task_name") String task_name);

    @POST("/api/index/receiveWelfare")
    Observable<BaseModel<String>> receiveWelfare();

    // ---- loot wallet (diamonds)
    @GET("/api/treasure/about")
    Observable<BaseModel<String>> lootAbout();

    /**
     * These live under "/api/treasure" like LootApiClient's paths, but this interface has no host
     * of its own, so the host comes from whatever Retrofit instance creates the proxy.
     */
    @GET("/api/treasure/diamonds")
    Observable<BaseModel<LootBalanceResp>> getDiamonds();

    @FormUrlEncoded
    @POST("/api/treasure/exchange")
    Observable<BaseModel<LootExChargeResp>> exchangeDiamonds(@Field("id") String id);

    /**
     * draw and exchangeDiamonds each post a single id but parse different reply types,
     * LootDrawResp and LootExChargeResp.
     */
    @FormUrlEncoded
    @POST("/api/treasure/draw")
    Observable<BaseModel<LootDrawResp>> draw(@Field("id") String id);
}
