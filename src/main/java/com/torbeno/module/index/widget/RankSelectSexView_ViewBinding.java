/*
 * Binds a RankSelectSexView's nine views into its fields: a text, an image and a clickable row for
 * each of three entries. Clicks on all three rows go to the target's one onViewClicked handler.
 * The constructor does every lookup and listener hookup at once. unbind reverses this and may run
 * only once, and the target's fields are null after it.
 */
package com.torbeno.module.index.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class RankSelectSexView_ViewBinding implements Unbinder {
    private RankSelectSexView target;
    /**
     * The row views are kept here, apart from the target's fields, so unbind can still remove
     * their listeners after those fields are nulled.
     */
    private View rlFamily1ClickView;
    private View rlFamily2ClickView;
    private View rlFamily3ClickView;

    public RankSelectSexView_ViewBinding(RankSelectSexView target) {
        // The target view itself serves as the root in which every id is looked up.
        this(target, target);
    }

    public RankSelectSexView_ViewBinding(final RankSelectSexView target, View source) {
        this.target = target;
        target.tvFamily1 = Utils.findRequiredViewAsType(source, R.id.tv_family1, "field 'tvFamily1'", TextView.class);
        target.ivFamily1 = Utils.findRequiredViewAsType(source, R.id.iv_family1, "field 'ivFamily1'", ImageView.class);
        // A required lookup throws an exception naming the field and method if the layout has no
        // view with this id, so a missing or renamed id fails at bind time instead of surfacing
        // later as a null field.
        View view = Utils.findRequiredView(source, R.id.rl_family1, "field 'rlFamily1' and method 'onViewClicked'");
        target.rlFamily1 = Utils.castView(view, R.id.rl_family1, "field 'rlFamily1'", RelativeLayout.class);
        this.rlFamily1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed along, so the one shared handler learns which of the
                // three rows was pressed.
                target.onViewClicked(v);
            }
        });
        target.tvFamily2 = Utils.findRequiredViewAsType(source, R.id.tv_family2, "field 'tvFamily2'", TextView.class);
        target.ivFamily2 = Utils.findRequiredViewAsType(source, R.id.iv_family2, "field 'ivFamily2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_family2, "field 'rlFamily2' and method 'onViewClicked'");
        target.rlFamily2 = Utils.castView(view, R.id.rl_family2, "field 'rlFamily2'", RelativeLayout.class);
        this.rlFamily2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFamily3 = Utils.findRequiredViewAsType(source, R.id.tv_family3, "field 'tvFamily3'", TextView.class);
        target.ivFamily3 = Utils.findRequiredViewAsType(source, R.id.iv_family3, "field 'ivFamily3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_family3, "field 'rlFamily3' and method 'onViewClicked'");
        target.rlFamily3 = Utils.castView(view, R.id.rl_family3, "field 'rlFamily3'", RelativeLayout.class);
        this.rlFamily3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RankSelectSexView target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvFamily1 = null;
            target.ivFamily1 = null;
            target.rlFamily1 = null;
            target.tvFamily2 = null;
            target.ivFamily2 = null;
            target.rlFamily2 = null;
            target.tvFamily3 = null;
            target.ivFamily3 = null;
            target.rlFamily3 = null;
            // Clearing the listeners drops the anonymous listener objects, which hold the target,
            // so the row views no longer keep it reachable.
            this.rlFamily1ClickView.setOnClickListener(null);
            this.rlFamily1ClickView = null;
            this.rlFamily2ClickView.setOnClickListener(null);
            this.rlFamily2ClickView = null;
            this.rlFamily3ClickView.setOnClickListener(null);
            this.rlFamily3ClickView = null;
        }
    }
}
