/*
 * Declares the withdrawal contract. IWithdrawalPre lists the user's bank cards, fetches one card
 * by id and submits a withdrawal with card id, amount and password; View receives each answer.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.UserBankModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;
import com.torbeno.libcommon.bean.UserBankListResp;
import com.torbeno.libcommon.bean.UserBankResp;

import java.util.List;

/**
 * Withdrawing to a bound bank card: the cards, the withdrawable money and the withdrawal.
 */
public final class WithdrawalContacter {

    public interface IWithdrawalPre extends IPresenter {
        void getUserBankList();

        void userBank(String id);

        void userWithdraw(String bankId, String num, String pwd);
    }

    public interface View extends IView<Activity> {
        void setUserBank(UserBankModel.BankInfo bean);

        void setUserMoney(String money);

        void userWithdrawSuccess();

        /**
         * There are two card callbacks: getUserBankListSucess for the list and userBankSucess for
         * a single card, while setUserBank takes a different model type.
         */
        void getUserBankListSucess(List<UserBankListResp> list);

        void userBankSucess(UserBankResp resp);
    }
}
