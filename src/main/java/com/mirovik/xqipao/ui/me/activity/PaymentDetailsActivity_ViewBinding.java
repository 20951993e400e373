/*
 * Binds the payment-details screen's views to fields of PaymentDetailsActivity with ButterKnife: a
 * back icon, title and right-hand text, two lists, a pull-to-refresh container, reset and OK texts
 * and a screen row. The back icon, right text, reset, OK and screen row each get a debouncing
 * listener that forwards to the activity's single onClick. The binder keeps those five views so
 * unbind can strip their listeners after nulling the fields. unbind works once only and throws if
 * called again.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Because the ids come from two resource classes, the activity's layout has to provide views from
 * both sets or binding throws.
 */
public class PaymentDetailsActivity_ViewBinding implements Unbinder {
    private PaymentDetailsActivity target;

    /**
     * These five references exist only so unbind can remove the listeners; the same views are also
     * reachable through the activity's fields until they are nulled.
     */
    private View ivBackView;
    private View tvRightView;
    private View tvResetView;
    private View tvOkView;
    private View rlScreenView;

    public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target) {
        // Searches the whole window through the decor view, so binding must happen after the
        // activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentDetailsActivity_ViewBinding(final PaymentDetailsActivity target, View source) {
        this.target = target;
        // Fails at once with the field and method names in the message if the layout lacks this id
        // or the view is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Every clickable view here forwards to the same onClick, and the debouncing wrapper keeps
        // a fast double tap from reaching it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up as a plain View first so that one object serves both as the cast field and as
        // the listener holder.
        View tvRight = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(tvRight, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = tvRight;
        tvRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two RecyclerViews are distinct ids, recyclerview and recyclerView_type, taken from
        // different resource classes.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerViewType = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.recyclerView_type, "field 'recyclerViewType'", RecyclerView.class);
        View tvReset = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_reset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(tvReset, com.mirovik.fvoice.R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = tvReset;
        tvReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View tvOk = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(tvOk, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = tvOk;
        tvOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The screen row is bound as a RelativeLayout; a different container type in the layout
        // would make the cast throw.
        View rlScreen = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_screen, "field 'rlScreen' and method 'onClick'");
        target.rlScreen = Utils.castView(rlScreen, com.mirovik.fvoice.R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
        rlScreenView = rlScreen;
        rlScreen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of running the clearing
        // steps twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.recyclerViewType = null;
        target.tvReset = null;
        target.tvOk = null;
        target.rlScreen = null;

        // Listeners are removed after the fields are nulled; the local target copy stays valid for
        // those steps even though the binder's own reference is already cleared.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        rlScreenView.setOnClickListener(null);
        rlScreenView = null;
    }
}
