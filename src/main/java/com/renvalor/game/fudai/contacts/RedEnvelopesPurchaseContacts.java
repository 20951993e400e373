/*
 * Declares purchase presenter and view interfaces that add nothing beyond the base IPresenter and
 * IView members.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RedEnvelopesPurchaseContacts {

    public interface RedEnvelopesPurchasePre extends IPresenter {

    }

    public interface View extends IView<FragmentActivity> {

    }


}
