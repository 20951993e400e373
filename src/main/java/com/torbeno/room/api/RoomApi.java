package com.torbeno.room.api;

import com.torbeno.libcommon.api.BaseModel;
import com.torbeno.libcommon.bean.DiceInitResp;
import com.torbeno.libcommon.bean.DiceRoomDataModel;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.bean.TrimStartResp;
import com.torbeno.libcommon.event.DiceShoutResultEvent;
import com.torbeno.room.bean.ApplyWheatUsersResp;
import com.torbeno.room.bean.RoomOnlineResp;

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

    @FormUrlEncoded
    @POST("/api/room/applyWheat")
    Observable<BaseModel<String>> applyWheat(@Field("room_id") String room_id, @Field("pit_number") String pit_number);

    @FormUrlEncoded
    @POST("/api/room/applyWheatWait")
    Observable<BaseModel<String>> applyWheatWait(@Field("room_id") String room_id, @Field("pit_number") String pit_number);

    @FormUrlEncoded
    @POST("/api/room/downWheat")
    Observable<BaseModel<String>> downWheat(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/applyWheatList")
    Observable<BaseModel<ApplyWheatUsersResp>> applyWheatList(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/agreeApply")
    Observable<BaseModel<String>> agreeApply(@Field("id") String id, @Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/agreeApplyAll")
    Observable<BaseModel<String>> agreeApplyAll(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/deleteApply")
    Observable<BaseModel<String>> deleteApply(@Field("ids") String ids, @Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/online")
    Observable<BaseModel<RoomOnlineResp>> online(@Field("room_id") String room_id, @Field("page") int page);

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

    @FormUrlEncoded
    @POST("/api/room/pitCountDown")
    Observable<BaseModel<String>> pitCountDown(@Field("room_id") String room_id, @Field("pit_number") String pit_number, @Field("time") String time);

    @FormUrlEncoded
    @POST("/api/room/clearCardiac")
    Observable<BaseModel<String>> clearCardiac(@Field("room_id") String room_id, @Field("pit_number") String pit_number);

    @FormUrlEncoded
    @POST("/api/room/clearRoomCardiac")
    Observable<BaseModel<String>> clearRoomCardiac(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/setRoomCardiac")
    Observable<BaseModel<String>> setRoomCardiac(@Field("room_id") String room_id, @Field("type") int type);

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

    @FormUrlEncoded
    @POST("/api/room/addFavorite")
    Observable<BaseModel<String>> addFavorite(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/removeFavorite")
    Observable<BaseModel<String>> removeFavorite(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("/api/room/edit")
    Observable<BaseModel<String>> editRoom(@Field("room_id") String room_id, @Field("room_name") String room_name,
                                           @Field("playing") String playing, @Field("greeting") String greeting);

    @FormUrlEncoded
    @POST("/api/room/updatePassword")
    Observable<BaseModel<String>> updatePassword(@Field("room_id") String room_id, @Field("password") String password);

    // dice game tied to a room
    @FormUrlEncoded
    @POST("/api/Dice/joinDiceRoom")
    Observable<BaseModel<DiceRoomResp>> joinDiceRoom(@Field("dice_code") String dice_code, @Field("password") String password);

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

    @FormUrlEncoded
    @POST("/api/gameDice/trimStart")
    Observable<BaseModel<TrimStartResp>> trimStart(@Field("dice_code") String dice_code, @Field("status") int status);

    @FormUrlEncoded
    @POST("/api/gameDice/shake")
    Observable<BaseModel<List<Integer>>> shake(@Field("room_id") String room_id, @Field("dice_code") String dice_code, @Field("random") String random);

    @FormUrlEncoded
    @POST("/api/gameDice/shout")
    Observable<BaseModel<DiceShoutResultEvent>> shout(@Field("dice_num") int dice_num, @Field("number_of_points") int number_of_points);

    @FormUrlEncoded
    @POST("/api/gameDice/diceWinOrLose")
    Observable<BaseModel<String>> diceWinOrLose(@Field("game_id") String game_id);

    @GET("/api/gameDice/gameRoomList")
    Observable<BaseModel<DiceInitResp>> gameRoomList(@Query("room_id") int room_id, @Query("type") String type);

    @GET("/api/gameDice/searchGameRoom")
    Observable<BaseModel<List<DiceRoomDataModel>>> searchGameRoom(@Query("room_id") int room_id, @Query("type") String type);
}
