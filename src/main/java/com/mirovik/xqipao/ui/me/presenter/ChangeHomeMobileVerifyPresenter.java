package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.ChangeHomeMobileVerifyContacts;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

public class ChangeHomeMobileVerifyPresenter extends BasePresenter<ChangeHomeMobileVerifyContacts.View> implements ChangeHomeMobileVerifyContacts.IChangeHomeMobileVerifyPre {

    public ChangeHomeMobileVerifyPresenter(ChangeHomeMobileVerifyContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void smsCode(String mobile, int type) {
        api.sendCode(SpUtils.getToken(), mobile, type, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String msg) {
                if (isViewAttach()) getView().getSmsCodeSuccess(msg);
            }
        });
    }

    /** /Api/UserCenterApi/bindingMobile (mobile, code); the view hears the bound number. */
    @Override
    public void bindingMobile(String mobile, String code) {
        api.bindMobile(mobile, code, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                if (isViewAttach()) getView().bindSuccess(mobile);
            }
        });
    }
}
