/*
 * Sends a verification code and then binds a phone number with it, reporting each success to the
 * attached view.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.FirstBindPhoneContacts;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

public class FirstBindPhonePresenter extends BasePresenter<FirstBindPhoneContacts.View> implements FirstBindPhoneContacts.IFirstBindPre {

    public FirstBindPhonePresenter(FirstBindPhoneContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void sendCode(String mobile, int type) {
        // The type is passed through from the caller and not fixed here.
        api.sendCode(SpUtils.getToken(), mobile, type, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String msg) {
                // The server message is forwarded to the view as is.
                if (isViewAttach()) getView().sendCodeSuccess(msg);
            }
        });
    }

    /** /Api/UserCenterApi/bindingMobile (mobile, code). */
    @Override
    public void bindPhone(String mobile, String code) {
        // Binding reports only success. There is no loading indicator and no separate error
        // callback here.
        api.bindMobile(mobile, code, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                if (isViewAttach()) getView().bindSuccess();
            }
        });
    }
}
