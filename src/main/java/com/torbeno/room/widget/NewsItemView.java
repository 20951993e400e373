/*
 * A fixed-title row for the system message entry: the title is set once to "系统消息" (system
 * messages), setContent sets the last line, and setUnread shows or removes the dot.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbeno.room.R;

/**
 * A row of the in-room message list (system messages): icon, title, last line, unread dot.
 */
public class NewsItemView extends LinearLayout {

    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final ImageView mIvDot;

    public NewsItemView(Context context) {
        this(context, null);
    }

    public NewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_news_item, this);
        mTvTitle = findViewById(R.id.tv_news_title);
        mTvContent = findViewById(R.id.tv_news_content);
        mIvDot = findViewById(R.id.iv_news_dot);
        // The title is set here only, so every instance shows the same heading.
        mTvTitle.setText("系统消息");
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setUnread(boolean unread) {
        // GONE rather than INVISIBLE, so a read row does not keep space for the dot.
        mIvDot.setVisibility(unread ? VISIBLE : GONE);
    }
}
