/*
 * Pairs a presenter that looks up and joins a guild by guild number with a view that receives a
 * GuildResp or a data-free join callback.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;
import com.torbeno.module.me.bean.GuildResp;

public class JoinGuildContacts {

    public interface IJoinGuildPre extends IPresenter {
        void guildInfo(String guildNum);
        /**
         * Takes the same kind of guildNum string as guildInfo.
         */
        void joinGuild(String guildNum);
    }

    public interface View extends IView<Activity> {

        void guildInfo(GuildResp guildResp);
        void joinSuccess();
    }
}
