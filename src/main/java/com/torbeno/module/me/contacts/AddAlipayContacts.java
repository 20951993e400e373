/*
 * Pairs a view contract, typed on Activity, with a presenter contract for loading and adding a
 * user's bank or Alipay record. Both interfaces declare signatures only.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module.me.bean.UserBankModel;

/**
 * The holder class is final and only namespaces the two nested interfaces.
 */
public final class AddAlipayContacts {
    public interface View extends IView<Activity> {
        void setAlipayInfo(UserBankModel data);

        void addUserBankSucess(String msg);

        void userBankSucess(UserBankModel data);

        void addAlipaySuccess();

        void editAlipaySuccess();

        void sendCodeSuccess();
    }

    public interface IAddAlipayPre extends IPresenter {
        void userBank(String userId);

        /**
         * All account details go in one call: typeAccount is the only int, and the verification
         * code is passed as a string.
         */
        void addUserBank(String userId, String bankAccName, int typeAccount
                , String bankAccountNo, String bankAddress, String verificationCode);
    }
}
