package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.service.EMqttService;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.DownWheatEvent;
import com.torbeno.room.contacts.RoomFragmentContacts;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

public class RoomFragmentPresenter extends BaseRoomPresenter<RoomFragmentContacts.View> implements RoomFragmentContacts.IRoomFragmentPre {

    public RoomFragmentPresenter(RoomFragmentContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void downWheat(String roomId) {
        ApiClient.getInstance().downWheat(roomId, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(new DownWheatEvent(true));
                if (isViewAttach()) {
                    MvpRef.get().downWheatSuccess();
                }
            }
        });
    }

    /**
     * Fetches the room again (POST /api/room/info) and posts it: the seat template, the public
     * screen and the room itself all follow the new data. A push that arrives while the request is
     * out may be newer than the reply, which would draw the room as it was: it is fetched again.
     */
    @Override
    public void refreshRoomInfo(final String roomId, final String password) {
        final int pushes = EMqttService.received();
        NewApi.getInstance().roomInfo(roomId, password, new com.torbeno.libcommon.api.BaseObserver<RoomInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RoomInfoResp resp) {
                if (pushes != EMqttService.received()) {
                    refreshRoomInfo(roomId, password);
                } else {
                    EventBus.getDefault().post(resp);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
