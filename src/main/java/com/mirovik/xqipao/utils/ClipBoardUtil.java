package com.mirovik.xqipao.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.mirovik.fvoice.MyApplication;

/**
 * The system clipboard (an invite code may be pasted from it).
 */
public final class ClipBoardUtil {

    private ClipBoardUtil() {
    }

    /** Empties the clipboard so a used invite code is not offered again. */
    public static void clear() {
        ClipboardManager manager = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
