/*
 * Confirmation dialog with cancel and confirm areas from the fragment_no_buy2 layout. Each tap
 * dismisses the dialog and then calls the left or right method of the listener set through
 * setmOnClickListener.
 */
package com.torbeno.libcommon.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.torbeno.libcommon.R;

public class DiceNoGiftCommonDialog extends BaseDialog {

    /**
     * Clickable containers found by id in initView: the left one is ry_cancle and the right one is
     * ry_sure.
     */
    RelativeLayout textViewLeft;
    RelativeLayout textViewRight;

    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();

    }

    public DiceNoGiftCommonDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_no_buy2;
    }

    @Override
    public void initView() {
        textViewLeft = dialogView.findViewById(R.id.ry_cancle);
        textViewRight = dialogView.findViewById(R.id.ry_sure);
        // The listener is called without a null check, so setmOnClickListener must be called
        // before a tap. dismiss runs first, so the dialog is already closing when the callback
        // starts.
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

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public void initData() {
    }

}
