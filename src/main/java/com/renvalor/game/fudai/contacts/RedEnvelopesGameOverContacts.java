/*
 * Declares empty presenter and view interfaces that carry only the members of IPresenter and IView
 * for a FragmentActivity.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RedEnvelopesGameOverContacts {

    public interface RedEnvelopesGameOverPre extends IPresenter {

    }

    public interface View extends IView<FragmentActivity> {

    }


}
