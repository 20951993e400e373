/*
 * Pairs a presenter that asks for a page of the list and removes one user with a view that
 * receives a List of BlacListSectionBean or a position.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.BlacListSectionBean;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

import java.util.List;

public class BlackListContact {

    public interface BlackListPre extends IPresenter {
        void getBlackList(int page, String lable);

        /**
         * The int position travels beside userId, and userRemoved takes back an int position of
         * the same kind.
         */
        void removeUser(String userId, int position);
    }

    public interface View extends IView<Activity> {
        void blackList(List<BlacListSectionBean> data);

        void userRemoved(int position);

    }
}
