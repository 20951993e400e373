/*
 * Pairs a presenter that starts two payment calls by order number and a recharge by id with a
 * FragmentActivity-typed view receiving a result string, a WxPayModel or an order number with its
 * payment method.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.support.v4.app.FragmentActivity;

import com.mirovik.xqipao.data.WxPayModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class PaymentChooseContacter {

    public interface IPaymentChoose extends IPresenter {

        void aliPay(String orderNo, int channelType);

        void weixinPay(String orderNo, int channelType);

        /**
         * userRechargeSuccess takes an orderNo and a paymentMethod, the same kinds of values
         * aliPay and weixinPay take as input.
         */
        void userRecharge(String id, int paymentMethod);
    }

    public interface View extends IView<FragmentActivity> {

        void aliPayment(String result);

        void weixinPayment(WxPayModel wxPayModel);

        void userRechargeSuccess(String orderNo, int paymentMethod);
    }
}
