/*
 * Requests room lists from ApiClient and forwards each received list to the view. There are two
 * entry points: one filters by game id alone, and the other also passes a page number. Each
 * request registers its Disposable with the base presenter. The observer then calls the view's
 * roomList when the stream emits and finishRefreshLoadMore when it completes.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.module.index.api.ApiClient;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.contacts.RoomListContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomListPresenter extends BasePresenter<RoomListContacts.View> implements RoomListContacts.IRoomListPre {

    public RoomListPresenter(RoomListContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getRoomList(String game_id) {
        ApiClient.getInstance().getRoomList(game_id, new BaseObserver<List<RoomModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handing the subscription to addDisposable lets the base presenter track it along
                // with its other requests.
                addDisposable(d);
            }

            @Override
            public void onNext(List<RoomModel> roomList) {
                MvpRef.get().roomList(roomList);
            }

            @Override
            public void onComplete() {
                // Only onComplete here ends the refresh/load-more state; a failed request goes to
                // the inherited onError instead.
                MvpRef.get().finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void getRoomList2(int page, String game_id) {
        LogUtils.d("info", "hjw_p_page==========" + page);
        ApiClient.getInstance().getRoomList2(page, game_id, new BaseObserver<List<RoomModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<RoomModel> roomList) {
                MvpRef.get().roomList(roomList);
            }

            @Override
            public void onComplete() {
                MvpRef.get().finishRefreshLoadMore();
            }
        });
    }
}
