/*
 * Wires an OrderExpandView to its inflated layout. The constructor finds each required view by id,
 * assigns it to the target's field, and gives the four clickable views debouncing listeners that
 * forward to onViewClicked. unbind reverses this by clearing every field and listener, and it may
 * run only once.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class OrderExpandView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private OrderExpandView target;

    /**
     * The clickable views are kept here so unbind can remove their listeners; llView is needed
     * because ll has no field on the target.
     */
    private View btnLeftView;
    private View btnRightView;
    private View tvUpView;
    private View llView;

    public OrderExpandView_ViewBinding(OrderExpandView target) {
        // The view inflated its layout into itself, so it is both the target and the place where
        // the ids are looked up.
        this(target, target);
    }

    public OrderExpandView_ViewBinding(OrderExpandView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type; the quoted text names the
        // field in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
        btnLeftView = view;
        // A debouncing listener ignores a further click that arrives before the previous one has
        // been handled, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
        btnRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
        target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
        tvUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll has only a method binding: its clicks reach onViewClicked, but no field is set.
        view = Utils.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
        llView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderExpandView target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
        target.tvMsg = null;
        target.tvNum = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.tvUp = null;

        // Listeners are removed so that the detached views no longer call into the target.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        btnRightView.setOnClickListener(null);
        btnRightView = null;
        tvUpView.setOnClickListener(null);
        tvUpView = null;
        llView.setOnClickListener(null);
        llView = null;
    }
}
