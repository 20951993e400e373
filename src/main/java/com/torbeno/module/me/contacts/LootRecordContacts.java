/*
 * Declares a paged record query that takes a page number and a string type, and a view that
 * receives a list of LootRecordModel and has a separate onComplete callback.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.LootRecordModel;

import java.util.List;

public final class LootRecordContacts {
    public interface View extends IView<Activity> {
        void recordSucess(List<LootRecordModel> data);

        void onComplete();
    }

    public interface ILootRecordPre extends IPresenter {
        /**
         * This contract fixes neither the first page number nor the allowed type strings.
         */
        void record(int page, String type);
    }
}
