/*
 * Declares the label screen contract. The presenter searches labels by text and an int type, or
 * adds a label. The view gets the searched text with the matching list, or a plain signal that an
 * add succeeded.
 */
package com.mirovik.xqipao.ui.login.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.LabelModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

import java.util.List;

public final class LabelContacts {

    public interface View extends IView<Activity> {
        void indexLabelSuccess(String label, List<LabelModel> dataSource);

        void addLabelSuccess();
    }

    public interface ILabelPre extends IPresenter {
        void indexLabel(String label, int type);
        void addLabel(String label);
    }
}
