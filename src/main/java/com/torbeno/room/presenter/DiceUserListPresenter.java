/*
 * Loads and searches dice game rooms for a list view. gameRoomList and searchGameRoom both call
 * ApiClient with the same roomId and type pair and hand the parsed result to the view.
 * gameRoomList also notifies the view through onComplete when its stream finishes, which
 * searchGameRoom does not. Neither overrides onError, so failures go only to BaseObserver's
 * inherited handler.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.DiceInitResp;
import com.torbeno.libcommon.bean.DiceRoomDataModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.contacts.DiceUserListContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DiceUserListPresenter extends BasePresenter<DiceUserListContacts.View> implements DiceUserListContacts.DiceUserListIpre {

    public DiceUserListPresenter(DiceUserListContacts.View mvpRef, Context mContext) {
        super(mvpRef, mContext);
    }

    @Override
    public void gameRoomList( int roomId,String type) {
        // Logs both arguments at debug level under the info tag before the request is sent.
        LogUtils.d("info","dev_room_id1============="+roomId);
        LogUtils.d("info","dev_room_id2============="+type);
        ApiClient.getInstance().gameRoomList(roomId, type,new BaseObserver<DiceInitResp>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(DiceInitResp model) {
                MvpRef.get().gameRoomListSucess(model);
            }

            @Override
            public void onComplete() {
                // Runs after onNext has delivered the data. An error stream never reaches it, so
                // the view's onComplete does not fire for a failed load.
                MvpRef.get().onComplete();
            }
        });

    }
    @Override
    public void searchGameRoom(int roomId,String type) {
        ApiClient.getInstance().searchGameRoom(roomId, type,new BaseObserver<List<DiceRoomDataModel>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<DiceRoomDataModel> model) {
                MvpRef.get().searchGameRoomSucess(model);
            }

            @Override
            public void onComplete() {

            }
        });

    }


}
