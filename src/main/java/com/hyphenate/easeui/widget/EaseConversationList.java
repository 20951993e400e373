/*
 * Shows conversations in a ListView whose inner adapter reads the conversations list and the names
 * map directly, so those two fields are the state shared by every public method. init copies the
 * given list and attaches the adapter. refresh and setName only ask the adapter to redraw, so
 * nothing appears until init has run. Each row is built in code as two stacked TextViews.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list of chat conversations on the messages tab: one row per conversation with the peer's
 * nickname (its id until setName gives it), last text and unread count. init() takes the
 * conversations, refresh() redraws them.
 */
public class EaseConversationList extends ListView {

    /**
     * The view's own copy: init clears and refills it, so later changes to the caller's list are
     * not shown until init runs again.
     */
    private final List<EMConversation> conversations = new ArrayList<>();

    private final ConversationAdapter adapter = new ConversationAdapter();

    /**
     * Display names by conversation id. A missing id falls back to the id itself in getView, and a
     * repeated setName for the same id replaces the earlier name.
     */
    private final Map<String, String> names = new HashMap<>();

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseConversationList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(List<EMConversation> conversationList) {
        conversations.clear();
        // A null list leaves the view empty instead of failing.
        if (conversationList != null) {
            conversations.addAll(conversationList);
        }
        setAdapter(adapter);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setName(String conversationId, String name) {
        names.put(conversationId, name);
        refresh();
    }

    /**
     * Reads the local copy, so a position past the end throws IndexOutOfBoundsException.
     */
    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row;
            // Only a LinearLayout is reused, and every row this adapter makes is one. Otherwise a
            // fresh row gets two TextViews: the title at child 0 and the last text at child 1.
            if (convertView instanceof LinearLayout) {
                row = (LinearLayout) convertView;
            } else {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                // 12dp in pixels: at density 2.0 the padding is 24px. The cast drops any fraction.
                int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.addView(new TextView(parent.getContext()));
                row.addView(new TextView(parent.getContext()));
            }
            EMConversation conversation = getItem(position);
            int unread = conversation.getUnreadMsgCount();
            // Example: name "Ann" with 3 unread gives the title "Ann (3)"; with 0 unread it is
            // just "Ann".
            String name = names.containsKey(conversation.conversationId()) ? names.get(conversation.conversationId()) : conversation.conversationId();
            ((TextView) row.getChildAt(0)).setText(unread > 0 ? name + " (" + unread + ")" : name);
            EMMessage last = conversation.getLastMessage();
            // The "" default matters for reused rows: setText always runs, so a non-text or
            // missing last message clears the previous conversation's preview.
            String text = "";
            if (last != null && last.getBody() instanceof EMTextMessageBody) {
                text = ((EMTextMessageBody) last.getBody()).getMessage();
            }
            ((TextView) row.getChildAt(1)).setText(text);
            return row;
        }
    }
}
