/*
 * Provides the fishing and lucky-bag requests through its own eagerly created singleton. Each
 * method passes its arguments to the matching FudaiApi call, composes the Observable with
 * DefaultTransformer and subscribes the supplied observer. Nothing is returned, so results and
 * errors reach the caller only through that observer. The methods share only the api proxy and
 * keep no other state, so no call order is required.
 */
package com.solravex.game.fudai.net;

import com.solravex.game.fudai.bean.CatFishingModel;
import com.solravex.game.fudai.bean.CatHelpModel;
import com.solravex.game.fudai.bean.FishInfoBean;
import com.solravex.game.fudai.bean.GameLog;
import com.solravex.game.fudai.bean.LuckGiftBean;
import com.solravex.game.fudai.bean.NewCatHelpModel;
import com.solravex.game.fudai.bean.NewFishInfoBean;
import com.solravex.game.fudai.bean.NewGameLog;
import com.solravex.game.fudai.bean.NewLuckGiftBean;
import com.solravex.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.solravex.game.fudai.bean.NewWinJackpotModel;
import com.solravex.game.fudai.bean.PushModel;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.api.RedBaseObserver;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.RedRetrofitClient;
import com.torbeno.libcommon.http.transform.DefaultTransformer;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;

import java.util.List;

/**
 * Same calls as GashApiClient, but built on RedRetrofitClient, so identical paths go to that
 * client's base URL. It has no Solravex, red or mole-help methods.
 */
public class RedApiClient {
    /**
     * The proxy is built once from RedRetrofitClient, and every method sends through it, so
     * changing the client here moves all of these requests together.
     */
    private FudaiApi api;
    /**
     * Created when the class is initialized, before any getInstance call can return it.
     */
    private static final RedApiClient ourInstance = new RedApiClient();

    public static RedApiClient getInstance() {
        return ourInstance;
    }

    private RedApiClient() {
        api = RedRetrofitClient.getInstance().createApiClient(FudaiApi.class);
    }

    /**
     * The query token is read from SpUtils.getToken() when the call is made, and the log line
     * records only whether a token is stored.
     */
    public void getFishInfo(String token, BaseObserver<FishInfoBean> tBaseObserver) {
        LogUtils.d("info", "token present============" + (SpUtils.getToken() != null));
        api.getFishInfo(SpUtils.getToken())
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * Takes a RedBaseObserver rather than the BaseObserver used by GashApiClient's version, and
     * the request to the fixed status path sends no token.
     */
    public void GameStatus(String token, RedBaseObserver<String> tBaseObserver) {
        LogUtils.d("info", "token present============" + (SpUtils.getToken() != null));
        api.GameStatus()
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * The token comes from SpUtils, and lucky_bag_type is passed through as the bag-type query
     * value.
     */
    public void getNewFishInfo(String lucky_bag_type, BaseObserver<NewFishInfoBean> tBaseObserver) {
        api.getNewFishInfo(SpUtils.getToken(), lucky_bag_type)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    public void startFishing(String token, int number, int type, BaseObserver<LuckGiftBean> tBaseObserver) {
        api.startFishing(token, number, type)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }

    /**
     * The two ints become the lottery_number and lucky_bag_type form fields of the LuckyBag
     * lottery post, and each call sends a new request.
     */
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
     * index is sent as the type query value of the luckDrawPoll request.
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
     * index becomes the type form field, and page and pageSize are forwarded unchanged.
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
     * The arguments are taken as (type, token) and become rank_type, then token, on the query
     * string.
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

    /**
     * Calls the LuckyBag rankListRecord path, sending type as the type query value alongside the
     * token.
     */
    public void getNewLuckyList(String token, int type, BaseObserver<List<NewLuckyPackLuckyRankItemBean>> tBaseObserver) {
        api.getNewLuckyRank(token,type)
                .compose(new DefaultTransformer<>())
                .subscribe(tBaseObserver);
    }


}
