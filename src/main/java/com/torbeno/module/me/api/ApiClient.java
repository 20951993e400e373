/*
 * Holds one MeApi proxy, created once when the class loads, and wraps each endpoint in a method
 * that takes a BaseObserver. Every wrapper composes the call with DefaultTransformer and
 * subscribes, so the request starts as soon as the method is called. The shared OkHttp client adds
 * token headers and applies BackendHost to each request, with 60-second connect, read and write
 * timeouts.
 */
package com.torbeno.module.me.api;

import com.torbeno.libcommon.api.AccessTokenInterceptor;
import com.torbeno.libcommon.api.BackendHost;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootDrawResp;
import com.torbeno.libcommon.bean.LootExChargeResp;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.UserBankListResp;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.transform.DefaultTransformer;
import com.torbeno.module.me.bean.ComeUserResp;
import com.torbeno.module.me.bean.GiftBean;
import com.torbeno.module.me.bean.MyFootResp;
import com.torbeno.module.me.bean.UserBankModel;
import com.torbeno.module.me.bean.UserHomeResp;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The "me" module's requests: each method sends one MeApi call and hands the unwrapped data to the
 * observer.
 */
public class ApiClient {

    /**
     * Must end in "/", since Retrofit.Builder.baseUrl rejects a base without a trailing slash.
     */
    private static final String BASE_URL = "https://api.demo-service.example/";

    /**
     * Created eagerly at class load, so the Retrofit setup runs once and getInstance needs no
     * locking.
     */
    private static final ApiClient ourInstance = new ApiClient();

    private final MeApi api;

    /**
     * Every caller shares this one instance and its single MeApi proxy.
     */
    public static ApiClient getInstance() {
        return ourInstance;
    }

    private ApiClient() {
        // The annotated methods of MeApi become the call sources used by every wrapper below.
        api = retrofit(BASE_URL).create(MeApi.class);
    }

    /**
     * The module's Retrofit: token headers, then BackendHost, which points every request at the
     * configured backend.
     */
    static Retrofit retrofit(String baseUrl) {
        // OkHttp runs application interceptors in the order added, so the token headers are set
        // before BackendHost handles the request.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AccessTokenInterceptor())
                .addInterceptor(BackendHost.INSTANCE)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** 提现账户 and balance. */
    public void getUserBank(BaseObserver<UserBankModel> observer) {
        // DefaultTransformer sits between the call and the observer, so the observer only sees
        // what the transformer emits.
        api.getUserBank().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 提现 */
    public void withdraw(String money, String bankId, String password, BaseObserver<String> observer) {
        // The strings go to userWithdraw unchanged; this method does no checks of its own.
        api.userWithdraw(money, bankId, password).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void userBankList(BaseObserver<List<UserBankListResp>> observer) {
        // Same pattern as the others: a list of accounts for the observer.
        api.userBankList().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void userBank(String bankId, BaseObserver<UserBankModel> observer) {
        api.userBank(bankId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void addAlipay(String alipayName, String alipayAccount, String phone, String code, BaseObserver<String> observer) {
        // This method and editAlipay both pass 1 as the account type to the shared addBank and
        // editBank endpoints.
        api.addBank(alipayName, 1, alipayAccount, phone, code).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void editAlipay(String id, String alipayName, String alipayAccount, String phone, String code, BaseObserver<String> observer) {
        api.editBank(id, alipayName, 1, alipayAccount, phone, code).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 绑定提现账户: id "0" adds, another id edits that record. */
    public void addUserBank(String bankNum, String cardholder, int bankType, String id, String mobile, String code, BaseObserver<String> observer) {
        api.addUserBank(bankNum, cardholder, bankType, id, mobile, code).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 邀请记录 */
    public void getUserInviteList(String userId, BaseObserver<UserRecordResp> observer) {
        api.getUserInviteList(userId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 福利中心 */
    public void getSignProcess(BaseObserver<SignProcessBean> observer) {
        // Returns sign-in progress for the welfare center.
        api.getSignProcess().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void signIn(String type, BaseObserver<IntegralSignRewardBean> observer) {
        // The type string is forwarded to signIn unchanged.
        api.signIn(type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 签到提醒 switch */
    public void signReminder(BaseObserver<String> observer) {
        api.signReminder().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void getMallHomeInfo(BaseObserver<List<IntegralGoodsBean>> observer) {
        // The goods list shown on the mall home.
        api.getMallHomeInfo().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 积分兑换 of one goods item for a user, with a remark. */
    public void mallExchange(String goodsId, String userId, String remark, BaseObserver<IntegralMallExchangeBean> observer) {
        api.exchangeGoods(goodsId, userId, remark).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 积分记录 */
    public void getMallIntegralRecord(int page, int type, BaseObserver<List<IntegralRecordBean>> observer) {
        // The argument order differs: this method takes page then type, but getRecord receives
        // type first.
        api.getRecord(type, page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void getDailyTask(BaseObserver<List<DailyTaskItemBean>> observer) {
        api.getDailyTask().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void receiveTask(String taskId, String taskReward, String taskName, BaseObserver<String> observer) {
        // The task id, reward and name all go to receiveScore as strings.
        api.receiveScore(taskId, taskReward, taskName).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void receiveWelfare(BaseObserver<String> observer) {
        api.receiveWelfare().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 夺宝 rules (HTML). */
    public void lootAbout(BaseObserver<String> observer) {
        api.lootAbout().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 钻石 balance. */
    public void getDiamonds(BaseObserver<LootBalanceResp> observer) {
        api.getDiamonds().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void exchangeDiamonds(String id, BaseObserver<LootExChargeResp> observer) {
        // The id is forwarded unchanged to exchangeDiamonds.
        api.exchangeDiamonds(id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 领奖 of a won loot item. */
    public void draw(String id, BaseObserver<LootDrawResp> observer) {
        api.draw(id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 访客 */
    public void userVisit(int sort, BaseObserver<List<ComeUserResp>> observer) {
        // The sort value is passed through unchanged; VisitActivity always sends 1.
        api.userVisit(sort).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 足迹 */
    public void getMyFoot(BaseObserver<List<MyFootResp>> observer, int page) {
        // Unlike the other wrappers, the observer comes first here and the page second.
        api.myFoot(page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void delfoot(BaseObserver<String> observer) {
        // Takes no arguments, so nothing selects which entries the endpoint acts on.
        api.delfoot().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 客服 number. */
    public void serviceUser(BaseObserver<String> observer) {
        api.serviceUser().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 用户主页 */
    public void userHomePage(String userId, String type, BaseObserver<UserHomeResp> observer) {
        // The type is sent as a string; UserDetailsActivity passes jumpType or "0".
        api.userHomePage(userId, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 关注 (type 1) / 取消关注 (type 2). */
    public void follow(String userId, int type, BaseObserver<String> observer) {
        // Sends type as an int, matching the type 1 and 2 values in the comment above.
        api.follow(userId, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 拉黑 */
    public void addBlackUser(String userId, int type, BaseObserver<String> observer) {
        // UserDetailsActivity sends type 1 from the more sheet's block action.
        api.addBlackUser(userId, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /** 礼物墙 */
    public void giftWall(String userId, BaseObserver<List<GiftBean>> observer) {
        // The gift list received by the given user.
        api.giftWall(userId).compose(new DefaultTransformer<>()).subscribe(observer);
    }
}
