/*
 * Builds one shared OkHttp and Retrofit stack and turns each call on the app's data-source
 * interface into an HTTP request against a payment-service base URL. The first getInstance call
 * creates the singleton, and its constructor creates the client and the Retrofit-generated
 * ApiServer proxy that every method uses. Each method asks ApiServer for an RxJava observable,
 * passes it through a fresh transformer and subscribes the caller's observer. The observer is the
 * only channel back to the caller. The client, its cookie jar and its fixed device parameters are
 * built once and then shared by every request.
 */
package com.mirovik.xqipao.data.api;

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
 * Singleton implementation of DataSource in which every method is a thin adapter over the static
 * ApiServer proxy. No method returns anything or keeps per-call state, so results and errors reach
 * the caller only through the BaseObserver or JavaBaseObserver it passes in. The HTTP request for
 * a Retrofit RxJava observable starts when it is subscribed, which here happens inside each method
 * before it returns.
 */
public class RemoteJoinPayDataSource implements DataSource {

    /**
     * Returns the same client that backs ApiServer, so code using it shares the cookie jar,
     * interceptors and timeouts. The field is assigned only inside provideOkHttpClient, so this
     * returns null until getInstance has run once.
     */
    public OkHttpClient getHttpClient() {
        return client;
    }

    /**
     * Static, yet set from the private constructor through provideOkHttpClient; it holds the
     * client of the one instance.
     */
    private static OkHttpClient client;
    /**
     * Timeout in seconds, applied alike to connect, read and write on the client, so a stalled
     * request can take up to 60 seconds in each phase before the observer gets an error.
     */
    public static final int DEFAULT_TIME_OUT = 60;
    /**
     * Retrofit proxy created once in the constructor and read by every request method. It is
     * static and the constructor is private, so it is assigned only when getInstance creates the
     * instance; a method that ran before that would throw NullPointerException.
     */
    private static ApiServer sApiServer;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to threads that skip the synchronized block.
     */
    private static volatile RemoteJoinPayDataSource INSTANCE;

    /**
     * Assembles the client that every request goes through. It needs MyApplication.getInstance()
     * to return a live instance, because the device id, the emulator field, the cookie persistor
     * and the meta-data lookup all read from it; if it returned null, singleton creation would
     * throw. It stores the built client in the static field as well as returning it.
     */
    private OkHttpClient provideOkHttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                }
        );
        // Raw Map filled once here and handed to AccessTokenInterceptor. Nothing in this class
        // changes it afterwards, so the values below are the ones taken while the singleton is
        // created.
        Map paramsMap = new HashMap<>();
        // Short client id derived from the application context, taken once at client build time.
        paramsMap.put("deviceId", SystemUtils.getShortClientID(MyApplication.getInstance()));
        // Version values are fixed string literals. Keep them in step with the build by hand when
        // the app version changes, since they are not read from the package.
        paramsMap.put("appVersion", "1.4.342");
        paramsMap.put("versionName", "1.4.3");
        // String.valueOf turns the int literal into the text "42", so every value put into the map
        // here is a string or a field value.
        paramsMap.put("versionCode", String.valueOf(42));
        paramsMap.put("clientType", "android");
        // Reads the emulator field of the application object once; any later change to that field
        // does not reach this map.
        paramsMap.put("emulator", MyApplication.getInstance().emulator);
        // The three parts are joined with no separator, so brand "Brand", model "Model7" and
        // system version "13" give "BrandModel713".
        paramsMap.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        // Reads the TD_CHANNEL_ID meta-data entry from the app manifest. The same value is logged
        // at error level under the tag CHANNELID and then sent with the other parameters.
        String channelId = MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID");
        LogUtils.e("CHANNELID", channelId);
        paramsMap.put("CHANNELID", channelId);

        // SetCookieCache is the in-memory layer, and SharedPrefsCookiePersistor below writes
        // cookies to SharedPreferences, so cookies last across app restarts.
        SetCookieCache cookieCache = new SetCookieCache();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The same jar sits on the only client, so session cookies set by one endpoint go out on
        // all later calls.
        PersistentCookieJar cookieJar = new PersistentCookieJar(cookieCache, new SharedPrefsCookiePersistor(MyApplication.getInstance()));
        // OkHttp runs application interceptors in the order they are added. BackendHost.INSTANCE
        // sees each request first, then the logger, then AccessTokenInterceptor with the device
        // parameters. Reordering them changes what each one sees and what gets logged.
        client = new OkHttpClient.Builder()
                .addInterceptor(com.torbeno.libcommon.api.BackendHost.INSTANCE)
                .addInterceptor(new LoggerInterceptor("HttpLog", true))
                .addInterceptor(new AccessTokenInterceptor(paramsMap))
                .cookieJar(cookieJar)
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .build();

        // Returns the same object just stored in the static field, which is the one getHttpClient
        // hands out.
        return client;
    }

    /**
     * Wires the client into Retrofit. MyConverterFactory parses response bodies, and
     * RxJava2CallAdapterFactory lets ApiServer methods return RxJava 2 observables, which is what
     * the compose and subscribe chains below depend on. Relative endpoint paths in ApiServer
     * resolve against the base URL given here.
     */
    private Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://pay.service.example")//基础地址
                .client(client)
                .build();
    }

    /**
     * Private so the only instance comes from getInstance. The client has to be built before
     * Retrofit, which is why the provider calls are nested, and the ApiServer proxy is created
     * once and kept in the static field.
     */
    private RemoteJoinPayDataSource() {
        sApiServer = provideRetrofit(provideOkHttpClient()).create(ApiServer.class);
    }

    /**
     * Lazily creates the singleton on first use. The outer null check avoids locking once the
     * instance exists. The inner check, done while holding the class lock, stops two threads that
     * both saw null from each building their own client and ApiServer.
     */
    public static RemoteJoinPayDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (RemoteJoinPayDataSource.class) {
                if (INSTANCE == null) {
                    // Assigning the volatile field last means another thread sees either null or
                    // an object whose constructor has finished.
                    INSTANCE = new RemoteJoinPayDataSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Charm ranking for a given type and page; page is passed to ApiServer as a string, and the
     * parsed CharmModel goes to the observer.
     */
    @Override
    public void getCharmList(String token, int type, String page, BaseObserver<CharmModel> observer) {
        sApiServer.getCharmList(token, type, page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Same shape as getCharmList and the same CharmModel type, but it calls the wealth-list
     * endpoint.
     */
    @Override
    public void getWealthList(String token, int type, String page, BaseObserver<CharmModel> observer) {
        sApiServer.getWealthList(token, type, page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Week-star list for the token's user, needing only the token.
     */
    @Override
    public void getWeekStarList(String token, BaseObserver<WeekStarModel> observer) {
        sApiServer.getWeekStarList(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Room ranking, delivered as a list of RoomRankingModel.
     */
    @Override
    public void getRoomRankingList(String token, BaseObserver<List<RoomRankingModel>> observer) {
        sApiServer.getRoomRankingList(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Uses BaseTransformer, unlike every other method here, and uses safeSubscribe. In RxJava 2,
     * safeSubscribe wraps the observer so that an exception thrown from its callbacks is routed to
     * the RxJava error handling rather than propagating up the chain. The observer receives a
     * BaseModel.
     */
    @Override
    public void verificationRoomPassword(String token, String roomid, String password, BaseObserver<BaseModel> observer) {
        sApiServer.verificationRoomPassword(token, roomid, password)
                .compose(new BaseTransformer<>())
                .safeSubscribe(observer);
    }

    /**
     * Passes every bank-card field in the same order as declared, including the SMS code; the
     * result is a plain string.
     */
    @Override
    public void addBank(String token, String userId, String bankName, int bankType, String cardNum, String cardHolder, String bankBranch, String mobile, String code, BaseObserver<String> observer) {
        sApiServer.addBank( token,  userId,  bankName,  bankType,  cardNum,  cardHolder,  bankBranch,  mobile,  code)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Requests a verification code for the phone number; type is forwarded as an int and its
     * meaning is decided by the endpoint.
     */
    @Override
    public void sendCode(String token, String phone, int type, BaseObserver<String> observer) {
        sApiServer.sendCode( token,  phone,  type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Loads the user's bound bank information as a UserBankModel.
     */
    @Override
    public void getUserBank(String token, BaseObserver<UserBankModel> observer) {
        sApiServer.getUserBank( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Recharge request combining channel id and int package id; the observer receives the server's
     * result as a string.
     */
    @Override
    public void userRecharge(String token, String channelId, int packageId, BaseObserver<String> observer) {
        sApiServer.userRecharge( token,  channelId,  packageId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Forwards the order number with the two pay-type values, one int and one string, in the order
     * they are declared.
     */
    @Override
    public void aliPay(String token, String orderNo, int payType10, String payType9, BaseObserver<String> observer) {
        sApiServer.aliPay( token,  orderNo,  payType10,  payType9)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * WeChat payment request whose result is parsed into WxPayModel rather than a raw string.
     */
    @Override
    public void wxPay(String token, String orderInfo, int paytype, String orderSn, BaseObserver<WxPayModel> observer) {
        sApiServer.wxPay( token,  orderInfo,  paytype,  orderSn)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Unlike addBank, this takes bankId and issuingBank and puts bankType before bankName;
     * arguments go to ApiServer in this signature's order.
     */
    @Override
    public void editBank(String token, String bankId, int bankType, String bankName, String cardNum, String cardHolder, String bankBranch, String mobile, String code, String issuingBank, BaseObserver<String> observer) {
        sApiServer.editBank( token,  bankId,  bankType,  bankName,  cardNum,  cardHolder,  bankBranch,  mobile,  code,  issuingBank)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Withdrawal of the given money amount to the account identified by id, with the pay password
     * sent alongside.
     */
    @Override
    public void userWithdraw(String token, String money, String id, String payPassword, BaseObserver<String> observer) {
        sApiServer.userWithdraw( token,  money,  id,  payPassword)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Only countryCode, mobile, password and the int imei reach ApiServer; the platform, country
     * and province arguments are not passed on.
     */
    @Override
    public void login(String countryCode, String mobile, String password, int imei, String platform, String country, String province, BaseObserver<UserBean> observer) {
        sApiServer.login(countryCode, mobile, password, imei)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Only platform, authcode and inviter are forwarded; uid, unionid and country stay in this
     * method.
     */
    @Override
    public void oauthLogin(String platform, String authcode, int inviter, String uid, String unionid, String country, BaseObserver<UserBean> observer) {
        sApiServer.oauthLogin(platform, authcode, inviter)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sends the chosen sex as an int.
     */
    @Override
    public void setUserSex(String token, int sex, BaseObserver<String> observer) {
        sApiServer.setUserSex( token,  sex)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Forwards nickname, sex, openId and platform; the other arguments are not included in the
     * request.
     */
    @Override
    public void thirdPartyLogin(String nickname, int sex, String openId, String platform, String authcode, String unionid, String country, BaseObserver<UserBean> observer) {
        sApiServer.thirdPartyLogin(nickname, sex, openId, platform)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);


    }

    /**
     * Earnings summary as an EarningsModel.
     */
    @Override
    public void getEarnings(String token, BaseObserver<EarningsModel> observer) {
        sApiServer.getEarnings(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Converts earnings identified by id after the password check on the server side.
     */
    @Override
    public void convertEarnings(String token, String id, String password, BaseObserver<String> observer) {
        sApiServer.convertEarnings( token,  id,  password)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Paged cash log filtered by type; each entry is the nested EarningsModel.EarningInfo type.
     */
    @Override
    public void getCashLog(String token, int page, int type, BaseObserver<List<EarningsModel.EarningInfo>> observer) {
        sApiServer.getCashLog(token, page, type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }

    /**
     * Win ranking list built from CatFishingModel entries.
     */
    @Override
    public void getWinRanking(String token, BaseObserver<List<CatFishingModel>> observer) {
        sApiServer.getWinRanking( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Help content for the cat game, returned as one CatHelpModel.
     */
    @Override
    public void getCatHelp(String token, BaseObserver<CatHelpModel> observer) {
        sApiServer.getCatHelp( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Jackpot winners list for the cat game.
     */
    @Override
    public void getCatWinJackpot(String token, BaseObserver<List<WinJackpotModel>> observer) {
        sApiServer.getCatWinJackpot( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Balance as returned by the server, kept as a string so no number parsing happens here.
     */
    @Override
    public void getBalance(String token, BaseObserver<String> observer) {
        sApiServer.getBalance( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * No arguments at all; the status object comes back as RoomInComeStatusResp.
     */
    @Override
    public void roomGiftLogStatus(BaseObserver<RoomInComeStatusResp> observer) {
        sApiServer.roomGiftLogStatus()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Recharge levels with no request arguments, parsed into PayInfoResp.
     */
    @Override
    public void chargeLevel(BaseObserver<PayInfoResp> observer) {
        sApiServer.chargeLevel()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }

    /**
     * Starts a payment for the item id and returns its SanPayResp.
     */
    @Override
    public void sandPay(String token, String id, BaseObserver<SanPayResp> observer) {
        sApiServer.sandPay(token, id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }

    /**
     * Looks up the amount to pay for an order number; the parameter is named OrderNo with a
     * capital letter but is passed straight through.
     */
    @Override
    public void getPayMoney(String token, String OrderNo, BaseObserver<GetPayMoneyModel> observer) {
        sApiServer.getPayMoney(token, OrderNo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);


    }

    /**
     * Argument-free call whose response type is CeShResp.
     */
    @Override
    public void ceShiAnd(BaseObserver<CeShResp> observer) {
        sApiServer.ceShiAnd()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }

    /**
     * Reads the pay switch as a string, with no arguments.
     */
    @Override
    public void paySwitch(BaseObserver<String> observer) {
        sApiServer.paySwitch()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Runs the fishing action count times in one request and returns the resulting gifts as a list
     * of EggGiftModel.
     */
    @Override
    public void startFishing(String token, int count, BaseObserver<List<EggGiftModel>> observer) {
        sApiServer.startFishing(token, count)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Room details for a user and room pair.
     */
    @Override
    public void getRoomDetails(String token, String userId, String roomId, BaseObserver<RoomDetailModel> observer) {
        sApiServer.getRoomDetails( token,  userId,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Emoji list for the token's user.
     */
    @Override
    public void getFaceList(String token, BaseObserver<List<EmojiModel>> observer) {
        sApiServer.getFaceList( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Room number comes first and token second, the reverse of most methods here; ApiServer
     * receives them in that same order.
     */
    @Override
    public void joinRoom(String roomNo, String token, BaseObserver<RoomInfoModel> observer) {
        sApiServer.joinRoom( roomNo,  token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }

    /**
     * User search inside a room; keyword precedes token in both this signature and the ApiServer
     * call.
     */
    @Override
    public void getSearChUser(String keyword, String token, String roomId, int type, BaseObserver<List<SearchUserModel>> observer) {
        sApiServer.getSearChUser( keyword,  token,  roomId,  type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Takes no token, only the room id and an int id, and returns SearchUserModel entries.
     */
    @Override
    public void getRoomList(String roomId, int id, BaseObserver<List<SearchUserModel>> observer) {
        sApiServer.getRoomList( roomId,  id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Adds a manager; the third argument is named deviceId here but sits where deleteManager
     * passes managerId.
     */
    @Override
    public void addManager(String token, String roomNo, String deviceId, BaseObserver<RoomManageModel> observer) {
        sApiServer.addManager( token,  roomNo,  deviceId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Removes a manager and returns the updated RoomManageModel.
     */
    @Override
    public void deleteManager(String token, String roomNo, String managerId, BaseObserver<RoomManageModel> observer) {
        sApiServer.deleteManager( token,  roomNo,  managerId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Forbid-list addition whose method name is spelled addRorbid both here and on ApiServer.
     */
    @Override
    public void addRorbid(String token, String roomNo, String managerId, BaseObserver<String> observer) {
        sApiServer.addRorbid( token,  roomNo,  managerId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Removes a forbid entry by id and user id.
     */
    @Override
    public void deleteForbid(String token, String id, String userId, BaseObserver<String> observer) {
        sApiServer.deleteForbid( token,  id,  userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Adds the room with the given id to the user's collection.
     */
    @Override
    public void addRoomCollect(String token, String id, BaseObserver<String> observer) {
        sApiServer.addRoomCollect( token,  id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Requests a seat; pitNumber stays a string all the way to the endpoint.
     */
    @Override
    public void applyWheat(String token, String userId, String pitNumber, BaseObserver<String> observer) {
        sApiServer.applyWheat( token,  userId,  pitNumber)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Takes the user off the mic with just token and user id.
     */
    @Override
    public void downWheat(String token, String userId, BaseObserver<String> observer) {
        sApiServer.downWheat( token,  userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Switches voice state, with the int id choosing the setting.
     */
    @Override
    public void switchVoice(String token, String userId, int id, BaseObserver<String> observer) {
        sApiServer.switchVoice( token,  userId,  id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Clears the room's cardiac value; type is a string here, unlike setRoomCardiac's int.
     */
    @Override
    public void clearCardiac(String token, String roomId, String type, BaseObserver<String> observer) {
        sApiServer.clearCardiac( token,  roomId,  type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Mutes a user; type and duration both stay strings, so no unit conversion happens here.
     */
    @Override
    public void shutUp(String token, String roomId, String userId, String type, String duration, BaseObserver<String> observer) {
        sApiServer.shutUp( token,  roomId,  userId,  type,  duration)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Closes or opens a seat according to type, returning a ClosePitModel.
     */
    @Override
    public void closePit(String token, String userId, String roomId, String type, BaseObserver<ClosePitModel> observer) {
        sApiServer.closePit( token,  userId,  roomId,  type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Three-argument form that returns RoomUserInfoModel; the two-argument overload further down
     * calls a different ApiServer method and returns RoomUserInfo.
     */
    @Override
    public void getRoomUserInfo(String userId, String roomId, int id, BaseObserver<RoomUserInfoModel> observer) {
        sApiServer.getRoomUserInfo( userId,  roomId,  id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Gift wall for the token's user.
     */
    @Override
    public void giftWall(String token, BaseObserver<List<GiftModel>> observer) {
        sApiServer.giftWall( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The user's backpack, as a list of GiftModel like giftWall.
     */
    @Override
    public void userBackPack(String token, BaseObserver<List<GiftModel>> observer) {
        sApiServer.userBackPack( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Extra room data selected by the extra string.
     */
    @Override
    public void getRoomExtra(String token, String id, String extra, BaseObserver<RoomExtraModel> observer) {
        sApiServer.getRoomExtra( token,  id,  extra)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }

    /**
     * Removes another user from the mic in a given room.
     */
    @Override
    public void downUserWheat(String token, String userId, String roomId, String id, BaseObserver<String> observer) {
        sApiServer.downUserWheat( token,  userId,  roomId,  id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Follow request; add_status is sent as an int alongside the target id and token.
     */
    @Override
    public void follow(String id, String token, int add_status, BaseObserver<String> observer) {
        sApiServer.follow( id,  token,  add_status)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sets a room ban; type is a string and id is an int.
     */
    @Override
    public void setRoomBanned(String token, String userId, String type, int id, BaseObserver<RoomBannedModel> observer) {
        sApiServer.setRoomBanned( token,  userId,  type,  id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The twelve room fields are passed to ApiServer in the order written on the call line, not in
     * the order of this signature, so check both lists when adding or moving a field.
     */
    @Override
    public void editRoom(String token, String roomId, String title, String notice, String label,
                         String type, String welcomeWord, String password, String id, String name,
                         String nation, String counter, BaseObserver<String> observer) {
        sApiServer.editRoom(token, roomId, title, notice, label, type, welcomeWord, id, password, name, nation, counter)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The token comes from MyApplication at call time, not from the caller.
     */
    @Override
    public void editRoomBg(String userId, String background, BaseObserver<String> observer) {
        sApiServer.editRoomBg(MyApplication.getInstance().getToken(), userId, background)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sends a gift and returns the resulting RankInfo; counts stay as strings.
     */
    @Override
    public void giveGift(String token, String type, String giftId, String num, String userId, String number, BaseObserver<RankInfo> observer) {
        sApiServer.giveGift(token, type, giftId, num, userId, number)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Backpack variant that adds the pit argument and drops number compared with giveGift.
     */
    @Override
    public void giveBackGift(String token, String type, String giftId, String num, String pit, String userId, BaseObserver<RankInfo> observer) {
        sApiServer.giveBackGift(token, type, giftId, num, pit, userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Mic application list filtered by status.
     */
    @Override
    public void applyWheatList(String token, String status, BaseObserver<List<RowWheatModel>> observer) {
        sApiServer.applyWheatList(token, status)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Deletes applications; ids is one string, so the caller packs several ids into it.
     */
    @Override
    public void deleteApply(String token, String ids, String roomId, BaseObserver<String> observer) {
        sApiServer.deleteApply( token,  ids,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Waiting state for a seat in a room, returned as ApplyWheatWaitModel.
     */
    @Override
    public void applyWheatWait(String token, String roomId, String pitNumber, BaseObserver<ApplyWheatWaitModel> observer) {
        sApiServer.applyWheatWait( token,  roomId,  pitNumber)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Approves one application by id.
     */
    @Override
    public void agreeApply(String token, String id, String roomId, BaseObserver<AgreeApplyModel> observer) {
        sApiServer.agreeApply( token,  id,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Approves every pending application in the room in one request.
     */
    @Override
    public void agreeApplyAll(String token, String roomId, BaseObserver<String> observer) {
        sApiServer.agreeApplyAll( token,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Clears the cardiac value for the whole room.
     */
    @Override
    public void clearRoomCardiac(String token, String roomId, BaseObserver<String> observer) {
        sApiServer.clearRoomCardiac( token,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sets the room's cardiac mode, with type as an int.
     */
    @Override
    public void setRoomCardiac(String token, String roomId, int type, BaseObserver<String> observer) {
        sApiServer.setRoomCardiac( token,  roomId,  type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Removes the room from favorites.
     */
    @Override
    public void removeFavorite(String token, String roomId, BaseObserver<String> observer) {
        sApiServer.removeFavorite( token,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Removes a user from the room.
     */
    @Override
    public void kickOut(String token, String roomId, String userId, BaseObserver<String> observer) {
        sApiServer.kickOut( token,  roomId,  userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * The current user leaves the room.
     */
    @Override
    public void quit(String token, String roomId, BaseObserver<String> observer) {
        sApiServer.quit( token,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Reads the caller's permissions in the room as RoomAuthModel.
     */
    @Override
    public void roomAuth(String token, String roomId, BaseObserver<RoomAuthModel> observer) {
        sApiServer.roomAuth( token,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Online ping without arguments.
     */
    @Override
    public void online(BaseObserver<String> observer) {
        sApiServer.online()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Banner list without arguments.
     */
    @Override
    public void getBanners(BaseObserver<List<BannerModel>> observer) {
        sApiServer.getBanners()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Room type list without arguments.
     */
    @Override
    public void roomType(BaseObserver<List<RoomTypeModel>> observer) {
        sApiServer.roomType()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Room list for the token's user.
     */
    @Override
    public void roomList(String token, BaseObserver<List<RoomModel>> observer) {
        sApiServer.roomList(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Hot rooms; same response type as roomList, different endpoint.
     */
    @Override
    public void hotRoom(String token, BaseObserver<List<RoomModel>> observer) {
        sApiServer.hotRoom(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Paged list of managed rooms with no token argument.
     */
    @Override
    public void manageRoom(int page, BaseObserver<MyManageRoomModel> observer) {
        sApiServer.manageRoom(page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Paged favorite rooms, returned as ManageRoomModel entries.
     */
    @Override
    public void collectRoom(int page, BaseObserver<List<ManageRoomModel>> observer) {
        sApiServer.collectRoom(page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Reports as a string whether the user has created a room.
     */
    @Override
    public void isFoundRoom(String token, BaseObserver<String> observer) {
        sApiServer.isFoundRoom(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Paged friend list.
     */
    @Override
    public void friendList(int page, BaseObserver<List<FriendModel>> observer) {
        sApiServer.friendList(page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Paged follow list, same FriendModel type as friendList.
     */
    @Override
    public void followList(int page, BaseObserver<List<FriendModel>> observer) {
        sApiServer.followList(page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Paged fans list.
     */
    @Override
    public void fansList(int page, BaseObserver<List<FriendModel>> observer) {
        sApiServer.fansList(page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Current user's profile without a token argument.
     */
    @Override
    public void userInfo(BaseObserver<UserInfoModel> observer) {
        sApiServer.userInfo()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Shop categories.
     */
    @Override
    public void categories(BaseObserver<List<CategoriesModel>> observer) {
        sApiServer.categories()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Products in the category named by type.
     */
    @Override
    public void products(String type, BaseObserver<List<ProductsModel>> observer) {
        sApiServer.products(type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Buys product id at the price option priceId.
     */
    @Override
    public void buyShop(String type, String id, String priceId, BaseObserver<String> observer) {
        sApiServer.buyShop( type,  id,  priceId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Profile of another user; visit is an int flag sent as is.
     */
    @Override
    public void userInfoData(String token, String userId, int visit, BaseObserver<UserInfoDataModel> observer) {
        sApiServer.userInfoData( token,  userId,  visit)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * User search; only the token is sent, with no keyword argument.
     */
    @Override
    public void searchUser(String token, BaseObserver<List<SearchUserInfo>> observer) {
        sApiServer.searchUser(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Room search, shaped the same way as searchUser.
     */
    @Override
    public void searchRoom(String token, BaseObserver<List<SearchRoomInfo>> observer) {
        sApiServer.searchRoom(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * The interface method is vipInfo, while the ApiServer method is spelled vipinfo in lower
     * case.
     */
    @Override
    public void vipInfo(BaseObserver<VipInfo> observer) {
        sApiServer.vipinfo()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Customer-service user information, returned as a string.
     */
    @Override
    public void serviceUser(BaseObserver<String> observer) {
        sApiServer.serviceUser()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Help article categories.
     */
    @Override
    public void articleCategories(BaseObserver<List<HelpTitleModel>> observer) {
        sApiServer.articleCategories()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Help article list.
     */
    @Override
    public void articleList(String token, BaseObserver<List<HelpModel>> observer) {
        sApiServer.articleList(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * The user's nobility status.
     */
    @Override
    public void userNobilityInfo(BaseObserver<NobilityInfo> observer) {
        sApiServer.userNobilityInfo()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * All nobility levels.
     */
    @Override
    public void nobility(BaseObserver<List<NobilityModel>> observer) {
        sApiServer.nobility()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Buys the nobility level id.
     */
    @Override
    public void buyNobility(String id, BaseObserver<String> observer) {
        sApiServer.buyNobility(id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Renews the current nobility.
     */
    @Override
    public void renewNobility(String token, BaseObserver<String> observer) {
        sApiServer.renewNobility( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Products owned by the user.
     */
    @Override
    public void myProducts(String token, BaseObserver<List<MyProductsModel>> observer) {
        sApiServer.myProducts(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Products currently in use.
     */
    @Override
    public void myUsingProducts(String token, BaseObserver<UsingProductsModel> observer) {
        sApiServer.myUsingProducts(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Uses a product; only the token is forwarded.
     */
    @Override
    public void useProduct(String token, BaseObserver<String> observer) {
        sApiServer.useProduct(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Takes the product id off.
     */
    @Override
    public void downProduct(String id, BaseObserver<String> observer) {
        sApiServer.downProduct(id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * All twelve profile fields are forwarded in the same order as declared, each as a string,
     * including sex.
     */
    @Override
    public void updateUserInfo(String signature, String birthday, String constellation, String profession,
                               String cityId, String userPhoto, String sex, String headPicture, String nickname,
                               String provinceId, String userNo, String countyId, BaseObserver<String> observer) {
        sApiServer.updateUserInfo( signature,  birthday,  constellation,  profession,
                 cityId,  userPhoto,  sex,  headPicture,  nickname,
                 provinceId,  userNo,  countyId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Labels in a category, paged.
     */
    @Override
    public void indexLabel(String categoryId, int page, BaseObserver<List<LabelModel>> observer) {
        sApiServer.indexLabel( categoryId,  page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Adds a label; only the token is forwarded.
     */
    @Override
    public void addLabel(String token, BaseObserver<String> observer) {
        sApiServer.addLabel(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * The user's news feed.
     */
    @Override
    public void userNews(BaseObserver<NewsModel> observer) {
        sApiServer.userNews()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Room gift log with no arguments.
     */
    @Override
    public void roomGiftLog(BaseObserver<RoomGiftResp> observer) {
        sApiServer.roomGiftLog()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }

    /**
     * Paged gift-log detail for one user.
     */
    @Override
    public void roomGiftLogInfo(int page, String userId, BaseObserver<SysRoomIncomeResp> observer) {
        sApiServer.roomGiftLogInfo( page,  userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Withdrawal types.
     */
    @Override
    public void cashType(BaseObserver<List<CashTypeModel>> observer) {
        sApiServer.cashType()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Paged list of online users in a room.
     */
    @Override
    public void roomOnline(String roomId, int page, BaseObserver<List<OnlineModel>> observer) {
        sApiServer.roomOnline( roomId,  page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Overload taking token and roomId; it resolves to a different ApiServer method from the
     * three-argument getRoomUserInfo.
     */
    @Override
    public void getRoomUserInfo(String token, String roomId, BaseObserver<RoomUserInfo> observer) {
        sApiServer.getRoomUserInfo( token,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Mute state for a user; type is an int here, unlike shutUp.
     */
    @Override
    public void roomUserShutUp(String token, String userId, int type, BaseObserver<RoomShutUp> observer) {
        sApiServer.roomUserShutUp( token,  userId,  type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Seat layout for a room.
     */
    @Override
    public void roomPitInfo(String token, String roomId, BaseObserver<RoomPitInfo> observer) {
        sApiServer.roomPitInfo( token,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Paged recent visitors.
     */
    @Override
    public void comeUser(String token, int page, BaseObserver<List<LatelyVisitInfo>> observer) {
        sApiServer.comeUser(token, page)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Top-two data, no arguments.
     */
    @Override
    public void getTopTwo(BaseObserver<TopTwoModel> observer) {
        sApiServer.getTopTwo()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Update information; checkUpdate below returns the same model from a separate endpoint.
     */
    @Override
    public void appUpdate(BaseObserver<AppUpdateModel> observer) {
        sApiServer.appUpdate()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * About text as a string.
     */
    @Override
    public void aboutInfo(BaseObserver<String> observer) {
        sApiServer.aboutInfo()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Invitation text as a string.
     */
    @Override
    public void aboutInvitationInfo(BaseObserver<String> observer) {
        sApiServer.aboutInvitationInfo()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Interface and ApiServer both use the name is_new; the observer receives CheckSignPopResp.
     */
    @Override
    public void is_new(BaseObserver<CheckSignPopResp> observer) {
        sApiServer.is_new()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Claims a welfare reward, no arguments.
     */
    @Override
    public void receiveWelfare(BaseObserver<String> observer) {
        sApiServer.receiveWelfare()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Welfare sign-in, distinct from signIn below; it returns SignSucessResp.
     */
    @Override
    public void welfareSignIn(String token, BaseObserver<SignSucessResp> observer) {
        sApiServer.welfareSignIn(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Live-person data for the token's user.
     */
    @Override
    public void liveperson(String token, BaseObserver<LivePersonModel> observer) {
        sApiServer.liveperson(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }


    /**
     * Update check that returns AppUpdateModel.
     */
    @Override
    public void checkUpdate(BaseObserver<AppUpdateModel> observer) {
        sApiServer.checkUpdate()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }


    /**
     * A random hot room, returned as a string.
     */
    @Override
    public void randomHotRoom(BaseObserver<String> observer) {
        sApiServer.randomHotRoom()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Enters a room with its password and returns RoomDetailBean; no token argument.
     */
    @Override
    public void roomGetIn(String roomId, String password, BaseObserver<RoomDetailBean> observer) {
        sApiServer.roomGetIn( roomId,  password)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Puts the user on the mic in the room.
     */
    @Override
    public void putOnWheat(String token, String roomId, BaseObserver<String> observer) {
        sApiServer.putOnWheat( token,  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Password change keyed by id.
     */
    @Override
    public void updatePassword(String id, String password, BaseObserver<String> observer) {
        sApiServer.updatePassword( id,  password)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Users sitting in a room's seats.
     */
    @Override
    public void getRoomPitUser(String roomId, String userId, BaseObserver<List<RoomPitUserModel>> observer) {
        sApiServer.getRoomPitUser( roomId,  userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Room poll state; type is an int.
     */
    @Override
    public void roomPoll(String roomId, int type, BaseObserver<RoomPollModel> observer) {
        sApiServer.roomPoll( roomId,  type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * The room the user is currently in.
     */
    @Override
    public void getInRoomInfo(String token, BaseObserver<RoomDetailBean> observer) {
        sApiServer.getInRoomInfo( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Room entry returning WheatModel; compare roomGetIn, which takes no token and returns
     * RoomDetailBean.
     */
    @Override
    public void getRoomEnter(String token, String roomId, String password, BaseObserver<WheatModel> observer) {
        sApiServer.getRoomEnter( token,  roomId,  password)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * The user's files, parsed as UserBean.
     */
    @Override
    public void userFiles(BaseObserver<UserBean> observer) {
        sApiServer.userFiles()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * The interface name is getRegionList, while the ApiServer method is regionList.
     */
    @Override
    public void getRegionList(String access_token, BaseObserver<List<RegionListBean>> observer) {
        sApiServer.regionList(access_token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Binds a mobile with its verification code.
     */
    @Override
    public void bindMobile(String mobile, String code, BaseObserver<String> observer) {
        sApiServer.bindMobile ( mobile,  code)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Resets the password using country code, mobile and code; no new password is passed here.
     */
    @Override
    public void resetPassword(String countryCode, String mobile, String code, BaseObserver<String> observer) {
        sApiServer.resetPassword ( countryCode, mobile,  code)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Music search; the int orderNo is forwarded with type and userId.
     */
    @Override
    public void searchMusic(String token, String type, String userId, int orderNo, BaseObserver<List<MusicModel>> observer) {
        sApiServer.searchMusic( token,  type,  userId,  orderNo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Five int settings passed positionally; swapping two ints of the same type compiles silently,
     * so keep the order matched with ApiServer.
     */
    @Override
    public void messageSetting(int broadcast, int fans, int newsVoice, int newsVibrate, int onlyFriend, BaseObserver<String> observer) {
        sApiServer.messageSetting( broadcast,  fans,  newsVoice,  newsVibrate,  onlyFriend)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Invisibility setting as an int sign.
     */
    @Override
    public void messageSettingInvisible(int sign, BaseObserver<String> observer) {
        sApiServer.messageSettingInvisible ( sign)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Blacklist sections for a user.
     */
    @Override
    public void userBlackList(int id, String userId, BaseObserver<List<BlacListSectionBean>> observer) {
        sApiServer.userBlackList( id,  userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * The interface name is removeUserBlack, while the ApiServer method is removeBlackUser.
     */
    @Override
    public void removeUserBlack(String token, int id, BaseObserver<String> observer) {
        sApiServer.removeBlackUser( token,  id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The token is read from MyApplication and placed second, between userId and roomNo.
     */
    @Override
    public void pitCountDown(String userId, String roomNo, String managerId, BaseObserver<PitCountDownBean> observer) {
        sApiServer.pitCountDown( userId,  MyApplication.getInstance().getToken(),  roomNo,  managerId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * App token first, then room and manager ids.
     */
    @Override
    public void applyWheatFm(String roomNo, String managerId, BaseObserver<FmApplyWheatResp> observer) {
        sApiServer.applyWheatFm( MyApplication.getInstance().getToken(),  roomNo,  managerId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The stored app token goes first, and the caller's token argument is forwarded as the last
     * value.
     */
    @Override
    public void openFmProtected(String roomNo, String managerId, String token, BaseObserver<String> observer) {
        sApiServer.openFmProtected( MyApplication.getInstance().getToken(),  roomNo,  managerId,  token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Protected ranking for a room, with the app token read at call time.
     */
    @Override
    public void getProtectedRankingList(String roomId, BaseObserver<ProtectedRankingListResp> observer) {
        sApiServer.getProtectedRankingList( MyApplication.getInstance().getToken(),  roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Anchor ranking, also with the app token.
     */
    @Override
    public void getAnchorRankingList(String userId, String type, BaseObserver<AnchorRankingListResp> observer) {
        sApiServer.getAnchorRankingList( MyApplication.getInstance().getToken(),  userId,  type)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }

    /**
     * Protected list for the current app token.
     */
    @Override
    public void getProtectedList(BaseObserver<List<ProtectedItemBean>> observer) {
        sApiServer.getProtectedList( MyApplication.getInstance().getToken())
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Fish info for the current app token.
     */
    @Override
    public void getFishInfo(BaseObserver<FishInfoBean> observer) {
        sApiServer.getFishInfo( MyApplication.getInstance().getToken())
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The interface name is spelled getRoomBackgroudList, while the ApiServer method is
     * getRoomBackgroundList.
     */
    @Override
    public void getRoomBackgroudList(BaseObserver<List<RoomBgBean>> observer) {
        sApiServer.getRoomBackgroundList( MyApplication.getInstance().getToken())
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Avatar update by file id, using the app token.
     */
    @Override
    public void updateUserAvatar(String id, BaseObserver<UpdateUserAvatarResp> observer) {
        sApiServer.updateUserAvatar( MyApplication.getInstance().getToken(),  id)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Id comes before token in both signatures.
     */
    @Override
    public void quitRoomWithUserId(String id, String token, BaseObserver<String> observer) {
        sApiServer.quitRoomWithUserId( id,  token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The app token goes first, and the caller's token argument is sent second.
     */
    @Override
    public void cancelRoomManager(String token, BaseObserver<String> observer) {
        sApiServer.cancelRoomManager(MyApplication.getInstance().getToken(), token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The interface name is getSignHostory, while the ApiServer method is signHistory.
     */
    @Override
    public void getSignHostory(BaseObserver<SignHistoryResp> observer) {
        sApiServer.signHistory()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Continuous sign rewards, mapped to signRewardContinuous.
     */
    @Override
    public void getSignRewardList(BaseObserver<List<SignHistoryResp.RewardData>> observer) {
        sApiServer.signRewardContinuous()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sign-in returning a single RewardData.
     */
    @Override
    public void signIn(BaseObserver<SignHistoryResp.RewardData> observer) {
        sApiServer.signIn()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sign-in feature switch.
     */
    @Override
    public void signSwitch(BaseObserver<SignSwitchModel> observer) {
        sApiServer.signSwitch()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Guild lookup by id.
     */
    @Override
    public void searchGuildById(String guildId, BaseObserver<GuildInfo> observer) {
        sApiServer.searchGuildById(guildId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The user's own guild.
     */
    @Override
    public void myGuildInfo(BaseObserver<MyGuildInfo> observer) {
        sApiServer.myGuildInfo()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Applies to join a guild.
     */
    @Override
    public void applyJoinGuild(String guildId, BaseObserver<String> observer) {
        sApiServer.applyJoinGuild(guildId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Leaves the guild.
     */
    @Override
    public void quitGuild(String token, BaseObserver<String> observer) {
        sApiServer.quitGuild(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


    /**
     * Both password fields go to the server; this method does not compare them.
     */
    @Override
    public void setSecondPassword(String token, String password, String confirmPassword, BaseObserver<String> observer) {
        sApiServer.setSecondPassword(token, password, confirmPassword)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Identity data and the front and back image values, all forwarded as strings.
     */
    @Override
    public void nameAuth(String userId, String fullName, String idNumber, String idCard, String front, String back, BaseObserver<String> observer) {
        sApiServer.nameAuth( userId,  fullName,  idNumber,  idCard,  front,  back)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * First method in the file that takes a JavaBaseObserver; the pipeline is otherwise the same.
     */
    @Override
    public void getNameAuthStatus(String token, JavaBaseObserver<NameAuthResult> observer) {
        sApiServer.getNameAuthStatus( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Union state by user id.
     */
    @Override
    public void getUnionStateByUserId(String userId, JavaBaseObserver<GuildState> observer) {
        sApiServer.getUnionStateByUserId( userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Union info for a user, returned as a list.
     */
    @Override
    public void getUnionInfoByUserId(String userId, JavaBaseObserver<List<MyGuildInfo>> observer) {
        sApiServer.getUnionInfoByUserId( userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Union search by id.
     */
    @Override
    public void searchUnionInfo(String unionId, JavaBaseObserver<GuildInfo> observer) {
        sApiServer.searchUnionInfo( unionId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Applies with an int union id plus its number string.
     */
    @Override
    public void applyUnion(int unionId, String unionNo, JavaBaseObserver<String> observer) {
        sApiServer.applyUnion( unionId,  unionNo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Skill categories.
     */
    @Override
    public void getSkillKinds(String token, JavaBaseObserver<List<SkillSection>> observer) {
        sApiServer.getSkillKinds( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The user's photos, with no arguments.
     */
    @Override
    public void getUserPhotos(BaseObserver<List<MyPhotoItem>> observer) {
        sApiServer.userPhotos()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Deletes a photo; interface and ApiServer names differ in plural form.
     */
    @Override
    public void deleteUserPhotos(String fileId, BaseObserver<String> observer) {
        sApiServer.deleteUserPhoto( fileId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Adds a photo from the file string.
     */
    @Override
    public void addUserPhotos(String file, BaseObserver<String> observer) {
        sApiServer.addUserPhoto( file)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Submits the whole SkillApplyModel object; the observer gets a Boolean.
     */
    @Override
    public void addQualificationApply(SkillApplyModel model, JavaBaseObserver<Boolean> observer) {
        sApiServer.addQualificationApply(model)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Same payload and observer type as the add call, but it goes to the update endpoint.
     */
    @Override
    public void updateQualificationApply(SkillApplyModel model, JavaBaseObserver<Boolean> observer) {
        sApiServer.updateQualificationApply(model)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The interface name is checkSkillStatus, while the ApiServer method is getIsAllowWithSkill;
     * the result is an Integer.
     */
    @Override
    public void checkSkillStatus(int skillId, JavaBaseObserver<Integer> observer) {
        sApiServer.getIsAllowWithSkill( skillId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Loads an existing application for the skill.
     */
    @Override
    public void getQualificationApply(int skillId, JavaBaseObserver<SkillApplyModel> observer) {
        sApiServer.getQualificationApply( skillId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Random words for a skill application.
     */
    @Override
    public void getApplyRandomWords(int skillId, JavaBaseObserver<String> observer) {
        sApiServer.getApplyRandomWords( skillId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Application rules as a list of strings.
     */
    @Override
    public void getApplyRulesBySkillId(int skillId, JavaBaseObserver<List<String>> observer) {
        sApiServer.getApplyRulesBySkillId( skillId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Skill forbid action by skill id.
     */
    @Override
    public void skillForbidUnAuth(int skillId, JavaBaseObserver<String> observer) {
        sApiServer.skillForbidUnAuth( skillId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Fast-answer setting by skill id.
     */
    @Override
    public void skillFastAnswer(int skillId, JavaBaseObserver<String> observer) {
        sApiServer.skillFastAnswer( skillId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sends the whole price set object.
     */
    @Override
    public void updateSkillPrice(SkillPriceSet skillPriceSet, JavaBaseObserver<String> observer) {
        sApiServer.updateSkillPrice( skillPriceSet)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The user's skill settings.
     */
    @Override
    public void getUserSkills(JavaBaseObserver<List<SkillSetting>> observer) {
        sApiServer.getUserSkills()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Price options for a skill as strings.
     */
    @Override
    public void getSkillPriceList(int skillId, JavaBaseObserver<List<String>> observer) {
        sApiServer.getSkillPriceList( skillId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Order switch state.
     */
    @Override
    public void getOrderSwitch(JavaBaseObserver<MyOrderSwitch> observer) {
        sApiServer.getOrderSwitch()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Writes the order switch object back.
     */
    @Override
    public void updateOrderSwitch(MyOrderSwitch myOrderSwitch, JavaBaseObserver<String> observer) {
        sApiServer.updateOrderSwitch( myOrderSwitch)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Skills of another user.
     */
    @Override
    public void getSkillListByUserId(String userId, JavaBaseObserver<List<UserSkillItem>> observer) {
        sApiServer.getSkillListByUserId(userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Selectable skills for ordering from a user.
     */
    @Override
    public void getOrderSkillList(String userId, JavaBaseObserver<List<OrderSkillSelectItem>> observer) {
        sApiServer.getOrderSkillList(userId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * One skill of one user.
     */
    @Override
    public void getUserSkillInfo(String userId, int skillId, JavaBaseObserver<UserSkillInfo> observer) {
        sApiServer.getUserSkillInfo(userId, skillId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Places an order from the model.
     */
    @Override
    public void addOrder(AddOrderModel orderInfo, JavaBaseObserver<String> observer) {
        sApiServer.addOrder(orderInfo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Checks the order time.
     */
    @Override
    public void verifyOrderTime(VerifyOrderTimeModel orderTime, JavaBaseObserver<String> observer) {
        sApiServer.verifyOrderTime(orderTime)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Pays for an order.
     */
    @Override
    public void orderPay(OrderPayModel pay, JavaBaseObserver<String> observer) {
        sApiServer.orderPay(pay)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The int type is wrapped in a new OrdersModel, so the endpoint receives an object rather than
     * a bare number; getSendOrders and getOrderMsg do the same.
     */
    @Override
    public void getRecvOrders(int type, JavaBaseObserver<OrdersResp> observer) {
        sApiServer.getRecvOrders(new OrdersModel(type))
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sent orders, using the same OrdersModel wrapping as received orders.
     */
    @Override
    public void getSendOrders(int type, JavaBaseObserver<OrdersResp> observer) {
        sApiServer.getSendOrders(new OrdersModel(type))
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Latest order message for the token.
     */
    @Override
    public void getLastOrderMsg(String token, JavaBaseObserver<LastOrderMsg> observer) {
        sApiServer.getLastOrderMsg(token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Price for chatting with receiveId.
     */
    @Override
    public void getRechargePrice(String token, String receiveId, BaseObserver<ChatResp> observer) {
        sApiServer.getRechargePrice( token,  receiveId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Sets chat info for receiveId.
     */
    @Override
    public void setChatInfo(String token, String receiveId, BaseObserver<SetChatResp> observer) {
        sApiServer.setChatInfo( token,  receiveId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Order messages filtered by type through OrdersModel.
     */
    @Override
    public void getOrderMsg(int type, JavaBaseObserver<OrderMsgResp> observer) {
        sApiServer.getOrderMsg(new OrdersModel(type))
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Boss accepts service using UpdateOrderModel.
     */
    @Override
    public void bossAcceptService(UpdateOrderModel orderInfo, JavaBaseObserver<String> observer) {
        sApiServer.bossAcceptService(orderInfo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Accompany side accepts, with the same model type.
     */
    @Override
    public void accompanyAcceptService(UpdateOrderModel orderInfo, JavaBaseObserver<String> observer) {
        sApiServer.accompanyAcceptService(orderInfo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Confirms by int order number.
     */
    @Override
    public void bossConfirmOrder(int orderNo, JavaBaseObserver<String> observer) {
        sApiServer.bossConfirmOrder(orderNo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Refund request; the name is spelled boosRefundOrder on both sides.
     */
    @Override
    public void boosRefundOrder(int orderNo, JavaBaseObserver<String> observer) {
        sApiServer.boosRefundOrder(orderNo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Agrees to a refund.
     */
    @Override
    public void agreeRefund(int orderNo, JavaBaseObserver<String> observer) {
        sApiServer.agreeRefund(orderNo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Disagrees with a refund.
     */
    @Override
    public void disagreeRefund(int orderNo, JavaBaseObserver<String> observer) {
        sApiServer.disagreeRefund(orderNo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Agrees to a refused refund.
     */
    @Override
    public void agreeRefuseRefund(int orderNo, JavaBaseObserver<String> observer) {
        sApiServer.agreeRefuseRefund(orderNo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Starts the service for an order.
     */
    @Override
    public void accompanyService(int orderNo, JavaBaseObserver<String> observer) {
        sApiServer.accompanyService( orderNo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Files an appeal.
     */
    @Override
    public void bossAppealing(AppealingModel appealingModel, JavaBaseObserver<String> observer) {
        sApiServer.bossAppealing( appealingModel)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Order detail by order number and accompany id.
     */
    @Override
    public void getOrderDetail(int orderNo, int accId, JavaBaseObserver<OrderDetailResp> observer) {
        sApiServer.getOrderDetail(orderNo,  accId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Evaluates the accompany side.
     */
    @Override
    public void evaluateAccompany(EvaluateModel evaluate, JavaBaseObserver<String> observer) {
        sApiServer.evaluateAccompany(evaluate)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Evaluates the boss side, with the same model type.
     */
    @Override
    public void evaluateBoss(EvaluateModel evaluate, JavaBaseObserver<String> observer) {
        sApiServer.evaluateBoss(evaluate)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The only method that builds its own request map.
     */
    @Override
    public void filterMessage(String content, JavaBaseObserver<String> observer) {
        // The single key "content" carries the text, so the ApiServer method receives a one-entry
        // map; an empty content string is still sent.
        Map<String,String> map =new HashMap<String, String>();
        map.put("content",content);
        sApiServer.filterMessage(map)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Evaluation detail shares OrderDetailResp with getOrderDetail.
     */
    @Override
    public void getOrderEvaluateDetail(int orderNo, JavaBaseObserver<OrderDetailResp> observer) {
        sApiServer.getOrderEvaluateDetail( orderNo)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Account logout request with reason and code.
     */
    @Override
    public void logoutReason(String token, String mobile, String reason, String code, BaseObserver<String> observer) {
        sApiServer.logoutReason( token,  mobile,  reason,  code)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Logout status for token and mobile.
     */
    @Override
    public void getlogoutStatus(String token, String mobile, BaseObserver<LogoutReasonModel> observer) {
        sApiServer.getlogoutStatus( token,  mobile)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Bank list, with no arguments.
     */
    @Override
    public void userBankList(BaseObserver<List<UserBankListResp>> observer) {
        sApiServer.userBankList()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Adds a bank account; bankId is an int.
     */
    @Override
    public void addUserBank(String userId, String countryCode, int bankId, String bankName, String accountNumber, String accountHolder, BaseObserver<String> observer) {
        sApiServer.addUserBank( userId,  countryCode,  bankId,  bankName,  accountNumber,  accountHolder)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The user's bank data.
     */
    @Override
    public void userBank(String token, BaseObserver<UserBankResp> observer) {
        sApiServer.userBank( token)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Takes a prebuilt RequestBody, so the caller sets content type and encoding; the ApiServer
     * name is lower-case makeorder.
     */
    @Override
    public void makeOrder(RequestBody body, BaseObserver<MakeOrderResp> observer) {
        sApiServer.makeorder(body)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Order list as a raw string, with no arguments.
     */
    @Override
    public void getorderlist(BaseObserver<String> observer) {
        sApiServer.getorderlist()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }


}
