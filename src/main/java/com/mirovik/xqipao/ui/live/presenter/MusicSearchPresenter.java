/*
 * Music search presenter with no behaviour of its own; it only passes its view and context to
 * BasePresenter while implementing IMusicSearchPre.
 */
package com.mirovik.xqipao.ui.live.presenter;

import android.content.Context;

import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.live.contacts.MusicSearchContacts;

public class MusicSearchPresenter extends BasePresenter<MusicSearchContacts.View> implements MusicSearchContacts.IMusicSearchPre {

    public MusicSearchPresenter(MusicSearchContacts.View view, Context context) {
        super(view, context);
    }
}
