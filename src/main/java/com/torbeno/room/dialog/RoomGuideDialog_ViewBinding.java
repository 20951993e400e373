/*
 * Binds RoomGuideDialog's layout: the iv_i_know to iv_i_know5 images, the ivIns and ivTxt images,
 * ten ConstraintLayouts, and the cy and tv_skip views. Seven views get debouncing click listeners
 * that pass the clicked view to the dialog's onViewClicked(View). iv_i_know also calls the
 * no-argument onViewClicked() first. Each click view is stored so unbind can detach its listener.
 * unbind nulls the 22 fields and may run only once.
 */
package com.torbeno.room.dialog;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RoomGuideDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterwards marks the binding as spent.
     */
    private RoomGuideDialog target;

    /**
     * Views whose listeners unbind must remove. Each listener captures the dialog, so a listener
     * left attached keeps the dialog reachable from its view.
     */
    private View iKnowClickView;
    private View iKnow2ClickView;
    private View iKnow3ClickView;
    private View iKnow4ClickView;
    private View iKnow5ClickView;

    /**
     * cy and tv_skip have no field in the dialog, so these references are the only handle unbind
     * has on them.
     */
    private View cyClickView;
    private View skipClickView;

    @UiThread
    public RoomGuideDialog_ViewBinding(final RoomGuideDialog target, View source) {
        this.target = target;

        View view;
        // If a required id is missing from source, the lookup throws, and the message names the
        // field or method given in this string.
        view = Utils.findRequiredView(source, R.id.iv_i_know, "field 'ivIKnow', method 'onViewClicked', and method 'onViewClicked'");
        target.ivIKnow = Utils.castView(view, R.id.iv_i_know, "field 'ivIKnow'", ImageView.class);
        iKnowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Order matters: the no-argument onViewClicked runs before onViewClicked(View) on
                // the same tap.
                target.onViewClicked();
                target.onViewClicked(clickedView);
            }
        });
        // Views with no listener are only looked up and cast; if the layout gives the id a
        // different type, the cast throws.
        target.ivIns2 = Utils.findRequiredViewAsType(source, R.id.iv_ins2, "field 'ivIns2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_i_know2, "field 'ivIKnow2' and method 'onViewClicked'");
        target.ivIKnow2 = Utils.castView(view, R.id.iv_i_know2, "field 'ivIKnow2'", ImageView.class);
        iKnow2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivTxt3 = Utils.findRequiredViewAsType(source, R.id.iv_txt3, "field 'ivTxt3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_i_know3, "field 'ivIKnow3' and method 'onViewClicked'");
        target.ivIKnow3 = Utils.castView(view, R.id.iv_i_know3, "field 'ivIKnow3'", ImageView.class);
        iKnow3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivIns3 = Utils.findRequiredViewAsType(source, R.id.iv_ins3, "field 'ivIns3'", ImageView.class);
        target.ivTxt4 = Utils.findRequiredViewAsType(source, R.id.iv_txt4, "field 'ivTxt4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_i_know4, "field 'ivIKnow4' and method 'onViewClicked'");
        target.ivIKnow4 = Utils.castView(view, R.id.iv_i_know4, "field 'ivIKnow4'", ImageView.class);
        iKnow4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivIns4 = Utils.findRequiredViewAsType(source, R.id.iv_ins4, "field 'ivIns4'", ImageView.class);
        target.ivTxt5 = Utils.findRequiredViewAsType(source, R.id.iv_txt5, "field 'ivTxt5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_i_know5, "field 'ivIKnow5' and method 'onViewClicked'");
        target.ivIKnow5 = Utils.castView(view, R.id.iv_i_know5, "field 'ivIKnow5'", ImageView.class);
        iKnow5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivIns5 = Utils.findRequiredViewAsType(source, R.id.iv_ins5, "field 'ivIns5'", ImageView.class);
        // The ten ConstraintLayouts map cy_guide_1 to clGuide1, and so on in order, up to
        // cy_guide_10 to clGuide10.
        target.clGuide1 = Utils.findRequiredViewAsType(source, R.id.cy_guide_1, "field 'clGuide1'", ConstraintLayout.class);
        target.clGuide2 = Utils.findRequiredViewAsType(source, R.id.cy_guide_2, "field 'clGuide2'", ConstraintLayout.class);
        target.clGuide3 = Utils.findRequiredViewAsType(source, R.id.cy_guide_3, "field 'clGuide3'", ConstraintLayout.class);
        target.clGuide4 = Utils.findRequiredViewAsType(source, R.id.cy_guide_4, "field 'clGuide4'", ConstraintLayout.class);
        target.clGuide5 = Utils.findRequiredViewAsType(source, R.id.cy_guide_5, "field 'clGuide5'", ConstraintLayout.class);
        target.clGuide6 = Utils.findRequiredViewAsType(source, R.id.cy_guide_6, "field 'clGuide6'", ConstraintLayout.class);
        target.clGuide7 = Utils.findRequiredViewAsType(source, R.id.cy_guide_7, "field 'clGuide7'", ConstraintLayout.class);
        target.clGuide8 = Utils.findRequiredViewAsType(source, R.id.cy_guide_8, "field 'clGuide8'", ConstraintLayout.class);
        target.clGuide9 = Utils.findRequiredViewAsType(source, R.id.cy_guide_9, "field 'clGuide9'", ConstraintLayout.class);
        target.clGuide10 = Utils.findRequiredViewAsType(source, R.id.cy_guide_10, "field 'clGuide10'", ConstraintLayout.class);
        // Bound for its click only, with no field, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.cy, "method 'onViewClicked'");
        cyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener passes the clicked view to the same onViewClicked(View), so that
                // view is the only thing telling one button from another in that call.
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern as cy: a click-only binding that forwards to onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
        skipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RoomGuideDialog target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled in the order the constructor looked them up; cy and tv_skip have no
        // field to clear.
        target.ivIKnow = null;
        target.ivIns2 = null;
        target.ivIKnow2 = null;
        target.ivTxt3 = null;
        target.ivIKnow3 = null;
        target.ivIns3 = null;
        target.ivTxt4 = null;
        target.ivIKnow4 = null;
        target.ivIns4 = null;
        target.ivTxt5 = null;
        target.ivIKnow5 = null;
        target.ivIns5 = null;
        target.clGuide1 = null;
        target.clGuide2 = null;
        target.clGuide3 = null;
        target.clGuide4 = null;
        target.clGuide5 = null;
        target.clGuide6 = null;
        target.clGuide7 = null;
        target.clGuide8 = null;
        target.clGuide9 = null;
        target.clGuide10 = null;

        // Listeners are removed after the fields are cleared. Each click view is nulled right
        // after its listener, so the binding holds no views afterwards.
        iKnowClickView.setOnClickListener(null);
        iKnowClickView = null;
        iKnow2ClickView.setOnClickListener(null);
        iKnow2ClickView = null;
        iKnow3ClickView.setOnClickListener(null);
        iKnow3ClickView = null;
        iKnow4ClickView.setOnClickListener(null);
        iKnow4ClickView = null;
        iKnow5ClickView.setOnClickListener(null);
        iKnow5ClickView = null;
        cyClickView.setOnClickListener(null);
        cyClickView = null;
        skipClickView.setOnClickListener(null);
        skipClickView = null;
    }
}
