/*
 * Binds ShopActivity's background, back button, title, right-hand text, tab strip and pager from
 * its layout, and sends debounced back-button clicks to the no-argument onViewClicked(). unbind
 * nulls those six fields, removes that one listener and rejects a second call.
 */
package com.torbeno.room.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.room.R;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;

    private View view7f0b020b;

    /**
     * Uses the decor view as the root, so the activity's content must already be in place.
     */
    public ShopActivity_ViewBinding(ShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopActivity_ViewBinding(final ShopActivity target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0b020b = view;
        // The debouncing listener ignores repeat taps that arrive before it re-enables on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no argument here because ivBack is the only view that
                // reaches it.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The tab strip and pager are only bound here. Nothing in this class links them to each
        // other.
        target.stlShop = Utils.findRequiredViewAsType(source, R.id.stl_shop, "field 'stlShop'", SlidingTabLayout.class);
        target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShopActivity target = this.target;
        // this.target being null means unbind already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.stlShop = null;
        target.vpShop = null;

        // Detaching the listener drops the anonymous listener's captured reference to the
        // activity.
        view7f0b020b.setOnClickListener(null);
        view7f0b020b = null;
    }
}
