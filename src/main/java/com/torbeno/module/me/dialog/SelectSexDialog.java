/*
 * Wires the man, woman and cancel views to one shared click handler. The handler closes the dialog
 * first and then, except for cancel, reports a sex code to the listener set by
 * addOnSelectSexClickListener.
 */
package com.torbeno.module.me.dialog;

import android.content.Context;
import android.view.View;

import com.torbeno.libcommon.base.BaseDialog;
import com.torbeno.module.me.R;

/**
 * Picks a sex: 男 (1) or 女 (2); the choice goes to the listener.
 */
public class SelectSexDialog extends BaseDialog {

    private OnSelectSexClickListener onSelectSexClickListener;

    public SelectSexDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_dialog_select_sex;
    }

    @Override
    public void initView() {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on every click, whether or not a listener is set.
                dismiss();
                if (v.getId() != R.id.tv_cancel && onSelectSexClickListener != null) {
                    // tv_man sends 1. Since cancel is excluded above, the only other id that
                    // reaches here is tv_woman, which sends 2.
                    onSelectSexClickListener.onConfirmClick(v.getId() == R.id.tv_man ? 1 : 2);
                }
            }
        };
        dialogView.findViewById(R.id.tv_man).setOnClickListener(click);
        dialogView.findViewById(R.id.tv_woman).setOnClickListener(click);
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(click);
    }

    @Override
    public void initData() {
    }

    public void addOnSelectSexClickListener(OnSelectSexClickListener listener) {
        this.onSelectSexClickListener = listener;
    }

    public interface OnSelectSexClickListener {
        /**
         * Despite the parameter name, SelectSexDialog passes a sex code here (1 or 2).
         * QualSwitchPriceDialog passes a row index.
         */
        void onConfirmClick(int position);
    }
}
