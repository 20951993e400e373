/*
 * Loads report reasons from the presenter into a list and keeps one selected reason. On submit it
 * sends that reason's id and the trimmed description for the userId extra. reportSuccess and
 * tipOffRoomSucess each show a toast and close the screen. selected, etContent and submit are
 * protected, so a subclass can change what gets sent.
 */
package com.mirovik.xqipao.ui.chart.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.chart.contacts.ChatReportContacts;
import com.mirovik.xqipao.ui.chart.presenter.ChatReportPresenter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.module_news.bean.ReportType;

import java.util.List;

/**
 * Report a user (extra userId): pick a reason from the server's list, describe it, send.
 */
public class ChatReportActivity extends BaseMvpActivity<ChatReportPresenter> implements ChatReportContacts.View {

    protected EditText etContent;
    protected ReportType selected;
    private BaseQuickAdapter<ReportType, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_report;
    }

    @Override
    protected ChatReportPresenter bindPresenter() {
        return new ChatReportPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("举报");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etContent = findViewById(R.id.et_content);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ReportType, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, ReportType item) {
                // The tick compares rows with selected by reference, so exactly the tapped row is
                // marked.
                helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_action, item == selected ? "✓" : "");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // A tap picks a single reason; notifyDataSetChanged redraws every row so the previous
            // tick clears.
            selected = adapter.getItem(position);
            adapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Without a reason nothing is sent and a toast asks for one; an empty description is
            // allowed.
            if (selected == null) {
                ToastUtils.show("请选择举报原因");
                return;
            }
            submit(selected, etContent.getText().toString().trim());
        });
    }

    @Override
    protected void initData() {
        super.initData();
        MvpPre.getReportType();
    }

    protected void submit(ReportType reason, String describe) {
        // userId is read from the intent at send time. The id goes as a string, so id 3 is sent as
        // "3", and the last argument is always empty here.
        MvpPre.reportUser(getIntent().getStringExtra("userId"), String.valueOf(reason.getId()), describe, "");
    }

    @Override
    public void reportType(List<ReportType> data) {
        // Replaces the whole list each time reasons arrive.
        adapter.setNewData(data);
    }

    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功");
        finish();
    }

    /**
     * Uploads are not used on this screen, so this callback does nothing.
     */
    @Override
    public void upLoadSuccess(String url, int resourceType) {
    }

    @Override
    public void tipOffRoomSucess(String msg) {
        // Shows the server's message if there is one, otherwise the default "report succeeded"
        // text.
        ToastUtils.show(TextUtils.isEmpty(msg) ? "举报成功" : msg);
        finish();
    }
}
