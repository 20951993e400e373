/*
 * Builds one labelled input row in code: a title on the left and a single-line field that fills
 * the rest. The setters go straight to the label or the field, and getText returns the field's
 * trimmed text.
 */
package com.mirovik.xqipao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the identity forms: a label and its entry field.
 */
public class IdentifyEditView extends LinearLayout {

    private final TextView tvTitle;
    private final EditText etContent;

    public IdentifyEditView(Context context) {
        this(context, null);
    }

    public IdentifyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvTitle = new TextView(context);
        etContent = new EditText(context);
        etContent.setSingleLine(true);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A zero width with weight 1 lets the field take all the width the label leaves.
        addView(etContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setHint(CharSequence hint) {
        etContent.setHint(hint);
    }

    public void setInputType(int type) {
        etContent.setInputType(type);
    }

    public void setText(CharSequence text) {
        etContent.setText(text);
    }

    public String getText() {
        // The text is trimmed, so "  abc " gives "abc", and an entry of only spaces gives an empty
        // string.
        return etContent.getText().toString().trim();
    }
}
