/*
 * Sends the mole game's server requests and passes each reply to the attached view. Each active
 * method calls one ApiClient request with the token from SpUtils.getToken() and an anonymous
 * BaseObserver. The observer registers its subscription through addDisposable, and its onNext
 * forwards the data to one view callback, but only while isViewAttach() holds. Only startFishing
 * reports failures to the view. The other requests keep BaseObserver's own onError.
 */
package com.soldaren.game.fudai.presenter;

import android.content.Context;

import com.soldaren.game.fudai.bean.CatHelpModel;
import com.soldaren.game.fudai.bean.FishInfoBean;
import com.soldaren.game.fudai.bean.LuckGiftBean;
import com.soldaren.game.fudai.bean.PushModel;
import com.soldaren.game.fudai.bean.WinJackpotModel;
import com.soldaren.game.fudai.contacts.EggGameDialogContacts;
import com.soldaren.game.fudai.net.ApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.SpUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The mole game's requests: the game state, a draw of 1/10/100, the pool, the rules and the
 * screen-push switch, each sent with the stored token. The New* (lucky-bag) requests belong to
 * another game and are not sent from here.
 */
public class EggGamePresenter extends BasePresenter<EggGameDialogContacts.View> implements EggGameDialogContacts.EggGamePre {

    public EggGamePresenter(EggGameDialogContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void startFishing(final int number, final int index) {
        // number and index are final so the observer can pass them back with the result to
        // gameResult, which lets the view match a reply to the draw it asked for.
        ApiClient.getInstance().startFishing(SpUtils.getToken(), number, index, new BaseObserver<LuckGiftBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // RxJava calls onSubscribe before any onNext, so the subscription is registered
                // with the presenter before a reply can arrive.
                addDisposable(d);
            }

            @Override
            public void onNext(LuckGiftBean luckGiftBean) {
                // A reply that arrives after the view has gone is dropped here instead of being
                // passed to MvpRef.get().
                if (isViewAttach()) {
                    MvpRef.get().gameResult(luckGiftBean, number, index);
                }
            }

            @Override
            public void onError(Throwable e) {
                // BaseObserver's own error handling runs first, then the view gets the throwable
                // through resultFail. No other observer in this class overrides onError.
                super.onError(e);
                if (isViewAttach()) {
                    MvpRef.get().resultFail(e);
                }
            }

            // The observers here all leave onComplete empty, because every reply is handled in
            // onNext.
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void startNewFishing(int number, int index) {
    }

    @Override
    public void getFishInfo(String number) {
        // Only the token is sent. The FishInfoBean reply goes unchanged to setFishInfo.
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
        // num is sent with the token, and the whole WinJackpotModel list is handed to poolList as
        // it arrives.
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
        // The rules come back as a CatHelpModel with a title and content, and the whole object
        // goes to gameRule.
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
        // The mole rules arrive as a plain String, not a model, and are passed straight to
        // getMoleRuleSucess.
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
        // Only the token is sent. The returned PushModel goes back through the view's
        // getPushEncryption.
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
}
