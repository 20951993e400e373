/*
 * Looks up the refresh layout and recycler view in a GashLogFragment's inflated layout and stores
 * them in its fields; unbind clears both fields and the held fragment reference. A missing or
 * wrongly typed view makes the constructor throw, and a second call to unbind throws
 * IllegalStateException because target is already null.
 */
package com.solravex.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GashLogFragment_ViewBinding implements Unbinder {
    private GashLogFragment target;

    public GashLogFragment_ViewBinding(GashLogFragment target, View source) {
        this.target = target;

        target.mole_smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.mole_smart_refresh_layout, "field 'mole_smart_refresh_layout'", SmartRefreshLayout.class);
        target.mole_recycler_view = Utils.findRequiredViewAsType(source, R.id.mole_recycler_view, "field 'mole_recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GashLogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mole_smart_refresh_layout = null;
        target.mole_recycler_view = null;
    }
}
