package com.torbeno.libcommon.api;

import com.torbeno.libcommon.event.LogOutEvent;
import com.torbeno.libcommon.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the red-envelope game's status polls: failures are only logged (no toast, no dialog),
 * except an ended session (code -1), which posts LogOutEvent.
 */
public abstract class RedBaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("RedBaseObserver", String.valueOf(e));
        int code = e instanceof APIException ? ((APIException) e).getCode()
                : e instanceof com.torbeno.libcommon.http.APIException ? ((com.torbeno.libcommon.http.APIException) e).getCode() : 0;
        if (code == -1) {
            EventBus.getDefault().post(new LogOutEvent());
        }
    }

    @Override
    public void onComplete() {
    }
}
