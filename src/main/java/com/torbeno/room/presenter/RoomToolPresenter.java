/*
 * Sends the room tool's heart-value requests through ApiClient: one clears every heart value of a
 * room, the other switches them on or off. Both ignore the response body and act on completion.
 * The clear only toasts, while the switch hands its subscription to addDisposable and reports to
 * the view only while it is attached.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.contacts.RoomToolContacts;

import io.reactivex.disposables.Disposable;

public class RoomToolPresenter extends BasePresenter<RoomToolContacts.View> implements RoomToolContacts.IRoomToolPre {

    public RoomToolPresenter(RoomToolContacts.View view, Context context) {
        super(view, context);
    }

    /** Not tied to the menu, which closes at once: the clearing goes on and its toast is shown. */
    @Override
    public void clearRoomCardiac(String roomId) {
        ApiClient.getInstance().clearRoomCardiac(roomId, new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                ToastUtils.show("已清空全部心动值");
            }
        });
    }

    /** cardiac 1 shows the seats' heart values, 0 hides them. */
    @Override
    public void setRoomCardiac(String roomId, int cardiac) {
        // cardiac is forwarded as given; nothing here limits it to 0 or 1.
        ApiClient.getInstance().setRoomCardiac(roomId, cardiac, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                // A completion that arrives after the view detached is dropped here instead of
                // reaching MvpRef.get().
                if (isViewAttach()) {
                    MvpRef.get().setRoomCardiacSuccess();
                }
            }
        });
    }
}
