/*
 * Binds the loots fragment's search container, refresh layout and list by id and sends clicks on
 * the search container to onSearchClick through a debouncing listener. unbind nulls the three
 * fields and detaches that listener. It can run only once, because the target is cleared and a
 * second call throws.
 */
package com.torbeno.module.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLootsFragment_ViewBinding implements Unbinder {

    private MyLootsFragment target;

    /**
     * Holds the search view so unbind can detach its click listener after the target's field is
     * nulled.
     */
    private View view2131427978;

    public MyLootsFragment_ViewBinding(final MyLootsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id; the quoted text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.rl_serach, "field 'rlSerach' and method 'onSearchClick'");
        target.rlSerach = Utils.castView(view, R.id.rl_serach, "field 'rlSerach'", RelativeLayout.class);
        view2131427978 = view;
        // The debouncing listener ignores a click that arrives before the previous click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick(v);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyLootsFragment target = this.target;
        // Nulling target before clearing fields makes any later unbind call throw instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSerach = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;

        view2131427978.setOnClickListener(null);
        view2131427978 = null;
    }
}
