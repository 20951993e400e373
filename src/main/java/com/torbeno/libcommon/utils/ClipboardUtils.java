/*
 * Puts a plain-text clip on the system clipboard through the application-wide context, so callers
 * need no context of their own.
 */
package com.torbeno.libcommon.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.torbeno.libcommon.base.BaseApplication;

/**
 * Copies text to the system clipboard.
 */
public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // If getSystemService yields null, the copy is skipped without any error.
        if (null != cm) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
