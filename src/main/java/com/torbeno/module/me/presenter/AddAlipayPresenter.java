/*
 * Backs an account-binding screen. Each public method sends one request, registers its
 * subscription through addDisposable, and reports the result to the view returned by MvpRef.get().
 * sendCode and submit read the mobile number from BaseApplication's getUser_2() at the moment of
 * the call instead of taking it as an argument. submit and addUserBank show the loading indicator
 * first and hide it in onComplete, while the two fetch methods show none.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.bean.UserBankModel;
import com.torbeno.module.me.contacts.AddAlipayContacts;

import io.reactivex.disposables.Disposable;

public class AddAlipayPresenter extends BasePresenter<AddAlipayContacts.View> implements AddAlipayContacts.IAddAlipayPre {
    public AddAlipayPresenter(AddAlipayContacts.View mvpView, Context context) {
        super(mvpView, context);
    }


    /**
     * Loads the user's existing account record and hands the UserBankModel straight to
     * setAlipayInfo. No loading indicator is involved.
     */
    public void getUserBank() {
        ApiClient.getInstance().getUserBank(new BaseObserver<UserBankModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }


            @Override
            public void onNext(UserBankModel model) {
                MvpRef.get().setAlipayInfo(model);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests a verification code for the stored user's mobile and passes the literal 6 through
     * unchanged as the second argument. This call goes through the inherited api field rather than
     * the ApiClient singleton.
     */
    public void sendCode() {
        api.sendCode(BaseApplication.getInstance().getUser_2().getMobile(), 6, new BaseObserver<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String string) {
                MvpRef.get().sendCodeSuccess();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * isAdd picks the request: true calls addAlipay and ignores id, while false calls editAlipay
     * with id naming the record to change. Both paths send the same account fields, mobile and
     * code. Both hide the indicator in onComplete, which RxJava calls only after a successful
     * stream.
     */
    public void submit(String bank_number, String account, String code, boolean isAdd, String id) {
        MvpRef.get().showLoadings();
        if (isAdd) {
            ApiClient.getInstance().addAlipay(bank_number, account, BaseApplication.getInstance().getUser_2().getMobile(), code, new BaseObserver<String>() {

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(String str) {
                    MvpRef.get().addAlipaySuccess();
                }

                @Override
                public void onComplete() {
                    MvpRef.get().disLoadings();
                }
            });
        } else {
            ApiClient.getInstance().editAlipay(id, bank_number, account, BaseApplication.getInstance().getUser_2().getMobile(), code, new BaseObserver<String>() {

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(String string) {
                    MvpRef.get().editAlipaySuccess();
                }

                @Override
                public void onComplete() {
                    MvpRef.get().disLoadings();
                }
            });
        }
    }

    //添加银行卡
    @Override
    public void addUserBank(String bank_number, String account_holder, int bank_id, String mobile,
                            String branch_bank, String code) {

        // Unlike submit, this method takes the mobile number from the caller instead of the stored
        // user. The raw response string goes unchanged to addUserBankSucess.
        MvpRef.get().showLoadings();
        ApiClient.getInstance().addUserBank(bank_number,account_holder, bank_id,
                mobile, branch_bank, code, new BaseObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String bean) {
                        MvpRef.get().addUserBankSucess(bean);
                    }

                    @Override
                    public void onComplete() {
                        MvpRef.get().disLoadings();
                    }
                });
    }

    //银行卡详情
    @Override
    public void userBank(String bank_card) {

        // Looks up one record by bank_card and passes the UserBankModel to userBankSucess.
        // onComplete is empty, so no loading state is touched.
        ApiClient.getInstance().userBank(bank_card, new BaseObserver<UserBankModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserBankModel model) {
                MvpRef.get().userBankSucess(model);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
