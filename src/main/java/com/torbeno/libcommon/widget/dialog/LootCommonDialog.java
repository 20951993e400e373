/*
 * Confirm dialog with the same structure and layout as CommonDialog. getLayout supplies the
 * layout, initView finds the message and both button views in dialogView and wires them, and the
 * setters fill in text afterwards. Because the setters dereference fields set in initView, they
 * must not be called before it has run. A click on either button dismisses first and then calls
 * the listener.
 */
package com.torbeno.libcommon.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torbeno.libcommon.R;

/**
 * Confirm dialog of the loot (treasure) screens: a message with cancel / confirm buttons. Either
 * button dismisses the dialog and then calls the listener.
 */
public class LootCommonDialog extends BaseDialog {

    TextView tvContent;
    TextView textViewLeft;
    TextView textViewRight;

    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public LootCommonDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.common_dialog_confirm;
    }

    @Override
    public void initView() {
        tvContent = dialogView.findViewById(R.id.tv_content);
        textViewLeft = dialogView.findViewById(R.id.tv_left);
        textViewRight = dialogView.findViewById(R.id.tv_right);
        textViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal happens even when no listener has been set; the null check only skips
                // the callback.
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onLeftClick();
                }
            }
        });
        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onRightClick();
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setLeftText(String text) {
        textViewLeft.setText(text);
    }

    public void setRightText(String text) {
        textViewRight.setText(text);
    }

    /**
     * The handlers look this field up when clicked, so replacing the listener later still takes
     * effect.
     */
    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
