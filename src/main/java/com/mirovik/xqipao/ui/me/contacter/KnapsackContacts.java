/*
 * Pairs a presenter with one categories request that takes no arguments with a view receiving the
 * categories as a List of CategoriesModel.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.CategoriesModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

import java.util.List;

public final class KnapsackContacts {

    public interface IKnapsackPre extends IPresenter {

        void categories();
    }

    public interface View extends IView<Activity> {

        void categoriesSuccess(List<CategoriesModel> categoriesModels);
    }
}
