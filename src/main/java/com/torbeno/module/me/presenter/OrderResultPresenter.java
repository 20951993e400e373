/*
 * Loads one order's detail for a result screen: getOrderDetail shows a loading indicator, requests
 * the detail by order id and type through NewApi, hands the OrderDetailBean to orderDetailInfo,
 * and dismisses the indicator in onComplete.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.module.me.contacts.OrderResultContacts;

import io.reactivex.disposables.Disposable;

public class OrderResultPresenter extends BasePresenter<OrderResultContacts.View> implements OrderResultContacts.IOrderResultPre {
    public OrderResultPresenter(OrderResultContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void getOrderDetail(int orderId,int type) {
        MvpRef.get().showLoadings();
        // orderId and type go to the server as given; this presenter checks neither value.
        NewApi.getInstance().getOrderDetail(orderId,type,new BaseObserver<OrderDetailBean>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(OrderDetailBean data) {
                MvpRef.get().orderDetailInfo(data);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
}
