/*
 * Declares a view that receives a UserSkillListResp, and a presenter contract that adds no methods
 * of its own.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.UserSkillListResp;

public final class ConfirmOrderContacts {
    public interface View extends IView<Activity> {
        void setUserSkillInfo(UserSkillListResp skillList);
    }

    /**
     * This interface is empty, so an implementer needs only what IPresenter itself requires.
     */
    public interface IConfirmOrderPre extends IPresenter {
    }
}
