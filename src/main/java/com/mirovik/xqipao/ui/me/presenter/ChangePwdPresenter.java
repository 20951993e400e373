/*
 * Sends a reset code and then resets the password after local checks on the two entries. The reset
 * uses the mobile number from the cached user info, not a number passed in.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.ChangePwdContacts;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.torbeno.libcommon.bean.UserBean;
import io.reactivex.disposables.Disposable;

public class ChangePwdPresenter extends BasePresenter<ChangePwdContacts.View> implements ChangePwdContacts.IChangePwdPre {

    public ChangePwdPresenter(ChangePwdContacts.View view, Context context) {
        super(view, context);
    }

    /**
     * Returns null when no user info is cached, and that null goes into the reset request.
     */
    private String mobile() {
        UserBean user = SpUtils.getUserInfo();
        return null == user ? null : user.getMobile();
    }

    /** SMS code to the bound number (type 2 = reset password). */
    @Override
    public void smsCode(String phone) {
        // The code goes to the phone passed in, while resetPassword uses mobile(). The two only
        // match when the caller passes the cached number.
        api.sendCode(SpUtils.getToken(), phone, 2, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                if (isViewAttach()) getView().smsCodeSuccess();
            }
        });
    }

    /** /Api/UserCenterApi/resetPassword (mobile, code, password), once both entries agree. */
    @Override
    public void resetPassword(String loginPassword, String surePassword, String smsCode) {
        // For example, "12345" (5 characters) is rejected and "123456" passes. A null password is
        // rejected before equals is reached.
        if (null == loginPassword || loginPassword.length() < 6) {
            ToastUtils.showShort("密码至少6位");
            return;
        }
        // A null surePassword fails this check, since equals(null) is false.
        if (!loginPassword.equals(surePassword)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        // The request goes out only after both checks pass.
        api.resetPassword(mobile(), smsCode, loginPassword, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                if (isViewAttach()) getView().success();
            }
        });
    }
}
