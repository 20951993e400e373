/*
 * Shows a confirmation dialog that slides in from the bottom, with an image, a name and two
 * buttons. initView sizes and dims the window. setName and setImg fill the bound views, so they
 * rely on those views already being bound. The yes button runs the registered
 * OnClickAlreadyConfirm callback and then dismisses; the no button only dismisses.
 */
package com.torbeno.module.me.dialog;

import android.content.Context;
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
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

/**
 * 明确连麦弹窗
 */
public class ConfirmLianmaiDialog extends BaseDialog {


    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_text)
    TextView tvText;
    @BindView(R2.id.tv_not)
    TextView tvNot;
    @BindView(R2.id.tv_yes)
    TextView tvYes;

    /**
     * Optional; when it is null, the yes button only closes the dialog.
     */
    private OnClickAlreadyConfirm mOnClickAlreadyConfirm;


    public ConfirmLianmaiDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_dialog_confirm_lianmai;
    }

    @Override
    public void initView() {
        getWindow().setWindowAnimations(R.style.CommonShowDialogBottom);
        Window window = getWindow();
        int screenWidth = ScreenUtils.getScreenWidth();
        // Scales the width from a 375-unit design to 324 units. On a 1080 px screen, 1080 / 375 *
        // 324 = 933.12, which the cast truncates to 933 px. The height wraps the content.
        window.setLayout((int) (screenWidth / 375d * 324), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims what lies behind the dialog to 40%. The FLAG_DIM_BEHIND flag added next is what
        // makes dimAmount take effect.
        lp.dimAmount = 0.4f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void initData() {

    }
    public void setName(String name) {
        tvName.setText(name);
    }

    public void setImg(String url) {
       ImageLoader.loadImage(getContext(), ivIcon, url);
    }

    @OnClick(R2.id.tv_not)
    public void onClickNot(View view) {
        dismiss();
    }

    @OnClick(R2.id.tv_yes)
    public void onClickAlreadyConfirm(View view) {
        // The callback runs before dismiss, so it still sees the dialog showing.
        if (mOnClickAlreadyConfirm != null) {
            mOnClickAlreadyConfirm.onAlreadyConfirm();
        }
        dismiss();
    }

    public void setOnClickAlreadyConfirm(OnClickAlreadyConfirm onClickAlreadyConfirm) {
        mOnClickAlreadyConfirm = onClickAlreadyConfirm;
    }

    public interface OnClickAlreadyConfirm {
        void onAlreadyConfirm();
    }
}
