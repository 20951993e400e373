/*
 * Runs the two steps of binding a phone: smsCode requests a code for a number, and bindingMobile
 * binds the number with that code. The class also implements the libcommon IPresenter, so it can
 * serve hosts that expect that type. Results reach the view through MvpRef.get() after an
 * isViewAttach check. Only binding shows and dismisses a loading indicator.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.fvoice.MyApplication;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.ChangeHomeMobileVerifyContacts;

import io.reactivex.disposables.Disposable;

/**
 * Binding a phone from Home: sends the SMS code (/Api/PublicApi/smsCode) and binds the number with
 * it (/Api/UserCenterApi/bindingMobile). Also a presenter of the game dialogs' base, which hosts the
 * bind dialog.
 */
public class ChangeHomeMobileVerifyPresenter extends BasePresenter<ChangeHomeMobileVerifyContacts.View>
        implements ChangeHomeMobileVerifyContacts.IChangeHomeMobileVerifyPre, com.torbeno.libcommon.base.IPresenter {

    public ChangeHomeMobileVerifyPresenter(ChangeHomeMobileVerifyContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void smsCode(String mobile, int type) {
        // The token comes from MyApplication here, where the other presenters read it from
        // SpUtils.
        api.sendCode(MyApplication.getInstance().getToken(), mobile, type, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String message) {
                if (isViewAttach()) {
                    // The server message is dropped; the view gets back the number it asked for.
                    MvpRef.get().getSmsCodeSuccess(mobile);
                }
            }
        });
    }

    @Override
    public void bindingMobile(String code, String mobile) {
        if (isViewAttach()) {
            MvpRef.get().showLoadings();
        }
        // The arguments go in the order mobile then code, the reverse of this method's parameters.
        api.bindMobile(mobile, code, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String message) {
                if (isViewAttach()) {
                    MvpRef.get().bindSuccess(mobile);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Reuses onComplete so the loading indicator is also dismissed on failure. RxJava
                // delivers onError or onComplete, never both, so it is dismissed once.
                onComplete();
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) {
                    MvpRef.get().disLoadings();
                }
            }
        });
    }
}
