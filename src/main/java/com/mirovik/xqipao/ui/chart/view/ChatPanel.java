/*
 * Keeps one in-memory list of EMMessage, seeded from the stored conversation in the constructor
 * and grown by send and by received messages, and an adapter that draws it. The constructor
 * registers the panel with the Hyphenate chat manager, which holds a reference to it until release
 * removes it. onMessageReceived posts to the list view, so the list and adapter change only on the
 * UI thread.
 */
package com.mirovik.xqipao.ui.chart.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.chart.presenter.OrderChatRowPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A 1:1 Hyphenate conversation shown in a list (list_message) with a text box (et_message) and a
 * send button (tv_send): used by ChatActivity and the room's chat dialog. Text messages are plain
 * rows; order messages (those with an order_type attribute) are built by OrderChatRowPresenter.
 * Received messages of this conversation are added as they come; call release() when the host goes
 * away.
 */
public class ChatPanel implements EMMessageListener {

    /**
     * Values returned by getItemViewType. ListView uses them as indexes, so they must stay within
     * 0..getViewTypeCount()-1, here 0 and 1.
     */
    private static final int ROW_TEXT = 0;
    private static final int ROW_ORDER = 1;

    private final String toUser;
    /** The peer's nickname, shown on their lines once known (their IM name until then). */
    private String peerName;
    private final ListView listView;
    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    public ChatPanel(View root, String toUser) {
        this.toUser = toUser;
        listView = root.findViewById(R.id.list_message);
        listView.setAdapter(adapter);
        // The true flag asks for the conversation to be created if none exists; the null check
        // still covers its absence.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toUser, EMConversation.EMConversationType.Chat, true);
        if (conversation != null) {
            // Stored messages are copied once and all marked read, so opening the panel clears
            // this conversation's unread count.
            messages.addAll(conversation.getAllMessages());
            conversation.markAllMessagesAsRead();
        }
        EditText etMessage = root.findViewById(R.id.et_message);
        root.findViewById(R.id.tv_send).setOnClickListener(v -> {
            // Input of only whitespace is ignored and the field is left as it is.
            String text = etMessage.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            send(text);
            etMessage.setText("");
        });
        // Registered after the stored messages are in the list, so a newly received message lands
        // after them.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    /**
     * Sends a text to the peer and shows it.
     */
    public void send(String text) {
        // The message is added right after sendMessage returns, with the status it has at that
        // moment. A later failure shows as "发送失败" only once the list is redrawn, for example
        // through refresh.
        EMMessage message = EMMessage.createTxtSendMessage(text, toUser);
        EMClient.getInstance().chatManager().sendMessage(message);
        add(message);
    }

    private void add(EMMessage message) {
        messages.add(message);
        adapter.notifyDataSetChanged();
        // With n messages this selects position n-1, so the newest message stays in view.
        listView.setSelection(adapter.getCount() - 1);
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws the list, e.g. after a send failed.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Only messages whose sender equals toUser are added; messages from anyone else are
        // skipped.
        listView.post(() -> {
            for (EMMessage message : messages) {
                if (toUser.equals(message.getFrom())) {
                    // Marked read at once because this conversation is on screen.
                    message.setUnread(false);
                    add(message);
                }
            }
        });
    }

    public void release() {
        // The host must call this. Otherwise the chat manager keeps the panel and its views alive,
        // and keeps adding to a list that is no longer shown.
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // A message is an order row when it carries an order_type string attribute. Without it
            // the null default applies and the message gets a text row.
            return getItem(position).getStringAttribute("order_type", null) != null ? ROW_ORDER : ROW_TEXT;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage item = getItem(position);
            if (getItemViewType(position) == ROW_ORDER) {
                EaseChatRowPresenter presenter;
                // ListView hands back only a convertView of the same view type. A recycled order
                // row is therefore an EaseChatRow whose tag is the presenter made below.
                if (convertView instanceof EaseChatRow) {
                    presenter = (EaseChatRowPresenter) convertView.getTag();
                } else {
                    presenter = new OrderChatRowPresenter();
                    // The adapter passed in is this MessageAdapter.
                    convertView = presenter.createChatRow(parent.getContext(), item, position, this);
                    convertView.setTag(presenter);
                }
                presenter.setup(item, position);
                return convertView;
            }
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xq_item_line, parent, false);
            }
            // Bodies other than text show an empty line.
            String text = item.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) item.getBody()).getMessage() : "";
            // Sent messages are labelled "我". Received ones show peerName once it is set, and
            // otherwise the sender's IM name. A FAIL status marks the row as failed.
            boolean mine = item.direct() == EMMessage.Direct.SEND;
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(mine ? "我" : TextUtils.isEmpty(peerName) ? item.getFrom() : peerName);
            ((TextView) convertView.findViewById(R.id.tv_desc)).setText(text);
            ((TextView) convertView.findViewById(R.id.tv_action)).setText(item.status() == EMMessage.Status.FAIL ? "发送失败" : "");
            return convertView;
        }
    }
}
