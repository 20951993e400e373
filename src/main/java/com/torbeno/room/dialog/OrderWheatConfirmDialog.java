/*
 * Shows a centred dialog that the user cannot cancel, with a tip text and cancel and confirm
 * images. initView sizes and dims the window, and setContent fills the text. Tapping confirm calls
 * the listener set by addOnBtnClick and then closes the dialog, while cancel only closes it.
 */
package com.torbeno.room.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.torbeno.libcommon.base.BaseDialog;
import com.torbeno.room.R;
import com.torbeno.room.R2;

public class OrderWheatConfirmDialog extends BaseDialog {

    @BindView(R2.id.tv_tips_txt)
    TextView tvTipsTxt;
    @BindView(R2.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R2.id.iv_confirm)
    ImageView ivConfirm;

    private OnBtnClick onBtnClick;

    public OrderWheatConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_dialog_order_wheat_confirm;
    }

    @Override
    public void initView() {
        initDialogStyle();
    }

    /**
     * UI风格
     */
    private void initDialogStyle() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Scales a 303-wide design on a 375-wide baseline to the real screen. A 1080 px screen
        // gives 1080/375 = 2.88 and a width of 303 × 2.88 = 872.64, cut to 872 px.
        double screenWidth = ScreenUtils.getScreenWidth() / 375.0;
        window.setLayout((int) (303 * screenWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.4f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The back key and outside taps do not close the dialog, so only the two images can.
        setCancelable(false);
    }

    public void setContent(String content) {
        tvTipsTxt.setText(content);
    }

    @Override
    public void initData() {

    }

    @OnClick(R2.id.iv_cancel)
    public void onCancel(View view) {
        dismiss();
    }

    @OnClick(R2.id.iv_confirm)
    public void onConfirm(View view) {
        // Calls the listener before dismiss with no null check, so addOnBtnClick must have been
        // called before confirm is tapped.
        onBtnClick.onConfirm();
        dismiss();
    }

    public void addOnBtnClick(OnBtnClick onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    public interface OnBtnClick {
        void onConfirm();
    }
}
