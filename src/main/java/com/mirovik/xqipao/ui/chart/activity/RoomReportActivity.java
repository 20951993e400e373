package com.mirovik.xqipao.ui.chart.activity;

import com.torbeno.module_news.bean.ReportType;

/**
 * Report a room (extras roomId and changeType): the report screen of ChatReportActivity, sent as a
 * room tip-off.
 */
public class RoomReportActivity extends ChatReportActivity {

    @Override
    protected void submit(ReportType reason, String describe) {
        MvpPre.tipOffRoom(getIntent().getStringExtra("roomId"), String.valueOf(reason.getId()), describe);
    }
}
