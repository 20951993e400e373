/*
 * Pairs a reporting presenter with an Activity-bound view. The presenter covers report types,
 * reporting a user, reporting a room and uploading files, and the view has one callback per
 * outcome.
 */
package com.mirovik.xqipao.ui.chart.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module_news.bean.ReportType;

import java.io.File;
import java.util.List;

public final class ChatReportContacts {

    public interface IChatReportPre extends IPresenter {
        void getReportType();

        void reportUser(String reportUserId, String number, String describe, String evidence);

        void tipOffRoom(String reportRoomId, String remarkId, String remarks);

        /**
         * The int resourceType passed in comes back with the url in upLoadSuccess, so each result
         * can be matched to its kind of upload.
         */
        void uploadFile(File file, int resourceType);
    }

    public interface View extends IView<Activity> {
        void reportType(List<ReportType> data);

        void reportSuccess();

        void upLoadSuccess(String url, int resourceType);

        void tipOffRoomSucess(String msg);

    }
}
