/*
 * Every request uses Obs, which adds its Disposable to the presenter and hides the loading view
 * when the request completes or fails. The three write calls show the loading view before they
 * start, so each showLoadings is paired with one disLoadings. getReportType loads without showing
 * it.
 */
package com.mirovik.xqipao.ui.chart.presenter;

import android.content.Context;

import com.mirovik.xqipao.ui.chart.contacts.ChatReportContacts;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module_news.api.ApiClient;
import com.torbeno.module_news.bean.ReportType;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Reporting a user or a room: the report reasons, the evidence picture upload and the report itself,
 * through module_news' ApiClient (the chat module's client).
 */
public class ChatReportPresenter extends BasePresenter<ChatReportContacts.View> implements ChatReportContacts.IChatReportPre {

    public ChatReportPresenter(ChatReportContacts.View view, Context context) {
        super(view, context);
    }

    /**
     * Shared observer base; the subclasses below supply only onNext.
     */
    private abstract class Obs<T> extends BaseObserver<T> {
        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }

        @Override
        public void onError(Throwable e) {
            // RxJava never calls onComplete after onError, so it is called here after the base
            // handling. Without it the loading view would stay up after a failed request.
            super.onError(e);
            onComplete();
        }

        @Override
        public void onComplete() {
            // Guarded because the view may be detached by the time the request ends.
            if (isViewAttach()) {
                MvpRef.get().disLoadings();
            }
        }
    }

    @Override
    public void getReportType() {
        ApiClient.getInstance().getReportType(new Obs<List<ReportType>>() {
            @Override
            public void onNext(List<ReportType> list) {
                if (isViewAttach()) {
                    MvpRef.get().reportType(list);
                }
            }
        });
    }

    @Override
    public void reportUser(String reportUserId, String number, String describe, String evidence) {
        // Not guarded by isViewAttach, so callers must make these calls while the view is
        // attached.
        MvpRef.get().showLoadings();
        ApiClient.getInstance().reportUser(reportUserId, number, describe, evidence, new Obs<String>() {
            @Override
            public void onNext(String s) {
                if (isViewAttach()) {
                    MvpRef.get().reportSuccess();
                }
            }
        });
    }

    @Override
    public void tipOffRoom(String reportRoomId, String remarkId, String remarks) {
        MvpRef.get().showLoadings();
        ApiClient.getInstance().tipOffRoom(reportRoomId, remarkId, remarks, new Obs<String>() {
            @Override
            public void onNext(String msg) {
                if (isViewAttach()) {
                    MvpRef.get().tipOffRoomSucess(msg);
                }
            }
        });
    }

    @Override
    public void uploadFile(File file, int resourceType) {
        MvpRef.get().showLoadings();
        // resourceType is not sent with the upload. It is handed back together with the URL so the
        // view can tell which upload the URL answers.
        ApiClient.getInstance().uploadFile(file, new Obs<String>() {
            @Override
            public void onNext(String url) {
                if (isViewAttach()) {
                    MvpRef.get().upLoadSuccess(url, resourceType);
                }
            }
        });
    }
}
