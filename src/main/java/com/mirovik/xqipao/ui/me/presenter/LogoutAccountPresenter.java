/*
 * Asks the server whether the current account can be closed, sending the stored token and the
 * phone number, and passes the returned model to the view.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.LogoutAccountContacts;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.LogoutReasonModel;
import io.reactivex.disposables.Disposable;

public class LogoutAccountPresenter extends BasePresenter<LogoutAccountContacts.View> implements LogoutAccountContacts.ILogoutAccountPre {

    public LogoutAccountPresenter(LogoutAccountContacts.View view, Context context) {
        super(view, context);
    }

    /** Whether the account may be closed (/api/user/verifyCancel token, mobile). */
    @Override
    public void getlogoutStatus(String phone, String code) {
        // The token is read from SpUtils at call time, so it reflects the current login rather
        // than a value captured when the presenter was built.
        api.getlogoutStatus(SpUtils.getToken(), phone, new BaseObserver<LogoutReasonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LogoutReasonModel model) {
                // The model is forwarded as is, and the decision whether to go on with closure is
                // left to the view.
                if (isViewAttach()) getView().setlogoutStatus(model);
            }
        });
    }
}
