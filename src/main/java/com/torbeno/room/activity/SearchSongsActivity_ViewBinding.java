/*
 * Binds SearchSongsActivity's back button, title, query field, list and refresh layout from its
 * layout, and sends debounced back-button clicks to the activity's onClick(View). unbind clears
 * those fields, removes the one listener and throws if it is called twice.
 */
package com.torbeno.room.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchSongsActivity_ViewBinding implements Unbinder {
    private SearchSongsActivity target;

    private View view7f0b020b;

    /**
     * Looks up views under the window's decor view, so the layout must already be set or the
     * required lookups fail.
     */
    public SearchSongsActivity_ViewBinding(SearchSongsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchSongsActivity_ViewBinding(final SearchSongsActivity target, View source) {
        this.target = target;

        View view;
        // ivBack is the only clickable view here. view7f0b020b keeps it so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0b020b = view;
        // The debouncing listener ignores repeat taps that arrive before it re-enables on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // editQuery, recycleView and smartRefreshLayout get no listeners in this class. A missing
        // id or a wrong type throws here.
        target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes any later unbind call throw.
        SearchSongsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.editQuery = null;
        target.recycleView = null;
        target.smartRefreshLayout = null;

        // Detaching the listener drops the anonymous listener's captured reference to the
        // activity.
        view7f0b020b.setOnClickListener(null);
        view7f0b020b = null;
    }
}
