/*
 * Declares qualification-settings contracts. The presenter sets prices, deletes an entry, changes
 * two switches by an int type and loads the list. The view receives the list items, a single
 * model, and the delete or price results.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.UserQualificationListModel;

import java.util.List;

public class QualSettingContacts {
    public interface View extends IView<Activity> {
        void qualDeleteSuccess(String skillId);

        /**
         * setPriceSuccess takes only a skill id and a price, while setPrice below takes a user
         * skill id, a price and a skill id.
         */
        void setPriceSuccess(int skillId, int price);

        void setData(UserQualificationListModel item);

        void userQualListInfo(List<UserQualificationListModel.Item> data);
    }

    public interface IQualSettingPre extends IPresenter {
        void setPrice(int userSkillId, int price, int skillId);

        /**
         * Deletion takes a string id, while setPrice takes int ids.
         */
        void deleteUserQual(String userSkillId);

        void switchConfig(int type);

        void switchOrder(int type);

        void getUserQualificationList();
    }
}
