/*
 * Backs the user-card dialog in a room: loading the card, follow or unfollow, text ban, mic ban,
 * kick-out, seat count-down, heart-value clear, order push and taking the user off the mic.
 * Room-management actions share done(tip), which toasts tip on completion and then calls
 * operationSuccess if the view is attached. The card and the order push go through NewApi with the
 * libcommon.api observer, written out in full because the imported observer is the http one; the
 * rest go through ApiClient. Every subscription is handed to addDisposable.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.RoomUserInfoResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.contacts.UserInfoDialogContacts;

import io.reactivex.disposables.Disposable;

public class UserInfoDialogPresenter extends BasePresenter<UserInfoDialogContacts.View> implements UserInfoDialogContacts.IUserInfoDialogPre {

    public UserInfoDialogPresenter(UserInfoDialogContacts.View view, Context context) {
        super(view, context);
    }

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

    /** POST /api/room/user: the user's card as seen from this room. */
    @Override
    public void getUserInfo(String roomId, String userId) {
        NewApi.getInstance().getRoomUserInfo(roomId, userId, new com.torbeno.libcommon.api.BaseObserver<RoomUserInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RoomUserInfoResp info) {
                // The card goes to setUserInfo only while the view is attached; nothing is toasted
                // and completion is ignored.
                if (isViewAttach()) {
                    MvpRef.get().setUserInfo(info);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void follow(String userId, final boolean follow) {
        // Follow is sent as 1 and unfollow as 2, unlike the 1 and 0 used by the ban switches
        // below.
        ApiClient.getInstance().follow(userId, follow ? 1 : 2, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                // follow is final so this observer can read it; it picks both the toast and the
                // flag passed to followSuccess.
                ToastUtils.show(follow ? "关注成功" : "已取消关注");
                if (isViewAttach()) {
                    MvpRef.get().followSuccess(follow);
                }
            }
        });
    }

    @Override
    public void forbid(String roomId, String userId, boolean ban) {
        ApiClient.getInstance().forbid(roomId, userId, ban ? 1 : 0, done(ban ? "已禁言" : "已解除禁言"));
    }

    @Override
    public void shutup(String roomId, String pitNumber, boolean ban) {
        ApiClient.getInstance().shutup(roomId, pitNumber, ban ? 1 : 0, done(ban ? "已禁麦" : "已解除禁麦"));
    }

    @Override
    public void kickOut(String roomId, String userId) {
        ApiClient.getInstance().kickOut(roomId, userId, done("已踢出房间"));
    }

    @Override
    public void pitCountDown(String roomId, String pitNumber) {
        // The count-down length is fixed at 300 seconds here, sent as a string.
        ApiClient.getInstance().pitCountDown(roomId, pitNumber, "300", done("已开始倒计时"));
    }

    @Override
    public void clearCardiac(String roomId, String pitNumber) {
        ApiClient.getInstance().clearCardiac(roomId, pitNumber, done("已清空心动值"));
    }

    /** NewApi's pushRoomOrder sends (room_id, user_id, demand_id). */
    @Override
    public void pushOrder(String roomId, String userId, int demandId) {
        // Completion only toasts; the view is not called, so the dialog shows no change from this
        // request.
        NewApi.getInstance().pushRoomOrder(roomId, userId, demandId, new com.torbeno.libcommon.api.BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                ToastUtils.show("已推送订单");
            }
        });
    }

    @Override
    public void downUserWheat(String roomId, String userId) {
        // userId goes before roomId, the reverse of this method's own parameter order.
        ApiClient.getInstance().downUserWheat(userId, roomId, done("已抱下麦"));
    }
}
