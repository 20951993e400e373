package com.mirovik.fvoice.util.utilcode;

import android.text.Html;
import android.text.TextUtils;

/**
 * Text decoding.
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    /** Decodes HTML entities (e.g. "&amp;" in a URL the server escaped); null or "" gives "". */
    public static CharSequence htmlDecode(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        return Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY);
    }
}
