/*
 * Wires OrderWheatConfirmDialog's layout to its fields with Butter Knife. tv_tips_txt is bound as
 * text only, while iv_cancel and iv_confirm are bound and given debouncing click listeners that
 * forward to onCancel and onConfirm. The two clicked views are kept so that unbind, which may run
 * once, can detach their listeners and drop every reference to the dialog.
 */
package com.torbeno.room.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class OrderWheatConfirmDialog_ViewBinding implements Unbinder {
    private OrderWheatConfirmDialog target;

    /**
     * Held only for unbind, because each listener captures the dialog and must be detached.
     */
    private View cancelClickView;
    private View confirmClickView;

    @UiThread
    public OrderWheatConfirmDialog_ViewBinding(OrderWheatConfirmDialog dialog) {
        // Searches from the window's decor view, so the dialog's content must be set before this
        // runs.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public OrderWheatConfirmDialog_ViewBinding(final OrderWheatConfirmDialog target, View source) {
        this.target = target;

        View view;
        target.tvTipsTxt = Utils.findRequiredViewAsType(source, R.id.tv_tips_txt, "field 'tvTipsTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onCancel'");
        target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        cancelClickView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has processed
        // the current one, so a quick double tap calls onCancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancel(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onConfirm'");
        target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onConfirm(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OrderWheatConfirmDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTipsTxt = null;
        target.ivCancel = null;
        target.ivConfirm = null;

        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
    }
}
