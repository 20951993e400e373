/*
 * Builds five star images in code, each 24dp square with a third of that as right margin. Each
 * star is wired to setSelect with its own value. setSelect stores the clamped score and redraws
 * every star.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torbeno.libcommon.R;

/**
 * Five-star rating. Tapping star n sets the score to n; 0 means not rated yet.
 */
public class EvaluateView extends LinearLayout {
    private static final int MAX = 5;
    private final ImageView[] stars = new ImageView[MAX];
    private int score;

    public EvaluateView(Context context) {
        this(context, null);
    }

    public EvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < MAX; i++) {
            // Copied per star so that star i sets score i + 1; the lambda needs this final copy.
            final int value = i + 1;
            ImageView star = new ImageView(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = size / 3;
            star.setLayoutParams(lp);
            star.setOnClickListener(v -> setSelect(value));
            stars[i] = star;
            addView(star);
        }
        setSelect(0);
    }

    public void setSelect(int score) {
        // Values outside 0..5 are clamped, so 7 gives 5 and -1 gives 0. Stars whose index is below
        // the score show as on.
        this.score = Math.max(0, Math.min(MAX, score));
        for (int i = 0; i < MAX; i++) {
            stars[i].setImageResource(i < this.score ? R.mipmap.common_ic_star_on : R.mipmap.common_ic_star_off);
        }
    }

    public int getScore() {
        return score;
    }

    /**
     * false makes the rating read-only.
     */
    public void setEnable(boolean enable) {
        for (ImageView star : stars) {
            // A disabled ImageView does not fire its click listener, so the score can then change
            // only through setSelect.
            star.setEnabled(enable);
        }
    }
}
