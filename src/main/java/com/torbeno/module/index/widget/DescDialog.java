/*
 * Dialog on a BaseDialog layout that stays open when the user touches outside it, on the first
 * back key press, and on the search key. It stores a PolicyClickListener given through its setter.
 */
package com.torbeno.module.index.widget;

import android.content.Context;
import android.view.KeyEvent;

import com.torbeno.module.index.R;

public class DescDialog extends BaseDialog {

    private PolicyClickListener mPolicyClickListener;

    public interface PolicyClickListener {
        void policyExit();

        void policyAgree();
    }

    public DescDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.index_dialog_list_description;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setCanceledOnTouchOutside(false);
    }

    public void setmPolicyClickListener(PolicyClickListener mPolicyClickListener) {
        this.mPolicyClickListener = mPolicyClickListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the first back key press (repeat count 0) so the dialog stays open. Repeated
        // events from a held key fall through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return true;
        }
        // The search key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
