/*
 * Finishes or cancels a room order, identified by roomId and demandId, through NewApi for a dialog
 * view. Both methods show the loading view first. On success they toast the server's message and
 * dismiss the dialog, and they hide the loading view when the stream completes.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.room.contacts.OrderPlayDialogContacts;

import io.reactivex.disposables.Disposable;

public class OrderPlayDialogPresenter extends BasePresenter<OrderPlayDialogContacts.View> implements OrderPlayDialogContacts.IOrderPlayDialogPre {

    public OrderPlayDialogPresenter(OrderPlayDialogContacts.View mvpRef, Context mContext) {
        super(mvpRef, mContext);
    }


    public void finishRoomOrder(String roomId, int demandId) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().finishRoomOrder(roomId, demandId, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String data) {
                // The toast is shown before the dialog is dismissed, so the server's message stays
                // visible after the dialog closes.
                ToastUtils.show(data);
                MvpRef.get().dismissDialog();
            }

            @Override
            public void onComplete() {
                // The loading view is hidden only here, after onNext has already dismissed the
                // dialog.
                MvpRef.get().disLoadings();
            }
        });
    }

    public void cancelRoomOrder(String roomId, int demandId) {
        MvpRef.get().showLoadings();
        // Mirrors finishRoomOrder step for step and differs only in the NewApi call it makes.
        NewApi.getInstance().cancelRoomOrder(roomId, demandId, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String data) {
                ToastUtils.show(data);
                MvpRef.get().dismissDialog();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }


}
