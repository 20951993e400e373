/*
 * Binds a LiveFragment's views from a root view and sends clicks on five of them to the fragment's
 * onClick, then undoes both. The constructor looks up each required view by id, casts it into the
 * fragment's field, and keeps each clickable view in its own field so unbind can detach the
 * listener later. Call unbind once after construction; a second call throws.
 */
package com.mirovik.xqipao.ui.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.widget.CoustomSlidingTabLayout;
import com.mirovik.xqipao.utils.view.ImgPager;
import com.stx.xhb.xbanner.XBanner;

public class LiveFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also marks whether the bindings are already cleared.
     */
    private LiveFragment target;

    /**
     * These five fields keep the views that got click listeners, because unbind needs them to
     * remove those listeners.
     */
    private View view2131298648;
    private View view2131298552;
    private View view2131298546;
    private View view2131298522;
    private View view2131298511;

    public LiveFragment_ViewBinding(final LiveFragment target, View source) {
        this.target = target;

        View view;
        target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.coustomSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.coustom_sliding_tab_layout, "field 'coustomSlidingTabLayout'", CoustomSlidingTabLayout.class);
        // The pager and sign ids come from other R classes (com.torbeno.room and com.torbeno.rtc),
        // not the app's own R.
        target.viewPager = Utils.findRequiredViewAsType(source, com.torbeno.room.R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.impRanking = Utils.findRequiredViewAsType(source, R.id.imp_ranking, "field 'impRanking'", ImgPager.class);
        target.impLeaflets = Utils.findRequiredViewAsType(source, R.id.imp_leaflets, "field 'impLeaflets'", ImgPager.class);
        // The description text is used in the error raised when the id is not found in source,
        // naming both the field and the handler.
        view = Utils.findRequiredView(source, com.torbeno.rtc.R.id.iv_sign, "field 'mIvSign' and method 'onClick'");
        target.mIvSign = Utils.castView(view, com.torbeno.rtc.R.id.iv_sign, "field 'mIvSign'", ImageView.class);
        view2131298648 = view;
        // The debouncing listener ignores clicks that come in quick succession before passing one
        // to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The list, hall, room and search views get only a click handler and no field, so the
        // fragment's single onClick must tell them apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.rl_list, "method 'onClick'");
        view2131298552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hall, "method 'onClick'");
        view2131298546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_room, "method 'onClick'");
        view2131298522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        view2131298511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LiveFragment target = this.target;
        // A null target means unbind already ran, so repeated cleanup is refused.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOnline = null;
        target.banner = null;
        target.coustomSlidingTabLayout = null;
        target.viewPager = null;
        target.impRanking = null;
        target.impLeaflets = null;
        target.mIvSign = null;

        // Removing each listener drops its anonymous instance, which holds a reference to the
        // fragment.
        view2131298648.setOnClickListener(null);
        view2131298648 = null;
        view2131298552.setOnClickListener(null);
        view2131298552 = null;
        view2131298546.setOnClickListener(null);
        view2131298546 = null;
        view2131298522.setOnClickListener(null);
        view2131298522 = null;
        view2131298511.setOnClickListener(null);
        view2131298511 = null;
    }
}
