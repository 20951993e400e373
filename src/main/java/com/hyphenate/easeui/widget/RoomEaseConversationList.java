/*
 * Adds nothing to EaseConversationList: its three constructors pass straight to the parent, so the
 * room dialog's list is filled through init and refresh in the same way.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The conversation list shown inside a room's message dialog.
 */
public class RoomEaseConversationList extends EaseConversationList {

    public RoomEaseConversationList(Context context) {
        super(context);
    }

    public RoomEaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomEaseConversationList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
