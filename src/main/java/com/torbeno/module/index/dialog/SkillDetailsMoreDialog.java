/*
 * Bottom-sheet dialog built from index_dialog_user_details_more with three text options. A tap on
 * tv_lh calls the listener's onBlock, a tap on tv_jb calls onReport, and tv_cancel calls nothing;
 * every tap then dismisses the dialog. The single listener is optional, so when none is set each
 * option only closes the sheet. initData and initView do nothing.
 */
package com.torbeno.module.index.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.widget.dialog.BaseBottomSheetDialog;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;

public class SkillDetailsMoreDialog extends BaseBottomSheetDialog {


    @BindView(R2.id.tv_lh)
    TextView tvLh;
    @BindView(R2.id.tv_jb)
    TextView tvJb;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    public SkillDetailsMoreDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.index_dialog_user_details_more;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @OnClick({R2.id.tv_lh, R2.id.tv_jb, R2.id.tv_cancel})
    public void onClick(View view) {
        int id = view.getId();
        // Ids are compared with if/else against R.id; the R2 ids appear only in the annotations,
        // whose values must be compile-time constants.
        if (id == R.id.tv_lh) {
            if (mOnUserDetailsMoreListener != null) {
                mOnUserDetailsMoreListener.onBlock();
            }

        } else if (id == R.id.tv_jb) {
            if (mOnUserDetailsMoreListener != null) {
                mOnUserDetailsMoreListener.onReport();
            }

        } else if (id == R.id.tv_cancel) {
            // cancel only closes the dialog
        }
        // Runs after whichever callback fired, so the sheet closes even when no listener is set.
        dismiss();
    }

    private OnUserDetailsMoreListener mOnUserDetailsMoreListener;

    /**
     * Replaces any earlier listener; passing null turns block and report into plain close actions.
     */
    public void addOnUserDetailsMoreListener(OnUserDetailsMoreListener listener) {
        mOnUserDetailsMoreListener = listener;
    }

    public interface OnUserDetailsMoreListener {
        void onReport();

        void onBlock();
    }
}
