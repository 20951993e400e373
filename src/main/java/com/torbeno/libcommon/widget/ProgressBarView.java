package com.torbeno.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;

/**
 * A read-only progress bar between two labelled levels: the current level on the left, the next
 * level on the right, whose value is the bar's maximum.
 */
public class ProgressBarView extends LinearLayout {
    @BindView(R2.id.seekbar)
    SeekBar seekbar;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_progress_bar, this);
        ButterKnife.bind(this);
        // Display only: the thumb does not follow touches.
        seekbar.setOnTouchListener((v, event) -> true);
    }

    public void setCurrentLevel(String name, int value) {
        tvLeft.setText(name);
        seekbar.setProgress(Math.max(0, Math.min(value, seekbar.getMax())));
    }

    public void setNextLevel(String name, int value) {
        tvRight.setText(name);
        seekbar.setMax(value);
    }

    public void setSeekbar(int progress) {
        seekbar.setProgress(progress);
    }
}
