/*
 * Builds the SMS code row in code: a numeric code field that takes the spare width, and a send
 * button. Tapping the button calls the send listener. Once the code has gone out, startCountDown
 * disables the button and counts it down, and detaching the view cancels the timer.
 */
package com.mirovik.xqipao.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * SMS code row of the identity forms: the code field and a "获取验证码" button that counts down
 * 60 s once the code is sent.
 */
public class IdentifyCodeView extends LinearLayout {

    public interface OnSendListener {
        void onSend();
    }

    private final EditText etCode;
    private final TextView tvSend;
    /**
     * Null until the first startCountDown, and cancelled in onDetachedFromWindow.
     */
    private CountDownTimer timer;

    public IdentifyCodeView(Context context) {
        this(context, null);
    }

    public IdentifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        etCode = new EditText(context);
        etCode.setHint("验证码");
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvSend = new TextView(context);
        tvSend.setText("获取验证码");
        addView(etCode, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSendListener(OnSendListener listener) {
        // The lambda calls the listener with no null check, so the listener must be non-null.
        tvSend.setOnClickListener(v -> listener.onSend());
    }

    /** Called once the server has sent the code. */
    public void startCountDown() {
        tvSend.setEnabled(false);
        // Runs for 60,000 ms with 1,000 ms ticks, and each tick shows the whole seconds left: for
        // example, 42,500 ms left shows "42s".
        timer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long left) {
                tvSend.setText(left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its text so another code can be requested.
                tvSend.setEnabled(true);
                tvSend.setText("获取验证码");
            }
        }.start();
    }

    public String getCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (null != timer) {
            // Cancelling stops the timer from writing to tvSend after the view has left the
            // window.
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
