/*
 * Builds a small form in code, a number field and a confirm button, and hands the trimmed entry to
 * the listener on each tap.
 */
package com.mirovik.xqipao.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Asks how much of the earnings to exchange; the amount goes to the OnExchangeListener.
 */
public class ExchangeDialog extends Dialog {

    public interface OnExchangeListener {
        void onExchange(String num);
    }

    /**
     * Null until set; a tap with no listener does nothing.
     */
    private OnExchangeListener listener;

    public ExchangeDialog(Context context) {
        super(context);
    }

    public void setOnExchangeListener(OnExchangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("兑换金币");
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        EditText edNum = new EditText(getContext());
        edNum.setHint("兑换数量");
        // Allows digits and a decimal point, with no sign.
        edNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Button ok = new Button(getContext());
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (null != listener) {
                // Passed on as typed, trimmed and possibly empty. The dialog stays open, so
                // closing it is left to the listener.
                listener.onExchange(edNum.getText().toString().trim());
            }
        });
        box.addView(edNum);
        box.addView(ok);
        setContentView(box);
    }
}
