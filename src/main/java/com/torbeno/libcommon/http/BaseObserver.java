package com.torbeno.libcommon.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.api.NetErrStringUtils;
import com.torbeno.libcommon.event.LogOutEvent;
import com.torbeno.libcommon.utils.DialogUtils;
import com.torbeno.libcommon.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The observer every request reports to. A failed reply (APIException) with code -1 posts LogOutEvent,
 * any other code goes to onErrorCode (2 opens the no-balance dialog); the server's message, or the
 * network error's text, is shown as a toast.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private final boolean showError;
    private final boolean handleCode;

    public BaseObserver() {
        this(true, true);
    }

    public BaseObserver(boolean showError) {
        this(showError, true);
    }

    /**
     * showError false: no toast; handleCode false: failed replies' codes are not acted on.
     */
    public BaseObserver(boolean showError, boolean handleCode) {
        this.showError = showError;
        this.handleCode = handleCode;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("BaseObserver", String.valueOf(e));
        if (e instanceof com.torbeno.libcommon.api.APIException) {
            // a refusal unwrapped by api.transform.DefaultTransformer (the room's ApiClient) is the same reply
            e = new APIException(((com.torbeno.libcommon.api.APIException) e).getCode(), e.getMessage());
        }
        if (e instanceof APIException) {
            APIException apiException = (APIException) e;
            if (handleCode && apiException.getCode() == -1) {
                EventBus.getDefault().post(new LogOutEvent());
            } else if (handleCode) {
                onErrorCode(apiException.getCode());
            }
            if (showError && !TextUtils.isEmpty(apiException.getMessage())) {
                ToastUtils.show(apiException.getMessage());
            }
        } else if (showError) {
            ToastUtils.show(NetErrStringUtils.getErrString(e));
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * A failed reply's code other than -1. 2 means the balance is too low.
     */
    public void onErrorCode(int code) {
        if (code == 2) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showNoBalance();
                }
            });
        }
    }
}
