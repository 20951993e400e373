/*
 * Supports a withdrawal screen in three steps the view can chain: list the bank cards, load the
 * withdrawable amount for one card id, then withdraw an amount to a card using the password. Each
 * result goes to its own view callback, and no state is kept between calls.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.WithdrawalContacter;
import com.torbeno.libcommon.bean.UserBankListResp;
import com.torbeno.libcommon.bean.UserBankResp;
import com.torbeno.libcommon.utils.SpUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Bank cards (/Api/UserCenterApi/userBankList), the withdrawable money (/Api/UserCenterApi/userBank
 * id) and the withdrawal (/Api/UserCenterApi/userWithdraw token, bank_id, number, password).
 */
public class WithdrawalPresenter extends BasePresenter<WithdrawalContacter.View> implements WithdrawalContacter.IWithdrawalPre {

    public WithdrawalPresenter(WithdrawalContacter.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getUserBankList() {
        api.userBankList(new BaseObserver<List<UserBankListResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<UserBankListResp> list) {
                if (isViewAttach()) getView().getUserBankListSucess(list);
            }
        });
    }

    @Override
    public void userBank(String id) {
        // The id selects the card whose data is returned. It is passed without any check, and the
        // response object is forwarded whole.
        api.userBank(id, new BaseObserver<UserBankResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserBankResp resp) {
                if (isViewAttach()) getView().userBankSucess(resp);
            }
        });
    }

    @Override
    public void userWithdraw(String bankId, String num, String pwd) {
        // Only the withdrawal sends the token explicitly, and the amount and password travel as
        // strings exactly as typed.
        api.userWithdraw(SpUtils.getToken(), bankId, num, pwd, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                // The reply string is ignored and userWithdrawSuccess carries no data, so any new
                // balance has to be reloaded.
                if (isViewAttach()) getView().userWithdrawSuccess();
            }
        });
    }
}
