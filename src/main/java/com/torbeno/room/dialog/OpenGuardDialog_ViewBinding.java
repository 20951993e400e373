/*
 * Binds the views of OpenGuardDialog's layout to its fields and sends taps on tv_action to its
 * onViewClicked, using Butter Knife's helpers. The constructor looks up each required id under a
 * source view and casts it to the field's type. It keeps the tv_action view so unbind can later
 * detach that view's listener. unbind reverses the binding and may run only once.
 */
package com.torbeno.room.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class OpenGuardDialog_ViewBinding implements Unbinder {
    private OpenGuardDialog target;

    /**
     * Kept only so unbind can remove the click listener, because that listener captures the
     * dialog.
     */
    private View tvActionClickView;

    @UiThread
    public OpenGuardDialog_ViewBinding(OpenGuardDialog dialog) {
        // Uses the window's decor view as the search root, so the dialog's content must already be
        // set or the required lookups throw.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public OpenGuardDialog_ViewBinding(final OpenGuardDialog target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'mIvGuard'", ImageView.class);
        target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'mIvMedal'", ImageView.class);
        target.mTvGuard = Utils.findRequiredViewAsType(source, R.id.tv_guard, "field 'mTvGuard'", TextView.class);
        target.mTvMedal = Utils.findRequiredViewAsType(source, R.id.tv_medal, "field 'mTvMedal'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLlMedal = Utils.findRequiredViewAsType(source, R.id.ll_medal, "field 'mLlMedal'", LinearLayout.class);
        target.mLlTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLlTag'", LinearLayout.class);
        // Looked up untyped first because the same view serves both the field and the click
        // listener; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
        target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
        tvActionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OpenGuardDialog target = this.target;
        // A null target means unbind already ran. Target is cleared before the fields, so a second
        // call fails here instead of nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mTvName = null;
        target.mIvGuard = null;
        target.mIvMedal = null;
        target.mTvGuard = null;
        target.mTvMedal = null;
        target.mTvTitle = null;
        target.mLlMedal = null;
        target.mLlTag = null;
        target.mTvAction = null;

        tvActionClickView.setOnClickListener(null);
        tvActionClickView = null;
    }
}
