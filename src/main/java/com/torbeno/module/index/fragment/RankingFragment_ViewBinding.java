/*
 * Connects a RankingFragment to its inflated layout. The constructor finds three shadow layouts, a
 * view pager and a background image by id and stores them in the fragment's fields. It then routes
 * clicks on the day, week and month text views to the fragment's onViewClicked. Those three views
 * are kept in fields so that unbind can later detach their listeners. unbind may run only once,
 * and it clears every stored reference.
 */
package com.torbeno.module.index.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.torbeno.module.index.R;

public class RankingFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private RankingFragment target;

    private View view7f0b02db;
    private View view7f0b0377;
    private View view7f0b0317;

    public RankingFragment_ViewBinding(final RankingFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the member in that error.
        target.mSlDay = Utils.findRequiredViewAsType(source, R.id.sl_day, "field 'mSlDay'", ShadowLayout.class);
        target.mSlWeek = Utils.findRequiredViewAsType(source, R.id.sl_week, "field 'mSlWeek'", ShadowLayout.class);
        target.mSlMonth = Utils.findRequiredViewAsType(source, R.id.sl_month, "field 'mSlMonth'", ShadowLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_day, "method 'onViewClicked'");
        view7f0b02db = view;
        // Debouncing drops rapid repeat clicks. All three views share one handler, which must tell
        // them apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week, "method 'onViewClicked'");
        view7f0b0377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "method 'onViewClicked'");
        view7f0b0317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RankingFragment target = this.target;
        // Copying the target to a local first lets this guard reject a repeated call before
        // anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlDay = null;
        target.mSlWeek = null;
        target.mSlMonth = null;
        target.mViewPager = null;
        target.mIvBg = null;

        // Removing each listener stops the view from holding the fragment through the anonymous
        // listener, which captured the target.
        view7f0b02db.setOnClickListener(null);
        view7f0b02db = null;
        view7f0b0377.setOnClickListener(null);
        view7f0b0377 = null;
        view7f0b0317.setOnClickListener(null);
        view7f0b0317 = null;
    }
}
