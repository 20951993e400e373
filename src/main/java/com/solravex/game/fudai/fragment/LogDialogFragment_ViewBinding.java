/*
 * Binds LogDialogFragment's tab layout field and routes clicks on the close view to onViewClicked;
 * unbind undoes both.
 */
package com.solravex.game.fudai.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;

public class LogDialogFragment_ViewBinding implements Unbinder {
    private LogDialogFragment target;

    private View view7f0b0111;

    public LogDialogFragment_ViewBinding(final LogDialogFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f0b0111 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a burst of quick taps doesn't
        // call onViewClicked, and with it dismiss, more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LogDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;

        // The listener is cleared as well as the field so the view no longer refers back to the
        // fragment.
        view7f0b0111.setOnClickListener(null);
        view7f0b0111 = null;
    }
}
