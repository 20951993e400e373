/*
 * Connects GashUserDialogFragment's annotated view fields to the views in its inflated layout, and
 * clears them again on unbind.
 */
package com.solravex.game.fudai.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GashUserDialogFragment_ViewBinding implements Unbinder {
    private GashUserDialogFragment target;

    public GashUserDialogFragment_ViewBinding(GashUserDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if source has no view with that id or
        // the view is of another type, so the layout must contain all six views.
        target.rivUserHead = Utils.findRequiredViewAsType(source, R.id.riv_user_head, "field 'rivUserHead'", RoundedImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_lv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tv_lv'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.tv_next_lv = Utils.findRequiredViewAsType(source, R.id.tv_next_lv, "field 'tv_next_lv'", TextView.class);
        target.tv_lv_info = Utils.findRequiredViewAsType(source, R.id.tv_lv_info, "field 'tv_lv_info'", TextView.class);
    }

    @Override
    public void unbind() {
        GashUserDialogFragment target = this.target;
        // unbind can run only once: target is cleared first, so a second call throws
        // IllegalStateException; nulling the fields lets the fragment let go of its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivUserHead = null;
        target.tv_name = null;
        target.tv_lv = null;
        target.progressbar = null;
        target.tv_next_lv = null;
        target.tv_lv_info = null;
    }
}
