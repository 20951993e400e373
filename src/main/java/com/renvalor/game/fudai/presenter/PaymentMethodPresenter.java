/*
 * The value from is threaded through both steps. userRecharge sends it with the amount and returns
 * it to the view with the bill number, so the view can pass the same value to weixinPay or aliPay.
 * Both payment calls send the stored token and user id, with the bill number last. Each delivers
 * the server's reply to the view unchanged. A bill number from a successful userRecharge is needed
 * before either payment call.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.renvalor.game.fudai.contacts.PaymentMethodContacts;
import com.renvalor.game.fudai.net.ApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.WxPayModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

/**
 * Recharge: first asks the server for a bill (userRecharge), then for the chosen payment's order
 * on that bill (Alipay or WeChat).
 */
public class PaymentMethodPresenter extends BasePresenter<PaymentMethodContacts.View> implements PaymentMethodContacts.PaymentMethodPre {
    public PaymentMethodPresenter(PaymentMethodContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void userRecharge(String amount, final int from) {
        // amount is sent as given, as a string. from is sent as the type argument and kept in the
        // closure for the reply.
        ApiClient.getInstance().userRecharge(SpUtils.getToken(), amount, from, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String billNo) {
                // The view receives the new bill number together with the from that produced it.
                MvpRef.get().userRechargeSuccess(billNo, from);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void weixinPay(String billNo, int from) {
        // billNo goes to the server as the id argument of wxPay, after the stored user id.
        ApiClient.getInstance().wxPay(SpUtils.getToken(), SpUtils.getUserId(), from, billNo, new BaseObserver<WxPayModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(WxPayModel wxPayModel) {
                MvpRef.get().weixinPayment(wxPayModel);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void aliPay(String billNo, int from) {
        // Same arguments as weixinPay, but the server's reply is a String, which the view gets
        // through aliPayment.
        ApiClient.getInstance().aliPay(SpUtils.getToken(), SpUtils.getUserId(), from, billNo, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String result) {
                MvpRef.get().aliPayment(result);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
