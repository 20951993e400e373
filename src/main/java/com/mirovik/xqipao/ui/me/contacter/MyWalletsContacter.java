/*
 * Pairs a presenter with three no-argument requests, for balance, VIP info and room gift log
 * status, with a view whose three callbacks take a balance string, a VipInfo and a
 * RoomInComeStatusResp.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.RoomInComeStatusResp;
import com.mirovik.xqipao.data.VipInfo;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class MyWalletsContacter {

    public interface IMyWalletsPre extends IPresenter {

        void getBalance();

        void vipInfo();

        void roomGiftLogStatus();
    }

    public interface View extends IView<Activity> {

        /**
         * The balance arrives as a String rather than a number.
         */
        void setBalanceMoney(String balanceMoney);

        void vipInfoSuccess(VipInfo vipInfo);

        void roomGiftLogStatusSucess(RoomInComeStatusResp roomInComeStatusResp);
    }
}
