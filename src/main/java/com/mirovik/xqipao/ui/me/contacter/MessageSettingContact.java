/*
 * Pairs a presenter that saves five int settings or one visibility int with a view whose callbacks
 * take back ints of the same kinds.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public class MessageSettingContact {

    public interface MessageSettingPre extends IPresenter {

        /**
         * setSuccess takes the same five ints in the same order, so reordering one signature
         * without the other makes the values line up wrongly.
         */
        void setting(int callStatus, int recomStatus, int giftStatus, int isLikeFollow, int visit);

        void settingInvisible(int visible);
    }

    public interface View extends IView<Activity> {
        void setSuccess(int callStatus, int recomStatus, int giftStatus, int isLikeFollow, int visit);

        void setVisibleSuccess(int stealth);

    }
}
