package com.mirovik.xqipao.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Input rules for amount fields.
 */
public final class EditTextUtil {

    private EditTextUtil() {
    }

    /**
     * Lets the field hold a decimal number with at most {@code decimals} digits after the point
     * (a leading point becomes "0.").
     */
    public static void setInputDecimals(EditText editText, final int decimals) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                if (result.equals(".")) {
                    return "0.";
                }
                int point = result.indexOf('.');
                if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > decimals)) {
                    return "";
                }
                return null;
            }
        }});
    }
}
