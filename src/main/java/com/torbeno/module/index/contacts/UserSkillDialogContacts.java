/*
 * The presenter declares no requests beyond IPresenter; the view takes an AnchorSkillListResp
 * through setData and has a followSuccess callback.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.AnchorSkillListResp;

public final class UserSkillDialogContacts {

    public interface IUserSkillDialogPre extends IPresenter {
    }

    public interface View extends IView<Activity> {
        void setData(AnchorSkillListResp data);

        void followSuccess();
    }
}
