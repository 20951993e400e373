/*
 * Handles a visit to a room: joining, leaving, the heartbeat, and following or unfollowing the
 * room. Join and quit go through NewApi, while favourites go through ApiClient, and each result
 * goes to the attached RoomContacts.View. Join reports either the room info or a message with a
 * flag saying whether a password is needed. Quit reports success whether the request succeeds or
 * fails.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.APIException;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.contacts.RoomContacts;

import io.reactivex.disposables.Disposable;

public class RoomPresenter extends BasePresenter<RoomContacts.View> implements RoomContacts.IRoomPre {

    public RoomPresenter(RoomContacts.View view, Context context) {
        super(view, context);
    }

    /**
     * POST /api/room/join. A refusal whose message speaks of the password ("密码") asks the user
     * for one; any other refusal ends the visit.
     */
    @Override
    public void joinRoom(String roomId, String password) {
        NewApi.getInstance().roomGetIn(roomId, password, new BaseObserver<RoomInfoResp>(false) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RoomInfoResp resp) {
                if (isViewAttach()) {
                    MvpRef.get().joinSuccess(resp);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isViewAttach()) {
                    return;
                }
                // Only an APIException's message comes from the server. Any other error, such as a
                // dropped connection, gets a fixed network-error text that does not contain the
                // password word, so it never asks for a password.
                String message = e instanceof APIException ? e.getMessage() : "网络异常，请稍后重试";
                // A null message is passed on with the flag false. The flag is true for any
                // message that contains the password word.
                MvpRef.get().joinFail(message, message != null && message.contains("密码"));
            }
        });
    }

    @Override
    public void quitRoom(String roomId) {
        NewApi.getInstance().quit(roomId, new BaseObserver<String>(false) {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable e) {
                // quitSuccess is reported on failure too, so the view proceeds the same way
                // whether or not the request went through.
                super.onError(e);
                if (isViewAttach()) {
                    MvpRef.get().quitSuccess();
                }
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) {
                    MvpRef.get().quitSuccess();
                }
            }
        });
    }

    /** GET /api/heartbeat/check, while the user is in a room. */
    @Override
    public void heartbeat() {
        // No observer is passed, so nothing here sees the result or a failure.
        NewApi.getInstance().checkHeartBeat();
    }

    @Override
    public void followRoom(String roomId, final boolean follow) {
        // One observer serves both directions, and follow is captured so that followSuccess tells
        // the view which change went through.
        com.torbeno.libcommon.http.BaseObserver<String> observer = new com.torbeno.libcommon.http.BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) {
                    MvpRef.get().followSuccess(follow);
                }
            }
        };
        // true adds the room to favourites, and false removes it.
        if (follow) {
            ApiClient.getInstance().addFavorite(roomId, observer);
        } else {
            ApiClient.getInstance().removeFavorite(roomId, observer);
        }
    }
}
