/*
 * Gives the me module one shared object for calling the MeApi endpoints: friends and fans,
 * profile, photos, guild, payout account, sign-in, mall and task calls. Each public method hands
 * its arguments to the MeApi method of the same purpose, composes the returned stream with a new
 * DefaultTransformer, and subscribes the caller's BaseObserver. Results and errors reach the
 * caller only through that observer, since every method returns void. The only shared state is the
 * api client, built once in the private constructor. The two Alipay helpers also add a fixed type
 * argument.
 */
package com.torbeno.module.me.api;

import com.torbeno.libcommon.bean.CheckImageResp;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.GuildRetrofitClient;
import com.torbeno.libcommon.http.transform.DefaultTransformer;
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

/**
 * 工会
 */
public class GuildApiClient {

    /**
     * Created eagerly during class initialisation, which the JVM runs once under its class-loading
     * lock, so every caller of getInstance gets this same instance without extra synchronisation.
     */
    private static final GuildApiClient ourInstance = new GuildApiClient();

    /**
     * Assigned only in the constructor and read by every request method, so all calls share one
     * client produced by GuildRetrofitClient.
     */
    private MeApi api;

    public static GuildApiClient getInstance() {
        // No lazy creation or null check is needed here because ourInstance is already set by the
        // time any static method can run.
        return ourInstance;
    }

    private GuildApiClient() {
        // Private constructor: callers cannot make a second client and must go through
        // getInstance. The MeApi implementation comes from the GuildRetrofitClient singleton, so
        // configuration applied there affects every call in this class.
        api = GuildRetrofitClient.getInstance().createApiClient(MeApi.class);
    }


    /**
     粉丝
     */
    public void getFansList(int page,BaseObserver<List<FriendBean>> observable) {
        // Pattern used by every method below: call the MeApi method, pass the stream through a
        // newly built DefaultTransformer via compose, then subscribe the given observer. The
        // request is set up on subscribe, and nothing is cached, so two calls with the same page
        // issue two requests.
        api.fansList(page).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     朋友
     */
    public void getFriendList(int page,BaseObserver<List<FriendBean>> observable) {
        // The page number is forwarded unchanged; what page values are valid and where numbering
        // starts is set by MeApi.friendList, not checked here.
        api.friendList(page).compose(new DefaultTransformer<>()).subscribe(observable);
    }


    /**
     获取房间类型
     */
    public void roomLabel(BaseObserver<List<RoomTypeInfo>> observable) {
        // Takes no arguments, so the observer alone decides what happens with the returned list of
        // room types.
        api.roomLabel().compose(new DefaultTransformer<>()).subscribe(observable);
    }


    /**
     关注
     */
    public void getFollowList(int page,BaseObserver<List<FriendBean>> observable) {
        api.followList(page).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     搜索朋友
     */
    public void searchFriend(String keyword,BaseObserver<SearchFriendResp> observable) {
        // The keyword is passed as given, including null or empty strings; any trimming or length
        // check must happen in the caller.
        api.searchFriend(keyword).compose(new DefaultTransformer<>()).subscribe(observable);
    }


    /**
     搜索粉丝
     */
    public void searchFans(String keyword,BaseObserver<SearchFriendResp> observable) {
        api.searchFans(keyword).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     搜索关注
     */
    public void searchFollow(String keyword,BaseObserver<SearchFriendResp> observable) {
        api.searchFollow(keyword).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     获取自己信息
     */
    public void getMyInfo(BaseObserver<MyInfoResp> observable) {
        // Takes no user id, so whose info is returned depends entirely on MeApi.getMyInfo and the
        // client setup, not on anything passed here.
        api.getMyInfo().compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     跟新用户信息
     */
    public void userUpdate(Map<String,String> map,BaseObserver<String> observable) {
        // The map is handed over directly as the field set for the update, so keys must already
        // match the names MeApi.userUpdate expects.
        api.userUpdate(map).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     获取职业
     */
    public void getProfession(BaseObserver<List<String>> observable) {
        api.getProfession().compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     获取地区
     */
    public void regionList(BaseObserver<List<RegionListResp>> observable) {
        api.regionList().compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     获取主页
     */

    public void userHomePage(String userId,String otherUserId,BaseObserver<UserHomeResp> observable ) {
        // Both ids are forwarded in the same order, userId first and otherUserId second; swapping
        // them at the call site changes whose home page is requested.
        api.userHomePage(userId,otherUserId).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
    客服
     */
    public void serviceUser(BaseObserver<String> observable) {
        api.serviceUser().compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     上传房间
     */
    public void addUserRoom(String name,String typeId,String roomNum,String url,BaseObserver<String> observable) {
        // Four strings are forwarded positionally as name, typeId, roomNum and url; typeId is
        // presumably one of the values returned by roomLabel, but no check links them here.
        api.addUserRoom(name,typeId,roomNum,url).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     获取礼物
     */
    public void giftWall(String userId, BaseObserver<List<GiftBean>> observable) {
        api.giftWall(userId).compose(new DefaultTransformer<>()).subscribe(observable);
    }


    public void userRoom(String userId, BaseObserver<UserRoomResp> observable) {
        // Unlike most methods this one has no doc comment; it fetches the room data for the given
        // userId and delivers it as a UserRoomResp.
        api.userRoom(userId).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
    获取照片墙
     */
    public void photoWall(String userId,int page, BaseObserver<PhotoWallResp> observable) {
        // Combines a userId with an int page, so paging through one user's photo wall needs the
        // same userId on every call.
        api.photoWall(userId,page).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
    删除照片
     */
    public void deletePhoto(String photoId,  BaseObserver<String> observable) {
        api.deletePhoto(photoId).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
     新上传图片
     */
    public void addPhoto(String url, BaseObserver<String> observable) {
        api.addPhoto(url).compose(new DefaultTransformer<>()).subscribe(observable);
    }


    /**
     关注
     */
    public void follow(String followUserId,int attention,  BaseObserver<String> observable) {
        // The attention flag is forwarded as an int with no range check here, so the one follow
        // method serves whatever states MeApi.follow accepts.
        api.follow(followUserId,attention).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
    拉黑
     */
    public void addBlackUser(String blackUserId,int user_present, BaseObserver<String> observable ) {
        // user_present is an int passed straight through to addBlackUser next to the target user
        // id; its allowed values are decided by MeApi, not here.
        api.addBlackUser(blackUserId,user_present).compose(new DefaultTransformer<>()).subscribe(observable);
    }

    /**
    检查图片是否违规
     */
    public void checkImage(String url,BaseObserver<CheckImageResp> observable) {
        // Only submits the url; acting on a violation has to be done by the observer using the
        // returned CheckImageResp.
        api.checkImage(url).compose(new DefaultTransformer<>()).subscribe(observable);
    }


    /**
     获取人个人认证结果
     */
    public void getNameAuthResult(BaseObserver<NameAuthResult> observer) {
        api.getNameAuthResult().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     用户浏览 在线更新
     */
    public void userVisit( int sort,BaseObserver<List<ComeUserResp>> observer) {
        // The sort value is forwarded as is, with the same list shape used by getMyFoot's sort
        // parameter.
        api.userVisit(sort).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     工会状态
     */
    public void union(BaseObserver<GuildStateResp> observer) {
        api.union().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     修改头像
     */
    public void updateAvatar( String url,BaseObserver<String> observer) {
        api.updateAvatar(url).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     校验用户性别
     */
    public void verifyUserSex( BaseObserver<VerifySexResp> observer) {
        api.verifyUserSex().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     补充用户资料
     */
    public void userFill(String location,String cardNo,String cardImgUrl, BaseObserver<UserFillResp> observer) {
        // location, cardNo and cardImgUrl are forwarded in that order and none are validated here.
        api.userFill(location,cardNo,cardImgUrl).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     我的工会信息
     */
    public void myGuildInfo(String userId, BaseObserver<String> observer) {
        api.myGuildInfo(userId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
    工会查找
     */
    public void searchGuild(String id, BaseObserver<List<String>> observer) {
        api.searchGuild(id).compose(new DefaultTransformer<>()).subscribe(observer);
    }


    /**
     加入工会
     */
    public void joinGuild(String idOL,String nickName, BaseObserver<String> observer) {
        // Forwards the idOL and nickName arguments in that order.
        api.joinGuild(idOL, nickName).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     退出工会
     */
    public void exitGuild(String guildId, BaseObserver<String> observer) {
        api.exitGuild(guildId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     工会搜索
     */
    public void guildSearch(String name, BaseObserver<GuildResp> observer) {
        api.guildSearch(name).compose(new DefaultTransformer<>()).subscribe(observer);
    }
    /**
     工会申请
     */
    public void guildJoin(String guildId, BaseObserver<String> observer) {
        api.guildJoin(guildId).compose(new DefaultTransformer<>()).subscribe(observer);
    }
    /**
     公会详情
     */
    public void guildInfo(BaseObserver<GuildResp> observer) {
        api.guildInfo().compose(new DefaultTransformer<>()).subscribe(observer);
    }
 /**
     退会
     */
    public void guildQuit(BaseObserver<String> observer) {
        // Takes no guild id, unlike exitGuild, so it acts on whatever guild the current account
        // belongs to.
        api.guildQuit().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 获取用户银行卡/支付宝信息
     */
    public void getUserBank(BaseObserver<UserBankModel> observer){
        api.getUserBank().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 添加新的支付宝
     */
    public void addAlipay(String alipayName,String alipayAccount,String phone,String code,BaseObserver<String> observer){
        // Sends the fixed value 1 as addBank's second argument, so every account added through
        // this helper carries the same type; another account type would need a different value
        // passed to addBank.
        api.addBank(alipayName, 1, alipayAccount,phone,code).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 编辑支付宝
     */
    public void editAlipay(String id,String alipayName,String alipayAccount,String phone,String code,BaseObserver<String> observer){
        // Uses the same fixed 1 as addAlipay, with the record id first so MeApi.editBank knows
        // which entry to overwrite.
        api.editBank(id, alipayName, 1, alipayAccount,phone,code).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 提现
     */
    public void withdraw(String money,String bankId,String password,BaseObserver<String> observer){
        // Argument order changes here: money, bankId, password are forwarded as given, with money
        // kept as a String so no numeric parsing or rounding happens in this class.
        api.userWithdraw( money,bankId,password).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 获取我的邀请列表
     */
    public void getUserInviteList(String page, BaseObserver<UserRecordResp> observer){
        // The page is a String here, unlike the int pages used by the friend and photo lists, so
        // callers must convert it themselves.
        api.getUserInviteList(page).compose(new DefaultTransformer<>()).subscribe(observer);
    }


    /**
     * 获取签到进度
     */
    public void getSignProcess(BaseObserver<SignProcessBean> observer){
        api.getSignProcess().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 签到
     */
    public void signIn(String type,BaseObserver<IntegralSignRewardBean> observer){
        // The type string picks which kind of sign-in is sent, and the resulting
        // IntegralSignRewardBean goes to the observer.
        api.signIn(type).compose(new DefaultTransformer<>()).subscribe(observer);
    }


    /**
     * 获取商城首页信息
     */
    public void getMallHomeInfo(BaseObserver<List<IntegralGoodsBean>> observer){
        api.getMallHomeInfo().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 兑换
     */
    public void mallExchange(String exchangeId,String type,String payPwd,BaseObserver<IntegralMallExchangeBean> observer){
        // payPwd is forwarded together with exchangeId and type; the exchange result arrives in an
        // IntegralMallExchangeBean.
        api.mallExchange(exchangeId,type,payPwd).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 获取我的足迹
     */
    public void getMyFoot(BaseObserver<List<MyFootResp>> observer,int sort){
        // The parameter order is reversed here, observer first and sort second, so call sites
        // cannot copy the argument order used by userVisit.
        api.getMyFoot(sort).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 清空浏览记录
     */
    public void delfoot(BaseObserver<String> observer){
        // Takes no arguments, so it clears the whole browsing history rather than a single entry.
        api.delfoot().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 兑换记录
     */
    public void getMallIntegralRecord(int type,int page,BaseObserver<List<IntegralRecordBean>> observer){
        // The public name differs from the MeApi method: this calls getRecord with type then page,
        // both as ints.
        api.getRecord(type,page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 每日任务
     */
    public void getDailyTask(BaseObserver<List<DailyTaskItemBean>> observer){
        api.getDailyTask().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 领取奖励
     */
    public void receiveTask(String taskId,String taskType,String taskCode,BaseObserver<String> observer){
        // Forwards three identifiers for the task, presumably taken from an item of getDailyTask,
        // unchanged and in order.
        api.receiveTask(taskId,taskType,taskCode).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * 领取每日登陆奖励
     */
    public void receiveWelfare(BaseObserver<String> observer){
        // A separate endpoint from receiveTask, taking no task identifiers.
        api.receiveWelfare().compose(new DefaultTransformer<>()).subscribe(observer);
    }

}
