/*
 * Declares a presenter with one request, red, and a view whose redSucess callback takes a
 * GameRuleModel; the view is bound to a FragmentActivity.
 */
package com.soldaren.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.soldaren.game.fudai.bean.GameRuleModel;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RedEnvelopesGameRuleContacts {
    public interface RedEnvelopesGameRulePre extends IPresenter {
        void red();
    }


    public interface View extends IView<FragmentActivity> {
        void redSucess(GameRuleModel gameRuleModel);


    }
}
