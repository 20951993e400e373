/*
 * Contract for exchanging coins. The presenter requests an exchange for an int amount or fetches
 * the balance. The view receives an ExchangeCoinResp or the balance as a String.
 */
package com.solravex.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.solravex.game.fudai.bean.ExchangeCoinResp;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class GashPurchaseContacts {

    public interface View extends IView<FragmentActivity> {
        void exchangeCoinSucess(ExchangeCoinResp result);
        void setBalanceMoney(String result);
    }

    public interface GashPurchasePre extends IPresenter {
        void exchangeCoin(int amount);
        void getBalance();
    }
}
