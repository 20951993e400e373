/*
 * Defines the game status contract. GameStatus takes a room id, and the view's GameStatusSucess
 * callback takes no arguments.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RedEnvelopesDialogContacts {

    public interface RedEnvelopesPre extends IPresenter {
        void GameStatus(String roomId);
    }

    public interface View extends IView<FragmentActivity> {
        void GameStatusSucess();
    }


}
