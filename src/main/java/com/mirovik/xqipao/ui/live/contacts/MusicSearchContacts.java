package com.mirovik.xqipao.ui.live.contacts;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

/**
 * Song search in the room's music screens. MusicSearchPresenter adds no request of its own, so the
 * contract holds only the base view and presenter.
 */
public final class MusicSearchContacts {

    public interface IMusicSearchPre extends IPresenter {
    }

    public interface View extends IView<Activity> {
    }
}
