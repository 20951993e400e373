/*
 * Connects RoomInputDialog's layout to its fields. The constructor finds the EditText, two
 * LinearLayouts and the send Button by id under a root view and assigns them to the dialog. It
 * gives the send button a debounced listener that calls onViewClicked. unbind nulls those fields,
 * detaches the listener and may run once per binding.
 */
package com.mirovik.xqipao.ui.room.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;

public class RoomInputDialog_ViewBinding implements Unbinder {
    private RoomInputDialog target;

    private View viewSend;

    public RoomInputDialog_ViewBinding(RoomInputDialog target) {
        // The window's decor view is the search root, so the dialog's window must already exist
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RoomInputDialog_ViewBinding(final RoomInputDialog target, View source) {
        this.target = target;

        View view;
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", Button.class);
        // Kept separately so unbind can still remove the listener after the dialog's mTvSend is
        // cleared.
        viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RoomInputDialog target = this.target;
        // Clearing target first makes any second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtContent = null;
        target.mLlComment = null;
        target.mTvSend = null;
        target.mLlInput = null;

        viewSend.setOnClickListener(null);
        viewSend = null;
    }
}
