/*
 * Supplies the withdrawal screen through ApiClient. getAlipayInfo loads the user's bound account
 * together with the balance, getUserBankList loads the account list, userBank loads one account by
 * id, and userWithdraw submits an amount, an account id and a pay password. Every request
 * registers its subscription with addDisposable and reports to the view through MvpRef. All of
 * them except userBank show a loading state first and hide it in onComplete.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.UserBankListResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.bean.UserBankModel;
import com.torbeno.module.me.contacts.WithDrawContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WithDrawPresenter extends BasePresenter<WithDrawContacts.View> implements WithDrawContacts.IWithDrawPre {

    public WithDrawPresenter(WithDrawContacts.View rootView, Context context) {
        super(rootView, context);

    }


    /**
     * Takes no arguments; the single UserBankModel it receives is split into two view updates, one
     * for the account from getUser_bank and one for the balance from getMoney.
     */
    public void getAlipayInfo() {
        MvpRef.get().showLoadings();
        ApiClient.getInstance().getUserBank(new BaseObserver<UserBankModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserBankModel bean) {

                // A null model skips both setters, so the view keeps whatever account and balance
                // it already had.
                if (bean != null) {
                    MvpRef.get().setUserBank(bean.getUser_bank());
                    MvpRef.get().setUserMoney(bean.getMoney());
                }
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }


    /**
     * All three values are forwarded unchanged to ApiClient.withdraw as strings; nothing here
     * parses or checks them.
     */
    public void userWithdraw(String money, String bank_id, String paypassword) {
        MvpRef.get().showLoadings();
        ApiClient.getInstance().withdraw(money, bank_id, paypassword, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String result) {
                MvpRef.get().withdrawSuccess();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }


    @Override
    public void getUserBankList() {

        MvpRef.get().showLoadings();
        ApiClient.getInstance().userBankList(new BaseObserver<List<UserBankListResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<UserBankListResp> userBankListResp) {
                MvpRef.get().getUserBankListSucess(userBankListResp);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });

    }

    @Override
    public void userBank(String bank_id) {

        ApiClient.getInstance().userBank(bank_id, new BaseObserver<UserBankModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserBankModel bankModel) {
                MvpRef.get().userBankSucess(bankModel);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
