/*
 * Binds the title, tab strip and pager of LootRecordActivity onto its fields and sends clicks on
 * the back button to onViewClicked. It keeps that button so unbind can detach the listener. The
 * ids here come from the common library's R class.
 */
package com.torbeno.module.me.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.libcommon.R;

public class LootRecordActivity_ViewBinding implements Unbinder {
    private LootRecordActivity target;

    private View view12ca;

    /**
     * Searches the window's decor view, so the activity's content must already be set or the
     * required lookups throw.
     */
    public LootRecordActivity_ViewBinding(LootRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LootRecordActivity_ViewBinding(final LootRecordActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        // The back view has no field. It is looked up only to attach the debounced listener, which
        // drops a rapid second tap.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view12ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LootRecordActivity target = this.target;
        // unbind may run only once. After it the fields are null and the listener is removed, so
        // the back view no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.slidingTabLayout = null;
        target.viewPager = null;

        view12ca.setOnClickListener(null);
        view12ca = null;
    }
}
