/*
 * Contract for a red envelope dialog. GameStatus takes a String type, and the view callback
 * GameStatusSucess has no parameters.
 */
package com.solravex.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RedEnvelopesDialogContacts {

    public interface View extends IView<FragmentActivity> {
        void GameStatusSucess();//获取状态
    }

    public interface RedEnvelopesPre extends IPresenter {
        void GameStatus(String type);//获取状态
    }
}
