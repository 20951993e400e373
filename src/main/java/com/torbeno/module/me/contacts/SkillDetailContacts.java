/*
 * Pairs a presenter lookup by an int named userId with a view that receives a SkillDetail.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.SkillDetail;

public final class SkillDetailContacts {
    public interface View extends IView<Activity> {
        void skillDetail(SkillDetail data);
    }

    public interface ISkillDetailPre extends IPresenter {
        void getSkillDetail(int userId);
    }
}
