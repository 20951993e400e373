/*
 * Binds a RefuseExpandView to its layout. The constructor fills the target's view fields from the
 * source view and sends clicks on three buttons and the ll container to onViewClicked. unbind
 * reverses both steps exactly once. The four listener views are kept in fields only so unbind can
 * clear their listeners.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

/**
 * Unbinder, so the owner can release the bindings by calling unbind.
 */
public class RefuseExpandView_ViewBinding implements Unbinder {
    private RefuseExpandView target;

    private View btnLeftView;
    private View btnRightView;
    private View tvUpView;
    private View llView;

    public RefuseExpandView_ViewBinding(RefuseExpandView target) {
        // Binds the view against itself, so ids are looked up in its own children.
        this(target, target);
    }

    public RefuseExpandView_ViewBinding(final RefuseExpandView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, and the message names the
        // field.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvSkillName = Utils.findRequiredViewAsType(source, R.id.tv_skill_name, "field 'tvSkillName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        View view;
        // Found and cast in two steps, so the same view can also be kept for its listener.
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
        btnLeftView = view;
        // Every click handler here calls the same onViewClicked, which has to tell the views apart
        // by the one it receives.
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
        // ll gets a click handler but no field on the target.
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
        RefuseExpandView target = this.target;
        // A second unbind fails at this point, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any repeat call fails before touching the views.
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvTips = null;
        target.tvSkillName = null;
        target.tvNum = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.tvUp = null;

        // Listeners are removed as well as references, so clicks after unbind no longer reach the
        // target.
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
