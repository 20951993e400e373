/*
 * Supports editing a skill qualification: it loads the skill's detail, uploads a media file to
 * object storage through OSSOperUtils, fetches a random voice example and submits the completed
 * application through NewApi. Results go to the view in MvpRef. Only uploadFile uses the loading
 * indicator, and it dismisses that indicator in both its success and failure callbacks.
 * commitQualificationApp answers the view only on success and only logs its known error codes.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.SkillDetail;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.oss.OSSOperUtils;
import com.torbeno.module.me.contacts.SkillInfoContacts;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class SkillInfoPresenter extends BasePresenter<SkillInfoContacts.View> implements SkillInfoContacts.ISkillInfoPre {
    public SkillInfoPresenter(SkillInfoContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void getSkillDetail(int lisenceId) {
        NewApi.getInstance().getSkillDetail(lisenceId, new BaseObserver<SkillDetail>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(SkillDetail data) {
                MvpRef.get().skillDetail(data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadFile(File file, int config) {
        MvpRef.get().showLoadings();
        // The object key is computed once, before the upload, and captured by the callback, so the
        // URL built on success points at exactly the object that was written.
        String objkey = OSSOperUtils.getPath(file, 0);
        OSSOperUtils.newInstance().putObjectMethod(objkey, file.getPath(), new OSSOperUtils.OssCallback() {
            @Override
            public void onSuccess() {
                MvpRef.get().disLoadings();
                // The URL is a fixed base followed by the key; config plays no part in the upload
                // and is passed back to the view unchanged alongside the URL.
                String url = "https://oss-bucket.example/" + objkey;
                MvpRef.get().uploadSuccess(url, config);
            }

            @Override
            public void onFail() {
                MvpRef.get().disLoadings();
            }
        });
    }

    @Override
    public void refreshVoiceExp(int lisenceId) {
        NewApi.getInstance().getRandomVoiceEx(lisenceId, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(String data) {
                MvpRef.get().expRefSuccess(data);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void commitQualificationApp(int lisenceId, String avatar, String voice,String lisencePic,
                                       String memo,String tagImage,int duration) {
        NewApi.getInstance().commitQualificationApp(lisenceId, avatar, voice,lisencePic,memo,tagImage,duration, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(Boolean data) {
                LogUtils.d("QQQ", "资质申请成功");
                // Success is reported as the fixed pair (1, "") whatever Boolean value is
                // received.
                MvpRef.get().qualificationApplyResult(1, "");
            }

            @Override
            public void onErrorCode(int code) {
                // Runs the base handling first, then writes an error log for each of four specific
                // codes; none of them reaches the view, and other codes get only the base
                // handling.
                super.onErrorCode(code);
                if (30001 == code) LogUtils.e("QQQ", "没有该资质");
                if (30002 == code) LogUtils.e("QQQ", "该资质已暂停");
                if (30009 == code) LogUtils.e("QQQ", "申请在审核");
                if (30010 == code) LogUtils.e("QQQ", "该状态不能申请");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
