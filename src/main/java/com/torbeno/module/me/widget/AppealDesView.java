/*
 * A refusal notice showing the provider's explanation and an appeal button. The constructor
 * inflates the layout into this view and wires the button to whatever single listener was last
 * registered.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torbeno.module.me.R;

/**
 * Shown to the buyer after the provider refused a refund: the provider's explanation and an
 * appeal button (the appeal goes through customer service).
 */
public class AppealDesView extends FrameLayout {

    private final TextView tvAppealDes;
    /**
     * There is at most one listener. A click before any listener is registered is ignored.
     */
    private OnAppealListener onAppealListener;

    public AppealDesView(Context context) {
        this(context, null);
    }

    public AppealDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // so findViewById finds them here.
        LayoutInflater.from(context).inflate(R.layout.me_appeal_des_view, this, true);
        tvAppealDes = findViewById(R.id.tv_appeal_des);
        findViewById(R.id.tv_appeal).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAppealListener != null) {
                    onAppealListener.onAppeal();
                }
            }
        });
    }

    public void setDes(String des) {
        tvAppealDes.setText(des);
    }

    /**
     * Replaces any earlier listener rather than adding to a list.
     */
    public void addOnAppealListener(OnAppealListener listener) {
        this.onAppealListener = listener;
    }

    public interface OnAppealListener {
        void onAppeal();
    }
}
