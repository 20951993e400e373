// Stand-in for GridPasswordView's GridPasswordView: the members this app calls, as a row of digit boxes.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The boxes sit over a hidden numeric field and show a dot per entered digit. The length comes from
 * app:gpvPasswordLength (default 6).
 */
public class GridPasswordView extends FrameLayout {

    public interface OnPasswordChangedListener {
        /** Any change of the entered digits. */
        void onTextChanged(String psw);

        /** All boxes are filled. */
        void onInputFinish(String psw);
    }

    private static final String DOT = "\u25CF";

    private final int passwordLength;
    private final EditText input;
    private final TextView[] boxes;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only gpvPasswordLength is read; the library also takes text, line and grid colors, line
        // width and password type from its own gpv attributes, which this stub ignores, fixing the
        // colors below and the input to digits.
        passwordLength = Math.max(1, readInt(context, attrs, "gpvPasswordLength", 6));
        float density = getResources().getDisplayMetrics().density;
        int lineWidth = Math.max(1, Math.round(density));
        int lineColor = Color.parseColor("#CCCCCC");

        input = new EditText(context);
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setLongClickable(false);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke(lineWidth, lineColor);
        row.setBackground(frame);
        row.setPadding(lineWidth, lineWidth, lineWidth, lineWidth);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(lineColor);
        divider.setSize(lineWidth, lineWidth);
        row.setDividerDrawable(divider);
        row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        boxes = new TextView[passwordLength];
        for (int i = 0; i < passwordLength; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            boxes[i] = box;
            row.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // The row is not clickable, so touches fall through to the field beneath it.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                showBoxes(password.length());
                if (listener != null) {
                    listener.onTextChanged(password);
                    if (password.length() == passwordLength) {
                        listener.onInputFinish(password);
                    }
                }
            }
        });
    }

    private static int readInt(Context context, AttributeSet attrs, String name, int fallback) {
        if (attrs == null) {
            return fallback;
        }
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) {
            return fallback;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getInt(0, fallback);
        } finally {
            a.recycle();
        }
    }

    private void showBoxes(int filled) {
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < filled ? DOT : "");
        }
    }

    public String getPassWord() {
        return input.getText().toString();
    }

    public void clearPassword() {
        input.setText("");
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }
}
