/*
 * Declares a presenter that loads a diamond balance and exchanges a diamond amount given as a
 * string. Its view receives a LootBalanceResp or a LootExChargeResp.
 */
package com.torbeno.module.me.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootExChargeResp;

public class LootPurchaseContacts {
    /**
     * The IView type argument is the support-library FragmentActivity, whereas most views in this
     * package use Activity.
     */
    public interface View extends IView<FragmentActivity> {
        void getDiamondsSucess(LootBalanceResp data);

        void exchangeDiamondsSucess(LootExChargeResp data);
    }

    public interface LootPurchasePre extends IPresenter {
        void getDiamonds();

        void exchangeDiamonds(String diamond);
    }
}
