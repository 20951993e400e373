/*
 * Declares the contract between the profile-completion view and its presenter. The presenter
 * submits the invite code, nickname and sex, changes the avatar, or uploads a file tagged with an
 * int type. The view hears back through success or fail, through upLoadSuccess with a URL and
 * type, or through updateAvatarSuccess with the image URL.
 */
package com.mirovik.xqipao.ui.login.contacter;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module.me.bean.UserFillResp;

import java.io.File;

/**
 * 完善信息
 */
public final class ImproveInfoContacts {
    public interface View extends IView<Activity> {
        void success(UserFillResp data);

        void fail(Throwable e);

        void upLoadSuccess(String url, int type);

        void updateAvatarSuccess(String imgUrl);
    }

    public interface IImproveInfoPre extends IPresenter {
        void fill(String inviteCode, String nickname, String sex);

        /**
         * 修改头像
         *
         * @param imgUrl
         */
        void updateAvatar(String imgUrl);

        /**
         * 上传图片
         *
         * @param file 文件
         * @param type 类型
         */
        void uploadFile(File file, int type);
    }
}
