/*
 * Drives the profile-completion screen. fill sends invite code, nickname and sex through
 * GuildApiClient. uploadFile puts a picture to OSS and hands back its public URL, and updateAvatar
 * saves such a URL on the server. Each request first returns early if no view is attached, shows a
 * loader and registers its subscription with addDisposable. Each callback checks the view again
 * before touching it, since the answer can arrive after the screen has gone.
 */
package com.mirovik.xqipao.ui.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mirovik.xqipao.data.UpdateUserAvatarResp;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.login.contacter.ImproveInfoContacts;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.oss.OSSOperUtils;
import com.torbeno.module.me.api.GuildApiClient;
import com.torbeno.module.me.bean.UserFillResp;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 完善信息: saves the new user's invite code, nickname and sex, then the avatar.
 */
public class ImproveInfoPresenter extends BasePresenter<ImproveInfoContacts.View> implements ImproveInfoContacts.IImproveInfoPre {

    public ImproveInfoPresenter(ImproveInfoContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void fill(String inviteCode, String nickname, String sex) {
        if (!isViewAttach()) {
            return;
        }
        // The loader is hidden only in onComplete or onError, so every observer path must end in
        // one of them.
        MvpRef.get().showLoadings();
        GuildApiClient.getInstance().userFill(inviteCode, nickname, sex, new BaseObserver<UserFillResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserFillResp data) {
                if (isViewAttach()) {
                    // success receives the response before onComplete hides the loader.
                    MvpRef.get().success(data);
                }
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) {
                    MvpRef.get().disLoadings();
                }
            }

            @Override
            public void onError(Throwable e) {
                // the view shows the server's message itself
                if (isViewAttach()) {
                    MvpRef.get().disLoadings();
                    MvpRef.get().fail(e);
                }
            }
        });
    }

    /**
     * Saves the uploaded avatar. Without one (imgUrl empty) the user keeps the default avatar and
     * nothing is sent.
     */
    @Override
    public void updateAvatar(final String imgUrl) {
        if (!isViewAttach()) {
            return;
        }
        // An empty or null imgUrl reports success at once with that same value, with no loader and
        // no server call.
        if (TextUtils.isEmpty(imgUrl)) {
            MvpRef.get().updateAvatarSuccess(imgUrl);
            return;
        }
        MvpRef.get().showLoadings();
        RemoteDataSource.getInstance().updateUserAvatar(imgUrl, new com.mirovik.xqipao.data.api.BaseObserver<UpdateUserAvatarResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            // The response body is ignored; success is reported in onComplete with the URL that
            // was sent.
            @Override
            public void onNext(UpdateUserAvatarResp data) {
            }

            @Override
            public void onComplete() {
                // a success may come without data, so the answer counts here
                if (isViewAttach()) {
                    MvpRef.get().disLoadings();
                    MvpRef.get().updateAvatarSuccess(imgUrl);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttach()) {
                    MvpRef.get().disLoadings();
                    MvpRef.get().fail(e);
                }
            }
        });
    }

    @Override
    public void uploadFile(File file, final int type) {
        if (!isViewAttach()) {
            return;
        }
        MvpRef.get().showLoadings();
        // The object key comes from OSSOperUtils.getPath with 0 as its second argument; the same
        // key later builds the public URL.
        final String path = OSSOperUtils.getPath(file, 0);
        OSSOperUtils.newInstance().putObjectMethod(path, file.getPath(), new OSSOperUtils.OssCallback() {
            @Override
            public void onSuccess() {
                if (isViewAttach()) {
                    MvpRef.get().disLoadings();
                    MvpRef.get().upLoadSuccess(String.format("https://%s/%s", "media-bucket.example", path), type);
                }
            }

            @Override
            public void onFail() {
                if (isViewAttach()) {
                    MvpRef.get().disLoadings();
                    // onFail carries no cause, so the view gets a new Exception with a fixed
                    // message.
                    MvpRef.get().fail(new Exception("upload failed"));
                }
            }
        });
    }
}
