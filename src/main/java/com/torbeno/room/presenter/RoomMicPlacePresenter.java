/*
 * Loads a room's mic-place records for a time range through NewApi and hands the list to the
 * attached RoomMicPlaceContacts.View. Nothing is delivered after the view detaches.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.event.MicPlaceListBean;
import com.torbeno.room.contacts.RoomMicPlaceContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomMicPlacePresenter extends BasePresenter<RoomMicPlaceContacts.View> implements RoomMicPlaceContacts.IRoomMicPlacePre {

    public RoomMicPlacePresenter(RoomMicPlaceContacts.View view, Context context) {
        super(view, context);
    }

    /**
     * The server reads startTime and endTime as time_start and time_end.
     */
    @Override
    public void getWaterList(String roomId, String startTime, String endTime) {
        NewApi.getInstance().getMicPlaceList(roomId, startTime, endTime, new BaseObserver<List<MicPlaceListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<MicPlaceListBean> data) {
                // The list is passed on as received. onComplete does nothing further, so
                // refreshList is the view's only signal.
                if (isViewAttach()) {
                    MvpRef.get().refreshList(data);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
