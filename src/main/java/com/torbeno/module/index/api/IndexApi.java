package com.torbeno.module.index.api;

import com.torbeno.libcommon.http.BaseModel;
import com.torbeno.module.index.bean.MyInfoResp;
import com.torbeno.module.index.bean.RankingModel;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.bean.RoomTypeModel;
import com.torbeno.module.index.bean.SearchUserResp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The index module's endpoints.
 */
public interface IndexApi {

    //推荐房间
    @POST("/api/index/recommendRoom")
    @FormUrlEncoded
    Observable<BaseModel<List<RoomModel>>> getRecommendRoomList(@Field("type") int type);

    //房间列表
    @POST("/api/index/roomList")
    @FormUrlEncoded
    Observable<BaseModel<List<RoomModel>>> getRoomList(@Field("type_id") String type_id);

    //房间列表(分页)
    @POST("/api/index/roomList")
    @FormUrlEncoded
    Observable<BaseModel<List<RoomModel>>> getRoomList2(@Field("page") int page, @Field("type_id") String type_id);

    //房间类型
    @POST("/api/index/roomType")
    Observable<BaseModel<List<RoomTypeModel>>> getRoomCategories();

    //获取自己信息
    @POST("/api/user/myInfo")
    Observable<BaseModel<MyInfoResp>> getMyInfo();

    //关注 type 1 关注 2 取消关注
    @POST("/api/user/follow")
    @FormUrlEncoded
    Observable<BaseModel<String>> followUser(@Field("user_id") String user_id, @Field("type") int type);

    //查找房间
    @POST("/api/index/searchRoom")
    @FormUrlEncoded
    Observable<BaseModel<List<RoomModel>>> searchRoom(@Field("keyword") String keyword);

    //查找用户
    @POST("/api/index/searchUser")
    @FormUrlEncoded
    Observable<BaseModel<List<SearchUserResp>>> searchUser(@Field("keyword") String keyword);

    //拉黑
    @POST("/Api/UserCenterApi/addBlackUser")
    @FormUrlEncoded
    Observable<BaseModel<String>> addBlackUser(@Field("black_id") String black_id, @Field("type") int type);

    //排行榜 type 1 日榜 2 周榜 3 月榜; room_id 不传为全站
    @GET("/api/ranking/charm")
    Observable<BaseModel<List<RankingModel>>> getRankingList(@Query("room_id") String room_id, @Query("type") int type);
}
