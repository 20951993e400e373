/*
 * Pairs a view that takes a list of ComeUserResp entries and a finishRefresh call with a presenter
 * whose userVisit method takes an int sort argument.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module.me.bean.ComeUserResp;

import java.util.List;

/**
 * 访客 list.
 */
public final class VisitConacts {
    public interface View extends IView<Activity> {
        void setUserVisit(List<ComeUserResp> list);

        void finishRefresh();
    }

    public interface IVisitPre extends IPresenter {
        void userVisit(int sort);
    }
}
