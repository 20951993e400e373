/*
 * A bottom-anchored dialog with a single text field. The send click posts the trimmed text to
 * EventBus subscribers as a RoomInputEvent, then clears the field and closes.
 */
package com.mirovik.xqipao.ui.room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.even.RoomInputEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The app room's text input at the bottom: send posts a RoomInputEvent with the text (type 1 is
 * plain chat) and closes; an empty line is not sent.
 */
public class RoomInputDialog extends Dialog {

    /**
     * The only type this dialog posts.
     */
    public static final int TYPE_TEXT = 1;

    EditText mEtContent;
    LinearLayout mLlComment;
    Button mTvSend;
    LinearLayout mLlInput;

    public RoomInputDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_room_input);
        // Bound after setContentView so the views it looks up already exist.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void onViewClicked() {
        // Trimming means whitespace-only input is dropped, and the dialog stays open.
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        EventBus.getDefault().post(new RoomInputEvent(content, TYPE_TEXT));
        // Cleared before dismiss, so reopening this same dialog instance starts empty.
        mEtContent.setText("");
        dismiss();
    }
}
