/*
 * Binds an ApplySingleChoiceView's title, expand button, list and list-open icon to its fields and
 * sends taps on tv_expand to onViewClicked. The constructor finds each required view under source;
 * unbind clears the fields and the click listener, and it may run only once.
 */
package com.torbeno.libcommon.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class ApplySingleChoiceView_ViewBinding implements Unbinder {
    private ApplySingleChoiceView target;

    private View view7f0904fe;


    /**
     * The target view itself is the root that the lookups search.
     */
    public ApplySingleChoiceView_ViewBinding(ApplySingleChoiceView target) {
        this(target, target);
    }

    public ApplySingleChoiceView_ViewBinding(final ApplySingleChoiceView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_expand is looked up once and kept in view7f0904fe, so that unbind can take its
        // listener off again.
        View view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tvExpand' and method 'onViewClicked'");
        target.tvExpand = Utils.castView(view, R.id.tv_expand, "field 'tvExpand'", TextView.class);
        view7f0904fe = view;
        // The debouncing listener stops quick repeated taps from calling onViewClicked more than
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.ivOpenList = Utils.findRequiredViewAsType(source, R.id.iv_open_list, "field 'ivOpenList'", ImageView.class);
    }

    @Override
    public void unbind() {
        ApplySingleChoiceView target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvExpand = null;
        target.recycleView = null;
        target.ivOpenList = null;

        // Removing the listener drops the view's reference to target through the anonymous
        // listener.
        view7f0904fe.setOnClickListener(null);
        view7f0904fe = null;

    }
}
