/*
 * Pairs a presenter with one paged comeUser request with a view that receives a List of
 * LatelyVisitInfo and a separate completion callback that carries no data.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.LatelyVisitInfo;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

import java.util.List;

public final class LatelyVisitContacts {

    public interface ILatelyVisitPre extends IPresenter {

        void comeUser(int page);
    }

    public interface View extends IView<Activity> {

        void setComeUserData(List<LatelyVisitInfo> latelyVisitInfos);

        void comeUserComplete();
    }
}
