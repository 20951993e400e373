/*
 * Binds the views of a RoomInputDialog layout to the dialog's fields and sends clicks on the send
 * button to its onViewClicked(). The constructor looks up each view by id under a root view and
 * throws if an id is missing or the view has the wrong type. unbind() undoes every binding and may
 * succeed only once.
 */
package com.torbeno.room.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RoomInputDialog_ViewBinding implements Unbinder {
    private RoomInputDialog target;

    /**
     * Kept so unbind() can remove the click listener after the dialog's own field is set to null.
     */
    private View tvSendView;

    public RoomInputDialog_ViewBinding(RoomInputDialog target) {
        // Searches from the window's decor view, so the dialog's layout must already be in its
        // window or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public RoomInputDialog_ViewBinding(final RoomInputDialog target, View source) {
        this.target = target;

        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", Button.class);
        tvSendView = view;
        // Butterknife's debouncing listener drops rapid repeat clicks, so one tap triggers a
        // single send.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RoomInputDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so a second unbind() hits the check above and throws.
        this.target = null;

        target.mEtContent = null;
        target.mLlComment = null;
        target.mTvSend = null;
        target.mLlInput = null;

        // Removing the listener drops the anonymous class's reference to the dialog.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
