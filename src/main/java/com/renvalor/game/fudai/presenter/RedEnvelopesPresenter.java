/*
 * Presenter for the red-envelope dialog; its one request asks RedApiClient for a round's game
 * status by rid.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.renvalor.game.fudai.contacts.RedEnvelopesDialogContacts;
import com.renvalor.game.fudai.net.RedApiClient;
import com.torbeno.libcommon.api.RedBaseObserver;
import com.torbeno.libcommon.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class RedEnvelopesPresenter extends BasePresenter<RedEnvelopesDialogContacts.View> implements RedEnvelopesDialogContacts.RedEnvelopesPre {

    private boolean canRequest = true;

    public RedEnvelopesPresenter(RedEnvelopesDialogContacts.View mView, Context mContext) {
        super(mView, mContext);
    }

    public void GameStatus(String rid){

        // The reply is only written to the debug log and the view is not called; errors go to
        // RedBaseObserver's own onError.
        RedApiClient.getInstance().GameStatus(rid, new RedBaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to addDisposable as soon as the request starts.
                addDisposable(d);
            }

            @Override
            public void onNext(String data) {
                LogUtils.d("info","hjw_red_data=============="+data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
