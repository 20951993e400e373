package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.contacts.RoomChatGiftContacts;

import io.reactivex.disposables.Disposable;

/**
 * The gift sheet's requests: the coin balance (GET /api/user_balence) and sending gifts
 * (POST /api/room/giveGift). A short balance comes back as the envelope's refusal (code 2), which
 * the observer turns into the no-balance prompt.
 */
public class RoomChatGiftPresenter extends BasePresenter<RoomChatGiftContacts.View> implements RoomChatGiftContacts.IChatGiftPre {

    public RoomChatGiftPresenter(RoomChatGiftContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getBalance() {
        NewApi.getInstance().getBalance(new com.torbeno.libcommon.api.BaseObserver<Double>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Double money) {
                if (isViewAttach()) {
                    MvpRef.get().setBalanceMoney(String.valueOf(money));
                }
            }
        });
    }

    @Override
    public void giveCoin(String roomId, String loveUserId, String giftId) {
        giveGift(roomId, loveUserId, giftId, 1);
    }

    /** userIds: one user id or several, comma separated. */
    public void giveGift(String roomId, String userIds, String giftId, int number) {
        ApiClient.getInstance().giveGift(roomId, userIds, giftId, number, new BaseObserver<String>() {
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
                    MvpRef.get().giveCoinSucess("赠送成功");
                    getBalance();
                }
            }
        });
    }
}
