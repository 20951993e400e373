/*
 * Builds one Retrofit client at first use and exposes one method per FudaiApi call. The
 * constructor fixes a map of device and app headers, hands it to AccessTokenInterceptor, and adds
 * BackendHost after it. Most methods pass the caller's token and paging or type values straight to
 * FudaiApi; gameNewLog, red and GameStatus send no token.
 */
package com.soldaren.game.fudai.net;

import com.blankj.utilcode.util.MetaDataUtils;
import com.soldaren.game.fudai.bean.CatHelpModel;
import com.soldaren.game.fudai.bean.FishInfoBean;
import com.soldaren.game.fudai.bean.GameLog;
import com.soldaren.game.fudai.bean.GameRuleModel;
import com.soldaren.game.fudai.bean.LuckGiftBean;
import com.soldaren.game.fudai.bean.NewGameLog;
import com.soldaren.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.soldaren.game.fudai.bean.PushModel;
import com.soldaren.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.api.BackendHost;
import com.torbeno.libcommon.api.RedBaseObserver;
import com.torbeno.libcommon.base.AccessTokenInterceptor;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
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
 * The mole game's RxJava client over FudaiApi, on the same server and headers as Api. Each
 * method applies DefaultTransformer and subscribes the caller's observer.
 */
public class ApiClient {

    /**
     * Created on the first getInstance; after that, every caller shares the same client and
     * headers.
     */
    private static ApiClient ourInstance;

    private final FudaiApi api;

    /**
     * Synchronized so that two threads calling first at once cannot each build a client.
     */
    public static synchronized ApiClient getInstance() {
        if (ourInstance == null) {
            ourInstance = new ApiClient();
        }
        return ourInstance;
    }

    private ApiClient() {
        Map<String, String> header = new HashMap<>();
        // Header values are read once here; later changes to the device data or the emulator flag
        // do not reach requests.
        header.put("deviceId", SystemUtils.getShortClientID(BaseApplication.getInstance()));
        header.put("appVersion", "1.4.3.42");
        header.put("versionName", "1.4.3");
        header.put("versionCode", String.valueOf(42));
        header.put("clientType", "android");
        header.put("emulator", BaseApplication.getInstance().emulator);
        header.put("deviceName", SystemUtils.getDeviceBrand() + SystemUtils.getSystemModel() + SystemUtils.getSystemVersion());
        // If the metadata lookup throws, CHANNELID is left out and the client is still built.
        try {
            header.put("CHANNELID", MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // OkHttp runs application interceptors in the order added, so the header interceptor runs
        // before BackendHost. Connect and read each wait up to 60 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new AccessTokenInterceptor(header))
                .addInterceptor(BackendHost.INSTANCE)
                .build();
        // Gson decodes response bodies, and the RxJava2 adapter lets FudaiApi methods return
        // streams that DefaultTransformer can compose.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://game-server.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(FudaiApi.class);
    }

    public void gameNewLog(BaseObserver<List<NewGameLog>> observer) {
        api.getNewGameLog().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void red(BaseObserver<GameRuleModel> observer) {
        api.red().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void GameStatus(String roomId, RedBaseObserver<String> observer) {
        api.GameStatus().compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void getCatWinJackpot(String token, String type, BaseObserver<List<WinJackpotModel>> observer) {
        api.getCatWinJackpot(token, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    /**
     * type is an int here, while getCatWinJackpot takes its type as a string; page and pageSize
     * are sent as given.
     */
    public void gameLog(String token, int type, int page, int pageSize, BaseObserver<GameLog> observer) {
        api.getGameLog(token, type, page, pageSize).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void getLuckyList(String token, int type, BaseObserver<List<LuckyPackLuckyRankItemBean>> observer) {
        api.getLuckyRank(token, type).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void getNewLuckyList(String token, int type, BaseObserver<List<NewLuckyPackLuckyRankItemBean>> observer) {
        api.getNewLuckyRank(token, type).compose(new DefaultTransformer<>()).subscribe(observer);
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

    public void getMoleHelp(String token, BaseObserver<String> observer) {
        api.getMoleHelp(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }

    public void setPushEncryption(String token, BaseObserver<PushModel> observer) {
        api.setPushEncryption(token).compose(new DefaultTransformer<>()).subscribe(observer);
    }
}
