/*
 * Declares a presenter that fetches a diamond balance and starts a round with an amount and a
 * product id. The view receives a LootBalanceResp, a list of integers, or a no-argument no-balance
 * callback.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.LootBalanceResp;

import java.util.List;

public class LootBetsContacts {

    public interface ILootBetsPre extends IPresenter {
        void getDiamonds();

        /**
         * amount is a string rather than a number, and product_id is a boxed Integer, so null can
         * be passed.
         */
        void start(String amount,Integer product_id);
    }

    public interface View extends IView<Activity> {
        void getDiamondsSucess(LootBalanceResp data);

        void startSucess(List<Integer> item);

        void noBalance();
    }
}
