/*
 * Seat-management requests for a room's mic seats, each forwarded to ApiClient with an observer
 * built by done(tip). Lock and mic-ban flags travel as 1 or 0, and the same flag picks the toast,
 * so the message matches what was sent.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.contacts.RoomWheatManageContacts;

import io.reactivex.disposables.Disposable;

public class RoomWheatManagePresenter extends BasePresenter<RoomWheatManageContacts.View> implements RoomWheatManageContacts.IRoomWheatManagePre {

    public RoomWheatManagePresenter(RoomWheatManageContacts.View view, Context context) {
        super(view, context);
    }

    /**
     * Each call gets a new observer carrying its own toast text. The body is ignored, tip shows on
     * completion, and then operationSuccess runs if the view is still attached.
     */
    private BaseObserver<String> done(final String tip) {
        return new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                ToastUtils.show(tip);
                if (isViewAttach()) {
                    MvpRef.get().operationSuccess();
                }
            }
        };
    }

    @Override
    public void closePit(String roomId, String pitNumber, boolean lock) {
        // Example: lock true sends 1 and toasts the lock message; false sends 0 and the unlock
        // message.
        ApiClient.getInstance().closePit(roomId, pitNumber, lock ? 1 : 0, done(lock ? "已锁麦" : "已解锁"));
    }

    @Override
    public void closeAllPit(String roomId, boolean lock) {
        ApiClient.getInstance().closeAllPit(roomId, lock ? 1 : 0, done(lock ? "已全部锁麦" : "已全部解锁"));
    }

    @Override
    public void clearCardiac(String roomId, String pitNumber) {
        ApiClient.getInstance().clearCardiac(roomId, pitNumber, done("已清空心动值"));
    }

    @Override
    public void shutup(String roomId, String pitNumber, boolean ban) {
        ApiClient.getInstance().shutup(roomId, pitNumber, ban ? 1 : 0, done(ban ? "已禁麦" : "已解除禁麦"));
    }

    @Override
    public void pitCountDown(String roomId, String pitNumber, String seconds) {
        // seconds passes through as a string with no range check.
        ApiClient.getInstance().pitCountDown(roomId, pitNumber, seconds, done("已开始倒计时"));
    }
}
