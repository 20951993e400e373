/*
 * Binds four views of the queue dialog layout into UserRowWheatDialogFragment and puts a debounced
 * listener on the cancel label that calls onCancel(). unbind() clears those fields, removes that
 * listener and throws if called a second time, because target is then already null.
 */
package com.torbeno.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class UserRowWheatDialogFragment_ViewBinding implements Unbinder {
    private UserRowWheatDialogFragment target;

    public UserRowWheatDialogFragment_ViewBinding(UserRowWheatDialogFragment target, View source) {
        this.target = target;

        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        
        // Looked up untyped and kept in cancelWheatView because unbind() still needs this View
        // after it has nulled tvCancelWheat.
        View cancelWheat = Utils.findRequiredView(source, R.id.tv_cancel_wheat, "field 'tvCancelWheat' and method 'onCancel'");
        target.tvCancelWheat = Utils.castView(cancelWheat, R.id.tv_cancel_wheat, "field 'tvCancelWheat'", TextView.class);
        cancelWheatView = cancelWheat;
        cancelWheat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancel();
            }
        });
        
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        UserRowWheatDialogFragment target = this.target;
        // target doubles as the bound flag, so a repeated unbind() fails here before anything is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
        target.recycleView = null;
        target.tvCancelWheat = null;
        target.tvTitle = null;

        cancelWheatView.setOnClickListener(null);
        cancelWheatView = null;
    }

    private View cancelWheatView;
}
