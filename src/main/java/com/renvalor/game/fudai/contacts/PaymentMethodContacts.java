/*
 * Defines the payment contract with three presenter calls, userRecharge, weixinPay and aliPay,
 * each taking an amount string and an int from value. The view receives a money string with an int
 * type, a WxPayModel, or a result string.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.WxPayModel;

public class PaymentMethodContacts {

    public interface PaymentMethodPre extends IPresenter {

        void userRecharge(String amount, int from);
        void weixinPay(String amount, int from);
        void aliPay(String amount, int from);

    }

    public interface View extends IView<FragmentActivity> {

        void userRechargeSuccess(String money,int money_type);
        void weixinPayment(WxPayModel wxPayModel);
        void aliPayment(String result);

    }


}
