package com.mirovik.xqipao.ui.chart.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mirovik.fvoice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A 1:1 Hyphenate conversation shown in a RecyclerView (recycler_view) with a text box (et_message)
 * and a send button (tv_send): used by ChatActivity and the room's chat dialog. Received messages of
 * this conversation are added as they come; call release() when the host goes away.
 */
public class ChatPanel implements EMMessageListener {

    private final String toUser;
    private final RecyclerView recyclerView;
    private final BaseQuickAdapter<EMMessage, BaseViewHolder> adapter;

    public ChatPanel(View root, String toUser) {
        this.toUser = toUser;
        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        adapter = new BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, EMMessage item) {
                String text = item.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) item.getBody()).getMessage() : "";
                boolean mine = item.direct() == EMMessage.Direct.SEND;
                helper.setText(R.id.tv_name, mine ? "我" : item.getFrom()).setText(R.id.tv_desc, text)
                        .setText(R.id.tv_action, item.status() == EMMessage.Status.FAIL ? "发送失败" : "");
            }
        };
        recyclerView.setAdapter(adapter);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toUser, EMConversation.EMConversationType.Chat, true);
        if (conversation != null) {
            adapter.setNewData(new ArrayList<>(conversation.getAllMessages()));
            conversation.markAllMessagesAsRead();
        }
        EditText etMessage = root.findViewById(R.id.et_message);
        root.findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = etMessage.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            EMMessage message = EMMessage.createTxtSendMessage(text, toUser);
            EMClient.getInstance().chatManager().sendMessage(message);
            etMessage.setText("");
            add(message);
        });
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    private void add(EMMessage message) {
        adapter.addData(message);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Redraws the list, e.g. after a send failed.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        recyclerView.post(() -> {
            for (EMMessage message : messages) {
                if (toUser.equals(message.getFrom())) {
                    add(message);
                }
            }
        });
    }

    public void release() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }
}
