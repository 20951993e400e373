/*
 * Handles balance, recharge and payment requests, each through an Obs subclass. Obs registers the
 * Disposable and dismisses the loading indicator on completion or error. Only userRecharge,
 * sandPay and makeOrder show the indicator first; the others depend only on that dismissal.
 * userRechargeSuccess hands back the order id together with the payType it was made for, which is
 * the kind of order id aliPay and weixinPay take. The token and user id are read from SpUtils at
 * each call.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.mirovik.xqipao.data.PayInfoResp;
import com.mirovik.xqipao.data.WxPayModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.BalanceContacter;
import com.torbeno.libcommon.bean.CeShResp;
import com.torbeno.libcommon.bean.GetPayMoneyModel;
import com.torbeno.libcommon.bean.MakeOrderResp;
import com.torbeno.libcommon.bean.SanPayResp;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Recharge requests: /api/publicApi/chargeLevel, /api/account/balance,
 * /api/UserCenterApi/userRechargeMoney (money, type) and its payment (/Api/Payment/payment,
 * /Api/Wxpay/payment: token, user_id, type, id), /Api/Payment/sandPay, /api/Joinpay/MakeOrder.
 */
public class BalancePresenter extends BasePresenter<BalanceContacter.View> implements BalanceContacter.IBalancePre {

    public BalancePresenter(BalanceContacter.View view, Context context) {
        super(view, context);
    }

    /**
     * An inner, non-static class so it can reach this presenter's addDisposable and getView.
     * Subclasses add only onNext. disLoadings also runs for requests that never showed loading.
     */
    private abstract class Obs<T> extends BaseObserver<T> {
        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }

        @Override
        public void onComplete() {
            if (isViewAttach()) getView().disLoadings();
        }

        @Override
        public void onError(Throwable e) {
            // Calling super first keeps the base error handling before the loading indicator is
            // hidden.
            super.onError(e);
            if (isViewAttach()) getView().disLoadings();
        }
    }

    @Override
    public void chargeLevel() {
        api.chargeLevel(new Obs<PayInfoResp>() {
            @Override
            public void onNext(PayInfoResp resp) {
                if (isViewAttach()) getView().chargeLevelSuccess(resp);
            }
        });
    }

    @Override
    public void getBalance() {
        api.getBalance(SpUtils.getToken(), new Obs<String>() {
            @Override
            public void onNext(String money) {
                if (isViewAttach()) getView().setBalanceMoney(money);
            }
        });
    }

    @Override
    public void userRecharge(String money, int payType) {
        // The indicator is shown before the request; Obs hides it whichever way the request ends.
        if (isViewAttach()) getView().showLoadings();
        api.userRecharge(SpUtils.getToken(), money, payType, new Obs<String>() {
            @Override
            public void onNext(String orderId) {
                // payType is captured from the argument and echoed back, so the view knows which
                // channel the order id belongs to.
                if (isViewAttach()) getView().userRechargeSuccess(orderId, payType);
            }
        });
    }

    @Override
    public void aliPay(String orderId, int channelType) {
        // Sends the token, user id, channel type and then the order id to the payment endpoint.
        api.aliPay(SpUtils.getToken(), SpUtils.getUserId(), channelType, orderId, new Obs<String>() {
            @Override
            public void onNext(String orderInfo) {
                if (isViewAttach()) getView().aliPayment(orderInfo);
            }
        });
    }

    @Override
    public void weixinPay(String orderId, int channelType) {
        api.wxPay(SpUtils.getToken(), SpUtils.getUserId(), channelType, orderId, new Obs<WxPayModel>() {
            @Override
            public void onNext(WxPayModel model) {
                if (isViewAttach()) getView().weixinPayment(model);
            }
        });
    }

    @Override
    public void sandPay(String money, String userId) {
        if (isViewAttach()) getView().showLoadings();
        api.sandPay(money, userId, new Obs<SanPayResp>() {
            @Override
            public void onNext(SanPayResp resp) {
                if (isViewAttach()) getView().sandPaySucess(resp);
            }
        });
    }

    @Override
    public void makeOrder(int payType, String money) {
        // Builds the body with fastjson: money stays the string it was given, and type is put as a
        // number.
        JSONObject json = new JSONObject();
        json.put("user_id", SpUtils.getUserId());
        json.put("money", money);
        json.put("type", payType);
        // Sent as a JSON body through api_join, a separate client from api.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        if (isViewAttach()) getView().showLoadings();
        api_join.makeOrder(body, new Obs<MakeOrderResp>() {
            @Override
            public void onNext(MakeOrderResp resp) {
                if (isViewAttach()) getView().makeorderSucess(payType, resp);
            }
        });
    }

    @Override
    public void paySwitch() {
        api.paySwitch(new Obs<String>() {
            @Override
            public void onNext(String data) {
                if (isViewAttach()) getView().paySwitchSucess(data);
            }
        });
    }

    @Override
    public void getorderlist() {
        api.getorderlist(new Obs<String>() {
            @Override
            public void onNext(String data) {
                if (isViewAttach()) getView().getorderlistSucess(data);
            }
        });
    }

    @Override
    public void ceShiAnd() {
        api.ceShiAnd(new Obs<CeShResp>() {
            @Override
            public void onNext(CeShResp data) {
                if (isViewAttach()) getView().ceShiAndSucess(data);
            }
        });
    }

    @Override
    public void getPayMoney(String money, String userId) {
        api.getPayMoney(money, userId, new Obs<GetPayMoneyModel>() {
            @Override
            public void onNext(GetPayMoneyModel model) {
                // Echoes the requested money and userId along with the result, so the view has
                // both without keeping them itself.
                if (isViewAttach()) getView().getPayMoneySucess(money, userId, model);
            }
        });
    }
}
