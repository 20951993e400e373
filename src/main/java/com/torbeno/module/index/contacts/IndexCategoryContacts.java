/*
 * Pairs a category request with a single view callback that takes the RoomTypeModel list; this
 * view has no method to end a refresh.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module.index.bean.RoomTypeModel;

import java.util.List;

public final class IndexCategoryContacts {

    public interface IIndexCategoryPre extends IPresenter {
        void getCategories();
    }

    public interface View extends IView<Activity> {
        void setCategories(List<RoomTypeModel> categories);


    }
}
