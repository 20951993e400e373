/*
 * Connects GashRankingListFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields and attaches click listeners that forward to
 * onViewClicked. unbind undoes all of this once: it nulls the fragment's view fields and removes
 * the listeners, and a second call fails.
 */
package com.solravex.game.fudai.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;
import com.torbeno.libcommon.widget.NormalImageView;

public class GashRankingListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private GashRankingListFragment target;

    /**
     * Each of these keeps one clicked view so unbind can detach its listener after the fragment's
     * own fields are cleared.
     */
    private View view27c9;
    private View view27cb;
    private View view27cc;
    private View view27ce;
    private View view27cf;

    public GashRankingListFragment_ViewBinding(final GashRankingListFragment target, View source) {
        this.target = target;

        View view;
        // The required-view lookups fail with an error naming the field when the id is missing
        // from the layout, so the layout and these fields must stay in sync.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // The description names both the field and the method, because this view is bound to a
        // field and to a click handler.
        view = Utils.findRequiredView(source, R.id.iv_flag, "field 'iv_flag' and method 'onViewClicked'");
        target.iv_flag = Utils.castView(view, R.id.iv_flag, "field 'iv_flag'", NormalImageView.class);
        view27c9 = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap on the flag does not toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four tab containers follow the same pattern, and onViewClicked tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.ry_rank_day, "field 'ry_rank_day' and method 'onViewClicked'");
        target.ry_rank_day = Utils.castView(view, R.id.ry_rank_day, "field 'ry_rank_day'", RelativeLayout.class);
        view27cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_rank_week, "field 'ry_rank_week' and method 'onViewClicked'");
        target.ry_rank_week = Utils.castView(view, R.id.ry_rank_week, "field 'ry_rank_week'", RelativeLayout.class);
        view27cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_rank_month, "field 'ry_rank_month' and method 'onViewClicked'");
        target.ry_rank_month = Utils.castView(view, R.id.ry_rank_month, "field 'ry_rank_month'", RelativeLayout.class);
        view27ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_rank_total, "field 'ry_rank_total' and method 'onViewClicked'");
        target.ry_rank_total = Utils.castView(view, R.id.ry_rank_total, "field 'ry_rank_total'", RelativeLayout.class);
        view27cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text and marker views get no listeners; the fragment only reads and restyles them.
        target.tv_rank_day = Utils.findRequiredViewAsType(source, R.id.tv_rank_day, "field 'tv_rank_day'", TextView.class);
        target.tv_rank_week = Utils.findRequiredViewAsType(source, R.id.tv_rank_week, "field 'tv_rank_week'", TextView.class);
        target.tv_rank_month = Utils.findRequiredViewAsType(source, R.id.tv_rank_month, "field 'tv_rank_month'", TextView.class);
        target.tv_rank_total = Utils.findRequiredViewAsType(source, R.id.tv_rank_total, "field 'tv_rank_total'", TextView.class);
        target.view_day = Utils.findRequiredView(source, R.id.view_day, "field 'view_day'");
        target.view_week = Utils.findRequiredView(source, R.id.view_week, "field 'view_week'");
        target.view_month = Utils.findRequiredView(source, R.id.view_month, "field 'view_month'");
        target.view_total = Utils.findRequiredView(source, R.id.view_total, "field 'view_total'");
    }

    @Override
    public void unbind() {
        GashRankingListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this point the fragment must not touch its views until a new binding is made.
        target.mViewPager = null;
        target.iv_flag = null;
        target.ry_rank_day = null;
        target.ry_rank_week = null;
        target.ry_rank_month = null;
        target.ry_rank_total = null;
        target.tv_rank_day = null;
        target.tv_rank_week = null;
        target.tv_rank_month = null;
        target.tv_rank_total = null;
        target.view_day = null;
        target.view_week = null;
        target.view_month = null;
        target.view_total = null;

        // Removing the listeners drops their references to the fragment.
        view27c9.setOnClickListener(null);
        view27c9 = null;
        view27cb.setOnClickListener(null);
        view27cb = null;
        view27cc.setOnClickListener(null);
        view27cc = null;
        view27ce.setOnClickListener(null);
        view27ce = null;
        view27cf.setOnClickListener(null);
        view27cf = null;
    }
}
