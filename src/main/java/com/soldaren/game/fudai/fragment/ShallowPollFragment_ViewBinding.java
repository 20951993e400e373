/*
 * Links ShallowPollFragment's mRecyclerView to the recycler_view view of the given layout, and
 * later releases it. findRequiredViewAsType is given the field name for its error text. unbind
 * clears both the field and the target, so a second call throws IllegalStateException.
 */
package com.soldaren.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldaren.game.fudai.R;

public class ShallowPollFragment_ViewBinding implements Unbinder {
    private ShallowPollFragment target;

    public ShallowPollFragment_ViewBinding(ShallowPollFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShallowPollFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
