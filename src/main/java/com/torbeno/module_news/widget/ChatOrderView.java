package com.torbeno.module_news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.torbeno.module_news.R;

/**
 * The order strip at the top of a private chat.
 */
public class ChatOrderView extends LinearLayout {

    public ChatOrderView(Context context) {
        this(context, null);
    }

    public ChatOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.news_view_chat_order, this);
    }
}
