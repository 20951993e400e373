/*
 * Pairs a presenter request for the item list with Activity-bound view callbacks that take the
 * resulting ItemResp list and end the refresh state.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.ItemResp;

import java.util.List;

public final class AllCategoryContacts {

    public interface IAllCategoryPre extends IPresenter {
        void getItemList();
    }

    public interface View extends IView<Activity> {
        void setItmeData(List<ItemResp> datas);

        void finishRefresh();
    }
}
