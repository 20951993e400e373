/*
 * Defines the dice rules contract. The presenter's gameDiceAbout call takes no arguments, and the
 * view receives the content as one string.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class DiceRoomRuleContacts {

    public interface DiceRoomRulePre extends IPresenter {

        void gameDiceAbout();


    }

    public interface View extends IView<FragmentActivity> {

        void gameDiceAboutSucess(String content);


    }


}
