/*
 * Declares the recharge contract between a presenter and its activity view. IBalancePre holds the
 * requests for price tiers, balance, orders and payments through several channels, and View holds
 * one callback per answer. Several callbacks hand back request arguments alongside the response,
 * so the view has them at hand with the answer.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.PayInfoResp;
import com.mirovik.xqipao.data.WxPayModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;
import com.torbeno.libcommon.bean.CeShResp;
import com.torbeno.libcommon.bean.GetPayMoneyModel;
import com.torbeno.libcommon.bean.MakeOrderResp;
import com.torbeno.libcommon.bean.SanPayResp;

/**
 * Recharging gold: the price tiers, the balance, a recharge order and its payment by Alipay,
 * WeChat, Sand (UnionPay) or JoinPay.
 */
public final class BalanceContacter {

    public interface IBalancePre extends IPresenter {
        void chargeLevel();

        void getBalance();

        void userRecharge(String money, int payType);

        void aliPay(String orderId, int channelType);

        void weixinPay(String orderId, int channelType);

        void sandPay(String money, String userId);

        /** JoinPay order; payType 1 = Alipay, 2 = WeChat. */
        void makeOrder(int payType, String money);

        void paySwitch();

        void getorderlist();

        void ceShiAnd();

        void getPayMoney(String money, String userId);
    }

    public interface View extends IView<Activity> {
        /**
         * Returns the new order id together with the payType it was made with.
         */
        void userRechargeSuccess(String orderId, int payType);

        void aliPayment(String value);

        void weixinPayment(WxPayModel wxPayModel);

        void setBalanceMoney(String balance);

        void chargeLevelSuccess(PayInfoResp payInfoResp);

        void getorderlistSucess(String data);

        void paySwitchSucess(String data);

        /**
         * Carries the payType of the makeOrder call back with its response.
         */
        void makeorderSucess(int payType, MakeOrderResp data);

        void sandPaySucess(SanPayResp data);

        void ceShiAndSucess(CeShResp data);

        /**
         * Echoes the money and user id of the getPayMoney call along with its model.
         */
        void getPayMoneySucess(String money, String userId, GetPayMoneyModel model);
    }
}
