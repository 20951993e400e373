/*
 * Pairs a presenter that loads guild info without arguments and quits a guild with a view
 * receiving a GuildResp or a data-free quit callback.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;
import com.torbeno.module.me.bean.GuildResp;

public class MyGuildContacts {

    public interface MyGuildPre extends IPresenter {
        void getGuildInfo();
        /**
         * Takes a guild id string, where JoinGuildContacts takes a guild number.
         */
        void quitGuild(String guildId);
    }

    public interface View extends IView<Activity> {
        void guildInfo(GuildResp guildResp);
        void quitSuccess();
    }
}
