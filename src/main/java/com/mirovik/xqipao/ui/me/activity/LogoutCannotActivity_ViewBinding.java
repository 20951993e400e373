/*
 * Binds views from LogoutCannotActivity's layout to the activity's fields and routes the back
 * button's click to its onclick method. unbind undoes this once: it nulls each bound field and
 * removes the listener, and a second call throws.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

public class LogoutCannotActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here is how a repeated unbind is detected.
     */
    private LogoutCannotActivity target;
    private View ivBackView;

    public LogoutCannotActivity_ViewBinding(LogoutCannotActivity target) {
        // Uses the window's decor view as the root, so IDs are found anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public LogoutCannotActivity_ViewBinding(final LogoutCannotActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout has no such ID, so a missing view fails at
        // bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // The debouncing listener ignores further clicks until the main thread has handled this
        // one, so a double tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.relTotalBar = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.rel_total_bar, "field 'relTotalBar'", RelativeLayout.class);
        target.tvLcTsContent1 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_lc_ts_content1, "field 'tvLcTsContent1'", TextView.class);
        target.tvLcSmTitle1 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_lc_sm_title1, "field 'tvLcSmTitle1'", TextView.class);
        target.tvLcReason = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_lc_reason, "field 'tvLcReason'", TextView.class);
    }

    @Override
    public void unbind() {
        LogoutCannotActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.relTotalBar = null;
        target.tvLcTsContent1 = null;
        target.tvLcSmTitle1 = null;
        target.tvLcReason = null;

        // Removing the listener drops the activity reference it holds through the view.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
    }
}
