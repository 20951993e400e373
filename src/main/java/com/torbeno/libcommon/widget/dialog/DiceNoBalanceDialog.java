/*
 * Builds an insufficient-balance dialog with cancel and recharge actions. Builder.create inflates
 * the layout, binds the Builder itself so that taps on the two actions reach Builder.onClick,
 * installs the view and sizes the window to 80% of the screen width. Neither tap dismisses the
 * dialog; the caller's listeners receive the tapped view id and decide what happens next.
 */
package com.torbeno.libcommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.libcommon.R;

/**
 * Description:
 * <p>
 * 账户余额不足
 */
public class DiceNoBalanceDialog extends Dialog {
    /**
     * Uses defaultDialogStyle unless a theme is passed through the two-argument constructor.
     */
    public DiceNoBalanceDialog(Context context) {
        this(context, R.style.defaultDialogStyle);
    }

    public DiceNoBalanceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private OnExitListener onExitListener;
        private OnRechargeListener onRechargeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Stores nothing and only returns this Builder, so it can sit in a call chain.
         */
        public Builder setData() {
            return this;
        }

        public Builder setOnExitListener(OnExitListener onExitListener) {
            this.onExitListener = onExitListener;
            return this;
        }

        public Builder setOnRechargeListener(OnRechargeListener onRechargeListener) {
            this.onRechargeListener = onRechargeListener;
            return this;
        }

        public DiceNoBalanceDialog create() {
            // instantiating
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            DiceNoBalanceDialog dialog = new DiceNoBalanceDialog(context);
            View layout = inflater.inflate(R.layout.dialog_dice_no_balance, null);
            // The Builder, not the dialog, is the binding target, so the tap handlers read the
            // listeners held by this Builder.
            ButterKnife.bind(this, layout);
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window win = dialog.getWindow();
            Display display = win.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = win.getAttributes();
            // Width is 80% of the display width, truncated to int; for example, 1080 px gives 864.
            // Height stays wrap-content from setContentView.
            params.width = (int) (display.getWidth() * 0.8);
            win.setAttributes(params);
            return dialog;
        }

        @OnClick({R.id.ry_cancle, R.id.ry_recharge})
        public void onClick(View view) {
            // Each listener is optional: a tap with no listener set does nothing, and neither
            // branch dismisses the dialog.
            int id = view.getId();
            if (id == R.id.ry_cancle) {
                // 取消
                if (onExitListener != null) {
                    onExitListener.onExit(id);
                }
            } else if (id == R.id.ry_recharge) {
                // 充值
                if (onRechargeListener != null) {
                    onRechargeListener.onRecharge(id);
                }
            }
        }
    }

    public interface OnExitListener {
        void onExit(int id);
    }

    public interface OnRechargeListener {
        void onRecharge(int id);
    }
}
