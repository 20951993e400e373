/*
 * Supports a manual identity-verification form. uploadFile pushes an image to object storage and
 * reports a URL for it. codeAuth sends a verification code. commitArtificialAuth submits the name,
 * number, code and three image URLs as plain strings. Each request shows the loading indicator and
 * hides it when the call completes or the upload callback fires.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.utils.oss.OSSOperUtils;
import com.torbeno.module.me.contacts.ArtificialContacts;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

public class ArtificialPresenter extends BasePresenter<ArtificialContacts.View> implements ArtificialContacts.IArtificialPre {
    public ArtificialPresenter(ArtificialContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getAuthParams() {

    }

    @Override
    public void requestAuth(final String authInfo) {

    }

    @Override
    public void authResult(Map<String, String> result) {

    }

    @Override
    public void uploadFile(File file, int many) {
        MvpRef.get().showLoadings();
        // The object key comes from OSSOperUtils.getPath with 0 as the second argument. The same
        // path builds the reported URL below, so the key and the URL always match.
        String path = OSSOperUtils.getPath(file, 0);
        OSSOperUtils.newInstance().putObjectMethod(path, file.getPath(), new OSSOperUtils.OssCallback() {
            @Override
            public void onSuccess() {
                MvpRef.get().disLoadings();
                // The URL is a fixed prefix plus the object key, and many is echoed back unchanged
                // so the view can match the result to its request. On failure only the indicator
                // is hidden, and the view receives no upload callback.
                MvpRef.get().uploadSuccess("https://media.example/" + path, many);
            }

            @Override
            public void onFail() {
                MvpRef.get().disLoadings();

            }
        });
    }

    @Override
    public void codeAuth() {
        MvpRef.get().showLoadings();
        // The literal "2" is passed as-is to the code request. On success a toast is shown before
        // the view's getCodeSuccess is called.
        NewApi.getInstance().sendCertificationCode("2",new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String bean) {
                ToastUtils.show("发送成功");
                MvpRef.get().getCodeSuccess();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();

            }
        });
    }

    @Override
    public void commitArtificialAuth(String certName, String certNo, String code, String holdUrl, String frontUrl, String backUrl) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().commitCertificationData(certName,certNo,code,holdUrl,frontUrl,backUrl, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String string) {
                // A normal success is reported with 20007, the same value the error path forwards
                // for that server code. The view therefore handles both cases identically.
                MvpRef.get().commitAuthSuccess(20007);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();

            }

            // After the base handling, 20007 and 20008 are forwarded to commitAuthSuccess with
            // their code. 20005, 20009, 20010 and 90001 each show a fixed toast. Any other code
            // gets only the base behaviour.
            @Override
            public void onErrorCode(int code) {
                super.onErrorCode(code);
                if(code==20005){
                    ToastUtils.show("参数错误");
                }
                if(code==20007){
                    MvpRef.get().commitAuthSuccess(20007);
                }
                if(code==20008){
                    MvpRef.get().commitAuthSuccess(20008);
                }
                if(code==20009){
                    ToastUtils.show("请先绑定手机号");
                }
                if(code==20010){
                    ToastUtils.show("短信验证码错误");
                }
                if(code==90001){
                    ToastUtils.show("插入数据库失败");
                }
            }
        });
    }
}
