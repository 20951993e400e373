/*
 * Appends a filter that strips whitespace from every insertion into an edit box, placed after the
 * box's existing filters so those keep working.
 */
package com.torbeno.libcommon.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Input filters for edit boxes.
 */
public class InputFilterUtils {

    /**
     * Refuses spaces and line breaks; keeps the field's other filters.
     */
    public static void setEditTextInhibitInputSpaChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                // Only the inserted range source[start, end) is examined; dest holds the text
                // already in the box.
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (!Character.isWhitespace(c)) {
                        kept.append(c);
                    }
                }
                // Null tells Android to accept the insertion as is; otherwise the stripped text
                // replaces it, so pasting "a b\n" inserts "ab".
                return kept.length() == end - start ? null : kept.toString();
            }
        };
        // setFilters replaces the whole array, so the old filters are copied into an array one
        // slot longer. Calling this twice adds the filter twice.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
