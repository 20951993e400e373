/*
 * Fetches the room list for a type and lisence_id through NewApi and hands it to the view. The
 * list goes to moreRoomListInfo in onNext, and finishRefresh runs after that, once the stream
 * completes. The subscription is handed to the presenter through addDisposable as soon as the
 * request starts.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.MoreRoomResp;
import com.torbeno.module.index.contacts.MoreRoomContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreRoomPresenter extends BasePresenter<MoreRoomContacts.View> implements MoreRoomContacts.IMoreRoomPre {
    public MoreRoomPresenter(MoreRoomContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void moreRoomList(int type, int lisence_id) {
        // This observer overrides no onError, so a failed request is left entirely to
        // BaseObserver's own handling.
        NewApi.getInstance().moreRoomList(type, lisence_id, new BaseObserver<List<MoreRoomResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<MoreRoomResp> resps) {
                MvpRef.get().moreRoomListInfo(resps);
            }

            @Override
            public void onComplete() {
                // Runs only when the stream completes, which comes after the list was delivered,
                // so the refresh indicator stops after the new data is shown.
                MvpRef.get().finishRefresh();
            }
        });
    }
}
