/*
 * Wraps the FudaiApi endpoints behind one shared client. Its constructor asks RedRetrofitClient
 * for a FudaiApi implementation, and every method then reuses it. Each public method makes one
 * endpoint call, passes the resulting Observable through DefaultTransformer and subscribes the
 * caller's observer. Nothing is returned, so results and failures reach the caller only through
 * that observer. The New-prefixed methods mirror older calls but target separate endpoints and
 * bean types. Arguments are forwarded as given, with no checks.
 */
package com.soldaren.game.fudai.net;

import com.soldaren.game.fudai.bean.CatFishingModel;
import com.soldaren.game.fudai.bean.CatHelpModel;
import com.soldaren.game.fudai.bean.FishInfoBean;
import com.soldaren.game.fudai.bean.GameLog;
import com.soldaren.game.fudai.bean.LuckGiftBean;
import com.soldaren.game.fudai.bean.NewCatHelpModel;
import com.soldaren.game.fudai.bean.NewFishInfoBean;
import com.soldaren.game.fudai.bean.NewGameLog;
import com.soldaren.game.fudai.bean.NewLuckGiftBean;
import com.soldaren.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.soldaren.game.fudai.bean.NewWinJackpotModel;
import com.soldaren.game.fudai.bean.PushModel;
import com.soldaren.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.api.RedBaseObserver;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.http.RedRetrofitClient;
import com.torbeno.libcommon.http.transform.DefaultTransformer;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;

import java.util.List;

/**
 * 红包接口调用
 */
public class RedApiClient {

    /**
     * Created once in the constructor and shared by every request.
     */
    private FudaiApi api;
    /**
     * Eager initialization means the JVM's class-initialization rules guarantee a single instance
     * without locking. It also means RedRetrofitClient must be usable the first time this class is
     * touched.
     */
    private static final RedApiClient ourInstance = new RedApiClient();

    public static RedApiClient getInstance() {
        return ourInstance;
    }

    private RedApiClient() {
        api = RedRetrofitClient.getInstance().createApiClient(FudaiApi.class);
    }

    public void getFishInfo(String redToken, BaseObserver<FishInfoBean> bean) {
        // Writes a fixed marker only; the token value is not logged.
        LogUtils.d("info", "xyz_token============");

        // The request uses the token stored in SpUtils; the redToken argument is not sent.
        api.getFishInfo(SpUtils.getToken())
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void GameStatus(String redToken, RedBaseObserver<String> bean) {
        LogUtils.d("info", "xyz_token============");

        // No argument is sent, so redToken has no effect. The result goes to a RedBaseObserver
        // rather than a BaseObserver.
        api.GameStatus()
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void getNewFishInfo(String redToken, BaseObserver<NewFishInfoBean> bean) {
        // Sends both the stored token and the caller's redToken.
        api.getNewFishInfo(SpUtils.getToken(), redToken)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void startFishing(String redToken, int count, int yuefenType, BaseObserver<LuckGiftBean> bean) {
        // count and yuefenType are passed through unchanged, with no range check here.
        api.startFishing(redToken, count, yuefenType)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void startNewFishing(String redToken, int count, int autoClickNum, BaseObserver<NewLuckGiftBean> bean) {
        api.startNewFishing(redToken, count, autoClickNum)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void getCatHelp(String redToken, BaseObserver<CatHelpModel> bean) {
        api.getCatHelp(redToken)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void setPushEncryption(String redToken, BaseObserver<PushModel> bean) {
        api.setPushEncryption(redToken)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void getNewCatHelp(String redToken, BaseObserver<NewCatHelpModel> bean) {
        api.getNewCatHelp(redToken)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void getCatWinJackpot(String redToken, String skill_id, BaseObserver<List<WinJackpotModel>> bean) {
        api.getCatWinJackpot(redToken, skill_id)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void getNewCatWinJackpot(String redToken, String skill_id, BaseObserver<List<NewWinJackpotModel>> bean) {
        api.getNewCatWinJackpot(redToken, skill_id)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void gameLog(String redToken, int log_type, int page, int size, BaseObserver<GameLog> bean) {
        // page and size reach the endpoint unchanged, so the starting page number and page length
        // are chosen entirely by the caller.
        api.getGameLog(redToken, log_type, page, size)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void gameNewLog(BaseObserver<List<NewGameLog>> bean) {
        // Unlike gameLog, this call sends no token or paging values.
        api.getNewGameLog()
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void getWinRanking(int exclusive_id, String redToken, BaseObserver<List<CatFishingModel>> bean) {
        // exclusive_id comes before redToken here, the reverse of the other methods that take both
        // a token and an id.
        api.getWinRanking(exclusive_id, redToken)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void getLuckyList(String redToken, int id, BaseObserver<List<LuckyPackLuckyRankItemBean>> bean) {
        // Maps to getLuckyRank, and the result type comes from libcommon; getNewLuckyList uses the
        // game's own NewLuckyPackLuckyRankItemBean instead.
        api.getLuckyRank(redToken, id)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }

    public void getNewLuckyList(String redToken, int id, BaseObserver<List<NewLuckyPackLuckyRankItemBean>> bean) {
        api.getNewLuckyRank(redToken, id)
                .compose(new DefaultTransformer<>())
                .subscribe(bean);
    }
}
