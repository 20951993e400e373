/*
 * Sends the game screen's server requests and hands each reply back to the attached view. Every
 * method follows one pattern: it starts a call on ApiClient or GashApiClient with an anonymous
 * observer, registers the subscription through addDisposable, and in onNext passes the result to
 * the matching view callback only while isViewAttach() is true. The ApiClient calls read the
 * stored token through SpUtils.getToken() at the moment they are sent; the GashApiClient calls
 * take no token argument. Only startFishing forwards a failure to the view. The New* methods have
 * empty bodies.
 */
package com.solravex.game.fudai.presenter;

import android.content.Context;

import com.solravex.game.fudai.bean.CatHelpModel;
import com.solravex.game.fudai.bean.FishInfoBean;
import com.solravex.game.fudai.bean.LuckGiftBean;
import com.solravex.game.fudai.bean.PushModel;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.solravex.game.fudai.contacts.EggGameDialogContacts;
import com.solravex.game.fudai.bean.GashPlayerInfoResp;
import com.solravex.game.fudai.bean.SolravexResult;
import com.solravex.game.fudai.net.ApiClient;
import com.solravex.game.fudai.net.GashApiClient;
import com.torbeno.libcommon.bean.GetStatusResp;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.disposables.Disposable;

/**
 * The gash game's requests: its status, the player's card, a draw (Solravex/Play) and its help,
 * plus the shared game state, pool, rules and screen-push switch sent with the stored token. The New* (lucky-bag) requests belong to
 * another game and are not sent from here.
 */
public class EggGamePresenter extends BasePresenter<EggGameDialogContacts.View> implements EggGameDialogContacts.EggGamePre {

    /**
     * Hands the view and context to BasePresenter; the callbacks below reach the view again
     * through MvpRef.get().
     */
    public EggGamePresenter(EggGameDialogContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void startFishing(final int number, final int index) {
        // number and index are final because the observer reads them again in onNext, so
        // gameResult receives the same values that went out with this draw and the view can match
        // a reply to its request.
        ApiClient.getInstance().startFishing(SpUtils.getToken(), number, index, new BaseObserver<LuckGiftBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every request in this class registers its subscription through addDisposable
                // before any value arrives.
                addDisposable(d);
            }

            @Override
            public void onNext(LuckGiftBean luckGiftBean) {
                // The view may have gone before the reply comes back; this check keeps the
                // callback from reaching it then, and the same guard appears in each onNext that
                // checks attachment.
                if (isViewAttach()) {
                    MvpRef.get().gameResult(luckGiftBean, number, index);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's own error handling runs first. The view then gets the
                // throwable through resultFail, so the screen learns the draw failed.
                super.onError(e);
                if (isViewAttach()) {
                    MvpRef.get().resultFail(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Empty body: a call sends nothing, and the view is never called back.
     */
    @Override
    public void startNewFishing(int number, int index) {
    }

    @Override
    public void getFishInfo(String number) {
        // The number argument is not sent; the request carries only the token.
        ApiClient.getInstance().getFishInfo(SpUtils.getToken(), new BaseObserver<FishInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(FishInfoBean fishInfoBean) {
                if (isViewAttach()) {
                    MvpRef.get().setFishInfo(fishInfoBean);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getNewFishInfo(String number) {
    }

    @Override
    public void getPool(String num) {
        // num is sent along with the token. The list goes to poolList exactly as delivered, which
        // may be empty.
        ApiClient.getInstance().getCatWinJackpot(SpUtils.getToken(), num, new BaseObserver<List<WinJackpotModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<WinJackpotModel> list) {
                if (isViewAttach()) {
                    MvpRef.get().poolList(list);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getNewPool(String num) {
    }

    @Override
    public void getRules() {
        ApiClient.getInstance().getCatHelp(SpUtils.getToken(), new BaseObserver<CatHelpModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CatHelpModel catHelpModel) {
                if (isViewAttach()) {
                    MvpRef.get().gameRule(catHelpModel);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getNewRules() {
    }

    @Override
    public void getMoleRule() {
        // The rule text arrives as a plain String and is handed to getMoleRuleSucess unchanged.
        ApiClient.getInstance().getMoleHelp(SpUtils.getToken(), new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String content) {
                if (isViewAttach()) {
                    MvpRef.get().getMoleRuleSucess(content);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void setPushEncryption() {
        // No value is passed in. The request carries only the token, and the PushModel that comes
        // back goes to getPushEncryption.
        ApiClient.getInstance().setPushEncryption(SpUtils.getToken(), new BaseObserver<PushModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(PushModel pushModel) {
                if (isViewAttach()) {
                    MvpRef.get().getPushEncryption(pushModel);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void GetStatus() {
        // Unlike the ApiClient calls above, this client is given no token argument.
        GashApiClient.getInstance().GetStatus( new BaseObserver<GetStatusResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GetStatusResp result) {
                if (isViewAttach()) {
                    MvpRef.get().GetStatusSucess(result);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void GashHelp() {
        GashApiClient.getInstance().GetHelp( new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String result) {
                if (isViewAttach()) {
                    MvpRef.get().GashHelpSucess(result);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void GetPlayerInfo() {
        GashApiClient.getInstance().GetPlayerInfo( new BaseObserver<GashPlayerInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GashPlayerInfoResp result) {
                if (isViewAttach()) {
                    MvpRef.get().GetPlayerInfoSucess(result);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The game screen passes the draw count and the room id; both go out in a JSON body.
     */
    @Override
    public void GashPlay(final int count, int roomId) {
        // Example: GashPlay(10, 3) builds a map that fastjson turns into a JSON object with count
        // 10 and roomId 3. HashMap gives no key order, and a JSON object does not need one.
        Map<String, Object> map = new HashMap<>();
        map.put("count", count);
        map.put("roomId", roomId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        GashApiClient.getInstance().GashPlay(body, new BaseObserver<SolravexResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(SolravexResult result) {
                if (isViewAttach()) {
                    // count is captured here, which is why it is final, so the view learns how
                    // many draws this reply answers. roomId is not passed back.
                    MvpRef.get().GashPlaySucess(count, result);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
