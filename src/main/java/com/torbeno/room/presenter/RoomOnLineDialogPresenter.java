/*
 * Loads pages of a room's online users and lets the user put one of them on a free seat, both
 * through ApiClient. Each page reply reaches the view together with its page number.
 * roomOnlineComplete follows on both success and error, so the view can end its loading state
 * either way.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.RoomOnlineResp;
import com.torbeno.room.contacts.RoomOnLineDialogContacts;

import io.reactivex.disposables.Disposable;

public class RoomOnLineDialogPresenter extends BasePresenter<RoomOnLineDialogContacts.View> implements RoomOnLineDialogContacts.RoomOnLinePre {

    public RoomOnLineDialogPresenter(RoomOnLineDialogContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getOnlineList(String roomId, final int page) {
        ApiClient.getInstance().online(roomId, page, new BaseObserver<RoomOnlineResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RoomOnlineResp resp) {
                if (isViewAttach()) {
                    MvpRef.get().setOnlineListView(resp, page);
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, and then the view is still told that loading finished.
                super.onError(e);
                if (isViewAttach()) {
                    MvpRef.get().roomOnlineComplete();
                }
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) {
                    MvpRef.get().roomOnlineComplete();
                }
            }
        });
    }

    /**
     * Puts an online user straight onto a free seat ("bao" the mic).
     */
    @Override
    public void putOnWheat(String roomId, String userId) {
        ApiClient.getInstance().putOnWheat(roomId, userId, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                // The toast needs no view, so it shows even if the view has detached. Failures get
                // only BaseObserver's own handling.
                ToastUtils.show("已抱上麦");
            }
        });
    }
}
