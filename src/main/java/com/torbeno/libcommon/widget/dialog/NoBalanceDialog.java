/*
 * Builds the low-balance dialog through its Builder. The Builder stores two optional listeners,
 * and create() inflates the layout, routes both buttons to one onClick that dispatches by view id,
 * and sizes the window. Since onClick is bound to the Builder and reads its fields per click,
 * listeners set on the same Builder after create() are still used. The dialog is never dismissed
 * here.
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

import com.torbeno.libcommon.R;

/**
 * 账户余额不足: tells the user the balance is too low, with cancel and recharge buttons. Neither
 * button dismisses the dialog by itself; each calls its listener with the clicked view id.
 */
public class NoBalanceDialog extends Dialog {
    public NoBalanceDialog(Context context) {
        this(context, R.style.defaultDialogStyle);
    }

    public NoBalanceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private OnExitListener onExitListener;
        private OnRechargeListener onRechargeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnExitListener(OnExitListener onExitListener) {
            this.onExitListener = onExitListener;
            return this;
        }

        public Builder setOnRechargeListener(OnRechargeListener onRechargeListener) {
            this.onRechargeListener = onRechargeListener;
            return this;
        }

        public NoBalanceDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The one-argument constructor applies R.style.defaultDialogStyle.
            NoBalanceDialog dialog = new NoBalanceDialog(context);
            View layout = inflater.inflate(R.layout.dialog_no_balance, null);
            layout.findViewById(R.id.ry_cancle).setOnClickListener(this::onClick);
            layout.findViewById(R.id.ry_recharge).setOnClickListener(this::onClick);
            // The content fills the window's width; the window's own width is then fixed below.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window win = dialog.getWindow();
            Display display = win.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = win.getAttributes();
            // The window takes 80% of the display width, truncated by the cast: a 1080-pixel
            // display gives (int) 864.0 = 864.
            params.width = (int) (display.getWidth() * 0.8);
            win.setAttributes(params);
            return dialog;
        }

        /**
         * One handler serves both buttons. The view id picks the listener and is passed on to it.
         * With no listener for that button, the click does nothing at all, not even close the
         * dialog.
         */
        private void onClick(View view) {
            int id = view.getId();
            if (id == R.id.ry_cancle) {
                if (onExitListener != null) {
                    onExitListener.onExit(id);
                }
            } else if (id == R.id.ry_recharge) {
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
