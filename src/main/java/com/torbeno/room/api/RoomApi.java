/*
 * Declares every room request as a Retrofit method returning an Observable of the BaseModel
 * envelope around its payload type. Most calls are form-encoded POSTs whose @Field values go in
 * the body, while the GET calls put their @Query values in the URL. Int arguments go out as
 * decimal text, and a null String argument is left out of the request rather than sent empty.
 * Paths start with "/", so Retrofit resolves them from the host root and ignores any path on the
 * base URL.
 */
package com.torbeno.room.api;

import com.torbeno.libcommon.api.BaseModel;
import com.torbeno.libcommon.bean.DiceInitResp;
import com.torbeno.libcommon.bean.DiceRoomDataModel;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.bean.TrimStartResp;
import com.torbeno.libcommon.event.DiceShoutResultEvent;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.room.bean.ApplyWheatUsersResp;
import com.torbeno.room.bean.MusicBean;
import com.torbeno.room.bean.OnlineListResp;
import com.torbeno.room.bean.RankingItemBean;
import com.torbeno.room.bean.RoomBgBean;
import com.torbeno.room.bean.RoomOnlineResp;
import com.torbeno.room.bean.ShopGoodsBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The room's endpoints, on NewApi's host (NewApi.createApiClient): seats, mic queue, online users,
 * user-card actions, room tools and the dice game tied to a room.
 */
public interface RoomApi {

    /**
     * applyWheat and applyWheatWait send identical fields and differ only by path.
     */
    @FormUrlEncoded
    @POST("/api/room/applyWheat")
    Observable<BaseModel<String>> applyWheat(@Field("room_id") String room_id, @Field("pit_number") String pit_number);

    @FormUrlEncoded
    @POST("/api/room/applyWheatWait")
    Observable<BaseModel<String>> applyWheatWait(@Field("room_id") String room_id, @Field("pit_number") String pit_number);

    /**
     * Carries no user or seat field, unlike downUserWheat.
     */
    @FormUrlEncoded
    @POST("/api/room/downWheat")
    Observable<BaseModel<String>> downWheat(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/applyWheatList")
    Observable<BaseModel<ApplyWheatUsersResp>> applyWheatList(@Field("room_id") String room_id);

    /**
     * id is the queue entry's id from ApplyWheatUsersResp.ListData, not the user's id.
     */
    @FormUrlEncoded
    @POST("/api/room/agreeApply")
    Observable<BaseModel<String>> agreeApply(@Field("id") String id, @Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/agreeApplyAll")
    Observable<BaseModel<String>> agreeApplyAll(@Field("room_id") String room_id);

    /**
     * ids is one comma-joined field, not a repeated one, e.g. "3,7" for two entries.
     */
    @FormUrlEncoded
    @POST("/api/room/deleteApply")
    Observable<BaseModel<String>> deleteApply(@Field("ids") String ids, @Field("room_id") String room_id);

    /**
     * Unlike the other list calls this one is paged and returns a RoomOnlineResp wrapper rather
     * than a bare list.
     */
    @FormUrlEncoded
    @POST("/api/room/online")
    Observable<BaseModel<RoomOnlineResp>> online(@Field("room_id") String room_id, @Field("page") int page);

    /**
     * No pit_number is sent, so this request names no seat.
     */
    @FormUrlEncoded
    @POST("/api/room/putOnWheat")
    Observable<BaseModel<String>> putOnWheat(@Field("room_id") String room_id, @Field("user_id") String user_id);

    /** type 1 locks the seat, 0 unlocks it. */
    @FormUrlEncoded
    @POST("/api/room/closePit")
    Observable<BaseModel<String>> closePit(@Field("room_id") String room_id, @Field("pit_number") String pit_number, @Field("type") int type);

    /** type 1 locks every seat, 0 unlocks them. */
    @FormUrlEncoded
    @POST("/api/room/closeAllPit")
    Observable<BaseModel<String>> closeAllPit(@Field("room_id") String room_id, @Field("type") int type);

    /** Bans (type 1) or unbans (0) the mic of a seat. */
    @FormUrlEncoded
    @POST("/api/room/shutup")
    Observable<BaseModel<String>> shutup(@Field("room_id") String room_id, @Field("pit_number") String pit_number, @Field("type") int type);

    /**
     * time is a String field, so no number formatting happens on the client.
     */
    @FormUrlEncoded
    @POST("/api/room/pitCountDown")
    Observable<BaseModel<String>> pitCountDown(@Field("room_id") String room_id, @Field("pit_number") String pit_number, @Field("time") String time);

    /**
     * Applies to one seat; clearRoomCardiac drops the seat field and covers the whole room.
     */
    @FormUrlEncoded
    @POST("/api/room/clearCardiac")
    Observable<BaseModel<String>> clearCardiac(@Field("room_id") String room_id, @Field("pit_number") String pit_number);

    @FormUrlEncoded
    @POST("/api/room/clearRoomCardiac")
    Observable<BaseModel<String>> clearRoomCardiac(@Field("room_id") String room_id);

    /**
     * type is an int flag for the room, with no seat field.
     */
    @FormUrlEncoded
    @POST("/api/room/setRoomCardiac")
    Observable<BaseModel<String>> setRoomCardiac(@Field("room_id") String room_id, @Field("type") int type);

    /**
     * Only the Java parameter order is user_id then room_id; the form names are what the server
     * reads, and any reordering here must stay in step with ApiClient.
     */
    @FormUrlEncoded
    @POST("/api/room/downUserWheat")
    Observable<BaseModel<String>> downUserWheat(@Field("user_id") String user_id, @Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/kickOut")
    Observable<BaseModel<String>> kickOut(@Field("room_id") String room_id, @Field("user_id") String user_id);

    /** Bans (type 1) or unbans (0) a user's chat in the room. */
    @FormUrlEncoded
    @POST("/api/room/forbid")
    Observable<BaseModel<String>> forbid(@Field("room_id") String room_id, @Field("user_id") String user_id, @Field("type") int type);

    /** type 1 follows the user, 2 unfollows. */
    @FormUrlEncoded
    @POST("/api/user/follow")
    Observable<BaseModel<String>> follow(@Field("user_id") String user_id, @Field("type") int type);

    /**
     * addFavorite and removeFavorite each take only room_id.
     */
    @FormUrlEncoded
    @POST("/api/room/addFavorite")
    Observable<BaseModel<String>> addFavorite(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/removeFavorite")
    Observable<BaseModel<String>> removeFavorite(@Field("room_id") String room_id);

    /**
     * Sends the editable room texts in one form; a null field is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/api/room/edit")
    Observable<BaseModel<String>> editRoom(@Field("room_id") String room_id, @Field("room_name") String room_name,
                                           @Field("playing") String playing, @Field("greeting") String greeting);

    /**
     * password goes as a plain form value.
     */
    @FormUrlEncoded
    @POST("/api/room/updatePassword")
    Observable<BaseModel<String>> updatePassword(@Field("room_id") String room_id, @Field("password") String password);

    // dice game tied to a room
    @FormUrlEncoded
    @POST("/api/Dice/joinDiceRoom")
    Observable<BaseModel<DiceRoomResp>> joinDiceRoom(@Field("dice_code") String dice_code, @Field("password") String password);

    /**
     * Each gameDice call here takes dice_code as its only key.
     */
    @FormUrlEncoded
    @POST("/api/gameDice/signOutGame")
    Observable<BaseModel<String>> signOutGame(@Field("dice_code") String dice_code);

    @FormUrlEncoded
    @POST("/api/gameDice/upperGame")
    Observable<BaseModel<String>> upperGame(@Field("dice_code") String dice_code);

    @FormUrlEncoded
    @POST("/api/gameDice/lowerGame")
    Observable<BaseModel<String>> lowerGame(@Field("dice_code") String dice_code);

    @FormUrlEncoded
    @POST("/api/gameDice/gameUserStatus")
    Observable<BaseModel<String>> gameUserStatus(@Field("dice_code") String dice_code);

    /**
     * status is sent as an int form field and a typed TrimStartResp comes back.
     */
    @FormUrlEncoded
    @POST("/api/gameDice/trimStart")
    Observable<BaseModel<TrimStartResp>> trimStart(@Field("dice_code") String dice_code, @Field("status") int status);

    /**
     * The only dice call that also carries room_id.
     */
    @FormUrlEncoded
    @POST("/api/gameDice/shake")
    Observable<BaseModel<List<Integer>>> shake(@Field("room_id") String room_id, @Field("dice_code") String dice_code, @Field("random") String random);

    /**
     * Sends the bid as two ints and nothing that names a room or game.
     */
    @FormUrlEncoded
    @POST("/api/gameDice/shout")
    Observable<BaseModel<DiceShoutResultEvent>> shout(@Field("dice_num") int dice_num, @Field("number_of_points") int number_of_points);

    /**
     * Keyed by game_id rather than dice_code.
     */
    @FormUrlEncoded
    @POST("/api/gameDice/diceWinOrLose")
    Observable<BaseModel<String>> diceWinOrLose(@Field("game_id") String game_id);

    /**
     * room_id is an int query value here, while the other room calls use a String form field.
     */
    @GET("/api/gameDice/gameRoomList")
    Observable<BaseModel<DiceInitResp>> gameRoomList(@Query("room_id") int room_id, @Query("type") String type);

    /**
     * Same query pair as gameRoomList, but returns only a list of rooms.
     */
    @GET("/api/gameDice/searchGameRoom")
    Observable<BaseModel<List<DiceRoomDataModel>>> searchGameRoom(@Query("room_id") int room_id, @Query("type") String type);

    // gifts
    /** type 1 the room's gifts, 2 the own backpack. */
    @GET("/api/room/giftList")
    Observable<BaseModel<List<GiftModel>>> giftList(@Query("type") int type);

    /** Sends number of gift_id to each of the comma-separated user_id in the room. */
    @FormUrlEncoded
    @POST("/api/room/giveGift")
    Observable<BaseModel<String>> giveGift(@Field("room_id") String room_id, @Field("user_id") String user_id,
                                           @Field("gift_id") String gift_id, @Field("number") int number);

    // music
    @GET("/api/MusicApi/index")
    Observable<BaseModel<List<MusicBean>>> searchMusic(@Query("input") String input, @Query("page") int page);

    // rankings, guards, hosts
    /** type 1 day, 2 week, 3 month. */
    @GET("/api/ranking/charm")
    Observable<BaseModel<List<RankingItemBean>>> charmRanking(@Query("room_id") String room_id, @Query("type") int type);

    /**
     * Same type scale as charmRanking.
     */
    @GET("/api/ranking/rich")
    Observable<BaseModel<List<RankingItemBean>>> richRanking(@Query("room_id") String room_id, @Query("type") int type);

    /**
     * Guard list, returned in the ranking item shape.
     */
    @FormUrlEncoded
    @POST("/api/room/getProtectList")
    Observable<BaseModel<List<RankingItemBean>>> protectList(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/openProtect")
    Observable<BaseModel<String>> openProtect(@Field("room_id") String room_id, @Field("user_id") String user_id);

    /** type 1 day, 2 week. */
    @FormUrlEncoded
    @POST("/api/room/getAnchorRankingList")
    Observable<BaseModel<List<RankingItemBean>>> anchorRanking(@Field("room_id") String room_id, @Field("type") String type);

    // room settings
    @FormUrlEncoded
    @POST("/api/index/roomBackground")
    Observable<BaseModel<List<RoomBgBean>>> roomBackground(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/editBackground")
    Observable<BaseModel<String>> editBackground(@Field("room_id") String room_id, @Field("bg_picture") String bg_picture);

    /**
     * setManager and deleteManager send the same pair of fields.
     */
    @FormUrlEncoded
    @POST("/api/room/setManager")
    Observable<BaseModel<String>> setManager(@Field("room_id") String room_id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("/api/room/deleteManager")
    Observable<BaseModel<String>> deleteManager(@Field("room_id") String room_id, @Field("user_id") String user_id);

    /** type 1 the room's managers, 2 its blacklist (banned chat); keyword filters by name or id. */
    @FormUrlEncoded
    @POST("/api/room/search")
    Observable<BaseModel<List<OnlineListResp>>> searchUser(@Field("room_id") String room_id, @Field("keyword") String keyword, @Field("type") int type);

    /** type 1 free mode (a tap takes a seat), 2 queue mode. */
    @FormUrlEncoded
    @POST("/api/room/switchWheat")
    Observable<BaseModel<String>> setWheatMode(@Field("room_id") String room_id, @Field("type") int type);

    // shop
    /** type 1 avatar frames, 2 rides. */
    @GET("/api/mall/goods")
    Observable<BaseModel<List<ShopGoodsBean>>> shopGoods(@Query("type") int type);

    /**
     * Only the item id is sent, with no quantity or type field.
     */
    @FormUrlEncoded
    @POST("/api/mall/buy")
    Observable<BaseModel<String>> buyGoods(@Field("id") String id);
}
