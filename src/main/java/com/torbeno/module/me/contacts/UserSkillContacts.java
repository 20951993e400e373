/*
 * Pairs a presenter lookup by string user id with a view that receives a list of UserSkillItem.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.UserSkillItem;

import java.util.List;

public final class UserSkillContacts {
    public interface View extends IView<Activity> {
        void skillList(List<UserSkillItem> items);
    }

    public interface IUserSkillPre extends IPresenter {
        void getSkillList(String userId);
    }
}
