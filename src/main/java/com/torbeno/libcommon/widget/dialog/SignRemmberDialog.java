/*
 * Builds the sign-in reminder dialog through its Builder. The Builder keeps an optional exit
 * listener, and create() inflates the layout, wires the known button to that listener and sets the
 * window to 80% of the display width. The click reads the listener field when it happens, so a
 * listener set on the Builder after create() is still called. Nothing here dismisses the dialog.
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
 * Sign-in reminder notice. Its close button calls the exit listener with the view id; the dialog
 * is left for the caller to dismiss.
 */
public class SignRemmberDialog extends Dialog {
    public SignRemmberDialog(Context context) {
        this(context, R.style.defaultDialogStyle);
    }

    public SignRemmberDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private OnExitListener onExitListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Takes no data and only returns this, for chaining.
         */
        public Builder setData() {
            return this;
        }

        public Builder setOnExitListener(OnExitListener onExitListener) {
            this.onExitListener = onExitListener;
            return this;
        }

        public SignRemmberDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            SignRemmberDialog dialog = new SignRemmberDialog(context);
            View layout = inflater.inflate(R.layout.dialog_sign_remmber, null);
            // With no listener set, tapping the button has no effect. The id passed on is always
            // the button's own.
            layout.findViewById(R.id.tv_known).setOnClickListener(v -> {
                if (onExitListener != null) {
                    onExitListener.onExit(v.getId());
                }
            });
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window win = dialog.getWindow();
            Display display = win.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = win.getAttributes();
            // For example, a 720-pixel-wide display gives a 576-pixel window. Any fractional part
            // is dropped by the cast.
            params.width = (int) (display.getWidth() * 0.8);
            win.setAttributes(params);
            return dialog;
        }
    }

    public interface OnExitListener {
        void onExit(int id);
    }
}
