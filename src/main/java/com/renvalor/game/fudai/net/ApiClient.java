/*
 * Builds one shared Retrofit service on first use and exposes its endpoints as calls that return
 * nothing and report only through the BaseObserver passed in. The constructor gathers fixed device
 * and client headers and attaches them through AccessTokenInterceptor ahead of the BackendHost
 * interceptor. It also wires Gson decoding and RxJava 2 adapters into the service. Every public
 * method forwards its arguments unchanged to a FudaiApi method of the same or a similar name.
 * Results, errors and cancellation therefore reach the caller only through its observer.
 */
package com.renvalor.game.fudai.net;

import com.blankj.utilcode.util.MetaDataUtils;
import com.renvalor.game.fudai.bean.CatHelpModel;
import com.renvalor.game.fudai.bean.FishInfoBean;
import com.renvalor.game.fudai.bean.GameLog;
import com.renvalor.game.fudai.bean.GameRuleModel;
import com.renvalor.game.fudai.bean.LuckGiftBean;
import com.renvalor.game.fudai.bean.NewGameLog;
import com.renvalor.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.renvalor.game.fudai.bean.PushModel;
import com.renvalor.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.api.BackendHost;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.bean.DiceGiftModel;
import com.torbeno.libcommon.bean.DiceRecordResp;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.bean.DiceUserListResp;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.bean.WxPayModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.transform.DefaultTransformer;
import com.torbeno.libcommon.utils.SystemUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The game module's RxJava client over FudaiApi, on the same server and headers as Api. Each
 * method applies DefaultTransformer and subscribes the caller's observer.
 */
public class ApiClient {

    /**
     * Held for the life of the process once getInstance builds it, so every caller shares one
     * OkHttp client and one header map.
     */
    private static ApiClient ourInstance;

    /**
     * Retrofit proxy created once in the constructor; every public method calls through it.
     */
    private final FudaiApi api;

    /**
     * The lock makes concurrent first calls build a single instance. The header values below are
     * read only at that first construction.
     */
    public static synchronized ApiClient getInstance() {
        if (ourInstance == null) {
            ourInstance = new ApiClient();
        }
        return ourInstance;
    }

    private ApiClient() {
        // This map goes to AccessTokenInterceptor as the set of headers for outgoing requests.
        Map<String, String> header = new HashMap<>();
        header.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        header.put("appVersion", "1.4.3.42");
        header.put("versionName", "1.4.3");
        header.put("versionCode", String.valueOf(42));
        header.put("clientType", "android");
        header.put("emulator", BaseApplication.getInstance().emulator);
        header.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        // If the metadata lookup throws, the stack trace is printed and CHANNELID is left out,
        // while the other headers are still sent.
        try {
            header.put("CHANNELID", MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // OkHttp runs application interceptors in the order they are added, so
        // BackendHost.INSTANCE sees each request after AccessTokenInterceptor has handled it.
        // Connect and read each wait up to 60 seconds before failing.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new AccessTokenInterceptor(header))
                .addInterceptor(BackendHost.INSTANCE)
                .build();
        // The Gson converter decodes response bodies, and the RxJava2 adapter lets FudaiApi
        // methods return the observable types composed below. Retrofit requires the base URL to
        // end with a slash so relative endpoint paths resolve against it.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(FudaiApi.class);
    }

    /**
     * The Retrofit observable does nothing until subscribe, so the request starts here. A new
     * DefaultTransformer is made for each call, and the caller cancels through the Disposable its
     * observer receives in onSubscribe.
     */
    public void createDiceRoom(String name, String password, BaseObserver<DiceRoomResp> observer) {
        api.createDiceRoom(name, password).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void joinDiceRoom(String diceCode, String password, BaseObserver<DiceRoomResp> observer) {
        api.joinDiceRoom(diceCode, password).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void alcoholBottle(BaseObserver<List<DiceGiftModel>> observer) {
        api.alcoholBottle().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void dicePay(int number, String giftId, BaseObserver<String> observer) {
        api.dicePay(number, giftId).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void onlineGameList(int page, String diceCode, BaseObserver<DiceUserListResp> observer) {
        api.onlineGameList(page, diceCode).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void gameOwnerKicks(String kicked, BaseObserver<String> observer) {
        api.gameOwnerKicks(kicked).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void gameWinningRecord(int page, BaseObserver<DiceRecordResp> observer) {
        api.gameWinningRecord(page).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void gameDiceAbout(BaseObserver<String> observer) {
        api.gameDiceAbout().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The public name differs from the FudaiApi method it calls, getNewGameLog.
     */
    public void gameNewLog(BaseObserver<List<NewGameLog>> observer) {
        api.getNewGameLog().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void red(BaseObserver<GameRuleModel> observer) {
        api.red().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The token is passed explicitly as a request argument, separately from the headers set in the
     * constructor.
     */
    public void getCatWinJackpot(String token, String type, BaseObserver<List<WinJackpotModel>> observer) {
        api.getCatWinJackpot(token, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void gameLog(String token, int type, int page, int pageSize, BaseObserver<GameLog> observer) {
        api.getGameLog(token, type, page, pageSize).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void getFishInfo(String token, BaseObserver<FishInfoBean> observer) {
        api.getFishInfo(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void startFishing(String token, int number, int type, BaseObserver<LuckGiftBean> observer) {
        api.startFishing(token, number, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void getCatHelp(String token, BaseObserver<CatHelpModel> observer) {
        api.getCatHelp(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void setPushEncryption(String token, BaseObserver<PushModel> observer) {
        api.setPushEncryption(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * Maps to getLuckyRank; type selects which ranking the server returns.
     */
    public void getLuckyList(String token, int type, BaseObserver<List<LuckyPackLuckyRankItemBean>> observer) {
        api.getLuckyRank(token, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void getNewLuckyList(String token, int type, BaseObserver<List<NewLuckyPackLuckyRankItemBean>> observer) {
        api.getNewLuckyRank(token, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * The BaseObserver<String> receives the bill number that PaymentMethodPresenter later passes
     * to wxPay or aliPay as id.
     */
    public void userRecharge(String token, String money, int type, BaseObserver<String> observer) {
        api.userRecharge(token, money, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * wxPay and aliPay take the same arguments and differ only in endpoint and result type: a
     * WxPayModel here and a String for aliPay.
     */
    public void wxPay(String token, String userId, int type, String id, BaseObserver<WxPayModel> observer) {
        api.wxPay(token, userId, type, id).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void aliPay(String token, String userId, int type, String id, BaseObserver<String> observer) {
        api.aliPay(token, userId, type, id).compose(new DefaultTransformer<>()).subscribe(observer);
    }
}
