/*
 * Defines the rule contract. red() takes no arguments, and the view receives the result as a
 * single GameRuleModel through redSucess.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.renvalor.game.fudai.bean.GameRuleModel;

public class RedEnvelopesGameRuleContacts {

    public interface RedEnvelopesGameRulePre extends IPresenter {

        void red();

    }

    public interface View extends IView<FragmentActivity> {


        void redSucess(GameRuleModel str);

    }


}
