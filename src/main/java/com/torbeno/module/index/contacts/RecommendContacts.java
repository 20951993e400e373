/*
 * Pairs a request for the lisence navigation entries with one view callback that takes the NavResp
 * list; the view has no refresh-ending method.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.NavResp;

import java.util.List;

public final class RecommendContacts {

    public interface IRecommendPre extends IPresenter {
        void getLisenceNav();
    }

    public interface View extends IView<Activity> {
        void setLisenceNav(List<NavResp> datas);
    }
}
