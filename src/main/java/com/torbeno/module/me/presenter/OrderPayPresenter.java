/*
 * Presenter for an order-payment screen: it loads the user's balance and submits an order through
 * NewApi, passing each server result to the view held in MvpRef. Each request hands its
 * subscription to addDisposable as soon as it is made. Only sendOrder shows a loading indicator,
 * and it dismisses that indicator when the stream completes.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.module.me.contacts.OrderPayContacts;

import io.reactivex.disposables.Disposable;

public class OrderPayPresenter extends BasePresenter<OrderPayContacts.View> implements OrderPayContacts.IOrderPayPre {

    public OrderPayPresenter(OrderPayContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    /**
     * Fetches the balance without a loading indicator and passes the Double from the server to
     * userBalance unchanged.
     */
    public void getBalance() {
        NewApi.getInstance().getBalance(new BaseObserver<Double>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(Double balance) {
                MvpRef.get().userBalance(balance);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void sendOrder(int lisenceId, int num, String rawMemo, String demandId, String roomId) {
        // A blank memo is sent as null
        String memo = null;
        // isTrimEmpty is true for null, "" and "   ", so all three become null; a memo such as "
        // hi " passes the check and is sent untrimmed.
        if(!StringUtils.isTrimEmpty(rawMemo)) {
             memo = rawMemo;
        }
        MvpRef.get().showLoadings();
        NewApi.getInstance().sendOrder(lisenceId,num, memo, demandId, roomId,new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(Boolean data) {

                MvpRef.get().sendOrderSuccess(data);
            }

            @Override
            public void onComplete() {
                // RxJava calls onComplete only after a stream ends without error, so the indicator
                // shown before the request is dismissed here, after sendOrderSuccess has run.
                MvpRef.get().disLoadings();
            }
        });
    }
}
