/*
 * Wraps the FudaiApi Retrofit interface in one eagerly created shared instance, so every request
 * method here goes through the same proxy. Each public method reads a token from SpUtils at call
 * time where the request needs one. It then calls the matching FudaiApi method, applies a new
 * DefaultTransformer and subscribes the caller's observer. Results and errors therefore reach the
 * caller through that observer, since every method returns void. No state other than the api proxy
 * is kept, and callers only need to obtain the instance through getInstance before making
 * requests.
 */
package com.renvalor.game.fudai.net;

import com.torbeno.libcommon.api.RedBaseObserver;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.RedRetrofitClient;
import com.torbeno.libcommon.http.transform.DefaultTransformer;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.renvalor.game.fudai.bean.CatFishingModel;
import com.renvalor.game.fudai.bean.CatHelpModel;
import com.renvalor.game.fudai.bean.FishInfoBean;
import com.renvalor.game.fudai.bean.GameLog;
import com.renvalor.game.fudai.bean.LuckGiftBean;
import com.renvalor.game.fudai.bean.NewCatHelpModel;
import com.renvalor.game.fudai.bean.NewFishInfoBean;
import com.renvalor.game.fudai.bean.NewGameLog;
import com.renvalor.game.fudai.bean.NewLuckGiftBean;
import com.renvalor.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.renvalor.game.fudai.bean.NewWinJackpotModel;
import com.renvalor.game.fudai.bean.PushModel;
import com.renvalor.game.fudai.bean.WinJackpotModel;

import java.util.List;

public class RedApiClient {

    /**
     * Created when the class is initialised, so the Retrofit proxy already exists when the first
     * getInstance call returns, and it is never rebuilt.
     */
    private static final RedApiClient ourInstance = new RedApiClient();
    /**
     * Set once in the private constructor and shared by every request method; nothing else assigns
     * it.
     */
    private FudaiApi api;

    public static RedApiClient getInstance() {
        return ourInstance;
    }

    private RedApiClient() {
        // Built from RedRetrofitClient's shared instance, so requests made here use that client's
        // configuration rather than one of their own.
        api = RedRetrofitClient.getInstance().createApiClient(FudaiApi.class);
    }

    public void getFishInfo(String fishInfo, BaseObserver<FishInfoBean> subscriber) {
        // Logs only whether a token is stored, printing *** in place of its value so the token
        // itself is not written to the log.
        LogUtils.d("info","token============"+ (SpUtils.getToken() == null ? "null" : "***"));
        // The token is read again here rather than taken from the log line, and it is read on
        // every call, so a token saved after this singleton was created is still sent.
        api.getFishInfo(SpUtils.getToken())
                .compose(new DefaultTransformer<>())
                .subscribe(subscriber);
    }

    public void GameStatus(String fishInfo, RedBaseObserver<String> subscriber) {
        LogUtils.d("info","token============"+ (SpUtils.getToken() == null ? "null" : "***"));
        // Unlike getFishInfo, no token is passed to the API method; the log line above only
        // reports whether one is stored.
        api.GameStatus()
                .compose(new DefaultTransformer<>())
                .subscribe(subscriber);
    }

    public void getNewFishInfo(String roomId, BaseObserver<NewFishInfoBean> subscriber){
        api.getNewFishInfo(SpUtils.getToken(),roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(subscriber);
    }

    public void startFishing(String roomId, int gameId, int sendType, BaseObserver<LuckGiftBean> baseObserver) {
        // Arguments pass to FudaiApi in the order they arrive, and no token is read from SpUtils
        // for this request.
        api.startFishing(roomId, gameId, sendType)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    public void startNewFishing(String bet, int count, int sendType, BaseObserver<NewLuckGiftBean> baseObserver) {
        api.startNewFishing(bet, count, sendType)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    //获取猫抓游戏配置
    public void getCatHelp(String key, BaseObserver<CatHelpModel> baseObserver) {
        api.getCatHelp(key)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    public void setPushEncryption(String key, BaseObserver<PushModel> baseObserver) {
        api.setPushEncryption(key)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    //获取猫抓游戏配置--new
    public void getNewCatHelp(String key, BaseObserver<NewCatHelpModel> baseObserver) {
        api.getNewCatHelp(key)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    //获取猫抓游戏大中小奖数据
    public void getCatWinJackpot(String roomId,String code, BaseObserver<List<WinJackpotModel>> baseObserver) {
        api.getCatWinJackpot(roomId,code)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    //获取猫抓游戏大中小奖数据 --new
    public void getNewCatWinJackpot(String key, String roomId, BaseObserver<List<NewWinJackpotModel>> baseObserver) {
        api.getNewCatWinJackpot(key,roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    //获取猫抓游戏记录
    public void gameLog(String roomId,int page, int type,int size, BaseObserver<GameLog> baseObserver) {
        // Arguments are forwarded in the order type, page, size, which differs from this method's
        // own parameter order.
        api.getGameLog(roomId, type, page,size)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    //获取猫抓游戏记录 --new
    public void gameNewLog(BaseObserver<List<NewGameLog>> baseObserver) {
        // No room, page or token argument is sent, so the observer receives the result as a single
        // list of NewGameLog.
        api.getNewGameLog()
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    //获取中奖排行
    public void getWinRanking(int type, String roomId,BaseObserver<List<CatFishingModel>> baseObserver) {
        api.getWinRanking(type, roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    /**
     * 获取幸运榜
     */
    public void getLuckyList(String roomId, int type, BaseObserver<List<LuckyPackLuckyRankItemBean>> baseObserver) {
        api.getLuckyRank(roomId, type)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

    public void getNewLuckyList(String roomId, int type, BaseObserver<List<NewLuckyPackLuckyRankItemBean>> baseObserver) {
        api.getNewLuckyRank(roomId, type)
                .compose(new DefaultTransformer<>())
                .subscribe(baseObserver);
    }

}
