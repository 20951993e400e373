/*
 * Binds a news-list activity's title, recycler view and refresh layout to its fields, and wires
 * its back button to a no-argument onViewClicked(). unbind reverses all of this once.
 */
package com.mirovik.xqipao.ui.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderNewsActivity_ViewBinding implements Unbinder {
    private OrderNewsActivity target;

    private View viewIvBack;

    public OrderNewsActivity_ViewBinding(OrderNewsActivity target) {
        // Looks up views under the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderNewsActivity_ViewBinding(final OrderNewsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // Like the lookups above, this throws if the id is missing from the layout; the back
        // button gets only a click listener and no field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view because this is the only click source bound here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OrderNewsActivity target = this.target;
        // The target reference doubles as the bound flag, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        // The listener captures the activity, so it is detached before the saved view is dropped.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
