/*
 * Declares a presenter that takes a status string through GameStatus, and a view with the single
 * callback GameStatusSucess.
 */
package com.soldaren.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RedEnvelopesDialogContacts {
    public interface RedEnvelopesPre extends IPresenter {
        void GameStatus(String st);

    }


    public interface View extends IView<FragmentActivity> {

        void GameStatusSucess();

    }
}
