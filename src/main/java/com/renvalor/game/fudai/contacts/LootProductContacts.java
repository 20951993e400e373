/*
 * Declares a presenter and view with no methods of their own. The view binds to a plain Activity
 * rather than a FragmentActivity.
 */
package com.renvalor.game.fudai.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public final class LootProductContacts {

    public interface ILootProductPre extends IPresenter {

    }

    public interface View extends IView<Activity> {

    }
}
