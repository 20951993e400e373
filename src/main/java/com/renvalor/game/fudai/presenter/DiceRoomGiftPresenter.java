/*
 * Runs two independent requests for the dice room gift view. alcoholBottle loads a list of
 * DiceGiftModel entries, and dicePay submits an int id together with a dice number string. Each
 * reply goes to its own view callback, alcoholBottleSucess or dicePaySucess, and each subscription
 * is registered through addDisposable when it starts. The two calls share no state and can be made
 * in either order.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.DiceGiftModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.renvalor.game.fudai.contacts.DiceRoomGiftContacts;
import com.renvalor.game.fudai.net.ApiClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DiceRoomGiftPresenter extends BasePresenter<DiceRoomGiftContacts.View> implements DiceRoomGiftContacts.DiceRoomGiftPre {
    public DiceRoomGiftPresenter(DiceRoomGiftContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void alcoholBottle() {
        ApiClient.getInstance().alcoholBottle(new BaseObserver<List<DiceGiftModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<DiceGiftModel> diceGiftModels) {
                MvpRef.get().alcoholBottleSucess(diceGiftModels);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void dicePay(int id, String diceNum) {
        // The server's reply is a plain String, which is passed to dicePaySucess unchanged.
        ApiClient.getInstance().dicePay(id, diceNum, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                MvpRef.get().dicePaySucess(s);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
