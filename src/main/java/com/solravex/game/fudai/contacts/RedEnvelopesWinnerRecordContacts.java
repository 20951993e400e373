/*
 * Empty view and presenter pair for the red envelope winner record screen, adding nothing beyond
 * IView and IPresenter.
 */
package com.solravex.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RedEnvelopesWinnerRecordContacts {
    public interface View extends IView<FragmentActivity> {
    }

    public interface RedEnvelopesWinnerRecordPre extends IPresenter {
    }
}
