/*
 * Shows a full-width sheet pinned to the bottom of the window. Every option click closes the sheet
 * and is translated into one call on the listener set by setOnMoreClickListener. Cancel only
 * closes the sheet.
 */
package com.torbeno.module.me.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.base.BaseDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

/**
 * Bottom sheet on another user's homepage: block (拉黑), report (举报), share to WeChat / Moments,
 * cancel.
 */
public class UserDetailsMoreDialog extends BaseDialog {

    @BindView(R2.id.tv_lh)
    TextView tvLh;
    @BindView(R2.id.tv_jb)
    TextView tvJb;
    @BindView(R2.id.tv_wx)
    TextView tv_wx;
    @BindView(R2.id.tv_wx_pyq)
    TextView tv_wx_pyq;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    private OnMoreClickListener onMoreClickListener;

    public UserDetailsMoreDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_dialog_user_details_more;
    }

    @Override
    public void initView() {
        // Gravity and layout are set on the dialog's window, so the sheet spans the screen width
        // and sizes its height to its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initData() {
    }

    @OnClick({R2.id.tv_lh, R2.id.tv_jb, R2.id.tv_wx, R2.id.tv_wx_pyq, R2.id.tv_cancel})
    public void onClick(View v) {
        // The id is read before dismiss, and the dialog closes whatever was tapped.
        int id = v.getId();
        dismiss();
        // With no listener set, every option acts like cancel.
        if (onMoreClickListener == null) {
            return;
        }
        if (id == R.id.tv_lh) {
            onMoreClickListener.onBlock();
        } else if (id == R.id.tv_jb) {
            onMoreClickListener.onReport();
        } else if (id == R.id.tv_wx) {
            // The flag is false for the plain share row and true for the tv_wx_pyq row, matching
            // the onShare parameter named moments.
            onMoreClickListener.onShare(false);
        } else if (id == R.id.tv_wx_pyq) {
            // tv_cancel matches no branch, so it reaches no callback.
            onMoreClickListener.onShare(true);
        }
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    public interface OnMoreClickListener {
        void onBlock();

        void onReport();

        void onShare(boolean moments);
    }
}
