/*
 * Inflates the empty-state layout into itself and keeps its text and image views, so callers can
 * replace the default message and icon.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbeno.libcommon.R;

/**
 * Empty-list placeholder: an icon and a "暂无数据" line.
 */
public class CommonEmptyView extends LinearLayout {
    private TextView tvEmpty;
    private ImageView ivEmpty;

    public CommonEmptyView(Context context) {
        this(context, null);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_empty, this);
        tvEmpty = findViewById(R.id.tv_empty);
        ivEmpty = findViewById(R.id.iv_empty);
    }

    /**
     * Both setters rely on the views found in the constructor and overwrite what the layout set.
     */
    public void setEmptyText(String text) {
        tvEmpty.setText(text);
    }

    public void setEmptyImage(int resId) {
        ivEmpty.setImageResource(resId);
    }
}
