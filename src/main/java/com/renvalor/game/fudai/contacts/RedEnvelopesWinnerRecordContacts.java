/*
 * Declares winner-record presenter and view interfaces with no added methods, with the view typed
 * to FragmentActivity.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RedEnvelopesWinnerRecordContacts {

    public interface RedEnvelopesWinnerRecordPre extends IPresenter {
    }

    public interface View extends IView<FragmentActivity> {

    }


}
