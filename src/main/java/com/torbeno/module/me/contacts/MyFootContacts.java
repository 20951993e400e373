/*
 * Declares a paged query for MyFootResp items, a no-argument delete and a name-authentication
 * lookup by int user id. The view receives each list together with its page number.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.module.me.bean.MyFootResp;

import java.util.List;

public final class MyFootContacts {
    public interface View extends IView<Activity> {
        void finishRefresh();

        /**
         * The page number comes with the list so the view can handle pages differently; the
         * contract does not say which page number comes first.
         */
        void setMyFootData(List<MyFootResp> myFootRespList, int page);

        void delfootSuccess();

        void NameAuthResultSuccess(NameAuthResult data);
    }

    public interface IMyFootPre extends IPresenter {
        void getMyFoot(int page);

        void delfoot();

        void getNameAuthResult(int userId);
    }
}
