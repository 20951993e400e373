/*
 * Attaches MyLootFrequencyDialogFragment's RecyclerView field and sends taps on the close control
 * to onViewClicked through a debouncing listener. unbind reverses both steps once; a second call
 * throws because target is already null.
 */
package com.torbeno.module.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class MyLootFrequencyDialogFragment_ViewBinding implements Unbinder {
    private MyLootFrequencyDialogFragment target;

    /**
     * Held so that unbind can detach the close control's listener.
     */
    private View view7f0b02ba;

    public MyLootFrequencyDialogFragment_ViewBinding(final MyLootFrequencyDialogFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ry_close, "method 'onViewClicked'");
        view7f0b02ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyLootFrequencyDialogFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field drops the fragment's reference to the list view once the bindings are
        // cleared.
        target.recyclerView = null;

        view7f0b02ba.setOnClickListener(null);
        view7f0b02ba = null;
    }
}
