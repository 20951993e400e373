/*
 * Inflates a single edit field; setDefaultStr fills it in and getText reads it back.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torbeno.libcommon.R;

/**
 * Free-text explanation field of the skill application.
 */
public class ExplainView extends LinearLayout {
    private EditText etContent;

    public ExplainView(Context context) {
        this(context, null);
    }

    public ExplainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.common_view_explain, this);
        etContent = findViewById(R.id.et_content);
    }

    public void setDefaultStr(String text) {
        etContent.setText(text);
    }

    public String getText() {
        // Leading and trailing whitespace is dropped, so a field holding only spaces reads as an
        // empty string.
        return etContent.getText().toString().trim();
    }
}
