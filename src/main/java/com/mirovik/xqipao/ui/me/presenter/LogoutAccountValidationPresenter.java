/*
 * Handles the verification step of account closure: sendCode requests a code for a mobile number,
 * and logoutReason submits the closure with the phone, the reason id and that code. Both requests
 * send the stored token and report only success to the view, so a code from sendCode has to exist
 * before logoutReason can succeed.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.LogoutAccountValidationContacts;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

public class LogoutAccountValidationPresenter extends BasePresenter<LogoutAccountValidationContacts.View> implements LogoutAccountValidationContacts.ILogoutAccountValidationPre {

    public LogoutAccountValidationPresenter(LogoutAccountValidationContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void sendCode(String mobile, int type) {
        // The type is passed straight through to the API without any check here.
        api.sendCode(SpUtils.getToken(), mobile, type, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                if (isViewAttach()) getView().sendCodeSuccess();
            }
        });
    }

    /** Closes the account (/api/user/cancelAccount token, mobile, reason, code). */
    @Override
    public void logoutReason(String code, String phone, String logout_reason_id, String point) {
        // The API takes the phone, the reason id and the code in that order, which differs from
        // this method's parameter order, so the arguments are rearranged at this call.
        api.logoutReason(SpUtils.getToken(), phone, logout_reason_id, code, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                // logoutReasonResult carries no data, and the reply string is not read.
                if (isViewAttach()) getView().logoutReasonResult();
            }
        });
    }
}
