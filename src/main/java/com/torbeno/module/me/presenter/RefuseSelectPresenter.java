/*
 * Backs a screen for refusing or cancelling an order: getMemoArr loads the selectable reasons for
 * a config, and refuseOrder and cancelOrder send the order id with a chosen memo id. Both order
 * actions show a loading indicator, dismiss it in onComplete, and on success post the same
 * OrderStatusEvent(orderId, 2, 1) on the default EventBus. They differ in order: refuseOrder calls
 * the view first, while cancelOrder posts the event first.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.MemoBean;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.module.me.contacts.RefuseSelectContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefuseSelectPresenter extends BasePresenter<RefuseSelectContacts.View> implements RefuseSelectContacts.IRefuseSelectPre {
    public RefuseSelectPresenter(RefuseSelectContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }


    @Override
    public void getMemoArr(int config) {
        // No loading indicator is shown here, and the list is handed to memoArrInfo exactly as
        // received.
        NewApi.getInstance().memoArr(config, new BaseObserver<List<MemoBean>>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(List<MemoBean> data) {
                MvpRef.get().memoArrInfo(data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void refuseOrder(int orderId, int memoId) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().refuseOrder(orderId, memoId, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(Boolean data) {
                MvpRef.get().refuseOrderSuccess();
                EventBus.getDefault().post(new OrderStatusEvent(orderId, 2,1));
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }

            @Override
            public void onErrorCode(int code) {
                super.onErrorCode(code);
            }
        });
    }

    @Override
    public void cancelOrder(int orderId,int memoId) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().cancelOrder(orderId, memoId, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(Boolean data) {
                // Here the event is posted before cancelOrderSuccess, so subscribers that run
                // synchronously on post see the status change before the view's callback runs.
                EventBus.getDefault().post(new OrderStatusEvent(orderId, 2,1));
                MvpRef.get().cancelOrderSuccess();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
}
