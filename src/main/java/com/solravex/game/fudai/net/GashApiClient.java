/*
 * Wraps FudaiApi in a process-wide singleton built on GashRetrofitClient, so its requests go to
 * that client's base URL. Each public method starts one request: it calls the matching FudaiApi
 * method, composes the Observable with DefaultTransformer and subscribes the caller's
 * BaseObserver, which then receives the result or the error. No method returns anything or keeps
 * the subscription. The methods share only the api proxy, so they can be called in any order.
 * Besides the fishing and lucky-bag calls it has in common with RedApiClient, it also exposes the
 * Solravex play, pool, rank, player, status, coin exchange and help calls.
 */
package com.solravex.game.fudai.net;

import com.solravex.game.fudai.bean.CatFishingModel;
import com.solravex.game.fudai.bean.CatHelpModel;
import com.solravex.game.fudai.bean.ExchangeCoinResp;
import com.solravex.game.fudai.bean.FishInfoBean;
import com.solravex.game.fudai.bean.GameLog;
import com.solravex.game.fudai.bean.GameRuleModel;
import com.solravex.game.fudai.bean.GashPlayerInfoResp;
import com.solravex.game.fudai.bean.GashPoolResp;
import com.solravex.game.fudai.bean.GashRankResp;
import com.solravex.game.fudai.bean.SolravexResult;
import com.solravex.game.fudai.bean.LuckGiftBean;
import com.solravex.game.fudai.bean.NewCatHelpModel;
import com.solravex.game.fudai.bean.NewFishInfoBean;
import com.solravex.game.fudai.bean.NewGameLog;
import com.solravex.game.fudai.bean.NewLuckGiftBean;
import com.solravex.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.solravex.game.fudai.bean.NewWinJackpotModel;
import com.solravex.game.fudai.bean.PushModel;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.bean.GetStatusResp;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.GashRetrofitClient;
import com.torbeno.libcommon.http.transform.DefaultTransformer;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;

import java.util.List;

import okhttp3.RequestBody;

public class GashApiClient {
    /**
     * The Retrofit proxy is created once in the constructor and used by every method, and nothing
     * here reassigns it.
     */
    private FudaiApi api;
    /**
     * Created eagerly when the class is first initialized, so the proxy already exists when
     * getInstance returns, and JVM class initialization keeps this to one instance.
     */
    private static final GashApiClient ourInstance = new GashApiClient();

    public static GashApiClient getInstance() {
        return ourInstance;
    }

    private GashApiClient() {
        api = GashRetrofitClient.getInstance().createApiClient(FudaiApi.class);
    }

    /**
     * The query token is read from SpUtils.getToken() when the call is made.
     */
    public void getFishInfo(String token, BaseObserver<FishInfoBean> tBaseObserver) {
        // Logs only whether a stored token exists, never its value.
        LogUtils.d("info", "token present============" + (SpUtils.getToken() != null));
        api.getFishInfo(SpUtils.getToken())
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }


    public void red(BaseObserver<GameRuleModel> tBaseObserver) {
        LogUtils.d("info", "token present============" + (SpUtils.getToken() != null));
        api.red()
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * Sends a request to the fixed game-status path, which carries no token or other parameter.
     */
    public void GameStatus(String token, BaseObserver<String> tBaseObserver) {
        LogUtils.d("info", "token present============" + (SpUtils.getToken() != null));
        api.GameStatus()
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * The token comes from SpUtils, and only the bag type comes from the caller; Retrofit drops a
     * null type from the query.
     */
    public void getNewFishInfo(String lucky_bag_type, BaseObserver<NewFishInfoBean> tBaseObserver) {
        api.getNewFishInfo(SpUtils.getToken(), lucky_bag_type)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * Each call posts a new draw request, because nothing here caches or deduplicates, so two
     * calls send two requests.
     */
    public void startFishing(String token, int number, int type, BaseObserver<LuckGiftBean> tBaseObserver) {
        api.startFishing(token, number, type)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    public void startNewFishing(String token, int lottery_number, int lucky_bag_type, BaseObserver<NewLuckGiftBean> tBaseObserver) {
        api.startNewFishing(token, lottery_number, lucky_bag_type)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    public void getCatHelp(String token, BaseObserver<CatHelpModel> tBaseObserver) {
        api.getCatHelp(token)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    public void getMoleHelp(String token, BaseObserver<String> tBaseObserver) {
        api.getMoleHelp(token)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    public void setPushEncryption(String token, BaseObserver<PushModel> tBaseObserver) {
        api.setPushEncryption(token)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }


    public void getNewCatHelp(String token, BaseObserver<NewCatHelpModel> tBaseObserver) {
        api.getNewCatHelp(token)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * index is forwarded as the type query value of the luckDrawPoll request.
     */
    public void getCatWinJackpot(String token, String index, BaseObserver<List<WinJackpotModel>> tBaseObserver) {
        api.getCatWinJackpot(token, index)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }
    public void getNewCatWinJackpot(String token, String lucky_bag_type, BaseObserver<List<NewWinJackpotModel>> tBaseObserver) {
        api.getNewCatWinJackpot(token, lucky_bag_type)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }
    /**
     * index is sent as the type form field, and page and pageSize are forwarded unchanged, so page
     * numbering follows whatever the server uses.
     */
    public void gameLog(String token, int index, int page, int pageSize, BaseObserver<GameLog> tBaseObserver) {
        api.getGameLog(token, index, page, pageSize)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }
    public void gameNewLog(BaseObserver<List<NewGameLog> > tBaseObserver) {
        api.getNewGameLog()
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * type becomes the rank_type query value, and this method takes its arguments as (type,
     * token), unlike getLuckyList, which takes (token, type).
     */
    public void getWinRanking(int type, String token, BaseObserver<List<CatFishingModel>> tBaseObserver){
        api.getWinRanking(type,token)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * Calls getLuckyRank on the /api/Game/rank path, and the observer receives
     * LuckyPackLuckyRankItemBean items from libcommon.
     */
    public void getLuckyList(String token, int type, BaseObserver<List<LuckyPackLuckyRankItemBean>> tBaseObserver) {
        api.getLuckyRank(token,type)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    public void getNewLuckyList(String token, int type, BaseObserver<List<NewLuckyPackLuckyRankItemBean>> tBaseObserver) {
        api.getNewLuckyRank(token,type)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }
    public void GetStatus(BaseObserver<GetStatusResp> tBaseObserver) {
        api.GetStatus()
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * The caller-built body is posted as it is, so its content and encoding are entirely the
     * caller's choice.
     */
    public void exchangeCoin(RequestBody requestBody, BaseObserver<ExchangeCoinResp> tBaseObserver) {
        api.exchangeCoin(requestBody).compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * Posts the caller's body to the Solravex Play path, and the observer receives a
     * SolravexResult.
     */
    public void GashPlay(RequestBody requestBody, BaseObserver<SolravexResult> tBaseObserver) {
        api.GashPlay(requestBody).compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    public void GetHelp(BaseObserver<String> tBaseObserver) {
        api.GashHelp()
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    public void GashPool(BaseObserver<List<GashPoolResp>> tBaseObserver) {
        api.GashPool()
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    public void GashRank(BaseObserver<List<GashRankResp>> tBaseObserver) {
        api.GashRank()
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    public void GetPlayerInfo(BaseObserver<GashPlayerInfoResp> tBaseObserver) {
        api.GetPlayerInfo()
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * Uses the same path as GashRank but adds Type and Yesterday query values, and the observer
     * receives a single GashRankResp rather than a list.
     */
    public void GetRank(int type, boolean isYesterday, BaseObserver<GashRankResp> tBaseObserver) {
        api.GetRank(type, isYesterday)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }


}
