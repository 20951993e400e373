/*
 * Inflates a row layout into itself, keeps its five child views, and exposes setters for title,
 * content, time and an unread badge; icon and title can also come from XML attributes, and the
 * badge starts hidden.
 */
package com.torbeno.module_news.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbeno.module_news.R;

/**
 * One entry of the messages tab (system notices, order messages, open orders): icon, title, the
 * latest text, its time and an unread badge that hides at 0. Icon and title can be set in XML
 * (niv_icon, niv_title).
 */
public class NewsItemView extends LinearLayout {

    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvTime;
    private TextView tvCount;

    public NewsItemView(Context context) {
        this(context, null);
    }

    public NewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.news_view_news_item, this);
        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvTime = findViewById(R.id.tv_time);
        tvCount = findViewById(R.id.tv_count);
        // attrs is null when built through the one-argument constructor, so XML attributes are
        // read only when inflated from a layout.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NewsItemView);
            int icon = a.getResourceId(R.styleable.NewsItemView_niv_icon, 0);
            // Resource id 0 means the attribute was not set, so the layout's own icon stays.
            if (icon != 0) {
                ivIcon.setImageResource(icon);
            }
            tvTitle.setText(a.getString(R.styleable.NewsItemView_niv_title));
            a.recycle();
        }
        // Starts at 0 so the badge is hidden until a count arrives.
        setCount(0);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setTime(String time) {
        tvTime.setText(time);
    }

    public void setCount(int count) {
        tvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Numbers over 99 are capped in text: 150 shows 99+, 42 shows 42; zero or negative counts
        // are hidden by the line above.
        tvCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
