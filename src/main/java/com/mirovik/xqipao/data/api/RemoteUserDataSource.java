/*
 * Implements DataSource as a process-wide singleton that turns each interface call into an HTTP
 * request through a Retrofit-generated ApiServer. The first getInstance call builds one
 * OkHttpClient and wraps it in Retrofit with a custom converter and the RxJava2 call adapter. The
 * client has a host interceptor, a body-level logging interceptor, a common-parameter interceptor,
 * persistent cookies and 60-second timeouts. Both the client and the ApiServer are kept in static
 * fields. Most data methods then follow one path: ask sApiServer for a reactive stream, compose a
 * transformer, and subscribe the caller's observer, which starts the request and receives the
 * result or the error. Nothing is cached here, and the token comes either from the caller or from
 * MyApplication at the moment of the call.
 */
package com.mirovik.xqipao.data.api;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.MetaDataUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.mirovik.fvoice.MyApplication;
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
import com.mirovik.xqipao.data.api.transform.BaseTransformer;
import com.mirovik.xqipao.data.api.transform.DefaultTransformer;
import com.mirovik.xqipao.utils.LogUtils;
import com.mirovik.xqipao.utils.SystemUtils;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Thin adapter with no request logic of its own: each public method maps one DataSource method
 * onto one ApiServer endpoint. Parameters are passed through in order, except where a request
 * object or map is built first. To add an endpoint, declare it on ApiServer and DataSource, then
 * add a method here that composes the same transformer as its neighbours so the observer sees the
 * same unwrapping and error handling.
 */
public class RemoteUserDataSource implements DataSource {


    /**
     * Used for all three timeouts on the builder below, each applied on its own. The read and
     * write limits apply to each socket operation, not to the whole call. A response that sends a
     * chunk every 50 seconds therefore never trips the 60-second read limit, however long it takes
     * in total.
     */
    public static final int DEFAULT_TIME_OUT = 60;//超时时长,单位:s
    /**
     * Volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference before the constructor's writes to the static
     * fields are visible.
     */
    private static volatile RemoteUserDataSource INSTANCE;
    /**
     * Static, yet assigned by the instance constructor. Every data method reads it without a null
     * check, which holds because an instance can only be obtained through getInstance, and
     * getInstance constructs the object first.
     */
    private static ApiServer sApiServer;
    /**
     * Set as a side effect of provideOkHttpClient, not by the constructor directly. It stays null
     * until the first getInstance call finishes building the client.
     */
    private static OkHttpClient client;

    /**
     * Exposes the same client that Retrofit uses, so other code can send requests that share its
     * interceptors, cookie jar and timeouts. Called on an instance, it always returns a built
     * client, because construction assigns the field.
     */
    public OkHttpClient getHttpClient() {
        return client;
    }

    /**
     * Builds the shared OkHttpClient and also writes it to the static client field before
     * returning it. Calling it a second time would replace the shared client and its cookie jar,
     * and would read all the device and channel values again.
     */
    private OkHttpClient provideOkHttpClient() {
        // The interceptor hands every formatted line to this logger. Whatever the log method does
        // decides where request and response dumps end up, and this body writes them nowhere.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        // Raw-typed map filled once per client. Each value is computed here, at construction, so
        // values such as deviceName stay fixed for as long as this client lives. The map object
        // itself is handed to AccessTokenInterceptor.
        Map commonParams = new HashMap<>();
        // The application instance is passed as the context, so the id does not depend on any
        // Activity and can be read before any screen exists.
        commonParams.put("deviceId", SystemUtils.getShortClientID(MyApplication.getInstance()));
        commonParams.put("appVersion", "1.4.342");
        commonParams.put("versionName", "1.4.3");
        // String.valueOf keeps every entry in this map a string: the int 42 becomes "42".
        commonParams.put("versionCode", String.valueOf(42));
        commonParams.put("clientType", "android");
        commonParams.put("emulator", MyApplication.getInstance().emulator);
        // The three parts are joined with no separator, so a brand "Foo", a model "X1" and a
        // version "10" produce "FooX110". Code that parses this value on the other side must not
        // expect delimiters.
        commonParams.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        // MetaDataUtils reads application-level meta-data from the manifest under this key.
        // Whatever it returns, including a missing value, is logged and stored unchanged.
        String channel_id = MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID");
        LogUtils.e("CHANNELID", channel_id);
        commonParams.put("CHANNELID", channel_id);
        // The in-memory SetCookieCache is paired below with a SharedPreferences persistor, so
        // cookies set by the server survive an app restart and are replayed on later requests.
        SetCookieCache cookieCache = new SetCookieCache();
        // The level can be set after the interceptor is created, because it only has to be in
        // place before the first request goes through it.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        PersistentCookieJar jar = new PersistentCookieJar(cookieCache, new SharedPrefsCookiePersistor(MyApplication.getInstance()));
        // OkHttp runs application interceptors in the order they are added. BackendHost sees each
        // request first, then the logging interceptor, then AccessTokenInterceptor. So the logger
        // records the request before AccessTokenInterceptor changes it, and records the response
        // after it. Reordering these lines changes what gets logged and which interceptor sees
        // which version of the request.
        client = new OkHttpClient.Builder()
                .addInterceptor(com.torbeno.libcommon.api.BackendHost.INSTANCE)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new AccessTokenInterceptor(commonParams))
                .cookieJar(jar)
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .build();
        return client;
    }

    /**
     * The converter factory is registered before the call adapter. Because of
     * RxJava2CallAdapterFactory, ApiServer methods can return RxJava 2 types, which are cold: no
     * HTTP call is made until something subscribes. Relative endpoint paths declared on ApiServer
     * are resolved against the base URL given here.
     */
    private Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.example")
                .client(client)
                .build();
    }


    /**
     * Protected, so only getInstance and subclasses can create it. Because it writes the static
     * client and sApiServer fields, any second construction, for example by a subclass, would
     * replace the objects every existing instance uses.
     */
    protected RemoteUserDataSource() {
        // The local variable shadows the static field, but it holds the same object, because
        // provideOkHttpClient assigns the static field before returning.
        OkHttpClient client = provideOkHttpClient();
        sApiServer = provideRetrofit(client).create(ApiServer.class);
    }

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free. The
     * second check inside the lock stops two threads that both saw null from building two clients
     * and two cookie jars.
     */
    public static RemoteUserDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (RemoteUserDataSource.class) {
                // Re-checked under the class lock. Without this check, a thread that waited on the
                // lock would construct again and overwrite the shared statics the first thread had
                // just set.
                if (INSTANCE == null) {
                    INSTANCE = new RemoteUserDataSource();
                }
            }
        }

        return INSTANCE;
    }


    /**
     * The int type and the user_id are forwarded unchanged. The transformed stream delivers a
     * CharmModel to the observer, and getWealthList below resolves to the same model type.
     */
    @Override
    public void getCharmList(String token, int type, String user_id, BaseObserver<CharmModel> observer) {
        sApiServer.getCharmList(token, type, user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Same shape and result type as getCharmList, but it calls a different ApiServer endpoint. The
     * two can only be told apart by the endpoint, not by the model type.
     */
    @Override
    public void getWealthList(String token, int type, String user_id, BaseObserver<CharmModel> observer) {
        sApiServer.getWealthList(token, type, user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Subscribing starts the request at once: the call adapter's stream is cold, and this
     * subscription is its only subscriber. Calling the method twice sends two requests.
     */
    @Override
    public void getWeekStarList(String token, BaseObserver<WeekStarModel> observer) {
        sApiServer.getWeekStarList(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getRoomRankingList(String token, BaseObserver<List<RoomRankingModel>> observer) {
        sApiServer.getRoomRankingList(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The only method here that uses BaseTransformer instead of DefaultTransformer, and
     * safeSubscribe instead of subscribe. RxJava's safeSubscribe wraps the observer so that an
     * exception thrown inside its callbacks is routed to the RxJava error handler instead of
     * propagating up the stream. The observer takes BaseModel, so it receives whatever
     * BaseTransformer emits and does not get the same result type as the DefaultTransformer
     * methods.
     */
    @Override
    public void verificationRoomPassword(String room_id, String password, String token, BaseObserver<BaseModel> observer) {
        sApiServer.verificationRoomPassword(room_id, password, token).compose(new BaseTransformer<>()).safeSubscribe(observer);
    }

    /**
     * All nine values are forwarded in the order received, and is_default stays an int. The
     * ApiServer declaration is what decides which request field each position maps to, so keep the
     * argument order in sync with it.
     */
    @Override
    public void addBank(String token, String user_id, String type, int is_default, String bank_name,
                               String card_no, String branch_name, String mobile, String code, BaseObserver<String> observer) {
        sApiServer.addBank(token, user_id, type, is_default, bank_name,
                card_no, branch_name, mobile, code).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The int type is forwarded as-is. Any difference between code purposes is decided by the
     * server, not here.
     */
    @Override
    public void sendCode(String token, String mobile, int type, BaseObserver<String> observer) {
        sApiServer.sendCode(token, mobile, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getUserBank(String token, BaseObserver<UserBankModel> observer) {
        sApiServer.getUserBank(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * pay_money is an int here, while aliPay and wxPay below take their amount as a String.
     * Callers have to convert between the two when they chain a recharge into a payment.
     */
    @Override
    public void userRecharge(String token, String user_id, int pay_money, BaseObserver<String> observer) {
        sApiServer.userRecharge(token, user_id, pay_money).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * aliPay delivers a plain String to its observer, while wxPay delivers a WxPayModel. Each
     * observer must be typed to match, or the call will not compile.
     */
    @Override
    public void aliPay(String token, String order_id, int is_wap, String amount, BaseObserver<String> observer) {
        sApiServer.aliPay(token, order_id, is_wap, amount).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void wxPay(String token, String order_id, int is_wap, String amount, BaseObserver<WxPayModel> observer) {
        sApiServer.wxPay(token, order_id, is_wap, amount).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Forwards ten request values in the order received; type is an int, unlike the String type
     * taken by addBank.
     */
    @Override
    public void editBank(String token, String bank_id, int type, String user_id, String user_name, String bank_name,
                                String bank_account, String subbranch_name, String linked_mobile, String code, BaseObserver<String> observer) {
        sApiServer.editBank(token, bank_id, type, user_id, user_name, bank_name,
                bank_account, subbranch_name, linked_mobile, code).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * amount and bank_id are both strings, passed unchanged, so any formatting of the amount has
     * to happen before this call.
     */
    @Override
    public void userWithdraw(String token, String user_id, String amount, String bank_id, BaseObserver<String> observer) {
        sApiServer.userWithdraw(token, user_id, amount, bank_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void login(String token, String pwd, String check, int loginType, String nickname, String avatar, String isNew,
                      BaseObserver<UserBean> observer) {
        sApiServer.login(token, pwd, check, loginType)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @Override
    public void oauthLogin(String token, String pwd, int type, String nickName, String url, String openId, BaseObserver<UserBean> observer) {
        sApiServer.oauthLogin(token, pwd, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void setUserSex(String token, int sex, BaseObserver<String> observer) {
        sApiServer.setUserSex(token, sex).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void thirdPartyLogin(String token, int type, String nickname, String password, String avatar, String invite_code, String openId, BaseObserver<UserBean> observer) {
        sApiServer.thirdPartyLogin(token, type, nickname, password).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getEarnings(String token, BaseObserver<EarningsModel> observer) {
        sApiServer.getEarnings(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * wealth and goldMoney are both strings and are forwarded in that order.
     */
    @Override
    public void convertEarnings(String token, String wealth, String goldMoney, BaseObserver<String> observer) {
        sApiServer.convertEarnings(token, wealth, goldMoney).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * page and pageSize are ints passed straight through. The observer receives a list of the
     * nested EarningsModel.EarningInfo type, not EarningsModel itself.
     */
    @Override
    public void getCashLog(String token, int page, int pageSize, BaseObserver<List<EarningsModel.EarningInfo>> observer) {
        sApiServer.getCashLog(token, page, pageSize).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getWinRanking(String token, BaseObserver<List<CatFishingModel>> observer) {
        sApiServer.getWinRanking(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getCatHelp(String token, BaseObserver<CatHelpModel> observer) {
        sApiServer.getCatHelp(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getCatWinJackpot(String token, BaseObserver<List<WinJackpotModel>> observer) {
        sApiServer.getCatWinJackpot(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getBalance(String token, BaseObserver<String> observer) {
        sApiServer.getBalance(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Takes no token argument. Any authentication for this request has to come from the client's
     * interceptors or cookies, not from this method.
     */
    @Override
    public void roomGiftLogStatus(BaseObserver<RoomInComeStatusResp> observer) {
        sApiServer.roomGiftLogStatus().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * chargeLevel, like several methods below, takes only the observer, so the request carries
     * nothing this class adds.
     */
    @Override
    public void chargeLevel(BaseObserver<PayInfoResp> observer) {
        sApiServer.chargeLevel().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void sandPay(String token, String money, BaseObserver<SanPayResp> observer) {
        sApiServer.sandPay(token, money).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getPayMoney(String token, String user_id, BaseObserver<GetPayMoneyModel> observer) {
        sApiServer.getPayMoney(token, user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void ceShiAnd(BaseObserver<CeShResp> observer) {
        sApiServer.ceShiAnd().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The result arrives as a raw String. Any parsing of the value is left to the observer.
     */
    @Override
    public void paySwitch(BaseObserver<String> observer) {
        sApiServer.paySwitch().compose(new DefaultTransformer<>()).subscribe(observer);

    }

    @Override
    public void startFishing(String token, int type, BaseObserver<List<EggGiftModel>> observer) {
        sApiServer.startFishing(token, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * password is sent along with room_id, so the same call is used whether or not the room needs
     * a password.
     */
    @Override
    public void getRoomDetails(String token, String room_id, String password, BaseObserver<RoomDetailModel> observer) {
        sApiServer.getRoomDetails(token, room_id, password).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getFaceList(String token, BaseObserver<List<EmojiModel>> observer) {
        sApiServer.getFaceList(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void joinRoom(String token, String room_id, BaseObserver<RoomInfoModel> observer) {
        sApiServer.joinRoom(token, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getSearChUser(String token, String is_room, String keyword, int page, BaseObserver<List<SearchUserModel>> observer) {
        sApiServer.getSearChUser(token, is_room, keyword, page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Unlike getSearChUser just above, this call takes no token, yet it resolves to the same
     * List<SearchUserModel> type.
     */
    @Override
    public void getRoomList(String name, int type, BaseObserver<List<SearchUserModel>> observer) {
        sApiServer.getRoomList(name, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void addManager(String token, String room_id, String user_id, BaseObserver<RoomManageModel> observer) {
        sApiServer.addManager(token, room_id, user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void deleteManager(String token, String room_id, String user_id, BaseObserver<RoomManageModel> observer) {
        sApiServer.deleteManager(token, room_id, user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void addRorbid(String token, String room_id, String user_id, BaseObserver<String> observer) {
        sApiServer.addRorbid(token, room_id, user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * ids is a single String, not a list. Any joining of several ids must be done by the caller
     * before this call.
     */
    @Override
    public void deleteForbid(String token, String room_id, String ids, BaseObserver<String> observer) {
        sApiServer.deleteForbid(token, room_id, ids).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void addRoomCollect(String token, String room_id, BaseObserver<String> observer) {
        sApiServer.addRoomCollect(token, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void applyWheat(String token, String room_id, String pit_id, BaseObserver<String> observer) {
        sApiServer.applyWheat(token, room_id, pit_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void downWheat(String token, String room_id, BaseObserver<String> observer) {
        sApiServer.downWheat(token, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void switchVoice(String token, String room_id, int status, BaseObserver<String> observer) {
        sApiServer.switchVoice(token, room_id, status).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void clearCardiac(String token, String room_id, String ids, BaseObserver<String> observer) {
        sApiServer.clearCardiac(token, room_id, ids).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * SuppressLint only silences an Android lint check; at runtime this method behaves exactly
     * like its unannotated neighbours.
     */
    @SuppressLint("CheckResult")
    @Override
    public void shutUp(String token, String room_id, String ids,
                       String time, String content, BaseObserver<String> observer) {
        sApiServer.shutUp(token, room_id, ids, time, content).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @SuppressLint("CheckResult")
    @Override
    public void closePit(String token, String room_id, String pit_id, String status, BaseObserver<ClosePitModel> observer) {
        sApiServer.closePit(token, room_id, pit_id, status).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * One of two getRoomUserInfo overloads. This one takes room_id, user_id and a page and yields
     * RoomUserInfoModel. The other takes user_id before room_id, has no page and yields
     * RoomUserInfo. The parameter lists differ in the order of the two ids, so check which
     * overload a call site binds to.
     */
    @Override
    public void getRoomUserInfo(String room_id, String user_id, int page, BaseObserver<RoomUserInfoModel> observer) {
        sApiServer.getRoomUserInfo(room_id, user_id, page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void giftWall(String token, BaseObserver<List<GiftModel>> observer) {
        sApiServer.giftWall(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void userBackPack(String token, BaseObserver<List<GiftModel>> observer) {
        sApiServer.userBackPack(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getRoomExtra(String token, String room_id, String user_id, BaseObserver<RoomExtraModel> observer) {
        sApiServer.getRoomExtra(token, room_id, user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * pit_id and type are both strings and are forwarded after the room id.
     */
    @Override
    public void downUserWheat(String token, String room_id, String pit_id, String type, BaseObserver<String> observer) {
        sApiServer.downUserWheat(token, room_id, pit_id, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void follow(String token, String user_id, int status, BaseObserver<String> observer) {
        sApiServer.follow(token, user_id, status).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * status is an int. The observer gets a RoomBannedModel instead of the plain String most
     * toggles here return.
     */
    @Override
    public void setRoomBanned(String token, String user_id, String room_id, int status, BaseObserver<RoomBannedModel> observer) {
        sApiServer.setRoomBanned(token, user_id, room_id, status).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Every room field travels as a String, including values such as room_num and ispay. Any
     * numeric conversion is left to the caller and the server.
     */
    @SuppressLint("CheckResult")
    @Override
    public void editRoom(String token, String user_id, String room_name, String room_notice, String room_cover,
                         String room_password, String room_chair_line, String room_num, String post_lock_status,
                         String ispay, String labels, String b_id,
                         BaseObserver<String> observer) {
        sApiServer.editRoom(token, user_id, room_name, room_notice, room_cover, room_password, room_chair_line, post_lock_status, room_num, ispay, labels, b_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * No token parameter: it reads the token from MyApplication at the moment of the call. A
     * caller cannot supply a different token, and a logged-out application state is sent as-is.
     */
    @Override
    public void editRoomBg(String room_id, String b_id, BaseObserver<String> observer) {
        sApiServer.editRoomBg(MyApplication.getInstance().getToken(), room_id, b_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * gift_num and gift_to_ids are strings, so several recipients must already be joined into one
     * value. The result is a RankInfo.
     */
    @Override
    public void giveGift(String token, String room_id, String gift_id, String gift_num, String gift_to_ids, String wx_pay_status, BaseObserver<RankInfo> observer) {
        sApiServer.giveGift(token, room_id, gift_id, gift_num, gift_to_ids, wx_pay_status).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Also resolves to RankInfo, but it takes a send_user_id and sends no wx_pay_status.
     */
    @Override
    public void giveBackGift(String token, String user_id, String room_id, String gift_num, String gift_id, String send_user_id, BaseObserver<RankInfo> observer) {
        sApiServer.giveBackGift(token, user_id, room_id, gift_num, gift_id, send_user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void applyWheatList(String token, String room_id, BaseObserver<List<RowWheatModel>> observer) {
        sApiServer.applyWheatList(token, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void deleteApply(String token, String pit_id, String user_id, BaseObserver<String> observer) {
        sApiServer.deleteApply(token, pit_id, user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void applyWheatWait(String token, String pit_id, String user_id, BaseObserver<ApplyWheatWaitModel> observer) {
        sApiServer.applyWheatWait(token, pit_id, user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * agreeApply sends a specific ids string, while agreeApplyAll below sends only the room and
     * returns a plain String instead of an AgreeApplyModel.
     */
    @Override
    public void agreeApply(String token, String room_id, String ids, BaseObserver<AgreeApplyModel> observer) {
        sApiServer.agreeApply(token, room_id, ids).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void agreeApplyAll(String token, String room_id, BaseObserver<String> observer) {
        sApiServer.agreeApplyAll(token, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * clearRoomCardiac sends only the room, while clearCardiac above also sends ids.
     */
    @Override
    public void clearRoomCardiac(String token, String room_id, BaseObserver<String> observer) {
        sApiServer.clearRoomCardiac(token, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void setRoomCardiac(String token, String room_id, int status, BaseObserver<String> observer) {
        sApiServer.setRoomCardiac(token, room_id, status).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void removeFavorite(String token, String room_id, BaseObserver<String> observer) {
        sApiServer.removeFavorite(token, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void kickOut(String token, String room_id, String ids, BaseObserver<String> observer) {
        sApiServer.kickOut(token, room_id, ids).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void quit(String token, String room_id, BaseObserver<String> observer) {
        sApiServer.quit(token, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void roomAuth(String token, String room_id, BaseObserver<RoomAuthModel> observer) {
        sApiServer.roomAuth(token, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }


    /**
     * Takes only the observer. The request is sent each time this method is called; nothing here
     * schedules or repeats it.
     */
    @Override
    public void online(BaseObserver<String> observer) {
        sApiServer.online().compose(new DefaultTransformer<>()).subscribe(observer);
    }


    @Override
    public void getBanners(BaseObserver<List<BannerModel>> observer) {
        sApiServer.getBanners().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void roomType(BaseObserver<List<RoomTypeModel>> observer) {
        sApiServer.roomType().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void roomList(String token, BaseObserver<List<RoomModel>> observer) {
        sApiServer.roomList(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void hotRoom(String token, BaseObserver<List<RoomModel>> observer) {
        sApiServer.hotRoom(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The int type is the only request argument; there is no token parameter, unlike most room
     * calls above.
     */
    @Override
    public void manageRoom(int type, BaseObserver<MyManageRoomModel> observer) {
        sApiServer.manageRoom(type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Paged by an int page alone; it yields a list of ManageRoomModel, not the MyManageRoomModel
     * that manageRoom returns.
     */
    @Override
    public void collectRoom(int page, BaseObserver<List<ManageRoomModel>> observer) {
        sApiServer.collectRoom(page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void isFoundRoom(String token, BaseObserver<String> observer) {
        sApiServer.isFoundRoom(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * friendList, followList and fansList share one signature and one FriendModel element type,
     * and differ only in the ApiServer endpoint they call.
     */
    @Override
    public void friendList(int page, BaseObserver<List<FriendModel>> observer) {
        sApiServer.friendList(page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void followList(int page, BaseObserver<List<FriendModel>> observer) {
        sApiServer.followList(page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void fansList(int page, BaseObserver<List<FriendModel>> observer) {
        sApiServer.fansList(page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void userInfo(BaseObserver<UserInfoModel> observer) {
        sApiServer.userInfo().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void categories(BaseObserver<List<CategoriesModel>> observer) {
        sApiServer.categories().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void products(String token, BaseObserver<List<ProductsModel>> observer) {
        sApiServer.products(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void buyShop(String token, String product_id, String code, BaseObserver<String> observer) {
        sApiServer.buyShop(token, product_id, code).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * user_id selects the profile and page is forwarded for paging; both pass through unchanged.
     */
    @Override
    public void userInfoData(String token, String user_id, int page, BaseObserver<UserInfoDataModel> observer) {
        sApiServer.userInfoData(token, user_id, page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void searchUser(String keyword, BaseObserver<List<SearchUserInfo>> observer) {
        sApiServer.searchUser(keyword).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void searchRoom(String keyword, BaseObserver<List<SearchRoomInfo>> observer) {
        sApiServer.searchRoom(keyword).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Delegates to ApiServer.vipinfo, lower-case, so search for that spelling when tracing the
     * endpoint.
     */
    @Override
    public void vipInfo(BaseObserver<VipInfo> observer) {
        sApiServer.vipinfo().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void serviceUser(BaseObserver<String> observer) {
        sApiServer.serviceUser().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void articleCategories(BaseObserver<List<HelpTitleModel>> observer) {
        sApiServer.articleCategories().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void articleList(String cate_id, BaseObserver<List<HelpModel>> observer) {
        sApiServer.articleList(cate_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void userNobilityInfo(BaseObserver<NobilityInfo> observer) {
        sApiServer.userNobilityInfo().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void nobility(BaseObserver<List<NobilityModel>> observer) {
        sApiServer.nobility().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * buyNobility and renewNobility take the same single nobility_id and return a String, and
     * differ only in the endpoint.
     */
    @Override
    public void buyNobility(String nobility_id, BaseObserver<String> observer) {
        sApiServer.buyNobility(nobility_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void renewNobility(String nobility_id, BaseObserver<String> observer) {
        sApiServer.renewNobility(nobility_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void myProducts(String product_type, BaseObserver<List<MyProductsModel>> observer) {
        sApiServer.myProducts(product_type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void myUsingProducts(String user_id, BaseObserver<UsingProductsModel> observer) {
        sApiServer.myUsingProducts(user_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * useProduct and downProduct both take a user_product_id, not a product id, and differ only in
     * the endpoint they call.
     */
    @Override
    public void useProduct(String user_product_id, BaseObserver<String> observer) {
        sApiServer.useProduct(user_product_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void downProduct(String user_product_id, BaseObserver<String> observer) {
        sApiServer.downProduct(user_product_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The token is the third parameter here, not the first, and it is forwarded in that same
     * position. All twelve values are strings, including the date parts and ids.
     */
    @SuppressLint("CheckResult")
    @Override
    public void updateUserInfo(String nickname, String sex, String token, String province_id, String city_id,
                               String financial, String birth_year, String birth_month, String birth_day,
                               String avatar, String signature, String area_id, BaseObserver<String> observer) {
        sApiServer.updateUserInfo(nickname, sex, token, province_id, city_id, financial,
                birth_year, birth_month, birth_day, avatar, signature, area_id)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * type is an int passed beside the token, and the result is a list of LabelModel.
     */
    @Override
    public void indexLabel(String token, int type, BaseObserver<List<LabelModel>> observer) {
        sApiServer.indexLabel(token, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void addLabel(String token, BaseObserver<String> observer) {
        sApiServer.addLabel(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void userNews(BaseObserver<NewsModel> observer) {
        sApiServer.userNews().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void roomGiftLog(BaseObserver<RoomGiftResp> observer) {
        sApiServer.roomGiftLog().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * page comes before room_id in both this method and the ApiServer call; the result is a
     * SysRoomIncomeResp.
     */
    @Override
    public void roomGiftLogInfo(int page, String room_id, BaseObserver<SysRoomIncomeResp> observer) {
        sApiServer.roomGiftLogInfo(page, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void cashType(BaseObserver<List<CashTypeModel>> observer) {
        sApiServer.cashType().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void roomOnline(String room_id, int page, BaseObserver<List<OnlineModel>> observer) {
        sApiServer.roomOnline(room_id, page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The second getRoomUserInfo overload: user_id comes first, there is no page, and it resolves
     * to RoomUserInfo.
     */
    @Override
    public void getRoomUserInfo(String user_id, String room_id, BaseObserver<RoomUserInfo> observer) {
        sApiServer.getRoomUserInfo(user_id, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * status is an int, and the result is a RoomShutUp model instead of the String that shutUp
     * returns.
     */
    @Override
    public void roomUserShutUp(String user_id, String room_id, int status, BaseObserver<RoomShutUp> observer) {
        sApiServer.roomUserShutUp(user_id, room_id, status).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void roomPitInfo(String user_id, String room_id, BaseObserver<RoomPitInfo> observer) {
        sApiServer.roomPitInfo(user_id, room_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * page_num is an int forwarded unchanged; the observer receives a list of LatelyVisitInfo.
     */
    @SuppressLint("CheckResult")
    @Override
    public void comeUser(String room_id, int page_num, BaseObserver<List<LatelyVisitInfo>> observer) {
        sApiServer.comeUser(room_id, page_num).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getTopTwo(BaseObserver<TopTwoModel> observer) {
        sApiServer.getTopTwo().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * appUpdate and checkUpdate below both resolve to AppUpdateModel but call different ApiServer
     * endpoints.
     */
    @Override
    public void appUpdate(BaseObserver<AppUpdateModel> observer) {
        sApiServer.appUpdate().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void aboutInfo(BaseObserver<String> observer) {
        sApiServer.aboutInfo().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void aboutInvitationInfo(BaseObserver<String> observer) {
        sApiServer.aboutInvitationInfo().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The method name keeps the ApiServer spelling is_new; the result type is CheckSignPopResp.
     */
    @Override
    public void is_new(BaseObserver<CheckSignPopResp> observer) {
        sApiServer.is_new().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void receiveWelfare(BaseObserver<String> observer) {
        sApiServer.receiveWelfare().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Takes an explicit token and yields SignSucessResp, while signIn further down takes no token
     * and yields SignHistoryResp.RewardData.
     */
    @Override
    public void welfareSignIn(String token, BaseObserver<SignSucessResp> observer) {
        sApiServer.welfareSignIn(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * show_type is a String forwarded as-is; the result is LivePersonModel.
     */
    @Override
    public void liveperson(String show_type, BaseObserver<LivePersonModel> observer) {
        sApiServer.liveperson(show_type).compose(new DefaultTransformer<>()).subscribe(observer);

    }

    @Override
    public void checkUpdate(BaseObserver<AppUpdateModel> observer) {
        sApiServer.checkUpdate().compose(new DefaultTransformer<>()).subscribe(observer);

    }

    /**
     * Takes only the observer and delivers the result as a raw String.
     */
    @Override
    public void randomHotRoom(BaseObserver<String> observer) {
        sApiServer.randomHotRoom().compose(new DefaultTransformer<>()).subscribe(observer);

    }

    /**
     * roomGetIn and getInRoomInfo below both deliver RoomDetailBean. This one also sends a token,
     * while getInRoomInfo sends only room_id.
     */
    @SuppressLint("CheckResult")
    @Override
    public void roomGetIn(String token, String room_id, BaseObserver<RoomDetailBean> observer) {
        sApiServer.roomGetIn(token, room_id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @SuppressLint("CheckResult")
    @Override
    public void putOnWheat(String token, String pit_id, BaseObserver<String> observer) {
        sApiServer.putOnWheat(token, pit_id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * newPassword is sent as given; any checks on its strength or a confirmation step happen
     * before this call.
     */
    @Override
    public void updatePassword(String token, String newPassword, BaseObserver<String> observer) {
        sApiServer.updatePassword(token, newPassword)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getRoomPitUser(String token, String room_id, BaseObserver<List<RoomPitUserModel>> observer) {
        sApiServer.getRoomPitUser(token, room_id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @SuppressLint("CheckResult")
    @Override
    public void roomPoll(String token, int type, BaseObserver<RoomPollModel> observer) {
        sApiServer.roomPoll(token, type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getInRoomInfo(String room_id, BaseObserver<RoomDetailBean> observer) {
        sApiServer.getInRoomInfo(room_id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sends a user_id, room_id and content, and yields WheatModel.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getRoomEnter(String user_id, String room_id, String content, BaseObserver<WheatModel> observer) {
        sApiServer.getRoomEnter(user_id, room_id, content)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @Override
    public void userFiles(BaseObserver<UserBean> observer) {
        sApiServer.userFiles().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * getRegionList delegates to ApiServer.regionList, so the two names differ when tracing the
     * endpoint.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getRegionList(String userId, BaseObserver<List<RegionListBean>> observer) {
        sApiServer.regionList(userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The first parameter is named stoken but fills the same leading token slot as elsewhere.
     */
    @SuppressLint("CheckResult")
    @Override
    public void bindMobile(String stoken, String mobile, BaseObserver<String> observer) {
        sApiServer.bindMobile(stoken, mobile)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * code and password are forwarded after the token, in that order.
     */
    @SuppressLint("CheckResult")
    @Override
    public void resetPassword(String token, String code, String password, BaseObserver<String> observer) {
        sApiServer.resetPassword(token, code, password)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * keyword, id and page are forwarded after the token; page is an int.
     */
    @Override
    public void searchMusic(String token, String keyword, String id, int page, BaseObserver<List<MusicModel>> observer) {
        sApiServer.searchMusic(token, keyword, id, page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The five int flags are forwarded in exactly this order, so callers must pass them in the
     * same order as the ApiServer declaration.
     */
    @Override
    public void messageSetting(int yy_status, int topicmessage, int articlemessage, int welfaremessage,
                               int notifymessage, BaseObserver<String> observer) {
        sApiServer.messageSetting(yy_status, topicmessage, articlemessage, welfaremessage, notifymessage)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @Override
    public void messageSettingInvisible(int id, BaseObserver<String> observer) {
        sApiServer.messageSettingInvisible(id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * page comes before the token here, the reverse of most methods. The result is a list of
     * BlacListSectionBean.
     */
    @SuppressLint("CheckResult")
    @Override
    public void userBlackList(int page, String token, BaseObserver<List<BlacListSectionBean>> observer) {
        sApiServer.userBlackList(page, token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Delegates to ApiServer.removeBlackUser, and user_id is an int here, unlike the String ids
     * used elsewhere.
     */
    @Override
    public void removeUserBlack(String token, int user_id, BaseObserver<String> observer) {
        sApiServer.removeBlackUser(token, user_id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The application token is inserted as the second ApiServer argument, between uid and roomId,
     * so the ApiServer signature has one more parameter than this method.
     */
    @Override
    public void pitCountDown(String uid, String roomId, String pitId, BaseObserver<PitCountDownBean> observer) {
        sApiServer.pitCountDown(uid, MyApplication.getInstance().getToken(), roomId, pitId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Token comes from MyApplication at call time; the result is FmApplyWheatResp, not the String
     * that applyWheat returns.
     */
    @Override
    public void applyWheatFm(String roomId, String pitId, BaseObserver<FmApplyWheatResp> observer) {
        sApiServer.applyWheatFm(MyApplication.getInstance().getToken(), roomId, pitId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * days is a String forwarded after roomId and userId.
     */
    @Override
    public void openFmProtected(String roomId, String userId, String days, BaseObserver<String> observer) {
        sApiServer.openFmProtected(MyApplication.getInstance().getToken(), roomId, userId, days)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Like the Fm methods around it, this sends the current application token read at the moment
     * of the call.
     */
    @Override
    public void getProtectedRankingList(String roomId, BaseObserver<ProtectedRankingListResp> observer) {
        sApiServer.getProtectedRankingList(MyApplication.getInstance().getToken(), roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @Override
    public void getAnchorRankingList(String roomId, String userId, BaseObserver<AnchorRankingListResp> observer) {
        sApiServer.getAnchorRankingList(MyApplication.getInstance().getToken(), roomId, userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @Override
    public void getProtectedList(BaseObserver<List<ProtectedItemBean>> observer) {
        sApiServer.getProtectedList(MyApplication.getInstance().getToken())
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * No arguments besides the observer; the token comes from MyApplication when the call is made.
     */
    @Override
    public void getFishInfo(BaseObserver<FishInfoBean> observer) {
        sApiServer.getFishInfo(MyApplication.getInstance().getToken())
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Delegates to ApiServer.getRoomBackgroundList, spelled differently from this method's name.
     */
    @Override
    public void getRoomBackgroudList(BaseObserver<List<RoomBgBean>> observer) {
        sApiServer.getRoomBackgroundList(MyApplication.getInstance().getToken())
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sends the application token and the avatar string, and yields UpdateUserAvatarResp.
     */
    @Override
    public void updateUserAvatar(String avatar, BaseObserver<UpdateUserAvatarResp> observer) {
        sApiServer.updateUserAvatar(MyApplication.getInstance().getToken(), avatar)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sends no token at all, in contrast to the quit method above, which takes one.
     */
    @Override
    public void quitRoomWithUserId(String roomId, String userId, BaseObserver<String> observer) {
        sApiServer.quitRoomWithUserId(roomId, userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The token comes from MyApplication; userId is the only caller-supplied value.
     */
    @Override
    public void cancelRoomManager(String userId, BaseObserver<String> observer) {
        sApiServer.cancelRoomManager(MyApplication.getInstance().getToken(), userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Delegates to ApiServer.signHistory; the method name keeps its own spelling.
     */
    @Override
    public void getSignHostory(BaseObserver<SignHistoryResp> observer) {
        sApiServer.signHistory()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Delegates to ApiServer.signRewardContinuous and yields a list of the nested RewardData type.
     */
    @Override
    public void getSignRewardList(BaseObserver<List<SignHistoryResp.RewardData>> observer) {
        sApiServer.signRewardContinuous()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @Override
    public void signIn(BaseObserver<SignHistoryResp.RewardData> observer) {
        sApiServer.signIn()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    @Override
    public void signSwitch(BaseObserver<SignSwitchModel> observer) {
        sApiServer.signSwitch().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * id is forwarded as a String; the result is GuildInfo, the same type searchUnionInfo yields
     * further down.
     */
    @Override
    public void searchGuildById(String id, BaseObserver<GuildInfo> observer) {
        sApiServer.searchGuildById(id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void myGuildInfo(BaseObserver<MyGuildInfo> observer) {
        sApiServer.myGuildInfo().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void applyJoinGuild(String id, BaseObserver<String> observer) {
        sApiServer.applyJoinGuild(id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void quitGuild(String id, BaseObserver<String> observer) {
        sApiServer.quitGuild(id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * All three password values are forwarded in this order; any check that they match is not made
     * here.
     */
    @Override
    public void setSecondPassword(String password, String oldPwd, String password_confirmation, BaseObserver<String> observer) {
        sApiServer.setSecondPassword(password, oldPwd, password_confirmation)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Six strings are forwarded after the token, in the order received.
     */
    @Override
    public void nameAuth(String token, String userName, String id_code, String id_card_on, String id_card_down, String id_card_my, BaseObserver<String> observer) {
        sApiServer.nameAuth(token, userName, id_code, id_card_on, id_card_down, id_card_my)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * From here on, most methods take a JavaBaseObserver instead of a BaseObserver. Both are
     * handed straight to subscribe, so either must be an Observer of the element type the
     * transformer emits.
     */
    @Override
    public void getNameAuthStatus(String token, JavaBaseObserver<NameAuthResult> observer) {
        sApiServer.getNameAuthStatus(token)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getUnionStateByUserId(String userId, JavaBaseObserver<GuildState> observer) {
        sApiServer.getUnionStateByUserId(userId)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Yields a list of MyGuildInfo, while myGuildInfo above yields a single MyGuildInfo.
     */
    @Override
    public void getUnionInfoByUserId(String userId, JavaBaseObserver<List<MyGuildInfo>> observer) {
        sApiServer.getUnionInfoByUserId(userId)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void searchUnionInfo(String searchWords, JavaBaseObserver<GuildInfo> observer) {
        sApiServer.searchUnionInfo(searchWords)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * unionId is an int here, while applyJoinGuild takes its id as a String.
     */
    @Override
    public void applyUnion(int unionId, String reason, JavaBaseObserver<String> observer) {
        sApiServer.applyUnion(unionId, reason)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getSkillKinds(String noUse, JavaBaseObserver<List<SkillSection>> observer) {
        sApiServer.getSkillKinds(noUse)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Delegates to ApiServer.userPhotos; the delete and add methods below also call singular-named
     * endpoints.
     */
    @Override
    public void getUserPhotos(BaseObserver<List<MyPhotoItem>> observer) {
        sApiServer.userPhotos().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void deleteUserPhotos(String photoId, BaseObserver<String> observer) {
        sApiServer.deleteUserPhoto(photoId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void addUserPhotos(String photo,BaseObserver<String> observer) {
        sApiServer.addUserPhoto(photo).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The whole SkillApplyModel goes to ApiServer as one argument; how it is serialized depends on
     * the ApiServer declaration and the converter factory.
     */
    @Override
    public void addQualificationApply(SkillApplyModel model, JavaBaseObserver<Boolean> observer) {
        sApiServer.addQualificationApply(model)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void updateQualificationApply(SkillApplyModel model, JavaBaseObserver<Boolean> observer) {
        sApiServer.updateQualificationApply(model)
                .compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Delegates to ApiServer.getIsAllowWithSkill and delivers an Integer status.
     */
    @Override
    public void checkSkillStatus(int skillId, JavaBaseObserver<Integer> observer) {
        sApiServer.getIsAllowWithSkill(skillId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Takes the same int skillId as the calls around it and returns the stored SkillApplyModel.
     */
    @Override
    public void getQualificationApply(int skillId, JavaBaseObserver<SkillApplyModel> observer) {
        sApiServer.getQualificationApply(skillId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getApplyRandomWords(int skillId, JavaBaseObserver<String> observer) {
        sApiServer.getApplyRandomWords(skillId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getApplyRulesBySkillId(int skillId, JavaBaseObserver<List<String>> observer) {
        sApiServer.getApplyRulesBySkillId(skillId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void skillForbidUnAuth(int skillId,JavaBaseObserver<String> observer) {
        sApiServer.skillForbidUnAuth(skillId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void skillFastAnswer(int skillId,JavaBaseObserver<String> observer) {
        sApiServer.skillFastAnswer(skillId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * SkillPriceSet is passed as a single object argument.
     */
    @Override
    public void updateSkillPrice(SkillPriceSet set, JavaBaseObserver<String> observer) {
        sApiServer.updateSkillPrice(set).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getUserSkills(JavaBaseObserver<List<SkillSetting>> observer) {
        sApiServer.getUserSkills().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getSkillPriceList(int skillId, JavaBaseObserver<List<String>> observer) {
        sApiServer.getSkillPriceList(skillId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * getOrderSwitch and updateOrderSwitch use the same MyOrderSwitch type, so a value read here
     * can be changed and sent back.
     */
    @Override
    public void getOrderSwitch(JavaBaseObserver<MyOrderSwitch> observer) {
        sApiServer.getOrderSwitch().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void updateOrderSwitch(MyOrderSwitch mos, JavaBaseObserver<String> observer) {
        sApiServer.updateOrderSwitch(mos).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getSkillListByUserId(String userId, JavaBaseObserver<List<UserSkillItem>> observer) {
        sApiServer.getSkillListByUserId(userId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getOrderSkillList(String userId, JavaBaseObserver<List<OrderSkillSelectItem>> observer) {
        sApiServer.getOrderSkillList(userId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * userId and skill_id are forwarded in that order; skill_id is an int.
     */
    @Override
    public void getUserSkillInfo(String userId, int skill_id, JavaBaseObserver<UserSkillInfo> observer) {
        sApiServer.getUserSkillInfo(userId,skill_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The whole AddOrderModel is passed as one argument; the observer receives a String.
     */
    @Override
    public void addOrder(AddOrderModel model, JavaBaseObserver<String> observer) {
        sApiServer.addOrder(model).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void verifyOrderTime(VerifyOrderTimeModel model, JavaBaseObserver<String> observer) {
        sApiServer.verifyOrderTime(model).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void orderPay(OrderPayModel o, JavaBaseObserver<String> observer) {
        sApiServer.orderPay(o).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Wraps the page number in a new OrdersModel on every call. getSendOrders and getOrderMsg use
     * the same wrapper.
     */
    @Override
    public void getRecvOrders(int page, JavaBaseObserver<OrdersResp> observer) {
        OrdersModel o = new OrdersModel(page);
        sApiServer.getRecvOrders(o).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getSendOrders(int page, JavaBaseObserver<OrdersResp> observer) {
        OrdersModel o = new OrdersModel(page);
        sApiServer.getSendOrders(o).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void getLastOrderMsg(String toUserId, JavaBaseObserver<LastOrderMsg> observer) {
        sApiServer.getLastOrderMsg(toUserId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The token and version string are forwarded; the result type is ChatResp.
     */
    @Override
    public void getRechargePrice(String token, String version, BaseObserver<ChatResp> observer) {
        sApiServer.getRechargePrice(token, version).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void setChatInfo(String token, String version, BaseObserver<SetChatResp> observer) {
        sApiServer.setChatInfo(token, version)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Builds a fresh OrdersModel from the page number, the same way getRecvOrders does.
     */
    @Override
    public void getOrderMsg(int page, JavaBaseObserver<OrderMsgResp> observer) {
        sApiServer.getOrderMsg(new OrdersModel(page)).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * bossAcceptService and accompanyAcceptService take the same UpdateOrderModel and differ only
     * in the endpoint they call.
     */
    @Override
    public void bossAcceptService(UpdateOrderModel model, JavaBaseObserver<String> observer) {
        sApiServer.bossAcceptService(model).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void accompanyAcceptService(UpdateOrderModel model, JavaBaseObserver<String> observer) {
        sApiServer.accompanyAcceptService(model).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * order_id is an int here and in the order actions that follow.
     */
    @Override
    public void bossConfirmOrder(int order_id, JavaBaseObserver<String> observer) {
        sApiServer.bossConfirmOrder(order_id).compose(new DefaultTransformer<>()).subscribe(observer);

    }

    @Override
    public void boosRefundOrder(int order_id, JavaBaseObserver<String> observer) {
        sApiServer.boosRefundOrder(order_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * agreeRefund, disagreeRefund and agreeRefuseRefund each take one order_id and differ only in
     * the endpoint they call.
     */
    @Override
    public void agreeRefund(int order_id, JavaBaseObserver<String> observer) {
        sApiServer.agreeRefund(order_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void disagreeRefund(int order_id, JavaBaseObserver<String> observer) {
        sApiServer.disagreeRefund(order_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void agreeRefuseRefund(int order_id, JavaBaseObserver<String> observer) {
        sApiServer.agreeRefuseRefund(order_id).compose(new DefaultTransformer<>()).subscribe(observer);

    }

    @Override
    public void accompanyService(int order_id, JavaBaseObserver<String> observer) {
        sApiServer.accompanyService(order_id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void bossAppealing(AppealingModel model, JavaBaseObserver<String> observer) {
        sApiServer.bossAppealing(model).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * unread_num is sent along with the order id.
     */
    @Override
    public void getOrderDetail(int order_id, int unread_num, JavaBaseObserver<OrderDetailResp> observer) {
        sApiServer.getOrderDetail(order_id, unread_num).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    @Override
    public void evaluateAccompany(EvaluateModel model, JavaBaseObserver<String> observer) {
        sApiServer.evaluateAccompany(model).compose(new DefaultTransformer<>()).subscribe(observer);

    }

    @Override
    public void evaluateBoss(EvaluateModel model, JavaBaseObserver<String> observer) {
        sApiServer.evaluateBoss(model).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Wraps the content in a one-entry map under the key content, so the request sends exactly
     * that one field.
     */
    @Override
    public void filterMessage(String content, JavaBaseObserver<String> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        sApiServer.filterMessage(map).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Yields the same OrderDetailResp type as getOrderDetail, but takes no unread count.
     */
    @Override
    public void getOrderEvaluateDetail(int order_id, JavaBaseObserver<OrderDetailResp> observer) {
        sApiServer.getOrderEvaluateDetail(order_id).compose(new DefaultTransformer<>()).subscribe(observer);

    }

    /**
     * Four strings go out in the order token, user_id, content, reason.
     */
    @Override
    public void logoutReason(String token, String user_id, String content, String reason, BaseObserver<String> observer) {
        sApiServer.logoutReason(token, user_id, content, reason).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The token and user_id are forwarded; the result type is LogoutReasonModel.
     */
    @Override
    public void getlogoutStatus(String token, String user_id, BaseObserver<LogoutReasonModel> observer) {
        sApiServer.getlogoutStatus(token, user_id).compose(new DefaultTransformer<>()).subscribe(observer);

    }

    @Override
    public void makeOrder(RequestBody body, BaseObserver<MakeOrderResp> observer) {
    }

    @SuppressLint("CheckResult")
    @Override
    public void getorderlist(BaseObserver<String> observer) {
    }

    /**
     * One of three bank lookups. This one takes no token and yields a list of UserBankListResp,
     * while getUserBank yields UserBankModel and userBank yields UserBankResp.
     */
    @SuppressLint("CheckResult")
    @Override
    public void userBankList(BaseObserver<List<UserBankListResp>> observer) {
        sApiServer.userBankList()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * uid comes before the token here, and bank_id is an int; all six values are forwarded in
     * order.
     */
    @SuppressLint("CheckResult")
    @Override
    public void addUserBank(String uid, String token, int bank_id, String userName, String userBand, String handMobile, BaseObserver<String> observer) {
        sApiServer.addUserBank(uid, token, bank_id, userName, userBand, handMobile)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Takes the token and resolves to UserBankResp.
     */
    @Override
    public void userBank(String token, BaseObserver<UserBankResp> observer) {
        sApiServer.userBank(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }
}
