/*
 * Declares the contract between a withdrawal screen and its presenter: the presenter exposes two
 * requests, and the view receives bank details, a bank list, balance text and a withdrawal-success
 * signal as callbacks.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.UserBankListResp;
import com.torbeno.module.me.bean.UserBankModel;

import java.util.List;

public final class WithDrawContacts {
    public interface View extends IView<Activity> {
        void setUserBank(UserBankModel.BankInfo bankInfo);

        void userBankSucess(UserBankModel mUserBankModel);

        void setUserMoney(String money);

        void withdrawSuccess();

        void getUserBankListSucess(List<UserBankListResp> userBankListResps);
    }

    public interface IWithDrawPre extends IPresenter {
        /**
         * The amount arrives as a String, so any parsing or checking belongs to the
         * implementation.
         */
        void userBank(String money);

        void getUserBankList();

    }
}
