/*
 * Assigns the fragment's task RecyclerView from the given root view and throws if the ID is
 * absent; unbind clears that field, and a second unbind throws. No listeners are set, so unbinding
 * only nulls the field.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class MakeTaskDialogFragment_ViewBinding implements Unbinder {
    private MakeTaskDialogFragment target;

    public MakeTaskDialogFragment_ViewBinding(MakeTaskDialogFragment target, View source) {
        this.target = target;

        target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MakeTaskDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTask = null;
    }
}
