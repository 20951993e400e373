/*
 * Asks RedApiClient for the game status and only logs the returned string. The view is never
 * called with it, and completion or errors trigger nothing beyond RedBaseObserver's defaults.
 */
package com.soldaren.game.fudai.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.soldaren.game.fudai.contacts.RedEnvelopesDialogContacts;
import com.soldaren.game.fudai.net.RedApiClient;
import com.torbeno.libcommon.api.RedBaseObserver;
import com.torbeno.libcommon.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class RedEnvelopesPresenter extends BasePresenter<RedEnvelopesDialogContacts.View> implements RedEnvelopesDialogContacts.RedEnvelopesPre {
    /**
     * 构造函数
     *
     * @param mvpView
     * @param context
     */
    public RedEnvelopesPresenter(RedEnvelopesDialogContacts.View mvpView, Context context) {
        super(mvpView, context);
    }
    private boolean canRequest = true;

    @Override
    public void GameStatus(String power_id) {
        // power_id is passed as the redToken argument, which RedApiClient.GameStatus does not
        // send, so any value produces the same request.
        RedApiClient.getInstance().GameStatus(power_id, new RedBaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String RedStatus) {
                // This uses blankj's LogUtils, not the libcommon LogUtils used elsewhere.
                LogUtils.d("info", "xyz_red_data==============" + RedStatus);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
