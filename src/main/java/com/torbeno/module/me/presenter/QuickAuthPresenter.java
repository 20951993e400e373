/*
 * Runs an identity check: getAuthParams posts a name, certificate number and code to the
 * aliPayAuth endpoint. On success it passes the returned URL to requestAuth, which opens the URL
 * with an ACTION_VIEW intent. codeAuth separately asks the server to send a certification code and
 * shows a loading indicator until the stream completes. authResult takes a parameter map and does
 * nothing with it.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.AliPayAuthResp;
import com.torbeno.module.me.contacts.QuickAuthContacts;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class QuickAuthPresenter extends BasePresenter<QuickAuthContacts.View> implements QuickAuthContacts.IQuickAuthPre{
    public QuickAuthPresenter(QuickAuthContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void getAuthParams(String certName, String certNo, String code) {
        NewApi.getInstance().aliPayAuth(certName, certNo, code, new BaseObserver<AliPayAuthResp>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(AliPayAuthResp result) {
                // The URL from the response is opened directly, and the view gets no callback on
                // this path.
                requestAuth(result.getUrl());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void requestAuth(String url) {
        // Any exception from parsing the URL or starting the activity is caught and printed, so a
        // bad or unhandled URL does not propagate into the observer that called this method.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void authResult(Map<String, String> params) {

    }

    @Override
    public void codeAuth() {
        MvpRef.get().showLoadings();
        NewApi.getInstance().sendCertificationCode("1", new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(String data) {
                // The toast shows before getCodeSuccess is called, and the loading indicator is
                // dismissed later, in onComplete.
                ToastUtils.show("发送成功");
                MvpRef.get().getCodeSuccess();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
}
