/*
 * The presenter adds nothing to IPresenter. The Activity-bound view takes a UserSkillItem list
 * through setSkillList and has a parameterless sendDemandSuccess callback.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.UserSkillItem;

import java.util.List;

public final class SendOrderContacts {
    public interface ISendOrderPre extends IPresenter {

    }

    public interface View extends IView<Activity> {
        void sendDemandSuccess();

        void setSkillList(List<UserSkillItem> skillList);
    }
}
