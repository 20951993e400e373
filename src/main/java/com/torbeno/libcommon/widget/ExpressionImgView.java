/*
 * Shows an image from a url and hides itself after SHOW_MILLIS, through the hide runnable posted
 * on the view. An empty url, or a call to remove, hides it at once.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.torbeno.libcommon.utils.ImageUtils;

/**
 * The emoji shown over a seat for a few seconds.
 */
public class ExpressionImgView extends AppCompatImageView {
    private static final long SHOW_MILLIS = 3000;

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            remove();
        }
    };

    public ExpressionImgView(Context context) {
        super(context);
    }

    public ExpressionImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpression(String url) {
        if (TextUtils.isEmpty(url)) {
            remove();
            return;
        }
        // Cancelling the pending hide first gives each new image its full three seconds, instead
        // of vanishing when the earlier timer fires.
        removeCallbacks(hide);
        setVisibility(VISIBLE);
        ImageUtils.loadImageView(url, this);
        postDelayed(hide, SHOW_MILLIS);
    }

    /**
     * Hides the emoji at once.
     */
    public void remove() {
        removeCallbacks(hide);
        setImageDrawable(null);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Any pending hide is dropped when the view leaves the window.
        removeCallbacks(hide);
    }
}
