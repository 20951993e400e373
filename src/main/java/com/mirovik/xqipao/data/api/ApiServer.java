/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit service interface. Retrofit
 * builds an implementation at runtime, and each method becomes one request. Paths that begin with
 * "/" resolve against the host root of the Retrofit instance's base URL. The full https URLs in
 * the order, skill, sensitive-word and order-switch group go straight to their own host and ignore
 * the base URL. Arguments are sent as form fields (@Field with @FormUrlEncoded), query parameters
 * (@Query), a path segment (@Path), or a body object serialized by the Retrofit instance's
 * converter (@Body). Every method returns an RxJava Observable wrapping BaseModel, and nothing is
 * sent until a subscriber subscribes. Some paths are declared twice with different field sets,
 * such as the login path and the user info path, so the same server action can be called with
 * different arguments.
 */
package com.mirovik.xqipao.data.api;

import com.mirovik.xqipao.data.AddOrderModel;
import com.mirovik.xqipao.data.AgreeApplyModel;
import com.mirovik.xqipao.data.AnchorRankingListResp;
import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.data.AppealingModel;
import com.mirovik.xqipao.data.ApplyWheatWaitModel;
import com.mirovik.xqipao.data.BannerModel;
import com.mirovik.xqipao.data.BaseModel;
import com.mirovik.xqipao.data.BlacListSectionBean;
import com.mirovik.xqipao.data.CashTypeModel;
import com.mirovik.xqipao.data.CatFishingModel;
import com.mirovik.xqipao.data.CatHelpModel;
import com.mirovik.xqipao.data.CategoriesModel;
import com.mirovik.xqipao.data.CharmModel;
import com.mirovik.xqipao.data.ChatResp;
import com.mirovik.xqipao.data.ClosePitModel;
import com.mirovik.xqipao.data.EarningsModel;
import com.mirovik.xqipao.data.EggGiftModel;
import com.mirovik.xqipao.data.EmojiModel;
import com.mirovik.xqipao.data.EvaluateModel;
import com.mirovik.xqipao.data.FishInfoBean;
import com.mirovik.xqipao.data.FmApplyWheatResp;
import com.mirovik.xqipao.data.FriendModel;
import com.mirovik.xqipao.data.GiftModel;
import com.mirovik.xqipao.data.GuildInfo;
import com.mirovik.xqipao.data.GuildState;
import com.mirovik.xqipao.data.HelpModel;
import com.mirovik.xqipao.data.HelpTitleModel;
import com.mirovik.xqipao.data.LabelModel;
import com.mirovik.xqipao.data.LastOrderMsg;
import com.mirovik.xqipao.data.LatelyVisitInfo;
import com.mirovik.xqipao.data.LogoutReasonModel;
import com.mirovik.xqipao.data.ManageRoomModel;
import com.mirovik.xqipao.data.MusicModel;
import com.mirovik.xqipao.data.MyGuildInfo;
import com.mirovik.xqipao.data.MyManageRoomModel;
import com.mirovik.xqipao.data.MyOrderSwitch;
import com.mirovik.xqipao.data.MyPhotoItem;
import com.mirovik.xqipao.data.MyProductsModel;
import com.mirovik.xqipao.data.NameAuthResult;
import com.mirovik.xqipao.data.NobilityInfo;
import com.mirovik.xqipao.data.NobilityModel;
import com.mirovik.xqipao.data.OnlineModel;
import com.mirovik.xqipao.data.OrderDetailResp;
import com.mirovik.xqipao.data.OrderMsgResp;
import com.mirovik.xqipao.data.OrderPayModel;
import com.mirovik.xqipao.data.OrderSkillSelectItem;
import com.mirovik.xqipao.data.OrdersModel;
import com.mirovik.xqipao.data.OrdersResp;
import com.mirovik.xqipao.data.PayInfoResp;
import com.mirovik.xqipao.data.PitCountDownBean;
import com.mirovik.xqipao.data.ProductsModel;
import com.mirovik.xqipao.data.ProtectedItemBean;
import com.mirovik.xqipao.data.ProtectedRankingListResp;
import com.mirovik.xqipao.data.RegionListBean;
import com.mirovik.xqipao.data.RoomAuthModel;
import com.mirovik.xqipao.data.RoomBannedModel;
import com.mirovik.xqipao.data.RoomBgBean;
import com.mirovik.xqipao.data.RoomDetailBean;
import com.mirovik.xqipao.data.RoomDetailModel;
import com.mirovik.xqipao.data.RoomExtraModel;
import com.mirovik.xqipao.data.RoomGiftResp;
import com.mirovik.xqipao.data.RoomInComeStatusResp;
import com.mirovik.xqipao.data.RoomInfoModel;
import com.mirovik.xqipao.data.RoomManageModel;
import com.mirovik.xqipao.data.RoomModel;
import com.mirovik.xqipao.data.RoomPitInfo;
import com.mirovik.xqipao.data.RoomPitUserModel;
import com.mirovik.xqipao.data.RoomPollModel;
import com.mirovik.xqipao.data.RoomRankingModel;
import com.mirovik.xqipao.data.RoomShutUp;
import com.mirovik.xqipao.data.RoomTypeModel;
import com.mirovik.xqipao.data.RoomUserInfo;
import com.mirovik.xqipao.data.RoomUserInfoModel;
import com.mirovik.xqipao.data.RowWheatModel;
import com.mirovik.xqipao.data.SearchRoomInfo;
import com.mirovik.xqipao.data.SearchUserInfo;
import com.mirovik.xqipao.data.SearchUserModel;
import com.mirovik.xqipao.data.SetChatResp;
import com.mirovik.xqipao.data.SignHistoryResp;
import com.mirovik.xqipao.data.SignSwitchModel;
import com.mirovik.xqipao.data.SkillApplyModel;
import com.mirovik.xqipao.data.SkillPriceSet;
import com.mirovik.xqipao.data.SkillSection;
import com.mirovik.xqipao.data.SkillSetting;
import com.mirovik.xqipao.data.SysRoomIncomeResp;
import com.mirovik.xqipao.data.TopTwoModel;
import com.mirovik.xqipao.data.UpdateOrderModel;
import com.mirovik.xqipao.data.UpdateUserAvatarResp;
import com.mirovik.xqipao.data.UserBankModel;
import com.mirovik.xqipao.data.UserInfoDataModel;
import com.mirovik.xqipao.data.UserInfoModel;
import com.mirovik.xqipao.data.UserSkillInfo;
import com.mirovik.xqipao.data.UserSkillItem;
import com.mirovik.xqipao.data.UsingProductsModel;
import com.mirovik.xqipao.data.VerifyOrderTimeModel;
import com.mirovik.xqipao.data.VipInfo;
import com.mirovik.xqipao.data.WeekStarModel;
import com.mirovik.xqipao.data.WheatModel;
import com.mirovik.xqipao.data.WinJackpotModel;
import com.mirovik.xqipao.data.WxPayModel;
import com.torbeno.libcommon.bean.CeShResp;
import com.torbeno.libcommon.bean.CheckSignPopResp;
import com.torbeno.libcommon.bean.GetPayMoneyModel;
import com.torbeno.libcommon.bean.LivePersonModel;
import com.torbeno.libcommon.bean.MakeOrderResp;
import com.torbeno.libcommon.bean.NewsModel;
import com.torbeno.libcommon.bean.RankInfo;
import com.torbeno.libcommon.bean.SanPayResp;
import com.torbeno.libcommon.bean.SignSucessResp;
import com.torbeno.libcommon.bean.UserBankListResp;
import com.torbeno.libcommon.bean.UserBankResp;
import com.torbeno.libcommon.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * api
 */
public interface ApiServer {
    //登陆
    @POST("/Api/PublicApi/login")
    @FormUrlEncoded
    Observable<BaseModel<UserBean>>
    login(@Field("mobile") String mobile,
          @Field("password") String password,
          @Field("code") String code,
          @Field("type") int type);

    //第三方授权登陆
    @POST("/Api/PublicApi/login")
    @FormUrlEncoded
    Observable<BaseModel<UserBean>>
    oauthLogin(@Field("netease_token") String netease_token,
               @Field("access_token") String access_token,
               @Field("type") int type);

    //第三方登陆
    @POST("/Api/PublicApi/thirdPartyLogin")
    @FormUrlEncoded
    Observable<BaseModel<UserBean>>
    thirdPartyLogin(@Field("openid") String openid,
                    @Field("three_party") int three_party,
                    @Field("nickname") String nickname,
                    @Field("head_pic") String head_pic);

    //验证码
    @POST("/Api/PublicApi/smsCode")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    sendCode(@Field("token") String token,
             @Field("mobile") String mobile,
             @Field("type") int type);
    //设置性别
    @POST("/Api/PublicApi/setUserSex")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    setUserSex(@Field("user_id") String user_id,
               @Field("sex") int sex);

    //绑定手机号
    @POST("/Api/UserCenterApi/bindingMobile")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    bindMobile(@Field("mobile") String mobile,
               @Field("code") String code);

    //修改密码
    @POST("/Api/UserCenterApi/resetPassword")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    resetPassword(@Field("mobile") String mobile,
                  @Field("code") String code,
                  @Field("password") String password);

    //修改二级密码
    @POST("/Api/UserCenterApi/setSecondPassword")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    setSecondPassword(@Field("mobile") String mobile,
                      @Field("password") String password,
                      @Field("code") String code);

    //当前语音房间
    @POST("/Api/UserRoomApi/isFoundRoom")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    isFoundRoom(@Field("token") String token);

    //用户详细信息
    @POST("/Api/UserCenterApi/userInfo")
    Observable<BaseModel<UserBean>>
    userFiles();

    //客服
    @POST("/Api/UserCenterApi/serviceUser")
    Observable<BaseModel<String>>
    serviceUser();

    //获取表情
    @POST("/Api/UserRoomApi/faceList")
    @FormUrlEncoded
    Observable<BaseModel<List<EmojiModel>>>
    getFaceList(@Field("token") String token);

    //获取背包
    @POST("/Api/UserRoomApi/userBackPack")
    @FormUrlEncoded
    Observable<BaseModel<List<GiftModel>>>
    userBackPack(@Field("token") String token);

    //禁言
    @POST("/Api/UserRoomApi/shutup")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    shutUp(@Field("token") String token,
           @Field("user_id") String user_id,
           @Field("type") String type,
           @Field("pit_number") String pit_number,
           @Field("id") String id);

    //支付方式选择
    @GET("/Api/Payment/paySelect")
    Observable<BaseModel<String>>
    paySwitch();

    //微信支付
    @POST("/Api/Wxpay/payment")
    @FormUrlEncoded
    Observable<BaseModel<WxPayModel>>
    wxPay(@Field("token") String token,
          @Field("user_id") String user_id,
          @Field("type") int type,
          @Field("id") String id);

    //支付宝支付
    @POST("/Api/Payment/payment")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    aliPay(@Field("token") String token,
           @Field("user_id") String user_id,
           @Field("type") int type,
           @Field("id") String id);

    //麦位操作
    @POST("/Api/UserRoomApi/closePit")
    @FormUrlEncoded
    Observable<BaseModel<ClosePitModel>>
    closePit(@Field("token") String token,
             @Field("type") String type,
             @Field("pit_number") String pit_number,
             @Field("id") String id);

    //礼物墙
    @POST("/Api/UserCenterApi/giftWall")
    @FormUrlEncoded
    Observable<BaseModel<List<GiftModel>>>
    giftWall(@Field("token") String token);

    //消息通知设置
    @POST("/Api/UserCenterApi/userSetInform")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    messageSetting(@Field("broadcast") int broadcast,
                   @Field("fans") int fans,
                   @Field("news_voice") int news_voice,
                   @Field("news_vibrate") int news_vibrate,
                   @Field("only_friend") int only_friend);

    //隐身设置
    @POST("/Api/UserCenterApi/userSetInform")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    messageSettingInvisible(@Field("is_invisible") int is_invisible);

    //消息
    @POST("/Api/UserCenterApi/userNews")
    Observable<BaseModel<NewsModel>>
    userNews();

    //添加银行卡
    @POST("/Api/UserCenterApi/addUserBank")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    addBank(@Field("token") String token,
            @Field("bank_num") String bank_num,
            @Field("cardholder") String cardholder,
            @Field("bank_type") int bank_type,
            @Field("bank_name") String bank_name,
            @Field("mobile") String mobile,
            @Field("bank_zhi") String bank_zhi,
            @Field("card_number") String card_number,
            @Field("code") String code);

    //添加账户
    @POST("/Api/UserCenterApi/addUserBank")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    addUserBank(@Field("bank_num") String bank_num,
                @Field("cardholder") String cardholder,
                @Field("bank_type") int bank_type,
                @Field("id") String id,
                @Field("mobile") String mobile,
                @Field("code") String code);

    //修改银行卡
    @POST("/api/UserCenterApi/editBank")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    editBank(@Field("token") String token,
             @Field("cardholder") String cardholder,
             @Field("bank_type") int bank_type,
             @Field("bank_name") String bank_name,
             @Field("mobile") String mobile,
             @Field("card_number") String card_number,
             @Field("id") String id,
             @Field("bank_num") String bank_num,
             @Field("bank_zhi") String bank_zhi,
             @Field("code") String code);

    //获取银行卡
    @POST("/api/UserCenterApi/userBank")
    @FormUrlEncoded
    Observable<BaseModel<UserBankModel>>
    getUserBank(@Field("token") String token);

    //账户列表
    @POST("/Api/UserCenterApi/userBankList")
    Observable<BaseModel<List<UserBankListResp>>>
    userBankList();

    //黑名单列表
    @POST("/Api/UserCenterApi/userBlackList")
    @FormUrlEncoded
    Observable<BaseModel<List<BlacListSectionBean>>>
    userBlackList(@Field("p") int p,
                  @Field("keyword") String keyword);

    //移除黑名单
    @POST("/Api/UserCenterApi/addBlackUser")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    removeBlackUser(@Field("black_id") String black_id,
                    @Field("type") int type);

    //最近访客
    @POST("/Api/UserCenterApi/comeUser")
    @FormUrlEncoded
    Observable<BaseModel<List<LatelyVisitInfo>>>
    comeUser(@Field("token") String token,
             @Field("p") int p);

    //获取用户信息
    @POST("/api/user/myInfo")
    Observable<BaseModel<UserInfoModel>>
    userInfo();

    //实名认证
    @POST("/api/user/auth")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    nameAuth(@Field("userId") String userId,
             @Field("fullName") String fullName,
             @Field("idNumber") String idNumber,
             @Field("idCard") String idCard,
             @Field("front") String front,
             @Field("back") String back);

    //获取认证实名状态
    @POST("/api/javaAuth/getAppStatus/{id}")
    Observable<BaseModel<NameAuthResult>>
    getNameAuthStatus(@Path("id") String userId);

    //获取所有贵族等级
    @POST("/api/user/nobility")
    Observable<BaseModel<List<NobilityModel>>>
    nobility();

    //获取我的贵族信息
    @POST("/api/user/nobilityInfo")
    Observable<BaseModel<NobilityInfo>>
    userNobilityInfo();

    //获取vip信息
    @POST("/api/user/vipInfo")
    Observable<BaseModel<VipInfo>>
    vipinfo();

    //续费贵族
    @POST("/api/user/renewNobility")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    renewNobility(@Field("day") String day);

    //购买贵族
    @POST("/api/user/buyNobility")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    buyNobility(@Field("nobility_id") String nobility_id);

    //地区列表
    @FormUrlEncoded
    @POST("/Api/PublicApi/regionList")
    Observable<BaseModel<List<RegionListBean>>>
    regionList(@Field("parent_id") String parent_id);

    //房间信息
    @POST("/api/room/getInRoomInfo")
    @FormUrlEncoded
    Observable<BaseModel<RoomDetailBean>>
    getInRoomInfo(@Field("room_id") String room_id);

    @POST("/api/room/getList")
    @FormUrlEncoded
    Observable<BaseModel<List<SearchUserModel>>>
    getRoomList(@Field("room_id") String room_id,
                @Field("type") int type);

    //用户信息
    @POST("/api/user/info")
    @FormUrlEncoded
    Observable<BaseModel<UserInfoDataModel>>
    userInfoData(@Field("user_id") String user_id,
                 @Field("emchat_username") String emchat_username,
                 @Field("visit") int visit);

    //房间内用户信息
    @POST("/api/user/info")
    @FormUrlEncoded
    Observable<BaseModel<RoomUserInfoModel>>
    getRoomUserInfo(@Field("token") String token,
                    @Field("user_id") String user_id,
                    @Field("visit") int visit);

    //房间信息
    @POST("/api/room/getIn")
    @FormUrlEncoded
    Observable<BaseModel<RoomDetailBean>>
    roomGetIn(@Field("room_id") String room_id,
              @Field("password") String password);

    //房间在线
    @POST("/api/room/online")
    @FormUrlEncoded
    Observable<BaseModel<List<OnlineModel>>>
    roomOnline(@Field("room_id") String room_id,
               @Field("p") int p);

    //设置房间管理员
    @POST("/api/room/setManager")
    @FormUrlEncoded
    Observable<BaseModel<RoomManageModel>>
    addManager(@Field("token") String token,
               @Field("room_id") String room_id,
               @Field("user_id") String user_id);

    //删除房间管理员
    @POST("/api/room/deleteManager")
    @FormUrlEncoded
    Observable<BaseModel<RoomManageModel>>
    deleteManager(@Field("token") String token,
                  @Field("room_id") String room_id,
                  @Field("user_id") String user_id);

    //进入房间
    @POST("/api/room/enter")
    @FormUrlEncoded
    Observable<BaseModel<WheatModel>>
    getRoomEnter(@Field("token") String token,
                 @Field("room_id") String room_id,
                 @Field("password") String password);

    //房间额外信息
    @POST("/api/room/extraInfo")
    @FormUrlEncoded
    Observable<BaseModel<RoomExtraModel>>
    getRoomExtra(@Field("token") String token,
                 @Field("room_id") String room_id,
                 @Field("password") String password);

    //退出房间
    @POST("/api/room/quit")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    quit(@Field("token") String token,
         @Field("room_id") String room_id);

    //快捷上麦
    @POST("/api/room/putOnWheat")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    putOnWheat(@Field("room_id") String room_id,
               @Field("user_id") String user_id);

    //申请上麦3
    @POST("/api/room/applyWheat")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    applyWheat(@Field("token") String token,
               @Field("room_id") String room_id,
               @Field("pit_number") String pit_number);

    //申请上麦2
    @POST("/api/room/applyWheatFm")
    @FormUrlEncoded
    Observable<BaseModel<FmApplyWheatResp>>
    applyWheatFm(@Field("token") String token,
                 @Field("room_id") String room_id,
                 @Field("pit_number") String pit_number);

    //申请上麦
    @POST("/api/room/applyWheatWait")
    @FormUrlEncoded
    Observable<BaseModel<ApplyWheatWaitModel>>
    applyWheatWait(@Field("token") String token,
                   @Field("room_id") String room_id,
                   @Field("pit_number") String pit_number);
    //下麦
    @POST("/api/room/downWheat")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    downWheat(@Field("token") String token,
              @Field("room_id") String room_id);

    //申请列表
    @POST("/api/room/applyWheatList")
    @FormUrlEncoded
    Observable<BaseModel<List<RowWheatModel>>>
    applyWheatList(@Field("token") String token,
                   @Field("room_id") String room_id);

    //快捷索引
    @POST("/api/index/label")
    @FormUrlEncoded
    Observable<BaseModel<List<LabelModel>>>
    indexLabel(@Field("category_id") String category_id,
               @Field("p") int p);

    //获取版本更新
    @GET("/api/PublicApi/IsUpdateVersion")
    Observable<BaseModel<AppUpdateModel>>
    checkUpdate();
    //获取版本更新
    @GET("/api/PublicApi/androidVersion")
    Observable<BaseModel<AppUpdateModel>>
    appUpdate();

    //同意申请
    @POST("/api/room/agreeApply")
    @FormUrlEncoded
    Observable<BaseModel<AgreeApplyModel>>
    agreeApply(@Field("token") String token,
               @Field("id") String id,
               @Field("room_id") String room_id);

    //一键 同意用户上麦
    @POST("/api/room/agreeApplyAll")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    agreeApplyAll(@Field("token") String token,
                  @Field("room_id") String room_id);

    //下麦
    @POST("/api/room/downUserWheat")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    downUserWheat(@Field("token") String token,
                  @Field("pit_number") String pit_number,
                  @Field("room_id") String room_id,
                  @Field("user_id") String user_id);

    //踢人
    @POST("/api/room/kickOut")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    kickOut(@Field("token") String token,
            @Field("user_id") String user_id,
            @Field("room_id") String room_id);

    //麦位倒计时
    @POST("/api/room/pitCountDown")
    @FormUrlEncoded
    Observable<BaseModel<PitCountDownBean>>
    pitCountDown(@Field("room_id") String room_id,
                 @Field("token") String token,
                 @Field("pit_number") String pit_number,
                 @Field("time") String time);

    //清空麦位
    @POST("/api/room/clearCardiac")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    clearCardiac(@Field("token") String token,
                 @Field("id") String id,
                 @Field("pit_number") String pit_number);

    //一键清空麦位
    @POST("/api/room/clearRoomCardiac")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    clearRoomCardiac(@Field("token") String token,
                     @Field("room_id") String room_id);

    //开/关麦
    @POST("/api/room/switchVoice")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    switchVoice(@Field("token") String token,
                @Field("id") String id,
                @Field("type") int type);

    //开/关静音
    @POST("/api/room/setRoomCardiac")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    setRoomCardiac(@Field("token") String token,
                   @Field("room_id") String room_id,
                   @Field("state") int state);

    //房间麦-用户信息
    @POST("/api/user/roomInfo")
    @FormUrlEncoded
    Observable<BaseModel<RoomUserInfo>>
    getRoomUserInfo(@Field("room_id") String room_id,
                    @Field("user_id") String user_id);

    //禁言
    @POST("/api/room/shutup")
    @FormUrlEncoded
    Observable<BaseModel<RoomShutUp>>
    roomUserShutUp(@Field("room_id") String room_id,
                   @Field("user_id") String user_id,
                   @Field("type") int type);

    //关注
    @POST("/api/user/follow")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    follow(@Field("token") String token,
           @Field("user_id") String user_id,
           @Field("type") int type);

    //收藏房间
    @POST("/api/room/addFavorite")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    addRoomCollect(@Field("token") String token,
                   @Field("room_id") String room_id);

    //移除房间收藏
    @POST("/api/room/removeFavorite")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    removeFavorite(@Field("token") String token,
                   @Field("room_id") String room_id);

    //禁麦
    @POST("/api/room/forbid")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    addRorbid(@Field("token") String token,
              @Field("room_id") String room_id,
              @Field("user_id") String user_id);

    //解除禁麦
    @POST("/api/room/deleteForbid")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    deleteForbid(@Field("token") String token,
                 @Field("room_id") String room_id,
                 @Field("user_id") String user_id);

    //删除申请
    @POST("/api/room/deleteApply")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    deleteApply(@Field("token") String token,
                @Field("ids") String ids,
                @Field("room_id") String room_id);

    //修改用户信息
    @POST("/api/user/update")
    @FormUrlEncoded
    Observable<BaseModel<String>>

    updateUserInfo(@Field("signature") String signature,
                   @Field("birthday") String birthday,
                   @Field("constellation") String constellation,
                   @Field("profession") String profession,
                   @Field("city_id") String city_id,
                   @Field("user_photo") String user_photo,
                   @Field("sex") String sex,
                   @Field("head_picture") String head_picture,
                   @Field("nickname") String nickname,
                   @Field("province_id") String province_id,
                   @Field("user_no") String user_no,
                   @Field("county_id") String county_id);

    //更新头像
    @POST("/api/user/updateAvatar")
    @FormUrlEncoded
    Observable<BaseModel<UpdateUserAvatarResp>>
    updateUserAvatar(@Field("token") String token,
                     @Field("head_picture") String head_picture);

    //搜索用户
    @POST("/api/room/search")
    @FormUrlEncoded
    Observable<BaseModel<List<SearchUserModel>>>
    getSearChUser(@Field("token") String token,
                  @Field("room_id") String room_id,
                  @Field("keyword") String keyword,
                  @Field("type") int type);

    //设置密码
    @POST("/api/room/updatePassword")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    updatePassword(@Field("room_id") String room_id,
                   @Field("password") String password);

    //房间权限
    @POST("/api/room/roomAuth")
    @FormUrlEncoded
    Observable<BaseModel<RoomAuthModel>>
    roomAuth(@Field("token") String token,
             @Field("room_id") String room_id);

    //验证房间密码
    @POST("/Api/UserRoomApi/checkRoomPassword")
    @FormUrlEncoded
    Observable<BaseModel>
    verificationRoomPassword(@Field("token") String token,
                             @Field("id") String id,
                             @Field("password") String password);

    //取消管理
    @POST("/api/room/cancleRoomManger")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    cancelRoomManager(@Field("token") String token,
                      @Field("room_id") String room_id);

    //修改房间信息
    @POST("/api/room/edit")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    editRoom(@Field("token") String token,
             @Field("cover_picture") String cover_picture,
             @Field("bg_picture") String bg_picture,
             @Field("password") String password,
             @Field("playing") String playing,
             @Field("room_id") String room_id,
             @Field("room_name") String room_name,
             @Field("label_id") String label_id,
             @Field("type_id") String type_id,
             @Field("greeting") String greeting,
             @Field("wheat") String wheat,
             @Field("is_password") String is_password);


    //修改房间背景
    @POST("/api/room/editBackground")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    editRoomBg(@Field("token") String token,
               @Field("bg_picture") String bg_picture,
               @Field("room_id") String room_id);

    //注销账号
    @POST("/api/user/cancelAccount")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    logoutReason(@Field("token") String token,
                 @Field("mobile") String mobile,
                 @Field("reason") String reason,
                 @Field("code") String code);

    //是否能注销
    @POST("/api/user/verifyCancel")
    @FormUrlEncoded
    Observable<BaseModel<LogoutReasonModel>>
    getlogoutStatus(@Field("token") String token,
                    @Field("mobile") String mobile);


    //管理的房间
    @POST("/api/room/manage")
    @FormUrlEncoded
    Observable<BaseModel<MyManageRoomModel>>
    manageRoom(@Field("p") int p);

    //收藏的房间
    @POST("/api/room/collect")
    @FormUrlEncoded
    Observable<BaseModel<List<ManageRoomModel>>>
    collectRoom(@Field("p") int p);

    //热门房间
    @POST("/api/index/hotRoom")
    @FormUrlEncoded
    Observable<BaseModel<List<RoomModel>>>
    hotRoom(@Field("user_id") String user_id);

    //查找用户
    @POST("/api/index/searchUser")
    @FormUrlEncoded
    Observable<BaseModel<List<SearchUserInfo>>>
    searchUser(@Field("keyword") String keyword);

    //查找房间
    @POST("/api/index/searchRoom")
    @FormUrlEncoded
    Observable<BaseModel<List<SearchRoomInfo>>>
    searchRoom(@Field("keyword") String keyword);

    //充值档位
    @POST("/api/publicApi/chargeLevel")
    Observable<BaseModel<PayInfoResp>>
    chargeLevel();

    //房间列表
    @POST("/api/index/roomList")
    @FormUrlEncoded
    Observable<BaseModel<List<RoomModel>>>
    roomList(@Field("type_id") String type_id);

    //类型
    @POST("/api/index/roomType")
    Observable<BaseModel<List<RoomTypeModel>>>
    roomType();

    //轮播图
    @POST("/api/index/banners")
    Observable<BaseModel<List<BannerModel>>>
    getBanners();

    //榜单前两名
    @POST("/api/index/topTwo")
    Observable<BaseModel<TopTwoModel>>
    getTopTwo();

    //在线
    @POST("/api/index/online")
    Observable<BaseModel<String>>
    online();

    //是否新用户
    @POST("/api/index/is_new")
    Observable<BaseModel<CheckSignPopResp>>
    is_new();

    //签到开关
    @POST("/api/index/switch")
    Observable<BaseModel<SignSwitchModel>>
    signSwitch();

    //领取福利
    @POST("/api/index/receiveWelfare")
    Observable<BaseModel<String>>
    receiveWelfare();

    //房间背景列表
    @POST("/api/index/roomBackground")
    @FormUrlEncoded
    Observable<BaseModel<List<RoomBgBean>>>
    getRoomBackgroundList(@Field("token") String token);

    //测试
    @POST("/api/index/ceShiAnd")
    Observable<BaseModel<CeShResp>>
    ceShiAnd();

    //福利签到
    @POST("/api/index/signIn")
    @FormUrlEncoded
    Observable<BaseModel<SignSucessResp>>
    welfareSignIn(@Field("type") String type);

    //获取充值价格
    @POST("/api/user/getChatInfo")
    @FormUrlEncoded
    Observable<BaseModel<ChatResp>>
    getRechargePrice(@Field("token") String token,
                     @Field("receive_id") String receive_id);

    //设置chat
    @POST("/api/user/setChatInfo")
    @FormUrlEncoded
    Observable<BaseModel<SetChatResp>>
    setChatInfo(@Field("token") String token,
                @Field("receive_id") String receive_id);

    //退出离开房间
    @POST("/api/index/quitRoom")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    quitRoomWithUserId(@Field("room_id") String room_id,
                       @Field("user_id") String user_id);

    //提现
    @POST("/Api/UserCenterApi/userWithdraw")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    userWithdraw(@Field("token") String token,
                 @Field("bank_id") String bank_id,
                 @Field("number") String number,
                 @Field("password") String password);

    //充值
    @POST("/api/UserCenterApi/userRechargeMoney")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    userRecharge(@Field("token") String token,
                 @Field("money") String money,
                 @Field("type") int type);

    //收益兑换
    @POST("/Api/UserCenterApi/convertEarnings")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    convertEarnings(@Field("token") String token,
                    @Field("number") String number,
                    @Field("password") String password);

    //账户余额
    @POST("/api/account/balance")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    getBalance(@Field("token") String token);

    //收益
    @POST("/api/account/earnings")
    @FormUrlEncoded
    Observable<BaseModel<EarningsModel>>
    getEarnings(@Field("token") String token);

    //资金记录
    @POST("/api/account/cashLog")
    @FormUrlEncoded
    Observable<BaseModel<List<EarningsModel.EarningInfo>>>
    getCashLog(@Field("token") String token,
               @Field("p") int p,
               @Field("change_type") int change_type);

    //提现方式
    @POST("/api/account/cashType")
    Observable<BaseModel<List<CashTypeModel>>>
    cashType();


    //房间roll
    @POST("/api/room/roll")
    @FormUrlEncoded
    Observable<BaseModel<RoomPollModel>>
    roomPoll(@Field("room_id") String room_id,
             @Field("type") int type);

    //麦位信息
    @POST("/api/room/pitInfo")
    @FormUrlEncoded
    Observable<BaseModel<RoomPitInfo>>
    roomPitInfo(@Field("room_id") String room_id,
                @Field("pit_number") String pit_number);

    //快速进入房间
    @POST("/api/room/join")
    @FormUrlEncoded
    Observable<BaseModel<RoomInfoModel>>
    joinRoom(@Field("token") String token,
             @Field("room_id") String room_id);


    //房间礼物流水
    @POST("/api/userCenterApi/roomGiftLog")
    Observable<BaseModel<RoomGiftResp>>
    roomGiftLog();

    //房间流水状态
    @POST("/api/userCenterApi/roomGiftLogStatus")
    Observable<BaseModel<RoomInComeStatusResp>>
    roomGiftLogStatus();

    //房间流水详情
    @POST("/api/userCenterApi/roomGiftLogInfo")
    @FormUrlEncoded
    Observable<BaseModel<SysRoomIncomeResp>>
    roomGiftLogInfo(@Field("p") int p,
                    @Field("day") String day);


    //账户信息
    @POST("/Api/UserCenterApi/userBank")
    @FormUrlEncoded
    Observable<BaseModel<UserBankResp>>
    userBank(@Field("id") String id);


    //扫码支付
    @POST("/api/Joinpay/MakeOrder")
    Observable<BaseModel<MakeOrderResp>>
    makeorder(@Body RequestBody params);

    //订单列表
    @GET("/api/joinpay/getorderlist")
    Observable<BaseModel<String>>
    getorderlist();

    //杉德支付
    @POST("/Api/Payment/sandPay")
    @FormUrlEncoded
    Observable<BaseModel<SanPayResp>>
    sandPay(@Field("money") String money,
            @Field("user_id") String user_id);

    //获取支付金额
    @POST("/api/user/getPayMoney")
    @FormUrlEncoded
    Observable<BaseModel<GetPayMoneyModel>>
    getPayMoney(@Field("money") String money,
                @Field("user_id") String user_id);


    //获取认证状态
    @POST("/api/auth/liveperson")
    @FormUrlEncoded
    Observable<BaseModel<LivePersonModel>>
    liveperson(@Field("token") String token);

    //麦位用户列表
    @POST("/api/room/pitList")
    @FormUrlEncoded
    Observable<BaseModel<List<RoomPitUserModel>>>
    getRoomPitUser(@Field("room_id") String room_id,
                   @Field("user_id") String user_id);

    //开启守护
    @POST("/api/room/openProtect")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    openFmProtected(@Field("token") String token,
                    @Field("room_id") String room_id,
                    @Field("type") String type,
                    @Field("user_id_protect") String user_id_protect);

    //获取守护信息
    @POST("/api/room/getProtectList")
    @FormUrlEncoded
    Observable<BaseModel<List<ProtectedItemBean>>>
    getProtectedList(@Field("token") String token);

    //获取守护排行榜
    @POST("/api/room/protectRanking")
    @FormUrlEncoded
    Observable<BaseModel<ProtectedRankingListResp>>
    getProtectedRankingList(@Field("token") String token,
                            @Field("room_id") String room_id);

    //获取主播排行榜
    @POST("/api/room/getAnchorRankingList")
    @FormUrlEncoded
    Observable<BaseModel<AnchorRankingListResp>>
    getAnchorRankingList(@Field("token") String token,
                         @Field("room_id") String room_id,
                         @Field("type") String type);

    //魅力榜
    @GET("/api/ranking/charm")
    Observable<BaseModel<CharmModel>>
    getCharmList(@Query("token") String token,
                 @Query("type") int type,
                 @Query("room_id") String room_id);

    //财富榜
    @GET("/api/ranking/rich")
    Observable<BaseModel<CharmModel>>
    getWealthList(@Query("token") String token,
                  @Query("type") int type,
                  @Query("room_id") String room_id);

    //周星榜
    @GET("/api/ranking/star")
    Observable<BaseModel<WeekStarModel>>
    getWeekStarList(@Query("token") String token);

    //房间榜
    @GET("/api/ranking/room")
    Observable<BaseModel<List<RoomRankingModel>>>
    getRoomRankingList(@Query("token") String token);

    //获取房间信息

    @POST("/Api/UserRoomApi/userRoomInfo")
    @FormUrlEncoded
    Observable<BaseModel<RoomDetailModel>>
    getRoomDetails(@Field("token") String token,
                   @Field("id") String room_id,
                   @Field("password") String password);

    //送礼物
    @POST("/api/room/giveGift")
    @FormUrlEncoded
    Observable<BaseModel<RankInfo>>
    giveGift(@Field("token") String token,
             @Field("user_id") String user_id,
             @Field("gift_id") String gift_id,
             @Field("room_id") String room_id,
             @Field("pit") String pit,
             @Field("number") String number);

    //背包送礼物
    @POST("/api/room/giveBackGift")
    @FormUrlEncoded
    Observable<BaseModel<RankInfo>>
    giveBackGift(@Field("token") String token,
                 @Field("user_id") String user_id,
                 @Field("gift_id") String gift_id,
                 @Field("room_id") String room_id,
                 @Field("pit") String pit,
                 @Field("number") String number);

    /**
     * Posts four form fields to the UserRoomApi setRoomBanned path and parses the data as a
     * RoomBannedModel. The room is identified by the field id, not room_id, as in the other
     * UserRoomApi calls such as shutUp and closePit. For example, setRoomBanned("t", "5", "9", 0)
     * sends token=t&id=5&user_id=9&type=0. The int type is always sent, while a null token, id or
     * user_id is left out of the body. Retrofit reports a non-2xx response as an error on the
     * Observable, not as a BaseModel.
     */
    @POST("/api/UserRoomApi/setRoomBanned")
    @FormUrlEncoded
    Observable<BaseModel<RoomBannedModel>>
    setRoomBanned(@Field("token") String token,
                  @Field("id") String id,
                  @Field("user_id") String user_id,
                  @Field("type") int type);

    //签到
    @POST("/api/sign/signIn")
    Observable<BaseModel<SignHistoryResp.RewardData>>
    signIn();

    //连续签到奖励
    @POST("/api/sign/rewardContinuous")
    Observable<BaseModel<List<SignHistoryResp.RewardData>>>
    signRewardContinuous();

    //签到记录
    @POST("/api/sign/history")
    Observable<BaseModel<SignHistoryResp>>
    signHistory();

    //关于我们
    @GET("/api/About/aboutInfo")
    Observable<BaseModel<String>>
    aboutInfo();

    //随机进入房间
    @GET("/api/room/randomHotRoom")
    Observable<BaseModel<String>>
    randomHotRoom();

    //海报
    @GET("/api/About/aboutInvitationInfo")
    Observable<BaseModel<String>>
    aboutInvitationInfo();

    /**
     * 添加标签
     *
     * @param labels 标签id
     */
    @POST("/api/user/addLabel")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    addLabel(@Field("ids") String labels);


    //获取用户相册
    @POST("/api/user/photo")
    Observable<BaseModel<List<MyPhotoItem>>>
    userPhotos();


    //添加用户相册
    @POST("/api/user/addPhoto")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    addUserPhoto(@Field("photo") String photo);


    //删除相册
    @POST("/api/user/deletePhoto")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    deleteUserPhoto(@Field("id") String photo);


    //根据id搜索公会
    @POST("/api/guild/search")
    @FormUrlEncoded
    Observable<BaseModel<GuildInfo>>
    searchGuildById(@Field("guild_no") String guild_no);

    //根据id搜索公会
    @POST("/api/javaUnion/getUnionByUnionNum")
    @FormUrlEncoded
    Observable<BaseModel<GuildInfo>>
    searchUnionInfo(@Field("unionNum") String unionNum);

    //获取工会

    /**
     * 获取工会
     */
    @POST("/api/guild/info")
    Observable<BaseModel<MyGuildInfo>>
    myGuildInfo();

    //申请加入公会

    /**
     * 申请加入公会
     */
    @POST("/api/guild/join")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    applyJoinGuild(@Field("id") String id);

    //退出公会
    @POST("/api/guild/quit")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    quitGuild(@Field("id") String id);


    /**
     * 申请加入公会
     */
    @POST("/api/javaUnion/apply")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    applyUnion(@Field("applyType") int applyType, @Field("unionId") String unionId);


    /**
     * 获取用户公会信息
     */
    @POST("/api/JavaUnion/getUnionInfoByUserId")
    @FormUrlEncoded
    Observable<BaseModel<List<MyGuildInfo>>>
    getUnionInfoByUserId(@Field("userId") String userId);

    /**
     * 获取公会申请状态
     */
    @POST("/api/javaUnion/getApplyStateByUserId")
    @FormUrlEncoded
    Observable<BaseModel<GuildState>>
    getUnionStateByUserId(@Field("userId") String userId);

    /**
     * 抽奖帮助信息
     */
    @POST("/Api/GoldenApi/goldenHelp")
    @FormUrlEncoded
    Observable<BaseModel<CatHelpModel>>
    getCatHelp(@Field("token") String token);

    /**
     * 奖池中奖记录
     */
    @POST("/Api/GoldenApi/WinJackpot")
    @FormUrlEncoded
    Observable<BaseModel<List<WinJackpotModel>>>
    getCatWinJackpot(@Field("token") String token);

    //开始钓鱼
    @POST("/api/fish/fishing")
    @FormUrlEncoded
    Observable<BaseModel<List<EggGiftModel>>>
    startFishing(@Field("token") String token,
                 @Field("number") int fishingCount);

    /**
     * 钓鱼信息
     */
    //钓鱼信息
    @POST("/api/fish/info")
    @FormUrlEncoded
    Observable<BaseModel<FishInfoBean>>
    getFishInfo(@Field("token") String token);

    /**
     * 砸蛋排行榜
     */
    @POST("/Api/GoldenApi/winRanking")
    @FormUrlEncoded
    Observable<BaseModel<List<CatFishingModel>>>
    getWinRanking(@Field("token") String token);


    /**
     * 我的好友
     *
     * @param p 页码
     */
    @POST("/api/user/friendList")
    @FormUrlEncoded
    Observable<BaseModel<List<FriendModel>>>
    friendList(@Field("p") int p);


    /**
     * 我的关注
     *
     * @param p 页码
     */
    @POST("/api/user/followList")
    @FormUrlEncoded
    Observable<BaseModel<List<FriendModel>>>
    followList(@Field("p") int p);


    /**
     * 我的粉丝
     *
     * @param p 页码
     */
    @POST("/api/user/fansList")
    @FormUrlEncoded
    Observable<BaseModel<List<FriendModel>>>
    fansList(@Field("p") int p);

    //搜索音乐
    @GET("/api/MusicApi/index")
    Observable<BaseModel<List<MusicModel>>>
    searchMusic(@Query("input") String input,
                @Query("filter") String filter,
                @Query("type") String type,
                @Query("page") int page);

    //帮助分类
    @POST("/api/article/categories")
    Observable<BaseModel<List<HelpTitleModel>>>
    articleCategories();

    //帮助文章列表
    @POST("/api/article/list")
    @FormUrlEncoded
    Observable<BaseModel<List<HelpModel>>>
    articleList(@Field("article_cat_id") String article_cat_id);

    //商城分类
    @POST("/api/mall/categories")
    Observable<BaseModel<List<CategoriesModel>>>
    categories();

    //商城商品
    @POST("/api/mall/products")
    @FormUrlEncoded
    Observable<BaseModel<List<ProductsModel>>>
    products(@Field("category_id") String category_id);

    //我的商品
    @POST("/api/mall/myProducts")
    @FormUrlEncoded
    Observable<BaseModel<List<MyProductsModel>>>
    myProducts(@Field("category_id") String category_id);

    //使用中的商品
    @POST("/api/mall/myUsingProducts")
    @FormUrlEncoded
    Observable<BaseModel<UsingProductsModel>>
    myUsingProducts(@Field("category_id") String category_id);

    //购买商品
    @POST("/api/mall/buy")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    buyShop(@Field("friend_id") String friend_id,
            @Field("product_id") String product_id,
            @Field("price_id") String price_id);

    //使用商品
    @POST("/api/mall/useProduct")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    useProduct(@Field("id") String id);

    //卸下商品
    @POST("/api/mall/downProduct")
    @FormUrlEncoded
    Observable<BaseModel<String>>
    downProduct(@Field("id") String id);


    /**
     * 约玩-订单评论
     */
    @POST("https://api.service.example/api/assign/orderEvaluation/evaluateBoss")
    Observable<BaseModel<String>>
    evaluateBoss(@Body EvaluateModel params);

    /**
     * 约玩-订单评论
     */
    @POST("https://api.service.example/api/assign/orderEvaluation/evaluateAccompany")
    Observable<BaseModel<String>>
    evaluateAccompany(@Body EvaluateModel params);


    /**
     * 约玩-订单确认
     */
    @POST("https://api.service.example/api/assign/order/bossAcceptService")
    Observable<BaseModel<String>>
    bossAcceptService(@Body UpdateOrderModel params);


    /**
     * 约玩-同意协议接单
     */
    @POST("https://api.service.example/api/assign/order/accompanyAccept")
    Observable<BaseModel<String>>
    accompanyAcceptService(@Body UpdateOrderModel params);


    /**
     * 开始服务
     */
    @GET("https://api.service.example/api/assign/order/accompanyService")
    Observable<BaseModel<String>>
    accompanyService(@Query("orderId") int orderId);


    /**
     * 同意退款
     */
    @GET("https://api.service.example/api/assign/order/agreeRefund")
    Observable<BaseModel<String>>
    agreeRefund(@Query("orderId") int orderId);

    /**
     * 拒绝退款
     */
    @GET("https://api.service.example/api/assign/order/agreeRefuseRefund")
    Observable<BaseModel<String>>
    agreeRefuseRefund(@Query("orderId") int orderId);


    /**
     * 不同意退款
     */
    @GET("https://api.service.example/api/assign/order/disagreeRefund")
    Observable<BaseModel<String>>
    disagreeRefund(@Query("orderId") int orderId);

    /**
     * 老板退款
     */
    @GET("https://api.service.example/api/assign/order/boosRefundOrder")
    Observable<BaseModel<String>>
    boosRefundOrder(@Query("orderId") int orderId);

    /**
     * 订单完成
     */
    @GET("https://api.service.example/api/assign/order/boosConfirmOrder")
    Observable<BaseModel<String>>
    bossConfirmOrder(@Query("orderId") int orderId);

    /**
     * 下单验证
     */
    @POST("https://api.service.example/api/assign/order/verifyTime")
    Observable<BaseModel<String>>
    verifyOrderTime(@Body VerifyOrderTimeModel model);

    /**
     * 申诉
     */
    @POST("https://api.service.example/api/assign/order/appealing")
    Observable<BaseModel<String>>
    bossAppealing(@Body AppealingModel model);

    /**
     * 添加订单
     */
    @POST("https://api.service.example/api/assign/order/addOrder")
    Observable<BaseModel<String>>
    addOrder(@Body AddOrderModel model);

    /**
     * 订单支付
     */
    @POST("https://api.service.example/api/assign/order/payment")
    Observable<BaseModel<String>>
    orderPay(@Body OrderPayModel model);

    /**
     * 更新约玩价格
     */
    @POST("https://api.service.example/api/assign/userApply/updatePriceOrSwitch")
    Observable<BaseModel<String>>
    updateSkillPrice(@Body SkillPriceSet model);

    /**
     * 获取用户已获取的技能列表
     */
    @GET("https://api.service.example/api/assign/userApply/getAppliesForUser")
    Observable<BaseModel<List<SkillSetting>>>
    getUserSkills();

    /**
     * 获取用户已获取的技能信息
     */
    @GET("https://api.service.example/api/assign/userApply/getSkillInfo")
    Observable<BaseModel<UserSkillInfo>>
    getUserSkillInfo(@Query("userId") String userId, @Query("id") int id);

    /**
     * 获取与用户的最近订单
     */
    @GET("https://api.service.example/api/assign/order/getUserOrder")
    Observable<BaseModel<LastOrderMsg>>
    getLastOrderMsg(@Query("userEaseCharm") String userEaseCharm);

    /**
     * 获取技能分类
     */
    @GET("https://api.service.example/api/assign/userApply/getSkillKinds")
    Observable<BaseModel<List<SkillSection>>>
    getSkillKinds(@Query("userId") String userId);

    /**
     * 判断是否有下单权限
     */
    @GET("https://api.service.example/api/assign/userApply/getIsAllowWithSkill")
    Observable<BaseModel<Integer>>
    getIsAllowWithSkill(@Query("skillId") int skillId);

    /**
     * 根据id获取技能的价格列表
     */
    @GET("https://api.service.example/api/assign/skillPriceConfig/getPriceBySkillId")
    Observable<BaseModel<List<String>>>
    getSkillPriceList(@Query("skillId") int skillId);

    /**
     * 根据技能获取随机语音
     */
    @GET("https://api.service.example/api/assign/skillVoice/randomExample")
    Observable<BaseModel<String>>
    getApplyRandomWords(@Query("skillId") int skillId);

    /**
     * 根据技能获取申请规则
     */
    @GET("https://api.service.example/api/assign/wordsRemark/getWordsBySkillId")
    Observable<BaseModel<List<String>>>
    getApplyRulesBySkillId(@Query("skillId") int skillId);

    /**
     * 更新技能资质申请
     */
    @POST("https://api.service.example/api/assign/userApply/updateUserApply")
    Observable<BaseModel<Boolean>>
    updateQualificationApply(@Body SkillApplyModel model);

    /**
     * 提交技能资质申请
     */
    @POST("https://api.service.example/api/assign/userApply/addUserApply")
    Observable<BaseModel<Boolean>>
    addQualificationApply(@Body SkillApplyModel model);

    /**
     * 获取技能资质申请
     */
    @GET("https://api.service.example/api/assign/userApply/getUserApplyBySkill")
    Observable<BaseModel<SkillApplyModel>>
    getQualificationApply(@Query("skillId") int skillId);

    /**
     * 关闭或打开秒接
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/assign/userApply/updateFastAnswerForUser")
    Observable<BaseModel<String>>
    skillFastAnswer(@Field("fastAnswer") int fastAnswer);

    /**
     * 关闭或打开非认证用户禁止下单
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/assign/userApply/updateForbidSomeoneForUser")
    Observable<BaseModel<String>>
    skillForbidUnAuth(@Field("forbidSomeone") int forbidSomeone);

    /**
     * 获取用户技能列表
     */
    @GET("https://api.service.example/api/assign/userApply/getUserSkillList")
    Observable<BaseModel<List<OrderSkillSelectItem>>>
    getOrderSkillList(@Query("userId") String userId);

    //获取技能订单信息

    /**
     * 获取技能订单信息
     */
    @GET("https://api.service.example/api/assign/order/getOrderDetailById")
    Observable<BaseModel<OrderDetailResp>>
    getOrderDetail(@Query("orderId") int orderId, @Query("type") int type);

    /**
     * 获取订单评价详情
     */
    @GET("https://api.service.example/api/assign/order/getOrderEvaluateDetail")
    Observable<BaseModel<OrderDetailResp>>
    getOrderEvaluateDetail(@Query("orderId") int orderId);

    /**
     * 获取订单消息
     */
    @POST("https://api.service.example/api/assign/order/orderMessage")
    Observable<BaseModel<OrderMsgResp>>
    getOrderMsg(@Body OrdersModel params);

    /**
     * 获取发出的订单
     */
    @POST("https://api.service.example/api/assign/order/getMyPlaceAnOrder")
    Observable<BaseModel<OrdersResp>>
    getSendOrders(@Body OrdersModel params);

    /**
     * 获取收到的订单
     */
    @POST("https://api.service.example/api/assign/order/getMyOrders")
    Observable<BaseModel<OrdersResp>>
    getRecvOrders(@Body OrdersModel params);


    /**
     * 获取用户技能
     */
    @GET("https://api.service.example/api/assign/userApply/getUserSkill")
    Observable<BaseModel<List<UserSkillItem>>>
    getSkillListByUserId(@Query("userId") String userId);


    /**
     * 敏感词过滤
     */
    @POST("https://api.service.example/api/sensitive/sensitive/messageFilter")
    Observable<BaseModel<String>>
    filterMessage(@Body Map<String, String> params);


    /**
     * 获取接单开关
     */
    @GET("https://api.service.example/api/assign/userOrderSwitch/getSwitch")
    Observable<BaseModel<MyOrderSwitch>>
    getOrderSwitch();


    /**
     * 更新接单开关
     */
    @POST("https://api.service.example/api/assign/userOrderSwitch/updateOrderSwitch")
    Observable<BaseModel<String>>
    updateOrderSwitch(@Body MyOrderSwitch myOrderSwitch);
}
