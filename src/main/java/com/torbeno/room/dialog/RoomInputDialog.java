/*
 * A bottom-anchored, full-width dialog that sends one line of text. A non-empty trimmed line is
 * posted as RoomInputEvent, then the field is cleared and the dialog closes. A shared timestamp
 * turns away a send made within three seconds of the last one.
 */
package com.torbeno.room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.hjq.toast.ToastUtils;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.bean.RoomInputEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * The room's chat input as a dialog: a line goes out as RoomInputEvent, at most one every three
 * seconds.
 */
public class RoomInputDialog extends Dialog {


    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R2.id.ll_input)
    LinearLayout mLlInput;
    @BindView(R2.id.tv_send)
    Button mTvSend;

    private static final long THROTTLE_MS = 3000;
    /**
     * Static, so the three-second gap holds across every instance of this dialog in the process,
     * not just the open one. It starts at 0, so the first send always passes.
     */
    private static long lastSent;

    public RoomInputDialog(Context context) {
        super(context);
        setContentView(R.layout.room_dialog_input);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The window is laid out after setContentView so the full-width, wrap-content size
            // applies to the inflated content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R2.id.tv_send})
    public void onViewClicked() {
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // Blank input returns with no message and leaves the dialog open.
            return;
        }
        long now = System.currentTimeMillis();
        // If the last send was at 10000 ms, a try at 12500 gives 2500, which is under 3000, so it
        // is refused with a toast and the text stays. A try at 13000 gives 3000 and is sent.
        if (now - lastSent < THROTTLE_MS) {
            ToastUtils.show("发言太快了，请稍后再试");
            return;
        }
        // The timestamp moves only when a line is actually posted, so refused or blank attempts do
        // not reset the wait.
        lastSent = now;
        EventBus.getDefault().post(new RoomInputEvent(content));
        mEtContent.setText("");
        dismiss();
    }
}
