/*
 * Shows a welcome line and hides it SHOW_MS later, using a handler on the main looper. getText
 * reports only what is currently on screen, and detaching cancels the pending hide.
 */
package com.mirovik.xqipao.utils.view.room.approach;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.easeui.utils.view.GradeView;
import com.mirovik.fvoice.R;

/**
 * The welcome line over the room's public screen: "欢迎 xx 来到房间", shown for a few seconds.
 */
public class WelcomeView extends FrameLayout {

    private static final long SHOW_MS = 3000;

    GradeView mGradeView;
    TextView mText;
    LinearLayout mLl;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            mLl.setVisibility(GONE);
        }
    };

    public WelcomeView(Context context) {
        this(context, null);
    }

    public WelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_welcome, this, true);
        ButterKnife.bind(this);
        mLl.setVisibility(GONE);
    }

    public void showWelcome(String nickname) {
        mText.setText("欢迎 " + nickname + " 来到房间");
        mLl.setVisibility(VISIBLE);
        // Removing the pending hide first restarts the timer; for example, a second welcome 2 s
        // after the first stays a full 3 s instead of vanishing after 1 s.
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, SHOW_MS);
    }

    public CharSequence getText() {
        // Returns empty while the line is hidden, so callers see only text that is actually shown.
        return mLl.getVisibility() == VISIBLE ? mText.getText() : "";
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending hide so it does not run on a view that is no longer attached.
        handler.removeCallbacks(hide);
        super.onDetachedFromWindow();
    }
}
