/*
 * Pairs a presenter that fetches one apply record by an int id with a view that receives it as a
 * SkillApplyModel.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.SkillApplyModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class NameIdentifyFailContacts {

    public interface INameIdentifyFailPre extends IPresenter {

        void getApply(int apply_id);
    }

    public interface View extends IView<Activity> {

        void applyInfo(SkillApplyModel skillApplyModel);
    }
}
