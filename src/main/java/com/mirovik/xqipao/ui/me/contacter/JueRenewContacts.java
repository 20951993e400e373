/*
 * Pairs a presenter that loads nobility info and renews by id with a view receiving a NobilityInfo
 * or a data-free renewal callback.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.NobilityInfo;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class JueRenewContacts {

    public interface IJueRenewPre extends IPresenter {

        void userNobilityInfo();

        /**
         * The id is a String, and renewNobilitySuccess carries no result data.
         */
        void renewNobility(String id);
    }

    public interface View extends IView<Activity> {
        void renewNobilitySuccess();

        void userNobilityInfoSuccess(NobilityInfo nobilityInfo);
    }
}
