/*
 * Declares a setting presenter and a FragmentActivity-bound view, neither of which declares any
 * method of its own.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RedEnvelopesSettingContacts {

    public interface RedEnvelopesSettingPre extends IPresenter {
    }

    public interface View extends IView<FragmentActivity> {

    }


}
