/*
 * Declares the contracts for a skill qualification. The presenter loads skill detail by id,
 * uploads a File with an int flag, commits an application and refreshes a voice entry by id. The
 * view has a callback for each kind of result.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.SkillDetail;

import java.io.File;

public final class SkillInfoContacts {
    public interface View extends IView<Activity> {
        void skillDetail(SkillDetail skillDetail);

        void qualificationApplyResult(int skillId, String msg);

        /**
         * uploadSuccess takes a path and the same kind of int flag that uploadFile takes, so one
         * view can tell several uploads apart.
         */
        void uploadSuccess(String path, int flag);

        void expRefSuccess(String msg);
    }

    public interface ISkillInfoPre extends IPresenter {
        void getSkillDetail(int skillId);

        /**
         * avatar, voice, lisencePic, memo and tagImage are all strings, sent in one call together
         * with lisenceId and duration.
         */
        void commitQualificationApp(int lisenceId, String
                avatar, String voice, String lisencePic, String memo,
                                    String tagImage, int duration);

        void uploadFile(File file, int flag);

        /**
         * refreshVoiceExp takes an int id, and expRefSuccess receives a message string.
         */
        void refreshVoiceExp(int id);
    }
}
