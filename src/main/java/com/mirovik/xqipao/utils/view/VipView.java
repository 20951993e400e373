/*
 * Builds a horizontal row in code: a start label, a progress bar and an end label. Callers set the
 * two labels and the bar's percent. The bar gets zero width and weight 1, so it fills whatever
 * space the two wrap-content labels leave.
 */
package com.mirovik.xqipao.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Level progress: the current level's experience on the left, a progress bar, the next level's
 * experience on the right.
 */
public class VipView extends LinearLayout {

    private final TextView tvCurrent;
    private final TextView tvNext;
    private final ProgressBar progressBar;

    public VipView(Context context) {
        this(context, null);
    }

    public VipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvCurrent = new TextView(context);
        tvNext = new TextView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With a max of 100, setSeekbar's percent goes straight into setProgress.
        progressBar.setMax(100);
        addView(tvCurrent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvNext, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCurrentLevel(String exp, String rank) {
        tvCurrent.setText(null == exp ? "" : exp);
        // The rank is not displayed; it is stored as the label's tag for any code that reads it
        // back.
        tvCurrent.setTag(rank);
    }

    public void setNextLevel(String exp, String rank) {
        tvNext.setText(null == exp ? "" : exp);
        tvNext.setTag(rank);
    }

    public void setSeekbar(int percent) {
        // The value is clamped to 0..100: 150 becomes 100 and -5 becomes 0.
        progressBar.setProgress(Math.max(0, Math.min(100, percent)));
    }
}
