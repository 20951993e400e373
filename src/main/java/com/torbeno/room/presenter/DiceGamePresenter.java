/*
 * Turns dice-game view actions into ApiClient requests and relays each reply to the view reached
 * through MvpRef. Every method follows one pattern: call the matching ApiClient method with a
 * BaseObserver, pass the Disposable from onSubscribe to addDisposable, and forward the model from
 * onNext to a view callback named after the request. Only joinDiceRoom, signOutGame and trimStart
 * override onError. The other requests rely on BaseObserver's inherited onError. Only joinDiceRoom
 * shows and hides the loading view.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.APIException;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.bean.TrimStartResp;
import com.torbeno.libcommon.event.DiceShoutResultEvent;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.contacts.DiceGameContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DiceGamePresenter extends BasePresenter<DiceGameContacts.View> implements DiceGameContacts.DiceGameIpre {

    /**
     * Passes the view and context straight to BasePresenter and keeps no other state in this
     * class.
     */
    public DiceGamePresenter(DiceGameContacts.View mvpRef, Context mContext) {
        super(mvpRef, mContext);
    }

    @Override
    public void joinDiceRoom(String gameRoom, String userId) {
        // The loading view shows before the request. onComplete hides it, and onError hides it
        // too because RxJava never calls onComplete after onError.
        MvpRef.get().showLoadings();
        LogUtils.d("info","dev_eee=====================");
        ApiClient.getInstance().joinDiceRoom(gameRoom, userId, new BaseObserver<DiceRoomResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the presenter; each request below repeats this
                // step in its own onSubscribe.
                addDisposable(d);
            }

            @Override
            public void onNext(DiceRoomResp model) {
                // The parsed DiceRoomResp goes to the view unchanged.
                MvpRef.get().joinDiceRoomSucess(model);
            }

            @Override
            public void onError(Throwable e) {
                // BaseObserver's own error handling runs first. Only then is the loading view
                // hidden and the failure report decided.
                super.onError(e);
                if (MvpRef!=null)
                 MvpRef.get().disLoadings();
                // An APIException with code 40006 only hides the loading view and skips enterFail.
                // Any other code, or any other Throwable, also calls enterFail. For example, code
                // 40006 ends with disLoadings alone, while an I/O exception ends with disLoadings
                // and then enterFail.
                if (e instanceof APIException) {
                    if (((APIException) e).getCode() != 40006) {
                        MvpRef.get().enterFail();
                    }
                } else {
                    MvpRef.get().enterFail();
                }
            }

            @Override
            public void onComplete() {
                if (MvpRef!=null)
                 MvpRef.get().disLoadings();
            }
        });

    }

    @Override
    public void signOutGame(String gameRoom) {
        // Uses the same error rule as joinDiceRoom but reports through delFail, and it never shows
        // or hides the loading view.
        ApiClient.getInstance().signOutGame(gameRoom, new BaseObserver<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String model) {
                MvpRef.get().signOutGameSucess(model);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 40006 suppresses delFail, while every other code and every non-API
                // Throwable reaches it.
                if (e instanceof APIException) {
                    if (((APIException) e).getCode() != 40006) {
                        MvpRef.get().delFail();
                    }
                } else {
                    MvpRef.get().delFail();
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void upperGame(String gameRoom) {
        // There is no onError override here, so a failure goes only through BaseObserver's
        // inherited onError and this class adds no view callback for it.
        ApiClient.getInstance().upperGame(gameRoom, new BaseObserver<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String model) {
                MvpRef.get().upperGameSucess(model);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void lowerGame(String gameRoom) {
        // Failures are handled the same way as in upperGame: only the inherited onError runs.
        ApiClient.getInstance().lowerGame(gameRoom, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String model) {
                MvpRef.get().lowerGameSucess(model);
            }


            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void gameUserStatus(String gameRoom) {
        // The status comes back as a raw String and is forwarded without parsing.
        ApiClient.getInstance().gameUserStatus(gameRoom, new BaseObserver<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String model) {
                MvpRef.get().gameUserStatusSucess(model);
            }


            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void trimStart(String roomId, int gameStatus) {
        // Sends roomId with the int gameStatus, and a successful reply reaches the view through
        // trimStartSucess.
        ApiClient.getInstance().trimStart(roomId, gameStatus, new BaseObserver<TrimStartResp>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(TrimStartResp model) {
                MvpRef.get().trimStartSucess(model);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This check uses com.torbeno.libcommon.http.APIException, a different class from
                // the api-package APIException imported at the top. Only errors of the http type
                // are inspected here.
                if (e instanceof com.torbeno.libcommon.http.APIException) {
                    com.torbeno.libcommon.http.APIException apiException = (com.torbeno.libcommon.http.APIException) e;
                    // Only code 0 combined with a message containing the given text opens the
                    // no-gift dialog through NoGiftDialogSucess. Any other error does nothing
                    // beyond super.onError.
                    if (apiException.getCode() == 0 ) {
                        if (apiException.getMessage().contains("请先购买礼物")) {
                            MvpRef.get().NoGiftDialogSucess();
                        }
                    }
                }
            }


            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void shake(String room_id, String game_room, String random) {
        // Passes room_id, game_room and random through unchanged, and the server's list of
        // integers goes straight to shakeSucess.
        ApiClient.getInstance().shake(room_id, game_room, random, new BaseObserver<List<Integer>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<Integer> model) {
                MvpRef.get().shakeSucess(model);
            }


            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void shout(int round, int gameNumber) {
        // round and gameNumber are sent as given. The reply is parsed directly as a
        // DiceShoutResultEvent for shoutSucess.
        ApiClient.getInstance().shout(round, gameNumber, new BaseObserver<DiceShoutResultEvent>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(DiceShoutResultEvent model) {
                MvpRef.get().shoutSucess(model);
            }


            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void diceWinOrLose(String gameId) {
        // Requests the outcome for gameId and hands the raw string to diceWinOrLoseSucess.
        ApiClient.getInstance().diceWinOrLose(gameId, new BaseObserver<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String model) {
                MvpRef.get().diceWinOrLoseSucess(model);
            }


            @Override
            public void onComplete() {

            }
        });

    }





}
