/*
 * Fetches the user's real-name review status and passes the NameAuthResult to the view's
 * NameAuthResultSuccess. No loading indicator is shown. Errors get only the base observer's
 * handling, since the onErrorCode override just calls super.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.module.me.contacts.AuthenticationStepContacts;

import io.reactivex.disposables.Disposable;

public class AuthenticationStepPresenter extends BasePresenter<AuthenticationStepContacts.View> implements AuthenticationStepContacts.IAuthenticationStepPre {

    public AuthenticationStepPresenter(AuthenticationStepContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    //获取实名审核状态
    @Override
    public void getNameAuthResult(int type) {

        // The type argument is not used; the request carries nothing but the observer.
        NewApi.getInstance().getNameAuthResult(new BaseObserver<NameAuthResult>(false) {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(NameAuthResult bean) {
                MvpRef.get().NameAuthResultSuccess(bean);
            }

            @Override
            public void onErrorCode(int code) {
                super.onErrorCode(code);

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
