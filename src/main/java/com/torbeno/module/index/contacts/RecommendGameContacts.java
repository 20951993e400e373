/*
 * The presenter declares no requests beyond IPresenter, while the view takes a GameResp list with
 * a total page count and has a call that ends refresh or load-more.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.GameResp;

import java.util.List;

public final class RecommendGameContacts {

    public interface IRecommendGamePre extends IPresenter {
    }

    public interface View extends IView<Activity> {
        void setGeneralList(List<GameResp> data, int totalPage);

        void finishRefreshLoadMore();
    }
}
