/*
 * Connects a MeFriendActivity's views to its fields and sends clicks on the back image to its
 * onClick method, then undoes both in unbind. The constructor looks up each view under the given
 * root and casts it where a type is needed. A missing view throws instead of leaving a field null.
 * Only the clickable view is kept here, so unbind can detach its listener.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

public class MeFriendActivity_ViewBinding implements Unbinder {
    private MeFriendActivity target;

    private View view7f0902aa;

    public MeFriendActivity_ViewBinding(MeFriendActivity target) {
        // When no root is given, the search runs over the activity window's decor view, so the
        // content view must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MeFriendActivity_ViewBinding(final MeFriendActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // This reference is kept only so unbind can remove the listener; the other views need none
        // because nothing is attached to them.
        view7f0902aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The debouncing listener filters rapid repeat taps before doClick forwards the
                // view to the activity.
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The ids here come from three different R classes, and each one must still name a view
        // inside source.
        target.ivAdd = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.view_line, "field 'viewLine'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.torbeno.room.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MeFriendActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.viewpager = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivAdd = null;
        target.viewLine = null;

        view7f0902aa.setOnClickListener(null);
        view7f0902aa = null;
    }
}
