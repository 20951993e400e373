/*
 * Fetches the game rules through ApiClient.red, which takes no token or other input, and passes
 * the GameRuleModel to the view's redSucess callback.
 */
package com.soldaren.game.fudai.presenter;

import android.content.Context;

import com.soldaren.game.fudai.bean.GameRuleModel;
import com.soldaren.game.fudai.contacts.RedEnvelopesGameRuleContacts;
import com.soldaren.game.fudai.net.ApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;

import io.reactivex.disposables.Disposable;

public class RedEnvelopesGameRulePresenter extends BasePresenter<RedEnvelopesGameRuleContacts.View> implements RedEnvelopesGameRuleContacts.RedEnvelopesGameRulePre {
    /**
     * 构造函数
     *
     * @param mvpView
     * @param context
     */
    public RedEnvelopesGameRulePresenter(RedEnvelopesGameRuleContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void red() {
        ApiClient.getInstance().red(new BaseObserver<GameRuleModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GameRuleModel model) {
                // Only success reaches the view. There is no onError override, so a failed request
                // is handled solely by BaseObserver, and onComplete does nothing.
                MvpRef.get().redSucess(model);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
