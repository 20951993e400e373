/*
 * Saves the notification switches and the invisibility flag through two separate requests, and
 * each request echoes the values it sent back to the view once the server accepts them.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.MessageSettingContact;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

public class MessageSettingPresenter extends BasePresenter<MessageSettingContact.View> implements MessageSettingContact.MessageSettingPre {

    public MessageSettingPresenter(MessageSettingContact.View view, Context context) {
        super(view, context);
    }

    @Override
    public void setting(int callStatus, int recomStatus, int giftStatus, int isLikeFollow, int visit) {
        // All five flags are sent together, so changing a single switch still requires the current
        // values of the other four.
        api.messageSetting(callStatus, recomStatus, giftStatus, isLikeFollow, visit, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                // The server reply is a bare string, so the view receives the captured request
                // values instead, and only after a successful request.
                if (isViewAttach()) getView().setSuccess(callStatus, recomStatus, giftStatus, isLikeFollow, visit);
            }
        });
    }

    @Override
    public void settingInvisible(int visible) {
        api.messageSettingInvisible(visible, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                if (isViewAttach()) getView().setVisibleSuccess(visible);
            }
        });
    }
}
