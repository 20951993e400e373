/*
 * Pairs a presenter with two requests that take no arguments with a FragmentActivity-typed view
 * receiving a VipInfo or a NobilityInfo.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.support.v4.app.FragmentActivity;

import com.mirovik.xqipao.data.NobilityInfo;
import com.mirovik.xqipao.data.VipInfo;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class JueContacts {

    public interface IJuyePre extends IPresenter {

        void vipInfo();

        /**
         * JueRenewContacts declares the same request and the same callback name, which also
         * delivers a NobilityInfo.
         */
        void userNobilityInfo();
    }

    public interface View extends IView<FragmentActivity> {

        void vipInfoSuccess(VipInfo vipInfo);

        void userNobilityInfoSuccess(NobilityInfo nobilityInfo);
    }
}
