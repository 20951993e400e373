/*
 * Pairs the dispatch list's presenter with its view. The presenter declares no requests. The view
 * takes rows of DistributeLeafletsVo through steDistributeLeafletsVo and is told by
 * finishRefreshLoadMore to close both its refresh and load-more states.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module.index.adapter.DistributeLeafletsVo;

import java.util.List;

public final class DistributeLeafletsContacts {

    public interface IDistributeLeafletsPre extends IPresenter {
    }

    public interface View extends IView<Activity> {
        void steDistributeLeafletsVo(List<DistributeLeafletsVo> data);

        void finishRefreshLoadMore();
    }
}
