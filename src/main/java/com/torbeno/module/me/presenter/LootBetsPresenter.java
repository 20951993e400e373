/*
 * Connects a betting screen to two endpoints. start places a bet through LootApiClient and passes
 * the returned list of integers to startSucess. getDiamonds fetches the balance through ApiClient
 * for getDiamondsSucess. Neither shows a loading indicator, and both register their subscription
 * with addDisposable.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.APIException;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.api.LootApiClient;
import com.torbeno.module.me.contacts.LootBetsContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LootBetsPresenter extends BasePresenter<LootBetsContacts.View> implements LootBetsContacts.ILootBetsPre {

    public LootBetsPresenter(LootBetsContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void start(String bet_num, Integer bet_type) {
        // bet_num and bet_type are forwarded unchanged. bet_type is a boxed Integer, so a null
        // reaches the client call as-is.
        LootApiClient.getInstance().start(bet_num, bet_type, new BaseObserver<List<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<Integer> list) {
                MvpRef.get().startSucess(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base handling, only an APIException with code 601 is singled out: it
                // is logged and the view's noBalance is called. Every other failure gets only the
                // base behaviour.
                if (e instanceof APIException) {
                    if (((APIException) e).getCode() == 601) {
                        LogUtils.d("info", "hjw_no_balance1=============");
                        MvpRef.get().noBalance();
                    }
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getDiamonds() {
        ApiClient.getInstance().getDiamonds(new BaseObserver<LootBalanceResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LootBalanceResp lootBalanceResp) {
                MvpRef.get().getDiamondsSucess(lootBalanceResp);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
