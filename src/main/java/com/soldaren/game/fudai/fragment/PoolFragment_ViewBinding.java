/*
 * Connects PoolFragment's mRecyclerView to the recycler_view view found in a layout, and later
 * breaks that link. The constructor assigns the field from the source view. unbind nulls both the
 * field and its own target reference, so a second unbind throws IllegalStateException.
 */
package com.soldaren.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldaren.game.fudai.R;

public class PoolFragment_ViewBinding implements Unbinder {
    private PoolFragment target;

    public PoolFragment_ViewBinding(PoolFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PoolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
