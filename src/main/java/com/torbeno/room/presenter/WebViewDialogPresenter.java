/*
 * Fetches the coin balance through NewApi and hands it to the view as text. Both methods send the
 * same request and differ only in the callback, setBalanceMoney or setBalanceMoney2. Each
 * subscription goes to addDisposable, and the view is reached only while attached.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.room.contacts.WebViewDialogContacts;

import io.reactivex.disposables.Disposable;

/**
 * The coin balance for the in-room H5 games: getBalance feeds the page's first load, getBalance2
 * the refresh after a recharge.
 */
public class WebViewDialogPresenter extends BasePresenter<WebViewDialogContacts.View> implements WebViewDialogContacts.IWebViewDialogPre {

    public WebViewDialogPresenter(WebViewDialogContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getBalance() {
        NewApi.getInstance().getBalance(new BaseObserver<Double>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Double money) {
                if (isViewAttach()) {
                    // String.valueOf gives Java's Double text, so 12.5 becomes "12.5" and a whole
                    // 10 becomes "10.0".
                    MvpRef.get().setBalanceMoney(String.valueOf(money));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getBalance2() {
        // A separate observer per call, so a first load and a refresh in flight each reach their
        // own callback.
        NewApi.getInstance().getBalance(new BaseObserver<Double>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Double money) {
                if (isViewAttach()) {
                    // Same conversion as getBalance, routed to the second callback.
                    MvpRef.get().setBalanceMoney2(String.valueOf(money));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
