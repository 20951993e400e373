/*
 * Defines the dice gift contract. dicePay sends a dice count and a choice string, and the view
 * gets an order id back. alcoholBottle takes no arguments, and the view gets a list of
 * DiceGiftModel entries.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.DiceGiftModel;

import java.util.List;

public class DiceRoomGiftContacts {

    public interface DiceRoomGiftPre extends IPresenter {

        void dicePay(int diceCount,String choice);
        void alcoholBottle();

    }

    public interface View extends IView<FragmentActivity> {

        void dicePaySucess(String orderId);
        void alcoholBottleSucess(List<DiceGiftModel> diceGiftModels);

    }


}
