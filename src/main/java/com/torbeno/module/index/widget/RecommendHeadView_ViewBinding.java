/*
 * Binds a RecommendHeadView's icon, title and "more" views into its fields and makes the "more"
 * view call the header's no-argument onViewClicked. unbind clears the fields and the listener, and
 * it throws if called twice.
 */
package com.torbeno.module.index.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class RecommendHeadView_ViewBinding implements Unbinder {
    private RecommendHeadView target;
    /**
     * Kept apart from target.tvMore so that unbind can still remove its listener after that field
     * is nulled.
     */
    private View tvMoreClickView;

    public RecommendHeadView_ViewBinding(RecommendHeadView target) {
        this(target, target);
    }

    public RecommendHeadView_ViewBinding(final RecommendHeadView target, View source) {
        this.target = target;
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        this.tvMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RecommendHeadView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a repeated call takes the throwing branch.
            this.target = null;
            target.ivIcon = null;
            target.tvTitle = null;
            target.tvMore = null;
            this.tvMoreClickView.setOnClickListener(null);
            this.tvMoreClickView = null;
        }
    }
}
