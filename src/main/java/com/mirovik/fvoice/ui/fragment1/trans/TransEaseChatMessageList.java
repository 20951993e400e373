/*
 * Holds the public screen's messages in one list that the inner adapter reads directly. addMessage
 * appends and notifies only the new last item. The fragment calls isAtBottom and scrollToLast to
 * decide whether to follow new lines, and every row's text comes from lineOf.
 */
package com.mirovik.fvoice.ui.fragment1.trans;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mirovik.fvoice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of the room's public screen, oldest first: "name: text" for chat, the plain text for
 * system, welcome, notice and gift lines.
 */
public class TransEaseChatMessageList extends RecyclerView {

    private final List<EMMessage> messages = new ArrayList<>();
    private final LinearLayoutManager layoutManager;

    /**
     * Delegates so that the layout manager and adapter are set up in one place.
     */
    public TransEaseChatMessageList(Context context) {
        this(context, null);
    }

    public TransEaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        setAdapter(new LineAdapter());
    }

    public void addMessage(EMMessage message) {
        messages.add(message);
        getAdapter().notifyItemInserted(messages.size() - 1);
    }

    /**
     * Returns the live list, not a copy; adding to it directly skips the insert notification.
     */
    public List<EMMessage> getMessages() {
        return messages;
    }

    public boolean isAtBottom() {
        // At bottom when the list is empty, when nothing is laid out yet, or when the last visible
        // index is within one of the end. Example: 10 messages, last visible 8 gives true, 7 gives
        // false.
        return messages.isEmpty() || layoutManager.findLastVisibleItemPosition() >= messages.size() - 2
                || layoutManager.findLastVisibleItemPosition() == NO_POSITION;
    }

    public void scrollToLast() {
        // An empty list is skipped, since position -1 is not valid.
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * The text a line shows.
     */
    public static String lineOf(EMMessage message) {
        String text = message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
        String nickname = message.getStringAttribute("nickname", null);
        // Only chat lines with a nickname get a prefix: nickname "Ann" and text "hi" give "Ann：hi"
        // with a full-width colon. Non-text bodies show an empty line.
        if (TransEaseChatFragment.TYPE_CHAT.equals(message.getStringAttribute("msg_type", ""))
                && nickname != null) {
            return nickname + "：" + text;
        }
        return text;
    }

    private class LineAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trans_chat_line, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_line)).setText(lineOf(messages.get(position)));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
