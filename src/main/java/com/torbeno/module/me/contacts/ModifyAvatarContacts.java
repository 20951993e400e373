package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.base.SkillAvatarExp;

import java.io.File;

/**
 * Step 1 of the skill application: upload an avatar, shown next to an example.
 */
public final class ModifyAvatarContacts {
    public interface View extends IView<Activity> {
        void uploadSuccess(String url);

        void avatarExp(SkillAvatarExp exp);
    }

    public interface IModifyAvatarIpre extends IPresenter {
        void uploadFile(File file);

        void getExp();
    }
}
