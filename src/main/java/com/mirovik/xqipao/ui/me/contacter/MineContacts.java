/*
 * Declares an empty presenter interface and an empty FragmentActivity-typed view interface,
 * neither adding members to IPresenter or IView.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.support.v4.app.FragmentActivity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class MineContacts {

    public interface IMinePre extends IPresenter {

    }

    public interface View extends IView<FragmentActivity> {

    }
}
