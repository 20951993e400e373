/*
 * Connects MyLootBetsDialogFragment to its inflated layout. The three count and cost text views
 * are assigned to the fragment's fields. The close, minus, count, plus and confirm controls all
 * send clicks to the single onViewClicked, which tells them apart by view id. Each clickable view
 * is kept in its own field so unbind can clear every listener; unbind nulls the text fields,
 * detaches the five listeners and refuses to run twice.
 */
package com.torbeno.module.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class MyLootBetsDialogFragment_ViewBinding implements Unbinder {
    private MyLootBetsDialogFragment target;

    private View view7f0b02ba;

    private View view7f0b02d7;

    private View view7f0b01f0;

    private View view7f0b02b6;

    private View view7f0b02d9;

    public MyLootBetsDialogFragment_ViewBinding(final MyLootBetsDialogFragment target, View source) {
        this.target = target;

        View view;
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_has_consume = Utils.findRequiredViewAsType(source, R.id.tv_has_consume, "field 'tv_has_consume'", TextView.class);
        target.tv_consume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tv_consume'", TextView.class);
        // Utils.findRequiredView throws if the id is not found in source, so each of these five
        // ids must exist in the layout.
        view = Utils.findRequiredView(source, R.id.ry_close, "method 'onViewClicked'");
        view7f0b02ba = view;
        // A debouncing listener ignores a second tap that arrives before the main thread
        // re-enables clicks, so a fast double press on plus counts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_subtract, "method 'onViewClicked'");
        view7f0b02d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_number, "method 'onViewClicked'");
        view7f0b01f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_add, "method 'onViewClicked'");
        view7f0b02b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_sure, "method 'onViewClicked'");
        view7f0b02d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyLootBetsDialogFragment target = this.target;
        // Throwing here stops a second unbind from calling setOnClickListener on fields that are
        // already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_number = null;
        target.tv_has_consume = null;
        target.tv_consume = null;

        // Listeners are removed before the fields are dropped, so the views no longer hold a
        // reference to the fragment.
        view7f0b02ba.setOnClickListener(null);
        view7f0b02ba = null;
        view7f0b02d7.setOnClickListener(null);
        view7f0b02d7 = null;
        view7f0b01f0.setOnClickListener(null);
        view7f0b01f0 = null;
        view7f0b02b6.setOnClickListener(null);
        view7f0b02b6 = null;
        view7f0b02d9.setOnClickListener(null);
        view7f0b02d9 = null;
    }
}
