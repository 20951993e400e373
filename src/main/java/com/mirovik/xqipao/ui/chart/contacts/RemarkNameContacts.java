/*
 * Holds an empty presenter and view pair that add nothing to libcommon's IPresenter and IView.
 */
package com.mirovik.xqipao.ui.chart.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public final class RemarkNameContacts {
    public interface IRemarkNamePre extends IPresenter {
    }

    public interface View extends IView<Activity> {
    }
}
