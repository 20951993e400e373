/*
 * Guide prompt with a content line and two buttons, laid out from dialog_guide. initView finds the
 * three text views in dialogView, and each button dismisses the dialog before calling the matching
 * method of the listener set through setmOnClickListener. The text setters work any time after
 * construction, because the views are found inside the base constructor.
 */
package com.torbeno.libcommon.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torbeno.libcommon.R;

public class GuideDialog extends BaseDialog {

    TextView textViewLeft;
    TextView textViewRight;
    TextView tvContent;

    private GuideDialog.OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();

    }

    public GuideDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_guide;
    }

    @Override
    public void initView() {
        tvContent = dialogView.findViewById(R.id.tv_content);
        textViewLeft = dialogView.findViewById(R.id.tv_left);
        textViewRight = dialogView.findViewById(R.id.tv_right);
        // No null check guards the listener, so setmOnClickListener must be called before a button
        // is tapped.
        textViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mOnClickListener.onLeftClick();
            }
        });
        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mOnClickListener.onRightClick();
            }
        });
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

    public void setmOnClickListener(GuideDialog.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public void initData() {
    }

}
