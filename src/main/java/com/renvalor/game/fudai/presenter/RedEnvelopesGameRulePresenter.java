/*
 * Fetches the red-envelope game's rules on each red() call and hands the GameRuleModel to the view
 * through redSucess. The subscription is registered with the base presenter, so it is tracked with
 * the presenter's other requests.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.renvalor.game.fudai.bean.GameRuleModel;
import com.renvalor.game.fudai.contacts.RedEnvelopesGameRuleContacts;
import com.renvalor.game.fudai.net.ApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;

import io.reactivex.disposables.Disposable;

public class RedEnvelopesGameRulePresenter extends BasePresenter<RedEnvelopesGameRuleContacts.View> implements RedEnvelopesGameRuleContacts.RedEnvelopesGameRulePre {
    public RedEnvelopesGameRulePresenter(RedEnvelopesGameRuleContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void red() {
        // The rule data is requested with no token or arguments.
        ApiClient.getInstance().red(new BaseObserver<GameRuleModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracking the Disposable lets the base presenter cancel a pending rules request.
                addDisposable(d);
            }

            @Override
            public void onNext(GameRuleModel model) {
                // The model goes to the view as received; nothing is done in onComplete.
                MvpRef.get().redSucess(model);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
