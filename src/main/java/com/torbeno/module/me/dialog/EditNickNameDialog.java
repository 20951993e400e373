/*
 * Shows a titled one-line editor. The right button validates the trimmed text and passes it to the
 * listener set by setOnConfirmListener. The left button only closes the dialog. setContent
 * pre-fills the editor, for example with the current nickname.
 */
package com.torbeno.module.me.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

/**
 * Edits one line of text (the nickname); the right button hands it to the listener.
 */
public class EditNickNameDialog extends BaseDialog {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ed_content)
    EditText edContent;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;

    private OnConfirmListener onConfirmListener;

    public EditNickNameDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_dialog_edit_nick_name;
    }

    @Override
    public void initView() {
        tvTitle.setText("修改昵称");
    }

    @Override
    public void initData() {
    }

    /**
     * edContent is a ButterKnife-bound field, so it is null until the dialog's views have been
     * bound. Call this only after that.
     */
    public void setContent(String text) {
        edContent.setText(text);
    }

    @OnClick({R2.id.tv_left, R2.id.tv_right})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            // Trimming means leading and trailing spaces never reach the listener, and text made
            // only of spaces counts as empty.
            String text = edContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show("昵称不能为空");
                // Returning before dismiss leaves the dialog open so the user can correct the
                // input.
                return;
            }
            // With no listener set, a valid confirm still closes the dialog but the text is
            // dropped.
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(text);
            }
        }
        dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String text);
    }
}
