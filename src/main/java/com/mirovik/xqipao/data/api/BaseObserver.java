package com.mirovik.xqipao.data.api;

import android.text.TextUtils;

import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.utils.LogUtils;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one DataSource call. Callers implement onNext and usually onSubscribe (to keep the
 * Disposable) and onComplete; onError shows the error to the user, so an override that calls
 * super keeps that.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("BaseObserver", e);
        String message;
        if (e instanceof IOException) {
            message = "网络连接失败，请稍后重试";
        } else {
            message = e.getMessage();
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }
}
