/*
 * Requests the account balance and submits coin exchanges for the purchase screen, passing each
 * response straight to the view. The balance call sends the stored token from SpUtils through
 * ApiClient, while the exchange call goes through GashApiClient with a JSON body and no token
 * argument. Both subscriptions are registered with addDisposable, and neither overrides onError,
 * so failures get only BaseObserver's handling.
 */
package com.solravex.game.fudai.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.solravex.game.fudai.bean.ExchangeCoinResp;
import com.solravex.game.fudai.contacts.GashPurchaseContacts;
import com.solravex.game.fudai.net.ApiClient;
import com.solravex.game.fudai.net.GashApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GashPurchasePresenter extends BasePresenter<GashPurchaseContacts.View> implements GashPurchaseContacts.GashPurchasePre {
    public GashPurchasePresenter(GashPurchaseContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getBalance() {
        ApiClient.getInstance().getBalance(SpUtils.getToken(), new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String o) {
                // The balance arrives as a raw string and is passed on without parsing.
                MvpRef.get().setBalanceMoney(o);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void exchangeCoin(int Amount) {
        // The amount is wrapped in a one-key map and serialized with fastjson, so an Amount of 50
        // becomes the body {"amount":50}.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("amount", Amount);
        String str = JSON.toJSONString(map);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; chartset=utf-8"), str);
        GashApiClient.getInstance().exchangeCoin(requestBody, new BaseObserver<ExchangeCoinResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ExchangeCoinResp exchangeCoinResp) {
                // Success is reported with the whole response object, and nothing is sent to the
                // view on completion.
                MvpRef.get().exchangeCoinSucess(exchangeCoinResp);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
