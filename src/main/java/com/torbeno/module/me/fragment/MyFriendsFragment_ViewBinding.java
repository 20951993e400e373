/*
 * Wires the friends screen's views into MyFriendsFragment and undoes that wiring. The constructor
 * finds the search row, list, refresh layout and hint text inside the inflated source view and
 * assigns each one to the fragment's field. It also sends taps on the search row to onSearchClick
 * through a debouncing listener. unbind clears the same fields and detaches the listener, so it
 * must come after construction and can run only once.
 */
package com.torbeno.module.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFriendsFragment_ViewBinding implements Unbinder {
    private MyFriendsFragment target;

    /**
     * Kept only so that unbind can remove the click listener from the search row.
     */
    private View view7f0b028a;

    public MyFriendsFragment_ViewBinding(final MyFriendsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_serach, "field 'rlSerach' and method 'onSearchClick'");
        target.rlSerach = Utils.castView(view, R.id.rl_serach, "field 'rlSerach'", RelativeLayout.class);
        view7f0b028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
    }

    @Override
    public void unbind() {
        MyFriendsFragment target = this.target;
        // A second unbind finds target already null and throws instead of touching fields that are
        // already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSerach = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.tvSearchHint = null;

        view7f0b028a.setOnClickListener(null);
        view7f0b028a = null;
    }
}
