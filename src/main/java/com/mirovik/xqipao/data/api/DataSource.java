/*
 * Declares the backend calls as void methods: request values go in as parameters, and the answer
 * arrives later through the observer's callbacks. Most methods take a BaseObserver, but a long run
 * of order, skill and guild calls takes a JavaBaseObserver instead. JavaBaseObserver adds nothing
 * to BaseObserver, so by default both log a failure and toast it: a fixed network message for an
 * IOException, and the error's own message otherwise when it is not empty. Result types are mostly
 * models from the data package or libcommon's bean package. Many ids, counts and flags are passed
 * as String, and methods order token, room and user ids differently, so swapped arguments still
 * compile.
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
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Every call the app makes to its backend. Each method sends one request and reports the answer
 * (or the error) only through the observer it is given.
 */
public interface DataSource {

    /**
     * getWealthList below takes the same four arguments and yields the same CharmModel type, so
     * the same code can read both answers.
     */
    void getCharmList(String token, int type, String user_id, BaseObserver<CharmModel> observer);

    void getWealthList(String token, int type, String user_id, BaseObserver<CharmModel> observer);

    /**
     * In the WeekStarModel answer, me.ranking is 0 when the signed-in user is not ranked, and
     * disparity holds what that user lacks to the place above.
     */
    void getWeekStarList(String token, BaseObserver<WeekStarModel> observer);

    void getRoomRankingList(String token, BaseObserver<List<RoomRankingModel>> observer);

    /**
     * Unlike most calls here, token comes last, after room_id and password; all three are Strings,
     * so a swapped argument still compiles.
     */
    void verificationRoomPassword(String room_id, String password, String token, BaseObserver<BaseModel> observer);

    /**
     * Here type is a String and is_default an int, while editBank takes its type as an int; in
     * both methods code sits just before the observer.
     */
    void addBank(String token, String user_id, String type, int is_default, String bank_name, String card_no, String branch_name, String mobile, String code, BaseObserver<String> observer);

    void sendCode(String token, String mobile, int type, BaseObserver<String> observer);

    void getUserBank(String token, BaseObserver<UserBankModel> observer);

    /**
     * pay_money is an int here, while sandPay, aliPay and wxPay take their amounts as Strings.
     */
    void userRecharge(String token, String user_id, int pay_money, BaseObserver<String> observer);

    /**
     * aliPay and wxPay take the same four values, but aliPay answers with a plain String and wxPay
     * with a WxPayModel, libcommon's WeChat Pay model under this app's package.
     */
    void aliPay(String token, String order_id, int is_wap, String amount, BaseObserver<String> observer);

    void wxPay(String token, String order_id, int is_wap, String amount, BaseObserver<WxPayModel> observer);

    /**
     * Ten Strings and one int in a fixed order: bank_id comes before the int type and user_id
     * follows it, an order that differs from addBank's.
     */
    void editBank(String token, String bank_id, int type, String user_id, String user_name, String bank_name, String bank_account, String subbranch_name, String linked_mobile, String code, BaseObserver<String> observer);

    void userWithdraw(String token, String user_id, String amount, String bank_id, BaseObserver<String> observer);

    /**
     * login, oauthLogin and thirdPartyLogin each answer with libcommon's UserBean; here loginType
     * is an int while isNew is a String.
     */
    void login(String token, String pwd, String check, int loginType, String nickname, String avatar, String isNew, BaseObserver<UserBean> observer);

    void oauthLogin(String token, String pwd, int type, String nickName, String url, String openId, BaseObserver<UserBean> observer);

    void setUserSex(String token, int sex, BaseObserver<String> observer);

    /**
     * The argument order differs from oauthLogin: nickname comes before password and avatar, and
     * invite_code sits just before openId.
     */
    void thirdPartyLogin(String token, int type, String nickname, String password, String avatar, String invite_code, String openId, BaseObserver<UserBean> observer);

    void getEarnings(String token, BaseObserver<EarningsModel> observer);

    /**
     * wealth and goldMoney are passed as Strings, so the caller decides how the numbers are
     * formatted.
     */
    void convertEarnings(String token, String wealth, String goldMoney, BaseObserver<String> observer);

    /**
     * Pages with page and pageSize, and each item is the nested EarningsModel.EarningInfo rather
     * than a whole EarningsModel.
     */
    void getCashLog(String token, int page, int pageSize, BaseObserver<List<EarningsModel.EarningInfo>> observer);

    void getWinRanking(String token, BaseObserver<List<CatFishingModel>> observer);

    void getCatHelp(String token, BaseObserver<CatHelpModel> observer);

    /**
     * Each WinJackpotModel item holds the winner's nickname, the gift name, a count and add_time
     * as a String.
     */
    void getCatWinJackpot(String token, BaseObserver<List<WinJackpotModel>> observer);

    void getBalance(String token, BaseObserver<String> observer);

    void roomGiftLogStatus(BaseObserver<RoomInComeStatusResp> observer);

    void chargeLevel(BaseObserver<PayInfoResp> observer);

    void sandPay(String token, String money, BaseObserver<SanPayResp> observer);

    void getPayMoney(String token, String user_id, BaseObserver<GetPayMoneyModel> observer);

    void ceShiAnd(BaseObserver<CeShResp> observer);

    void paySwitch(BaseObserver<String> observer);

    /**
     * type is an int, and the answer is a list of EggGiftModel rather than a single result.
     */
    void startFishing(String token, int type, BaseObserver<List<EggGiftModel>> observer);

    /**
     * Answers with RoomDetailModel, a different type from the RoomDetailBean that roomGetIn and
     * getInRoomInfo give and from joinRoom's RoomInfoModel.
     */
    void getRoomDetails(String token, String room_id, String password, BaseObserver<RoomDetailModel> observer);

    void getFaceList(String token, BaseObserver<List<EmojiModel>> observer);

    void joinRoom(String token, String room_id, BaseObserver<RoomInfoModel> observer);

    /**
     * is_room is a String and page an int; getRoomList answers with the same SearchUserModel list
     * type.
     */
    void getSearChUser(String token, String is_room, String keyword, int page, BaseObserver<List<SearchUserModel>> observer);

    void getRoomList(String name, int type, BaseObserver<List<SearchUserModel>> observer);

    /**
     * addManager and deleteManager answer with the same RoomManageModel, so the result type alone
     * does not tell which call produced it.
     */
    void addManager(String token, String room_id, String user_id, BaseObserver<RoomManageModel> observer);

    void deleteManager(String token, String room_id, String user_id, BaseObserver<RoomManageModel> observer);

    void addRorbid(String token, String room_id, String user_id, BaseObserver<String> observer);

    /**
     * Takes ids, one String, rather than a single user_id, as clearCardiac, kickOut and agreeApply
     * do.
     */
    void deleteForbid(String token, String room_id, String ids, BaseObserver<String> observer);

    void addRoomCollect(String token, String room_id, BaseObserver<String> observer);

    void applyWheat(String token, String room_id, String pit_id, BaseObserver<String> observer);

    void downWheat(String token, String room_id, BaseObserver<String> observer);

    /**
     * status is an int here, while closePit passes its status as a String.
     */
    void switchVoice(String token, String room_id, int status, BaseObserver<String> observer);

    void clearCardiac(String token, String room_id, String ids, BaseObserver<String> observer);

    void shutUp(String token, String room_id, String ids, String time, String content, BaseObserver<String> observer);

    void closePit(String token, String room_id, String pit_id, String status, BaseObserver<ClosePitModel> observer);

    /**
     * One of two getRoomUserInfo overloads: this one takes room_id, then user_id, then page and
     * gives RoomUserInfoModel, while the other takes user_id then room_id and gives RoomUserInfo.
     * Both ids are Strings, so swapping them still compiles.
     */
    void getRoomUserInfo(String room_id, String user_id, int page, BaseObserver<RoomUserInfoModel> observer);

    void giftWall(String token, BaseObserver<List<GiftModel>> observer);

    void userBackPack(String token, BaseObserver<List<GiftModel>> observer);

    void getRoomExtra(String token, String room_id, String user_id, BaseObserver<RoomExtraModel> observer);

    void downUserWheat(String token, String room_id, String pit_id, String type, BaseObserver<String> observer);

    void follow(String token, String user_id, int status, BaseObserver<String> observer);

    void setRoomBanned(String token, String user_id, String room_id, int status, BaseObserver<RoomBannedModel> observer);

    /**
     * Twelve Strings in a fixed order before the observer, with user_id second and b_id last;
     * room_num, post_lock_status and ispay are Strings too, so a misplaced argument still
     * compiles.
     */
    void editRoom(String token, String user_id, String room_name, String room_notice, String room_cover, String room_password, String room_chair_line, String room_num, String post_lock_status, String ispay, String labels, String b_id, BaseObserver<String> observer);

    /**
     * Takes no token, only the room and the b_id that editRoom also sends as its last value.
     */
    void editRoomBg(String room_id, String b_id, BaseObserver<String> observer);

    /**
     * gift_id comes before gift_num here but after it in giveBackGift; both calls answer with
     * libcommon's RankInfo.
     */
    void giveGift(String token, String room_id, String gift_id, String gift_num, String gift_to_ids, String wx_pay_status, BaseObserver<RankInfo> observer);

    void giveBackGift(String token, String user_id, String room_id, String gift_num, String gift_id, String send_user_id, BaseObserver<RankInfo> observer);

    void applyWheatList(String token, String room_id, BaseObserver<List<RowWheatModel>> observer);

    void deleteApply(String token, String pit_id, String user_id, BaseObserver<String> observer);

    void applyWheatWait(String token, String pit_id, String user_id, BaseObserver<ApplyWheatWaitModel> observer);

    /**
     * Agreeing to the listed ids answers with an AgreeApplyModel, while agreeApplyAll answers with
     * a plain String.
     */
    void agreeApply(String token, String room_id, String ids, BaseObserver<AgreeApplyModel> observer);

    void agreeApplyAll(String token, String room_id, BaseObserver<String> observer);

    void clearRoomCardiac(String token, String room_id, BaseObserver<String> observer);

    void setRoomCardiac(String token, String room_id, int status, BaseObserver<String> observer);

    void removeFavorite(String token, String room_id, BaseObserver<String> observer);

    void kickOut(String token, String room_id, String ids, BaseObserver<String> observer);

    void quit(String token, String room_id, BaseObserver<String> observer);

    void roomAuth(String token, String room_id, BaseObserver<RoomAuthModel> observer);

    void online(BaseObserver<String> observer);

    void getBanners(BaseObserver<List<BannerModel>> observer);

    void roomType(BaseObserver<List<RoomTypeModel>> observer);

    void roomList(String token, BaseObserver<List<RoomModel>> observer);

    void hotRoom(String token, BaseObserver<List<RoomModel>> observer);

    /**
     * type is an int and the answer is one MyManageRoomModel, while collectRoom pages through a
     * list of ManageRoomModel.
     */
    void manageRoom(int type, BaseObserver<MyManageRoomModel> observer);

    void collectRoom(int page, BaseObserver<List<ManageRoomModel>> observer);

    void isFoundRoom(String token, BaseObserver<String> observer);

    /**
     * friendList, followList and fansList each take only a page number and answer with the same
     * FriendModel list type.
     */
    void friendList(int page, BaseObserver<List<FriendModel>> observer);

    void followList(int page, BaseObserver<List<FriendModel>> observer);

    void fansList(int page, BaseObserver<List<FriendModel>> observer);

    /**
     * Takes no arguments and gives UserInfoModel; userInfoData takes token, user_id and page and
     * gives a different type, UserInfoDataModel.
     */
    void userInfo(BaseObserver<UserInfoModel> observer);

    void categories(BaseObserver<List<CategoriesModel>> observer);

    void products(String token, BaseObserver<List<ProductsModel>> observer);

    void buyShop(String token, String product_id, String code, BaseObserver<String> observer);

    void userInfoData(String token, String user_id, int page, BaseObserver<UserInfoDataModel> observer);

    void searchUser(String keyword, BaseObserver<List<SearchUserInfo>> observer);

    void searchRoom(String keyword, BaseObserver<List<SearchRoomInfo>> observer);

    void vipInfo(BaseObserver<VipInfo> observer);

    void serviceUser(BaseObserver<String> observer);

    void articleCategories(BaseObserver<List<HelpTitleModel>> observer);

    void articleList(String cate_id, BaseObserver<List<HelpModel>> observer);

    void userNobilityInfo(BaseObserver<NobilityInfo> observer);

    void nobility(BaseObserver<List<NobilityModel>> observer);

    void buyNobility(String nobility_id, BaseObserver<String> observer);

    void renewNobility(String nobility_id, BaseObserver<String> observer);

    void myProducts(String product_type, BaseObserver<List<MyProductsModel>> observer);

    void myUsingProducts(String user_id, BaseObserver<UsingProductsModel> observer);

    void useProduct(String user_product_id, BaseObserver<String> observer);

    void downProduct(String user_product_id, BaseObserver<String> observer);

    /**
     * token is the third argument here, after nickname and sex, unlike most calls that put it
     * first; all twelve values are Strings, including sex, the birth date parts and the area ids.
     */
    void updateUserInfo(String nickname, String sex, String token, String province_id, String city_id, String financial, String birth_year, String birth_month, String birth_day, String avatar, String signature, String area_id, BaseObserver<String> observer);

    void indexLabel(String token, int type, BaseObserver<List<LabelModel>> observer);

    void addLabel(String token, BaseObserver<String> observer);

    void userNews(BaseObserver<NewsModel> observer);

    void roomGiftLog(BaseObserver<RoomGiftResp> observer);

    void roomGiftLogInfo(int page, String room_id, BaseObserver<SysRoomIncomeResp> observer);

    void cashType(BaseObserver<List<CashTypeModel>> observer);

    void roomOnline(String room_id, int page, BaseObserver<List<OnlineModel>> observer);

    /**
     * The second getRoomUserInfo overload: user_id comes first and the result is RoomUserInfo, not
     * RoomUserInfoModel.
     */
    void getRoomUserInfo(String user_id, String room_id, BaseObserver<RoomUserInfo> observer);

    void roomUserShutUp(String user_id, String room_id, int status, BaseObserver<RoomShutUp> observer);

    void roomPitInfo(String user_id, String room_id, BaseObserver<RoomPitInfo> observer);

    void comeUser(String room_id, int page_num, BaseObserver<List<LatelyVisitInfo>> observer);

    void getTopTwo(BaseObserver<TopTwoModel> observer);

    /**
     * appUpdate and checkUpdate both answer with AppUpdateModel.
     */
    void appUpdate(BaseObserver<AppUpdateModel> observer);

    void aboutInfo(BaseObserver<String> observer);

    void aboutInvitationInfo(BaseObserver<String> observer);

    void is_new(BaseObserver<CheckSignPopResp> observer);

    void receiveWelfare(BaseObserver<String> observer);

    void welfareSignIn(String token, BaseObserver<SignSucessResp> observer);

    void liveperson(String show_type, BaseObserver<LivePersonModel> observer);

    void checkUpdate(BaseObserver<AppUpdateModel> observer);

    void randomHotRoom(BaseObserver<String> observer);

    /**
     * roomGetIn and getInRoomInfo both answer with RoomDetailBean; only roomGetIn takes a token.
     */
    void roomGetIn(String token, String room_id, BaseObserver<RoomDetailBean> observer);

    void putOnWheat(String token, String pit_id, BaseObserver<String> observer);

    void updatePassword(String token, String newPassword, BaseObserver<String> observer);

    void getRoomPitUser(String token, String room_id, BaseObserver<List<RoomPitUserModel>> observer);

    void roomPoll(String token, int type, BaseObserver<RoomPollModel> observer);

    void getInRoomInfo(String room_id, BaseObserver<RoomDetailBean> observer);

    /**
     * WheatModel declares no fields, so the value handed to onNext has nothing to read; its
     * arrival only marks success.
     */
    void getRoomEnter(String user_id, String room_id, String content, BaseObserver<WheatModel> observer);

    void userFiles(BaseObserver<UserBean> observer);

    void getRegionList(String userId, BaseObserver<List<RegionListBean>> observer);

    void bindMobile(String stoken, String mobile, BaseObserver<String> observer);

    void resetPassword(String token, String code, String password, BaseObserver<String> observer);

    void searchMusic(String token, String keyword, String id, int page, BaseObserver<List<MusicModel>> observer);

    /**
     * Five int flags in one call; since all are ints, passing them in the wrong order still
     * compiles.
     */
    void messageSetting(int yy_status, int topicmessage, int articlemessage, int welfaremessage, int notifymessage, BaseObserver<String> observer);

    void messageSettingInvisible(int id, BaseObserver<String> observer);

    /**
     * page comes before token here, the reverse of getCashLog and getSearChUser.
     */
    void userBlackList(int page, String token, BaseObserver<List<BlacListSectionBean>> observer);

    /**
     * user_id is an int here, while most calls pass user ids as Strings.
     */
    void removeUserBlack(String token, int user_id, BaseObserver<String> observer);

    void pitCountDown(String uid, String roomId, String pitId, BaseObserver<PitCountDownBean> observer);

    void applyWheatFm(String roomId, String pitId, BaseObserver<FmApplyWheatResp> observer);

    void openFmProtected(String roomId, String userId, String days, BaseObserver<String> observer);

    void getProtectedRankingList(String roomId, BaseObserver<ProtectedRankingListResp> observer);

    void getAnchorRankingList(String roomId, String userId, BaseObserver<AnchorRankingListResp> observer);

    void getProtectedList(BaseObserver<List<ProtectedItemBean>> observer);

    void getFishInfo(BaseObserver<FishInfoBean> observer);

    void getRoomBackgroudList(BaseObserver<List<RoomBgBean>> observer);

    void updateUserAvatar(String avatar, BaseObserver<UpdateUserAvatarResp> observer);

    void quitRoomWithUserId(String roomId, String userId, BaseObserver<String> observer);

    void cancelRoomManager(String userId, BaseObserver<String> observer);

    void getSignHostory(BaseObserver<SignHistoryResp> observer);

    /**
     * getSignRewardList gives a list of SignHistoryResp.RewardData and signIn gives a single one;
     * this nested type is declared in the class that getSignHostory answers with.
     */
    void getSignRewardList(BaseObserver<List<SignHistoryResp.RewardData>> observer);

    void signIn(BaseObserver<SignHistoryResp.RewardData> observer);

    void signSwitch(BaseObserver<SignSwitchModel> observer);

    /**
     * searchGuildById takes a BaseObserver, while searchUnionInfo gives the same GuildInfo type
     * through a JavaBaseObserver.
     */
    void searchGuildById(String id, BaseObserver<GuildInfo> observer);

    void myGuildInfo(BaseObserver<MyGuildInfo> observer);

    void applyJoinGuild(String id, BaseObserver<String> observer);

    void quitGuild(String id, BaseObserver<String> observer);

    /**
     * All three values are Strings, and oldPwd sits between password and password_confirmation.
     */
    void setSecondPassword(String password, String oldPwd, String password_confirmation, BaseObserver<String> observer);

    void nameAuth(String token, String userName, String id_code, String id_card_on, String id_card_down, String id_card_my, BaseObserver<String> observer);

    /**
     * From here most observers are JavaBaseObserver, which extends BaseObserver without overrides,
     * so failures are reported the same way.
     */
    void getNameAuthStatus(String token, JavaBaseObserver<NameAuthResult> observer);

    void getUnionStateByUserId(String userId, JavaBaseObserver<GuildState> observer);

    void getUnionInfoByUserId(String userId, JavaBaseObserver<List<MyGuildInfo>> observer);

    void searchUnionInfo(String searchWords, JavaBaseObserver<GuildInfo> observer);

    /**
     * unionId is an int here, while searchGuildById and applyJoinGuild take guild ids as Strings.
     */
    void applyUnion(int unionId, String reason, JavaBaseObserver<String> observer);

    void getSkillKinds(String noUse, JavaBaseObserver<List<SkillSection>> observer);

    /**
     * The three photo calls go back to BaseObserver.
     */
    void getUserPhotos(BaseObserver<List<MyPhotoItem>> observer);

    void deleteUserPhotos(String photoId, BaseObserver<String> observer);

    void addUserPhotos(String photo,BaseObserver<String> observer);

    /**
     * Takes the whole SkillApplyModel and reports a Boolean; updateQualificationApply has the same
     * shape.
     */
    void addQualificationApply(SkillApplyModel model, JavaBaseObserver<Boolean> observer);

    void updateQualificationApply(SkillApplyModel model, JavaBaseObserver<Boolean> observer);

    void checkSkillStatus(int skillId, JavaBaseObserver<Integer> observer);

    void getQualificationApply(int skillId, JavaBaseObserver<SkillApplyModel> observer);

    void getApplyRandomWords(int skillId, JavaBaseObserver<String> observer);

    void getApplyRulesBySkillId(int skillId, JavaBaseObserver<List<String>> observer);

    void skillForbidUnAuth(int skillId,JavaBaseObserver<String> observer);

    void skillFastAnswer(int skillId,JavaBaseObserver<String> observer);

    void updateSkillPrice(SkillPriceSet set, JavaBaseObserver<String> observer);

    void getUserSkills(JavaBaseObserver<List<SkillSetting>> observer);

    void getSkillPriceList(int skillId, JavaBaseObserver<List<String>> observer);

    void getOrderSwitch(JavaBaseObserver<MyOrderSwitch> observer);

    void updateOrderSwitch(MyOrderSwitch mos, JavaBaseObserver<String> observer);

    void getSkillListByUserId(String userId, JavaBaseObserver<List<UserSkillItem>> observer);

    void getOrderSkillList(String userId, JavaBaseObserver<List<OrderSkillSelectItem>> observer);

    void getUserSkillInfo(String userId, int skill_id, JavaBaseObserver<UserSkillInfo> observer);

    void addOrder(AddOrderModel model, JavaBaseObserver<String> observer);

    void verifyOrderTime(VerifyOrderTimeModel model, JavaBaseObserver<String> observer);

    void orderPay(OrderPayModel o, JavaBaseObserver<String> observer);

    void getRecvOrders(int page, JavaBaseObserver<OrdersResp> observer);

    void getSendOrders(int page, JavaBaseObserver<OrdersResp> observer);

    void getLastOrderMsg(String toUserId, JavaBaseObserver<LastOrderMsg> observer);

    /**
     * getRechargePrice and setChatInfo take token and version and use BaseObserver, even though
     * they sit among the JavaBaseObserver calls.
     */
    void getRechargePrice(String token, String version, BaseObserver<ChatResp> observer);

    void setChatInfo(String token, String version, BaseObserver<SetChatResp> observer);

    void getOrderMsg(int page, JavaBaseObserver<OrderMsgResp> observer);

    void bossAcceptService(UpdateOrderModel model, JavaBaseObserver<String> observer);

    void accompanyAcceptService(UpdateOrderModel model, JavaBaseObserver<String> observer);

    /**
     * This and the order actions below it take only the int order_id and answer with a String.
     */
    void bossConfirmOrder(int order_id, JavaBaseObserver<String> observer);

    void boosRefundOrder(int order_id, JavaBaseObserver<String> observer);

    void agreeRefund(int order_id, JavaBaseObserver<String> observer);

    void disagreeRefund(int order_id, JavaBaseObserver<String> observer);

    void agreeRefuseRefund(int order_id, JavaBaseObserver<String> observer);

    void accompanyService(int order_id, JavaBaseObserver<String> observer);

    void bossAppealing(AppealingModel model, JavaBaseObserver<String> observer);

    /**
     * unread_num is sent along with order_id; getOrderEvaluateDetail answers with the same
     * OrderDetailResp type.
     */
    void getOrderDetail(int order_id, int unread_num, JavaBaseObserver<OrderDetailResp> observer);

    void evaluateAccompany(EvaluateModel model, JavaBaseObserver<String> observer);

    void evaluateBoss(EvaluateModel model, JavaBaseObserver<String> observer);

    void filterMessage(String content, JavaBaseObserver<String> observer);

    void getOrderEvaluateDetail(int order_id, JavaBaseObserver<OrderDetailResp> observer);

    void logoutReason(String token, String user_id, String content, String reason, BaseObserver<String> observer);

    void getlogoutStatus(String token, String user_id, BaseObserver<LogoutReasonModel> observer);

    /**
     * Takes a ready RequestBody; MyConverterFactory's request converter passes a RequestBody
     * through unchanged instead of encoding it again as JSON.
     */
    void makeOrder(RequestBody body, BaseObserver<MakeOrderResp> observer);

    void getorderlist(BaseObserver<String> observer);

    void userBankList(BaseObserver<List<UserBankListResp>> observer);

    /**
     * uid comes before token here, and bank_id is an int, unlike editBank's String bank_id.
     */
    void addUserBank(String uid, String token, int bank_id, String userName, String userBand, String handMobile, BaseObserver<String> observer);

    /**
     * userBank gives a single UserBankResp, userBankList a list of UserBankListResp, and
     * getUserBank the app's own UserBankModel.
     */
    void userBank(String token, BaseObserver<UserBankResp> observer);
}
