/*
 * Declares a presenter that takes a string id for details, a draw and a paged number list. The
 * view has a callback for each result type plus onComplete.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.LootDetailResp;
import com.torbeno.libcommon.bean.LootDrawResp;

import java.util.List;

public final class LootsDetailsConacts {
    public interface ILootsDetailsPre extends IPresenter {
        void details(String id);

        void draw(String id);

        /**
         * numberList takes an int page together with the same kind of string id that details and
         * draw take; numberListSucess receives a list of integers.
         */
        void numberList(int page, String id);
    }

    public interface View extends IView<Activity> {
        void detailsSucess(LootDetailResp data);

        void drawSucess(LootDrawResp data);

        void numberListSucess(List<Integer> data);

        void onComplete();
    }
}
