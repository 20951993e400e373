/*
 * Inline chat input that inflates an edit field and a send button. Send trims the typed text and
 * posts a RoomInputEvent on the default EventBus if anything is left, then clears the field.
 * Whoever subscribes to that event does the sending.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torbeno.room.R;
import com.torbeno.room.bean.RoomInputEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The room's inline chat input: a typed line is sent as RoomInputEvent and the field cleared.
 */
public class RoomMessageInputMenu extends LinearLayout {

    private final EditText mEtContent;

    public RoomMessageInputMenu(Context context) {
        this(context, null);
    }

    public RoomMessageInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_message_input_menu, this);
        mEtContent = findViewById(R.id.et_input_content);
        findViewById(R.id.tv_input_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces is neither posted nor
                // cleared.
                String content = mEtContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    EventBus.getDefault().post(new RoomInputEvent(content));
                    // Cleared only after posting, so the event carries the text as typed.
                    mEtContent.setText("");
                }
            }
        });
    }

    /**
     * Returns the same field the send button reads, so callers can set focus or prefill text that
     * will be sent.
     */
    public EditText getEditText() {
        return mEtContent;
    }
}
