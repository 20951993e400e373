/*
 * Answers a room order push through NewApi and tells the attached view whether it was accepted or
 * not.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.room.contacts.ConfirmOrderContacts;

import io.reactivex.disposables.Disposable;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContacts.View> implements ConfirmOrderContacts.IConfirmOrderPre {

    public ConfirmOrderPresenter(ConfirmOrderContacts.View view, Context context) {
        super(view, context);
    }

    /**
     * Answers an order push: status 1 accepts (then the order page opens), 2 refuses.
     */
    public void updatePush(String pushId, int status) {
        // Integer.parseInt throws NumberFormatException on a non-numeric id before any request is
        // made.
        updatePush(Integer.parseInt(pushId), status);
    }

    public void updatePush(int pushId, final int status) {
        NewApi.getInstance().updateRoomOrderPush(pushId, status, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                if (!isViewAttach()) {
                    return;
                }
                // Only status 1 opens the order page. Any other value, not just 2, is reported to
                // the view as a cancel.
                if (status == 1) {
                    MvpRef.get().go2Order();
                } else {
                    MvpRef.get().cancelSuccess();
                }
            }
        });
    }
}
