/*
 * Shows the text messages that the IM account "admin" sent, read from the local conversation, with
 * no network request. initData loads every stored message of that conversation into memory, keeps
 * the text ones, reverses them so the newest is first and marks the conversation read. It then
 * binds them to an inline adapter and shows the empty label when none remain. The list is built
 * once per page open and is not refreshed.
 */
package com.torbeno.module_news.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.module_news.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 系统消息: each notice the system account ("admin") sent over IM, its text and time, newest
 * first; opening the page marks them read.
 */
public class SystemNewsActivity extends BaseMvpActivity<IPresenter> {

    /**
     * Public so the conversation list can leave this account out of the chats.
     */
    public static final String SYSTEM_ACCOUNT = "admin";

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_system_news;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("系统消息");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        List<EMMessage> notices = new ArrayList<>();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(SYSTEM_ACCOUNT);
        if (conversation != null) {
            List<EMMessage> inMemory = conversation.getAllMessages();
            // getAllMessages holds only the messages in memory, and getAllMsgCount counts all
            // stored ones. E.g. 50 stored and 20 in memory means 30 older messages still need
            // loading.
            int notLoaded = conversation.getAllMsgCount() - inMemory.size();
            if (notLoaded > 0) {
                // Loads the older messages before the oldest one in memory; with none in memory,
                // the start id is null.
                conversation.loadMoreMsgFromDB(inMemory.isEmpty() ? null : inMemory.get(0).getMsgId(), notLoaded);
            }
            // Read again after loading, so the loaded messages are included.
            for (EMMessage message : conversation.getAllMessages()) {
                // Only text bodies are kept, which lets convert cast the body without a check.
                if (message.getBody() instanceof EMTextMessageBody) {
                    notices.add(message);
                }
            }
            // The conversation gives its messages oldest first, so reversing puts the newest at
            // the top.
            Collections.reverse(notices);
            // Runs even when no text message was found, so every message of the account is marked
            // read.
            conversation.markAllMessagesAsRead();
        }
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.news_item_system_news, notices) {
            @Override
            protected void convert(BaseViewHolder helper, EMMessage item) {
                helper.setText(R.id.tv_content, ((EMTextMessageBody) item.getBody()).getMessage());
                helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getMsgTime(), "yyyy-MM-dd HH:mm"));
            }
        });
        findViewById(R.id.tv_empty).setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
