/*
 * Declares a presenter interface and a view interface that add no methods to IPresenter and
 * IView<FragmentActivity>.
 */
package com.soldaren.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RedEnvelopesPurchaseContacts {
    public interface RedEnvelopesPurchasePre extends IPresenter {

    }


    public interface View extends IView<FragmentActivity> {

    }
}
