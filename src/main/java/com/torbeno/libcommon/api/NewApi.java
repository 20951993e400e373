/*
 * Wraps one Retrofit-generated ApiServer behind a lazily built singleton and exposes one method
 * per backend call. The first getInstance call builds an OkHttp client with persistent cookies,
 * three interceptors and fixed timeouts, then a Retrofit instance on that client, and from it the
 * service proxy kept in a static field. Nearly every public method follows the same path: call the
 * matching ApiServer method, pass the resulting observable through a fresh DefaultTransformer, and
 * subscribe the caller's BaseObserver. Results and errors reach callers only through that
 * observer, since the methods return nothing.
 */
package com.torbeno.libcommon.api;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.torbeno.libcommon.api.transform.DefaultTransformer;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.SkillAvatarExp;
import com.torbeno.libcommon.bean.AliPayAuthResp;
import com.torbeno.libcommon.bean.AnchorSkillListResp;
import com.torbeno.libcommon.bean.BannerResp;
import com.torbeno.libcommon.bean.BoxLeftTimeResp;
import com.torbeno.libcommon.bean.ChatOrderResp;
import com.torbeno.libcommon.bean.CommentDetailResp;
import com.torbeno.libcommon.bean.CommentResp;
import com.torbeno.libcommon.bean.DailyTaskBean;
import com.torbeno.libcommon.bean.DailyTaskReceiveBean;
import com.torbeno.libcommon.bean.GameSettingBean;
import com.torbeno.libcommon.bean.GameStatusBean;
import com.torbeno.libcommon.bean.GeneralResp;
import com.torbeno.libcommon.bean.GrabbingOrderResp;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.ItemResp;
import com.torbeno.libcommon.bean.LisenceDetailResp;
import com.torbeno.libcommon.bean.LivePersonModel;
import com.torbeno.libcommon.bean.MemoBean;
import com.torbeno.libcommon.bean.MoreRoomResp;
import com.torbeno.libcommon.bean.MoreUserResp;
import com.torbeno.libcommon.bean.MyOrderListResp;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.bean.OrderNews;
import com.torbeno.libcommon.bean.RecommendAllResp;
import com.torbeno.libcommon.bean.RoomDetailBean;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.bean.RoomPicModel;
import com.torbeno.libcommon.bean.RoomUserInfoResp;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.SkillDetail;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.bean.UserQualificationDetail;
import com.torbeno.libcommon.bean.UserQualificationListModel;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.libcommon.bean.UserSkillDetail;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.libcommon.bean.UserSkillListResp;
import com.torbeno.libcommon.event.MicPlaceListBean;
import com.torbeno.libcommon.event.UserMsgCountResp;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The constructor is private, so instances come only from getInstance, and every wrapper method
 * below runs on an object whose constructor has already assigned sApiServer.
 */
public class NewApi {
    /**
     * Volatile so that a thread reading a non-null value outside the lock in getInstance also sees
     * the fields the constructor wrote.
     */
    private static volatile NewApi INSTANCE;
    /**
     * Built once in the constructor; createApiClient reuses it, so extra service interfaces share
     * its client and settings.
     */
    private final Retrofit mRetrofit;
    /**
     * Seconds, applied separately to the connect, read and write timeouts, so a connection
     * attempt, a stalled read or a stalled write each fail on their own after 60 seconds.
     */
    public static final int DEFAULT_TIME_OUT = 60;
    /**
     * Static but assigned in the constructor; the wrapper methods use it without a null check and
     * rely on construction having happened through getInstance.
     */
    private static ApiServer sApiServer;

    /**
     * Static and assigned inside provideOkHttpClient during construction; getHttpClient hands it
     * out so other code can send requests through the same interceptors and cookie jar.
     */
    private static OkHttpClient client;

    /**
     * Only an instance can call this, and building that instance set the field, so the result is
     * the same client Retrofit was built on.
     */
    public OkHttpClient getHttpClient() {
        return client;
    }

    /**
     * 提供OKhttpClient
     */
    private OkHttpClient provideOkHttpClient() {
        //持久化cookie
        SetCookieCache cookieCache = new SetCookieCache();
        // Cookies are held in an in-memory SetCookieCache and persisted through SharedPreferences
        // of the application object, so cookies the server sets survive app restarts; the
        // application instance is read at the moment getInstance first runs.
        SharedPrefsCookiePersistor sharedPrefsCookiePersistor = new SharedPrefsCookiePersistor(BaseApplication.getInstance());
        // The jar combines the cache and the persistor; OkHttp asks it for matching cookies before
        // each request and gives it the cookies from each response.
        PersistentCookieJar cookieJar = new PersistentCookieJar(cookieCache, sharedPrefsCookiePersistor);


        // Application interceptors run in the order added: the logger is outermost, so it sees
        // each request before AccessTokenInterceptor and BackendHost.INSTANCE act on it and each
        // response after they return, and moving it changes what the log shows. Storing the client
        // in the static field here, not just returning it, is what getHttpClient depends on.
        client = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("HttpLog", true))
                .addInterceptor(new AccessTokenInterceptor())
                .addInterceptor(BackendHost.INSTANCE)
                .cookieJar(cookieJar)
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .build();
        // Returns the object just stored in the static field; the constructor passes it straight
        // to provideRetrofit.
        return client;
    }


    /**
     * MyConverterFactory handles bodies and RxJava2CallAdapterFactory lets ApiServer methods
     * return Rx types that the wrappers compose and subscribe; every relative path in ApiServer
     * resolves against the base URL fixed here.
     */
    private Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.demo-service.example")
                .client(okHttpClient)
                .build();
    }

    /**
     * Order matters: the client must exist before Retrofit, and Retrofit before the service proxy
     * can be created from it.
     */
    private NewApi() {
        mRetrofit = provideRetrofit(provideOkHttpClient());
        sApiServer = mRetrofit.create(ApiServer.class);
    }


    /**
     * Double-checked locking: a thread that finds INSTANCE set skips the lock, otherwise it locks
     * and checks again. Example: threads A and B both see null at the outer check, A takes the
     * lock and builds the object, B then enters, finds it non-null at the inner check and returns
     * A's instance, so the constructor runs once.
     */
    public static NewApi getInstance() {
        if (INSTANCE == null) {
            synchronized (NewApi.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NewApi();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Builds an extra Retrofit service from any interface, sharing this client, interceptors,
     * cookie jar, converter, call adapter and base URL with ApiServer.
     */
    public <T> T createApiClient(Class<T> client) {
        return mRetrofit.create(client);
    }


    /**
     * Requests a token for the user id read from SpUtils and stores the emitted value with
     * SpUtils.putNewToken; the caller gets no callback, so code that needs the new token has to
     * read it from SpUtils once it has arrived.
     */
    public void getNewToken() {
        sApiServer.getNewToken(SpUtils.getUserId())
                .compose(new DefaultTransformer<>())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        // The only use of the response; onError is not overridden, so failures go
                        // to BaseObserver's own handling.
                        SpUtils.putNewToken(s);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The Disposable is dropped, so nothing here can cancel the request once
                    // started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    /**
     * Maps to ApiServer.skillList, whose name differs from this method's; as in every wrapper,
     * subscribing is what starts the Retrofit call, so the request goes out when this method is
     * called.
     */
    public void getSkillList(BaseObserver<SkillListResp> baseObserver) {
        sApiServer.skillList()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * The three strings reach ApiServer.aliPayAuth unchanged and in the same order.
     */
    public void aliPayAuth(String certName, String certNo, String code, BaseObserver<AliPayAuthResp> baseObserver) {
        sApiServer.aliPayAuth(certName, certNo, code)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }


    /**
     * The skill id is an int here, unlike the String ids several other wrappers take.
     */
    public void getSkillDetail(int id, BaseObserver<SkillDetail> baseObserver) {
        sApiServer.getSkillDetail(id)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * No arguments; the response type SkillAvatarExp comes from the base package, not the bean
     * package.
     */
    public void getSkillAvatarExp(BaseObserver<SkillAvatarExp> baseObserver) {
        sApiServer.getSkillAvatarExp()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Six strings forwarded in parameter order; because all are String, swapping two arguments at
     * a call site compiles without warning.
     */
    public void commitCertificationData(String certName, String certNo, String code, String hold, String front, String back, BaseObserver<String> baseObserver) {
        sApiServer.commitCertificationData(certName, certNo, code, hold, front, back)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * The type string is forwarded as given and the reply arrives as a String.
     */
    public void sendCertificationCode(String type, BaseObserver<String> baseObserver) {
        sApiServer.sendCertificationCode(type)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    public void getUserSkillDetail(int id, BaseObserver<UserSkillDetail> baseObserver) {
        sApiServer.getUserSkillDetail(id)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * isUp is forwarded as an int and the reply is a Boolean.
     */
    public void switchUserConfig(int isUp, BaseObserver<Boolean> baseObserver) {
        sApiServer.switchUserConfig(isUp)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Takes the qualification id as a String, while getUserQualificationDetails takes its id as an
     * int.
     */
    public void deleteUserQualification(String id, BaseObserver<Boolean> baseObserver) {
        sApiServer.deleteUserQualification(id)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * lisenceId is an int here, while lisenceDetail and lisenceComment take it as a String.
     */
    public void switchOrder(int lisenceId, BaseObserver<Boolean> baseObserver) {
        sApiServer.switchOrder(lisenceId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    public void getUserQualificationList(BaseObserver<UserQualificationListModel> baseObserver) {
        sApiServer.getUserQualificationList()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * qualificationId is forwarded as an int.
     */
    public void getUserQualificationDetails(int qualificationId, BaseObserver<UserQualificationDetail> baseObserver) {
        sApiServer.getUserQualificationDetails(qualificationId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * lisenceId is forwarded as an int and the reply is a String.
     */
    public void getRandomVoiceEx(int lisenceId, BaseObserver<String> baseObserver) {
        sApiServer.getRandomVoiceEx(lisenceId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * The observer parameter is named observer, but it is the same BaseObserver type the other
     * wrappers take.
     */
    public void getNameAuthResult(BaseObserver<NameAuthResult> observer) {
        sApiServer.getNameAuthResult()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Calls ApiServer.commitQualification, not a method of this name; the seven values keep their
     * order, with duration last as an int.
     */
    public void commitQualificationApp(int lisenceId, String avatar, String voice, String lisencePic, String memo, String tagImage, int duration, BaseObserver<Boolean> observer) {
        sApiServer.commitQualification(lisenceId, avatar, voice, lisencePic, memo, tagImage, duration)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * id and price are both ints, so the compiler cannot catch them being passed in the wrong
     * order.
     */
    public void setSkillPrice(int id, int price, BaseObserver<Boolean> baseObserver) {
        sApiServer.setSkillPrice(id, price)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * The observer receives the whole banner list in a single onNext.
     */
    public void getBannerList(BaseObserver<List<BannerResp>> baseObserver) {
        sApiServer.getBannerList()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Like getBannerList, the result is a List rather than a wrapper object.
     */
    public void getLisenceNav(BaseObserver<List<NavResp>> baseObserver) {
        sApiServer.getLisenceNav()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * lisenceId is a String here.
     */
    public void lisenceDetail(String lisenceId, BaseObserver<LisenceDetailResp> baseObserver) {
        sApiServer.lisenceDetail(lisenceId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * lisenceId is a String and page an int, both forwarded unchanged in this order.
     */
    public void lisenceComment(String lisenceId, int page, BaseObserver<CommentResp> baseObserver) {
        sApiServer.lisenceComment(lisenceId, page)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Calls ApiServer.heartBeatCheck with its own observer built with two false flags and only
     * logs the Boolean result under the tag checkHeartBeat; nothing is returned to the caller.
     */
    public void checkHeartBeat() {
        sApiServer.heartBeatCheck()
                .compose(new DefaultTransformer<>())
                .subscribe(new BaseObserver<Boolean>(false, false) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        LogUtils.e("checkHeartBeat", aBoolean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * The params map is handed to ApiServer.generalList as is, between categoryId and page.
     */
    public void generalList(int categoryId, HashMap<String, String> params, int page, BaseObserver<GeneralResp> baseObserver) {
        sApiServer.generalList(categoryId, params, page)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Maps to ApiServer.anchorSkillList.
     */
    public void getAnchorSkillList(String uid, BaseObserver<AnchorSkillListResp> baseObserver) {
        sApiServer.anchorSkillList(uid)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * userId is passed as a string. Callers must send whatever value the
     * server expects.
     */
    public void getUserSkillList(String userId, BaseObserver<List<UserSkillItem>> baseObserver) {
        sApiServer.getUserSkillList(userId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * roomId is a String and the reply is a list of GameSettingBean.
     */
    public void game(String roomId,BaseObserver<List<GameSettingBean>> baseObserver){
        sApiServer.game(roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * All three values are Strings and reach ApiServer.status in the same order.
     */
    public void status(String roomId,String status,String type,BaseObserver<GameStatusBean> baseObserver){
        sApiServer.status(roomId,status,type)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * uid is a String; the reply type is UserSkillListResp.
     */
    public void getCreateOrderInfo(String uid, BaseObserver<UserSkillListResp> baseObserver) {
        sApiServer.getCreateOrderInfo(uid)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * userId is a String and the reply is a UserRecordResp.
     */
    public void getUserInviteList(String userId, BaseObserver<UserRecordResp> baseObserver) {
        sApiServer.getUserInviteList(userId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);

    }


    /**
     * Same compose-and-subscribe chain as above, written on one line.
     */
    public void getSignProcess(BaseObserver<SignProcessBean> baseObserver) {
        sApiServer.getSignProcess().compose(new DefaultTransformer<>()).subscribe(baseObserver);
    }

    public void signIn(BaseObserver<IntegralSignRewardBean> baseObserver) {
        sApiServer.signIn().compose(new DefaultTransformer<>()).subscribe(baseObserver);
    }

    public void getDailyTask(BaseObserver<DailyTaskBean> baseObserver) {
        sApiServer.getDailyTask().compose(new DefaultTransformer<>()).subscribe(baseObserver);
    }

    /**
     * taskName is forwarded unchanged.
     */
    public void receiveTask(String taskName, BaseObserver<DailyTaskReceiveBean> baseObserver) {
        sApiServer.receiveTask(taskName).compose(new DefaultTransformer<>()).subscribe(baseObserver);
    }

    public void getMallHomeInfo(BaseObserver<IntegralGoodsBean> baseObserver) {
        sApiServer.getMallHomeInfo().compose(new DefaultTransformer<>()).subscribe(baseObserver);
    }

    /**
     * The goods id is a String here.
     */
    public void mallExchange(String id, BaseObserver<IntegralMallExchangeBean> baseObserver) {
        sApiServer.mallExchange(id).compose(new DefaultTransformer<>()).subscribe(baseObserver);
    }

    /**
     * Calls ApiServer.getRecord with page and pageSize in the same order, so page 2 with pageSize
     * 20 becomes getRecord(2, 20).
     */
    public void getMallIntegralRecord(int page, int pageSize, BaseObserver<IntegralRecordBean> baseObserver) {
        sApiServer.getRecord(page, pageSize).compose(new DefaultTransformer<>()).subscribe(baseObserver);
    }

    /**
     * The balance arrives as a Double.
     */
    public void getBalance(BaseObserver<Double> baseObserver) {
        sApiServer.getBalance().compose(new DefaultTransformer<>()).subscribe(baseObserver);
    }

    /**
     * 下单
     */
    public void sendOrder(int lisenceId, int orderNum, String memo, String demandId, String roomId, BaseObserver<Boolean> observer) {
        // Five values forwarded in order; lisenceId and orderNum are ints while memo, demandId and
        // roomId are Strings.
        sApiServer.sendOrder(lisenceId, orderNum, memo, demandId, roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);

    }

    /**
     * 大厅订单列表
     */
    public void getOrderList(int type, int current, String url, BaseObserver<MyOrderListResp> baseObserver) {
        // ApiServer.getOrderList takes url first, then type and current, which is a different
        // order from this method's parameters. Keep the reordering if either signature changes.
        sApiServer.getOrderList(url, type, current)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);

    }

    /**
     * 大厅订单详情
     */
    public void getOrderDetail(int orderId, int type, BaseObserver<OrderDetailBean> baseObserver) {
        // orderId then type, both ints, in the same order as ApiServer.getOrderDetail.
        sApiServer.getOrderDetail(orderId, type)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);

    }


    /**
     * 取消订单
     * @param order_id 订单ID
     * @param cancel_type 取消类型
     */

    public void cancelOrder(int order_id, int cancel_type, BaseObserver<Boolean> baseObserver) {
        // order_id and cancel_type are both ints, so their order at a call site is not checked by
        // the compiler.
        sApiServer.cancelOrder(order_id,cancel_type)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * 同意退款
     * @param order_id 订单ID
     */

    public void agreeRefund(int order_id, BaseObserver<Boolean> baseObserver) {
        // Only the order id is sent.
        sApiServer.agreeRefund(order_id)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }



    /**
     * 拒绝订单
     * @param order_id 订单ID
     * @param refuse_type 拒绝类型
     */

    public void refuseOrder(int order_id, int refuse_type, BaseObserver<Boolean> baseObserver) {
        // order_id and refuse_type are both ints, in that order.
        sApiServer.refuseOrder(order_id,refuse_type)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * 拒绝退款
     * @param refuse_type 拒绝类型
     * @param refuse_reason 拒绝理由
     */

    public void refuseRefund(int order_id, int refuse_type,String refuse_reason, BaseObserver<Boolean> baseObserver) {
        // Two ints then the reason String, forwarded in the same order.
        sApiServer.refuseRefund(order_id,refuse_type,refuse_reason)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }



    /**
     * 服务者开始接单
     * @param order_id 订单ID
     */

    public void receiveOrder(int order_id, BaseObserver<Boolean> baseObserver) {
        // Only the order id is sent.
        sApiServer.receiveOrder(order_id)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }


    /**
     * 服务者完成订单
     * @param order_id 订单ID
     */

    public void completeOrder(int order_id, BaseObserver<Boolean> baseObserver) {
        // Only the order id is sent.
        sApiServer.completeOrder(order_id)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * 服务者预约单备忘录
     * @param type 类型
     */

    public void memoArr(int type, BaseObserver<List<MemoBean>> baseObserver) {
        // The int type selects the list; the reply is a list of MemoBean.
        sApiServer.memoArr(type)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }


    /**
     * 用户确认订单
     * @param order_id 订单ID
     */

    public void confirmOrder(int order_id, BaseObserver<Boolean> baseObserver) {
        // Only the order id is sent.
        sApiServer.confirmOrder(order_id)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * 用户申请退款
     * @param order_id 订单ID
     * @param refund_type 退款类型
     * @param refund_reason 退款理由
     */

    public void refundOrder(int order_id,int refund_type,String refund_reason, BaseObserver<Boolean> baseObserver) {
        // Two ints then the reason String, forwarded in the same order.
        sApiServer.refundOrder(order_id,refund_type,refund_reason)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * 用户结算订单
     * @param order_id 订单ID
     */

    public void userSettlement(int order_id, BaseObserver<Boolean> baseObserver) {
        // Only the order id is sent.
        sApiServer.userSettlement(order_id)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * No arguments; the reply is a list of ItemResp.
     */
    public void itemList(BaseObserver<List<ItemResp>> baseObserver) {
        sApiServer.itemList()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * roomGetIn and roomInfo take the same two Strings and yield the same RoomInfoResp type; they
     * differ only in which ApiServer method is called.
     */
    public void roomGetIn(String room_id, String password, BaseObserver<RoomInfoResp> baseObserver) {
        sApiServer.roomGetIn(room_id, password)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Same arguments and reply type as roomGetIn, but calls ApiServer.roomInfo.
     */
    public void roomInfo(String room_id, String password, BaseObserver<RoomInfoResp> baseObserver) {
        sApiServer.roomInfo(room_id, password)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }


    /**
     * Calls ApiServer.quitRoom.
     */
    public void quit(String roomId, BaseObserver<String> baseObserver) {
        sApiServer.quitRoom(roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * No arguments; the reply type matches getUserSkillList.
     */
    public void getRoomDemandSkillList(BaseObserver<List<UserSkillItem>> observer) {
        sApiServer.getRoomDemandSkillList()
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * The gender is an int, while the other six values are passed as strings in the same order as
     * the parameters.
     */
    public void sendRoomDemand(String roomId, String lisenceId, int gender, String priceFrom, String priceTo, String remark, String priceArea, BaseObserver<String> baseObserver) {
        // Seven values forwarded with roomId first and priceArea last.
        sApiServer.sendRoomDemand(roomId, lisenceId, gender, priceFrom, priceTo, remark, priceArea)

                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * The three grades are ints passed in the order service, special, experience, followed by the
     * content String.
     */
    public void orderComment(int orderId, int serviceGrade, int specialGrade, int experienceGrade, String content, BaseObserver<Boolean> baseObserver) {
        sApiServer.orderComment(orderId, serviceGrade, specialGrade, experienceGrade, content)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * orderId is an int and the reply is a CommentDetailResp.
     */
    public void commentDetail(int orderId, BaseObserver<CommentDetailResp> baseObserver) {
        sApiServer.commentDetail(orderId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Calls ApiServer.recommendList.
     */
    public void getRecommendList(BaseObserver<RecommendAllResp> baseObserver) {
        sApiServer.recommendList()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * moreUserList and moreRoomList take the same two ints and differ in the ApiServer method and
     * the reply element type.
     */
    public void moreUserList(int type, int lisenceId, BaseObserver<List<MoreUserResp>> observer) {
        sApiServer.moreUserList(type, lisenceId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * Same arguments as moreUserList; the reply is a list of MoreRoomResp.
     */
    public void moreRoomList(int type, int lisenceId, BaseObserver<List<MoreRoomResp>> observer) {
        sApiServer.moreRoomList(type, lisenceId)
                .compose(new DefaultTransformer<>())
                .subscribe(observer);
    }

    /**
     * finishRoomOrder and cancelRoomOrder take a String roomId and an int demandId and differ only
     * in the ApiServer method called.
     */
    public void finishRoomOrder(String roomId, int demandId, BaseObserver<String> baseObserver) {
        sApiServer.finishRoomOrder(roomId, demandId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Same arguments as finishRoomOrder.
     */
    public void cancelRoomOrder(String roomId, int demandId, BaseObserver<String> baseObserver) {
        sApiServer.cancelRoomOrder(roomId, demandId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * roomId and uid are both Strings, so their order at a call site is not checked by the
     * compiler.
     */
    public void getRoomUserInfo(String roomId, String uid, BaseObserver<RoomUserInfoResp> baseObserver) {
        sApiServer.getRoomUserInfo(roomId, uid)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * roomId and userId are Strings and demandId an int, forwarded in this order.
     */
    public void pushRoomOrder(String roomId, String userId, int demandId, BaseObserver<String> baseObserver) {
        sApiServer.pushRoomOrder(roomId, userId, demandId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * roomId and uid are forwarded as Strings, in this order.
     */
    public void fixed(String roomId, String uid, BaseObserver<String> baseObserver) {
        sApiServer.fixed(roomId, uid)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * pushId and status are both ints, in this order.
     */
    public void updateRoomOrderPush(int pushId, int status, BaseObserver<String> baseObserver) {
        sApiServer.updateRoomOrderPush(pushId, status)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * No arguments; the reply is a GrabbingOrderResp.
     */
    public void getGrabbingOrderInfo(BaseObserver<GrabbingOrderResp> baseObserver) {
        sApiServer.getGrabbingOrderInfo()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * uid is a String and the reply is a ChatOrderResp.
     */
    public void getUserChatOrder(String uid, BaseObserver<ChatOrderResp> baseObserver) {
        sApiServer.getUserChatOrder(uid)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Calls ApiServer.getNewOrderList with the page number.
     */
    public void getNewListInfo(int page, BaseObserver<OrderNews> baseObserver) {
        sApiServer.getNewOrderList(page)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Calls ApiServer.getUserMsgCount.
     */
    public void getMessageCount(BaseObserver<UserMsgCountResp> baseObserver) {
        sApiServer.getUserMsgCount()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * The int type is forwarded and the reply is a Boolean.
     */
    public void readMessage(int type, BaseObserver<Boolean> baseObserver) {
        sApiServer.readMessage(type)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * timeStart and timeEnd are strings, not ints, and reach ApiServer unchanged.
     */
    public void getMicPlaceList(String roomId, String timeStart, String timeEnd, BaseObserver<List<MicPlaceListBean>> baseObserver) {
        sApiServer.getMicPlaceList(roomId, timeStart, timeEnd)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * Maps to ApiServer.joinQuicktPicture, spelled the same way.
     */
    public void joinQuicktPicture (BaseObserver<RoomPicModel> baseObserver){
        sApiServer.joinQuicktPicture()
        .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * No arguments; the reply is a RoomDetailBean.
     */
    public void joinQuick (BaseObserver<RoomDetailBean> baseObserver){
        sApiServer.joinQuick()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * No arguments; the reply is a BoxLeftTimeResp.
     */
    public void getBoxLeftTime (BaseObserver<BoxLeftTimeResp> baseObserver){
        sApiServer.getBoxLeftTime()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * uid is a String and the reply is a LivePersonModel.
     */
    public void liveperson (String uid,BaseObserver<LivePersonModel> baseObserver){
        sApiServer.liveperson(uid)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

}
