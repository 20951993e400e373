package com.torbeno.module_news.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.module_news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息: the notices the system account ("admin") sent over IM; opening the page marks them
 * read.
 */
public class SystemNewsActivity extends BaseMvpActivity<IPresenter> {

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
        EaseConversationList list = findViewById(R.id.list);
        List<EMConversation> conversations = new ArrayList<>();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(SYSTEM_ACCOUNT);
        if (conversation != null && conversation.getAllMsgCount() > 0) {
            conversations.add(conversation);
            conversation.markAllMessagesAsRead();
        }
        list.init(conversations);
        findViewById(R.id.tv_empty).setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
