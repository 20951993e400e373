/*
 * Pairs a request for the recommend list with view callbacks that take a single RecommendAllResp,
 * not a list, and end the refresh.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.RecommendAllResp;

public final class RecommendIndexContacts {

    public interface IRecommendIndexPre extends IPresenter {
        void getRecommendList();
    }

    public interface View extends IView<Activity> {
        void recommendListInfo(RecommendAllResp data);

        void finishRefresh();
    }
}
