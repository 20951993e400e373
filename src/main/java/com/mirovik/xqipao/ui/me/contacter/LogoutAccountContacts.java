/*
 * Pairs a presenter whose one request takes a phone and a code with a view whose one callback
 * receives a single LogoutReasonModel.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.LogoutReasonModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public class LogoutAccountContacts {


    public interface ILogoutAccountPre extends IPresenter {

        /**
         * Phone comes before code here.
         */
        void getlogoutStatus(String phone, String code);
    }


    public interface View extends IView<Activity> {
        void setlogoutStatus(LogoutReasonModel logoutReasonModels);
    }
}
