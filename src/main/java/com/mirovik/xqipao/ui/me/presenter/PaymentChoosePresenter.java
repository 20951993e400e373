/*
 * Covers a two-step top-up. First, userRecharge creates an order from a chosen item id and payment
 * method and returns its order number. Then aliPay or weixinPay turns an order number into payment
 * data for the view: a plain order-info string on the Alipay route, or a WxPayModel on the WeChat
 * route. Every request sends the stored token, and the two payment requests also send the stored
 * user id.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.WxPayModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.PaymentChooseContacter;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

/**
 * A recharge order (/api/UserCenterApi/userRechargeMoney money, type: 1 Alipay, 2 WeChat) and its
 * payment request (/Api/Payment/payment, /Api/Wxpay/payment).
 */
public class PaymentChoosePresenter extends BasePresenter<PaymentChooseContacter.View> implements PaymentChooseContacter.IPaymentChoose {

    public PaymentChoosePresenter(PaymentChooseContacter.View view, Context context) {
        super(view, context);
    }

    @Override
    public void aliPay(String orderNo, int channelType) {
        // In the API call, channelType comes before orderNo, the reverse of this method's
        // parameter order.
        api.aliPay(SpUtils.getToken(), SpUtils.getUserId(), channelType, orderNo, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String orderInfo) {
                if (isViewAttach()) getView().aliPayment(orderInfo);
            }
        });
    }

    @Override
    public void weixinPay(String orderNo, int channelType) {
        api.wxPay(SpUtils.getToken(), SpUtils.getUserId(), channelType, orderNo, new BaseObserver<WxPayModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(WxPayModel model) {
                if (isViewAttach()) getView().weixinPayment(model);
            }
        });
    }

    @Override
    public void userRecharge(String id, int paymentMethod) {
        api.userRecharge(SpUtils.getToken(), id, paymentMethod, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String orderNo) {
                // The paymentMethod is echoed back so the view can choose the matching payment
                // call for the new order number without keeping its own copy.
                if (isViewAttach()) getView().userRechargeSuccess(orderNo, paymentMethod);
            }
        });
    }
}
