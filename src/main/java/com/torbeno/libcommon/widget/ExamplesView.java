/*
 * Inflates a content line and a refresh link. setText fills the line, and clicks on the link go to
 * the listener set with setOnRefreshClick.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbeno.libcommon.R;

/**
 * An example text for the skill application, with a "换一换" link that asks for another one.
 */
public class ExamplesView extends LinearLayout {
    private TextView tvContent;
    private OnRefreshClick onRefreshClick;

    public ExamplesView(Context context) {
        this(context, null);
    }

    public ExamplesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.common_view_examples, this);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            // The listener is read at click time, so it can be set or replaced after construction;
            // with none set, the click does nothing.
            if (onRefreshClick != null) {
                onRefreshClick.onRefresh();
            }
        });
    }

    public void setText(String text) {
        tvContent.setText(text);
    }

    public void setOnRefreshClick(OnRefreshClick onRefreshClick) {
        this.onRefreshClick = onRefreshClick;
    }

    /**
     * Invoked on the main thread, once for each click on the refresh link.
     */
    public interface OnRefreshClick {
        void onRefresh();
    }
}
