package com.torbeno.libcommon.utils;

import android.widget.TextView;

/**
 * Shows a text cut to a number of characters, with "..." when it was longer.
 */
public class TextLengthUtil {

    public static void setText(String text, int maxLength, TextView textView) {
        if (null == text) {
            textView.setText("");
        } else if (text.length() > maxLength) {
            textView.setText(text.substring(0, maxLength) + "...");
        } else {
            textView.setText(text);
        }
    }
}
