/*
 * Loads one page of a room's online users through ApiClient and passes it, tagged with its page
 * number, to the attached RoomOnlineContacts.View. roomOnlineComplete is called after a reply
 * completes and also after an error, so the view's loading state ends in both cases. Nothing
 * reaches a detached view.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.RoomOnlineResp;
import com.torbeno.room.contacts.RoomOnlineContacts;

import io.reactivex.disposables.Disposable;

public class RoomOnlinePresenter extends BasePresenter<RoomOnlineContacts.View> implements RoomOnlineContacts.IRoomOnlinePre {

    public RoomOnlinePresenter(RoomOnlineContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getOnlineList(String roomId, final int page) {
        // page is captured so the reply is delivered with the page it was requested for.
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
}
