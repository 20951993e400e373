/*
 * Declares a presenter that loads a SkillListResp and fetches details for one SkillItem. The view
 * receives the list, or the item with its UserSkillDetail.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.bean.UserSkillDetail;

public final class SkillSelectContacts {
    public interface View extends IView<Activity> {
        void skillList(SkillListResp data);

        /**
         * showLianMai takes a SkillItem, the same type getSkillDetail accepts, along with a
         * UserSkillDetail.
         */
        void showLianMai(SkillListResp.SkillItem item, UserSkillDetail data);
    }

    public interface ISkillSelectPre extends IPresenter {
        void getSkillList();

        void getSkillDetail(SkillListResp.SkillItem skillItem);
    }
}
