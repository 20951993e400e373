/*
 * Uploads a new avatar file to object storage and fetches the skill-avatar experience data.
 * uploadFile brackets the upload with the view's loading indicator, hides it on both success and
 * failure, and reports the public address of the stored object on success. getExp is a plain
 * request through NewApi whose result is forwarded to the view.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.base.SkillAvatarExp;
import com.torbeno.libcommon.utils.oss.OSSOperUtils;
import com.torbeno.module.me.contacts.ModifyAvatarContacts;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class ModifyAvatarPresenter extends BasePresenter<ModifyAvatarContacts.View> implements ModifyAvatarContacts.IModifyAvatarIpre {

    public ModifyAvatarPresenter(ModifyAvatarContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }


    @Override
    public void uploadFile(File file) {
        MvpRef.get().showLoadings();
        // The object key is computed once and reused both for the upload and for the address built
        // after success, so the two always match.
        String path = OSSOperUtils.getPath(file, 0);
        OSSOperUtils.newInstance().putObjectMethod(path, file.getPath(),
                new OSSOperUtils.OssCallback() {
                    @Override
                    public void onSuccess() {
                        MvpRef.get().disLoadings();
                        // The address is the https scheme, the fixed bucket host and the object
                        // key, joined with a slash.
                        String msg = String.format("https://%s/%s", "media-bucket.example", path);
                        MvpRef.get().uploadSuccess(msg);
                    }

                    @Override
                    public void onFail() {
                        MvpRef.get().disLoadings();
                    }
                });


    }

    @Override
    public void getExp() {
        NewApi.getInstance().getSkillAvatarExp(new BaseObserver<SkillAvatarExp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(SkillAvatarExp skillAvatarExp) {
                MvpRef.get().avatarExp(skillAvatarExp);
            }
            @Override
            public void onComplete() {

            }
        });

    }


}
