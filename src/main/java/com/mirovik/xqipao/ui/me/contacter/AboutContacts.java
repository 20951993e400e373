/*
 * Pairs a presenter interface of four void requests, three without arguments and one taking a user
 * id string, with a view interface of four callbacks that carry an AppUpdateModel, two content or
 * URL strings and a LivePersonModel.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;
import com.torbeno.libcommon.bean.LivePersonModel;

public final class AboutContacts {

    public interface IAboutPre extends IPresenter {

        void appUpdate();

        void aboutInfo();

        void aboutInvitationInfo();

        void liveperson(String userId);
    }

    public interface View extends IView<Activity> {

        void appUpdate(AppUpdateModel updateModel);

        void aboutInfoSuces(String content);

        void aboutInvitationInfo(String url);

        void livepersonSucess(LivePersonModel livePersonModel);
    }
}
