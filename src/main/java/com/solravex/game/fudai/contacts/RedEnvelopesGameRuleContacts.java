/*
 * Contract for loading the red envelope rules. The presenter's red() takes no arguments, and the
 * view receives a GameRuleModel through redSucess.
 */
package com.solravex.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.solravex.game.fudai.bean.GameRuleModel;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

/**
 * 红包游戏规则
 */
public class RedEnvelopesGameRuleContacts {

    /**
     * 红包游戏规则
     */
    public interface View extends IView<FragmentActivity> {
        void redSucess(GameRuleModel model);
    }

    public interface RedEnvelopesGameRulePre extends IPresenter {
        void red();
    }
}
